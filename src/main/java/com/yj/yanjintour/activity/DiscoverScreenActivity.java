/*
 * Filter screen for discover results. initData loads demand categories from the server. initMdata
 * puts three fixed local groups (amount, age and gender) ahead of them and hands the full list to
 * the adapter. The confirm button reads the adapter's selections, returns them as extras with
 * result code 1002 and finishes. If loading fails, an empty view is shown, and tapping it clears
 * the container and runs initData again.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.DiscoverScreenAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.DemandCategoryBean;
import com.yj.yanjintour.bean.database.MyGroupCheckedBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DiscoverScreenActivity extends BaseActivity {
    @BindView(R.id.travel_recyclerview)
    RecyclerView rlContent;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    private EmptyView emptyView;
    private DiscoverScreenAdapter discoverScreenAdapter;
    /**
     * Stays 0 in this class, so the error branch always shows the empty view.
     */
    private int pageNumber = 0;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        // Each call builds a new layout manager and a new adapter, so a retry starts from an empty
        // list.
        rlContent.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        discoverScreenAdapter = new DiscoverScreenAdapter(this);
        rlContent.setAdapter(discoverScreenAdapter);

        RetrofitHelper.getDemandCategory()
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<DemandCategoryBean>>>(this) {
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        if (pageNumber == 0) {
                            emptyView = new EmptyView(getContext());
                            discoverScreenAdapter.clearData();
                            emptyView.initViewImage(1);
                            relativeLayout.addView(emptyView);
                            emptyView.setOnClickImageView(() -> {
                                // removeAllViews removes every child of relativeLayout, the empty
                                // view included, before reloading.
                                relativeLayout.removeAllViews();
                                initData();
                            });
                        }
                    }

                    @Override
                    public void onSucceed(DataBean<List<DemandCategoryBean>> listDataBean) {
                        // A null or empty list leaves the adapter empty; the local groups are
                        // added only on this path.
                        if (listDataBean.getData() != null && listDataBean.getData().size() > 0)
                            initMdata(listDataBean.getData());
                    }
                });
    }

    /**
     * The order is amount, age and gender, then the server categories. In each local group the
     * option labelled 不限 has id 0, which matches the "0" used below for an empty selection.
     */
    private void initMdata(List<DemandCategoryBean> listDataBean) {
        List<DemandCategoryBean> dataBeanList = new ArrayList<>();

        List<MyGroupCheckedBean> myGroupCheckedBeans = new ArrayList<>();
        myGroupCheckedBeans.add(new MyGroupCheckedBean(1, false, "100 - 500", false));
        myGroupCheckedBeans.add(new MyGroupCheckedBean(2, false, "500 - 1000", false));
        myGroupCheckedBeans.add(new MyGroupCheckedBean(3, false, "1000以上", false));
        myGroupCheckedBeans.add(new MyGroupCheckedBean(0, false, "不限", false));
        dataBeanList.add(new DemandCategoryBean("金额", myGroupCheckedBeans));
        List<MyGroupCheckedBean> myGroupCheckedBeans1 = new ArrayList<>();
        myGroupCheckedBeans1.add(new MyGroupCheckedBean(1, false, "18 - 25岁", false));
        myGroupCheckedBeans1.add(new MyGroupCheckedBean(2, false, "25 - 30岁", false));
        myGroupCheckedBeans1.add(new MyGroupCheckedBean(3, false, "30岁以上", false));
        myGroupCheckedBeans1.add(new MyGroupCheckedBean(0, false, "不限", false));
        dataBeanList.add(new DemandCategoryBean("年龄", myGroupCheckedBeans1));
        List<MyGroupCheckedBean> myGroupCheckedBeans2 = new ArrayList<>();
        myGroupCheckedBeans2.add(new MyGroupCheckedBean(1, false, "男", false));
        myGroupCheckedBeans2.add(new MyGroupCheckedBean(2, false, "女", false));
        myGroupCheckedBeans2.add(new MyGroupCheckedBean(0, false, "不限", false));
        dataBeanList.add(new DemandCategoryBean("性别", myGroupCheckedBeans2));

        dataBeanList.addAll(listDataBean);
        discoverScreenAdapter.addData(dataBeanList);
    }

    @OnClick({R.id.iv_close, R.id.iv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close button finishes without setting a result.
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_ok:
                // Reads slots 0 to 3 of the returned array, so it must hold at least four entries.
                // Slot 3 holds the other choices as comma-joined text.
                String[] select = discoverScreenAdapter.getSelect();
                if (!TextUtils.isEmpty(select[3])) {
                    // Only one trailing comma is removed; for example, "3,5," becomes "3,5".
                    if (TextUtils.equals(select[3].substring(select[3].length() - 1), ",")) {
                        select[3] = select[3].substring(0, select[3].length() - 1);
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("money", TextUtils.isEmpty(select[0]) ? "0" : select[0]);//金额
                intent.putExtra("sex", TextUtils.isEmpty(select[1]) ? "0" : select[1]);//性别
                intent.putExtra("age", TextUtils.isEmpty(select[2]) ? "0" : select[2]);//年龄
                // Passed as is, so it may be empty, unlike the three fields above it.
                intent.putExtra("other", select[3]);
                setResult(1002, intent);
                finish();
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_discover_screen;
    }
}
