/*
 * Wraps a destination name and its list of city tabs in a single Epoxy model, which is added once
 * when the adapter is created; the activity argument is not kept.
 */
package com.yj.yanjintour.adapter;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyAdapter;
import com.yj.yanjintour.adapter.model.DestinationItemModel;
import com.yj.yanjintour.bean.database.CitysTabBean;
import com.yj.yanjintour.bean.database.DistinationBean;

import java.util.List;

public class DestinationAdapter extends EpoxyAdapter {

    private String name;
    private List<CitysTabBean> ChainAreaBean;
    private DistinationBean homeBase;

    public DestinationAdapter(Activity activity, String name, List<CitysTabBean> DestinationBase) {
        this.ChainAreaBean = DestinationBase;
        this.name = name;
        initView();
    }

    public void initView() {
        // Both values are handed to the model exactly as given.
        DestinationItemModel headItemModel = new DestinationItemModel(name, ChainAreaBean);
        addModel(headItemModel);

    }


}
