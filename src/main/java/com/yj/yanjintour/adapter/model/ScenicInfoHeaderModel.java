/*
 * Builds the header row of a scenic-spot detail list as an Epoxy model. It holds one
 * ScenicInfoBean and the hosting Activity, and on bind it attaches ButterKnife views and fills
 * them with the picture, name, star score, grade and collection state. Clicks on the header views
 * go to two handlers. They open the gallery or error-report screens, close the activity, toggle
 * the collection through a network call, or open a share popup. The collection toggle writes the
 * server's returned status back into the same bean, so a later initView shows the updated state.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.IWantToWrongActivity;
import com.yj.yanjintour.activity.ScenicImageActivity;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.ShareUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.WXShareUtils;
import com.yj.yanjintour.widget.PopupWinddowShare;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.StarsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Epoxy inflates getDefaultLayout and passes its root to bind as a LinearLayout, so that layout's
 * root must be a LinearLayout.
 */
public class ScenicInfoHeaderModel extends EpoxyModel<LinearLayout> {


    /**
     * These view fields are filled by ButterKnife.bind inside bind and stay null until the first
     * bind, so initView and the click handlers only work after it.
     */
    @BindView(R.id.header_image)
    ImageView headerImage;
    @BindView(R.id.stars_View)
    StarsView starsView;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.xingji)
    TextView jibie;
    /**
     * Views are bound and filled once per model instance and again whenever a different view is
     * given. Later bind calls with the same view only keep the stored view reference.
     */
    private Boolean isBound = false;
    /**
     * Source of every displayed value and share field; the collection callback also updates its
     * status in place.
     */
    private ScenicInfoBean scenicInfoBean;
    /**
     * Last view passed to bind, compared by reference to tell when Epoxy hands over a different
     * view object.
     */
    private LinearLayout view;
    /**
     * Used as the context for the intents, the Rx subscriber and the share popup, and finished by
     * the back view.
     */
    private Activity activity;

    /**
     * The bean must be non-null and hold a non-null scenic by the time the model is bound, since
     * initView reads both without checks.
     */
    public ScenicInfoHeaderModel(ScenicInfoBean scenicInfoBean, Activity activity) {
        this.scenicInfoBean = scenicInfoBean;
        this.activity = activity;
    }

    @Override
    public void bind(LinearLayout view) {
        super.bind(view);
        // The stored view starts as null, so the first bind always counts as a new view.
        boolean isNewView = this.view != view;
        this.view = view;
        // The flag keeps ButterKnife.bind and initView from running a second time for the same
        // model and view.
        if (!isBound || isNewView) {
            // ButterKnife.bind must come before initView because initView writes to the bound
            // fields.
            ButterKnife.bind(this, view);
            isBound = true;
            initView();
        }
    }

    private void initView() {
        // The score is truncated, not rounded: a score of 4.7 gives 4 stars.
        starsView.initView(Double.valueOf(scenicInfoBean.getScenic().getScore()).intValue());
        // Only a status of 0 shows the collect icon as selected; any other value leaves it
        // unselected.
        boolean isSelect = scenicInfoBean.getCollectiontatus() == 0;
        shoucang.setSelected(isSelect);


        Tools.showAdImage(headerImage, scenicInfoBean.getScenic().getSquarePicUrl(), 0);
        textName.setText(scenicInfoBean.getScenic().getSName());

        // A numeric grade of 3 or more is shown with an "A" suffix, so "5" becomes "5A"; a grade
        // such as "2" hides the label.
        try {
            String repStr = scenicInfoBean.getScenic().getGrade();
            int getGrade = Integer.parseInt(repStr);
            if (getGrade >= 3) {
                jibie.setText(repStr + "A");
            } else {
                jibie.setText("");
                jibie.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // A null or non-numeric grade makes parseInt throw and ends here, hiding the label the
            // same way as a low grade.
            jibie.setText("");
            jibie.setVisibility(View.GONE);
        }


    }

    /**
     * Handles the header's navigation and collection views; an id without a case, such as the
     * header image, falls to the default branch.
     */
    @OnClick({R.id.header_image, R.id.tuji, R.id.shoucang, R.id.fins, R.id.jiucuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tuji:
                // Opens the image gallery screen and passes the spot's name, id and area id under
                // three string extra keys.
                Intent intent1 = new Intent(activity, ScenicImageActivity.class);
                intent1.putExtra("extra_data_string", scenicInfoBean.getScenic().getSName());
                intent1.putExtra("extra_data_string2", scenicInfoBean.getScenic().getId());
                intent1.putExtra("extra_data_string3", scenicInfoBean.getScenic().getCnAreaId());
                activity.startActivity(intent1);
                break;
            case R.id.shoucang:
                // When isLoginAndPickup returns false the click stops here, before any request is
                // made.
                if (!UserEntityUtils.getSharedPre().isLoginAndPickup(activity))
                    return;
                String id = scenicInfoBean.getScenic().getId();
                // The request runs on the IO scheduler and delivers on the Android main thread, so
                // onSucceed can change the icon directly.
                RetrofitHelper.collection(id).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<Integer>>(activity, false) {
                            @Override
                            public void onSucceed(DataBean<Integer> result) {
                                // status 0 means the scenic spot is now collected
                                Integer status = result.getData();
                                // The server's returned status decides the icon, not a local
                                // toggle: 0 selects it and any other value clears it.
                                shoucang.setSelected(status == 0 ? true : false);
                                // Storing the status keeps the bean in step, so a later initView
                                // on a new view shows the same state.
                                scenicInfoBean.setCollectiontatus(status);
                                CommonUtils.showToast(status == 0 ? "收藏成功" : "取消收藏成功");
                            }

                            // A failure shows nothing and leaves both the icon and the bean
                            // unchanged.
                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                            }

                            @Override
                            protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                                super.noNetwork(e);
                            }
                        });
                break;

            case R.id.fins:
                // Closes the hosting activity.
                activity.finish();
                break;
            case R.id.jiucuo:
                if (!UserEntityUtils.getSharedPre().isLoginAndPickup(activity))
                    return;
                // Opens the error-report screen with an int extra of 1 and the spot name followed
                // by the suffix "景区".
                Intent intent2 = new Intent(activity, IWantToWrongActivity.class);
                intent2.putExtra("extra_data_int", 1);
                intent2.putExtra("extra_data_string", scenicInfoBean.getScenic().getSName() + "景区");
                intent2.putExtra("extra_data_string2", scenicInfoBean.getScenic().getId());
                activity.startActivity(intent2);

                break;
            default:
                break;
        }
    }

    /**
     * Separate handler for the share view; it does nothing unless the user passes the login check
     * and the bean is set.
     */
    @OnClick({R.id.share_share})
    public void onViewClickeds(View view) {
        switch (view.getId()) {
            case R.id.share_share:
                if (!UserEntityUtils.getSharedPre().isLoginAndPickup(activity))
                    return;
                if (scenicInfoBean == null) {
                    return;
                }
                // The popup calls back one of four methods. Three of them go through
                // ShareUtils.showShare with codes 1, 2 and 3 and the same four share fields, and
                // Weibo goes through WXShareUtils.
                new PopupWinddowShare(activity, new PopupWinddowShare.intfaceClickListener() {
                    @Override
                    public void sharePal() {
                        // Shares the head picture, title, brief introduction and jump link from
                        // the bean's share detail; a completed or cancelled share shows a toast,
                        // and an error shows none.
                        ShareUtils.showShare(1, scenicInfoBean.getShareDetail().getHeadDiagram(),
                                scenicInfoBean.getShareDetail().getTitle(), scenicInfoBean.getShareDetail().getBriefIntroduction(),
                                scenicInfoBean.getShareDetail().getJumpLink(), activity,
                                new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        CommonUtils.showToast("分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        CommonUtils.showToast("分享取消");
                                    }
                                });
                    }

                    @Override
                    public void shareGroup() {
                        // Same fields and listener behaviour as sharePal, with code 2.
                        ShareUtils.showShare(2, scenicInfoBean.getShareDetail().getHeadDiagram(),
                                scenicInfoBean.getShareDetail().getTitle(), scenicInfoBean.getShareDetail().getBriefIntroduction(),
                                scenicInfoBean.getShareDetail().getJumpLink(), activity,
                                new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        CommonUtils.showToast("分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        CommonUtils.showToast("分享取消");
                                    }
                                });
                    }

                    @Override
                    public void shareWeiBo() {
                        // Weibo sharing takes the same four fields but no activity or result
                        // listener, so no toast follows it.
                        WXShareUtils.shareWeiBo(
                                scenicInfoBean.getShareDetail().getHeadDiagram(),
                                scenicInfoBean.getShareDetail().getTitle(),
                                scenicInfoBean.getShareDetail().getBriefIntroduction(),
                                scenicInfoBean.getShareDetail().getJumpLink());
                    }

                    @Override
                    public void shareWeiQQ() {

                        // Same fields and listener behaviour as sharePal, with code 3.
                        ShareUtils.showShare(3, scenicInfoBean.getShareDetail().getHeadDiagram(),
                                scenicInfoBean.getShareDetail().getTitle(), scenicInfoBean.getShareDetail().getBriefIntroduction(),
                                scenicInfoBean.getShareDetail().getJumpLink(), activity,
                                new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        CommonUtils.showToast("分享成功");
                                    }

                                    @Override
                                    public void onError(Platform platform, int i, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(Platform platform, int i) {
                                        CommonUtils.showToast("分享取消");
                                    }
                                });
                    }
                });

                break;
        }
    }

    /**
     * Epoxy inflates this layout for the model, and its root is the view passed to bind.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_scenic_info_header;
    }
}
