/*
 * Shows one user's profile for the id passed in the launching Intent, together with that user's
 * posts. initViews reads the id, starts the profile request in initView and adds a RecommendView
 * that myDynamics fills. When the profile arrives, its callback stores it in data, and initData
 * copies the fields into the bound views and asks for the posts again. Clicks on the expand toggle
 * and the follow button go through onCluu, and a successful follow hides the button and posts a
 * GUANZHUS event. The RecommendView is paused and torn down from the activity's own onPause and
 * onDestroy.
 */
package com.yj.yanjintour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RecommendView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.UserImageParentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements onClearListiner so it can be handed to each album image view; onClearItem is left
 * empty, so a clear request from an image changes nothing here.
 */
public class YongHuActivity extends BaseActivity implements UserImageParentView.onClearListiner {

    @BindView(R.id.relativeLayout_images) LinearLayout mRelativeLayoutImages;
    @BindView(R.id.tv_name_image) ImageView tvNameImage;
    @BindView(R.id.head_view_text) TextView headViewText;
    @BindView(R.id.shitingLayout) LinearLayout shitingLayout;
    @BindView(R.id.qianming) TextView qianming;
    @BindView(R.id.dianzan) TextView dianzan;
    @BindView(R.id.dianping) ImageView dianping;
    @BindView(R.id.qianmingText) TextView qianmingText;
    @BindView(R.id.line1pare_images) LinearLayout mLine1pareImages;
    @BindView(R.id.quanyiLayout2) RelativeLayout quanyiLayout2;
    @BindView(R.id.quanyi2) TextView qianming2;
    @BindView(R.id.zhankai) TextView zhankai;
    @BindView(R.id.line1pare) LinearLayout line1pare;
    @BindView(R.id.texts1) TextView texts1;
    @BindView(R.id.texts2) TextView texts2;
    @BindView(R.id.texts3) TextView texts3;
    @BindView(R.id.texts4) TextView texts4;
    @BindView(R.id.recordVoiceLayout) LinearLayout recordVoiceLayout;
    @BindView(R.id.LinearLayoutpare) LinearLayout LinearLayoutpare;
    @BindView(R.id.recommend_layout) LinearLayout Lirecommend_layout;
    /**
     * User id read from the Intent extra "id"; it stays null when the extra is absent, and
     * initData compares it with the signed-in user's id.
     */
    String id;
    /**
     * Profile from the last successful request; it is null until initView's callback runs, and
     * initData and the follow click read it.
     */
    UserBean data;
    private RecommendView view;


    /**
     * Starts this screen for the given user id, which initViews reads back from the same "id"
     * extra.
     */
    public static void stActivity(Context context,String id){
        Intent intent = new Intent(context,YongHuActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }

        // Both requests deliver on the main thread only after initViews returns, so view is
        // already assigned when their callbacks use it.
        initView();
        view = new RecommendView(this,false);
        Lirecommend_layout.addView(view);
        myDynamics(id);

    }

