/*
 * Shows the user's chosen travel preferences above the ones still available, each in a
 * three-column grid, and moves an item from one grid to the other when it is tapped. loadData
 * fills the candidates from the local database, then asks the server for the user's current
 * preferences, removes those from the candidates and puts them in the selected grid. Saving from
 * the menu sends the selected IDs as one comma-separated string and closes the screen once the
 * server reports success.
 */
package com.yj.yanjintour.ui;

import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ljly.commons.StringUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.PianHaoBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.VlTitleBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

import velvalia.obfuscated.ActivityRvBinding;
import velvalia.obfuscated.BaseObserver;
import velvalia.obfuscated.BindingSubAdapter;
import velvalia.obfuscated.DbManager;
import velvalia.obfuscated.GenericType;
import velvalia.obfuscated.GridHelper;
import velvalia.obfuscated.ItemAddPianhaoBinding;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.ResultObserver;
import velvalia.obfuscated.TitleAdapter;

/**
 * 添加偏好
 */
public class AddPianHaoActivity extends SwipeBackActivity<ActivityRvBinding> {

    /**
     * Lays out the title and grid sub-adapters in the order they are added, which sets the
     * vertical order of the sections.
     */
    com.alibaba.android.vlayout.DelegateAdapter adapter;
    private VirtualLayoutManager layoutManager;

    private BindingSubAdapter<PianHaoBean, ?> selectedAdapter;
    private BindingSubAdapter<PianHaoBean, ?> candidateAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void initView() {

        getToolbar().setTitle("旅行偏好设置");
        setSupportActionBar(getToolbar());

        layoutManager = new VirtualLayoutManager(this);
        adapter = new com.alibaba.android.vlayout.DelegateAdapter(layoutManager);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        //我的偏好
        adapter.addAdapter(new TitleAdapter(new VlTitleBean("我的偏好"), R.layout.vl_item_city_title));
        // Three columns with 16 dp side and bottom margins, 8 dp gaps and a white background.
        GridHelper helper = new GridHelper(3);
        helper.setMarginLeft(com.ljly.commons.DensityUtils.dp2px(16.0f));
        helper.setMarginRight(com.ljly.commons.DensityUtils.dp2px(16.0f));
        helper.setBgColor(Color.WHITE);
        helper.setGap(com.ljly.commons.DensityUtils.dp2px(8.0f));
        helper.setMarginBottom(com.ljly.commons.DensityUtils.dp2px(16.0f));
        helper.setAutoExpand(false);

        selectedAdapter = new BindingSubAdapter<PianHaoBean, ItemAddPianhaoBinding>(helper, new ArrayList<PianHaoBean>(), R.layout.item_add_pianhao) {
            @Override
            public void onBind(ItemAddPianhaoBinding holder, final PianHaoBean pianHaoBean, int position) {
                super.onBind(holder, pianHaoBean, position);
                // Selected items swap their icon for the delete drawable, while candidates keep
                // the layout's default icon.
                holder.iconView.setImageResource(R.drawable.shanchupianhao);
            }
        }.setOnItemClickListener(new OnItemClickListener<PianHaoBean>() {
            @Override
            public void onItemClick(PianHaoBean bean) {
                // Moves the tapped bean to the end of the candidates and removes it from the
                // selected list by its index, then refreshes both grids.
                candidateAdapter.getData().add(bean);
                selectedAdapter.getData().remove(selectedAdapter.getData().indexOf(bean));
                candidateAdapter.notifyDataSetChanged();
                selectedAdapter.notifyDataSetChanged();
            }
        });

        adapter.addAdapter(selectedAdapter
                .setEmptyHint(new com.mcxtzhang.commonadapter.b(
                "请选择您喜欢的景区类型!"
        ).a(false)
        ));

        //添加偏好
        adapter.addAdapter(new TitleAdapter(new VlTitleBean("添加偏好"), R.layout.vl_item_city_title, com.ljly.commons.DensityUtils.dp2px(10.0f)));
        // Same grid settings as the selected section.
        GridHelper helper1 = new GridHelper(3);
        helper1.setMarginLeft(com.ljly.commons.DensityUtils.dp2px(16.0f));
        helper1.setMarginRight(com.ljly.commons.DensityUtils.dp2px(16.0f));
        helper1.setBgColor(Color.WHITE);
        helper1.setGap(com.ljly.commons.DensityUtils.dp2px(8.0f));
        helper1.setMarginBottom(com.ljly.commons.DensityUtils.dp2px(16.0f));
        helper1.setAutoExpand(false);
        candidateAdapter = new BindingSubAdapter<>(helper1, R.layout.item_add_pianhao);

        adapter.addAdapter(
                candidateAdapter.setOnItemClickListener(
                new OnItemClickListener<PianHaoBean>() {
                    @Override
                    public void onItemClick(PianHaoBean bean) {
                        selectedAdapter.getData().add(bean);
                        // The reverse move; here remove(Object) is used, so equals decides which
                        // candidate is dropped.
                        candidateAdapter.getData().remove(bean);
                        selectedAdapter.notifyDataSetChanged();
                        candidateAdapter.notifyDataSetChanged();
                    }
                }
        ));
    }

    @Override
    protected void loadData() {

        // Candidates are every PianHaoBean row in the local database, read synchronously before
        // the server request is made.
        List<PianHaoBean> candidate =
                DbManager.getInstance().getDaoSession()
                        .getPianHaoBeanDao()
                        .queryBuilder().build()
                        .list();

        candidateAdapter.setData(candidate);

        //获取已经设置的偏好
        new PostBean<List<PianHaoBean>>(
                "UserGetPreference",
                ParamsBuilder.create().withUser().build()
        ).exec(new GenericType<List<PianHaoBean>>() {
        }.getType()).subscribe(new ResultObserver<List<PianHaoBean>>(AddPianHaoActivity.this) {
            @Override
            public void onResult(List<PianHaoBean> pianHaoBeans) {
                // removeAll relies on PianHaoBean equality to strip the already chosen items out
                // of the candidates.
                candidateAdapter.getData().removeAll(pianHaoBeans);
                candidateAdapter.notifyDataSetChanged();
                // setData replaces the selected grid's list with the server result.
                selectedAdapter.setData(pianHaoBeans);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_set, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.baocun:
                // Joins the IDs with commas, adding a separator only once ids is non-empty.
                // Example: IDs 3, 7 and 9 give "3,7,9", and an empty selection sends an empty
                // string.
                String ids = "";
                for (PianHaoBean bean : selectedAdapter.getData()) {
                    ids = ids +
                            (StringUtils.isEmpty(ids) ? "" : ",") +
                            bean.getId();
                }
                new PostBean<BaseBean>(
                        "UserSetPreference",
                        ParamsBuilder.create().withUser()
                                .put("Preference", ids)
                                .build()
                ).exec()
                        .subscribe(new BaseObserver(this) {
                            @Override
                            public void onSuccess(BaseBean o) {
                                // The screen closes only when the save succeeds.
                                finish();
                            }
                        });

                // Returning true marks the save item as handled; any other item falls through to
                // the superclass.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
