/*
 * Builds a user's page as Epoxy models. The constructor adds one YongHuItemModel for the user and
 * then requests that user's posts. When the request succeeds, each post is tagged with the user id
 * and appended as a YongHuItemListModel that carries its index, the shared video helper and this
 * adapter. A failed request adds nothing.
 */
package com.yj.yanjintour.adapter;

import com.airbnb.epoxy.EpoxyAdapter;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.yj.yanjintour.activity.BaseActivity;
import com.yj.yanjintour.adapter.model.YongHuItemListModel;
import com.yj.yanjintour.adapter.model.YongHuItemModel;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyYongHuAdapter extends EpoxyAdapter {
    private BaseActivity activity;
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    private YongHuItemModel model;
    private List<RecommendBean> list;
    public MyYongHuAdapter(BaseActivity activity, String userId, GSYVideoHelper videoHelper, GSYVideoHelper.GSYVideoHelperBuilder builder) {
       // These fields are set before myDynamics runs because inits reads them when the response
       // arrives.
       this.activity = activity;
       this.smallVideoHelper = videoHelper;
       this.gsySmallVideoHelperBuilder = builder;
       model = new YongHuItemModel(activity, userId);
       addModel(model);
       myDynamics(userId);

    }


    public void myDynamics(final String urseid) {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onSucceed adds models there.
        RetrofitHelper.myDynamics( urseid,"0","200")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<RecommendBean>>>(activity, false) {
                    @Override
                    public void onSucceed(final DataBean<List<RecommendBean>> model) {
                        // Each post is stamped with the requested user id before models are built,
                        // replacing any value it had.
                        list = model.getData();
                        for(int i = 0;i<list.size();i++) {
                            list.get(i).setUserId(urseid);
                        }
                        inits();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }
                });
    }

    private void inits() {
        // Each call appends models after the existing ones and removes nothing, so a second
        // successful request adds a second set. Index i is the post's position in this response,
        // for example 0 for the first post.
        for (int i = 0; i < list.size(); i++) {
            YongHuItemListModel model = new YongHuItemListModel(activity, list.get(i),i);
            model.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);
            model.setAdapter(this);
            addModel(model);
        }
    }



}
