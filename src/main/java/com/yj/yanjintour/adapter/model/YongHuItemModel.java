/*
 * Shows a user's profile block (name, avatar, voice intro, signature, counters, album) inside an
 * Epoxy list, loading the data itself from the network when bound. bind() injects the views with
 * ButterKnife and calls initView(), which requests the user for id. On success, initData() fills
 * the views and then triggers initImageList() and myDynamics(). The shared field data is null
 * until that first request succeeds, and the click handler for the follow button reads it.
 * onCluu() handles the signature expand/collapse toggle and the follow request, which hides the
 * button and posts an EventBus event.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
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
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.BaseActivity;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.UserImageParentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own clear listener for the album image views it creates, although the callback does
 * nothing.
 */
public class YongHuItemModel extends EpoxyModel<RelativeLayout> implements UserImageParentView.onClearListiner {

    /**
     * User returned by the profile request; it stays null until onSucceed in initView runs.
     */
    UserBean data;
    /**
     * Id of the user being shown; it is used for the profile request, the dynamics request and the
     * "is this me" check.
     */
    String id;
    @BindView(R.id.relativeLayout_images)
    LinearLayout mRelativeLayoutImages;
    @BindView(R.id.tv_name_image)
    ImageView tvNameImage;
    @BindView(R.id.head_view_text)
    TextView headViewText;
    @BindView(R.id.shitingLayout)
    LinearLayout shitingLayout;
    @BindView(R.id.qianming)
    TextView qianming;
    @BindView(R.id.dianzan)
    TextView dianzan;
    @BindView(R.id.dianping)
    ImageView dianping;
    @BindView(R.id.qianmingText)
    TextView qianmingText;
    @BindView(R.id.line1pare_images)
    LinearLayout mLine1pareImages;
    /**
     * Root layout passed to the latest bind() call.
     */
    private RelativeLayout view;
    @BindView(R.id.quanyiLayout2)
    RelativeLayout quanyiLayout2;
    @BindView(R.id.quanyi2)
    TextView qianming2;
    @BindView(R.id.zhankai)
    TextView zhankai;
    @BindView(R.id.line1pare)
    LinearLayout line1pare;
    @BindView(R.id.recordVoiceLayout)
    LinearLayout recordVoiceLayout;
    @BindView(R.id.texts1)
    TextView texts1;
    @BindView(R.id.texts2)
    TextView texts2;
    @BindView(R.id.texts3)
    TextView texts3;
    @BindView(R.id.texts4)
    TextView texts4;

    /**
     * The activity supplies the Context for views and image loading, and its lifecycle is used to
     * bind the profile request.
     */
    private BaseActivity mContext;

    public YongHuItemModel(BaseActivity context, String id) {

        this.id = id;
        mContext = context;
    }

    private Context getContext() {
        return mContext;
    }

    @Override
    protected int getDefaultLayout() {
        // The model inflates the activity_space layout as its row, so that layout must contain
        // every view bound below.
        return R.layout.activity_space;
    }

    @Override
    public void bind(RelativeLayout view) {
        super.bind(view);
        this.view = view;
        // Views must be injected before initView(), since the asynchronous callbacks write into
        // these fields.
        ButterKnife.bind(this, view);

        initView();
    }

