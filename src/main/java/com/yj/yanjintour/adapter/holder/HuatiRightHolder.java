/*
 * Shows a subcategory with its chart image drawn through Tools.showImageCorners and its name
 * prefixed by "# ".
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.TopicCategoryBean;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.adapter.BaseHolder;

public class HuatiRightHolder extends BaseHolder<TopicCategoryBean.ETopicCategoryBean> {
    @BindView(R.id.rightImageView)
    ImageView rightImageView;
    @BindView(R.id.rightTextView)
    TextView rightTextView;

    public HuatiRightHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(TopicCategoryBean.ETopicCategoryBean data, int position) {
        Tools.showImageCorners(itemView.getContext(), rightImageView, data.getChartUrl(), 1, "3");
        // A name such as "Food" shows as "# Food"; a null name shows as "# null".
        rightTextView.setText(String.format("# %s", data.getName()));
    }
}
