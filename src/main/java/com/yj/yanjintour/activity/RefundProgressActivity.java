/*
 * Shows the progress of one refund. On start it fetches a refund record by the id passed in the
 * launching intent and fills the screen from it. The single success callback writes the reason,
 * amount, instructions and progress-bar state. It shows or hides each of four timestamp rows
 * through isTimeShow, enlarges the progress label that matches the order status, and builds a
 * tappable thumbnail for each voucher image. The only handled click is the header back icon, which
 * closes the screen.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.RefoundBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.UserInfoImageParentView;
import com.yj.yanjintour.widget.ZlProgressbar;

import java.util.ArrayList;
import java.util.Arrays;

import me.iwf.photopicker.PhotoPreview;

public class RefundProgressActivity extends BaseActivity {


    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.zl_progree_bg)
    LinearLayout mZlProgreeBg;
    @BindView(R.id.reount_info_progress_state)
    ZlProgressbar mReountInfoProgressState;
    @BindView(R.id.refount_info_ds)
    TextView mRefountInfoDs;
    @BindView(R.id.refund_info_money)
    TextView mRefundInfoMoney;
    @BindView(R.id.ed_reount_info_inducter)
    TextView mRefundInfoInducter;
    @BindView(R.id.press_text1)
    TextView mPressText1;
    @BindView(R.id.press_text2)
    TextView mPressText2;
    @BindView(R.id.press_text3)
    TextView mPressText3;
    @BindView(R.id.refound_info_credentials)
    LinearLayout mRefoundInfoCredentials;
    @BindView(R.id.sangChuanView)
    LinearLayout mSangChuanView;


    @BindView(R.id.refount_info_faqitime)
    TextView mRefountInfoFaqitime;
    @BindView(R.id.time1)
    LinearLayout mTime1;
    @BindView(R.id.refount_info_chulitime)
    TextView mRefountInfoChulitime;
    @BindView(R.id.time2)
    LinearLayout mTime2;
    @BindView(R.id.refount_info_dongjietime)
    TextView mRefountInfoDongjietime;
    @BindView(R.id.time3)
    LinearLayout mTime3;
    @BindView(R.id.refount_info_tuikuantime)
    TextView mRefountInfoTuikuantime;
    @BindView(R.id.time4)
    LinearLayout mTime4;



    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("退款进度");

        loadData();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_refund_progress;
    }


    @Override
    public void loadData() {
        super.loadData();
        // The refund id is read from the intent extra "extra_data_string", so the launching code
        // must put it there; getStringExtra returns null when the extra is absent.
        activityObserve(RetrofitHelper.refundList(getIntent().getStringExtra("extra_data_string"))).subscribe(new RxSubscriber<DataBean<RefoundBean>>(RefundProgressActivity.this) {
            @Override
            public void onSucceed(DataBean<RefoundBean> refoundBeanDataBean) {
                final RefoundBean bean = refoundBeanDataBean.getData();
                mRefountInfoDs.setText(bean.getRefundReason());
                // The amount string is placed in front of a fixed ".00", so an order amount of
                // "120" displays as ￥120.00.
                mRefundInfoMoney.setText(String.format("￥%s.00", bean.getOrderAmount()));
                // Integer.valueOf throws NumberFormatException unless the status is a decimal
                // integer string; a status of "6" reaches the progress bar as 6.
                mReountInfoProgressState.updateState(Integer.valueOf(bean.getOrderStatus()));
                mRefundInfoInducter.setText(bean.getRefundInstruction());

                // Each timestamp row is hidden when its time is null or empty; for example, a
                // record with only an apply time shows the first row and hides the other three.
                isTimeShow(mTime1, mRefountInfoFaqitime, bean.getApplyRefundTime());
                isTimeShow(mTime2, mRefountInfoChulitime, bean.getAutomaticApplyRefundTime());
                isTimeShow(mTime3, mRefountInfoDongjietime, bean.getFreezingTime());
                isTimeShow(mTime4, mRefountInfoTuikuantime, bean.getRefundSuccessTime());
                // 按订单状态放大对应的进度文字
                switch (bean.getOrderStatus()) {
                    // Statuses "6" and "8" both enlarge the second label, and "8" also swaps its
                    // text; "7" enlarges the third label and "0" the first. Any other status
                    // leaves all three labels at their layout size.
                    case "6":
                        mPressText2.setTextSize(15);
                        break;
                    case "7":
                        mPressText3.setTextSize(15);
                        break;
                    case "8":
                        mPressText2.setTextSize(15);
                        mPressText2.setText("订单冻结");
                        break;
                    case "0":
                        mPressText1.setTextSize(15);
                        break;
                }
                // With no voucher URLs the whole upload section is removed rather than left empty.
                if (TextUtils.isEmpty(bean.getVoucherImgUrl())) {
                    mSangChuanView.setVisibility(View.GONE);
                } else {
                    // Voucher URLs arrive as one comma-separated string; "a,b,c" yields three
                    // thumbnails added in that order.
                    final String[] split = bean.getVoucherImgUrl().split(",");
                    for (int i = 0; i < split.length; i++) {
                        UserInfoImageParentView userInfoImageParentView = new UserInfoImageParentView(RefundProgressActivity.this);
                        userInfoImageParentView.init(split[i], false);
                        mRefoundInfoCredentials.addView(userInfoImageParentView);
                        // finalI copies the loop index because the click lambda may only capture
                        // effectively final locals. Tapping the second thumbnail of "a,b,c" opens
                        // the preview at item 1 of all three photos, with deleting turned off.
                        int finalI = i;
                        userInfoImageParentView.setOnClickListener(view -> PhotoPreview.builder().setPhotos(new ArrayList<>(Arrays.asList(split)))
                                .setCurrentItem(finalI)
                                .setShowDeleteButton(false)
                                .start(RefundProgressActivity.this));
                    }
                }
            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
            }
        });
    }

    /**
     * Shows a timestamp row with its text, or hides the whole row. TextUtils.isEmpty already
     * covers both null and the empty string.
     */
    private void isTimeShow(LinearLayout linearLayout, TextView textView, String time) {
        if (TextUtils.isEmpty(time) || TextUtils.equals(time, "")) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            textView.setText(time);
        }

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * Closes the screen when the header back icon is tapped; that icon is the only view bound to
     * this handler.
     */
    @OnClick(R.id.header_left)
    public void onClick(View view) {
        if (view.getId() == R.id.header_left) {
            finish();
        }
    }
}
