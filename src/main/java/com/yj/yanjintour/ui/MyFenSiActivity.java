/*
 * Shows the current user's fans in a list loaded from the "MyFans" request, which carries the user
 * and base parameters. initView styles the RecyclerView and sets the count header to zero.
 * loadData then starts the load with an adapter whose item click opens GeRenZhuYeActivity for the
 * tapped UserBean's id. It also passes a callback that rewrites the header from the response's
 * total number once the data arrives.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.graphics.Color;

import com.ljly.commons.DensityUtil;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.UserBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.List;

import velvalia.obfuscated.ActivityGuanzhuZhuboBinding;
import velvalia.obfuscated.DataListAdapter;
import velvalia.obfuscated.ItemClickListener;
import velvalia.obfuscated.ItemDecorations;
import velvalia.obfuscated.LoadCallback;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.RecyclerViewHelper;

public class MyFenSiActivity extends SwipeBackActivity<ActivityGuanzhuZhuboBinding> {

    private DataListAdapter fansAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guanzhu_zhubo;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("我的粉丝");
        RecyclerViewHelper.setup(this, binding.listView.getRecyclerView(), 4);
        binding.listView.getRecyclerView().setBackgroundColor(Color.WHITE);
        // Shown until onLoaded replaces it with the total from the response; if the load never
        // calls back, the zero stays.
        binding.countText.setText("共有0个粉丝");
        // 16dp horizontal padding on the list itself, converted to pixels so it scales with screen
        // density; top and bottom padding stay 0.
        binding.listView.getRecyclerView().setPadding(DensityUtil.dp2px(16.0F), 0, DensityUtil.dp2px(16.0F), 0);
        binding.listView.getRecyclerView().addItemDecoration(ItemDecorations.createSpace(this, 10));
    }

    @Override
    protected void loadData() {
        binding.listView.loadWithCallback(new PostBean("MyFans", ParamsBuilder.create().withUser().withBase().build()),
                fansAdapter = new DataListAdapter(R.layout.item_fensi)
                        .setOnItemClickListener(new ItemClickListener<UserBean>() {
                            @Override
                            public void onItemClick(UserBean bean) {
                                Intent intent = new Intent(MyFenSiActivity.this, GeRenZhuYeActivity.class);
                                intent.putExtra("Id", bean.getId());
                                startActivity(intent);
                            }
                        })
                , new LoadCallback<List<UserBean>>() {
                    @Override
                    public void onLoaded(BaseBean<List<UserBean>> bean) {
                        // Takes the total number reported in the response rather than counting the
                        // items the adapter holds.
                        binding.countText.setText("共有" + bean.getTotalNumber() + "个粉丝");
                    }
                });
    }
}
