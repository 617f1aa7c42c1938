/*
 * Binds one message to a row view: update fills the title, content and time from the bean and
 * shows the red unread dot unless hasRead is 1, then makes the row its own click listener. A click
 * marks the bean read, hides the dot and opens the message detail screen for that message's id.
 * update must run before any click, because onClick reads the stored bean.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.MassageInfoActivity;
import com.yj.yanjintour.bean.database.MassageBean;
import com.yj.yanjintour.widget.ZQViewBehavior;

public class MassageItemAdapter extends RelativeLayout implements ZQViewBehavior, View.OnClickListener {
    @BindView(R.id.massage_title)
    TextView mMassageTitle;
    @BindView(R.id.massage_text)
    TextView mMassageText;
    @BindView(R.id.massage_time)
    TextView mMassageTime;
    @BindView(R.id.red)
    ImageView red;

    MassageBean data;

    public MassageItemAdapter(Context context) {
        this(context, null);
    }
    public MassageItemAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.massage_item_layout, this);
        ButterKnife.bind(this);

    }

    @Override
    public void update(Object objects) {
        data = (MassageBean) objects;
        // Content arrives with the two-character sequence backslash-n, and replacing it with a
        // real newline makes "a\\nb" show on two lines.
        mMassageText.setText(data.getMessageContent().replace("\\n","\n"));
        mMassageTime.setText(data.getCreationTime());
        mMassageTitle.setText(data.getMessageHeader());
        red.setVisibility(data.getHasRead() == 1? View.GONE : View.VISIBLE);

        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        data.setHasRead(1);

        red.setVisibility(data.getHasRead() == 1? View.GONE : View.VISIBLE);

        Intent intent = new Intent(getContext(), MassageInfoActivity.class);
        intent.putExtra("extra_data_string",data.getId());
        getContext().startActivity(intent);
    }
}
