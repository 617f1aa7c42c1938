/*
 * Fetches one message, passing the string from the extra_data_string intent extra to newsDetail,
 * then shows its header, creation time and content. On success it posts a REDSHUXIN event on the
 * default EventBus; the back button only closes the screen.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.MassageBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * biref:消息详情
 */
public class MassageInfoActivity extends BaseActivity {

    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.massage_info_title)
    TextView mMassageInfoTitle;
    @BindView(R.id.massage_info_time)
    TextView mMassageInfoTime;
    @BindView(R.id.massage_info_text)
    TextView mMassageInfoText;

    @Override
    protected void initViews(Bundle bundle) {
        mContentText.setText("消息详情");

        // If the extra is absent, getStringExtra returns null and that null is passed on.
        activityObserve(RetrofitHelper.newsDetail(getIntent().getStringExtra("extra_data_string")))
                .subscribe(new RxSubscriber<DataBean<MassageBean>>(this) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                    @Override
                    public void onSucceed(DataBean<MassageBean> bean) {
                        // The Java literal "\\n" is a backslash followed by n, so escaped line
                        // breaks in the text become real ones; e.g. the four characters a\nb
                        // display as a and b on separate lines.
                        mMassageInfoText.setText(bean.getData().getMessageContent().replace("\\n", "\n"));
                        mMassageInfoTime.setText(bean.getData().getCreationTime());
                        mMassageInfoTitle.setText(bean.getData().getMessageHeader());
                        // The event is posted only after the details are filled in, so it is never
                        // sent when the request fails.
                        EventBus.getDefault().post(new EventAction(EventType.REDSHUXIN));
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_massage_info;
    }

    @OnClick(R.id.header_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }
}
