/*
 * Renders the personal space tab from user values held in local storage and sends its taps on to
 * other screens, web pages, voice playback and sharing. requestrefreshContent is the one renderer:
 * it reads the stored profile, status and count values and switches the layout between a logged-in
 * form and a logged-out form. Server data reaches the screen only through upDtaUserInfo, which
 * stores the fetched user and then calls requestrefreshContent, so every refresh path ends in that
 * renderer. EventBus events drive login, logout and the WeChat sign-in chain, and onVisible
 * fetches the user again each time the tab is shown. Network calls run on the io scheduler and
 * deliver their results on the main thread, so callbacks can touch views directly.
 */
package com.yj.yanjintour.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.BindPhoneActivity;
import com.yj.yanjintour.activity.CollectListActivity;
import com.yj.yanjintour.activity.CreateActivity;
import com.yj.yanjintour.activity.DIanZanActivity;
import com.yj.yanjintour.activity.FeedbackActivity;
import com.yj.yanjintour.activity.FenSiActivity;
import com.yj.yanjintour.activity.GuanZhuActivity;
import com.yj.yanjintour.activity.HeadLineActivity;
import com.yj.yanjintour.activity.HomePagerActivity;
import com.yj.yanjintour.activity.IRecordOneActivity;
import com.yj.yanjintour.activity.MeCommentListActivity;
import com.yj.yanjintour.activity.MyAccountActivity;
import com.yj.yanjintour.activity.MyAccountXinActivity;
import com.yj.yanjintour.activity.MyAuthActivity;
import com.yj.yanjintour.activity.MyAuthAllActivity;
import com.yj.yanjintour.activity.MyBuyActivity;
import com.yj.yanjintour.activity.MyDynamicActivity;
import com.yj.yanjintour.activity.MyWorkActivity;
import com.yj.yanjintour.activity.RecordVoiceActivity;
import com.yj.yanjintour.activity.RegisterActivity;
import com.yj.yanjintour.activity.SettingActvity;
import com.yj.yanjintour.activity.ShouCangActivity;
import com.yj.yanjintour.activity.WebActivity;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserBean;
import com.yj.yanjintour.bean.database.WXUserBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.ExampleUtil;
import com.yj.yanjintour.utils.IMObservableUtils;
import com.yj.yanjintour.utils.MediaPlayerUtils;
import com.yj.yanjintour.utils.ShareUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.WXShareUtils;
import com.yj.yanjintour.utils.WXUtlis;
import com.yj.yanjintour.widget.PopupWinddowShare;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人空间
 */
