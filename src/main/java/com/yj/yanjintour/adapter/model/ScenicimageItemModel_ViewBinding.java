/*
 * ButterKnife-style binder that looks up the six views of the scenic picture layout inside source
 * and assigns them to the model's fields. unbind clears those fields and may run only once.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ScenicimageItemModel_ViewBinding implements Unbinder {
    private ScenicimageItemModel target;

    public ScenicimageItemModel_ViewBinding(ScenicimageItemModel target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent from source or the view has another
        // type, so the layout must contain all six views.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyclerview'", RecyclerView.class);
        target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
        target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
        target.mLinear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'mLinear1'", LinearLayout.class);
        target.mRelativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'mRelativeLayout2'", RelativeLayout.class);
        target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ScenicimageItemModel target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.mText1 = null;
        target.mText2 = null;
        target.mLinear1 = null;
        target.mRelativeLayout2 = null;
        target.relativeLayout1 = null;
    }
}
