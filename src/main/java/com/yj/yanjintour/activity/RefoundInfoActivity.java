/*
 * Shows a refund request for the order passed in the intent and lets the user accept or reject it.
 * initViews fills the order fields from the intent's OrderPurchaseBean, then fetches the refund
 * details by order number and shows the reason, amount, instruction, time and any voucher images.
 * Rejecting calls OrderFreeze with the order id, while accepting calls agreeRefund with the order
 * number. On success, either one shows the server's message, sets result 99 and finishes. The
 * screen also closes on an IM_CLEAR_LOOUT event.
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

import com.lj.yanjintour.ljframe.MLog;
import com.lj.yanjintour.ljframe.utils.ToastUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.OrderPurchaseBean;
import com.yj.yanjintour.bean.database.RefoundBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.UserInfoImageParentView;

import java.util.ArrayList;
import java.util.Arrays;

import me.iwf.photopicker.PhotoPreview;

public class RefoundInfoActivity extends BaseActivity {
    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.service_type)
    TextView mServiceType;
    @BindView(R.id.order_info_code)
    TextView orderInfoCode;
    @BindView(R.id.order_info_order_time)
    TextView orderInfoOrderTime;
    @BindView(R.id.order_info_order_nikename)
    TextView orderInfoOrderNikename;
    @BindView(R.id.order_info_price)
    TextView orderInfoPrice;
    @BindView(R.id.order_info_servicetime)
    TextView orderInfoServicetime;
    @BindView(R.id.order_info_phone)
    TextView orderInfoPhone;
    @BindView(R.id.refount_info_ds)
    TextView mRefountInfoDs;
    @BindView(R.id.refund_info_money)
    TextView mRefoundInfoMoney;
    @BindView(R.id.ed_reount_info_inducter)
    TextView mEdReoundInfoInducter;
    @BindView(R.id.ed_reount_info_requesttime)
    TextView mPaymentTimeText;
    @BindView(R.id.sangChuanView)
    LinearLayout mChuanLinearLayout;
    @BindView(R.id.refound_info_credentials)
    LinearLayout mRefoundInfoCredentials;
    @BindView(R.id.refound_info_refouned)
    TextView mRefoundInfoReouned;
    /**
     * The order from the intent. Its number is used to load and accept the refund, and its id to
     * reject it.
     */
    private OrderPurchaseBean orderInfoBeanDataBean;

    @Override
    public int getContentViewId() {
        return R.layout.activity_refound_info;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("退款详情");
        // The intent must carry an OrderPurchaseBean under this key, because the lines below
        // dereference it with no null check.
        orderInfoBeanDataBean = (OrderPurchaseBean) getIntent().getSerializableExtra("extra_data_Serializable");
        orderInfoCode.setText(String.valueOf(orderInfoBeanDataBean.getOrderNumber()));
        orderInfoOrderTime.setText(orderInfoBeanDataBean.getServiceIntroduction());
        orderInfoServicetime.setText(String.format("%d小时", orderInfoBeanDataBean.getLengthOfService()));
        orderInfoPhone.setText(orderInfoBeanDataBean.getPhone());
        mServiceType.setText(orderInfoBeanDataBean.getName());
        orderInfoOrderNikename.setText(orderInfoBeanDataBean.getContacts());
        // The amount is formatted with %s and followed by a literal ".0". For example, 120 shows
        // as "￥120.0", so a value that already has decimals would gain a second fraction.
        orderInfoPrice.setText(String.format("￥%s.0", orderInfoBeanDataBean.getOrderAmount()));
        //退款信息
        activityObserve(RetrofitHelper.refundList(orderInfoBeanDataBean.getOrderNumber()))
                .subscribe(new RxSubscriber<DataBean<RefoundBean>>(this) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        MLog.e(e.getMessage());
                    }

                    @Override
                    public void onSucceed(DataBean<RefoundBean> response) {
                        RefoundBean data = response.getData();
                        mRefountInfoDs.setText(data.getRefundReason());
                        mRefoundInfoMoney.setText(String.format("￥%s.0", data.getOrderAmount()));
                        mEdReoundInfoInducter.setText(data.getRefundInstruction());
                        mPaymentTimeText.setText(data.getApplyRefundTime());
                        // With no voucher URLs, the whole upload section is hidden and no
                        // thumbnails are built.
                        if (TextUtils.isEmpty(data.getVoucherImgUrl())) {
                            mChuanLinearLayout.setVisibility(View.GONE);
                        } else {
                            // The voucher field holds comma-separated URLs. For "a,b,c", three
                            // thumbnails are added, and tapping the second opens the preview at
                            // index 1 with all three photos.
                            String[] photoUrlStr = data.getVoucherImgUrl().split(",");
                            for (int i = 0; i < photoUrlStr.length; i++) {
                                UserInfoImageParentView parentView = new UserInfoImageParentView(RefoundInfoActivity.this);
                                parentView.init(photoUrlStr[i], false);
                                mRefoundInfoCredentials.addView(parentView);
                                // A copy of the loop counter, because the lambda below can only
                                // capture an effectively final local.
                                int index = i;
                                // Each tap builds a fresh list from the same URL array, and
                                // deletion is turned off so the preview is view-only.
                                parentView.setOnClickListener(view -> PhotoPreview.builder()
                                        .setPhotos(new ArrayList<String>(Arrays.asList(photoUrlStr)))
                                        .setCurrentItem(index).setShowDeleteButton(false)
                                        .start(RefoundInfoActivity.this)
                                );
                            }
                        }
                    }
                });


    }


    @OnClick({R.id.header_left, R.id.refound_info_jujue_refouned, R.id.refound_info_refouned})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            // Rejecting the refund freezes the order by its id, not by the order number used
            // everywhere else.
            case R.id.refound_info_jujue_refouned:
                activityObserve(RetrofitHelper.OrderFreeze(orderInfoBeanDataBean.getId()))
                        .subscribe(new RxSubscriber<DataBean>(this) {
                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                                MLog.e(e.getMessage());
                            }

                            @Override
                            public void onSucceed(DataBean response) {
                                ToastUtils.makeToast(RefoundInfoActivity.this,response.getMessage()).show();
                                // Result 99 tells the calling screen the refund was handled. Both
                                // the accept and reject paths return it.
                                setResult(99);
                                finish();
                            }
                        })
                ;
                break;
            case R.id.refound_info_refouned:
                // Accepting the refund sends the order number. The success handling is the same as
                // for rejecting.
                activityObserve(RetrofitHelper.agreeRefund(orderInfoBeanDataBean.getOrderNumber()))
                        .subscribe(new RxSubscriber<DataBean>(this) {
                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                                MLog.e(e.getMessage());
                            }

                            @Override
                            public void onSucceed(DataBean response) {
                                ToastUtils.makeToast(RefoundInfoActivity.this,response.getMessage()).show();
                                setResult(99);
                                finish();
                            }
                        })
                        ;
                break;
            default:
        }
    }

    /**
     * Lets the base class handle the event first, then closes this screen when it is
     * IM_CLEAR_LOOUT. Other event types are ignored here.
     */
    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        switch (action.getType()) {
            case IM_CLEAR_LOOUT:
                finish();
                break;
            default:
        }

    }
}
