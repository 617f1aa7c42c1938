/*
 * Builds a city page as a list of Epoxy models: a banner for the city, then pages of scenic-spot
 * rows, then a footer model. Either constructor immediately requests the city detail. That
 * request's success handler adds the banner, stores the returned city id and starts the first
 * scenic-list request, whose results addListItem appends. The loading flag and the page counter
 * num are shared by initButtonItem and addListItem, so a further page is requested only after a
 * full page has arrived and no request is running.
 */
package com.yj.yanjintour.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.airbnb.epoxy.EpoxyAdapter;
import com.yj.yanjintour.activity.CityActivity;
import com.yj.yanjintour.adapter.model.BottomViewItemModel;
import com.yj.yanjintour.adapter.model.CityBannerExplainModel;
import com.yj.yanjintour.adapter.model.CityScenicItemModel;
import com.yj.yanjintour.adapter.model.HomeScenicItemModel;
import com.yj.yanjintour.bean.database.CityBaseBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.DistinationScenicItemBean;
import com.yj.yanjintour.fragment.FgCity;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CityExplainAdapter extends EpoxyAdapter {

    private Activity activity;

    //底部数据包括按钮
    private BottomViewItemModel bottomViewItemModel;
    //轮播图
    private CityBannerExplainModel homeBannerModel;

    /**
     * Zero-based page index sent with each scenic-list request; it goes up by one only after a
     * full page of 10 rows arrives.
     */
    private int num = 0;

    //是否加载数据
    private Boolean loading = false;

    /**
     * City id given by the caller; when it is empty, the detail request asks for a default city
     * and the list request uses defaultCityId instead.
     */
    private String mCityId;
    //默认城市Id
    private String defaultCityId = "110100";
    //风景名胜数据
    private java.util.List<HomeScenicItemModel> mHomeScenicItemModels = new ArrayList<>();
    /**
     * Only one of mFgCity and mCityActivity is set, depending on which constructor ran; the
     * success handler sets the title on whichever one is non-null.
     */
    private FgCity mFgCity;
    private CityActivity mCityActivity;

    public CityExplainAdapter(Activity activity, String cityId, CityActivity cityActivity) {

        this.activity = activity;
        this.mCityId = cityId;
        mCityActivity = cityActivity;
        // initView starts the network request at once, so the banner and the list appear some time
        // after construction.
        initView();
    }

    public CityExplainAdapter(Activity activity, String cityId, FgCity fgCity) {

        this.activity = activity;
        this.mCityId = cityId;
        mFgCity = fgCity;
        initView();
    }

    /**
     * 加载城市详情
     */
    public void initView() {
        // The second argument is 1 when no city id was given and 0 otherwise; the third is the
        // stored location city name, or a fixed city name when none is stored. Work runs on the io
        // scheduler and results arrive on the main thread, where the models are changed.
        RetrofitHelper.getCityDetail(mCityId, TextUtils.isEmpty(mCityId) ? 1 : 0, TextUtils.isEmpty(UserEntityUtils.getSharedPre().getCityNameLocation(activity)) ? "北京市" : UserEntityUtils.getSharedPre().getCityNameLocation(activity)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<CityBaseBean>>(activity, false) {
            @Override
            public void onSucceed(final DataBean<CityBaseBean> result) {
                //第一个布局轮播图
                homeBannerModel = new CityBannerExplainModel(activity, result.getData());
                // The list request needs a city id when mCityId is empty, so the id the server
                // returns replaces the default, and "110100" is put back if that id is empty.
                defaultCityId = result.getData().getId();
                if (TextUtils.isEmpty(defaultCityId))
                    defaultCityId = "110100";
                addModel(homeBannerModel);
                // The banner is added before the first list request so that it stays the first
                // model.
                initButtonItem();
                if (mFgCity != null) {
                    mFgCity.setTile(result.getData().getAreaName());
                } else if (mCityActivity != null)
                    mCityActivity.setTile(result.getData().getAreaName());

            }

            @Override
            protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable ex) {
                super.noNetwork(ex);
            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

            }
        });


    }

    /**
     * 加载景区列表数据
     */
    public void initButtonItem() {
        if (loading) {
            return;
        }
        loading = true;
        // Arguments are the city id (mCityId, or else the id from the detail response), 2, the
        // page index num and the page size 10.
        RetrofitHelper.getDestinationScenicListAPI(TextUtils.isEmpty(mCityId) ? defaultCityId : mCityId, 2, num, 10).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<java.util.List<DistinationScenicItemBean>>>(activity, false) {
            @Override
            public void onSucceed(final DataBean<java.util.List<DistinationScenicItemBean>> result) {
                addListItem(result.getData());
            }

            @Override
            protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable ex) {
                super.noNetwork(ex);

            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                // Clearing the flag after an error lets a later call retry the same page, since
                // num was not advanced.
                loading = false;
            }
        });


    }

    /**
     * Removing the old footer first keeps the footer after the newly appended rows. A page of
     * exactly 10 rows counts as full: num goes up, a type 0 footer is added and loading is
     * cleared. Any shorter page, or an empty or null list, adds a type 1 footer and leaves loading
     * true. Example: pages of 10 and then 7 rows give num 1, 17 rows and no further requests.
     */
    private void addListItem(java.util.List<DistinationScenicItemBean> data) {


        if (bottomViewItemModel != null)
            removeModel(bottomViewItemModel);

        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                CityScenicItemModel model = new CityScenicItemModel(activity, data.get(i));
                addModel(model);
            }
            if (data.size() == 10) {
                num += 1;
                bottomViewItemModel = new BottomViewItemModel(activity, 0);
                addModel(bottomViewItemModel);
                loading = false;
            } else {
                loading = true;
                bottomViewItemModel = new BottomViewItemModel(activity, 1);
                addModel(bottomViewItemModel);
            }
        } else {
            loading = true;
            bottomViewItemModel = new BottomViewItemModel(activity, 1);
            addModel(bottomViewItemModel);

        }


    }

}
