/*
 * Base for the app's fragments that fixes the setup order: onCreateView inflates the layout id
 * from getContentViewId, and onViewCreated binds ButterKnife fields and then calls initCreateView,
 * so subclasses can use bound views there. Subclasses may opt into EventBus with initEvent, which
 * onDestroyView undoes, and get lazy-loading hooks from setUserVisibleHint. fragmentObserve runs
 * requests on the IO scheduler, ties them to the fragment lifecycle and delivers results on the
 * main thread.
 */
package com.yj.yanjintour.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.yj.yanjintour.widget.PlayView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * @desc: fragment基类
 */

public abstract class BaseFragment extends RxFragment {

    /**
     * 根View
     */
    protected View contentView;
    /**
     * ViewPager当前是否可见
     */
    protected boolean isVisible;
    /**
     * Cached in both onCreateView and onAttach and cleared in onDetach; getApplicationContext
     * falls back to getActivity when it is null.
     */
    private FragmentActivity activity;
    private Unbinder bind;
    /**
     * Records whether initEvent registered this fragment, so onDestroyView unregisters only what
     * was registered.
     */
    private boolean initEven = false;

    public PlayView playView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView = inflater.inflate(getContentViewId(), container, false);
        activity = getSupportActivity();
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before initCreateView so subclasses find their @BindView fields already
        // set.
        bind = ButterKnife.bind(this, view);
        initCreateView(savedInstanceState);
    }

    public void initEvent() {
        EventBus.getDefault().register(this);
        initEven = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (initEven) {
            // initEven stays true after this, so a subclass that calls initEvent again on a
            // recreated view is registered again and unregistered again here.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (FragmentActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (bind != null) {
            // Bound fields are released on detach, so they stay set between onDestroyView and
            // onDetach.
            bind.unbind();
        }
        activity = null;
    }

    public FragmentActivity getSupportActivity() {
        return super.getActivity();
    }


    public Context getApplicationContext() {
        FragmentActivity activity = this.activity;
        // Returns null only when neither the cached activity nor getActivity is available.
        if (activity == null) {

            if (getActivity() == null) {
                return null;
            } else {
                activity = getActivity();
            }
        }
        return activity.getApplicationContext();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from the superclass rather than the argument, then calls exactly one
        // of onVisible or onInvisible per call.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }


    /**
     * 当可见时候进行加载数据
     */
    protected void onVisible() {
        lazyLoad();
    }

    /**
     * 加载数据，基类根据情况，自己实现
     */
    protected void lazyLoad() {
    }

    /**
     * 不可见， 基类根据情况，自己实现
     */
    protected void onInvisible() {
    }


    /**
     * findViewById
     */
    public <T extends View> T $(int id) {
        return contentView.findViewById(id);
    }

    public <T extends View> T $(Window window, int id) {
        return window.findViewById(id);
    }


    public abstract int getContentViewId();

    public abstract void initCreateView(Bundle savedInstanceState);


    //加载observable
    public <T> Observable<T> fragmentObserve(Observable<T> observable) {
        // Subscription and disposal run on the IO scheduler, bindToLifecycle ends the stream at
        // the matching lifecycle event, and results are delivered on the main thread.
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 所有recyclerview的初始化
     */
    public void initRecyclerView(RecyclerView mRecyclerView) {
        // The no-argument initRecyclerView below is a separate overload that does nothing here and
        // is the one subclasses override.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    protected void showProgressBar() {
    }

    protected void hideProgressBar() {
    }

    protected void loadData() {
    }

    protected void finishTask() {
    }

    protected void initRefreshLayout() {
    }

    protected void initRecyclerView() {
    }

    protected VideoViewManager getVideoViewManager() {
        // Returns the player library's shared instance.
        return VideoViewManager.instance();
    }
}