    private void initView() {

        // Runs on the IO scheduler and delivers on the main thread; compose(bindToLifecycle())
        // ties the subscription to the activity's lifecycle, so it is disposed along with the
        // activity.
        RetrofitHelper.preservationUserdevice(id)
                .compose(mContext.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<UserBean>>(mContext,false) {
                    @Override
                    public void onSucceed(DataBean<UserBean> bean) {
                        // Stores the user before initData(), which reads every value from this
                        // field.
                        data = bean.getData();
                        initData();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        // Without loaded user data there is nobody to follow, so the follow button is hidden.
                        if (data == null) {
                            recordVoiceLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 设置用户数据
     */
    private void initData() {



        //判断是否是自己
        recordVoiceLayout.setVisibility(UserEntityUtils.getSharedPre().getUserId(mContext).equals(id) ? View.GONE:View.VISIBLE);

        headViewText.setText(data.getNickName());
        quanyiLayout2.setVisibility(View.VISIBLE);
        line1pare.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(data.getHeadImg())) {
            tvNameImage.setImageResource(R.mipmap.img_morentouxiang_dl);
        } else {
            Tools.roundnessImgUrl(getContext(), data.getHeadImg(), tvNameImage);
        }

        //判断音频
        if (TextUtils.isEmpty(data.getVoiceIntroductionUrl())) {
            // Without a voice URL the whole listening block is hidden.
            shitingLayout.setVisibility(View.GONE);
        } else {
            shitingLayout.setVisibility(View.VISIBLE);
            // The label shows getCount() followed by a ” mark, e.g. count "15" becomes 15”.
            qianming.setText(data.getCount() + "”");
        }

        // A count of exactly "0" leaves dianzan blank, and any other value is shown as it is.
        if (TextUtils.equals(data.getCount(), "0")) {
            dianzan.setText("");
        } else {
            dianzan.setText(data.getCount());
        }

        //个人签名
        if (TextUtils.isEmpty(data.getPersonalProfile())) {

            qianming2.setText("");
            qianming2.setVisibility(View.GONE);
            zhankai.setVisibility(View.GONE);
        } else {

            qianming2.setText("个人签名：" + data.getPersonalProfile());
            qianming2.setVisibility(View.VISIBLE);
            zhankai.setVisibility(View.VISIBLE);
            // The final visibility of zhankai depends only on length: a 71-character profile shows
            // the toggle, while a 70-character one hides it.
            if (data.getPersonalProfile().length() > 70) {
                zhankai.setVisibility(View.VISIBLE);
            } else {
                zhankai.setVisibility(View.GONE);
            }
        }

        /**
         * texts1  点赞数
         */
        if (TextUtils.isEmpty(data.getLikes())) {
            texts1.setText("0");
        } else {
            texts1.setText(data.getLikes());
        }

        // texts2 and texts3 fall back to "0" when getNum() or getUnum() are empty or null.
        if (TextUtils.isEmpty(data.getNum())) {
            texts2.setText("0");
        } else {
            texts2.setText(data.getNum());
        }

        if (TextUtils.isEmpty(data.getUnum())) {
            texts3.setText("0");
        } else {
            texts3.setText(data.getUnum());
        }

        /**
         * texts4  收藏
         */
        if (TextUtils.isEmpty(data.getCollectionNumber())) {
            texts4.setText("0");
        } else {
            texts4.setText(data.getCollectionNumber());
        }
        // Runs only after a successful profile load, so the album and the dynamics request always
        // follow the user data.
        initImageList(data.getAlbumImgs());
        myDynamics(id);
    }

    /**
     * Turns a bracketed, quoted list string into one UserImageParentView per entry.
     */
    private void initImageList(String albumImgs) {


        // An empty album ("" or "[]") shows the relativeLayout_images block and hides the image
        // row. Otherwise it is the reverse.
        if (TextUtils.isEmpty(albumImgs) || albumImgs.length() <= 2) {
            mRelativeLayoutImages.setVisibility(View.VISIBLE);
            mLine1pareImages.setVisibility(View.GONE);
        } else {
            mRelativeLayoutImages.setVisibility(View.GONE);
            mLine1pareImages.setVisibility(View.VISIBLE);

            // strip the surrounding brackets and quotes of the JSON-like list
            String substring = albumImgs.substring(1, albumImgs.length() - 1);
            String replace = substring.replace("\"", "");

            String[] split = replace.split(",");
            // Old image views are removed first, so a repeated bind does not stack duplicates.
            mLine1pareImages.removeAllViews();
            for (String s : split) {
                UserImageParentView view = new UserImageParentView(mContext);
                view.init(s, false, mContext);
                view.setOnClearListiner(this);
                mLine1pareImages.addView(view);
            }
        }
    }

    /**
     * Required by onClearListiner; clearing an image changes nothing here.
     */
    @Override
    public void onClearItem(UserImageParentView view) {
    }


    /**
     * 我的动态
     */
    public void myDynamics(String id) {
        // Sends the request with arguments "0" and "300" but ignores both the result and the
        // error, so nothing on screen depends on it.
        RetrofitHelper.myDynamics(id, "0", "300")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<RecommendBean>>>(getContext(),false) {
                    @Override
                    public void onSucceed(DataBean<List<RecommendBean>> bean) {
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }


    /**
     * Both ids are wired to this method by the generated binding class; the switch separates them
     * by view id.
     */
    @OnClick({R.id.zhankai,R.id.recordVoiceLayout})
    public void onCluu(View v){
        switch (v.getId()) {
            case R.id.zhankai :
                // The selected state of zhankai records whether the signature is expanded: when
                // selected it collapses to 2 lines and shows 展开, otherwise it expands to 10 lines
                // and shows 收起.
                if (zhankai.isSelected()) {
                    qianming2.setMaxLines(2);
                    zhankai.setText("展开");
                } else {
                    qianming2.setMaxLines(10);
                    zhankai.setText("收起");
                }
                zhankai.setSelected(!zhankai.isSelected());
                break;
            case R.id.recordVoiceLayout :
                // Follows the loaded user by data's id, so data must already be set from the
                // profile request when this runs.
                RetrofitHelper.follow(data.getId())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<Object>>(getContext(),false) {
                            @Override
                            public void onSucceed(DataBean<Object> bean) {

                                // After a successful follow the button is hidden, and an
                                // EventAction of type GUANZHUS carrying the user id is posted on
                                // the default EventBus.
                                recordVoiceLayout.setVisibility(View.GONE);
                                //发送Event
                                EventBus.getDefault().post(new EventAction(EventType.GUANZHUS,data.getId()));
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                            }
                        });
                break;
        }

    }
}
