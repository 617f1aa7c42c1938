/*
 * Epoxy model for a user's profile header. It shows the profile (avatar, nickname, voice
 * introduction, tags, introduction text, age, location) and an album row of up to four pictures
 * that can be added or removed. bind injects the views and replays the last profile; addData fills
 * every view and builds the album row from its JSON list. Each add or removal runs verifyImages,
 * then sendRequest, which uploads new pictures through OSSUtils before requestData saves the whole
 * URL list. addData touches injected views, so bind must come first.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.google.gson.JsonArray;
import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.IRecordOneActivity;
import com.yj.yanjintour.activity.MyAuthActivity;
import com.yj.yanjintour.activity.MyAuthAllActivity;
import com.yj.yanjintour.activity.RecordVoiceActivity;
import com.yj.yanjintour.activity.UserInfoActivity;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserBean;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.MediaPlayerUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UIUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.UserImageParentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the listener through which each picture view in the album row asks to be removed.
 */
public class PagerHeadModel extends EpoxyModel<RelativeLayout> implements UserImageParentView.onClearListiner {
    @BindView(R.id.no_yinpin)
    TextView mNoYinpin;
    @BindView(R.id.tv_nickname_pager)
    ImageView mTvNicknamePager;
    @BindView(R.id.head_view_text_pager)
    TextView mHeadViewTextPager;
    @BindView(R.id.pager_age)
    TextView mPagerAge;
    @BindView(R.id.tv_name_image_pager)
    ImageView mTvNameImagePager;
    @BindView(R.id.tv_name_image_sex)
    ImageView mTvNameImageSex;
    @BindView(R.id.pager_location)
    TextView mPagerLocation;
    @BindView(R.id.linear_tab)
    LinearLayout mLinearTab;
    @BindView(R.id.pager_user_inductor)
    TextView mPagerUserInductor;
    @BindView(R.id.xiangceshanghcuan)
    TextView mXiangceshanghcuan;
    @BindView(R.id.line1pare_images)
    LinearLayout mLine1pareImages;
    @BindView(R.id.line1pare_imagess)
    LinearLayout mLine1pareImagess;
    @BindView(R.id.zhuanjishanghcuan)
    TextView mZhuanjishanghcuan;
    @BindView(R.id.xiangce_id)
    RelativeLayout mXiangceId;
    @BindView(R.id.chonglu)
    RelativeLayout mChonglu;
    @BindView(R.id.zhuanji_id)
    RelativeLayout mZhuanjiId;
    @BindView(R.id.jieshao_jinpai)
    RelativeLayout mJieshaoJinpai;
    @BindView(R.id.relativeLayout_images)
    LinearLayout mRelativeLayoutImages;
    @BindView(R.id.text_DianZan)
    TextView mTextDianZan;
    @BindView(R.id.text_Miaoshu)
    TextView mTextMiaoshu;
    @BindView(R.id.dianping)
    ImageView mDianping;
    @BindView(R.id.text_wanshan)
    TextView mTextWanshan;
    @BindView(R.id.pager_images)
    TextView mPagerImages;
    @BindView(R.id.image_add)
    ImageView mImageAdd;
    @BindView(R.id.linear_tab_nianji)
    LinearLayout linear_tab_nianji;
    @BindView(R.id.my_header_pager)
    RelativeLayout mMyHeaderPager;
    @BindView(R.id.image_info_all)
    ImageView mImageInfoAll;
    @BindView(R.id.textinfo_no)
    TextView mTextinfoNo;
    @BindView(R.id.textinfo_view)
    View mTextinfoView;
    @BindView(R.id.luyinLayout)
    LinearLayout mLuyinLayout;
    private Activity context;
    private boolean isBound;
    private RelativeLayout view;
    /**
     * The last profile passed to addData, kept so that a later bind can refill a freshly injected
     * view.
     */
    private DataBean<UserBean> mBean;

    public PagerHeadModel(Activity context) {
        this.context = context;
    }

    @Override
    public void bind(RelativeLayout view) {
        super.bind(view);
        // A new view is bound and, once the profile has loaded, filled again.
        if (this.view != view) {
            // Binding the same view again skips injection and refilling, so the album row is not
            // rebuilt on every bind.
            this.view = view;
            ButterKnife.bind(this, view);
            isBound = true;
            if (mBean != null) addData(mBean);
        }
    }

    private UserBean mData;

