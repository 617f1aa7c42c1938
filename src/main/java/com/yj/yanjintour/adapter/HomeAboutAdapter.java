/*
 * Builds an Epoxy list with a banner model first, filled by two requests (rolls, then categories
 * through addDataType), followed by rows of ServiceList items loaded in pages for the city id from
 * UserEntityUtils, and then one footer model. Every request subscribes on the io scheduler and
 * delivers to the main thread, so all model changes happen there. The page counter num and the
 * isEnd and isError flags decide whether initButtonItem sends another request. A first-page
 * failure swaps the footer for an empty view. Tapping it calls onClick, which clears isError and
 * reruns initView.
 */
package com.yj.yanjintour.adapter;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyAdapter;
import com.yj.yanjintour.adapter.model.BottomViewItemModel;
import com.yj.yanjintour.adapter.model.EmptyViewItemModel;
import com.yj.yanjintour.adapter.model.HomeBannerAboutModel;
import com.yj.yanjintour.adapter.model.HomeServiceListAboutModel;
import com.yj.yanjintour.bean.database.DamendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.HomeRollsBean;
import com.yj.yanjintour.bean.database.ServiceList;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeAboutAdapter extends EpoxyAdapter implements EmptyViewItemModel.onClickRefresh {

    private HomeBannerAboutModel homeBannerModel;
    private Activity activity;
    private EmptyViewItemModel EmptyViewItemModel;
    private BottomViewItemModel bottomViewItemModel;
    /**
     * Zero-based page index sent with each list request. It advances only after a full page of ten
     * arrives, so a short page leaves it unchanged.
     */
    private int num=0;
    /**
     * isEnd is set by a short or empty page. isError is set when the first page fails with no
     * network or a server error. Either flag stops further page requests.
     */
    boolean isEnd=false;
    boolean isError=false;
    /**
     * The banner is added before any request starts, so it stays the first model and list rows
     * append under it.
     */
    public HomeAboutAdapter(Activity activity) {
        this.activity=activity;
        homeBannerModel=new HomeBannerAboutModel(activity);
        addModel(homeBannerModel);
       initView();

    }
    public void initView(){
        RetrofitHelper.homePopulationApi()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<HomeRollsBean>>>(activity) {
                    @Override
                    public void onSucceed(DataBean<List<HomeRollsBean>> model) {
                        if (model.getData()!=null) {
                            homeBannerModel.addData(model.getData());
                        }
                    }

                    @Override
                    protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                        super.noNetwork(throwable);

                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {

                    }
                });
        RetrofitHelper.getCategoryFixingApi()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<DamendBean>>>(activity) {
                    @Override
                    public void onSucceed(DataBean<List<DamendBean>> listDataBean) {
                        if (listDataBean.getData()!=null) {
                            homeBannerModel.addDataType(listDataBean);
                        }
                    }



                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {

                    }
                });
        initButtonItem();
    }
    public void initButtonItem(){
    // With either flag set the call does nothing, so repeated calls after the last page or after a
    // first-page failure send no request.
    if (!isEnd&&!isError) {
        RetrofitHelper.nearDynamicApi(UserEntityUtils.getSharedPre().getCityIdLocation(activity), String.valueOf(num), String.valueOf(10))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<ServiceList>>>(activity) {
                    @Override
                    public void onSucceed(DataBean<List<ServiceList>> mode) {
                            addListItem(mode.getData());
                    }
                    @Override
                    protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                        super.noNetwork(throwable);
                        // Only a failure on the first page (num 0) replaces the footer with the
                        // empty view. A later page failure leaves the rows and the footer as they
                        // are.
                        if (num==0){
                            if (bottomViewItemModel!=null) {
                                removeModel(bottomViewItemModel);
                            }
                            isError=true;
                            EmptyViewItemModel=new EmptyViewItemModel(activity);
                            EmptyViewItemModel.setOnClickImageView(HomeAboutAdapter.this);
                            addModel(EmptyViewItemModel);
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                        // Runs after noNetwork too; any other error shows the same empty view.
                        if (!isError) noNetwork(throwable);
                    }
                });
    }
    }
    /**
     * The old footer is removed first so the new one ends up last. Example: ten items give ten
     * rows, num goes from 0 to 1, and footer type 0 is added. Three items give three rows, set
     * isEnd and add footer type 1. A null or empty list sets isEnd and adds footer type 1.
     */
    private void addListItem(List<ServiceList> data){
        if (bottomViewItemModel!=null) {
            removeModel(bottomViewItemModel);
        }
        if (data!=null&&data.size()>0){
            for (int i=0;i<data.size();){
                addModel(new HomeServiceListAboutModel(activity,data.get(i)));
                // The index advances here, not in the for header, so this test is true exactly
                // once, after the last item's row has been added.
                if (data.size()==++i){
                    if (data.size()<10) {
                        isEnd = true;
                        addModel(bottomViewItemModel=new BottomViewItemModel(activity, 1));
                        break;
                    }
                    num++;
                    addModel(bottomViewItemModel=new BottomViewItemModel(activity, 0));
                }

            }
        }else {
            isEnd = true;
            addModel(bottomViewItemModel=new BottomViewItemModel(activity, 1));
        }
    }

    /**
     * The empty view exists only after a first-page failure, so it is removed here before initView
     * requests the banner, the categories and page num again.
     */
    @Override
    public void onClick() {
        isError=false;
        removeModel(EmptyViewItemModel);
        initView();
    }
}
