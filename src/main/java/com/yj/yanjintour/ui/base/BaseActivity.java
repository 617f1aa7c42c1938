/*
 * Base for activities built on data binding. onCreate sets the content view from the subclass's
 * getLayoutId, looks up an optional toolbar and play view, then calls initView and loadData in
 * that order. The lifecycle hooks refresh, stop and release the play view when it exists and
 * report resume and pause to MobclickAgent. Request code 12889 reloads on success and closes the
 * screen on cancel.
 */
package com.yj.yanjintour.ui.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;
import com.yj.yanjintour.R;
import com.yj.yanjintour.views.MyToolbar;
import com.yj.yanjintour.views.PlayView;

public abstract class BaseActivity<T extends ViewDataBinding> extends
        AppCompatActivity {

    /**
     * Set in onCreate before initView runs, so subclasses can use it in initView and loadData.
     */
    protected T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, getLayoutId());

        // Both lookups return null when the layout has no such id, which is why each later use
        // checks for null.
        toolbar = (MyToolbar) findViewById(R.id.toolbar);
        playView = (PlayView) findViewById(R.id.play_view);

        initView();
        loadData();
    }

    private MyToolbar toolbar;

    public MyToolbar getToolbar() {
        return toolbar;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void loadData();

    private PlayView playView;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The play view is released here; onPause only stops its animation and onResume refreshes
        // it.
        if (playView != null) {
            playView.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 12889: reload on success, close on cancel (except in MainActivity)
        if (requestCode == 12889) {
            if (resultCode == RESULT_OK) {
                loadData();
            }

            if (resultCode == RESULT_CANCELED) {
                // Compares the simple class name only, so any activity named MainActivity, in any
                // package, stays open on cancel.
                if (!getClass().getSimpleName().equals
                        ("MainActivity")) {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (playView != null) {
            playView.refresh();
        }

        // Paired with MobclickAgent.onPause below, so each resumed period of the activity is
        // reported.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (playView != null) {
            playView.stopAnimation();
        }
        MobclickAgent.onPause(this);
    }
}
