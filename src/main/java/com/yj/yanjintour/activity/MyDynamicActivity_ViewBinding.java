/*
 * Connects MyDynamicActivity's annotated view fields and its header_left click handler to views
 * found under a source view, and undoes that on unbind. The one-argument constructor uses the
 * window's decor view as the source.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class MyDynamicActivity_ViewBinding implements Unbinder {
    private MyDynamicActivity target;

    /**
     * The header view is kept here so unbind can remove its click listener.
     */
    private View view2131296779;

    public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyDynamicActivity_ViewBinding(final MyDynamicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if an id is missing or the view has the wrong type.
        target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'refresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClickeds'");
        view2131296779 = view;
        // DebouncingOnClickListener drops taps that come too quickly after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickeds();
            }
        });
    }

    @Override
    public void unbind() {
        MyDynamicActivity target = this.target;
        // target is nulled first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content_text = null;
        target.recyclerView = null;
        target.refresh = null;

        view2131296779.setOnClickListener(null);
        view2131296779 = null;
    }
}
