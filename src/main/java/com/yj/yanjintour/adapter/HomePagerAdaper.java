/*
 * Builds a profile page as an Epoxy list. Its fixed head is a header model and a tab bar, followed
 * by an album list only when albums exist, then the selected tab's content, and one footer model
 * reused throughout. initData rebuilds the head and requests the user data and the album list.
 * onTabSelectClick loads DoServiceBean or DamendListBean items for the chosen tab and replaces
 * whatever content follows the head. removeTabModels depends on that fixed order and trims from
 * the end, and a network-failure empty view calls onClick, which rebuilds everything through
 * initData.
 */
package com.yj.yanjintour.adapter;

import android.graphics.Bitmap;

import com.airbnb.epoxy.EpoxyAdapter;
import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.activity.HomePagerActivity;
import com.yj.yanjintour.adapter.model.AlbumListModel;
import com.yj.yanjintour.adapter.model.BottomViewItemModel;
import com.yj.yanjintour.adapter.model.EmptyViewItemModel;
import com.yj.yanjintour.adapter.model.HomePagerInsertServiceExplainModel;
import com.yj.yanjintour.adapter.model.PagerHeadModel;
import com.yj.yanjintour.adapter.model.PagerTabModel;
import com.yj.yanjintour.bean.MyWorkBean;
import com.yj.yanjintour.bean.database.DamendListBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.DoServiceBean;
import com.yj.yanjintour.bean.database.UserBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Profile page adapter. The header model is always first. Below it come the album list and the
 * selected tab's content, then a single shared footer.
 */
public class HomePagerAdaper extends EpoxyAdapter implements EmptyViewItemModel.onClickRefresh, PagerTabModel.TabSelectListener {

    private PagerHeadModel headModel;
    private HomePagerActivity context;
    private String userinfoId;
    private int pageNumber = 0;
    private int Number = 0;
    /**
     * Created once in the constructor with type 1 and reused. Each loader removes it and appends
     * it again so it stays the last model.
     */
    private BottomViewItemModel bottomViewItemModel;
    private EmptyViewItemModel emptyViewItemModel;
    /**
     * The tab bar is the second model after initData, and the album list is always inserted right
     * after it.
     */
    private PagerTabModel pagerTabModel;
    private AlbumListModel albumListModel;

    public HomePagerAdaper(HomePagerActivity context, String userinfoId) {
        this.context = context;
        this.userinfoId = userinfoId;
        // The footer is created before initData so the loaders and no-network handlers remove and
        // re-add this same instance.
        bottomViewItemModel = new BottomViewItemModel(context, 1);
        initData();
    }

    /**
     * Forwards to the current header. initData replaces headModel, so a call after a refresh
     * reaches the new header.
     */
    public void initGridView(String album, String sort, Bitmap bitmap) {
        headModel.initGridView(album, sort, bitmap);
    }

