/*
 * Shows the creator dashboard and sends its taps on to other screens. initViews sets the title and
 * a date label, then fetches the creator's figures on an io thread and handles the result on the
 * main thread. There onSucceed stores the result in mCreateBean and calls initData, which copies
 * the figures into the bound text and image views. CreateActivity_ViewBinding fills the view
 * fields and routes every listed click to onClick, whose switch on the view id opens another
 * screen or closes this one.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.CreateBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @ 类/接口名: CreateActivity
 * @描述: 创作中心
 */

public class CreateActivity extends BaseActivity {


    @BindView(R.id.scenicImageView)
    ImageView mScenicImageView;
    @BindView(R.id.cardView)
    CardView mCardView;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.bofang)
    TextView mBofang;
    @BindView(R.id.bofang2)
    TextView mBofang2;
    @BindView(R.id.gomai)
    TextView mGomai;
    @BindView(R.id.gomai2)
    TextView mGomai2;
    @BindView(R.id.scenicneme)
    TextView mScenicneme;
    @BindView(R.id.dashang)
    TextView mDashang;
    @BindView(R.id.cardView1)
    RelativeLayout mCardView1;
    @BindView(R.id.cardView2)
    RelativeLayout mCardView2;
    @BindView(R.id.cardView3)
    RelativeLayout mCardView3;
    @BindView(R.id.cardView4)
    CardView mCardView4;
    @BindView(R.id.cardView5)
    CardView mCardView5;
    @BindView(R.id.cardView6)
    CardView mCardView6;
    @BindView(R.id.cardView7)
    RelativeLayout mCardView7;
    @BindView(R.id.cardView8)
    RelativeLayout mCardView8;
    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;
    @BindView(R.id.bofang3)
    TextView mBofang3;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("创作中心");
        // The label is the fixed prefix 截止 followed by the date string that DataUtlis formats.
        mTime.setText("截止" + DataUtlis.getNdatePonintDateFormat());
        // The request is composed with bindToLifecycle from the base class. It runs on an io
        // thread and delivers on the main thread, which onSucceed needs because initData writes to
        // views.
        RetrofitHelper.myData().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<CreateBean>>(this.getContext()) {
                    @Override
                    public void onSucceed(DataBean<CreateBean> model) {
                        // The response is kept in a field so initData can read it, so the
                        // assignment must come before the call.
                        mCreateBean = model.getData();
                        initData();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }

    CreateBean mCreateBean;

    /**
     * Each number is joined to an empty string or to "+" to turn it into text. Today's counts show
     * bare and yesterday's get a leading plus, so 12 and 3 display as "12" and "+3"; the reward
     * view gets only today's value.
     */
    private void initData() {
        mBofang.setText("" + mCreateBean.getTodayPlayVolume());
        mBofang2.setText("+" + mCreateBean.getYesterdayPlayVolume());
        mGomai.setText("" + mCreateBean.getBuyToday());
        mGomai2.setText("+" + mCreateBean.getBoughtYesterday());
        mDashang.setText("" + mCreateBean.getRewardedToday());
        // The album views are filled only when the response has a most popular album; otherwise
        // they keep what the layout gave them.
        if (mCreateBean.getMostPopularAlbum() != null) {
            mBofang3.setText(mCreateBean.getMostPopularAlbum().getPlayCount());
            Tools.showImageCorners(this, mScenicImageView, mCreateBean.getMostPopularAlbum().getAlbumImage(), 15, "3");
            mScenicneme.setText(mCreateBean.getMostPopularAlbum().getAlbumName());
        }

    }


    @OnClick({R.id.zhuanjipingjia, R.id.content_text, R.id.time, R.id.bofang, R.id.bofang2, R.id.gomai, R.id.gomai2, R.id.scenicImageView, R.id.cardView, R.id.scenicneme, R.id.bofang3, R.id.dashang, R.id.cardView4, R.id.cardView5, R.id.cardView6, R.id.cardView8,R.id.header_left, R.id.order_titlebar_layout, R.id.cardView1, R.id.cardView2, R.id.cardView3, R.id.cardView7})
    public void onClick(View view) {
        // Only six ids have a case here, so clicks on the other ids listed in the annotation fall
        // through the switch and do nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.cardView6:
                // When getCurrentState returns "2", MyAuthAllActivity opens only if
                // isLoginAndPickup is true, and nothing happens otherwise; any other state opens
                // MyAuthActivity.
                if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(this), "2")) {
                    if (UserEntityUtils.getSharedPre().isLoginAndPickup(this.getContext()))
                        startActivity(new Intent(this, MyAuthAllActivity.class));
                } else {
                    startActivity(new Intent(this, MyAuthActivity.class));
                }
                break;
            case R.id.zhuanjipingjia:
                startActivity(new Intent(this, ZhuanJiCommentListActivity.class));
                break;
            case R.id.cardView4:
                // cardView4 and cardView5 each open a fixed page in WebActivity, with its own
                // title.
                WebActivity.starteWebActicity(this, "https://h5.app.example/explainProd/index.html#/activity/strategy", "大牌解说攻略");
                break;
            case R.id.cardView5:
                WebActivity.starteWebActicity(this, "https://h5.app.example/explainProd/index.html#/activity/course", "手机录音教程");
                break;
            case R.id.cardView8:
                // The target screen depends on isLogin: FeedbackActivity when it is true,
                // RegisterActivity when it is false.
                this.startActivity(new Intent(this.getContext(), UserEntityUtils.getSharedPre().isLogin(getContext()) ? FeedbackActivity.class :RegisterActivity.class));
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_create;
    }
}
