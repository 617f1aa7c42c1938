/*
 * Renders one home list row in one of two forms: a service card built from a DoServiceBean, or a
 * requirement card built from a DamendListBean. The form depends only on whether doServiceBean is
 * null when initViewShow runs, so once both initView overloads have been called, the service form
 * wins. ButterKnife binds the fields and routes taps on R.id.mConstraintLayout to OnClick, which
 * acts only for services.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.ServiceInfoActivity;
import com.yj.yanjintour.bean.database.DamendListBean;
import com.yj.yanjintour.bean.database.DoServiceBean;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DataUtlis;

import java.text.ParseException;

public class HomePagerItemView extends ConstraintLayout {
    @BindView(R.id.service_type_name)
    TextView mServiceTypeName;
    @BindView(R.id.service_type_time)
    TextView mServiceTypeTime;
    @BindView(R.id.service_type_price)
    TextView mServiceTypePrice;
    @BindView(R.id.service_type_text)
    TextView mServiceTypeText;
    @BindView(R.id.service_type_pic1)
    LinearLayout mServiceTypePic1;
    @BindView(R.id.creation_time)
    TextView mCreationTime;
    @BindView(R.id.failure_time)
    TextView mFailureTime;
    @BindView(R.id.requriment_num)
    TextView mRequrimentNum;
    @BindView(R.id.intention_reward)
    TextView mIntentionReward;
    @BindView(R.id.requri_name)
    TextView mRequiName;
    @BindView(R.id.validity_period)
    TextView mValidityPeriod;
    @BindView(R.id.immediately_layout)
    LinearLayout mMmediatelyLayout;
    @BindView(R.id.requirements_item_view)
    LinearLayout mQuirementItemView;
    @BindView(R.id.service_type_item)
    ConstraintLayout mServiceTypeItem;

    /**
     * Both beans start out null; a view that is given only a requirement keeps doServiceBean null,
     * and that selects the requirement branch.
     */
    DoServiceBean doServiceBean;

    DamendListBean damendListBean;

    public HomePagerItemView(Context context) {
        this(context, null);
    }

    public HomePagerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomePagerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.service_item_ayout, this);
        ButterKnife.bind(this);
    }


    public void initView(DoServiceBean doServiceBean) {
        this.doServiceBean = doServiceBean;
        initViewShow();
    }

    public void initView(DamendListBean damendListBean) {
        this.damendListBean = damendListBean;
        initViewShow();
    }


    private void initViewShow() {
        // In this branch damendListBean must already be set, because its getters are called
        // without a check.
        if (doServiceBean == null) {
            mServiceTypeItem.setVisibility(GONE);
            mQuirementItemView.setVisibility(VISIBLE);
            mCreationTime.setText(damendListBean.getCreationTime());
            // mFailureTime shows the intention time, while the actual failure time feeds
            // mValidityPeriod below.
            mFailureTime.setText(damendListBean.getIntentionTime());
            mIntentionReward.setText(String.valueOf(damendListBean.getIntentionReward()));
            mRequiName.setText(damendListBean.getName());
            if (damendListBean.getFailureTime() != null) {
                try {
                    // The remaining time comes back as text, and "0" counts as expired. If the
                    // failure time is null or parsing throws ParseException, mValidityPeriod keeps
                    // whatever text it had before.
                    String s =  DataUtlis.getFromToInteger1(damendListBean.getFailureTime());
                    if (!TextUtils.equals(s  ,"0")){
                        mValidityPeriod.setText(s + "后到期");
                    } else {
                        mValidityPeriod.setText("已过期");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            mMmediatelyLayout.setVisibility(GONE);

        } else {
            mServiceTypeItem.setVisibility(VISIBLE);
            mQuirementItemView.setVisibility(GONE);
            mServiceTypeName.setText(doServiceBean.getName());
            // %d needs an integral value; a price of 120, for example, is shown as "120.0".
            mServiceTypePrice.setText(String.format("%d.0", doServiceBean.getServicePrice()));
            mServiceTypeText.setText(doServiceBean.getServiceIntroduction());
            mServiceTypeText.setEllipsize(TextUtils.TruncateAt.END);
            mServiceTypeText.setLines(2);
            // A length of 3, for example, gives " /3小时".
            mServiceTypeTime.setText(String.format(" /%d小时", doServiceBean.getLengthOfService()));
            if (!TextUtils.isEmpty(doServiceBean.getPublicityMapUrls())) {
                // Publicity URLs are a comma-separated list, and each entry becomes its own image
                // view appended to mServiceTypePic1; "a.jpg,b.jpg", for example, adds two
                // children.
                for (String item : doServiceBean.getPublicityMapUrls().split(",")) {
                    UserInfoImageParentView userInfoImageParentView = new UserInfoImageParentView(getContext());
                    userInfoImageParentView.init(item, false);
                    mServiceTypePic1.addView(userInfoImageParentView);
                }

            }

        }

    }

    @OnClick(R.id.mConstraintLayout)
    public void OnClick() {
        if (doServiceBean != null) {
            // Only review status 2 opens the detail screen and any other value shows a toast;
            // requirement rows ignore taps entirely.
            if (doServiceBean.getIsToExamine() == 2) {

                Intent intent = new Intent(getContext(), ServiceInfoActivity.class);
                // ServiceInfoActivity has to read the id under this same key.
                intent.putExtra("extra_data_int", doServiceBean.getId());
                getContext().startActivity(intent);
            }else {
                CommonUtils.showToast("服务还未通过审核");
            }


        }


    }
}
