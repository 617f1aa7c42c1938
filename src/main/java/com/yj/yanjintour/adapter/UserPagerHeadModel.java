/*
 * Binds the profile header of a user home page and lets the viewer play the voice intro, like it,
 * preview pictures, tip the user and edit the album strip. addData fills the header views from one
 * HinUserBean. The album strip holds UserImageParentView children, and each add or remove of a
 * picture runs sendRequest. sendRequest uploads any new pictures through OSSUtils, then sends the
 * full ordered URL list as a JSON array through revampUserInfoApi. Views are bound in bind, so
 * bind must run before addData or any click handler.
 */
package com.yj.yanjintour.adapter;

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
import com.yj.yanjintour.activity.UserHomeActivity;
import com.yj.yanjintour.activity.WebDaShangActivity;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.HinUserBean;
import com.yj.yanjintour.bean.database.UserBean;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.bean.database.WXpayBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.dialog.GiveGiftDialog;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DialogUtil;
import com.yj.yanjintour.utils.JsonUtils;
import com.yj.yanjintour.utils.MediaPlayerUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.PayUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.UserImageParentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

import org.greenrobot.eventbus.EventBus;

/**
 * Epoxy model for a RelativeLayout root that also acts as the clear listener of every album
 * picture view it creates and as the amount callback of GiveGiftDialog.
 */
public class UserPagerHeadModel extends EpoxyModel<RelativeLayout> implements UserImageParentView.onClearListiner, GiveGiftDialog.intfaceClickListener {

    /**
     * The owning activity is used for image loading, dialogs, the media player and the payment
     * flow, and it receives the tip amount and type in onClickData.
     */
    private UserHomeActivity context;

    @BindView(R.id.header_recycler)
    RelativeLayout mHeaderRecycler;

    @BindView(R.id.image_info_all)
    ImageView mImageInfoAll;

    @BindView(R.id.line1pare_images)
    LinearLayout mLine1pareImages;

    @BindView(R.id.pager_age)
    TextView mPagerAge;

    @BindView(R.id.pager_user_inductor)
    TextView mPagerUserInductor;
    @BindView(R.id.pager_images)
    TextView mPagerImages;

    @BindView(R.id.relativeLayout_images)
    LinearLayout mRelativeLayoutImages;

    @BindView(R.id.line1pare_imagess)
    LinearLayout mLine1pareImagess;

    @BindView(R.id.reward_layout)
    LinearLayout mRewardLayout;
    @BindView(R.id.linear_tab)
    LinearLayout mLinearTab;
    @BindView(R.id.tv_name_image_sex)
    ImageView mTvNameImageSex;
    @BindView(R.id.pager_location)
    TextView mPagerLocation;
    @BindView(R.id.tv_name_image_pager)
    ImageView mTvNameImagePager;
    @BindView(R.id.tv_nickname_pager)
    ImageView mTvNicknamePager;
    @BindView(R.id.head_view_text_pager)
    TextView mHeadViewTextPager;
    @BindView(R.id.textinfo_view)
    View mTextinfoView;
    @BindView(R.id.textinfo_no)
    TextView mTextinfoNo;
    @BindView(R.id.luyinLayout)
    LinearLayout mLuyinLayout;
    @BindView(R.id.text_DianZan)
    TextView mTextDianZan;
    @BindView(R.id.text_Miaoshu)
    TextView mTextMiaoshu;
    @BindView(R.id.dianping)
    ImageView mDianping;
    @BindView(R.id.qipao)
    RelativeLayout qipao;

    @BindView(R.id.linear_tab_nianji)
    LinearLayout linear_tab_nianji;

    @BindView(R.id.dianzan)
    ImageView dianzanImage;
    @BindView(R.id.my_header_pager)
    RelativeLayout mMyHeaderPager;

    @BindView(R.id.xiangce_id)
    RelativeLayout mXiangceId;


    public UserPagerHeadModel(UserHomeActivity context) {
        this.context = context;
    }

    /**
     * Guards ButterKnife so the view fields are bound only on the first bind; later calls leave
     * them pointing at the first view's children.
     */
    private boolean bound;
    /**
     * Set by addData and read by the reward, voice, portrait and tip handlers, which therefore
     * need addData to have run first.
     */
    private HinUserBean mData;

    @Override
    public void bind(RelativeLayout view) {
        super.bind(view);
        if (!bound) {
            ButterKnife.bind(this, view);
            bound = true;
        }
    }

