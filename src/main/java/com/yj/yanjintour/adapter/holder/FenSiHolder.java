/*
 * Shows one follower row with an avatar, a nickname, a follower count and a follow-status label.
 * Only the label gets a click listener.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.FenSiBean;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.adapter.BaseHolder;

public class FenSiHolder extends BaseHolder<FenSiBean> {
    @BindView(R.id.item_fensi_img)
    ImageView item_fensi_img;
    @BindView(R.id.item_fensi_name)
    TextView item_fensi_name;
    @BindView(R.id.item_fensi_num)
    TextView item_fensi_num;
    @BindView(R.id.item_fensi_status)
    TextView item_fensi_status;

    public FenSiHolder(View itemView) {
        super(itemView);
        item_fensi_status.setOnClickListener(this);
    }

    @Override
    public void setData(FenSiBean data, int position) {
        Tools.roundnessImgUrl(itemView.getContext(), data.getHeadImg(), item_fensi_img);
        // String.valueOf turns a null nickname into the text "null" instead of throwing.
        item_fensi_name.setText(String.valueOf(data.getNickName()));
        // When getGuanzhu is true, the label is always selected and the count comes from
        // getFansNum. Otherwise selection follows isIsFans and the count comes from getNums. In
        // both cases isIsFans true shows "互关". When it is false, the label shows "已关注" in the
        // first case and "+关注" in the second.
        if (data.getGuanzhu()==true) {
            item_fensi_status.setSelected(true);
            item_fensi_num.setText(String.format("%s 粉丝", data.getFansNum()));
            if (data.isIsFans()) {
                item_fensi_status.setText("互关");
            } else {
                item_fensi_status.setText("已关注");
            }
        } else {
            item_fensi_status.setSelected(data.isIsFans());
            item_fensi_num.setText(String.format("%s 粉丝", data.getNums()));
            if (data.isIsFans()) {
                item_fensi_status.setText("互关");
            } else {
                item_fensi_status.setText("+关注");
            }
        }
    }
}
