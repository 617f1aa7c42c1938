/*
 * Shows a web page model for a scenic item and, once the page has loaded, adds a block of its
 * comments. The constructor first requests the item's info, which writes the audio name into the
 * given TextView and keeps the audio listen count in size. It then adds a HomeWebExplainModel for
 * the url and registers this adapter as that model's listener. When the model reports
 * onWebViewFinished, the comment list is fetched and added as a HomeWebConstantsExplainModel that
 * carries size.
 */
package com.yj.yanjintour.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAdapter;
import com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable;
import com.yj.yanjintour.adapter.model.HomeWebConstantsExplainModel;
import com.yj.yanjintour.adapter.model.HomeWebExplainModel;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.bean.database.TravelListenInfoBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeWebAdapter extends EpoxyAdapter implements HomeWebExplainModel.MyInterface {
    private Activity activity;
    private HomeWebExplainModel HomeWebModel;
    private String id;
    private TextView contentText;
    private String size;

    public HomeWebAdapter(Activity activity, String url, String id, TextView contentText) {
        this.activity = activity;
        this.id = id;
        this.contentText = contentText;
        intView();
        HomeWebModel = new HomeWebExplainModel(activity, url);
        addModel(HomeWebModel);
         HomeWebModel.setWebClient(this);
    }

    /**
     * Delegates to the web model's clear; the info and comment requests are not touched here.
     */
    public void clear(){
        HomeWebModel.clear();
    }

    private void intView() {
        RetrofitHelper.homeWebScenicInfoApi(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<TravelListenInfoBean>>(activity, false) {
                    @Override
                    public void onSucceed(DataBean<TravelListenInfoBean> bean) {
                        contentText.setText(bean.getData().getAudiolisten().getAudioName());
                        // Kept as a string for the comment model that onWebViewFinished builds
                        // later.
                        size = String.valueOf(bean.getData().getCountAudioListenId());
                    }

                    @Override
                    protected void noNetwork(Throwable e) {
                        super.noNetwork(e);
                    }

                    // Errors that reach onError are dropped, so the TextView and size keep their
                    // earlier values.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void onWebViewFinished() {
        // The id and the fixed arguments "3" and "0" go to the comment request unchanged. size is
        // read when the response arrives; if the info request has not answered by then, it is
        // still null.
        RetrofitHelper.homeWebCommentListApi(id,"3","0").subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<ScenicInfoBean.SceniccommentBean.CommentsBean>>>(activity) {
                    @Override
                    public void onSucceed(DataBean<List<ScenicInfoBean.SceniccommentBean.CommentsBean>> bean) {
                        // A null comment list adds nothing, so only the web model stays.
                        if (bean.getData() == null) {
                            return;
                        }
                        HomeWebConstantsExplainModel   constantsteplain = new HomeWebConstantsExplainModel(activity, bean.getData(), id, size);
                        addModel(constantsteplain);
                    }

                    @Override
                    protected void noNetwork(Throwable e) {
                        super.noNetwork(e);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
