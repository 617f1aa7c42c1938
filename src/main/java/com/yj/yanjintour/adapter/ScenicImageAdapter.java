/*
 * Builds an Epoxy list whose first model is a ScenicimageItemModel for one scenic id, created with
 * a reference to this adapter, followed by at most one BottomViewItemModel. The two initButtonItem
 * methods replace that bottom model, one with state 1 and the other with state 0.
 */
package com.yj.yanjintour.adapter;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyAdapter;
import com.yj.yanjintour.adapter.model.BottomViewItemModel;
import com.yj.yanjintour.adapter.model.ScenicimageItemModel;

public class ScenicImageAdapter extends EpoxyAdapter {
    public ScenicimageItemModel mScenicimageItemModel;
    BottomViewItemModel bottomViewItemModel;
    private Activity activity;
    private String Id;

    public ScenicImageAdapter(Activity activity, String id) {
        this.activity = activity;
        this.Id = id;
        initView();

    }

    public void initView() {
        mScenicimageItemModel = new ScenicimageItemModel(activity, Id, this);
        addModel(mScenicimageItemModel);
    }

    /**
     * Removing the previous bottom model before adding the new one keeps a single bottom model at
     * the end of the list, whichever of the two methods is called.
     */
    public void initButtonItem() {
        if (bottomViewItemModel != null) {
            removeModel(bottomViewItemModel);
        }
        bottomViewItemModel = new BottomViewItemModel(activity,1);
        addModel(bottomViewItemModel);
    }
    public void initButtonItem2() {
        if (bottomViewItemModel != null) {
            removeModel(bottomViewItemModel);
        }
        bottomViewItemModel = new BottomViewItemModel(activity,0);
        addModel(bottomViewItemModel);
    }
}
