/*
 * Shows the order passed in the launching intent and lets the user rate it with stars and a text
 * review. initViews fills the header and the order summary from that order, then registers this
 * activity as the review box's text watcher. Each edit updates a character counter and toggles the
 * submit button. The submit click sends the order number, the selected star count and the text
 * through RetrofitHelper. On success it shows the server's message, posts ORDER_LIST_RES on the
 * default EventBus and closes.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.OrderInfoBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.ZlRatingBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：评价
 */
public class EvaluateActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.share_share)
    ImageView mShareShare;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;
    @BindView(R.id.order_info_img)
    ImageView mOrderInfoImg;
    @BindView(R.id.order_info_type)
    TextView mOrderInfoType;
    @BindView(R.id.order_info_name)
    TextView mOrderInfoName;
    @BindView(R.id.order_info_state)
    TextView mOrderInfoState;
    @BindView(R.id.order_info_introduce)
    TextView mOrderInfoIntroduce;
    @BindView(R.id.exaluate_id)
    TextView mExaluateId;
    @BindView(R.id.exaluate_retingbar)
    ZlRatingBar mExaluateRetingbar;
    @BindView(R.id.evauate_edit)
    EditText mEvauateEdit;
    @BindView(R.id.evauate_size)
    TextView mEvauateSize;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    /**
     * Order read from the intent extra "extra_data_string". initViews dereferences it at once and
     * the submit click reuses it for the order number, so the extra must be present.
     */
    private OrderInfoBean extra;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        extra = (OrderInfoBean) getIntent().getSerializableExtra("extra_data_string");
        mContentText.setText("评价");
        Tools.roundnessImgUrl(this, extra.getHeadImg(), mOrderInfoImg);
        mOrderInfoIntroduce.setText(extra.getServiceIntroduction());
        mOrderInfoName.setText(extra.getNickName());
        mOrderInfoType.setText(extra.getName());
        mEvauateEdit.addTextChangedListener(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_evaluate;
    }

    @OnClick({R.id.header_left, R.id.btn_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.btn_complete:
                // The star count is read from the rating bar at click time, so whatever is
                // selected when the button is pressed is what gets sent.
                activityObserve(RetrofitHelper.serviceEaluation(extra.getOrderNumber(), mExaluateRetingbar.getmStarSelectNum(), mEvauateEdit.getText().toString()))
                        .subscribe(new RxSubscriber<DataBean>(this) {
                            @Override
                            public void onSucceed(DataBean bean) {
                                CommonUtils.showToast(bean.getMessage());
                                // The event goes out before finish(), so subscribers get it while
                                // this screen is still closing.
                                EventBus.getDefault().post(new EventAction(EventType.ORDER_LIST_RES));
                                finish();
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                            }
                        });
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The counter shows the current length against a fixed 100. For example, 12 typed
        // characters display "12/100". Nothing in this method caps the length.
        mEvauateSize.setText(String.format("%d/100", mEvauateEdit.getText().toString().length()));
        // Selected, focusable and enabled all follow one rule: true only when the review text is
        // non-empty. Clearing the box turns all three off again.
        mBtnComplete.setSelected(!TextUtils.equals(mEvauateEdit.getText().toString(), "") && !TextUtils.isEmpty(mEvauateEdit.getText().toString()));
        mBtnComplete.setFocusable(!TextUtils.equals(mEvauateEdit.getText().toString(), "") && !TextUtils.isEmpty(mEvauateEdit.getText().toString()));
        mBtnComplete.setEnabled(!TextUtils.equals(mEvauateEdit.getText().toString(), "") && !TextUtils.isEmpty(mEvauateEdit.getText().toString()));

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