    /**
     * Reused photo list for PhotoPreview, cleared before each preview so old entries never leak
     * in.
     */
    private ArrayList<String> strings = new ArrayList<>();
    /**
     * Comma-joined album URLs built by the latest sendRequest, in child order.
     */
    private String imgaeUrls = "";
    /**
     * Id given to addData and used for the like request and the reward page; daShang uses
     * mData.getUserId() instead.
     */
    private String userid;

    /**
     * Later blocks override visibility set by earlier ones, so the order of the blocks decides the
     * final state of mTextinfoNo and mTextinfoView. data.getData() must not be null, because every
     * field read dereferences it.
     */
    public void addData(DataBean<HinUserBean> data, String user) {
        userid = user;
        this.mData = data.getData();
        Tools.roundnessImgUrl(context, mData.getHeadPortrait(), mTvNicknamePager);
        mHeadViewTextPager.setText(mData.getStageName());
        // The age view's selected state follows sex == 1; any other sex value leaves it
        // unselected.
        mPagerAge.setSelected(mData.getSex() == 1);
        if(TextUtils.isEmpty(mData.getVoiceIntroductionUrl())){
            mLuyinLayout.setVisibility(View.GONE);
            qipao.setVisibility(View.GONE);
        }else {
            mLuyinLayout.setVisibility(View.VISIBLE);
            qipao.setVisibility(View.VISIBLE);
            mTextMiaoshu.setText(mData.getVoiceIntroductionLong() + "”");
            // A zero count shows empty text rather than "0", which the like handler later reads
            // back as 0.
            if (mData.getCount() == 0) {
                mTextDianZan.setText("");
            } else {
                mTextDianZan.setText(String.valueOf(mData.getCount()));
            }
        }

        if (mData.getStateLike() == 0) {
            dianzanImage.setImageResource(R.mipmap.icon_dianzan_jpjjy);
        }else{
            dianzanImage.setImageResource(R.mipmap.like);
        }
        // Runs whether or not the voice intro exists, so the count text is always set even when
        // the voice layout is hidden.
        if (mData.getCount() == 0) {
            mTextDianZan.setText("");
        } else {
            mTextDianZan.setText(String.valueOf(mData.getCount()));
        }
        // Shows the placeholder only when both achievement and city are empty; INVISIBLE keeps the
        // tab row's space, unlike GONE.
        if ((TextUtils.isEmpty(mData.getAchievement()) && TextUtils.isEmpty(mData.getCityName()))) {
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
        // Each comma-separated entry of the name fills one child of mLinearTab, and surplus
        // children are hidden while surplus entries are dropped. For example, "a,b" with three
        // children shows a and b and hides the third. Every child must be a TextView or the cast
        // fails.
        if (TextUtils.isEmpty(mData.getName())) {
            mLinearTab.setVisibility(View.GONE);
        } else {
            mLinearTab.setVisibility(View.VISIBLE);
            String[] split = mData.getName().split(",");
            for (int j = 0; j < mLinearTab.getChildCount(); j++) {
                TextView childAt = (TextView) mLinearTab.getChildAt(j);
                if (split.length - 1 < j) {
                    childAt.setVisibility(View.GONE);
                } else {
                    childAt.setVisibility(View.VISIBLE);
                    childAt.setText(split[j]);
                }
            }
        }

        if (2 == data.getData().getStatus()) {//是否是导游
            mTvNameImageSex.setVisibility(View.VISIBLE);
        } else {
            mTvNameImageSex.setVisibility(View.GONE);
        }
        //是否填写了所在地区 没填 隐藏
        if (TextUtils.isEmpty(mData.getCityName())) {
            mPagerLocation.setVisibility(View.GONE);
        } else {
            mPagerLocation.setVisibility(View.VISIBLE);
            mPagerLocation.setText(mData.getCityName());
        }

        //导游简介  没填写 全部隐藏
        if (TextUtils.isEmpty(mData.getPersonalProfile())) {
            mPagerUserInductor.setVisibility(View.GONE);//导游简介隐藏
            mImageInfoAll.setVisibility(View.GONE);//加载全部隐藏
            mTextinfoView.setVisibility(View.GONE);
            mTextinfoNo.setVisibility(View.VISIBLE);
        } else {
            mPagerUserInductor.setVisibility(View.VISIBLE);//导游简介显示
            mImageInfoAll.setVisibility(View.VISIBLE);//加载全部显示
            mTextinfoNo.setVisibility(View.GONE);
            mTextinfoView.setVisibility(View.VISIBLE);
            mPagerUserInductor.setText(mData.getPersonalProfile());
        }
        // A visible voice bubble always hides the placeholder, whatever the profile and city
        // blocks chose.
        if(qipao.getVisibility() == View.VISIBLE)
        {
            mTextinfoNo.setVisibility(View.GONE);
        }

        //是否填写了年龄
        if (mData.getAge() == 0) {
            mPagerAge.setVisibility(View.GONE);
        } else {
            mPagerAge.setVisibility(View.VISIBLE);
            mPagerAge.setText(mData.getAge() + "岁");
        }


        // Each child of mHeaderRecycler is a RelativeLayout whose child at index 1 is the
        // ImageView. URLs are assigned in order, so "x,y" fills the first two children and hides
        // the rest. URLs beyond the child count are ignored, and the reward layout is shown or
        // hidden together with this row.
        if (TextUtils.isEmpty(mData.getHeadImg())) {
            mHeaderRecycler.setVisibility(View.GONE);
            mRewardLayout.setVisibility(View.GONE);
        } else {
            mHeaderRecycler.setVisibility(View.VISIBLE);
            mRewardLayout.setVisibility(View.VISIBLE);
            String[] split = mData.getHeadImg().split(",");
            for (int i = 0; i < mHeaderRecycler.getChildCount(); i++) {
                RelativeLayout childAt = (RelativeLayout) mHeaderRecycler.getChildAt(i);
                if (split.length - 1 >= i) {
                    childAt.setVisibility(View.VISIBLE);
                    ImageView childAt1 = (ImageView) childAt.getChildAt(1);
                    Tools.roundnessImgUrl(context, split[i], childAt1);
                } else {
                    childAt.setVisibility(View.GONE);
                }
            }
        }
        // Builds the album strip from its JSON-array text; this is the only place existing album
        // pictures are added.
        initImageList(mData.getAlbumImgs());
    }

    /**
     * Text of length 2 or less, such as "[]", counts as an empty album and shows the empty-album
     * layout instead of the strip; only this branch hides mXiangceId.
     */
    private void initImageList(String albumImgs) {
        if (TextUtils.isEmpty(albumImgs) || albumImgs.length() <= 2) {
            mRelativeLayoutImages.setVisibility(View.VISIBLE);
            mLine1pareImages.setVisibility(View.GONE);
            mXiangceId.setVisibility(View.GONE);

        } else {
            mRelativeLayoutImages.setVisibility(View.GONE);
            mLine1pareImages.setVisibility(View.VISIBLE);
            // strip the surrounding brackets and quotes of the JSON array text
            String substring = albumImgs.substring(1, albumImgs.length() - 1);
            substring = substring.replace("\"", "");
            // For example, ["a.jpg","b.jpg"] becomes a.jpg,b.jpg and yields two entries. Each
            // entry is appended as a new view and does not replace existing ones.
            split = substring.split(",");
            for (String str : split) {
                UserImageParentView userImageParentView = new UserImageParentView(context);
                userImageParentView.init(str, false, context);
                userImageParentView.setOnClearListiner(this);
                mLine1pareImagess.addView(userImageParentView);
            }
        }

    }

    /**
     * Holds the album entries last split by initImageList.
     */
    private String[] split;

    /**
     * Adds a locally picked picture, with its path and thumbnail, to the end of the album strip.
     * It then resubmits the whole album at once, and sendRequest uses isNewPicture to decide which
     * entries need uploading.
     */
    public void initGridView(String url, String path, Bitmap mThumbnail) {
        UserImageParentView userImageParentView = new UserImageParentView(context);
        userImageParentView.init(url, path, mThumbnail, context, false);
        userImageParentView.setOnClearListiner(this);
        mLine1pareImagess.addView(userImageParentView);
        verifyImages();
    }

    /**
     * Both the add path and the remove path funnel through here, so every album change ends in one
     * sendRequest.
     */
    private void verifyImages() {
        sendRequest();
    }

    @Override
    public void onClearItem(UserImageParentView userImageParentView) {
        mLine1pareImagess.removeView(userImageParentView);
        verifyImages();
    }

    @OnClick({R.id.image_info_all, R.id.reward_layout, R.id.luyinLayout, R.id.dianzan,
            R.id.tv_nickname_pager, R.id.line1pare_images,R.id.text_DianZan, R.id.imageGift})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.line1pare_images:
                // Previews the pictures currently shown in the album, in child order.
                strings.clear();
                for (int i = 0; i < mLine1pareImagess.getChildCount(); i++) {
                    strings.add(((UserImageParentView) mLine1pareImagess.getChildAt(i)).getDataBean().getmPictureUrl());
                }
                PhotoPreview.builder()
                        .setPhotos(strings)
                        .setCurrentItem(0)
                        .setShowDeleteButton(false)
                        .start(context);

                break;
            case R.id.dianzan:
            case R.id.text_DianZan:

                // On success the shown count goes up by one from the current text rather than from
                // a server value, and the icon switches to the liked image.
                RetrofitHelper.voiceLike(userid).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<Object>>(context) {

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                                CommonUtils.showToast("点赞失败");
                            }

                            @Override
                            public void onSucceed(DataBean<Object> data) {
                                try {
                                    // An empty count text (count 0) is read as 0. If the text is
                                    // not a number, parseInt throws. The catch then shows the same
                                    // toast without changing the count or the icon.
                                    String likes = mTextDianZan.getText().toString();
                                    mTextDianZan.setText(String.valueOf((TextUtils.isEmpty(likes) ? 0 : Integer.parseInt(likes)) + 1));
                                    CommonUtils.showToast("点赞成功");
                                    dianzanImage.setImageResource(R.mipmap.like);
                                }catch (Exception ex)
                                {
                                    CommonUtils.showToast("点赞成功");
                                }
                            }
                        });

                break;
            case R.id.reward_layout:
                // Opens the web tipping page for this user with the stage name and portrait,
                // passing 0 as the last argument.
                WebDaShangActivity.starteWebActicity(context,userid,mData.getStageName(),mData.getHeadPortrait(),0);
                break;
            case R.id.luyinLayout:

                // Toggles the voice intro. If the player reports active and holds this same URL,
                // it stops; otherwise, whether idle or holding another URL, it starts this user's
                // voice URL.
                if (MediaPlayerUtils.instantiation(context).isaBoolean()) {
                    if (TextUtils.equals(MediaPlayerUtils.instantiation(context).getUrl(), mData.getVoiceIntroductionUrl())) {
                        MediaPlayerUtils.instantiation(context).mMediaPlayerStop();
                    } else {
                        MediaPlayerUtils.instantiation(context).initMediaPlayer(mData.getVoiceIntroductionUrl());
                    }
                } else {
                    MediaPlayerUtils.instantiation(context).initMediaPlayer(mData.getVoiceIntroductionUrl());
                }
                break;
            case R.id.tv_nickname_pager:
                // Previews only the portrait, as a one-photo list.
                strings.clear();
                strings.add(mData.getHeadPortrait());
                PhotoPreview.builder()
                        .setPhotos(strings)
                        .setCurrentItem(0)
                        .setShowDeleteButton(false)
                        .start(context);
                break;
            case R.id.imageGift://打赏
                // The gift dialog opens only when isLoginAndPickup returns true; its input comes
                // back through onClick(String) and onClickData.
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(context)) {
                    new GiveGiftDialog(context, this).showAsDropDown();
                }
                break;
            case R.id.image_info_all://加载全部
                // Toggles the profile between 2 and 10 lines; any line limit other than 2
                // collapses it back to 2, and the arrow's selected state tracks the expanded
                // state.
                if (mPagerUserInductor.getMaxLines() == 2) {
                    mPagerUserInductor.setMaxLines(10);
                    mImageInfoAll.setSelected(true);
                } else {
                    mPagerUserInductor.setMaxLines(2);
                    mImageInfoAll.setSelected(false);
                }
                break;
        }
    }


    /**
     * Collects the pictures marked new. If there are none, it joins every child's URL and saves at
     * once. Otherwise it uploads them from index 0 and, on success, swaps each uploaded bean into
     * its view before joining and saving. If zoe is false, only the loading dialog is dismissed
     * and nothing is saved. For example, children A (old) and B (new) upload B and then save
     * "urlA,urlB".
     */
    private void sendRequest() {
        MLog.d("SSSsendRequest");
        List<UserPictureSaveBean> pictureBeanList = new ArrayList<>();

        for (int i = 0; i < mLine1pareImagess.getChildCount(); i++) {
            View childAt = mLine1pareImagess.getChildAt(i);
            // Only this loop checks the type; the joining loops below cast every child, so the
            // strip must hold only UserImageParentView children.
            if (childAt instanceof UserImageParentView) {
                UserImageParentView UserImageParentView = (UserImageParentView) childAt;
                if (UserImageParentView.isNewPicture()) {
                    pictureBeanList.add(UserImageParentView.getDataBean());
                }
            }
        }

        int size = pictureBeanList.size();
        // Sized to the number of new pictures, so an empty list gives a zero-length array and
        // takes the direct-save branch.
        UserPictureSaveBean beans[] = new UserPictureSaveBean[size];
        if (size == 0) {
            imgaeUrls = "";
            for (int i = 0; i < mLine1pareImagess.getChildCount(); i++) {
                imgaeUrls = imgaeUrls + (TextUtils.isEmpty(imgaeUrls) ? "" : ",") + ((UserImageParentView) mLine1pareImagess.getChildAt(i)).getDataBean().getmPictureUrl();
            }
            requestData(imgaeUrls);
        } else {
            pictureBeanList.toArray(beans);
            DialogUtil.getInstance(context).showLoadingDialog();
            OSSUtils.putObjectListRequest(beans, 0, (zoe, fields) -> {
                // Dismissed before checking the result, so the dialog closes on failure as well.
                DialogUtil.getInstance(context).dismissLoadingDialog();
                if (zoe) {
                    imgaeUrls = "";
                    for (int i = 0; i < mLine1pareImagess.getChildCount(); i++) {
                        UserImageParentView childAt = (UserImageParentView) mLine1pareImagess.getChildAt(i);
                        UserPictureSaveBean dataBean = childAt.getDataBean();
                        for (UserPictureSaveBean bean : fields) {
                            // Matches uploaded beans to views by name; every bean whose name
                            // equals the view's replaces its data, so the view then reports the
                            // uploaded URL.
                            if (TextUtils.equals(bean.getmNmae(), dataBean.getmNmae())) {
                                childAt.setDataBean(bean);
                            }
                        }

                    }
                    for (int i = 0; i < mLine1pareImagess.getChildCount(); i++) {
                        imgaeUrls = imgaeUrls + (TextUtils.isEmpty(imgaeUrls) ? "" : ",") + ((UserImageParentView) mLine1pareImagess.getChildAt(i)).getDataBean().getmPictureUrl();
                    }

                    requestData(imgaeUrls);
                }
            });
        }

    }


    /**
     * Turns the comma list into a JSON array string, so "a,b" becomes ["a","b"]. An empty string
     * is sent unchanged. Only the image argument is filled and the other profile arguments are
     * passed as null. On success, an UPDATA_USERINFO event is posted.
     */
    private void requestData(String imgURLS) {
        if (!TextUtils.isEmpty(imgURLS)) {
            JsonArray array = new JsonArray();
            for (String url : imgURLS.split(",")) {
                array.add(url);
            }
            imgURLS = array.toString();
        }

        RetrofitHelper.revampUserInfoApi(null, null, null, null,
                null, null, null, imgURLS).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<UserBean>>(context) {
            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                CommonUtils.showToast("更新失败");
            }

            @Override
            public void onSucceed(DataBean<UserBean> data) {
                EventBus.getDefault().post(new EventAction(EventType.UPDATA_USERINFO));
                CommonUtils.showToast("信息更新成功");

            }
        });
    }

    /**
     * Checks the amount from GiveGiftDialog. "50" goes to daShang, "200" and above show the limit
     * message, "1.5" shows the integer message, and "0" or "abc" show the positive-integer
     * message.
     */
    @Override
    public void onClick(String zhifu) {
        // The amount must contain no '.', be below 200 and be positive.
        // Non-numeric input throws inside the try and a message is shown.
        try {
            if (zhifu.contains(".")) {
                CommonUtils.showToast("请输入整数");
            } else {
                if (Integer.parseInt(zhifu) >= 200) {
                    CommonUtils.showToast("打赏金额不能超过200元");
                } else if (Integer.parseInt(zhifu) <= 0) {
                    CommonUtils.showToast("请输入正整数");
                } else {
                    daShang(zhifu);
                }
            }
        } catch (Exception ex) {
            CommonUtils.showToast("请输入正整数");
        }
    }

    @Override
    public void onClickData(int zhifuInt, String zhifuType) {
        context.dashangInt = zhifuInt;
        context.dashangString = zhifuType;
    }

    /**
     * Sends the amount string unchanged with the recipient's id taken from mData, so addData must
     * have run first.
     */
    public void daShang(String zhifu) {

        RetrofitHelper.payMentTwo(zhifu, mData.getUserId()
        ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<Object>>(context) {
            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                CommonUtils.showToast("打赏失败");
            }

            @Override
            public void onSucceed(DataBean<Object> data) {
                // The payment response data is converted to a WXpayBean and passed on to start the
                // WeChat payment. Errors from the request are shown as a toast.
                WXpayBean wxPayBean = JsonUtils.fromJson(data.getData(), WXpayBean.class);
                PayUtils.wxPay(context, wxPayBean);
            }
        });

    }


    @Override
    protected int getDefaultLayout() {
        return R.layout.user_home_pager_item_layout;
    }

    public void setListBoolean(boolean aBoolean) {

    }
}
