/*
 * Shows and edits the signed-in user's profile. Stored values are read from
 * UserEntityUtils.getSharedPre() into the views, and each edit is held in a pending field. A save
 * sends those fields to RetrofitHelper.revampUserInfoApi. An avatar is uploaded to OSS as soon as
 * it is cropped. Album pictures are kept as child views of line1pareImages and are uploaded only
 * on save, after which their URLs join the request. Results from other screens and from WeChat
 * binding arrive through onEvent, and loadData refreshes the verification statuses that
 * initHintView displays.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonArray;
import com.lj.yanjintour.ljframe.MLog;
import com.lj.yanjintour.ljframe.utils.ToastUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.database.ApproveStausBean;
import com.yj.yanjintour.bean.database.CityBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserBean;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.bean.database.WXUserBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.FileUtil;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.MediaPlayerUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.WXUtlis;
import com.yj.yanjintour.widget.CustomDatePicker;
import com.yj.yanjintour.widget.PopopWindowGender;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.UserInfoImageParentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the clear listener for every album child, so removing a picture lands in onClearItem. It
 * is also the TextWatcher for four text fields, so any text change re-runs initHintView.
 */
public class UserInfoActivity extends BaseActivity implements UserInfoImageParentView.onClearListiner, TextWatcher {
    @BindView(R.id.info_image)
    ImageView infoImage;
    @BindView(R.id.my_info_info)
    TextView resumeInfo;

    @BindView(R.id.my_info_info_hint)
    TextView my_info_info_hint;
    @BindView(R.id.my_info_nickname)
    TextView myInfoNickname;
    @BindView(R.id.my_info_weizhi_hint)
    TextView my_info_weizhi_hint;

