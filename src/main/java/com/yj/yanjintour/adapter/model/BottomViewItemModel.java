/*
 * An Epoxy footer row whose layout is chosen by the flag passed to the constructor. ButterKnife
 * injection runs only on the first bind of each model instance.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;

public class BottomViewItemModel extends EpoxyModel<RelativeLayout> {
    private Boolean bound=false;
    private int layoutType;

    public BottomViewItemModel(Context context, int flag_xialashuaxin) {
        this.layoutType=flag_xialashuaxin;
    }

    @Override
    protected int getDefaultLayout() {
        // A flag of 0 selects item_view_foot. Any other value, for example 1, selects
        // view_list_bottom_item.
        if (layoutType == 0) {
            return R.layout.item_view_foot;
        } else {
            return R.layout.view_list_bottom_item;
        }
    }

    @Override
    public void bind(RelativeLayout view) {
        super.bind(view);
        // bound stays true after the first bind, so later binds, including those onto a recycled
        // view, skip the injection.
        if(!bound){
            ButterKnife.bind(this, view);
            bound = true;
        }
    }
}
