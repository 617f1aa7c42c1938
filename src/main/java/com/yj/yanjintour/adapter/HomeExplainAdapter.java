package com.yj.yanjintour.adapter;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyAdapter;
import com.yj.yanjintour.adapter.model.BottomViewItemModel;
import com.yj.yanjintour.adapter.model.EmptyViewItemModel;
import com.yj.yanjintour.adapter.model.HomeBannerExplainModel;
import com.yj.yanjintour.adapter.model.HomeScenicItemModel;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.HomeRollsBean;
import com.yj.yanjintour.bean.database.NearscanicsItemBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Home "explain" list. The banner model, whose tabs pick a list type, comes first. Scenic items
 * follow two per row, requested ten at a time.
 */
public class HomeExplainAdapter extends EpoxyAdapter implements EmptyViewItemModel.onClickRefresh, HomeBannerExplainModel.onInterfaceClick {

    private HomeBannerExplainModel homeBannerModel;
    private Activity activity;
    private EmptyViewItemModel EmptyViewItemModel;
    private BottomViewItemModel bottomViewItemModel;
    private int num = 0;
    /**
     * Bumped on every tab switch so replies to list requests made before it are ignored.
     */
    private int requestId = 0;
    boolean isEnd = false;
    boolean isError = false;
    /**
     * 0 uses the hot scenic list API and any other value the plain scenic list. It is set through
     * onClick(int).
     */
    private int type = 0;
    /**
     * Tracks every scenic row so a type switch can remove them while leaving the banner in place.
     */
    private List<HomeScenicItemModel> mHomeScenicItemModels = new ArrayList<>();

    public HomeExplainAdapter(Activity activity) {
        this.activity = activity;
        homeBannerModel = new HomeBannerExplainModel(activity, this);
        addModel(homeBannerModel);
        initView();
    }

    public void initView() {
        RetrofitHelper.getHomeAPI()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<HomeRollsBean>>>(activity) {
                    @Override
                    public void onSucceed(DataBean<List<HomeRollsBean>> model) {
                        if (model.getData() != null) {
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
        initButtonItem();
    }

    public void initButtonItem() {
        if (!isEnd && !isError) {
            final int request = requestId;
            if (type==0) {
                RetrofitHelper.getScenicHotListAPI(String.valueOf(num), String.valueOf(10))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<List<NearscanicsItemBean>>>(activity) {
                            @Override
                            public void onSucceed(DataBean<List<NearscanicsItemBean>> mode) {
                                if (request != requestId) {
                                    return;
                                }
                                addListItem(mode.getData(),0);
                            }

                            @Override
                            protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                                super.noNetwork(throwable);
                                // Only a first-page failure swaps in the empty view. Later
                                // failures keep the loaded rows.
                                if (num == 0 && request == requestId) {
                                    if (bottomViewItemModel != null) {
                                        removeModel(bottomViewItemModel);
                                    }
                                    isError = true;
                                    EmptyViewItemModel = new EmptyViewItemModel(activity);
                                    EmptyViewItemModel.setOnClickImageView(HomeExplainAdapter.this);
                                    addModel(EmptyViewItemModel);
                                }
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                                // Runs after noNetwork too; any other error shows the same empty view.
                                if (!isError) noNetwork(throwable);
                            }
                        });
            }else {
                RetrofitHelper.getScenicListAPI(String.valueOf(num), String.valueOf(10))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<List<NearscanicsItemBean>>>(activity) {
                            @Override
                            public void onSucceed(DataBean<List<NearscanicsItemBean>> mode) {
                                if (request != requestId) {
                                    return;
                                }
                                addListItem(mode.getData(),1);
                            }

                            @Override
                            protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable) {
                                super.noNetwork(throwable);
                                if (num == 0 && request == requestId) {
                                    if (bottomViewItemModel != null) {
                                        removeModel(bottomViewItemModel);
                                    }
                                    isError = true;
                                    EmptyViewItemModel = new EmptyViewItemModel(activity);
                                    EmptyViewItemModel.setOnClickImageView(HomeExplainAdapter.this);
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
    }

    /**
     * Each row pairs data[i-1] with data[i], and the last argument is the pair's first index. With
     * 10 items you get 5 rows, (0,1) to (8,9), then num++ and footer type 0. With 4 items you get
     * 2 rows and footer 0, and isEnd stays false. With 7 items you get rows (0,1),(2,3),(4,5) and
     * a row holding 6 alone, then isEnd is set, footer type 1 is added and the method returns.
     */
    private void addListItem(List<NearscanicsItemBean> data,int type) {
        if (bottomViewItemModel != null) {
            removeModel(bottomViewItemModel);
        }
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); ) {
                // The pre-increment here plus i++ below move two items per pass. The else branch
                // is reached only when an item has no partner, and gives it a row of its own.
                if (data.size() > ++i) {
                    HomeScenicItemModel itemModel = new HomeScenicItemModel(activity, data.get(i - 1), data.get(i), type,i - 1);
                    addModel(itemModel);
                    mHomeScenicItemModels.add(itemModel);
                } else {
                    isEnd = true;
                    HomeScenicItemModel itemModel = new HomeScenicItemModel(activity, data.get(i - 1), null, type, i - 1);
                    addModel(itemModel);
                    mHomeScenicItemModels.add(itemModel);
                    addModel(bottomViewItemModel = new BottomViewItemModel(activity, 1));
                    return;
                }
                i++;

            }
            // Reached only for an even, non-empty count.
            num++;
            addModel(bottomViewItemModel = new BottomViewItemModel(activity, 0));
        } else {
            isEnd = true;
            addModel(bottomViewItemModel = new BottomViewItemModel(activity, 1));
        }
    }

    @Override
    public void onClick() {
        // Clearing isError before initView lets the list request go out again.
        isError = false;
        removeModel(EmptyViewItemModel);
        initView();
    }

    /**
     * Tab switch from the banner. Paging resets to page 0 and the end and error flags are cleared.
     * Only scenic rows, the footer and the empty view are removed, so the banner stays. Replies to
     * the old tab's requests are ignored. The list then reloads with the new type.
     */
    @Override
    public void onClick(int position) {
        this.type=position;
        requestId++;
        num=0;
        isEnd=false;
        isError=false;
        for (HomeScenicItemModel item:mHomeScenicItemModels) {
            removeModel(item);
        }
        removeModel(bottomViewItemModel);
        removeModel(EmptyViewItemModel);
        mHomeScenicItemModels.clear();
        initButtonItem();
    }
}
