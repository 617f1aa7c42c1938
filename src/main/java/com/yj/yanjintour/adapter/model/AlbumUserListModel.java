/*
 * An Epoxy list row that shows albums as UserHomeAlbumItemView children. Each bind injects the
 * container view and rebuilds one child per album from the list given at construction. The model
 * keeps the last bound view so that initView can create children with that view's context. The row
 * has no click handling of its own.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.MyWorkBean;
import com.yj.yanjintour.widget.UserHomeAlbumItemView;

import java.util.List;

public class AlbumUserListModel extends EpoxyModel<RelativeLayout> {

    @BindView(R.id.RelativeLayout)
    LinearLayout mRelativeLayout;
    private boolean mboolean = true;
    private RelativeLayout view;
    private Context mContext;
    private List<MyWorkBean.AlbumBean> doServiceBean;

    public AlbumUserListModel(List<MyWorkBean.AlbumBean> doServiceBean, Context mContext) {
        this.mContext = mContext;
        this.doServiceBean = doServiceBean;
    }

    /**
     * Re-injects on every bind so that the container field matches the view currently bound, and
     * then rebuilds the children.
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
        // Removing existing children first means a rebind never duplicates items. Two albums bound
        // twice still give two children.
        mRelativeLayout.removeAllViews();
        // A null or empty list leaves the container empty.
        if (doServiceBean != null && doServiceBean.size() > 0) {
            for (int i = 0; i < doServiceBean.size(); i++) {
                UserHomeAlbumItemView homePageItemView = new UserHomeAlbumItemView(view.getContext());
                homePageItemView.initView(doServiceBean.get(i));
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are in pixels: each item gets 10 px above and below.
                linearParams.topMargin = 10;
                linearParams.bottomMargin = 10;
                homePageItemView.setLayoutParams(linearParams);
                mRelativeLayout.addView(homePageItemView);
            }
        }
    }

    @Override
    protected int getDefaultLayout() {
        // This layout must contain a LinearLayout with the id RelativeLayout, because the binding
        // casts that view to LinearLayout.
        return R.layout.user_home_pager_list_item_layout;
    }
}
