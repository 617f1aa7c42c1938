/*
 * Left-column entry that shows an area name from a ChainAreaBeanItem. The constructor inflates
 * item_destination_left and binds its text view. Each update sets the name and chooses the colours
 * from the item's isIsboolean flag.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ChainAreaBean;
import com.yj.yanjintour.widget.ZQViewBehavior;

public class DestinationListItemLeft extends LinearLayout implements ZQViewBehavior {
    @BindView(R.id.text)
    TextView text;

    public DestinationListItemLeft(Context context) {
        this(context, null);
    }

    public DestinationListItemLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_destination_left, this);
        ButterKnife.bind(this);
    }

    @Override
    public void update(Object data) {
        ChainAreaBean.ChainAreaBeanItem bean = (ChainAreaBean.ChainAreaBeanItem) data;
        text.setText(bean.getAreaName());
        // When the flag is set, the text is darker (#333333) on white; otherwise it is lighter
        // (#666666) on date_title_bg. Both branches set both the colour and the background, so a
        // reused row never keeps its old look.
        if (bean.isIsboolean()){
            text.setTextColor(Color.parseColor("#333333"));
            text.setBackgroundResource(R.color.white);
        }else {
            text.setTextColor(Color.parseColor("#666666"));
            text.setBackgroundResource(R.color.date_title_bg);
        }
    }
}
