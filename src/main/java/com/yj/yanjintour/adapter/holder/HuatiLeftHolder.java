/*
 * Shows one topic category name, with its selected state and text color following the item's
 * isSelect flag.
 */
package com.yj.yanjintour.adapter.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.TopicCategoryBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;

public class HuatiLeftHolder extends BaseHolder<TopicCategoryBean> {
    @BindView(R.id.nameTextView)
    TextView nameTextView;

    public HuatiLeftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TopicCategoryBean data, int position) {
        nameTextView.setSelected(data.isSelect());
        // Both branches set a color, so a recycled row never keeps white text from a selected
        // item; unselected rows use #333333.
        nameTextView.setTextColor(data.isSelect() ? Color.WHITE : Color.parseColor("#333333"));
        nameTextView.setText(data.getName());
    }
}
