/*
 * Shows a two-tab TabLayout row as an Epoxy model and reports tab choices to a TabSelectListener.
 * bind attaches the ButterKnife fields to the view it is given. It builds the tabs through
 * initView on the first bind, or when Epoxy hands it a different view. Selecting a tab makes the
 * matching child of the indicator LinearLayout visible, and unselecting makes it invisible.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModel;
import com.google.android.material.tabs.TabLayout;
import com.yj.yanjintour.R;

public class PagerTabModel extends EpoxyModel<ConstraintLayout> {

    private ConstraintLayout view;
    private TabSelectListener tabSelectListener;

    public PagerTabModel(Activity mContext) {
        this.context = mContext;
    }

    private Activity context;
    @BindView(R.id.tab_view_3)
    LinearLayout mTabView3;
    @BindView(R.id.home_pager_tab)
    TabLayout mTabText3;
    /**
     * Set to true in initView; together with the view check in bind it stops the listener and tabs
     * from being added twice to the same TabLayout.
     */
    private boolean initialized = false;

    /**
     * bind can run many times. ButterKnife.bind runs on every call so the fields point at the view
     * passed in, but listener and tabs are added only once per view.
     */
    @Override
    public void bind(ConstraintLayout view) {
        super.bind(view);
        boolean newView = this.view != view;
        this.view = view;
        ButterKnife.bind(this, view);
        if (!initialized || newView) {
            // A recycled view may still carry tabs and a listener from an earlier bind, so both
            // are removed before initView adds them again.
            mTabText3.clearOnTabSelectedListeners();
            mTabText3.removeAllTabs();
            initView();
        }
    }

    private void initView() {
        initialized = true;
        //tab相关事件
        mTabText3.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Child i of mTabView3 is the marker under tab i, so selecting tab 1 shows child
                // 1; INVISIBLE on unselect keeps the marker's space, so the row does not shift.
                mTabView3.getChildAt(mTabText3.getSelectedTabPosition()).setVisibility(View.VISIBLE);
                tabSelectListener.onTabSelectClick(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                mTabView3.getChildAt(tab.getPosition()).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is added first, so selecting tab 0 here already runs onTabSelected and
        // calls tabSelectListener with 0; setTabSelectListener therefore has to run before the
        // first bind.
        mTabText3.addTab(mTabText3.newTab().setText("提供的服务"), true);
        mTabText3.addTab(mTabText3.newTab().setText("发布的需求"));
    }

    /**
     * position must be 0 or 1, matching the two tabs from initView, and bind must already have run
     * so that mTabText3 is set.
     */
    public void setTabSelect(int position){
        mTabText3.getTabAt(position).select();
        mTabText3.getTabAt(position).select();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.pager_tab_layout;
    }

    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    public interface TabSelectListener {
        void onTabSelectClick(int position);
    }
}
