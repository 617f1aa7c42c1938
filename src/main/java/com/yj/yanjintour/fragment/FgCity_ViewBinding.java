/*
 * Connects FgCity to its inflated layout: the constructor looks up five required views by id,
 * stores them in the fragment's fields, and routes clicks on sou_layout to onClicks through a
 * debouncing listener. unbind may run only once; it nulls those fields and detaches the click
 * listener so the fragment no longer holds the views.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class FgCity_ViewBinding implements Unbinder {
    private FgCity target;

    private View souLayoutView;

    public FgCity_ViewBinding(final FgCity target, View source) {
        this.target = target;

        target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.nemeTextView = Utils.findRequiredViewAsType(source, R.id.neme, "field 'nemeTextView'", TextView.class);
        target.image_layout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'image_layout'", RelativeLayout.class);
        View view;
        // The view is kept in souLayoutView only so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.sou_layout, "method 'onClicks'");
        souLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks();
            }
        });
    }

    @Override
    public void unbind() {
        FgCity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyView = null;
        target.relativeLayout = null;
        target.mSwipeRefreshLayout = null;
        target.nemeTextView = null;
        target.image_layout = null;

        souLayoutView.setOnClickListener(null);
        souLayoutView = null;
    }
}