    private void initData() {
        // Clearing every model first lets a refresh start from only the header and tab bar. Any
        // album list, tab content, empty view or footer is dropped.
        removeAllModels();
        addModel(headModel = new PagerHeadModel(context));
        pagerTabModel = new PagerTabModel(context);
        pagerTabModel.setTabSelectListener(this);
        addModel(pagerTabModel);
        // User data and the album list are requested in parallel. The user data only fills the
        // header, while the album list changes the model list.
        RetrofitHelper.preservationUserdevice(userinfoId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new RxSubscriber<DataBean<UserBean>>(context) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {

                        MLog.e(throwable.getMessage());
                    }

                    @Override
                    public void onSucceed(DataBean<UserBean> bean) {

                        headModel.addData(bean);
                    }

                    @Override
                    protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                        super.noNetwork(throwable);
                    }
                });
        RetrofitHelper.albumList(userinfoId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new RxSubscriber<DataBean<List<MyWorkBean.AlbumBean>>>(context) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                        MLog.e(throwable.getMessage());
                    }

                    @Override
                    public void onSucceed(DataBean<List<MyWorkBean.AlbumBean>> bean) {
                        // A missing or empty album list adds no model and only tells the header
                        // through setListBoolean(true).
                        if (bean.getData() == null || bean.getData().size() == 0) {
                            headModel.setListBoolean(true);
                        } else {
                            loadListView(bean);
                            headModel.setListBoolean(false);


                        }

                    }

                    @Override
                    protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                        super.noNetwork(throwable);
                        // Drops the footer and appends the empty view. Models already present,
                        // such as the header and tab bar, stay above it.
                        if (pageNumber == 0) {
                            if (bottomViewItemModel != null) {
                                removeModel(bottomViewItemModel);
                            }
                            emptyViewItemModel = new EmptyViewItemModel(context);
                            emptyViewItemModel.setOnClickImageView(HomePagerAdaper.this);
                            addModel(emptyViewItemModel);
                        }
                    }
                });
    }

    /**
     * The footer is removed before adding so it stays last. The album list goes right under the
     * tab bar, above the tab's content, whichever answer came first.
     */
    private void loadListView(DataBean<List<MyWorkBean.AlbumBean>> bean) {
        if (bottomViewItemModel != null) {
            removeModel(bottomViewItemModel);
        }
        insertModelAfter(albumListModel = new AlbumListModel(bean.getData(), context), pagerTabModel);
        addModel(bottomViewItemModel);


    }

    /**
     * Clears the tab content, keeping the header, the tab bar and the album list, then adds the
     * service list and the footer.
     */
    private void loadServiceView(DataBean<List<DoServiceBean>> bean) {
        if (bottomViewItemModel != null) {
            removeModel(bottomViewItemModel);
        }
        removeTabModels();
        if (bean == null && bean.getData().size() <= 0) {
            addModel(bottomViewItemModel);
            return;
        }
        // Callers pass only a non-empty list. An empty or missing one goes to emptyloadView
        // instead.
        addModel(new HomePagerInsertServiceExplainModel(bean.getData(), context));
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
        // The overload is picked by the list's element type, so this builds the DamendListBean
        // variant of the same model class.
        addModel(new HomePagerInsertServiceExplainModel(context, bean.getData()));
        addModel(bottomViewItemModel);
    }

    /**
     * Keeps the first two models (header and tab bar), or three when the album list is present,
     * and removes from the end. Example: header, tab bar, album list, services and footer make
     * five models, so services and footer go and three remain. Without an album list, an empty
     * view after the tab bar is removed and two remain. After initData the old albumListModel is
     * no longer in models, so the limit is two.
     */
    private void removeTabModels() {
        while (models.size() > (models.contains(albumListModel) ? 3 : 2)) {
            removeModel(models.get(models.size() - 1));
        }
    }

    /**
     * Used when a tab returns no items. Tab content is cleared and an empty view built with the
     * argument 3 is appended, with no refresh listener set and no footer after it.
     */
    private void emptyloadView() {
        if (bottomViewItemModel != null) {
            removeModel(bottomViewItemModel);
        }
        removeTabModels();
        addModel(emptyViewItemModel = new EmptyViewItemModel(context, 3));
    }


    /**
     * Retry from a no-network empty view. The whole page is rebuilt and the header data and album
     * list are requested again, but initData itself sends no tab-content request.
     */
    @Override
    public void onClick() {
        initData();
    }

    /**
     * Tells the activity first, then resets pageNumber. Position 0 loads DoServiceBean items
     * through selectProvider and position 1 loads DamendListBean items through getDemandList. Any
     * other position sends no request.
     */
    @Override
    public void onTabSelectClick(int position) {
        context.initPagerTab(position);
        pageNumber = 0;
        switch (position) {
            case 0:
                RetrofitHelper.selectProvider(0, 1000, userinfoId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new RxSubscriber<DataBean<List<DoServiceBean>>>(context) {
                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                                MLog.e(throwable.getMessage());
                            }

                            @Override
                            public void onSucceed(DataBean<List<DoServiceBean>> bean) {
                                // An empty answer shows the empty view instead of rows, so
                                // loadServiceView never receives an empty list.
                                if (bean.getData() == null || bean.getData().size() == 0) {
                                    emptyloadView();
                                } else {
                                    loadServiceView(bean);
                                }

                            }

                            @Override
                            protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                                super.noNetwork(throwable);
                                // Unlike the success path, this keeps any tab content already
                                // shown. It removes only the footer and appends the empty view
                                // after that content.
                                if (pageNumber == 0) {
                                    if (bottomViewItemModel != null) {
                                        removeModel(bottomViewItemModel);
                                    }
                                    emptyViewItemModel = new EmptyViewItemModel(context);
                                    emptyViewItemModel.setOnClickImageView(HomePagerAdaper.this);
                                    addModel(emptyViewItemModel);
                                }
                            }
                        });
                break;
            case 1:
                RetrofitHelper.getDemandList(0, 1000, userinfoId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .subscribe(new RxSubscriber<DataBean<List<DamendListBean>>>(context) {
                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                                MLog.e(throwable.getMessage());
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
                            protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                                super.noNetwork(throwable);
                                if (Number == 0) {
                                    if (bottomViewItemModel != null) {
                                        removeModel(bottomViewItemModel);
                                    }
                                    emptyViewItemModel = new EmptyViewItemModel(context);
                                    emptyViewItemModel.setOnClickImageView(HomePagerAdaper.this);
                                    addModel(emptyViewItemModel);
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Moves the tab bar's selection from outside the list. pagerTabModel is set by initData, which
     * the constructor runs, so it exists after construction.
     */
    public void onTabSelect(int position) {
        pagerTabModel.setTabSelect(position);
    }
}
