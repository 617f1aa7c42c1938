/*
 * Renders one posted requirement as an Epoxy row: the poster's avatar, sex and nickname, the
 * location, reward, timing, details, wanted gender and age, and an expiry countdown. bind attaches
 * the ButterKnife fields to the current LinearLayout and refills it from the stored
 * RequirmentMessageBean. addData stores a bean and fills the bound views at once, so bind must
 * have run before it. The avatar opens the poster's home page for a logged-in user. The invite
 * button, hidden on the viewer's own requirements, opens SelectServiceActivity.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.HomePagerActivity;
import com.yj.yanjintour.activity.SelectServiceActivity;
import com.yj.yanjintour.bean.database.RequirmentMessageBean;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;

public class RequirmentMessageModel extends EpoxyModel<LinearLayout> {
    @BindView(R.id.requirement_image)
    ImageView mRequirementImage;
    @BindView(R.id.requirement_sex)
    ImageView mRequirementSex;
    @BindView(R.id.requirement_location)
    TextView mRequirementLocation;
    @BindView(R.id.requirement_days)
    TextView mRequirementDays;
    @BindView(R.id.requirement_name)
    TextView mRequirementName;
    @BindView(R.id.requirement_intentiontime)
    TextView mRequirementIntentiontime;
    @BindView(R.id.requirement_remuneration)
    TextView mRequirementRemuneration;
    @BindView(R.id.requirement_releasetime)
    TextView mRequirementReleasetime;
    @BindView(R.id.requirement_explain)
    TextView mRequirementExplain;
    @BindView(R.id.requiment_Invited)
    TextView mRequimentInvied;
    @BindView(R.id.req_invited)
    TextView mReqInvited;
    @BindView(R.id.requirement_rgender)
    TextView mRequirementRgender;
    @BindView(R.id.requirement_year)
    TextView mRequirementYear;
    @BindView(R.id.requirement_age)
    TextView mRequirementAge;
    @BindView(R.id.requirement_niekname)
    TextView mRequirementNiekname;

    private Context context;
    private String name;
    private String id;

    private RequirmentMessageBean messageBean;
    private String failureTime;

    /**
     * id is only passed on by the invite click; time is the expiry value fed to the countdown, and
     * an empty time skips the countdown.
     */
    public RequirmentMessageModel(Context context, String id, String time) {
        this.context = context;
        this.id = id;
        this.failureTime = time;
    }

    @Override
    public void bind(LinearLayout linearLayout) {
        super.bind(linearLayout);
        // Each bind points the fields at the view now shown, and a recycled row gets the data
        // again.
        ButterKnife.bind(this, linearLayout);
        // Before addData there is no bean, so the row keeps whatever the layout or a previous fill
        // left in it.
        if (messageBean != null) {
            initRMView();
        }
    }

    public void addData(RequirmentMessageBean messageBean) {
        this.messageBean = messageBean;
        initRMView();
    }

    private void initRMView() {
        // A null age leaves the age text as it was; otherwise an age of 24 is shown as 24岁.
        if (messageBean.getAge() != null) {
            mRequirementAge.setText(messageBean.getAge() + "岁");
        }
        // When the bean's poster id equals the stored user id, the row is the viewer's own and the
        // invite button is removed with GONE.
        boolean isActivited = TextUtils.equals(messageBean.getUserInfoId(), UserEntityUtils.getSharedPre().getUserId(context));
        mRequimentInvied.setVisibility(isActivited ? View.GONE : View.VISIBLE);
        mRequirementExplain.setText(messageBean.getDemandDetails());
        Tools.roundnessImgUrl(context, messageBean.getHeadImg(), mRequirementImage);
        mRequirementIntentiontime.setText(messageBean.getIntentionTime());
        mRequirementLocation.setText(messageBean.getLocationName());
        // getFromToInteger1 turns failureTime into a count string. "0" shows 已过期, and any other
        // value such as "3" shows 3后到期. If the call throws, the trace is printed and the days text
        // is left unchanged.
        if (!TextUtils.isEmpty(failureTime)) {
            try {
                String toIntegerDays = DataUtlis.getFromToInteger1(failureTime);
                if (!TextUtils.equals(toIntegerDays, "0")) {
                    mRequirementDays.setText(toIntegerDays + "后到期");
                } else {
                    mRequirementDays.setText("已过期");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mRequirementName.setText(messageBean.getName());
        // The reward is shown with ".0" appended, so a reward of 200 appears as 200.0.
        mRequirementRemuneration.setText(messageBean.getIntentionReward() + ".0" );
        mRequirementReleasetime.setText(messageBean.getCreationTime());
        // Only sex 1 gets the boy icon; any other value gets the girl icon.
        mRequirementSex.setImageResource(messageBean.getSex() == 1 ? R.mipmap.icon_user_boy : R.mipmap.icon_user_girl);
        // Codes 0, 1 and 2 map to 不限, 男 and 女; any other code leaves the text from the last fill.
        switch (messageBean.getDsex()) {
            case 0:
                mRequirementRgender.setText("不限");
                break;
            case 1:
                mRequirementRgender.setText("男");
                break;
            case 2:
                mRequirementRgender.setText("女");
                break;
        }
        // The age requirement is a string code from "0" to "3" that maps to a fixed range label;
        // any other code leaves the previous text.
        switch (messageBean.getAgeRequirement()) {
            case "0":
                mRequirementYear.setText("不限");
                break;
            case "1":
                mRequirementYear.setText("18-25岁");
                break;
            case "2":
                mRequirementYear.setText("25-30岁");
                break;
            case "3":
                mRequirementYear.setText("30岁以上");
                break;
        }
        mRequirementNiekname.setText(messageBean.getNickName());
        // The listener is set again on every fill and replaces the last one, so it opens the home
        // page of the bean now shown, passed as extra_data_string. It does nothing unless
        // isLoginAndPickup returns true.
        mRequirementImage.setOnClickListener(v->{
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(context)) {
                Intent intent = new Intent(context, HomePagerActivity.class);
                intent.putExtra("extra_data_string",messageBean.getUserInfoId());
                context.startActivity(intent);
            }
        });
    }


    /**
     * Hands SelectServiceActivity the bean's service classification id, this model's id from the
     * constructor and the poster's user id, each as a string.
     */
    @OnClick(R.id.requiment_Invited)
    public void onClick() {
        SelectServiceActivity.skipSelectServiceActivity(context, String.valueOf(messageBean.getBDemandServiceClassificationId()),id, String.valueOf(messageBean.getUserInfoId()));
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.requirement_message_layout;
    }
}
