/*
 * Shows a list of headline entries fetched once when the screen opens. initViews builds the list
 * and adapter around a shared list and then calls initData, which appends the server rows and
 * refreshes the adapter. Tapping an entry opens one of two screens depending on its online status,
 * and only if the entry has a jump link.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.HeadLineAdapter;
import com.yj.yanjintour.bean.HeadLineBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HeadLineActivity extends BaseActivity {


    @BindView(R.id.content_text)
    TextView content_text;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter is constructed on this list, so rows are added to it in place rather than
     * replacing it.
     */
    private List<HeadLineBean> list;
    private HeadLineAdapter adapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        content_text.setText("恋景头条");
        list = new ArrayList<>();
        adapter = new HeadLineAdapter(list);
        initRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<HeadLineBean>() {
            @Override
            public void onItemClick(View view, int viewType, HeadLineBean data, int position) {
                // Entries without a jump link do nothing when tapped.
                if (!TextUtils.isEmpty(data.getJumpLinkUrl())) {
                    // A status of 2 opens AddImageOkActivity with extra_data_int set to 6. Any
                    // other status opens the link in WebActivity, passing the entry's name and its
                    // id as a string.
                    if (data.getOnlineStatus()==2){
                        Intent intent = new Intent(HeadLineActivity.this,AddImageOkActivity.class);
                        intent.putExtra("extra_data_int",6);
                        HeadLineActivity.this.startActivity(intent);
                    }else {
                        WebActivity.starteWebActicityShare(HeadLineActivity.this, data.getJumpLinkUrl(), data.getActivityName(), String.valueOf(data.getId()));
                    }
                }
            }
        });
        initData();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_head_line;
    }

    /**
     * The back view calls finish with no arguments, so the binding calls this method without
     * passing the view.
     */
    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Unlike the other screens here, the request is composed with bindToLifecycle() before the
     * scheduler operators.
     */
    private void initData() {
        RetrofitHelper.ljHeadlines()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<HeadLineBean>>>(getContext()) {
                    @Override
                    public void onSucceed(DataBean<List<HeadLineBean>> listDataBean) {
                        // Rows are appended without clearing the list, so each call adds to what
                        // is shown. initViews makes the only call.
                        list.addAll(listDataBean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    // A failed request leaves the list empty and shows no message from this class.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t) {

                    }
                });
    }
}
