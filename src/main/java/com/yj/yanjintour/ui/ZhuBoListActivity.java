/*
 * Shows the anchor list through the SwipeBackListDataActivity base, which supplies listAdapter and
 * takes its data type from getDataType. Tapping a row opens ZhuBoDetailActivity with the anchor
 * id, and the follow button posts FollowAnchor and stores the returned Boolean on that row's bean.
 * The toolbar is made the action bar so its menu can offer a search entry.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.ZhuBoBean;
import com.yj.yanjintour.ui.base.SwipeBackListDataActivity;

import java.lang.reflect.Type;
import java.util.List;

import velvalia.obfuscated.OnItemChildClickListener;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.SimpleCallback;
import velvalia.obfuscated.TypeCapture;

public class ZhuBoListActivity extends SwipeBackListDataActivity {

    @Override
    protected void initView() {
        super.initView();
        // Making the toolbar the action bar is what lets onCreateOptionsMenu place the search item
        // on it.
        setSupportActionBar(getToolbar());
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener<ZhuBoBean>() {
            @Override
            public void onItemChildClick(View v, final ZhuBoBean zhuBo) {
                switch (v.getId()) {
                    case R.id.zhubo_rl:
                        Intent intent = new Intent(ZhuBoListActivity.this, ZhuBoDetailActivity.class);
                        intent.putExtra("Id", zhuBo.getId());
                        startActivity(intent);
                        break;

                    case R.id.guanzhu_iv:
                        // Same follow call as the detail page's top header; only the bean of the
                        // tapped row is changed.
                        new PostBean<>("User", "FollowAnchor",
                                ParamsBuilder.create().withUser()
                                        .put("AnchorId", zhuBo.getId())
                                        .build())
                                .exec()
                                .subscribe(new SimpleCallback(ZhuBoListActivity.this) {
                                    @Override
                                    public void onSuccess(BaseBean baseBean) {
                                        zhuBo.setIsFollw((Boolean) baseBean.getValue());
                                    }
                                });
                        break;
                }
            }
        });
    }

    @Override
    protected Type getDataType() {
        // The anonymous subclass keeps the List<ZhuBoBean> type argument that erasure would drop,
        // so the full list type is available to the base class.
        return new TypeCapture<List<ZhuBoBean>>() {
        }.getType();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.shousuo, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // true marks the search item as handled; every other item gets the superclass result.
        boolean b = true;
        switch (item.getItemId()) {
            case R.id.baocun:
                Intent intent = new Intent(this, SearchActivity.class);
                // Search type 1 is the same value the ranking page passes.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            default:
                b = super.onOptionsItemSelected(item);
                break;
        }
        return b;
    }
}
