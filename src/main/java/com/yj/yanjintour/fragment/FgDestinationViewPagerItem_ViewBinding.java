/*
 * Binds FgDestinationViewPagerItem's two RecyclerView fields to the required views recyView and
 * recyViewlist in the given layout, and unbind clears both. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.yj.yanjintour.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class FgDestinationViewPagerItem_ViewBinding implements Unbinder {
    private FgDestinationViewPagerItem target;

    public FgDestinationViewPagerItem_ViewBinding(FgDestinationViewPagerItem target, View source) {
        this.target = target;

        target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
        target.recyViewlist = Utils.findRequiredViewAsType(source, R.id.recyViewlist, "field 'recyViewlist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FgDestinationViewPagerItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyView = null;
        target.recyViewlist = null;
    }
}
