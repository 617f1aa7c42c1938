/*
 * Base activity that plugs each screen into shared plumbing. onCreate registers the activity with
 * ActivityCollectorUtils and emits the CREATE lifecycle event. It then sets the status bar colour,
 * inflates the subclass layout, binds views with ButterKnife and registers on the default
 * EventBus. After that it calls the subclass initViews and finally looks up an optional PlayView.
 * Each lifecycle callback pushes its ActivityEvent into one BehaviorSubject, which backs the
 * RxLifecycle provider methods, so streams composed with bindToLifecycle end at the matching
 * event. onDestroy unbinds the views, leaves EventBus and destroys the PlayView.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivityTwo extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * Holds fragments in the order addFragment received them. getFragmentList hands out this same
     * list instance, so callers see and can change it directly.
     */
    private ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Set to this only in onCreate, so getContext returns null if it is called earlier.
     */
    public BaseActivityTwo activity;
    /**
     * A BehaviorSubject replays its latest event to new subscribers, so a stream bound after
     * onResume still learns the activity is resumed.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder bind;
    /**
     * Stays null when the layout has no play_View, which is why every lifecycle use checks it
     * first.
     */
    public PlayView playView;

    /**
     * 布局
     */
    public abstract int getContentViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtils.addActivity(this);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        UIUtils.setStatusBarColor(this);
        initActionToolBar();
        // The layout must be inflated before ButterKnife.bind, or the bound fields would find no
        // views.
        setContentView(getContentViewId());
        bind = ButterKnife.bind(this);
        // EventBus refuses to register a class with no @Subscribe method; onEvent below guarantees
        // there is one.
        EventBus.getDefault().register(this);
        activity = this;
        // Runs after binding, so ButterKnife fields are ready, but before initPlayView, so
        // playView is still null inside initViews.
        initViews(savedInstanceState);
        initPlayView();
    }

    protected void initPlayView() {
        // If the layout lacks play_View, $ returns null and initView throws NullPointerException;
        // a view of another type throws ClassCastException. Both are caught here and leave
        // playView null.
        try{
            playView = $(R.id.play_View);
            playView.initView();
        }catch (RuntimeException e){}
    }

    /**
     * 初始化
     */
    protected abstract void initViews(Bundle savedInstanceState);


    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide() exposes only the Observable side, so callers cannot push fake lifecycle events
        // into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid ends the stream at the event opposite to the latest one: CREATE ends
        // at DESTROY, START at STOP, RESUME at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // DESTROY is emitted before super.onDestroy, so bound streams are disposed while the
        // activity is still intact.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        //取消视图绑定
        bind.unbind();
        EventBus.getDefault().unregister(this);
        if(playView!=null) playView.onDestroy();
    }

    /**
     * 添加Fragment
     */
    public synchronized void addFragment(BaseFragment fragment) {
        mFragmentList.add(fragment);
    }

    /**
     * 移除Fragment
     */
    public synchronized void removeFragment(BaseFragment fragment) {
        mFragmentList.remove(fragment);
    }

    /**
     * 获取栈中的所有Fragment
     */
    public ArrayList<BaseFragment> getFragmentList() {
        return mFragmentList;
    }


    /**
     * 获取fragment堆栈大小
     */
    protected int getFragmentsSize() {
        return mFragmentList.size();
    }

    /**
     * Fragment回退操作
     */
    protected void doFragmentBack() {
        // Walks from the last index down to 1, never index 0, and returns at the first non-null
        // entry. It only reads the list, and onBackPressed calls super.onBackPressed afterwards
        // whatever it finds.
        if (mFragmentList != null && mFragmentList.size() > 0) {
            for (int i = mFragmentList.size() - 1; i > 0; i--) {
                BaseFragment fragment = mFragmentList.get(i);
                if (fragment != null) {
                    return;
                }
            }
        }
    }

    public BaseActivityTwo getContext(){
        return activity;
    }

    @Override
    public void onBackPressed() {
        doFragmentBack();
        super.onBackPressed();
    }

    /**
     * The return type is inferred from the assignment target; a view of another type throws
     * ClassCastException at the caller.
     */
    public <T extends View> T $(@NonNull View view, @IdRes int id) {
        return view.findViewById(id);
    }

    public <T extends View> T $(@NonNull Window window, @IdRes int id) {
        return window.findViewById(id);
    }

    public <T extends View> T $(@IdRes int id) {
        return findViewById(id);
    }

    /**
     * 退出应用
     */
    public void exitApp() {
        finish();
        // System.exit(0) ends the whole process right after finish is requested.
        System.exit(0);
    }

    protected void initActionToolBar(){}

    @Override
    protected void onResume() {
        // RESUME is emitted before super.onResume and PAUSE before super.onPause, so the
        // RESUME-to-PAUSE binding spans the visible period.
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        super.onResume();
        if(playView!=null) playView.onResume();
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
        if(playView!=null) playView.onPause();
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. When CommonUtils.isFastDoubleClick reports a fast repeat,
        // returning true consumes that down event without passing it to any view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && CommonUtils.isFastDoubleClick()) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Empty on purpose so the class has a subscriber method; subclasses override it and call
     * super.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventAction action) {
    }

    public <T>Observable<T> activityObserve(Observable<T> tObservable){
       // Work runs on the io scheduler and results arrive on the main thread. The subscription is
       // disposed at the lifecycle event opposite to the one current when it is subscribed.
       return tObservable
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .compose(this.<T>bindToLifecycle())
               .observeOn(AndroidSchedulers.mainThread());
    }

    public void showProgressBar() {
    }

    public void hideProgressBar() {
    }


    public void initRecyclerView(RecyclerView recyclerView) {
        // A LinearLayoutManager built from just a context lays items out vertically.
        LinearLayoutManager layout = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layout);
    }

    public void initRefreshLayout() {

    }

    public void initToolBar() {
    }

    public void initRecyclerView() {
    }

    public void loadData() {
    }

    public void finishTask() {

    }
}
