/*
 * Row view for one DemandListBean. It shows the avatar, nickname, a sex-and-age line, the type,
 * the publish and intention times, the reward, and a countdown to the failure time. The
 * constructor inflates item_demand_list into the view and binds its fields. update must run before
 * the accept button is tapped, because onViewClicked reads the bean that update stores.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.SelectServiceActivity;
import com.yj.yanjintour.bean.database.DemandListBean;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.ZQViewBehavior;

public class DemandListItem extends LinearLayout implements ZQViewBehavior {
    @BindView(R.id.iv_userhead)
    ImageView ivUserhead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_sex)
    ImageView ImageViewSex;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.tv_pulishtime)
    TextView tvPulishtime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    /**
     * Set by update and read by onViewClicked; it is null until the first update.
     */
    private DemandListBean demandData;

    public DemandListItem(Context context) {
        this(context, null);
    }

    public DemandListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_demand_list, this);
        ButterKnife.bind(this);
    }

    @Override
    public void update(Object data) {
        demandData = (DemandListBean) data;
        Tools.roundnessImgUrl(getContext(),demandData.getHeadImg(),ivUserhead);
        // Empty values clear the previous text of a reused row. The location text is replaced
        // below in any case.
        if (!TextUtils.isEmpty(demandData.getNickName())){
            tvUsername.setText(demandData.getNickName());
        }else {
            tvUsername.setText("");
        }
        if (!TextUtils.isEmpty(demandData.getLocationName())){
            tvAddress.setText(demandData.getLocationName());
        }
        String sex = "";
        // Values other than 0, 1 and 2 leave sex empty.
        switch (demandData.getDsex()){
            case 0:
                sex = "不限";
                break;
            case 1:
                sex = "男";
                break;
            case 2:
                sex = "女";
                break;
        }
        // The sex icon is selected only for 1; both 0 and 2 leave it unselected.
        ImageViewSex.setSelected(demandData.getDsex()==1?true:false);
        // An age of 0 replaces the address line with the sex label followed by two spaces.
        // Otherwise the line becomes location, a bar and the age; for example, age 30 gives
        // "<location> | 30岁".
        if (demandData.getAge()==0){
            tvAddress.setText(sex+"  ");
        }else {
            tvAddress.setText(demandData.getLocationName() + " | " + demandData.getAge()+"岁");
        }
        if (!TextUtils.isEmpty(demandData.getName())){
            tvType.setText(demandData.getName());
        }else {
            tvType.setText("");
        }
        if (!TextUtils.isEmpty(demandData.getCreationTime())){
            tvPulishtime.setText(demandData.getCreationTime());
        }else {
            tvPulishtime.setText("");
        }
        if (!TextUtils.isEmpty(demandData.getIntentionTime())){
            tvTime.setText(demandData.getIntentionTime());
        }else {
            tvTime.setText("");
        }
        // Concatenating with an empty string turns the reward into text whatever its numeric type.
        tvMoney.setText(""+demandData.getIntentionReward());
        if (!TextUtils.isEmpty(demandData.getFailureTime())){
            try {
                String failureTime = demandData.getFailureTime();
                // The remaining time comes from DataUtlis.getFromToInteger1. The string "0" shows
                // as expired, and any other value is followed by 后到期. Any exception here leaves
                // the field empty instead of ending update.
                String time = DataUtlis.getFromToInteger1(failureTime);
                if (!TextUtils.equals(time,"0")){
                    tvEndtime.setText(time+"后到期");
                }else {
                    tvEndtime.setText("已过期");
                }
            } catch (Exception e) {
                tvEndtime.setText("");
                e.printStackTrace();
            }
        }else {
            tvEndtime.setText("");
        }
    }
    @OnClick(R.id.iv_accept)
    public void onViewClicked() {
        // Passes the classification id, the demand id and the user id to the select screen. The
        // classification id and user id are converted to strings first.
        SelectServiceActivity.skipSelectServiceActivity(getContext(),String.valueOf(demandData.getBDemandServiceClassificationId()),demandData.getId(), String.valueOf(demandData.getUserInfoId()));
    }
}
