/*
 * Shows one row of a messages tab as a RelativeLayout that inflates its own layout and binds its
 * child views in the constructor. A caller passes a PointOrCollMesBean to update. Update fills in
 * the time, nickname, avatar and cover, picks the message text from the bean's type string and
 * sets two click listeners. The delete button sends a delete request chosen by that same type
 * string. On success it posts an EventAction of type SHAXINXIOA on the default EventBus. The
 * avatar click opens YongHuActivity with an id taken from the bean.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.YongHuActivity;
import com.yj.yanjintour.bean.PointOrCollMesBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.ZQViewBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class XinMassageTabItemAdapter extends RelativeLayout implements ZQViewBehavior {
    @BindView(R.id.massage_title)
    TextView mMassageTitle;
    @BindView(R.id.massage_text)
    TextView mMassageText;
    @BindView(R.id.massage_time)
    TextView mMassageTime;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.city_ImageView1)
    ImageView image2;
    @BindView(R.id.item_delete)
    Button item_delete;
    @BindView(R.id.viewLinearLayout)
    LinearLayout viewLinearLayout;
    /**
     * Holds the bean from the latest update call. Both click listeners read this field when they
     * are clicked, not when they are set, so they act on the bean the row currently shows.
     */
    PointOrCollMesBean data;

    /**
     * Passes null attributes, so code can create the row directly without an XML attribute set.
     */
    public XinMassageTabItemAdapter(Context context) {
        this(context, null);
    }

    public XinMassageTabItemAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the row layout with this view as parent and attaches it. ButterKnife.bind(this)
        // on the next line can then find every @BindView id among the children; binding before
        // inflating would find no views.
        inflate(context, R.layout.massage_tab_xin_item_layout, this);
        ButterKnife.bind(this);
    }

    @Override
    public void update(Object he) {
        // The cast throws ClassCastException if he is not a PointOrCollMesBean.
        data = (PointOrCollMesBean) he;
        mMassageTime.setText(data.getOperationTime());
        // Types "1" and "4" show the like text and "3" (a row of my collections) the collected
        // post's text. Every other value, including unknown ones, is shown as a collect. A null
        // type throws here.
        viewLinearLayout.setVisibility(VISIBLE);
        // The visibility reset just above matters because this view can be updated again with
        // another bean. After a type "4" bean hides the layout, a later bean of any other type
        // would otherwise leave it hidden.
        if (data.getType().equals("1")) {
            mMassageText.setText("赞了您的动态");
        } else if (data.getType().equals("3")) {
            mMassageText.setText(data.getContent());
        } else if (data.getType().equals("4")) {
            mMassageText.setText("赞了您的动态");
            viewLinearLayout.setVisibility(GONE);
        } else {
            mMassageText.setText("收藏了您的动态");

        }
        Tools.roundnessImgUrl(getContext(), data.getHeadImg(), image);
        Tools.loadCover(image2, data.getUrl(), getContext());
        mMassageTitle.setText(data.getNickName());
        // A new listener replaces the previous one on each update, so the delete button only ever
        // acts on the bean from the latest call.
        item_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete endpoint follows the type. Type "1" and every unlisted type call
                // delPCMes, "3" calls delCollections, and "4" calls delCommentMes with an extra
                // argument of 2. For example, a type "3" bean sends its id to delCollections.
                if (data.getType().equals("1")) {
                    // Each request subscribes on the io scheduler and delivers on the Android main
                    // thread, so onSucceed posts its event from the UI thread.
                    RetrofitHelper.delPCMes(data.getId()).subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                                @Override
                                public void onSucceed(DataBean<Object> data) {
                                    EventBus.getDefault().post(new EventAction(EventType.SHAXINXIOA));
                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                                }
                            });
                } else if (data.getType().equals("3")) {
                    RetrofitHelper.delCollections(data.getId()).subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                                @Override
                                public void onSucceed(DataBean<Object> data) {
                                    EventBus.getDefault().post(new EventAction(EventType.SHAXINXIOA));
                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                                }
                            });

                } else if (data.getType().equals("4")) {
                    RetrofitHelper.delCommentMes(data.getId(), 2).subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                                @Override
                                public void onSucceed(DataBean<Object> data) {
                                    EventBus.getDefault().post(new EventAction(EventType.SHAXINXIOA));
                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                                }
                            });

                } else {
                    RetrofitHelper.delPCMes(data.getId()).subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                                @Override
                                public void onSucceed(DataBean<Object> data) {
                                    EventBus.getDefault().post(new EventAction(EventType.SHAXINXIOA));
                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                                }
                            });

                }
            }
        });

        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens YongHuActivity with the bean's getOperationUserinfoId value, read at click
                // time.
                YongHuActivity.stActivity(getContext(), data.getOperationUserinfoId() );
            }
        });


    }
}