public class FgMySpaceTwo extends BaseFragment {
    /**
     * Avatar view, filled by requestrefreshContent from the stored avatar URL. hanerurl caches the
     * URL so the image is not reloaded on every refresh. Tapping it opens the home page when
     * logged in, or registration when not.
     */
    @BindView(R.id.tv_name_image)
    ImageView tvNameImage;
    /**
     * Shows the stored voice-introduction length with a closing mark appended. It sits inside
     * shitingLayout, which is only visible when a voice URL is stored.
     */
    @BindView(R.id.qianming)
    TextView qianming;//录制的语音长度
    @BindView(R.id.qianmingText)
    TextView qianmingText;
    @BindView(R.id.jiangjieName)
    TextView mJiangjieName;
    /**
     * Shows the stored personal profile with a fixed prefix. Its maximum line count switches
     * between 2 and 10 through the zhankai toggle.
     */
    @BindView(R.id.quanyi2)
    TextView qianming2;//介绍
    /**
     * Expand and collapse toggle for qianming2. Its selected flag records the expanded state, and
     * it is only shown for profiles longer than 50 characters.
     */
    @BindView(R.id.zhankai)
    TextView zhankai;
    @BindView(R.id.head_view_text)
    TextView headViewText;
    @BindView(R.id.head_view_textw)
    TextView headViewTextws;
    @BindView(R.id.head_view_image)
    ImageView headViewImageView;
    /**
     * Shown for states "1" and "4", together with mAuthenSuccessLayout and mAuthenFailLayout.
     * requestrefreshContent shows at most one of these three, chosen by the stored current state.
     */
    @BindView(R.id.authenLayout)
    LinearLayout mAuthenLayout;
    /**
     * Shown only for state "2", with the stored stage name placed in mJiangjieName.
     */
    @BindView(R.id.authenSuccessLayout)
    RelativeLayout mAuthenSuccessLayout;
    /**
     * Shown only for state "3", with the stored reject reason placed in mTextFailInfo.
     */
    @BindView(R.id.authenFailLayout)
    RelativeLayout mAuthenFailLayout;
    @BindView(R.id.myWorkLayout)
    LinearLayout mMyWorkLayout;
    @BindView(R.id.iWantRecordLayout)
    LinearLayout mIWantRecordLayout;
    @BindView(R.id.shitingLayout)
    LinearLayout shitingLayout;
    /**
     * Displays the stored count value, but is left blank when that value is exactly "0".
     */
    @BindView(R.id.dianzan)
    TextView dianzan;
    /**
     * texts1 to texts4 show the stored likes, all-number, unum and collection-number values,
     * falling back to "0" when a value is null or empty.
     */
    @BindView(R.id.texts1)
    TextView texts1;
    @BindView(R.id.texts2)
    TextView texts2;
    @BindView(R.id.texts3)
    TextView texts3;
    @BindView(R.id.texts4)
    TextView texts4;
    @BindView(R.id.chaungzuo)
    TextView mChaungzuo;
    @BindView(R.id.chongxin)
    TextView mChongxin;
    @BindView(R.id.authFailTextView)
    TextView mAuthFailTextView;
    @BindView(R.id.textFailInfo)
    TextView mTextFailInfo;
    /**
     * Made visible at the start of each logged-in render, then hidden again for states "1", "2",
     * "3" and "4". It therefore stays visible only for state "0" or a state the renderer does not
     * match.
     */
    @BindView(R.id.quanyiLayout)
    RelativeLayout quanyiLayout;
    @BindView(R.id.dianping)
    ImageView dianping;
    @BindView(R.id.quxiao)
    TextView mQuxiao;
    @BindView(R.id.line1pare)
    LinearLayout line1pare;
    /**
     * Visible in the logged-in form and gone in the logged-out form, the same as line1pare.
     */
    @BindView(R.id.quanyiLayout2)
    RelativeLayout quanyiLayout2;

    @Override
    public int getContentViewId() {
        return R.layout.frgment_myspace_two;
    }

    /**
     * Last avatar URL handed to the image loader. requestrefreshContent compares against it to
     * skip reloading an unchanged avatar. It is cleared while offline so the next online refresh
     * loads the image again.
     */
    String hanerurl = "";

    @Override
    public void initCreateView(Bundle savedInstanceState) {
        initEvent();
        requestrefreshContent();
        initToKenInfo();
    }

