/*
 * Finds the recycler view and the two click targets in the inflated popup view, throwing if any id
 * is missing, and sends both clicks to the same onClick. A second unbind throws
 * IllegalStateException because target is cleared first.
 */
package com.yj.yanjintour.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.R;

/**
 * Binds the BgmDialog views and routes its clicks. unbind reverses both steps.
 */
public class BgmDialog_ViewBinding implements Unbinder {
    private BgmDialog target;

    private View viewBgView;

    private View viewClose;

    public BgmDialog_ViewBinding(final BgmDialog target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bg_view, "method 'onClick'");
        viewBgView = view;
        // Debounced, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BgmDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Listeners are removed before references are dropped so the views no longer hold the
        // dialog.
        viewBgView.setOnClickListener(null);
        viewBgView = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
