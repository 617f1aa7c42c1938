/*
 * Builds a paged list of service entries in an Epoxy adapter, fetching pages of 10 through
 * RetrofitHelper.serviceList with the tag given at construction and the stored city name. The
 * constructor requests the first page at once. initButtonItem requests the next page while neither
 * allLoaded nor showingEmpty is set, and addListItem appends one model per entry followed by a
 * bottom model. A failure or an empty result on the first page replaces the list with an
 * EmptyViewItemModel whose tap handler is this adapter, and onClick then restarts from page 0
 * through onRefreshLayout.
 */
package com.yj.yanjintour.adapter;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyAdapter;
import com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable;
import com.yj.yanjintour.adapter.model.BottomViewItemModel;
import com.yj.yanjintour.adapter.model.EmptyViewItemModel;
import com.yj.yanjintour.adapter.model.ServiceListAboutModel;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ServiceList;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeServiceListAdapter extends EpoxyAdapter implements EmptyViewItemModel.onClickRefresh {
    private final String tag;
    private EmptyViewItemModel EmptyViewItemModel;
    /**
     * Count of full pages of 10 received so far, sent as the paging argument. It stays 0 until a
     * full first page arrives, which is what noNetwork and onError check.
     */
    private int num = 0;
    boolean allLoaded = false;//是否加载完毕
    private BottomViewItemModel bottomViewItemModel;
    private Activity activity;
    boolean showingEmpty = false;//正在显示Empty View

    public HomeServiceListAdapter(String name, Activity activity) {
        this.activity = activity;
        this.tag = name;
        initButtonItem();
    }

    /**
     * Resets the paging state and the models, then asks for page 0 again. The flags must be
     * cleared first, or initButtonItem would return without sending a request.
     */
    public void onRefreshLayout() {
        num = 0;
        removeAllModels();
        allLoaded = false;//是否加载完毕
        showingEmpty = false;//正在显示Empty View
        initButtonItem();
    }

    /**
     * Sends num as the paging argument and 10 as the page size; the other fixed arguments are
     * passed as they are. The response is delivered on the main thread, so every model change
     * happens there.
     */
    public void initButtonItem() {
        if (allLoaded || showingEmpty) {
            return;
        }
        RetrofitHelper.serviceList("0", tag, "0", "0", String.valueOf(num), String.valueOf(10), UserEntityUtils.getSharedPre().getCityNameLocation(activity))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<ServiceList>>>(activity) {
                    @Override
                    public void onSucceed(DataBean<List<ServiceList>> bean) {
                        addListItem(bean.getData());
                    }

                    @Override
                    protected void noNetwork(Throwable e) {
                        super.noNetwork(e);
                        // Only a failure before any full page has arrived replaces the list; later
                        // failures keep the loaded entries and the bottom model.
                        if (num == 0) {
                            if (HomeServiceListAdapter.this.bottomViewItemModel != null) {
                                removeModel(HomeServiceListAdapter.this.bottomViewItemModel);
                            }
                            showingEmpty = true;
                            EmptyViewItemModel = new EmptyViewItemModel(activity);
                            EmptyViewItemModel.setOnClickImageView(HomeServiceListAdapter.this);
                            addModel(EmptyViewItemModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs after noNetwork too; any other error shows the same empty view.
                        if (!showingEmpty) noNetwork(e);
                    }
                });
    }

    /**
     * Removes the previous bottom model first, so exactly one bottom model trails the entries
     * after each page.
     */
    private void addListItem(List<ServiceList> list) {
        if (bottomViewItemModel != null) {
            removeModel(bottomViewItemModel);
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ServiceListAboutModel checkBoxModel = new ServiceListAboutModel(activity, list.get(i));
                addModel(checkBoxModel);
                // A short page ends loading. For 7 entries, the seventh model is followed by a
                // bottom model built with 1 and allLoaded is set, so later initButtonItem calls do
                // nothing.
                if (list.size() == i + 1 && list.size() < 10) {
                    allLoaded = true;
                    bottomViewItemModel = new BottomViewItemModel(activity, 1);
                    addModel(bottomViewItemModel);
                    return;
                }
            }
            // A page of 10 or more entries moves num on by one and ends with a bottom model built
            // with 0; after two full pages, num is 2.
            num = num + 1;
            bottomViewItemModel = new BottomViewItemModel(activity, 0);
            addModel(bottomViewItemModel);
            return;
        } else if (list != null && list.size() == 0 && num == 0) {
            // An empty first page clears every model and leaves only the empty view.
            removeAllModels();
            showingEmpty = true;
            EmptyViewItemModel = new EmptyViewItemModel(activity, 3);
            addModel(EmptyViewItemModel);
            return;
        } else {
            // A null list, or an empty page after full ones, is treated as the end of the data.
            allLoaded = true;
            bottomViewItemModel = new BottomViewItemModel(activity, 1);
            addModel(bottomViewItemModel);
            return;
        }
    }


    @Override
    public void onClick() {
        // Clears the flag and drops the empty view before onRefreshLayout, which clears all models
        // anyway and fetches page 0.
        showingEmpty = false;
        removeModel(EmptyViewItemModel);
        onRefreshLayout();
    }
}
