/*
 * One page of a destination browser: a left list (recyViewlist) of cities from a ChainAreaBean and
 * a right list (recyView) of areas for the selected city. newIntance packs the bean, a page number
 * and a string into arguments; initCreateView unpacks them, adds an entry for a municipality at
 * the top when getZxsName is set, loads position 0 and marks it selected. Clicking a city calls
 * initData for that position and moves the selection flag. initData takes the municipality's areas
 * from the bean for position 0 and otherwise fetches them over the network, tagging each area with
 * the "extra_data_string" argument before handing them to a new DestinationAdapter.
 */
package com.yj.yanjintour.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.DestinationAdapter;
import com.yj.yanjintour.adapter.model.DestinationListItemLeft;
import com.yj.yanjintour.bean.database.ChainAreaBean;
import com.yj.yanjintour.bean.database.CitysTabBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FgDestinationViewPagerItem extends BaseFragment implements View.OnClickListener, ZQRecyclerTypeBaseAdpater.OnItemClickListener {

    ChainAreaBean data;
    @BindView(R.id.recyView)
    RecyclerView recyView;
    @BindView(R.id.recyViewlist)
    RecyclerView recyViewlist;
    private int pageNumber = 0;
    protected ZQRecyclerSingleTypeAdpater<ChainAreaBean.ChainAreaBeanItem> scenicListAdapter;


    /**
     * The keys written here must match the ones read in initCreateView and initData.
     */
    public static FgDestinationViewPagerItem newIntance(ChainAreaBean data, int pageNumber,String  String_pageNumber) {
        FgDestinationViewPagerItem fragment = new FgDestinationViewPagerItem();
        Bundle args = new Bundle();
        args.putSerializable("extra_data_Serializable", data);
        args.putInt("extra_data_int", pageNumber);
        args.putSerializable("extra_data_string", String_pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initCreateView(Bundle savedInstanceState) {
        data = (ChainAreaBean) getArguments().getSerializable("extra_data_Serializable");
        pageNumber = getArguments().getInt("extra_data_int");

        // The inserted item carries the municipality name, an empty id and 0, and goes first, so
        // position 0 stands for the municipality and every real city moves down by one.
        if (!TextUtils.isEmpty(this.data.getZxsName())) {   // 直辖市
            ChainAreaBean.ChainAreaBeanItem areaBeanItem = new ChainAreaBean.ChainAreaBeanItem(this.data.getZxsName(),"",0);
            List<ChainAreaBean.ChainAreaBeanItem> areaBeanItems = new ArrayList<>();
            areaBeanItems.add(areaBeanItem);
            areaBeanItems.addAll(this.data.getCityList());
            this.data.setCityList(areaBeanItems);
        }

        recyViewlist.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        scenicListAdapter = new ZQRecyclerSingleTypeAdpater<>(getContext(), DestinationListItemLeft.class);
        scenicListAdapter.setOnItemClickListener(this);
        recyView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        recyViewlist.setAdapter(scenicListAdapter);
        recyViewlist.setOnClickListener(this);
        // Needs at least one city; with an empty list and no municipality name, get(0) throws
        // IndexOutOfBoundsException.
        initData(0);
        // Set before addData so the first row appears selected when the list is first shown.
        this.data.getCityList().get(0).setIsboolean(true);
        scenicListAdapter.addData(this.data.getCityList());
    }

    void initData(int position) {

        // Only the inserted municipality entry takes this branch; its areas are copied field by
        // field from getZxs() and no request is made.
        if (!TextUtils.isEmpty(this.data.getZxsName())  && position == 0) {
            List<CitysTabBean> mList = new ArrayList<>();
            for (int i = 0; i < this.data.getZxs().size(); i++) {
                CitysTabBean citysTabBean = new CitysTabBean();
                citysTabBean.setAreaImgUrl(this.data.getZxs().get(i).getAreaImgUrl());
                citysTabBean.setId(this.data.getZxs().get(i).getId());
                citysTabBean.setNumber(this.data.getZxs().get(i).isNumber());
                citysTabBean.setAreaName(this.data.getZxs().get(i).getAreaName());
                citysTabBean.setIsZhiZhuo(getArguments().getString("extra_data_string"));
                mList.add(citysTabBean);
            }
            recyView.setAdapter(new DestinationAdapter(getActivity(), this.data.getCityList().get(position).getAreaName(), mList));
        } else {
            // bindToLifecycle ties the request to the fragment's lifecycle; the call runs on the
            // io scheduler and results arrive on the main thread, where views may be touched.
            RetrofitHelper.getDestinationScenicAllListAPI(this.data.getCityList().get(position).getId())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<DataBean<List<CitysTabBean>>>(getContext()) {
                        @Override
                        public void onSucceed(DataBean<List<CitysTabBean>> data) {
                            for (int i = 0; i < data.getData().size(); i++) {
                                data.getData().get(i).setIsZhiZhuo(getArguments().getString("extra_data_string"));
                            }
                            // Inside the subscriber the parameter data shadows the field, so the
                            // city name is read through FgDestinationViewPagerItem.this.data.
                            recyView.setAdapter(new DestinationAdapter(getActivity(), FgDestinationViewPagerItem.this.data.getCityList().get(position).getAreaName(), data.getData()));
                        }

                        // On failure recyView is cleared, so no other city's areas stay shown.
                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                            recyView.setAdapter(null);
                        }

                        @Override
                        protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                            super.noNetwork(e);
                        }
                    });
        }

    }

    private void initatas() {
    }


    @Override
    public int getContentViewId() {
        return R.layout.frgment_destination_list;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(View v, int position, Object o) {
        // Loading starts before the flags are updated; for a network city the areas arrive later.
        initData(position);
        // Exactly one item ends up true, e.g. clicking position 2 of four leaves false, false,
        // true, false.
        for (int i = 0; i < data.getCityList().size(); i++) {
            data.getCityList().get(i).setIsboolean(position == i);
        }
        scenicListAdapter.addData(data.getCityList(), false, true);
    }
}
