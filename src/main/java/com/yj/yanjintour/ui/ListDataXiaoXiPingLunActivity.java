/*
 * Lists PingLunBean comment messages through the shared list-activity base, with item spacing
 * added to its RecyclerView. Tapping huifu_tv opens a CommentDialog for a reply, and tapping
 * anywhere else opens GeRenZhuYeActivity for the commenter's UId. Both paths post ReadUserSysMsg
 * with the item's Pid and set isRead to 1 on success. The reply path sends it only from the
 * dialog's submit callback, while the other path sends it right after starting the profile screen.
 */
package com.yj.yanjintour.ui;

import android.view.View;

import com.ljly.commons.ToastUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.PingLunBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackListDataActivity;
import com.yj.yanjintour.views.CommentDialog;

import java.lang.reflect.Type;
import java.util.List;

import velvalia.obfuscated.BaseAdapter;
import velvalia.obfuscated.IntentBuilder;
import velvalia.obfuscated.ObjectResponseCallback;
import velvalia.obfuscated.PingLunItemListener;
import velvalia.obfuscated.RequestParams;
import velvalia.obfuscated.RecyclerSpacing;
import velvalia.obfuscated.TypeToken;

public class ListDataXiaoXiPingLunActivity extends SwipeBackListDataActivity{

    @Override
    protected void initView() {
        super.initView();
        adapter.setOnItemClickListener(new PingLunItemListener<PingLunBean>() {
            @Override
            public void onItemClick(View view, final PingLunBean item) {
                switch (view.getId()){
                    case R.id.huifu_tv:
                        // The dialog is built from the item's CType, RelevantId and own id.
                        // Closing it without submitting never reaches onSubmit, so the message
                        // stays unread.
                        new CommentDialog(ListDataXiaoXiPingLunActivity.this, item.getCType(), item.getRelevantId(),item.getId())
                                .setCallback(new CommentDialog.CommentCallback() {
                                    @Override
                                    public void onSubmit(BaseBean<PingLunBean> baseBean) {
                                        // Shows the submit result's message before the read
                                        // request is sent.
                                        ToastUtils.show(ListDataXiaoXiPingLunActivity.this, baseBean.getMsg());

                                        new PostBean<>("ReadUserSysMsg",
                                                RequestParams.getInstance()
                                                        .newBuilder()
                                                        .put("MsgId",item.getPid())
                                                        .build()
                                        ).exec()
                                                .subscribe(new ObjectResponseCallback(ListDataXiaoXiPingLunActivity.this) {
                                                    @Override
                                                    public void onSuccess(Object o) {
                                                        item.setIsRead(1);
                                                    }
                                                });
                                    }
                                })
                                .show();
                        break;
                    default:
                        new IntentBuilder(ListDataXiaoXiPingLunActivity.this, GeRenZhuYeActivity.class)
                                .putId(item.getUId()).start();

                        // Sent without waiting on the profile screen; the local isRead flag
                        // changes only if this post succeeds.
                        new PostBean<>("ReadUserSysMsg",
                                RequestParams.getInstance()
                                        .newBuilder()
                                        .put("MsgId",item.getPid())
                                        .build()
                        ).exec()
                                .subscribe(new ObjectResponseCallback(ListDataXiaoXiPingLunActivity.this) {
                                    @Override
                                    public void onSuccess(Object o) {
                                        item.setIsRead(1);
                                    }
                                });
                        break;
                }
            }
        });
        binding.listView.getRecyclerView().addItemDecoration(RecyclerSpacing.create(this, 5));

    }

    @Override
    protected void configureAdapter(BaseAdapter adapter, List list, int variableId) {
        super.configureAdapter(adapter, list, variableId);
        // Runs after the base configuration and binds the intent's DATA extra under variable id
        // 54; a missing extra binds 0.
        adapter.getDataBinder().setVariable(54,getIntent().getIntExtra("DATA",0));
    }

    @Override
    protected Type getType() {
        return new TypeToken<List<PingLunBean>>(){}.getType();
    }
}
