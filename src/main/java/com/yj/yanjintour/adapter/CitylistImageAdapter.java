/*
 * Shows a city's image gallery as one Epoxy model, built in the constructor from the activity, the
 * city id and this adapter, followed by an optional footer model. The two public methods swap that
 * footer between type 1 and type 0, so at most one footer is present at any time.
 */
package com.yj.yanjintour.adapter;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyAdapter;
import com.yj.yanjintour.adapter.model.BottomViewItemModel;
import com.yj.yanjintour.adapter.model.CityImageItemModel;

public class CitylistImageAdapter extends EpoxyAdapter {

    private Activity activity;

    //底部数据包括按钮
    public BottomViewItemModel bottomViewItemModel;

    //景区图集
    public CityImageItemModel mScenicimageItemModel;


    //城市Id
    private String Id;


    public CitylistImageAdapter(Activity activity, String id) {

        this.activity = activity;
        Id = id;
        initView();
    }

    /**
     * 图集布局
     */
    public void initView() {
        mScenicimageItemModel = new CityImageItemModel(activity, Id, this);
        addModel(mScenicimageItemModel);

    }


    /**
     * 加载底部按钮（类型 1）
     */
    public void initButtonItem() {

        // Removing the previous footer before adding the new one keeps a single footer at the end
        // of the list.
        if (bottomViewItemModel != null)
            removeModel(bottomViewItemModel);

        bottomViewItemModel = new BottomViewItemModel(activity, 1);
        addModel(bottomViewItemModel);
    }

    /**
     * 加载底部按钮（类型 0）
     */
    public void initButtonItem2() {

        if (bottomViewItemModel != null)
            removeModel(bottomViewItemModel);

        bottomViewItemModel = new BottomViewItemModel(activity, 0);
        addModel(bottomViewItemModel);
    }


}
