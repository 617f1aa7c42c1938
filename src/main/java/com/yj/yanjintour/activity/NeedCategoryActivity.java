/*
 * Shows a list of demand categories fetched from the server and hands the user's pick back to the
 * screen that opened it. initViews sets the title and wires the list adapter, then initData
 * requests the categories once. A failed request swaps in a tappable empty view that sends the
 * request again. selectItem returns the chosen MyGroupCheckedBean under result code 1010 and
 * closes the screen.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.NeedCategoryImageAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.DemandCategoryBean;
import com.yj.yanjintour.bean.database.MyGroupCheckedBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NeedCategoryActivity extends BaseActivity {

    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.travel_recyclerview)
    RecyclerView rlContent;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    private NeedCategoryImageAdapter needCategoryAdapter;
    /**
     * The error handler shows the empty view only while this is 0.
     */
    private int pageNumber = 0;
    private EmptyView emptyView;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Uses the caller's extra_data_string as the title, falling back to a fixed default when
        // that extra is missing or empty.
        contentText.setText(TextUtils.isEmpty(getIntent().getStringExtra("extra_data_string")) ? "需求类别" : getIntent().getStringExtra("extra_data_string"));
        rlContent.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        needCategoryAdapter = new NeedCategoryImageAdapter(this);
        rlContent.setAdapter(needCategoryAdapter);
        initData();
    }

    private void initData() {
        // bindToLifecycle drops the subscription when the activity goes away. The request runs on
        // the io scheduler and results arrive on the main thread, where the adapter and views may
        // be touched.
        RetrofitHelper.getDemandCategory()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<DemandCategoryBean>>>(this) {

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable handleThrowable) {
                        // Each failure builds a new empty view and clears the adapter. A retry
                        // that then succeeds starts from an empty list instead of appending to
                        // stale rows.
                        if (pageNumber == 0) {
                            emptyView = new EmptyView(NeedCategoryActivity.this.getContext());
                            needCategoryAdapter.clearData();
                            emptyView.initViewImage(1);
                            relativeLayout.addView(emptyView);
                            // tapping the empty view retries the request
                            emptyView.setOnClickImageView(() -> {
                                // removeAllViews clears every child of relativeLayout, not just
                                // the empty view, before the request is sent again.
                                relativeLayout.removeAllViews();
                                initData();
                            });
                        }
                    }

                    @Override
                    public void onSucceed(DataBean<List<DemandCategoryBean>> data) {
                        // addData appends, so a null or empty list leaves the current rows
                        // untouched.
                        if (data.getData() != null && data.getData().size() > 0) {
                            needCategoryAdapter.addData(data.getData());
                        }

                    }
                });
    }

    /**
     * The caller reads the chosen item from the extra mgc when the result code is 1010; this
     * screen closes right after.
     */
    public void selectItem(MyGroupCheckedBean mgc) {
        Intent intent = new Intent();
        intent.putExtra("mgc", mgc);
        setResult(1010, intent);
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_need_category;
    }

    /**
     * Closing from the header sets no result, so the caller gets the default canceled result
     * instead of 1010.
     */
    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }
}
