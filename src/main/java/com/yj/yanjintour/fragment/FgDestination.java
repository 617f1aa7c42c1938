/*
 * Loads a list of destinations from DestinationApi into a RecyclerView and lets the header open
 * SeekActivity. loadData sets the layout manager and runs the request off the main thread,
 * handling its callbacks on the main thread and tying it to the fragment's lifecycle. On success a
 * DestinationAdapter is built over the returned list; on failure relativeLayout shows an EmptyView
 * whose image, when clicked, clears that view and calls loadData again. recyView and
 * relativeLayout are assigned by FgDestination_ViewBinding, so binding must happen before loadData
 * runs.
 */
package com.yj.yanjintour.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import reactive.Disposable;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.SeekActivity;
import com.yj.yanjintour.adapter.model.DestinationItemModel;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.DistinationBean;
import com.yj.yanjintour.widget.DataSubscriber;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import adapter.DestinationAdapter;
import api.DestinationApi;
import mainscheduler.MainScheduler;
import ioscheduler.IoScheduler;

public class FgDestination extends BaseFragment implements DestinationItemModel.DestinationItemListener {


    @BindView(R.id.recyView)
    RecyclerView recyView;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.frgment_destination;
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // A retry through loadData(null) also runs this line, so each attempt installs a fresh
        // layout manager.
        recyView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        // subscribeOn sends the request to the IO scheduler, and observeOn moves the callbacks
        // onto the main scheduler so they can change views.
        DestinationApi.getDestinations()
                .compose(this.<DataBean<DistinationBean>>bindToLifecycle())
                .subscribeOn(IoScheduler.get())
                .unsubscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(new DataSubscriber<DataBean<DistinationBean>>(getActivity()) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(DataBean<DistinationBean> data) {
                        // Each successful load creates a new adapter, which replaces any adapter
                        // set earlier.
                        recyView.setAdapter(new DestinationAdapter(getActivity(), data.getData()));
                    }

                    @Override
                    protected void onError(Disposable d) {
                        super.onError(d);
                        // show an empty view whose image retries the request when clicked
                        relativeLayout.setVisibility(View.VISIBLE);
                        EmptyView emptyView = new EmptyView(getContext());
                        emptyView.setType(1);
                        relativeLayout.addView(emptyView);
                        emptyView.setOnClickImageView(new EmptyView.OnClickImageViewListener() {
                            @Override
                            public void onClickImageView() {
                                // Emptying and hiding the container before retrying keeps a second
                                // failure from stacking another EmptyView on top of this one.
                                relativeLayout.removeAllViews();
                                relativeLayout.setVisibility(View.GONE);
                                // loadData does not read the bundle, so null is passed.
                                loadData(null);
                            }
                        });
                    }
                });
    }

    @Override
    public void ItemFlex(int pos) {
        // Listener callback from the item model, which scrolls the list so that row pos is shown.
        recyView.scrollToPosition(pos);
    }

    @OnClick(R.id.head_view)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), SeekActivity.class);
        startActivity(intent);
    }
}
