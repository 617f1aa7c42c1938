/*
 * Base class for the app's activities, giving them a fixed setup order, lifecycle-bound Rx
 * requests and EventBus delivery. onCreate emits CREATE, sets the status bar, runs the toolbar
 * hook and sets the subclass layout. It then binds views, registers for events and only then calls
 * initViews and loads an optional play view. Each lifecycle callback pushes its event into a
 * BehaviorSubject, and activityObserve uses it to end requests with the activity. onDestroy
 * releases the binding, the EventBus registration and the play view, and dispatchTouchEvent
 * swallows presses that come too fast.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.umeng.analytics.MobclickAgent;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.fragment.BaseFragment;
import com.yj.yanjintour.utils.ActivityCollectorUtils;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.UIUtils;
import com.yj.yanjintour.widget.PlayView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：基类Activity
 */

public abstract class BaseActivity extends SwipeBackActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * Stays null when the layout has no play_View; every use checks for null first.
     */
    public PlayView playView;
    /**
     * Set to this during onCreate and returned by getContext, so it is null before onCreate runs.
     */
    public BaseActivity activity;
    /**
     * Changed through the synchronized add and remove methods; getFragmentList returns this list
     * itself, not a copy.
     */
    private ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * A BehaviorSubject replays the latest event to new subscribers, which lets bindToLifecycle
     * pick the matching end event at subscribe time.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtils.addActivity(this);

        // Emitted before initViews, so requests started there already see CREATE and are bound to
        // end at DESTROY.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        //设置状态栏
        UIUtils.setStatusBarColor(this);
        //在setContentView之前先加载ToolBar 否则无效。
        initActionToolBar();
        // initActionToolBar must run before this line, per its own contract.
        setContentView(getContentViewId());

        // Binding needs the inflated layout, so it follows setContentView; the Unbinder is kept
        // for onDestroy.
        bind = ButterKnife.bind(this);
        // EventBus registration requires a @Subscribe method, which the base onEvent supplies, so
        // subclasses without their own handler can still register.
        EventBus.getDefault().register(this);

        activity = this;
        // initViews runs after binding and registration, so subclasses can use bound fields and
        // receive events from the start.
        initViews(savedInstanceState);
        initPlayView();
    }

    /**
     * 加载视频播放控件
     * <p>
     * playView.initView() 的意思是
     * 初始化 PlayView
     */
    protected void initPlayView() {
        // Without play_View the lookup yields null and initView throws; the catch leaves playView
        // null so the later null checks skip it.
        try {
            playView = $(R.id.play_View);
            playView.initView();
        } catch (RuntimeException e) {

        }

    }

    /**
     * 设置滑动返回
     *
     * @param isSwipe true 开启滑动返回
     *                false 不开启滑动返回
     */
    public void setSwipeEnable(boolean isSwipe) {
        setSwipeBackEnable(isSwipe);
    }

    /**
     * 获取当前布局所要的资源id
     *
     * @return int
     */
    public abstract int getContentViewId();

    /**
     * 初始化布局
     *
     * @param savedInstanceState
     */
    protected abstract void initViews(Bundle savedInstanceState);


    private Unbinder bind;

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide stops callers from pushing their own events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The subscription ends at the event opposite the latest one, e.g. subscribing after
        // CREATE ends at DESTROY and after RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // DESTROY is emitted before super.onDestroy, so bound subscriptions are disposed before
        // the activity tears down.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);

        super.onDestroy();
        // Clears every field that ButterKnife bound in onCreate.
        bind.unbind();

        EventBus.getDefault().unregister(this);

        CommonUtils.hideSoftInput(this);
        if (null != playView) {
            playView.onDestroy();
        }
    }

    /**
     * 添加Fragment到List
     *
     * @param fragment 添加的Fragment
     */
    public synchronized void addFragment(BaseFragment fragment) {
        mFragmentList.add(fragment);
    }


    /**
     * 在List中移除Fragment
     *
     * @param fragment 移除的Fragment
     */
    public synchronized void removeFragment(BaseFragment fragment) {
        this.mFragmentList.remove(fragment);
    }


    public ArrayList<BaseFragment> getFragmentList() {
        return mFragmentList;
    }


    /**
     * 获取List集合中Fragment的数量
     */
    protected int getFragmentsSize() {
        return this.mFragmentList.size();
    }

    /**
     * 处理Fragment返回事件
     */
    protected void doFragmentBack() {
        if (mFragmentList != null && mFragmentList.size() > 0) {
            // The loop walks down from the last index and stops at index 1, so the first fragment
            // is never examined; with fewer than two fragments the body never runs.
            for (int i = mFragmentList.size() - 1; i > 0; i--) {
                BaseFragment baseFragment = mFragmentList.get(i);
                if (baseFragment != null) {
                    //拦截返回
                    return;
                }
            }
        }
    }

    public BaseActivity getContext() {
        return activity;
    }

    @Override
    public void onBackPressed() {
        doFragmentBack();
        super.onBackPressed();
    }

    /**
     * 查找子View
     *
     * @param parentView 父View
     * @param viewId     子Viewid
     * @param <T>        T继承View
     * @return View
     */
    public <T extends View> T $(View parentView, int viewId) {
        // T is inferred from the assignment target, so no cast is written at the call site.
        return parentView.findViewById(viewId);
    }

    /**
     * 查找WindowViews
     *
     * @param window Window
     * @param viewId int
     * @param <T>    T继承View
     * @return View
     */
    public <T extends View> T $(Window window, int viewId) {
        return window.findViewById(viewId);
    }

    /**
     * 查找ActivityViews
     *
     * @param viewId int
     * @param <T>    T继承View
     * @return View
     */
    public <T extends View> T $(int viewId) {
        // A wrong T throws ClassCastException where the result is assigned.
        return findViewById(viewId);
    }

    /**
     * 退出程序
     */
    public void exitApp() {
        finish();
        // Ends the whole process right after finishing this activity.
        System.exit(0);
    }


    /**
     * 初始化工具栏
     */
    public void initToolBar() {

    }

    /**
     * 初始化ActionToolBar
     * 注意：在 Activity 的 setContentView(View) 之前调用。
     */
    protected void initActionToolBar() {
    }


    @Override
    protected void onResume() {
        // RESUME is emitted before super.onResume, while START is emitted after super.onStart and
        // PAUSE and STOP before their super calls.
        lifecycleSubject.onNext(ActivityEvent.RESUME);

        super.onResume();

        if (null != playView) {
            playView.onResume();
        }

        // Analytics session tracking, paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);

        MobclickAgent.onPause(this);

        super.onPause();

        if (null != playView){
            playView.onPause();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    /**
     * 防止快速点击
     *
     * @param ev MotionEvent
     * @return boolean
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is checked; a press judged too fast is consumed and no view
            // receives it, otherwise the keyboard is hidden before normal dispatch.
            if (CommonUtils.isFastDoubleClick()) {
                //不响应快速点击事件
                return true;
            } else {
                //隐藏键盘
                CommonUtils.hideSoftInput(this);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * ===================================================================================================
     * EventBus 事件处理，需要继承的子类重写
     * ===================================================================================================
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventAction action) {

    }

    /**
     * 核心方法
     * 输入publish一端对象，然后订阅的时候compose(bindToLifecycle())，这样Activity生命周期的变化同时就影响到订阅。
     * 在io线程订阅与取消订阅，在主线程回调。
     *
     * @param observable
     * @param <T>
     * @return
     */
    public <T> Observable<T> activityObserve(Observable<T> observable) {

        // Usage: activityObserve(request).subscribe(...) subscribes on io, ends with the lifecycle
        // and calls back on the main thread.
        return observable.
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * No-op hook that subclasses override; AuthenticationCenterActivty calls it from initViews and
     * again after events.
     */
    public void loadData() {
    }

    public void showProgressBar() {
    }

    public void hideProgressBar() {
    }

    public void initRefreshLayout() {
    }

    public void initRecyclerView() {
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // A default LinearLayoutManager lays items out vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    public void finishTask() {
    }

}
