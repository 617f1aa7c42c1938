/*
 * Builds a user's home page as an ordered list of Epoxy models. The constructor creates the bottom
 * model and calls initData. initData clears every model, adds the head and tab models, and starts
 * two requests: user details go into the head, and a non-empty album list is inserted right after
 * the tab model. Selecting a tab starts a service or demand request, and its result replaces
 * everything after the tab or album model through removeTabModels. Each request subscribes on an
 * io thread and delivers on the main thread, where all model changes happen. A no-network result
 * on the album, service or demand request shows an empty view whose tap reruns initData.
 */
package com.yj.yanjintour.adapter;

import android.graphics.Bitmap;

import com.airbnb.epoxy.EpoxyAdapter;
import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.activity.UserHomeActivity;
import com.yj.yanjintour.adapter.model.AlbumUserListModel;
import com.yj.yanjintour.adapter.model.BottomViewItemModel;
import com.yj.yanjintour.adapter.model.EmptyViewItemModel;
import com.yj.yanjintour.adapter.model.HomePagerInsertServiceExplainModel;
import com.yj.yanjintour.adapter.model.PagerTabModel;
import com.yj.yanjintour.bean.MyWorkBean;
import com.yj.yanjintour.bean.database.DamendListBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.DoServiceBean;
import com.yj.yanjintour.bean.database.HinUserBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Epoxy adapter for a user's home page. The head model always comes first, then the albums and a service
 * or demand section, with the bottom model last. It also handles the retry tap on the empty view
 * and tab selection.
 */
public class UserHomeAdaper extends EpoxyAdapter implements EmptyViewItemModel.onClickRefresh,PagerTabModel.TabSelectListener {
    private UserPagerHeadModel headModel;
    private EmptyViewItemModel emptyViewItemModel;
    private BottomViewItemModel bottomViewItemModel;
    private PagerTabModel pagerTabModel;
    /**
     * Kept across rebuilds even after removeAllModels drops it, so removeTabModels checks whether
     * it is actually in the list.
     */
    private AlbumUserListModel albumUserListModel;

    private UserHomeActivity context;
    /**
     * Page indexes for the service and demand requests; nothing here sets them to anything but 0.
     */
    private int pageNumber = 0,Number = 0;
    private String userinfoId;

    public UserHomeAdaper(UserHomeActivity context,String userinfoId) {
        this.context = context;
        this.userinfoId = userinfoId;
        // Created before initData because the album and no-network callbacks remove and re-add it.
        bottomViewItemModel = new BottomViewItemModel(context,1);
        initData();
    }

    /**
     * Relies on headModel having been set by initData during construction.
     */
    public void initGridView(String address, String cityCode, Bitmap bitmap) {
        headModel.initGridView(address,cityCode,bitmap);
    }

