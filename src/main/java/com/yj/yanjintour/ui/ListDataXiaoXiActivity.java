/*
 * Lists XiaoXi messages through the shared list-activity base, on the main_bg background. Tapping
 * one posts ReadUserSysMsg with the message id. Only after that call succeeds does the screen open
 * the message's jump URL and set isRead to 1, so a failed request neither navigates nor marks the
 * message read.
 */
package com.yj.yanjintour.ui;

import android.support.v4.content.ContextCompat;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.XiaoXi;
import com.yj.yanjintour.ui.base.SwipeBackListDataActivity;

import java.lang.reflect.Type;
import java.util.List;

import velvalia.obfuscated.IntentBuilder;
import velvalia.obfuscated.ObjectResponseCallback;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.RequestParams;
import velvalia.obfuscated.TypeToken;

public class ListDataXiaoXiActivity extends SwipeBackListDataActivity{

    @Override
    protected void initView() {
        super.initView();
        binding.listView.setBackgroundColor(ContextCompat.getColor(this,R.color.main_bg));
        adapter.setOnItemClickListener(new OnItemClickListener<XiaoXi>() {
            @Override
            public void onItemClick(final XiaoXi item) {
                new PostBean<>("ReadUserSysMsg",
                        RequestParams.getInstance()
                                .newBuilder()
                                .put("MsgId",item.getId())
                                .build()
                ).exec()
                        .subscribe(new ObjectResponseCallback(ListDataXiaoXiActivity.this) {
                            @Override
                            public void onSuccess(Object o) {
                                // IntentBuilder gets the message's jump URL here instead of an
                                // activity class, so the target comes from the message data.
                                new IntentBuilder(ListDataXiaoXiActivity.this,item.getJumpUrl()).start();
                                item.setIsRead(1);
                            }
                        });
            }
        });

    }

    @Override
    protected Type getType() {
        return new TypeToken<List<XiaoXi>>(){}.getType();
    }
}
