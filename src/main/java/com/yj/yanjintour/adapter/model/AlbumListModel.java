/*
 * An Epoxy list row that shows a user's albums. Every bind re-injects the views and rebuilds a
 * vertical list of HomeAlbumItemView children from the album list passed to the constructor. A
 * click on the zhuanjishanghcuan view opens IRecordOneActivity. The album list and the context are
 * fixed at construction, and the model keeps the last bound view so initView can use that view's
 * context.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.IRecordOneActivity;
import com.yj.yanjintour.bean.MyWorkBean;
import com.yj.yanjintour.widget.HomeAlbumItemView;

import java.util.List;

public class AlbumListModel extends EpoxyModel<RelativeLayout> {

    @BindView(R.id.RelativeLayout)
    LinearLayout mRelativeLayout;
    private boolean mboolean = true;
    private RelativeLayout view;
    private Context mContext;
    private List<MyWorkBean.AlbumBean> doServiceBean;

    public AlbumListModel(List<MyWorkBean.AlbumBean> doServiceBean,  Context mContext) {
        this.mContext = mContext;
        this.doServiceBean = doServiceBean;
    }

    /**
     * Injection runs on every bind call, so mRelativeLayout points into the view currently shown
     * even when Epoxy hands the model a recycled view.
     */
    @Override
    public void bind(RelativeLayout view) {
        super.bind(view);
        this.view = view;
        ButterKnife.bind(this, this.view);
        if (mboolean) {
            initView();
        }
    }

    private void initView() {
        // Clearing first keeps a rebind from stacking a second copy of the items. Binding a list
        // of 3 albums twice still leaves 3 children.
        mRelativeLayout.removeAllViews();
        // A null or empty list leaves the container with no children.
        if (doServiceBean != null && doServiceBean.size() > 0) {
            for (int i = 0; i < doServiceBean.size(); i++) {
                HomeAlbumItemView homePageItemView = new HomeAlbumItemView(view.getContext());
                homePageItemView.initView(doServiceBean.get(i));
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // LayoutParams margins are in pixels, so each item gets 10 px above and below
                // regardless of screen density.
                linearParams.topMargin = 10;
                linearParams.bottomMargin = 10;
                homePageItemView.setLayoutParams(linearParams);
                mRelativeLayout.addView(homePageItemView);
            }
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.home_pager_list_item_layout;
    }

    @OnClick(R.id.zhuanjishanghcuan)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhuanjishanghcuan:
                // The activity is started from the context given at construction, not from the
                // bound view's context.
                mContext.startActivity(new Intent(mContext, IRecordOneActivity.class));
                break;
        }
    }
}
