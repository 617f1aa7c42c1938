/*
 * Shows one audio entry as a row: update takes a HomeBenYueitemBean and sets the audio name, a
 * duration line built from the audio length, and a cover image with rounded corners. The row keeps
 * the bean but has no click handling of its own.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.HomeBenYueitemBean;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.ZQViewBehavior;

public class MeiTianItemAdapter extends RelativeLayout implements ZQViewBehavior {
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.text_time)
    TextView mMassageTime;
    HomeBenYueitemBean data;

    public MeiTianItemAdapter(Context context) {
        this(context, null);
    }
    public MeiTianItemAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.meitian_item_layout, this);
        ButterKnife.bind(this);

    }

    @Override
    public void update(Object objects) {
        data = (HomeBenYueitemBean) objects;
        mText.setText(data.getAudioName());
        // The length is turned into a string before DataUtlis.formatSecondfm formats it, and the
        // result is prefixed with the " 时长 : " label.
        mMassageTime.setText(" 时长 : "+ DataUtlis.formatSecondfm(String.valueOf(data.getAudioLong())));
        Tools.showImageCorners(getContext(),imageView,data.getAudioImage(),1,"2");

    }



}
