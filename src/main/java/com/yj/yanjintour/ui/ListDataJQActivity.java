/*
 * Lists JingQu items through the shared list-activity base and handles three gestures on them. A
 * long press offers delete or delete all, each sent as a ScenicCollection POST, with ScenicId -1
 * for delete all. A tap on the quguo_tv view posts UserBeenScenic for that item, and a tap
 * anywhere else opens JingQuDetailActivity. In every server call the list changes only in
 * onSuccess, so a failed request leaves the rows in place.
 */
package com.yj.yanjintour.ui;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.JingQu;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackListDataActivity;

import java.lang.reflect.Type;
import java.util.List;

import velvalia.obfuscated.BaseResponseCallback;
import velvalia.obfuscated.IntentBuilder;
import velvalia.obfuscated.JingQuItemListener;
import velvalia.obfuscated.RequestParams;
import velvalia.obfuscated.TypeToken;

public class ListDataJQActivity extends SwipeBackListDataActivity{

    @Override
    protected void initView() {
        super.initView();
        adapter.setOnItemClickListener(new JingQuItemListener<JingQu>() {
            @Override
            public boolean onItemLongClick(final JingQu item) {
                // Index 0 (删除) acts on this item only; any other index (全部删除) acts on the whole
                // collection.
                String[] items = {"删除","全部删除"};
                new AlertDialog.Builder(ListDataJQActivity.this)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if(which == 0){
                                    new PostBean<>("ScenicCollection",RequestParams.getInstance()
                                            .newBuilder()
                                            .put("ScenicId",item.getId())
                                            .build()
                                    ).exec().subscribe(new BaseResponseCallback(ListDataJQActivity.this) {
                                        @Override
                                        public void onSuccess(BaseBean bean) {
                                            adapter.remove(item);
                                        }
                                    });
                                }else{
                                    // Delete all sends the same request name, with -1 as ScenicId
                                    // instead of an item id, and clears the adapter on success.
                                    new PostBean<>("ScenicCollection",RequestParams.getInstance()
                                            .newBuilder()
                                            .put("ScenicId",-1)
                                            .build()
                                    ).exec().subscribe(new BaseResponseCallback(ListDataJQActivity.this) {
                                        @Override
                                        public void onSuccess(BaseBean bean) {
                                            adapter.clear();
                                        }
                                    });
                                }
                            }
                        }).show();
                return false;
            }

            @Override
            public void onItemClick(View view,final JingQu item) {
                // Dispatch is by the clicked view's id, so a tap on the quguo_tv child and a tap
                // elsewhere on the row take different paths.
                switch (view.getId()){
                    case R.id.quguo_tv:
                        // Uses the two-name PostBean constructor with "Scenic" and
                        // "UserBeenScenic"; on success the item is removed from the list.
                        new PostBean<>("Scenic","UserBeenScenic",RequestParams.getInstance()
                                .newBuilder()
                                .put("ScenicId",item.getId())
                                .build()
                        ).exec().subscribe(new BaseResponseCallback(ListDataJQActivity.this) {
                            @Override
                            public void onSuccess(BaseBean bean) {
                                binding.listView.getAdapter().remove(item);
                            }
                        });
                        break;
                    default:
                        // Passes both the id and the name, under TITLE, to JingQuDetailActivity.
                        new IntentBuilder(ListDataJQActivity.this,JingQuDetailActivity.class)
                                .putId(item.getId())
                                .putExtra("TITLE",item.getName())
                                .start();
                        break;
                }
            }
        });
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<JingQu>>(){}.getType();
    }
}
