/*
 * Shows the hot topics list with a recommendation view placed below it. initViews sets up the list
 * and adapter over a shared list, starts the getHotTopic request and inserts a RecommendView into
 * its container. Tapping a topic opens HuaTiDetailActivity with that topic's name, participant
 * count and id. The header controls either close this screen or replace it with the topic
 * classification screen.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.HuatiAdapter;
import com.yj.yanjintour.bean.HotTopicBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.widget.RecommendView;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题中心
 */

public class HuaTiCenterActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recommend_layout)
    LinearLayout recommend_layout;

    /**
     * Shared with the adapter, so rows are appended here and then announced with
     * notifyDataSetChanged.
     */
    private List<HotTopicBean> list;
    private HuatiAdapter adapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        list=new ArrayList<>();

        initRecyclerView(recyclerView);
        adapter=new HuatiAdapter(list);
        recyclerView.setAdapter(adapter);

        getDynamicDetails();


        // Built in code and added to the container on every initViews call. The container's
        // existing children stay in place.
        RecommendView recommendView = new RecommendView(this, true);
        recommend_layout.addView(recommendView);

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<HotTopicBean>() {
            @Override
            public void onItemClick(View view, int viewType, HotTopicBean data, int position) {
                // The detail screen receives the topic through three extras: "Name",
                // "ParticipateNumber" and "id".
                Intent intent = new Intent(HuaTiCenterActivity.this,HuaTiDetailActivity.class);
                intent.putExtra("Name",data.getName());
                intent.putExtra("ParticipateNumber",data.getParticipateNumber());
                intent.putExtra("id",data.getId());
                HuaTiCenterActivity.this.startActivity(intent);
            }
        });
    }

    @OnClick({R.id.moreTextView,R.id.header_left})
    public  void OnClick(View view){
        // Opening the classification screen also finishes this one, so going back from it does not
        // return here.
        if (view.getId()==R.id.moreTextView){
            Intent intent = new Intent(HuaTiCenterActivity.this,HuatiClassifyActivity.class);
            startActivity(intent);
            finish();
        }else if (view.getId()==R.id.header_left){
            finish();
        }
    }


    private void getDynamicDetails() {
        RetrofitHelper.getHotTopic()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<HotTopicBean>>>(this.getContext(),false) {
                    @Override
                    public void onSucceed(DataBean<List<HotTopicBean>> listDataBean) {
                        // Rows are appended without clearing; getDynamicDetails is only called
                        // once, from initViews.
                        list.addAll(listDataBean.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // On error the list stays empty, and onComplete adds nothing.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t) {

                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_huati_center;
    }
}
