/*
 * Shows a two-column grid of scenic items loaded from the server, with a back button in the
 * header. initViews sets the header title and the grid layout, then requests the list. The adapter
 * is filled and attached to the grid only when the response arrives, so the grid stays empty until
 * then.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.ThisMonthAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.DistinationScenicItemBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ThisMonthActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.content_text)
    TextView mContentText;
    ThisMonthAdapter thisMonthAdapter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("本月推荐");

        // Two columns per row, so items fill the grid left to right.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mMRecyclerView.setLayoutManager(gridLayoutManager);

        // The request below is tied to the activity lifecycle through bindToLifecycle. It runs on
        // an io thread and delivers results on the main thread, so onSucceed can touch views
        // directly.
        thisMonthAdapter = new ThisMonthAdapter(this);

        //请求数据
        RetrofitHelper
                .regionsListApi()
                .compose(this.<DataBean<List<DistinationScenicItemBean>>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<DistinationScenicItemBean>>>(this) {
                    @Override
                    public void onSucceed(DataBean<List<DistinationScenicItemBean>> bean) {
                        thisMonthAdapter.addData(bean.getData());
                        // Because the adapter is attached only after addData, the first layout
                        // pass already sees the loaded items.
                        mMRecyclerView.setAdapter(thisMonthAdapter);
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });

    }

    @OnClick(R.id.header_left)
    public void onClick(View view) {
        switch (view.getId()) {
            // The header back button closes the screen.
            case R.id.header_left:
                finish();
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_thismonth;
    }
}