    /**
     * Handles only the quxiao view. The other taps are routed through onViewClicked.
     */
    @OnClick(R.id.quxiao)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quxiao:
                // Deletes the certification on the server, then pulls the user again. The new
                // status reaches the screen through upDtaUserInfo and requestrefreshContent, not
                // through local edits. bindToLifecycle ties the request to the fragment's
                // lifecycle.
                RetrofitHelper.deleteCertification()
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<Object>>(getContext()) {
                            @Override
                            public void onSucceed(DataBean<Object> model) {
                                // upDtaUserInfo stores the returned user and re-renders, so the
                                // status layouts change only after the server confirms the new
                                // state.
                                upDtaUserInfo();
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable error) {

                            }
                        });

                break;
        }
    }

    /**
     * token存在是，查下token是否过期了没有
     */
    private void initToKenInfo() {
        // The request is sent only when a login is stored, and its callbacks take no action here.
        if (UserEntityUtils.getSharedPre().isLogin(getContext())) {
            RetrofitHelper.getToKenInfo()
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<DataBean<Object>>(getContext()) {
                        @Override
                        public void onSucceed(DataBean<Object> model) {

                        }

                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable error) {

                        }
                    });
        }
    }

    /**
     * 数据刷新
     */
    private void requestrefreshContent() {
        // The logged-in branch reads every value again from UserEntityUtils on each call, so
        // whatever was last stored by loginSucceed or updataUserInfo decides what is shown.
        if (UserEntityUtils.getSharedPre().isLogin(getContext())) {
            headViewText.setText(UserEntityUtils.getSharedPre().getNickname(getContext()));
            headViewImageView.setVisibility(View.VISIBLE);
            headViewTextws.setText("编辑个人资料");
            quanyiLayout.setVisibility(View.VISIBLE);
            quanyiLayout2.setVisibility(View.VISIBLE);
            line1pare.setVisibility(View.VISIBLE);
            // With a null or empty avatar URL the bundled default image is used, and hanerurl is
            // not touched.
            if (TextUtils.isEmpty(UserEntityUtils.getSharedPre().getAvatar(getContext()))) {
                tvNameImage.setImageResource(R.mipmap.img_morentouxiang_dl);
            } else {
                if (CommonUtils.isNetworkAvailable(getContext())) {
                    // The image is loaded only when the stored URL differs from the cached one.
                    // For example, with hanerurl "a.png" and a stored "a.png", the load is
                    // skipped. After the user changes to "b.png", the next refresh loads it and
                    // caches "b.png".
                    if (!hanerurl.equals(UserEntityUtils.getSharedPre().getAvatar(getContext()))) {
                        Tools.roundnessImgUrl(getContext(), UserEntityUtils.getSharedPre().getAvatar(getContext()), tvNameImage);
                        hanerurl = UserEntityUtils.getSharedPre().getAvatar(getContext());
                    }
                } else {
                    // Clearing the cache while offline means the stored URL will differ from it
                    // later. The first refresh after the network returns then loads the avatar,
                    // even if the URL did not change.
                    hanerurl = "";
                }
            }
            //按认证状态显示对应布局
            MLog.d(UserEntityUtils.getSharedPre().getCurrentState(getContext()) + "SSSS");
            // The state string picks the status layouts. "2" shows the success layout, "0" shows
            // none of the three, "1" or "4" shows mAuthenLayout, and "3" shows the fail layout
            // with the reject reason. Any other value leaves the three layouts as the previous
            // render set them.
            if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "2")) {
                mAuthenLayout.setVisibility(View.GONE);
                mJiangjieName.setText(UserEntityUtils.getSharedPre().getStageName(getContext()));
                mAuthenSuccessLayout.setVisibility(View.VISIBLE);
                mAuthenFailLayout.setVisibility(View.GONE);
                // quanyiLayout was made visible above, and each of these branches overrides that
                // choice.
                quanyiLayout.setVisibility(View.GONE);
            } else if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "0")) {
                mAuthenLayout.setVisibility(View.GONE);
                mAuthenSuccessLayout.setVisibility(View.GONE);
                mAuthenFailLayout.setVisibility(View.GONE);
                quanyiLayout.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "1") ||
                    TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "4")) {
                mAuthenLayout.setVisibility(View.VISIBLE);
                mAuthenSuccessLayout.setVisibility(View.GONE);
                mAuthenFailLayout.setVisibility(View.GONE);
                quanyiLayout.setVisibility(View.GONE);
            } else if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "3")) {
                mAuthenLayout.setVisibility(View.GONE);
                mAuthenSuccessLayout.setVisibility(View.GONE);
                mAuthenFailLayout.setVisibility(View.VISIBLE);
                quanyiLayout.setVisibility(View.GONE);
                mTextFailInfo.setText(UserEntityUtils.getSharedPre().getRejectReason(getContext()));
            }


            // With no stored voice URL the playback row is hidden and the label asks to record.
            // Otherwise the row shows the stored length and the label offers to record again.
            if (TextUtils.isEmpty(UserEntityUtils.getSharedPre().getVoiceIntroductionUrl(getContext()))) {
                shitingLayout.setVisibility(View.GONE);
                qianmingText.setText("录制声音签名");
            } else {
                shitingLayout.setVisibility(View.VISIBLE);
                // The stored length is shown as text with the mark appended, so a stored "15" is
                // shown as 15”.
                qianming.setText(UserEntityUtils.getSharedPre().getVoiceIntroductionLong(getContext()) + "”");
                qianmingText.setText("重录声音签名");
            }
            // The dianping icon appears only when the stored achievement value is non-empty.
            if (!TextUtils.isEmpty(UserEntityUtils.getSharedPre().getAchievement(getContext()))) {
                dianping.setVisibility(View.VISIBLE);
            } else {
                dianping.setVisibility(View.GONE);
            }
            //点赞
            if (TextUtils.equals(UserEntityUtils.getSharedPre().getCount(getContext()), "0")) {
                // A count of exactly "0" is shown as empty text rather than as a zero. Any other
                // value, including "00", is shown as stored.
                dianzan.setText("");
            } else {
                dianzan.setText(UserEntityUtils.getSharedPre().getCount(getContext()));
            }

            // An empty profile hides both the text and the toggle. A non-empty profile is shown
            // with a prefix.
            if (TextUtils.isEmpty(UserEntityUtils.getSharedPre().getPersonalProfile(getContext()))) {
                qianming2.setText("");
                qianming2.setVisibility(View.GONE);
                zhankai.setVisibility(View.GONE);
            } else {
                qianming2.setText("个人签名：" + UserEntityUtils.getSharedPre().getPersonalProfile(getContext()));
                qianming2.setVisibility(View.VISIBLE);
                zhankai.setVisibility(View.VISIBLE);
                // The toggle is shown only for profiles longer than 50 characters. For example, a
                // 30-character profile hides zhankai, and a 60-character one shows it.
                if (UserEntityUtils.getSharedPre().getPersonalProfile(getContext()).length() > 50) {
                    zhankai.setVisibility(View.VISIBLE);
                } else {
                    zhankai.setVisibility(View.GONE);
                }
            }


            // Each stat falls back to "0" when its stored value is null or empty. Otherwise the
            // stored text is shown unchanged.
            if (TextUtils.isEmpty(UserEntityUtils.getSharedPre().getLikes(getContext()))) {
                texts1.setText("0");
            } else {
                texts1.setText(UserEntityUtils.getSharedPre().getLikes(getContext()));
            }

            if (TextUtils.isEmpty(UserEntityUtils.getSharedPre().getAllNum(getContext()))) {
                texts2.setText("0");
            } else {
                texts2.setText(UserEntityUtils.getSharedPre().getAllNum(getContext()));
            }
            if (TextUtils.isEmpty(UserEntityUtils.getSharedPre().getUnum(getContext()))) {
                texts3.setText("0");
            } else {
                texts3.setText(UserEntityUtils.getSharedPre().getUnum(getContext()));
            }
            if (TextUtils.isEmpty(UserEntityUtils.getSharedPre().getCollectionNumber(getContext()))) {
                texts4.setText("0");
            } else {
                texts4.setText(UserEntityUtils.getSharedPre().getCollectionNumber(getContext()));
            }
        } else {
            // The logged-out form switches the header to a login prompt, shows the bundled avatar,
            // and hides the status layouts, the playback row, the achievement icon, quanyiLayout2
            // and line1pare.
            headViewTextws.setText("无需注册，快捷登录");
            headViewText.setText("点击登录");
            headViewImageView.setVisibility(View.GONE);
            Tools.roundnessImgUrl(getContext(), R.mipmap.user_heads, tvNameImage);
            mAuthenLayout.setVisibility(View.GONE);
            mAuthenSuccessLayout.setVisibility(View.GONE);
            mAuthenFailLayout.setVisibility(View.GONE);
            shitingLayout.setVisibility(View.GONE);
            dianping.setVisibility(View.GONE);
            quanyiLayout2.setVisibility(View.GONE);
            line1pare.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread, so every case may update views directly. It is the entry point for
     * login, logout and the WeChat sign-in steps posted through the default EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventAction event) {
        switch (event.getType()) {
            // After a login, the device is registered for push first. Then the screen is drawn
            // from what loginSucceed stored, and finally the full user is fetched and drawn again.
            case CLICK_USER_LOGIN: //登录
                initJIGuang();
                requestrefreshContent();
                upDtaUserInfo();
                break;
            case UPDATA_USERINFO://数据更新

                // Only fetches from the server. The screen changes when the fetched user has been
                // stored and requestrefreshContent runs.
                upDtaUserInfo();
                break;
            case WECHAT_LOGIN_CODE:
                // Passes the WeChat authorization code carried in the event data to WXUtlis to
                // exchange it for an access token.
                WXUtlis.getAccessToken(getActivity(), (String) event.getData());
                break;
            case WECHAT_LOGIN_CODE_USER_INFO:
                // The event data must be a WXUserBean, or the cast fails. Its fields are sent to
                // the server together with the stored phone number to register or sign in.
                WXUserBean WXUserBean = (WXUserBean) event.getData();
                RetrofitHelper.registerWXApi(UserEntityUtils.getSharedPre().getPhone(getActivity()), WXUserBean.getOpenid(), WXUserBean.getLanguage(),
                        WXUserBean.getNickname(), "", "", WXUserBean.getHeadimgurl(), String.valueOf(WXUserBean.getSex()), WXUserBean.getProvince(),
                        WXUserBean.getProvince(), WXUserBean.getCity(), WXUserBean.getUnionid())
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<UserBean>>(getContext()) {
                            @Override
                            public void onSucceed(DataBean<UserBean> model) {
                                // An empty token in the reply means the account still needs a
                                // phone number. BindPhoneActivity receives the WeChat user bean as
                                // a serializable extra and continues from there.
                                if (TextUtils.isEmpty(model.getData().getToken())) {//没有token绑定手机号码，
                                    Intent intent = new Intent(getContext(), BindPhoneActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("extra_data_Serializable", WXUserBean);
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                } else {
                                    // The returned user is stored as logged in before the event is
                                    // posted. The CLICK_USER_LOGIN case in this same handler can
                                    // then rely on isLogin being true when it re-renders.
                                    UserEntityUtils.getSharedPre().loginSucceed(getContext(), model.getData());
                                    // Posting CLICK_USER_LOGIN on the default bus brings this
                                    // handler back into its login case when the fragment is
                                    // subscribed. That case registers the device for push and
                                    // refreshes the screen.
                                    EventBus.getDefault().post(new EventAction(EventType.CLICK_USER_LOGIN, model.getData()));
                                }
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable error) {

                            }
                        });
                break;
            case WECHAT_LOGIN_OVER:
                // The failed WeChat login only shows a toast, and no stored state changes.
                CommonUtils.showToast("登录失败");
                break;
            // Both events clear the stored user, warn that the account was signed in on another
            // device, close the IM connection and redraw. Clearing must come before
            // requestrefreshContent so that it takes the logged-out branch.
            case CLICK_USER_LOOUT_EXIT:
            case IM_CLEAR_LOOUT:
                UserEntityUtils.getSharedPre().clean(getActivity());
                CommonUtils.showToast("账号在其他设备登陆,请重新登录");
                IMObservableUtils.instantiation(getContext()).exitConnect();
                requestrefreshContent();
                break;
            case CLICK_USER_LOOUT: //退出
                // A normal logout does the same as the case above without the warning toast.
                UserEntityUtils.getSharedPre().clean(getActivity());
                IMObservableUtils.instantiation(getContext()).exitConnect();
                requestrefreshContent();
                break;
        }
    }

    /**
     * 上传极光设备信息
     */
    private void initJIGuang() {
        // Reads the push registration ID and the device model, OS release and brand from
        // android.os.Build. These are sent with a fixed version string and phoneSystem value.
        String registrationId = JPushInterface.getRegistrationID(getContext());
        MLog.d("WWW" + "JPushInterfaceID" + registrationId);
        String phoneSystem = "2";
        String PhoneApply = android.os.Build.MODEL;//":手机设备 如华为，小米等;
        String PhoneSystemVersion = android.os.Build.VERSION.RELEASE;//系统版本 7.0
        String PhoneVendor = android.os.Build.BRAND;  // 品牌

        // The IMEI, app key and device ID are read here and written to the debug log.
        String PhoneImei = ExampleUtil.getImei(getContext(), "");
        MLog.d("WWW" + "getImei" + PhoneImei);
        String appKey = ExampleUtil.getAppKey(getContext());
        MLog.d("WWW" + "appKey" + (appKey == null ? "AppKey异常" : appKey));
        String deviceId = ExampleUtil.getDeviceId(getContext());
        MLog.d("WWW" + "deviceId" + deviceId);
        String version = "7.0.1";// 版本号
        // Unlike the other calls in this class, this request is not composed with bindToLifecycle.
        // Its callbacks take no action.
        RetrofitHelper.preservationJiGuangUserdevice(registrationId, PhoneApply, PhoneSystemVersion, version, PhoneVendor, phoneSystem)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<Object> model) {

                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable error) {

                    }
                });
    }

    /**
     * Fetches the current user by stored user ID, stores the reply through updataUserInfo, then
     * calls requestrefreshContent. Every server-driven refresh in this class goes through here.
     */
    private void upDtaUserInfo() {
        // When logged out, no request is made, so onVisible and the event cases cost nothing for a
        // guest.
        if (!UserEntityUtils.getSharedPre().isLogin(getContext())) {
            return;
        }
        RetrofitHelper.preservationUserdevice(UserEntityUtils.getSharedPre().getUserId(getContext()))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<UserBean>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<UserBean> model) {
                        // The server reply replaces the stored user values before rendering,
                        // because requestrefreshContent reads only from storage.
                        UserEntityUtils.getSharedPre().updataUserInfo(getContext(), model.getData());
                        requestrefreshContent();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable error) {

                    }
                });
    }


    /**
     * Most entries follow one of two rules. Some are gated by isLoginAndPickup and do nothing here
     * when it returns false. Others use isLogin to choose between the target screen and
     * RegisterActivity.
     */
    @OnClick({R.id.chaungzuo, R.id.tv_name_image, R.id.my_setting, R.id.head_view_textw, R.id.head_view_image, R.id.head_view_text, R.id.shitingLayout, R.id.chongxin, R.id.quanyiLayout, R.id.iWantRecordLayout,
            R.id.myWorkLayout, R.id.line1pare8, R.id.myShouYiLayout, R.id.my_dynamic, R.id.line1pare3, R.id.fensilist, R.id.dainzanlist, R.id.my_account, R.id.my_comment, R.id.my_collection, R.id.my_album, R.id.headLineLayout, R.id.shoucanglisT, R.id.gunazhu, R.id.zhankai, R.id.centre_card, R.id.line1pare9, R.id.line1pare2, R.id.recordVoiceLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.centre_card://讲解招募
                // Opens a fixed web page in WebActivity with the recruitment title. No login check
                // is made.
                WebActivity.starteWebActicity(getContext(), "https://h5.tour-app.example/index.html#/contentOffering", "讲解招募");
                break;
            case R.id.recordVoiceLayout://录制声音
                // The screen opens only when isLoginAndPickup returns true. Otherwise the tap does
                // nothing in this method.
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    startActivity(new Intent(getActivity(), RecordVoiceActivity.class));
                }
                break;
            case R.id.chongxin://重新认证
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    startActivity(new Intent(getActivity(), MyAuthAllActivity.class));
                }
                break;
            case R.id.chaungzuo://创作
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    startActivity(new Intent(getActivity(), CreateActivity.class));
                }
                break;

            case R.id.headLineLayout: //头条
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    startActivity(new Intent(getActivity(), HeadLineActivity.class));
                }
                break;
            case R.id.dainzanlist: //点赞
                // The target screen is chosen by login state. A guest is sent to RegisterActivity
                // instead of the list.
                startActivity(new Intent(getActivity(), UserEntityUtils.getSharedPre().isLogin(getActivity()) ? DIanZanActivity.class : RegisterActivity.class));
                break;
            case R.id.gunazhu: //关注
                startActivity(new Intent(getActivity(), UserEntityUtils.getSharedPre().isLogin(getActivity()) ? GuanZhuActivity.class : RegisterActivity.class));
                break;
            case R.id.fensilist: //粉丝
                startActivity(new Intent(getActivity(), UserEntityUtils.getSharedPre().isLogin(getActivity()) ? FenSiActivity.class : RegisterActivity.class));
                break;
            case R.id.shoucanglisT: //收藏
                startActivity(new Intent(getActivity(), UserEntityUtils.getSharedPre().isLogin(getActivity()) ? ShouCangActivity.class : RegisterActivity.class));
                break;

            case R.id.my_album://购买记录
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    startActivity(new Intent(getActivity(), MyBuyActivity.class));
                }
                break;

            case R.id.my_collection://收藏
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    startActivity(new Intent(getActivity(), CollectListActivity.class));
                }
                break;

            case R.id.my_dynamic://我的动态
                startActivity(new Intent(getActivity(), UserEntityUtils.getSharedPre().isLogin(getActivity()) ? MyDynamicActivity.class : RegisterActivity.class));
                break;
            case R.id.my_account://我的账户
                startActivity(new Intent(getActivity(), UserEntityUtils.getSharedPre().isLogin(getActivity()) ? MyAccountActivity.class : RegisterActivity.class));
                break;
            case R.id.my_comment://评论
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    startActivity(new Intent(getActivity(), MeCommentListActivity.class));
                }
                break;
            case R.id.my_setting://设置
                // Settings opens whatever the login state is.
                startActivity(new Intent(getActivity(), SettingActvity.class));
                break;
            // The header name falls through into the group below, so the name, subtitle, edit icon
            // and avatar all lead to the same screen.
            case R.id.head_view_text://头像

            case R.id.head_view_textw:
            case R.id.head_view_image:
            case R.id.tv_name_image:
                getActivity().startActivity(new Intent(getActivity(), UserEntityUtils.getSharedPre().isLogin(getContext()) ? HomePagerActivity.class : RegisterActivity.class));
                break;
            // 权益说明
            case R.id.quanyiLayout:
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    startActivity(new Intent(getActivity(), MyAuthActivity.class));
                }
                break;
            case R.id.shitingLayout://试听
                // Playback only happens when the stored voice URL is not the empty string.
                if (!"".equals(UserEntityUtils.getSharedPre().getVoiceIntroductionUrl(getActivity()))) {
                    // Acts as a toggle through the shared MediaPlayerUtils instance. When
                    // isaBoolean() returns true the player is stopped, otherwise it starts the
                    // stored voice URL.
                    if (MediaPlayerUtils.instantiation(getContext()).isaBoolean()) {
                        MediaPlayerUtils.instantiation(getContext()).mMediaPlayerStop();
                    } else {
                        MediaPlayerUtils.instantiation(getContext()).initMediaPlayer(UserEntityUtils.getSharedPre().getVoiceIntroductionUrl(getContext()));
                    }
                }

                break;
            case R.id.iWantRecordLayout:
                //先判断
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    // Only state "2" opens the recording flow. Every other state, including an
                    // empty one, opens the same rights-description web page.
                    if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "2")) {
                        startActivity(new Intent(getActivity(), IRecordOneActivity.class));
                    } else if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "3") ||
                            TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "4") ||
                            TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "1")) {
                        WebActivity.starteWebActicity(getActivity(), "https://h5.tour-app.example/explainProd/index.html#/activity/equity", "大牌讲解员权益说明");
                    } else {
                        WebActivity.starteWebActicity(getActivity(), "https://h5.tour-app.example/explainProd/index.html#/activity/equity", "大牌讲解员权益说明");
                    }
                }
                break;
            case R.id.myWorkLayout://我的作品
                //先判断

                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    // Only state "2" opens the works list. Every other state opens the same
                    // rights-description web page as the recording entry.
                    if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "2")) {
                        startActivity(new Intent(getActivity(), MyWorkActivity.class));
                    } else if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "1") ||
                            TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "3") ||
                            TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "4")) {
                        WebActivity.starteWebActicity(getActivity(), "https://h5.tour-app.example/explainProd/index.html#/activity/equity", "大牌讲解员权益说明");
                    } else {
                        WebActivity.starteWebActicity(getActivity(), "https://h5.tour-app.example/explainProd/index.html#/activity/equity", "大牌讲解员权益说明");
                    }
                }
                break;
            case R.id.line1pare8://app评分
                // Opens the store listing for this app's own package name through goToMarket.
                goToMarket(getActivity(), getContext().getPackageName());
                break;

            case R.id.line1pare9://分享app
                shareApp();
                break;

            case R.id.line1pare2: //意见反馈
                // Starts from getContext() rather than the fragment. A guest is sent to
                // RegisterActivity.
                getContext().startActivity(new Intent(getActivity(), UserEntityUtils.getSharedPre().isLogin(getContext()) ? FeedbackActivity.class : RegisterActivity.class));
                break;
            case R.id.line1pare3:
                WebActivity.starteWebActicity(getActivity(), "https://h5.tour-app.example/appPage/help.html", "使用手册");
                break;
            case R.id.myShouYiLayout:
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    startActivity(new Intent(getActivity(), MyAccountXinActivity.class));
                }
                break;
            case R.id.zhankai:
                // Flips between a 2-line and a 10-line profile. For example, an unselected toggle
                // expands to 10 lines with the label "收起", and the next tap collapses to 2 lines
                // with the label "展开".
                if (zhankai.isSelected()) {
                    qianming2.setMaxLines(2);
                    zhankai.setText("展开");
                } else {
                    qianming2.setMaxLines(10);
                    zhankai.setText("收起");
                }
                zhankai.setSelected(!zhankai.isSelected());
                break;
            default:
                break;
        }
    }

    /**
     * @description 分享app
     */
    private void shareApp() {
        // The popup offers four share targets. Three go through ShareUtils.showShare with channel
        // values 1, 2 and 3, and one goes through WXShareUtils.shareWeiBo. All four share the same
        // logo, title, description and download link.
        new PopupWinddowShare(getContext(), new PopupWinddowShare.intfaceClickListener() {
            @Override
            public void sharePal() {
                // A finished share shows a success toast and a cancelled share shows a cancel
                // toast. onError shows nothing.
                ShareUtils.showShare(1, "http://img.tour-app.example/Android/Image/logo_excessive.png", "新恋景", "新恋景人生旅行期待您的加入", "https://a.app.qq.com/o/simple.jsp?pkgname=com.yj.yanjintour", getContext(), new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platForm, int i, HashMap<String, Object> hashMap) {
                        CommonUtils.showToast("分享成功");
                    }

                    @Override
                    public void onError(Platform platForm, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platForm, int i) {
                        CommonUtils.showToast("分享取消");
                    }
                });
            }

            @Override
            public void shareGroup() {
                ShareUtils.showShare(2, "http://img.tour-app.example/Android/Image/logo_excessive.png", "新恋景", "新恋景人生旅行期待您的加入", "https://a.app.qq.com/o/simple.jsp?pkgname=com.yj.yanjintour", getContext(), new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platForm, int i, HashMap<String, Object> hashMap) {
                        CommonUtils.showToast("分享成功");
                    }

                    @Override
                    public void onError(Platform platForm, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platForm, int i) {
                        CommonUtils.showToast("分享取消");
                    }
                });
            }

            @Override
            public void shareWeiBo() {
                // The Weibo path takes no listener, so neither success nor cancel toasts appear
                // for it.
                WXShareUtils.shareWeiBo("http://img.tour-app.example/Android/Image/logo_excessive.png", "新恋景", "新恋景人生旅行期待您的加入", "https://a.app.qq.com/o/simple.jsp?pkgname=com.yj.yanjintour");
            }

            @Override
            public void shareWeiQQ() {
                ShareUtils.showShare(3, "http://img.tour-app.example/Android/Image/logo_excessive.png", "新恋景", "新恋景人生旅行期待您的加入", "https://a.app.qq.com/o/simple.jsp?pkgname=com.yj.yanjintour", getContext(), new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platForm, int i, HashMap<String, Object> hashMap) {
                        CommonUtils.showToast("分享成功");
                    }

                    @Override
                    public void onError(Platform platForm, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platForm, int i) {
                        CommonUtils.showToast("分享取消");
                    }
                });
            }
        });
    }


    /**
     * @param context   上下文信息
     * @param packageName 应用的包名
     * @description 打开应用市场的详情页
     */
    public static void goToMarket(Context context, String packageName) {
        // Builds a market: URI for the package and opens it with ACTION_VIEW, leaving the choice
        // of store app to Android.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only passes through to the base class, so nothing, including voice playback, is stopped here
     * when the tab is hidden.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Each time the tab becomes visible the user is fetched again, so changes made on other
        // screens appear without a manual refresh. For a guest, upDtaUserInfo returns at once.
        upDtaUserInfo();
    }
}
