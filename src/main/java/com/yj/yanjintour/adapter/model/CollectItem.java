/*
 * Row view for a CollectBean. The constructor inflates item_collect_list into the view and binds
 * its children with ButterKnife. update receives each bean and sets the selection box, the box's
 * selected state, the name and the rounded image. update casts its argument, so passing any other
 * type throws ClassCastException.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.CollectBean;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.ZQViewBehavior;

public class CollectItem extends RelativeLayout implements ZQViewBehavior {
    /**
     * Bean last passed to update.
     */
    CollectBean mCommentsBean;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.scenic_name)
    TextView mScenicName;
    @BindView(R.id.cv1)
    RelativeLayout mCv1;
    @BindView(R.id.cardView)
    CardView mCardView;
    @BindView(R.id.image_box)
    ImageView imageBox;
    @BindView(R.id.parentPanel_Layout)
    LinearLayout mParentPanelLayout;


    public CollectItem(Context context) {
        this(context, null);
    }

    public CollectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this view and then binding makes every annotated field non-null before
        // update can run.
        inflate(context, R.layout.item_collect_list, this);
        ButterKnife.bind(this);
    }

    @Override
    public void update(Object data) {
        this.mCommentsBean = (CollectBean) data;
        // The box is shown only when the bean asks for it. Its selected state is set in both
        // cases, so a hidden box still matches the bean.
        imageBox.setVisibility(mCommentsBean.isImageBox()?View.VISIBLE:View.GONE);
        imageBox.setSelected(mCommentsBean.isSelected());

        mScenicName.setText(mCommentsBean.getSName());
        // With a null or empty URL the image view is cleared. This matters
        // when rows are reused.
        if (!TextUtils.isEmpty(mCommentsBean.getSquarePicUrl()))
            Tools.showImageCorners(getContext(), mImage, mCommentsBean.getSquarePicUrl(), 1);
        else
            Glide.with(getContext()).clear(mImage);
    }
}
