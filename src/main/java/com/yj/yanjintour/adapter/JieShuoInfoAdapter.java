/*
 * Loads the commentator list in one request, getCommentatorList with 0 and 50, and lays the
 * entries out two per row as JieShuoItemModel entries, ending with a bottom model. The request is
 * tied to the JinPaiSeekActivity's lifecycle through bindToLifecycle, and its result goes to
 * addListItem on the main thread. No further request is made, so allLoaded is true after any
 * response. On error, addListItem receives null and shows the bottom model alone.
 */
package com.yj.yanjintour.adapter;

import com.airbnb.epoxy.EpoxyAdapter;
import com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable;
import com.yj.yanjintour.activity.JinPaiSeekActivity;
import com.yj.yanjintour.adapter.model.BottomViewItemModel;
import com.yj.yanjintour.adapter.model.EmptyViewItemModel;
import com.yj.yanjintour.adapter.model.JieShuoItemModel;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.bean.database.StageBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class JieShuoInfoAdapter extends EpoxyAdapter {

    private ScenicInfoBean scenicInfoBean;
    private int num = 0;
    boolean allLoaded = false;//是否加载完毕
    private BottomViewItemModel bottomViewItemModel;
    private int i=0;
    private EmptyViewItemModel EmptyViewItemModel;
    /**
     * Keeps every row model added, in the same order as in the adapter.
     */
    private List<JieShuoItemModel> mHomeScenicItemModels = new ArrayList<JieShuoItemModel>();
    private JinPaiSeekActivity activity;

    public JieShuoInfoAdapter(JinPaiSeekActivity activity) {
        this.activity = activity;
        initView();
    }

    public void initView() {
        RetrofitHelper.getCommentatorList(0, 50)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<StageBean>>>(activity) {
                    @Override
                    public void onSucceed(DataBean<List<StageBean>> bean) {
                        addListItem(bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        addListItem(null);
                    }
                });
    }

    private void addListItem(List<StageBean> list) {
        // Drops any earlier bottom model, so only one trails the rows.
        if (bottomViewItemModel != null) {
            removeModel(bottomViewItemModel);
        }
        if (list != null && list.size() > 0) {
            // each model shows two entries side by side
            for (int i = 0; i < list.size(); i++) {
                // The loop steps by two. With 5 entries it builds rows (0,1), (2,3) and then
                // (4,null), and the odd last entry also ends the method after adding the bottom
                // model.
                if (list.size() > i + 1) {
                    JieShuoItemModel homeScenicItemModel = new JieShuoItemModel(activity, list.get(i), list.get(i + 1));
                    addModel(homeScenicItemModel);
                    mHomeScenicItemModels.add(homeScenicItemModel);
                    i = i + 1;

                } else {
                    JieShuoItemModel homeScenicItemModel = new JieShuoItemModel(activity, list.get(i), null);
                    addModel(homeScenicItemModel);
                    mHomeScenicItemModels.add(homeScenicItemModel);
                    allLoaded = true;
                    bottomViewItemModel = new BottomViewItemModel(activity, 1);
                    addModel(bottomViewItemModel);
                    return;
                }
            }
            // An even count leaves the loop normally: 4 entries give rows (0,1) and (2,3), then
            // the bottom model built with 1.
            allLoaded = true;
            bottomViewItemModel = new BottomViewItemModel(activity, 1);
            addModel(bottomViewItemModel);
        } else {
            // A null or empty list, including the error path, adds just the bottom model.
            allLoaded = true;
            bottomViewItemModel = new BottomViewItemModel(activity, 1);
            addModel(bottomViewItemModel);
            return;
        }
    }
}
