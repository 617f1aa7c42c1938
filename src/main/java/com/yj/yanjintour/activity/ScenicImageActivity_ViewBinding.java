/*
 * Binds ScenicImageActivity's fields to views in its layout and routes clicks on four views to its
 * onClick through debouncing listeners. Three of the clicked views are also stored in activity
 * fields, so one lookup serves both the field and the listener. The button is kept only in this
 * binder. unbind reverses all of this and may run just once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ScenicImageActivity_ViewBinding implements Unbinder {
    private ScenicImageActivity target;

    private View headerLeftView;
    private View titlebarLayoutView;
    private View shareView;
    private View buttonView;

    public ScenicImageActivity_ViewBinding(ScenicImageActivity target) {
        // Looks views up from the decor view, so the activity's layout must be in place before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ScenicImageActivity_ViewBinding(final ScenicImageActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing id reports which
        // binding failed.
        view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
        // castView checks that the found view is an ImageView, so a layout using another type for
        // header_left fails here rather than at first use.
        target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
        headerLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout' and method 'onClick'");
        target.mOrderTitlebarLayout = Utils.castView(view, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
        titlebarLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.share_share, "field 'share_share' and method 'onClick'");
        target.share_share = Utils.castView(view, R.id.share_share, "field 'share_share'", TextView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The button has no activity field; buttonView holds it only so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScenicImageActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared first. The listeners are removed afterwards, so
        // the views no longer hold the activity through them.
        target.mHeaderLeft = null;
        target.mContentText = null;
        target.mOrderTitlebarLayout = null;
        target.recyView = null;
        target.share_share = null;

        headerLeftView.setOnClickListener(null);
        headerLeftView = null;
        titlebarLayoutView.setOnClickListener(null);
        titlebarLayoutView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
