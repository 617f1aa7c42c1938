/*
 * Builds a demand detail screen as a list of Epoxy models. A message model sits on top, followed
 * by invitation rows loaded ten per page, ending in a bottom model or an empty view. The
 * constructor adds the message model and starts two Retrofit requests, one for the demand details
 * and one for the first invitation page, both delivered on the main thread. isBoolean is a load
 * lock shared by initTableView, its callbacks, addListItems and the empty view's refresh click.
 * num is the page index sent with each request.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;

import com.airbnb.epoxy.EpoxyAdapter;
import com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable;
import com.yj.yanjintour.adapter.model.BottomViewItemModel;
import com.yj.yanjintour.adapter.model.EmptyViewItemModel;
import com.yj.yanjintour.adapter.model.RequirmentMessageModel;
import com.yj.yanjintour.adapter.model.RequirmentTableModel;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.InvitedBean;
import com.yj.yanjintour.bean.database.RequirmentMessageBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RequirmentInfoAdapter extends EpoxyAdapter implements EmptyViewItemModel.onClickRefresh {

    /**
     * Added first in the constructor, before either request returns. A successful details request
     * later fills it through addData.
     */
    private RequirmentMessageModel requirmentMessageModel;
    private EmptyViewItemModel EmptyViewItemModel;
    private BottomViewItemModel bottomViewItemModel;
    /**
     * Set while a page request is in flight. It stays set after the last page, after an empty
     * first page and after a first-page error, so later initTableView calls return at once until
     * onClick clears it.
     */
    private boolean isBoolean = false;
    /**
     * Zero-based page index sent with each request. Only addListItems advances it, and only after
     * a full page of 10 rows.
     */
    public int num = 0;
    private String id;
    /**
     * Null until the details request succeeds, so getUserId returns null before then.
     */
    private String userId;
    private Context context;

    public RequirmentInfoAdapter(Context context, String id, String data2) {
        this.context = context;
        this.id = id;
        requirmentMessageModel = new RequirmentMessageModel(context, id, data2);
        addModel(requirmentMessageModel);
        initMessageView();
        initTableView();
    }

    public String getUserId() {
        return userId;
    }

    private void initMessageView() {
        RetrofitHelper.Demanddetails(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<RequirmentMessageBean>>(context) {
                    @Override
                    public void onSucceed(DataBean<RequirmentMessageBean> beanDataBean) {
                        // If this request fails, the empty onError below changes nothing, so
                        // userId and the message model keep their state.
                        userId = beanDataBean.getData().getUserInfoId();
                        requirmentMessageModel.addData(beanDataBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void initTableView() {
        if (isBoolean) {
            return;
        }
        isBoolean = true;
        // Requests page num with a page size of 10. addListItems uses the same 10 to decide
        // whether more pages follow.
        RetrofitHelper.Invited(id, String.valueOf(num), String.valueOf(10))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<InvitedBean>>>(context) {
                    @Override
                    public void onSucceed(DataBean<List<InvitedBean>> listDataBean) {
                        isBoolean = false;
                        // Only an empty first page shows the empty view. An empty later page goes
                        // to addListItems, which ends paging with a state-1 bottom model. For
                        // example, no data at num 0 gives the empty view; no data at num 2 gives
                        // the state-1 bottom model.
                        if ((listDataBean.getData() == null || listDataBean.getData().size() <= 0) && num == 0) {
                            if (num == 0) {
                                if (bottomViewItemModel != null) {
                                    removeModel(bottomViewItemModel);
                                }
                                // Locks loading so no page request runs while the empty view is
                                // shown. The empty view's refresh click unlocks it.
                                isBoolean = true;
                                EmptyViewItemModel = new EmptyViewItemModel(context);
                                EmptyViewItemModel.setOnClickImageView(RequirmentInfoAdapter.this);
                                addModel(EmptyViewItemModel);
                            }
                        } else {
                            addListItems(listDataBean.getData());
                        }
                    }

                    @Override
                    protected void noNetwork(Throwable throwable) {
                        super.noNetwork(throwable);
                        // Only a first-page failure swaps in the empty view. For a later page,
                        // this method leaves the list unchanged.
                        if (num == 0) {
                            if (bottomViewItemModel != null) {
                                removeModel(bottomViewItemModel);
                            }
                            isBoolean = true;
                            EmptyViewItemModel = new EmptyViewItemModel(context);
                            EmptyViewItemModel.setOnClickImageView(RequirmentInfoAdapter.this);
                            addModel(EmptyViewItemModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs after noNetwork too, so the empty view that it added is replaced
                        // by the one noNetwork adds again for any error.
                        if (num == 0) {
                            removeModel(EmptyViewItemModel);
                            noNetwork(e);
                        } else {
                            // Unlocks loading so a later initTableView call can request the same
                            // page again; num was not advanced.
                            isBoolean = false;
                        }
                    }
                });
    }

    /**
     * 添加数据
     */
    private void addListItems(List<InvitedBean> list) {
        // Removes the old bottom model first, so the new rows land above it and the list never
        // holds two bottom models.
        if (bottomViewItemModel != null) {
            removeModel(bottomViewItemModel);
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                RequirmentTableModel requirmentTableModel = new RequirmentTableModel(context, list.get(i));
                addModel(requirmentTableModel);
            }
            // A page with fewer than 10 rows counts as the last one: loading is locked and the
            // bottom model gets state 1. A full page of 10 advances num and adds a state-0 bottom
            // model. For example, pages of 10 and then 4 rows give num 1, 14 rows and a final
            // state-1 bottom model.
            if (list.size() < 10) {
                isBoolean = true;
                bottomViewItemModel = new BottomViewItemModel(context, 1);
                addModel(bottomViewItemModel);
            } else {
                num++;
                bottomViewItemModel = new BottomViewItemModel(context, 0);
                addModel(bottomViewItemModel);
            }
        } else {
            isBoolean = true;
            bottomViewItemModel = new BottomViewItemModel(context, 1);
            addModel(bottomViewItemModel);
        }
    }

    @Override
    public void onClick() {
        isBoolean = false;
        removeModel(EmptyViewItemModel);
        initTableView();
    }
}
