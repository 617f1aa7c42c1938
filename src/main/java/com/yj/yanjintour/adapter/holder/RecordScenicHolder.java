/*
 * Shows one scenic spot in a row: a corner-rounded image, its name, how many people have created
 * for it, and how many attraction commentaries it has. Only the choose button is clickable, with
 * the holder itself as listener.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DistinationScenicItemBean;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.adapter.BaseHolder;

public class RecordScenicHolder extends BaseHolder<DistinationScenicItemBean> {

    @BindView(R.id.scenicImageView)
    ImageView scenicImageView;
    @BindView(R.id.scenicNameTextView)
    TextView scenicNameTextView;
    @BindView(R.id.createNumberTextView)
    TextView createNumberTextView;
    @BindView(R.id.pointNumberTextView)
    TextView pointNumberTextView;
    @BindView(R.id.chooseTextView)
    TextView chooseTextView;

    /**
     * The bound fields must be filled by the time super returns, since the next line dereferences
     * chooseTextView.
     */
    public RecordScenicHolder(View itemView) {
        super(itemView);
        chooseTextView.setOnClickListener(this);
    }

    @Override
    public void setData(DistinationScenicItemBean data, int position) {
        Tools.showImageCorners(itemView.getContext(),scenicImageView, data.getSquarePicUrl(), 15, "3");
        scenicNameTextView.setText(data.getSName());
        // The counts are joined with fixed suffixes, e.g. a number of 12 shows "12人创作过" and a
        // scount of 5 shows "5个景点讲解".
        createNumberTextView.setText(data.getNumber()+"人创作过");
        pointNumberTextView.setText(data.getScount()+"个景点讲解");

    }
}
