/*
 * Epoxy model that fills a LinearLayout with one HomePagerItemView per entry of whichever list it
 * was built with: the first constructor takes service beans and the second takes DamendListBean
 * entries. bind stores the view and calls initView, which clears the layout and adds one row per
 * bean. unbind only resets the flag that lets the next bind rebuild.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DamendListBean;
import com.yj.yanjintour.bean.database.DoServiceBean;
import com.yj.yanjintour.widget.HomePagerItemView;

import java.util.List;

public class HomePagerInsertServiceExplainModel extends EpoxyModel<LinearLayout> {
    private Context mContext;
    private List<DamendListBean> DamendListBeans;
    private List<DoServiceBean> doServiceBean;
    private LinearLayout view;
    /**
     * This flag starts true, is flipped on each build and reset on unbind, so rows are created at
     * most once per binding to a view.
     */
    private boolean mboolean=true;

    /**
     * Leaves DamendListBeans null, so initView adds only service rows.
     */
    public HomePagerInsertServiceExplainModel(List<DoServiceBean> doServiceBean, Context mContext){
        this.mContext=mContext;
        this.doServiceBean=doServiceBean;
    }
    /**
     * Leaves doServiceBean null, so initView adds only DamendListBean rows.
     */
    public HomePagerInsertServiceExplainModel(Context mContext, List<DamendListBean> DamendListBeans){
        this.mContext=mContext;
        this.DamendListBeans=DamendListBeans;
    }
    @Override
    public void bind(LinearLayout view) {
        super.bind(view);
        this.view=view;
        ButterKnife.bind(this,view);
        // Only the first bind after an unbind builds rows. Repeated binds without an unbind keep
        // whatever children the bound view already holds.
        if(mboolean){
            initView();
        }

    }
    @Override
    public void unbind(LinearLayout view) {
        super.unbind(view);
        mboolean=true;
    }
    /**
     * Flips the flag first so the next bind skips the rebuild, then clears the layout so no
     * earlier children stay. A null or empty list adds nothing, and with both lists null the
     * layout ends up empty. Each bean becomes one full-width, content-height row; for example,
     * three service beans give three rows.
     */
    private void initView() {
        mboolean =!mboolean;
        view.removeAllViews();
        if(doServiceBean!=null&&doServiceBean.size()>0){
            for (int i=0;i<doServiceBean.size();i++){
                HomePagerItemView homePagerItemView=new HomePagerItemView(view.getContext());
                // The margins of 10 are raw pixels, not dp.
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                homePagerItemView.initView(doServiceBean.get(i));
                params.topMargin=10;
                params.bottomMargin=10;
                homePagerItemView.setLayoutParams(params);
                view.addView(homePagerItemView);
            }
        }
        // This loop runs after the first one, so if both lists were set, the DamendListBean rows
        // would follow the service rows. Each constructor sets only one list.
        if(DamendListBeans!=null&&DamendListBeans.size()>0){
            for (int i=0;i<DamendListBeans.size();i++){
                HomePagerItemView homePagerItemView=new HomePagerItemView(view.getContext());
                homePagerItemView.initView(DamendListBeans.get(i));
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin=10;
                params.bottomMargin=10;
                homePagerItemView.setLayoutParams(params);
                view.addView(homePagerItemView);
            }
        }
    }
    @Override
    protected int getDefaultLayout() {
        return R.layout.item_homepager_linear;
    }

}
