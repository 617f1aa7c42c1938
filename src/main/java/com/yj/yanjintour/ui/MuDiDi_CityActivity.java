/*
 * Lists the cities for the area id passed as "Id" (0 if absent), with the "TITLE" extra as the
 * toolbar title, and hands the tapped city back to the caller as "data" with RESULT_OK. The list,
 * its section-title decoration and the side index bar share one layout manager and receive the
 * same list, so titles and index positions line up with the rows.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.MuDiDiBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.List;

import velvalia.obfuscated.ActivityTongxunluBinding;
import velvalia.obfuscated.BaseObserver;
import velvalia.obfuscated.BindingListAdapter;
import velvalia.obfuscated.GenericTypeHolder;
import velvalia.obfuscated.ItemClickListener;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.SectionTitleDecoration;

public class MuDiDi_CityActivity extends SwipeBackActivity<ActivityTongxunluBinding> {
    private BindingListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private int areaId;
    private SectionTitleDecoration itemDecoration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tongxunlu;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle(getIntent().getStringExtra("TITLE"));
        areaId = getIntent().getIntExtra("Id", 0);
        layoutManager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new BindingListAdapter<MuDiDiBean>(R.layout.item_mudidi_city).setOnItemClickListener(new ItemClickListener<MuDiDiBean>() {

            @Override
            public void onItemClick(MuDiDiBean bean) {
                Intent intent = new Intent();
                intent.putExtra("data", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        // Sizes are converted to pixels for this screen: 35 dp title rows and 16 sp title text. On
        // a density-2 screen at default font scale, that gives 70 px and 32 px.
        itemDecoration =
                new SectionTitleDecoration(this)
                        .setTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35,
                                this.getResources().getDisplayMetrics())).setTitleBackgroundColor(0xffefefef)
                        .setTitleTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, this.getResources().getDisplayMetrics()))
                        .setTitleTextColor(ContextCompat.getColor(this, android.R.color.black));
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        // The index bar gets the hint view and the same layout manager as the list, so both act on
        // one row order.
        mBinding.indexBar.setHintView(mBinding.indexHintView)
                .setUseRealIndex(true)
                .setLayoutManager(layoutManager);
    }

    @Override
    protected void loadData() {
        // Requests "CountryTheCity" with AreaId. On success the same list goes to the adapter, the
        // decoration and the index bar, which is then invalidated so it redraws with the new
        // entries.
        new PostBean<>("CountryTheCity",
                ParamsBuilder.create()
                        .put("AreaId", areaId)
                        .build())
                .exec(new GenericTypeHolder<List<MuDiDiBean>>() {
                }.getType()).a(new BaseObserver<List<MuDiDiBean>>(this) {
            @Override
            public void onSuccess(List<MuDiDiBean> muDiDiBeans) {
                handleCities(muDiDiBeans);
            }

            public void handleCities(List<MuDiDiBean> muDiDiBeans) {
                adapter.setData(muDiDiBeans);
                itemDecoration.setData(muDiDiBeans);
                mBinding.indexBar.setSourceData(muDiDiBeans).invalidate();
            }
        });
    }
}