    private void initData(){
        // Clearing first lets a retry rebuild the page without duplicate models.
        removeAllModels();
        headModel = new UserPagerHeadModel(context);
        addModel(headModel);
        pagerTabModel = new PagerTabModel(context);
        pagerTabModel.setTabSelectListener(this);
        addModel(pagerTabModel);
        // These callbacks run on the main thread because of observeOn; onError only logs, leaving
        // the head without user data.
        RetrofitHelper.userDetails(userinfoId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).subscribe(new RxSubscriber<DataBean<HinUserBean>>(context) {
            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                MLog.e(e.getMessage());
            }

            @Override
            public void onSucceed(DataBean<HinUserBean> bean) {
                headModel.addData(bean,userinfoId);
            }

            @Override
            protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                super.noNetwork(e);
            }
        });

        RetrofitHelper.albumList(userinfoId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).subscribe(new RxSubscriber<DataBean<List<MyWorkBean.AlbumBean>>>(context) {
            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                MLog.e(e.getMessage());
            }

            @Override
            public void onSucceed(DataBean<List<MyWorkBean.AlbumBean>> bean) {
                // With no albums only the head's flag changes; the bottom model is not added on
                // this path.
                if (bean.getData() == null || bean.getData().size() == 0) {
                    headModel.setListBoolean(true);
                } else {
                    loadListView(bean);
                    headModel.setListBoolean(false);
                }
            }
            @Override
            protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                super.noNetwork(e);
                // pageNumber is 0 here, so a lost network on the album request drops the bottom
                // model and appends an empty view wired for retry.
                if (pageNumber == 0) {
                    if (bottomViewItemModel != null) {
                        removeModel(bottomViewItemModel);
                    }
                    emptyViewItemModel = new EmptyViewItemModel(context);
                    emptyViewItemModel.setOnClickImageView(UserHomeAdaper.this);
                    addModel(emptyViewItemModel);
                }
            }
        });
    }

    /**
     * Removes the bottom model, inserts the album list directly after the tab model at index 2,
     * then re-adds the bottom model so it stays last.
     */
    private void loadListView(DataBean<List<MyWorkBean.AlbumBean>> bean) {
        if (bottomViewItemModel != null) {
            removeModel(bottomViewItemModel);
        }
        albumUserListModel = new AlbumUserListModel(bean.getData(),context);
        insertModelAfter(albumUserListModel, pagerTabModel);
        addModel(bottomViewItemModel);
    }

    private void loadServiceView(DataBean<List<DoServiceBean>> bean) {
        if (bottomViewItemModel != null) {
            removeModel(bottomViewItemModel);
        }
        // The head, the tab bar and the album list are never removed here.
        removeTabModels();
        if (bean == null && bean.getData().size() <= 0) {
            addModel(bottomViewItemModel);
            return;
        }
        // Service data uses the list-first constructor, while loadView passes demand data with the
        // context first.
        HomePagerInsertServiceExplainModel pagerInsertServiceExplainModel = new HomePagerInsertServiceExplainModel(bean.getData(),context);
        addModel(pagerInsertServiceExplainModel);
        addModel(bottomViewItemModel);
    }

    private void loadView(DataBean<List<DamendListBean>> bean) {
        if (bottomViewItemModel != null) {
            removeModel(bottomViewItemModel);
        }
        removeTabModels();
        if (bean == null && bean.getData().size() <= 0) {
            addModel(bottomViewItemModel);
            return;
        }
        HomePagerInsertServiceExplainModel serviceExplainModel = new HomePagerInsertServiceExplainModel(context, bean.getData());
        addModel(serviceExplainModel);
        addModel(bottomViewItemModel);
    }

    /**
     * Drops the last model until the count is 3 when the album list is in the list, else 2. For
     * example, head, tab, album, service and empty view lose the last two.
     */
    private void removeTabModels() {
        while (models.size() > (models.contains(albumUserListModel) ? 3 : 2)) {
            removeModel(models.get(models.size() - 1));
        }
    }

    /**
     * Unlike the no-network path, this empty view gets no retry listener and the bottom model is
     * not re-added.
     */
    private void emptyloadView() {
        if (bottomViewItemModel != null) {
            removeModel(bottomViewItemModel);
        }
        removeTabModels();
        emptyViewItemModel = new EmptyViewItemModel(context,3);
        addModel(emptyViewItemModel);
    }

    /**
     * Retry tap from an empty view rebuilds the whole page and repeats the user and album
     * requests.
     */
    @Override
    public void onClick() {
        initData();
    }

    @Override
    public void onTabSelectClick(int position) {
        // The activity is told of the selection before the request for that tab is sent.
        context.initPagerTab(position);
        pageNumber = 0;
        switch (position){
            // Tab 0 requests up to 1000 services for this user from page pageNumber in one call. A
            // null or empty list shows the empty view; otherwise the list replaces the tab
            // section.
            case 0:
                //服务列表
                RetrofitHelper.selectProvider(pageNumber,1000,userinfoId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io()).subscribe(new RxSubscriber<DataBean<List<DoServiceBean>>>(context) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        MLog.e(e.getMessage());
                    }

                    @Override
                    public void onSucceed(DataBean<List<DoServiceBean>> bean) {
                        if (bean.getData() == null || bean.getData().size() == 0) {
                            emptyloadView();
                        } else {
                            loadServiceView(bean);
                        }
                    }

                    @Override
                    protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        super.noNetwork(e);
                        // As on the album request, pageNumber is 0 here, so no-network adds an
                        // empty view wired for retry after removing the bottom model.
                        if (pageNumber == 0) {
                            if (bottomViewItemModel != null) {
                                removeModel(bottomViewItemModel);
                            }
                            emptyViewItemModel = new EmptyViewItemModel(context);
                            emptyViewItemModel.setOnClickImageView(UserHomeAdaper.this);
                            addModel(emptyViewItemModel);
                        }
                    }
                });
                break;
            // Tab 1 does the same for demands, paged by Number instead of pageNumber; any other
            // position sends no request.
            case 1:
                //需求列表
                RetrofitHelper.getDemandList(Number,1000,userinfoId).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io()).subscribe(new RxSubscriber<DataBean<List<DamendListBean>>>(context) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        MLog.e(e.getMessage());
                    }

                    @Override
                    public void onSucceed(DataBean<List<DamendListBean>> bean) {
                        if (bean.getData() == null || bean.getData().size() == 0) {
                            emptyloadView();
                        } else {
                            loadView(bean);
                        }
                    }

                    @Override
                    protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        super.noNetwork(e);
                        // Number is also only 0, so the demand request's no-network path matches
                        // the service one.
                        if (Number == 0) {
                            if (bottomViewItemModel != null) {
                                removeModel(bottomViewItemModel);
                            }
                            emptyViewItemModel = new EmptyViewItemModel(context);
                            emptyViewItemModel.setOnClickImageView(UserHomeAdaper.this);
                            addModel(emptyViewItemModel);
                        }
                    }
                });
                break;
        }
    }

    public void onTabSelect(int position) {
        pagerTabModel.setTabSelect(position);
    }
}