    private void initView() {
        // bindToLifecycle ties this request to the activity's lifecycle, so its result is not
        // delivered once the activity has ended.
        RetrofitHelper.preservationUserdevice(id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<UserBean>>(this, false) {
                    @Override
                    public void onSucceed(DataBean<UserBean> results) {
                        data=results.getData();
                        initData();
                    }
                    // Errors are ignored, so the views keep whatever their layout shows by
                    // default.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }

    /**
     * Loads the posts of the given user with the fixed arguments "0" and "200", marks every item
     * with that user id and type "1", and hands the list to the RecommendView.
     */
    public void myDynamics(String urseid){
        RetrofitHelper.myDynamics(urseid,"0","200")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<RecommendBean>>>(activity,false) {
                    @Override
                    public void onSucceed(DataBean<List<RecommendBean>> results) {
                        // The user id is set on each item here, so every item carries the id of
                        // the profile being shown.
                        for (int i = 0; i <results.getData().size() ; i++) {
                            results.getData().get(i).setUserId(urseid);
                            results.getData().get(i).setType("1");
                        }
                        view.setData(results.getData());
                    }
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }

    private void initData() {

        // When id is null the comparison is false, so the follow button is shown; on the viewer's
        // own profile it is hidden.
        if (UserEntityUtils.getSharedPre().getUserId(this).equals(id)){
            recordVoiceLayout.setVisibility(View.GONE);
        }else {
            recordVoiceLayout.setVisibility(View.VISIBLE);
        }

        headViewText.setText(data.getNickName());
        quanyiLayout2.setVisibility(View.VISIBLE);
        line1pare.setVisibility(View.VISIBLE);
        // An already followed user never gets the button; otherwise the self check is repeated, so
        // the viewer's own profile still hides it.
        if (data.isFans()){
            recordVoiceLayout.setVisibility(View.GONE);
            qianmingText.setText("已关注");
        }else {
            recordVoiceLayout.setVisibility(UserEntityUtils.getSharedPre().getUserId(this).equals(id) ? View.GONE : View.VISIBLE);
            qianmingText.setText("+关注");
        }
        // An empty or null head image falls back to the default avatar; otherwise the image is
        // loaded round from its URL.
        if (TextUtils.isEmpty(data.getHeadImg())){
            tvNameImage.setImageResource(R.mipmap.img_morentouxiang_dl);
        }else {
            Tools.roundnessImgUrl(getContext(),data.getHeadImg(),tvNameImage);
        }
        if (TextUtils.isEmpty(data.getVoiceIntroductionUrl())){
            shitingLayout.setVisibility(View.GONE);
        }else {
            shitingLayout.setVisibility(View.VISIBLE);
            // The count is shown with a closing mark, so a count of "12" appears as 12”.
            qianming.setText(data.getCount()+"”");
        }
        // A count of exactly "0" leaves dianzan blank; any other value, such as "5", is shown as
        // it is.
        if (TextUtils.equals(data.getCount(),"0")){
            dianzan.setText("");
        }else {
            dianzan.setText(data.getCount());
        }
        if (TextUtils.isEmpty(data.getPersonalProfile())){
            qianming2.setText("");
            qianming2.setVisibility(View.GONE);
            zhankai.setVisibility(View.GONE);
        }else {
            qianming2.setText("个人签名："+data.getPersonalProfile()) ;
            qianming2.setVisibility(View.VISIBLE);
            zhankai.setVisibility(View.VISIBLE);
            // The expand toggle shows only for a profile longer than 70 characters: 71 characters
            // show it, 70 hide it.
            if (data.getPersonalProfile().length()>70){
                zhankai.setVisibility(View.VISIBLE);
            }else {
                zhankai.setVisibility(View.GONE);
            }
        }
        // Each of the four counters shows "0" when its value is null or empty, instead of a blank.
        if (TextUtils.isEmpty(data.getLikes())){
            texts1.setText("0");
        }else {
            texts1.setText(data.getLikes());
        }
        if (TextUtils.isEmpty(data.getNum())){
            texts2.setText("0");
        }else {
            texts2.setText(data.getNum());
        }
        if (TextUtils.isEmpty(data.getUnum())){
            texts3.setText("0");
        }else {
            texts3.setText(data.getUnum());
        }
        if (TextUtils.isEmpty(data.getCollectionNumber())){
            texts4.setText("0");
        }else {
            texts4.setText(data.getCollectionNumber());
        }
        initImageList(data.getAlbumImgs());
        myDynamics(id);
    }

    /**
     * Albums of two characters or fewer, such as "[]", count as empty and show the placeholder
     * layout; otherwise one image view is appended per entry.
     */
    private void initImageList(String albumImgs) {
        if (TextUtils.isEmpty(albumImgs) || albumImgs.length() <= 2) {
            mRelativeLayoutImages.setVisibility(View.VISIBLE);
            mLine1pareImages.setVisibility(View.GONE);
        } else {
            mRelativeLayoutImages.setVisibility(View.GONE);
            mLine1pareImages.setVisibility(View.VISIBLE);
            // strip the surrounding brackets and quotes of the JSON-style array
            String imageList = albumImgs.substring(1, albumImgs.length() - 1).replace("\"", "");
            // For ["a.jpg","b.jpg"] the trimmed text is a.jpg,b.jpg, which splits into two entries
            // and so gives two image views.
            String[] img = imageList.split(",");
            for (String s : img) {
                UserImageParentView userImageParentView = new UserImageParentView(this);
                userImageParentView.init(s, false, this);
                userImageParentView.setOnClearListiner(this);
                mLine1pareImages.addView(userImageParentView);
            }
        }
    }


    /**
     * The selected state of zhankai records whether the profile is expanded: unselected, a click
     * opens it to 10 lines; selected, it goes back to 2.
     */
    @OnClick({R.id.zhankai, R.id.recordVoiceLayout})
    public void onCluu(View v) {
        switch (v.getId()) {
            case R.id.zhankai:
                if (zhankai.isSelected()) {
                    qianming2.setMaxLines(2);
                    zhankai.setText("展开");
                } else {
                    qianming2.setMaxLines(10);
                    zhankai.setText("收起");
                }
                zhankai.setSelected(!zhankai.isSelected());
                break;
            case R.id.recordVoiceLayout:
                // The follow request uses the loaded profile's own id, not the Intent id, so it
                // needs data to have been set by initView.
                RetrofitHelper.follow(data.getId())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<Object>>(getContext(),false) {
                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onSucceed(DataBean<Object> o) {
                                recordVoiceLayout.setVisibility(View.GONE);
                                // Other screens get the followed user's id through EventBus; this
                                // screen only hides the button.
                                EventBus.getDefault().post(new EventAction(EventType.GUANZHUS,data.getId()));
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                            }
                        });
                break;
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_yonghusl;
    }

    /**
     * The RecommendView is told about pause and destroy after the activity's own handling.
     */
    @Override
    protected void onPause() {
        super.onPause();
        view.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        view.onDestor();
    }

    @Override
    public void onClearItem(UserImageParentView parentView) {

    }


}
