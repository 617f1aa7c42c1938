/*
 * Adds swipe-to-go-back on top of BaseActivity. A SwipeBackLayout is created after the base
 * onCreate has set the content and run initView and loadData, then attached in onPostCreate. When
 * swipe back is enabled, the toolbar's navigation icon and the back key both go through goBack.
 * Subclasses change the behaviour through isSwipeBackEnabled, getBackIconRes and goBack.
 */
package com.yj.yanjintour.ui.base;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yj.yanjintour.R;

public abstract class SwipeBackActivity<T extends ViewDataBinding> extends
        BaseActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs initView and loadData here, before swipeLayout exists, so
        // findViewById cannot fall back to it yet.
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().b(isSwipeBackEnabled());
            getSupportActionBar().a(isSwipeBackEnabled());
        }

        setupSwipeLayout();


        // getToolbar is null when the layout has no R.id.toolbar view, and then no back icon is
        // set.
        if (getToolbar() != null && isSwipeBackEnabled()) {
            getToolbar().setNavigationIcon(getBackIconRes());
            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBack();
                }
            });
        }
    }

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    protected int getBackIconRes() {
        return R.drawable.fanhuiheise;
    }

    protected void goBack() {
        finish();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has finished, so the content is in place when the swipe layout is
        // attached.
        swipeLayout.attachToActivity(this);
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // Views missing from the content are looked up in the swipe layout, but only once
        // setupSwipeLayout has created it.
        if (v == null && swipeLayout != null) {
            return swipeLayout.findViewById(id);
        }
        return v;
    }

    void setupSwipeLayout() {
        // The window background is set to transparent color 0 and the decor background cleared, so
        // the window paints nothing behind the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        getWindow().getDecorView().setBackgroundDrawable(null);
        swipeLayout = new SwipeBackLayout(this);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT);

        swipeLayout.setLayoutParams(params);
    }

    private SwipeBackLayout swipeLayout;

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeLayout;
    }

    public boolean swipeBackPriority() {
        // True when the fragment back stack holds 0 or 1 entries.
        return getSupportFragmentManager().getBackStackEntryCount() <= 1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // The back key always calls goBack and returns false; every other key uses the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
