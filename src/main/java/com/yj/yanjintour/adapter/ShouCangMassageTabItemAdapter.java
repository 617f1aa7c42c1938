/*
 * Renders one favorite-notification row. update takes a PointOrCollMesBean and fills the time,
 * text, nickname and two images from it, then wires the row's buttons. The delete button sends a
 * delete request by the item's id on an io thread. Back on the main thread, a successful delete
 * posts an EventAction of type SHAXINXIOA on the default EventBus, and failures are dropped
 * without any action. Tapping the avatar opens YongHuActivity for the user who performed the
 * operation.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class ShouCangMassageTabItemAdapter extends RelativeLayout implements ZQViewBehavior{

    @BindView(R.id.massage_title)
    TextView mMassageTitle;
    @BindView(R.id.massage_text)
    TextView mMassageText;
    @BindView(R.id.massage_time)
    TextView mMassageTime;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.item_delete)
    Button item_delete;
    @BindView(R.id.city_ImageView1)
    ImageView image2;

    /**
     * Last item passed to update; the click listeners read this field when tapped, so after a
     * rebind they act on the newest item.
     */
    PointOrCollMesBean data;
    public ShouCangMassageTabItemAdapter(Context context) {
        this(context,null);
    }

    public ShouCangMassageTabItemAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.massage_tab_xin_item_layout,this);
        // Must follow inflate, because binding looks up the ids among the inflated children and
        // throws if one is missing.
        ButterKnife.bind(this);

    }

    @Override
    public void update(Object object) {
        // Any other type of object throws ClassCastException here.
        data = (PointOrCollMesBean)object;
        mMassageTime.setText(data.getOperationTime());
        mMassageText.setText("您收藏了 :"+data.getContent());
        Tools.roundnessImgUrl(getContext(),data.getHeadImg(),image);

        // Both image views show the same head image URL, one through the round loader and one
        // through the corner loader.
        Tools.showImageCorners(getContext(), image2, data.getHeadImg(), "3");
        mMassageTitle.setText(data.getNickName());
        item_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                RetrofitHelper.delPCMes(data.getId()).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<Object>>(getContext(),false) {
                            @Override
                            public void onSucceed(DataBean<Object> bean) {
                                EventBus.getDefault().post(new EventAction(EventType.SHAXINXIOA));
                            }
                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                            }
                            @Override
                            public void onComplete() {}
                        });
            }
        });

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YongHuActivity.stActivity(getContext(),data.getOperationUserinfoId());
            }
        });
    }

}