    @BindView(R.id.my_info_nian_hint)
    TextView my_info_nian_hint;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.weizhi)
    TextView weizhi;
    @BindView(R.id.xingbie)
    TextView xingbie;
    @BindView(R.id.nian)
    TextView nian;
    @BindView(R.id.images)
    LinearLayout images;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.my_shenfen_info)
    TextView my_shenfen_info;
    @BindView(R.id.my_jieshuo_info)
    TextView my_jieshuo_info;
    @BindView(R.id.info_image_hint)
    TextView info_image_hint;
    @BindView(R.id.my_info_nickname_hint)
    TextView my_info_nickname_hint;
    @BindView(R.id.my_weixin_info)
    TextView my_weixin_info;
    @BindView(R.id.image_add)
    ImageView imageAdd;
    /**
     * Placeholder shown by verifyImages only while the album holds no pictures; tapping it hides
     * it.
     */
    @BindView(R.id.imageunll)
    ImageView imageNull;
    /**
     * Container whose children are all UserInfoImageParentView instances; sendRequest casts each
     * child to that type, so nothing else may be added here.
     */
    @BindView(R.id.line1pare_images)
    LinearLayout line1pareImages;
    @BindView(R.id.relativeLayoutyinpin)
    RelativeLayout relativeLayoutyinpin;
    @BindView(R.id.textlong)
    TextView textLong;
    @BindView(R.id.luyin)
    TextView luyin;
    @BindView(R.id.clear_image_luyin)
    ImageView clear_image_luyin;
    @BindView(R.id.renzheng1s)
    ImageView renzheng1;
    @BindView(R.id.relativeLayoutyinpin1)
    RelativeLayout relativeLayoutyinpin1;
    @BindView(R.id.yinpinhit)
    TextView yinpinhit;
    /**
     * Bitmap of the latest picked or cropped picture. It must be assigned before initGridView or
     * savetoOss runs, because both read this field rather than taking a parameter.
     */
    private Bitmap bitmapHad;
    /**
     * Paths of the pictures chosen in the multi-photo picker, filled from PhotoUtils in
     * onActivityResult.
     */
    private ArrayList<String> selPhotosPath;
    /**
     * Pending edits; each stays null until the user changes that value, and initButton, exit and
     * the back button treat all-empty as "nothing to save". imgaeUrls is first set to "2" to mark
     * the album as changed; sendRequest later replaces it with the comma-joined picture URLs.
     */
    private String nickName, gender, date, liveArea, personalProfile, imgaeUrls;
    /**
     * URL of a newly uploaded avatar, set only after savetoOss succeeds; while it is null the
     * stored avatar is shown.
     */
    private String imgaeUrl;
    /**
     * Loading dialog used by savetoOss, kept in a field so its upload callbacks can dismiss it.
     */
    private DialogUtil instance;

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Disables the swipe gesture, so leaving goes through the back button, which may save
        // first.
        setSwipeEnable(false);
        contentText.setText("编辑资料");
        // The save button starts disabled because no field has been edited yet; initButton enables
        // it later.
        button.setEnabled(false);
        myInfoNickname.setText(UserEntityUtils.getSharedPre().getNickname(UserInfoActivity.this));
        // A stored gender of 2 shows the second label; any other value shows the first.
        xingbie.setText(UserEntityUtils.getSharedPre().getGender(this) == 2 ? "女" : "男");
        Tools.roundnessNullImgUrl(UserInfoActivity.this, imgaeUrl == null ? UserEntityUtils.getSharedPre().getAvatar(UserInfoActivity.this) : imgaeUrl, infoImage);
        // When identity verification status is 1 the birthday is shown in gray, matching the click
        // handler, which then refuses to open the date picker.
        nian.setTextColor(UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this) != 1 ? getResources().getColor(R.color.basic_black) : getResources().getColor(R.color.basic_gray));
        if (!TextUtils.isEmpty(UserEntityUtils.getSharedPre().getBirthday(UserInfoActivity.this))) {
            nian.setText(DataUtlis.getDateFromSimpleStr(UserEntityUtils.getSharedPre().getBirthday(UserInfoActivity.this)));
        } else {
            nian.setText("");
        }
        resumeInfo.setText(UserEntityUtils.getSharedPre().getPersonalProfile(UserInfoActivity.this));
        weizhi.setText(UserEntityUtils.getSharedPre().getLiveArea(UserInfoActivity.this));
        // The watchers are attached only after the initial text is set, so filling the form does
        // not fire onTextChanged; initHintView at the end covers the initial state instead.
        nian.addTextChangedListener(this);
        myInfoNickname.addTextChangedListener(this);
        weizhi.addTextChangedListener(this);
        resumeInfo.addTextChangedListener(this);
        // Album pictures are loaded before initHintView so the empty placeholder is already
        // correct.
        initImageList();
        initHintView();
    }

    /**
     * Shows each "empty" hint only while its field is blank, and fills the verification labels
     * from the stored statuses. The avatar hint stays visible only when both the stored avatar and
     * a new upload are missing. It is re-run after every text change and after loadData, so it
     * must only read state.
     */
    private void initHintView() {
        info_image_hint.setVisibility(TextUtils.isEmpty(UserEntityUtils.getSharedPre().getAvatar(this)) && TextUtils.isEmpty(imgaeUrl) ? View.VISIBLE : View.GONE);
        my_info_nickname_hint.setVisibility(TextUtils.isEmpty(myInfoNickname.getText().toString()) ? View.VISIBLE : View.GONE);
        my_info_nian_hint.setVisibility(TextUtils.isEmpty(nian.getText().toString()) ? View.VISIBLE : View.GONE);
        my_info_weizhi_hint.setVisibility(TextUtils.isEmpty(weizhi.getText().toString()) ? View.VISIBLE : View.GONE);
        my_info_info_hint.setVisibility(TextUtils.isEmpty(resumeInfo.getText().toString()) ? View.VISIBLE : View.GONE);
        // With a stored voice introduction, the playback row is shown and the record button
        // changes its label. The duration gets a trailing double quote, e.g. 15 becomes 15".
        if (!TextUtils.isEmpty(UserEntityUtils.getSharedPre().getVoiceIntroductionUrl(UserInfoActivity.this))) {
            yinpinhit.setVisibility(View.GONE);
            luyin.setText("重新录制");
            clear_image_luyin.setVisibility(View.VISIBLE);
            relativeLayoutyinpin.setVisibility(View.VISIBLE);
            textLong.setText(UserEntityUtils.getSharedPre().getVoiceIntroductionLong(UserInfoActivity.this) + "\"");
            relativeLayoutyinpin1.setVisibility(View.VISIBLE);
        }
        // Identity status codes 1 to 4 each map to a label. Any other value leaves the previous
        // text in place.
        switch (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this)) {
            case 1:
                my_shenfen_info.setText("已认证");
                break;
            case 2:
                my_shenfen_info.setText("未认证");
                break;
            case 3:
                my_shenfen_info.setText("审核中");
                break;
            case 4:
                my_shenfen_info.setText("您的身份认证未通过");
                break;

        }
        my_weixin_info.setText(UserEntityUtils.getSharedPre().getIsWeChat(UserInfoActivity.this) ? "已认证" : "未认证");
        // The guide state is a string code from "0" to "3". An unmatched value leaves the label
        // unchanged.
        if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "2")) {
            my_jieshuo_info.setText("已认证");
        } else if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "0")) {
            my_jieshuo_info.setText("未认证");
        } else if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "1")) {
            my_jieshuo_info.setText("审核中");
        } else if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(getContext()), "3")) {
            my_jieshuo_info.setText("已认证失败");
        }
    }

    /**
     * Builds one album child per stored URL. For example, "a.jpg,b.jpg" yields two children
     * initialised with those URLs. An empty stored value adds nothing and also skips verifyImages,
     * leaving the placeholder in its layout state.
     */
    private void initImageList() {
        String albumImgs = UserEntityUtils.getSharedPre().getAlbumImgs(UserInfoActivity.this);
        if (TextUtils.isEmpty(albumImgs)) {
            return;
        }
        String[] split = (albumImgs).split(",");
        for (String url : split) {
            UserInfoImageParentView children = new UserInfoImageParentView(UserInfoActivity.this);
            children.init(url);
            children.setOnClearListiner(this);
            line1pareImages.addView(children);
        }
        verifyImages();
    }

    @OnClick({R.id.header_left, R.id.my_info_menu_layout3, R.id.my_info_menu_layout4, R.id.info_image,
            R.id.my_info_menu_layout0, R.id.my_info_menu_layout1, R.id.my_info_menu_layout2, R.id.dianjitouxiang, R.id.share_share,
            R.id.my_info_menu_layout5, R.id.my_info_menu_layout10, R.id.my_info_menu_layout11, R.id.my_info_menu_layout12, R.id.image_add, R.id.luyin, R.id.imageunll,
            R.id.relativeLayoutyinpin, R.id.button})
    public void onViewClicked(View view) {
        // Every bound click comes through this switch; ids with no case do nothing.
        switch (view.getId()) {
            case R.id.header_left:
                // With no pending edit the screen just closes. Otherwise sendRequest saves, and
                // the screen closes only once the update succeeds.
                if (TextUtils.isEmpty(nickName) && TextUtils.isEmpty(gender) && TextUtils.isEmpty(date) && TextUtils.isEmpty(imgaeUrl)
                        && TextUtils.isEmpty(liveArea) && TextUtils.isEmpty(imgaeUrls) && TextUtils.isEmpty(personalProfile)
                ) {
                    finish();
                } else {
                    sendRequest();
                }

                break;
            case R.id.button:
                sendRequest();
                break;
            case R.id.my_info_menu_layout0:
                // The second argument of true marks the avatar flow, and 1 is the picture limit.
                // Its result returns to onActivityResult as a crop code.
                PhotoUtils.initGrantCamera(UserInfoActivity.this, true, 1);
                break;
            case R.id.my_info_menu_layout1:
                Intent intent = new Intent(UserInfoActivity.this, UserInfoNameActivity.class);
                // The editor screen is shared by the nickname and the profile; the boolean extra
                // tells it which one is being edited. onEvent's USER_INFO_NAME case is where this
                // activity applies a returned value.
                intent.putExtra("extra_data_string", myInfoNickname.getText().toString());
                intent.putExtra("extra_data_boolean", true);
                startActivity(intent);
                break;
            case R.id.my_info_menu_layout2:
                new PopopWindowGender(UserInfoActivity.this, "男", "女"
                        , integer -> {
                            // The popup reports an integer; "1" shows the first label and anything
                            // else the second. The value is kept as a string for the request.
                            gender = String.valueOf(integer);
                            xingbie.setText("1".equals(gender) ? "男" : "女");
                            initButton();
                        });
                break;
            case R.id.my_info_menu_layout3:
                // Once identity verification status is 1, the birthday is locked and tapping does
                // nothing.
                if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this) != 1) {
                    initDatePicker();
                }
                break;
            case R.id.my_info_menu_layout4:
                ShowPickerView();
                break;
            case R.id.my_info_menu_layout5:
                Intent intents = new Intent(UserInfoActivity.this, UserInfoNameActivity.class);
                intents.putExtra("extra_data_string", resumeInfo.getText().toString());
                intents.putExtra("extra_data_boolean", false);
                startActivity(intents);
                break;
            case R.id.dianjitouxiang:
                PhotoUtils.initGrantCamera(UserInfoActivity.this, true, 1);
                break;
            case R.id.image_add:
                // The album holds at most four pictures, so the picker limit is what is left. For
                // example, one existing child allows three more.
                PhotoUtils.initGrantCamera(UserInfoActivity.this, false, 4 - line1pareImages.getChildCount());
                break;
            case R.id.imageunll:
                imageNull.setVisibility(View.GONE);
                break;
            case R.id.share_share:
                exit();
                break;
            case R.id.info_image:
                PhotoUtils.initGrantCamera(UserInfoActivity.this, true, 1);
                break;
            case R.id.my_info_menu_layout11:
                if (!UserEntityUtils.getSharedPre().getIsWeChat(this)) {
                    //绑定微信
                    MainActivity.isWXAuth = true;
                    WXUtlis.createWXAPI(this);
                }
                break;
            case R.id.my_info_menu_layout10:
                // Unless the guide state is "2", the user is sent to MyAuthActivity and the method
                // returns. Only a state of "2" together with isLoginAndPickup opens
                // MyAuthAllActivity.
                if (!TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(this), "2")) {
                    Intent intent3 = new Intent(this, MyAuthActivity.class);
                    startActivity(intent3);
                    return;
                }
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    Intent intent4 = new Intent(this, MyAuthAllActivity.class);
                    startActivity(intent4);

                }
                break;
            case R.id.my_info_menu_layout12:
                // Identity verification can be started only from status 2 or 4. Statuses 1 and 3
                // ignore the tap.
                if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(UserInfoActivity.this) == 2 ||
                        UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(UserInfoActivity.this) == 4
                ) {
                    Intent intent4 = new Intent(this, IdentityAuthenticationActivity.class);
                    startActivity(intent4);

                }
                break;
            case R.id.luyin:
                Intent intent1 = new Intent(this, RecordVoiceActivity.class);
                startActivity(intent1);
                break;
            case R.id.relativeLayoutyinpin:
                // Tapping the playback row toggles it. When isaBoolean() is true and the player
                // already holds the stored voice URL, playback stops; otherwise the stored URL is
                // played. An empty stored URL does nothing.
                if (!"".equals(UserEntityUtils.getSharedPre().getVoiceIntroductionUrl(UserInfoActivity.this))) {
                    if (MediaPlayerUtils.instantiation(UserInfoActivity.this).isaBoolean() && TextUtils.equals(MediaPlayerUtils.instantiation(UserInfoActivity.this).getUrl(), UserEntityUtils.getSharedPre().getVoiceIntroductionUrl(UserInfoActivity.this))) {
                        MediaPlayerUtils.instantiation(UserInfoActivity.this).mMediaPlayerStop();
                    } else {
                        MediaPlayerUtils.instantiation(UserInfoActivity.this).initMediaPlayer(UserEntityUtils.getSharedPre().getVoiceIntroductionUrl(UserInfoActivity.this));
                    }
                }
                break;
        }
    }

    /**
     * Keeps the placeholder and the add button in step with the child count. The add button hides
     * once there are four children, matching the picker limit of 4 minus the count.
     */
    private void verifyImages() {
        imageNull.setVisibility(line1pareImages.getChildCount() == 0 ? View.VISIBLE : View.GONE);
        imageAdd.setVisibility(line1pareImages.getChildCount() < 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Saves the pending edits. When imgaeUrls is "2", only the album children flagged isNewPicture
     * are uploaded first. On success, each child whose getmNmae matches a result takes that
     * result's bean. imgaeUrls is then rebuilt in display order from every child. For example,
     * existing a and b plus a new picture uploaded as c give "a,b,c". If nothing was added, the
     * same loop rebuilds the list from the existing children alone.
     */
    private void sendRequest() {
        if (TextUtils.equals("2", imgaeUrls)) {
            ArrayList<UserPictureSaveBean> userPictureList = new ArrayList<>();
            for (int i = 0; i < line1pareImages.getChildCount(); i++) {
                View childAt = line1pareImages.getChildAt(i);
                if (childAt instanceof UserInfoImageParentView) {
                    UserInfoImageParentView children = (UserInfoImageParentView) childAt;
                    if (children.isNewPicture()) {
                        userPictureList.add(children.getDataBean());
                    }
                }
            }
            UserPictureSaveBean[] userPictureSaveBeanArray = new UserPictureSaveBean[userPictureList.size()];
            userPictureList.toArray(userPictureSaveBeanArray);
            // The dialog is shown here but not dismissed on the success path. Closing the screen
            // after a successful update ends it.
            DialogUtil.getInstance(UserInfoActivity.this).showLoadingDialog();
            OSSUtils.putObjectListRequest(userPictureSaveBeanArray, 0, (isSuccess, results) -> {
                if (isSuccess) {
                    imgaeUrls = "";
                    for (int i = 0; i < line1pareImages.getChildCount(); i++) {
                        UserInfoImageParentView views = (UserInfoImageParentView) line1pareImages.getChildAt(i);
                        UserPictureSaveBean userPictureSaveBean = views.getDataBean();
                        for (
                                UserPictureSaveBean bean : results) {
                            if (TextUtils.equals(bean.getmNmae(), userPictureSaveBean.getmNmae())) {
                                views.setDataBean(bean);
                            }
                        }
                    }
                    for (int i = 0; i < line1pareImages.getChildCount(); i++) {
                        UserInfoImageParentView views = (UserInfoImageParentView) line1pareImages.getChildAt(i);
                        UserPictureSaveBean userPictureSaveBean = views.getDataBean();
                        imgaeUrls += (TextUtils.isEmpty(imgaeUrls) ? "" : ",") + userPictureSaveBean.getmPictureUrl();
                    }
                    requestData(nickName, imgaeUrl, gender, date, liveArea, personalProfile, imgaeUrls);
                } else {
                    // The failure is posted to a view so the dialog and toast run on the UI
                    // thread. imgaeUrls stays "2", so a retry uploads again.
                    infoImage.post(() -> {
                        DialogUtil.getInstance(UserInfoActivity.this).dismissLoadingDialog();
                        CommonUtils.showToast("图片上传失败, 请重试");
                    });
                }
            });
        } else {
            // Without an album change, the request goes out directly with whatever imgaeUrls
            // holds: null, or a list already rebuilt by an earlier upload.
            requestData(nickName, imgaeUrl, gender, date, liveArea, personalProfile, imgaeUrls);
        }
    }

    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        switch (eventAction.getType()) {
            case USER_INFO_NAME:
                // The first character of the payload tags it: "1" means a nickname, anything else
                // the profile. The rest is the value, so "1Tom" sets nickName to "Tom". The
                // payload must hold at least one character.
                if (TextUtils.equals((eventAction.getData().toString()).substring(0, 1), "1")) {
                    nickName = (eventAction.getData().toString()).substring(1);
                    myInfoNickname.setText(nickName);
                } else {
                    personalProfile = (eventAction.getData().toString()).substring(1);
                    resumeInfo.setText(personalProfile);
                }
                initButton();
                break;
            // Either logout event closes this screen.
            case CLICK_USER_LOOUT_EXIT:
            case IM_CLEAR_LOOUT:
                finish();
                break;
            case SUCCESSFULAUTHENTICATION:
                loadData();
                break;

            case AUTHENTICATIONWX:
                // The event data is used as the WeChat authorisation string to request an access
                // token.
                WXUtlis.getAccessToken(UserInfoActivity.this, (String) eventAction.data);
                break;
            case WECHAT_AUTHERTION_USER_INFO:
                // Binds the WeChat account by sending the user's openid, unionid, avatar and
                // location fields. On success, loadData refreshes the statuses so the WeChat label
                // updates. Errors are ignored silently.
                WXUserBean wxUserBean = (WXUserBean) eventAction.data;
                activityObserve(RetrofitHelper.weChatrz(
                        wxUserBean.getOpenid(), wxUserBean.getHeadimgurl(), wxUserBean.getProvince(),
                        wxUserBean.getCity(), wxUserBean.getCountry(), wxUserBean.getUnionid()))
                        .subscribe(new RxSubscriber<DataBean>(this) {
                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                            }

                            @Override
                            public void onSucceed(DataBean bean) {
                                ToastUtils.makeToast(UserInfoActivity.this, "微信认证成功").show();
                                UserInfoActivity.this.loadData();
                            }
                        });
        }
    }

    /**
     * Fetches the verification statuses, stores four of them in the shared preferences, then
     * redraws the labels. Two statuses arrive as strings and go through Integer.parseInt before
     * being stored. Errors are ignored, so the old labels stay.
     */
    @Override
    public void loadData() {
        super.loadData();
        activityObserve(RetrofitHelper.approveStaus())
                .map(DataBean::getData)
                .subscribe(new RxSubscriber<ApproveStausBean>(getContext(), false) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }

                    @Override
                    public void onSucceed(ApproveStausBean bean) {
                        UserEntityUtils.getSharedPre().setIsIdentityCardAuthentication(UserInfoActivity.this, bean.getIsIdentityCardAuthentication());
                        UserEntityUtils.getSharedPre().setInformationAuthentication(UserInfoActivity.this, Integer.parseInt(bean.getInformationAuthentication()));
                        UserEntityUtils.getSharedPre().setIsAliPayAuthentication(UserInfoActivity.this, Integer.parseInt(bean.getIsAliPayAuthentication()));
                        UserEntityUtils.getSharedPre().setIsWeChat(UserInfoActivity.this, bean.getIsWeChatCertification());

                        initHintView();
                    }
                });
    }

    /**
     * Enables and selects the save button when any pending field is non-empty. It must be called
     * after each edit, because nothing else updates the button.
     */
    private void initButton() {
        if (TextUtils.isEmpty(nickName) && TextUtils.isEmpty(gender) && TextUtils.isEmpty(date) && TextUtils.isEmpty(imgaeUrl)
                && TextUtils.isEmpty(liveArea) && TextUtils.isEmpty(imgaeUrls) && TextUtils.isEmpty(personalProfile)
        ) {
            button.setSelected(false);
            button.setEnabled(false);
        } else {
            button.setSelected(true);
            button.setEnabled(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PhotoUtils sees every result first, including cancelled ones. The picked paths and
        // bitmaps read below come from it, so the order matters.
        PhotoUtils.onActivityResult(UserInfoActivity.this, requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // MORE_PHOTO_CODE returns a list of file paths. Each one becomes a new album child named
                // after its last path segment.
                case ConstantValue.MORE_PHOTO_CODE:
                    selPhotosPath = PhotoUtils.getSelPhotosPath();
                    for (String path : selPhotosPath) {
                        // An empty path is skipped. Otherwise the name is the part after the last
                        // slash: "/dir/a.jpg" gives "a.jpg", and a path with no slash is used
                        // whole.
                        if (TextUtils.equals("", path) && TextUtils.isEmpty(path)) {
                            continue;
                        }
                        int startIndex = path.lastIndexOf("/");
                        String picname = path.substring(startIndex + 1);
                        bitmapHad = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(path)), this);
                        initGridView(path, picname);
                    }
                    // Marks the album as changed so the next save uploads the new children.
                    imgaeUrls = "2";
                    initButton();
                    break;
                case ConstantValue.CAMERA_CRDE:
                    bitmapHad = PhotoUtils.getBitmapHad();
                    // CAMERA_CRDE returns a single picture, which is added to the album under the
                    // crop name from PhotoUtils.
                    initGridView(PhotoUtils.getKeyCameaPath(), PhotoUtils.getCropPic());
                    imgaeUrls = "2";
                    initButton();

                    break;
                case ConstantValue.SINGLE_PHOTO_CROP_CODE:
                // Both crop codes are handled as an avatar change, which is uploaded right away.
                case ConstantValue.CROP_CODE:
                    // The cropped bitmap is stored before savetoOss, which reads bitmapHad.
                    bitmapHad = PhotoUtils.getBitmapHad();
                    savetoOss();
                    break;
            }

        }
        // The base class still receives the result after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Compresses the avatar bitmap into the cache directory under PhotoUtils' crop name and
     * uploads it under the camera path key. Only on a successful upload does imgaeUrl change,
     * which marks the avatar as a pending edit. A failed save to file, a thrown exception, or an
     * upload error each dismiss the dialog and show the same failure toast.
     */
    private void savetoOss() {
        instance = DialogUtil.getInstance(UserInfoActivity.this);
        instance.showLoadingDialog();
        MLog.e(Thread.currentThread().getName());
        try {
            String path = getCacheDir().getPath();
            String fileName = PhotoUtils.getCropPic();
            if (FileUtil.saveBitmapToFileAndYasuo(bitmapHad, path, fileName)) {
                String key = PhotoUtils.getKeyCameaPath();
                OSSUtils.putObjectRequest(fileName, key, 0, new OSSUtils.picResultCallback() {
                    @Override
                    public void getPicData(String url) {
                        UserInfoActivity.this.imgaeUrl = url;
                        Log.d("aaaaaaaaaaaaaaa", Thread.currentThread().getName());
                        // The success work is posted to the avatar view so the dialog, image load
                        // and button update run on the UI thread.
                        infoImage.post(() -> {
                            instance.dismissLoadingDialog();
                            Tools.roundnessImgUrl(UserInfoActivity.this, url, infoImage);
                            initHintView();
                            initButton();
                        });

                    }

                    @Override
                    public void getErrorData() {
                        instance.dismissLoadingDialog();
                        CommonUtils.showToast("图片上传失败, 请重试");
                    }
                });
            } else {
                instance.dismissLoadingDialog();
                CommonUtils.showToast("图片上传失败, 请重试");
            }
        } catch (Exception e) {
            e.printStackTrace();
            instance.dismissLoadingDialog();
            CommonUtils.showToast("图片上传失败, 请重试");
        }
    }

    /**
     * Adds a new album child from a local path and name, using the bitmap in bitmapHad. The caller
     * must set that field first, and verifyImages then updates the add button and the placeholder.
     */
    private void initGridView(String mKeyCameaPath, String picname) {
        UserInfoImageParentView parentView = new UserInfoImageParentView(UserInfoActivity.this);
        parentView.init(mKeyCameaPath, picname, bitmapHad);
        parentView.setOnClearListiner(this);
        line1pareImages.addView(parentView);
        verifyImages();
    }

    /**
     * The comma list of album URLs is turned into a JSON array string, e.g. "a,b" becomes
     * ["a","b"]. An empty or null list is passed on unchanged. The fifth parameter receives
     * liveArea from both callers.
     */
    private void requestData(String nickName, String imgaeUrl, String gender, String date, String shengfenzheng
            , String resumeInfo, String imageurls) {
        if (!TextUtils.isEmpty(imageurls)) {
            String str[] = imageurls.split(",");
            JsonArray jsonArray = new JsonArray();
            for (String s : str) {
                jsonArray.add(s);
            }
            imageurls = jsonArray.toString();
        }
        // Null arguments are the fields the user did not change. The network work runs on the io
        // scheduler, the result is delivered on the main thread, and the call is tied to this
        // activity's lifecycle.
        RetrofitHelper.revampUserInfoApi(nickName, imgaeUrl, gender, date, shengfenzheng, resumeInfo, null, imageurls)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<UserBean>>(this) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        CommonUtils.showToast("更新失败");
                    }

                    @Override
                    public void onSucceed(DataBean<UserBean> bean) {
                        // Other screens are told about the update through UPDATA_USERINFO before
                        // this screen closes.
                        EventBus.getDefault().post(new EventAction(EventType.UPDATA_USERINFO));
                        CommonUtils.showToast("信息更新成功");
                        UserInfoActivity.this.finish();
                    }
                });
    }

    private void initDataNull() {
        nickName = null;
        gender = null;
        date = null;
        imgaeUrl = null;
        liveArea = null;
        personalProfile = null;
        imgaeUrls = null;
    }

    /**
     * Opens a date-only picker that runs from 1950-01-01 to now. It starts at the stored birthday,
     * or at today when none is stored. The picked value gets ":00" appended, is displayed, and is
     * then converted by getDateFromStr. If the conversion throws, date keeps the appended string.
     */
    private void initDatePicker() {
        String now;
        String todayTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        String startTime = "1950-01-01 00:00";
        String endTime = todayTime;
        CustomDatePicker customDatePicker1 = new CustomDatePicker(this, (String time1) -> {
            date = time1 + ":00";
            nian.setText(DataUtlis.getDateFromSimpleStr2(date));
            try {
                date = DataUtlis.getDateFromStr(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            initButton();
        }, startTime, endTime);
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
        CustomDatePicker customDatePicker2 = new CustomDatePicker(this, (String time) -> {
        }, "2010-01-01 00:00", todayTime);
        customDatePicker2.showSpecificTime(true); // 显示时和分
        customDatePicker2.setIsLoop(true); // 允许循环滚动
        now = UserEntityUtils.getSharedPre().getBirthday(getContext());
        customDatePicker1.show(TextUtils.isEmpty(now) ? DataUtlis.getNowDateFormattime() : UserEntityUtils.getSharedPre().getBirthday(getContext()));
    }

    /**
     * The second picker level supplies the area: the chosen city name gets a suffix character
     * appended and becomes liveArea. The third option index is not used.
     */
    private void ShowPickerView() {
        ArrayList<CityBean> cities = CommonUtils.initCityJsonData(UserInfoActivity.this);
        ArrayList<ArrayList<String>> cityses = CommonUtils.initCityJsonDataTwo(UserInfoActivity.this);
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, op2, options3, v) -> {
            liveArea = cityses.get(options1).get(op2) + "市";
            weizhi.setText(liveArea);
            initButton();
        }).isCenterLabel(false).build();
        pickerView.setPicker(cities, cityses);
        pickerView.show();
    }

    @Override
    public void onClearItem(UserInfoImageParentView view) {

        // Removing any child marks the album as changed, so the next save sends the remaining
        // list. An empty album is still sent that way.
        this.line1pareImages.removeView(view);
        imgaeUrls = "2";
        verifyImages();
        initButton();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Any change in the watched fields re-runs initHintView, so the hints follow the text.
        initHintView();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops voice playback so it does not outlive the screen.
        MediaPlayerUtils.instantiation(UserInfoActivity.this).mMediaPlayerStop();
    }

    /**
     * Same rule as the back button: close when nothing is pending, otherwise save and close on
     * success.
     */
    private void exit() {
        if (TextUtils.isEmpty(nickName) && TextUtils.isEmpty(gender) && TextUtils.isEmpty(date) && TextUtils.isEmpty(imgaeUrl)
                && TextUtils.isEmpty(liveArea) && TextUtils.isEmpty(imgaeUrls) && TextUtils.isEmpty(personalProfile)
        ) {
            finish();
        } else {
            sendRequest();
        }
    }
}