    public void addData(DataBean<UserBean> data) {
        mBean = data;
        // onClick reads mData later for the avatar preview. data.getData() must not be null, or
        // the lines below throw.
        mData = data.getData();
        Tools.roundnessImgUrl(context, mData.getHeadImg(), mTvNicknamePager);
        mHeadViewTextPager.setText(mData.getNickName());
        // The selected state of the age label carries the sex, for a selector to show it: sex 1
        // selects it, and any other value clears it.
        mPagerAge.setSelected(mData.getSex() == 1 ? true : false);
        if (TextUtils.isEmpty(mData.getVoiceIntroductionUrl())) {
            mChonglu.setVisibility(View.GONE);
            mNoYinpin.setVisibility(View.VISIBLE);
            mLuyinLayout.setVisibility(View.GONE);
        } else {
            mChonglu.setVisibility(View.VISIBLE);
            mNoYinpin.setVisibility(View.GONE);
            mLuyinLayout.setVisibility(View.VISIBLE);
            mTextMiaoshu.setText(mData.getVoiceIntroductionLong() + "”");
            // A like count of "0" is shown as blank text, not as the digit.
            if (TextUtils.equals(mData.getCount(), "0")) {
                mTextDianZan.setText("");
            } else {
                mTextDianZan.setText(mData.getCount());
            }
        }

        // Profile completeness in percent
        Integer integer = 0;
        // The weights add up to 100: head image 30, nickname 20, birthday 10, live area 10,
        // profile 30. A user with only a head image, nickname and area gets 30 + 20 + 10 = 60.
        integer += TextUtils.isEmpty(mData.getHeadImg()) ? 0 : 30;
        integer += TextUtils.isEmpty(mData.getNickName()) ? 0 : 20;
        integer += TextUtils.isEmpty(mData.getBirthday()) ? 0 : 10;
        integer += TextUtils.isEmpty(mData.getLiveArea()) ? 0 : 10;
        integer += TextUtils.isEmpty(mData.getPersonalProfile()) ? 0 : 30;
        mTextWanshan.setText("完善度 " + integer + "%");
        // The info row is hidden only when both birthday and area are empty; INVISIBLE keeps its
        // space in the layout. The profile check further down sets mTextinfoNo and mTextinfoView
        // again, so its result wins for those two views.
        if (TextUtils.isEmpty(mData.getBirthday()) && TextUtils.isEmpty(mData.getLiveArea())) {
            mTextinfoNo.setVisibility(View.VISIBLE);
            mTextinfoView.setVisibility(View.GONE);
            mTextinfoView.setVisibility(View.GONE);
            linear_tab_nianji.setVisibility(View.INVISIBLE);
        } else {
            mTextinfoNo.setVisibility(View.GONE);
            mTextinfoView.setVisibility(View.VISIBLE);
            mTextinfoView.setVisibility(View.VISIBLE);
            linear_tab_nianji.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(mData.getName())) {
            mLinearTab.setVisibility(View.GONE);
        } else {
            mLinearTab.setVisibility(View.VISIBLE);
            // Tags arrive comma-separated. With three child views and "a,b", children 0 and 1 show
            // a and b, and child 2 is hidden because split.length - 1 = 1 < 2. Tags beyond the
            // child count are not shown. Every child must be a TextView for the cast.
            String[] split = mData.getName().split(",");
            // Fill the tab views with the names, hide the ones left over
            for (int i = 0; i < mLinearTab.getChildCount(); i++) {
                TextView childAt = (TextView) mLinearTab.getChildAt(i);
                if (split.length - 1 < i) {
                    childAt.setVisibility(View.GONE);
                } else {
                    childAt.setVisibility(View.VISIBLE);
                    childAt.setText(split[i]);
                }
            }
        }
        // currentState "2" shows the sex image and hides the auth entry; any other value, null
        // included, does the opposite.
        if ("2".equals(data.getData().getCurrentState())) {
            mJieshaoJinpai.setVisibility(View.GONE);
            mTvNameImageSex.setVisibility(View.VISIBLE);
        } else {
            mTvNameImageSex.setVisibility(View.GONE);
            mJieshaoJinpai.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mData.getLiveArea())) {
            mPagerLocation.setVisibility(View.GONE);
        } else {
            mPagerLocation.setVisibility(View.VISIBLE);
            mPagerLocation.setText(mData.getLiveArea());
        }
        if (TextUtils.isEmpty(mData.getPersonalProfile())) {
            mPagerUserInductor.setVisibility(View.GONE);
            mImageInfoAll.setVisibility(View.GONE);
            mTextinfoView.setVisibility(View.GONE);
            mTextinfoNo.setVisibility(View.VISIBLE);
            // With no profile text, the tag row is moved to fixed margins of 110dp left and 230dp
            // top. The other branch does not reset these margins.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linear_tab_nianji.getLayoutParams();
            layoutParams.setMargins(UIUtils.dip2px(110), UIUtils.dip2px(230), 0, 0);
            linear_tab_nianji.setLayoutParams(layoutParams);
        } else {
            mPagerUserInductor.setVisibility(View.VISIBLE);
            mImageInfoAll.setVisibility(View.VISIBLE);
            mTextinfoNo.setVisibility(View.GONE);
            mTextinfoView.setVisibility(View.VISIBLE);
            mPagerUserInductor.setText(mData.getPersonalProfile());
        }
        // An age of "0" counts as unknown and hides the label.
        if (TextUtils.isEmpty(mData.getAge()) || TextUtils.equals(mData.getAge(), "0")) {
            mPagerAge.setVisibility(View.GONE);
        } else {
            mPagerAge.setVisibility(View.VISIBLE);
            mPagerAge.setText(mData.getAge() + "岁");
        }
        // Builds the album row from the server list only; it does not call verifyImages, so
        // loading a profile sends no save request.
        initImageList(mData.getAlbumImgs());
    }

    /**
     * albumcount is expected as JSON array text. `["u1","u2"]` becomes `u1,u2`, which yields two
     * picture views. A string of two characters or fewer, such as `[]`, shows the empty
     * placeholder. A URL containing a comma or a quote gets split or altered.
     */
    private void initImageList(String albumcount) {
        // Clearing first keeps repeated addData calls from stacking duplicate picture views.
        mLine1pareImagess.removeAllViews();
        if (TextUtils.isEmpty(albumcount) || albumcount.length() <= 2) {
            mRelativeLayoutImages.setVisibility(View.VISIBLE);
            mLine1pareImages.setVisibility(View.GONE);
        } else {
            mRelativeLayoutImages.setVisibility(View.GONE);
            mLine1pareImages.setVisibility(View.VISIBLE);
            // Strip the surrounding brackets and quotes of the JSON array
            String replace = albumcount.substring(1, albumcount.length() - 1).replace("\"", "");
            // Stored in the field so that a tap on the album in onClick can preview these URLs;
            // pictures added later through initGridView are not included.
            split = replace.split(",");
            for (String s : split) {
                boolean isNetUrl = true;
                UserImageParentView userImageParentView = new UserImageParentView(context);
                userImageParentView.init(s, isNetUrl, context);
                userImageParentView.setOnClearListiner(this);
                mLine1pareImagess.addView(userImageParentView);
            }
        }

    }

    private ArrayList<String> strings = new ArrayList<>();
    private String[] split;

    /**
     * Adds a freshly picked picture under the name mNmae, which sendRequest later matches against
     * the upload results. verifyImages then sends the save.
     */
    public void initGridView(String url, String mNmae, Bitmap bitmap) {
        UserImageParentView userImageParentView = new UserImageParentView(context);
        userImageParentView.init(url, mNmae, bitmap, context);
        userImageParentView.setOnClearListiner(this);
        mLine1pareImagess.addView(userImageParentView);
        verifyImages();
    }

    /**
     * The null check lets this run before the first bind has injected the views.
     */
    public void setListBoolean(boolean islist) {
        if (mZhuanjiId != null)
            mZhuanjiId.setVisibility(islist ? View.VISIBLE : View.GONE);
    }

    private void verifyImages() {
        // The add button hides at four pictures, the same limit onClick uses when it asks
        // PhotoUtils for 4 minus the current count. It also hides when the row is empty, where the
        // placeholder shows instead.
        mImageAdd.setVisibility(mLine1pareImagess.getChildCount() >= 4 ? View.GONE : View.VISIBLE);
        if (mLine1pareImagess.getChildCount() < 1) {
            mImageAdd.setVisibility(View.GONE);
        }
        if (mLine1pareImagess.getChildCount() == 0) {
            mRelativeLayoutImages.setVisibility(View.VISIBLE);
            mLine1pareImages.setVisibility(View.GONE);
        } else {
            mRelativeLayoutImages.setVisibility(View.GONE);
            mLine1pareImages.setVisibility(View.VISIBLE);
        }
        // Every change to the row is saved at once, so removing a picture also sends an update.
        sendRequest();
    }

    @Override
    public void onClearItem(UserImageParentView view) {
        // The view here is the picture that asked to be removed, not the bound root layout in the
        // field.
        mLine1pareImagess.removeView(view);
        verifyImages();
    }

    @OnClick({R.id.clear_item, R.id.no_yinpin, R.id.image_add,
            R.id.tv_nickname_pager, R.id.xiangceshanghcuan, R.id.chonglu,
            R.id.zhuanjishanghcuan, R.id.jieshao_jinpai, R.id.ser,
            R.id.line1pare_images, R.id.luyinLayout,
            R.id.image_info_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clear_item:
                mJieshaoJinpai.setVisibility(View.GONE);
                break;
            case R.id.no_yinpin:
            case R.id.chonglu:
                context.startActivity(new Intent(context, RecordVoiceActivity.class));
                break;
            case R.id.luyinLayout:
                // Toggle playback of the voice introduction
                if (!"".equals(UserEntityUtils.getSharedPre().getVoiceIntroductionUrl(context))) {
                    // Starts playback when nothing is playing or a different URL is loaded, and
                    // stops it when this same URL is playing. The URL comes from shared
                    // preferences, not from mData.
                    if (!MediaPlayerUtils.instantiation(context).isaBoolean() || !TextUtils.equals(MediaPlayerUtils.instantiation(context).getUrl(),UserEntityUtils.getSharedPre().getVoiceIntroductionUrl(context))) {
                        MediaPlayerUtils.instantiation(context).initMediaPlayer(UserEntityUtils.getSharedPre().getVoiceIntroductionUrl(context));
                    }else {
                        MediaPlayerUtils.instantiation(context).mMediaPlayerStop();
                    }

                }
                break;
            case R.id.ser:
                context.startActivity(new Intent(context, UserInfoActivity.class));
                break;
            case R.id.jieshao_jinpai:
               openAuth();
                break;
            case R.id.tv_nickname_pager:
                strings.clear();
                strings.add(mData.getHeadImg());
                PhotoPreview.builder().setPhotos(strings).setCurrentItem(0).setShowDeleteButton(false).start(context);
                break;
            case R.id.xiangceshanghcuan:
                // Passes how many more pictures may be picked: with three shown, 4 - 3 = 1.
                PhotoUtils.initGrantCamera(context, false, 4 - mLine1pareImagess.getChildCount());
                break;
            case R.id.image_add:
                PhotoUtils.initGrantCamera(context, false, 4 - mLine1pareImagess.getChildCount());
                break;
            case R.id.image_info_all:
                // Switches the introduction between two and ten lines, and the arrow's selected
                // state marks the expanded form.
                if (mPagerUserInductor.getMaxLines() == 2) {
                    mPagerUserInductor.setMaxLines(10);
                    mImageInfoAll.setSelected(true);
                } else {
                    mPagerUserInductor.setMaxLines(2);
                    mImageInfoAll.setSelected(false);
                }
                break;
            case R.id.zhuanjishanghcuan:
                context.startActivity(new Intent(context, IRecordOneActivity.class));
                break;
            case R.id.line1pare_images:
                // split stays null until an album has been loaded through addData, so the preview
                // is skipped before then.
                if (split == null) {
                    break;
                }
                strings.clear();
                Collections.addAll(strings, split);
                PhotoPreview.builder().setPhotos(strings).setCurrentItem(0).setShowDeleteButton(false).start(context);
                break;
        }
    }




    private void openAuth() {
        // State "2" opens the full auth page, but only when isLoginAndPickup returns true; any
        // other state opens the plain auth page.
        if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(context), "2")) {
            if(UserEntityUtils.getSharedPre().isLoginAndPickup(context)) {
                context.startActivity(new Intent(context, MyAuthAllActivity.class));
            }
        } else {
            context.startActivity(new Intent(context, MyAuthActivity.class));
        }
    }

    /**
     * Holds the comma-joined URL list that sendRequest builds; it is reset to empty before each
     * build.
     */
    private String imgaeUrls = "";

    private void sendRequest() {
        MLog.d("SSSsendRequest");
        List<UserPictureSaveBean> list = new ArrayList<>();
        // Collects only pictures flagged as new. The size of this list decides between saving at
        // once and uploading first.
        for (int j = 0; j < mLine1pareImagess.getChildCount(); j++) {
            View childAt = mLine1pareImagess.getChildAt(j);
            if (childAt instanceof UserImageParentView) {
                UserImageParentView childAt1 = (UserImageParentView) childAt;
                if (childAt1.isNewPicture()) {
                    list.add(childAt1.getDataBean());
                }
            }
        }
        UserPictureSaveBean[] userPictureSaveBeans = new UserPictureSaveBean[list.size()];
        // No new pictures: save the current URL list directly
        if (userPictureSaveBeans.length == 0) {
            imgaeUrls = "";
            for (int i = 0; i < mLine1pareImagess.getChildCount(); i++) {
                // Each child is cast here, so the row must hold only UserImageParentView children.
                UserImageParentView childAt = (UserImageParentView) mLine1pareImagess.getChildAt(i);
                UserPictureSaveBean dataBean = childAt.getDataBean();
                // Joins with commas and puts none before the first: URLs a and b give "a,b". An
                // empty row gives "", which requestData sends as an empty album.
                imgaeUrls += (TextUtils.isEmpty(imgaeUrls) ? "" : ",") + dataBean.getmPictureUrl();
            }
            requestData(imgaeUrls);
        } else {
            list.toArray(userPictureSaveBeans);
            DialogUtil.getInstance(context).showLoadingDialog();
            // Upload the new pictures first, then save the URL list
            OSSUtils.putObjectListRequest(userPictureSaveBeans, 0, (ali, pictureSaveBeanLists) -> {
                DialogUtil.getInstance(context).dismissLoadingDialog();
                if (ali) {
                    imgaeUrls = "";
                    for (int j = 0; j < mLine1pareImagess.getChildCount(); j++) {
                        UserImageParentView childAt = (UserImageParentView) mLine1pareImagess.getChildAt(j);
                        UserPictureSaveBean dataBean = childAt.getDataBean();
                        for (UserPictureSaveBean s : pictureSaveBeanLists) {
                            // Uploaded beans are matched to row pictures by name, so each new
                            // picture takes its uploaded URL before the list is joined. Names must
                            // be unique for the right bean to be picked.
                            if (TextUtils.equals(s.getmNmae(), dataBean.getmNmae())) {
                                childAt.setDataBean(s);
                            }
                        }
                    }
                    for (int i = 0; i < mLine1pareImagess.getChildCount(); i++) {
                        UserImageParentView childAt = (UserImageParentView) mLine1pareImagess.getChildAt(i);
                        UserPictureSaveBean dataBean = childAt.getDataBean();
                        imgaeUrls += (TextUtils.isEmpty(imgaeUrls) ? "" : ",") + dataBean.getmPictureUrl();
                    }
                    requestData(imgaeUrls);
                }
            });
        }
    }

    private void requestData(String imgaeUrl) {
        String replace = "";
        // An empty list is sent as an empty string; otherwise "a,b" becomes the JSON text
        // ["a","b"], the same form that initImageList parses.
        if (!TextUtils.isEmpty(imgaeUrl)) {
            JsonArray jsonArray = new JsonArray();
            String[] split = imgaeUrl.split(",");
            for (String s : split) {
                jsonArray.add(s);
            }
            replace = jsonArray.toString();
        }
        // Only the last argument, the album, is set, and every other argument is null. The request
        // runs on the io scheduler and delivers its result on the main thread.
        RetrofitHelper.revampUserInfoApi(null, null, null, null, null, null, null, replace)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<UserBean>>(context) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable ex) {
                        CommonUtils.showToast("更新失败");
                    }

                    @Override
                    public void onSucceed(DataBean<UserBean> data) {
                        // On success, an UPDATA_USERINFO event goes to the default EventBus for
                        // any subscriber, followed by a toast; a failure only shows a toast.
                        EventBus.getDefault().post(new EventAction(EventType.UPDATA_USERINFO));
                        CommonUtils.showToast("信息更新成功");
                    }
                });
    }

    @Override
    protected int getDefaultLayout() {
        // Epoxy inflates this layout for the model, and it must contain every id bound above, or
        // ButterKnife.bind throws.
        return R.layout.home_pager_item_layout;
    }
}
