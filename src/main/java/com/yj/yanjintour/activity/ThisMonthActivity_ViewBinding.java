/*
 * Connects ThisMonthActivity's two view fields and its header click to the views in its layout,
 * and undoes that in unbind. The one-argument constructor uses the window's decor view as the
 * search root, so the content view must already be set. A lookup throws if a required id is
 * missing or has the wrong type. unbind works once; a second call throws because target is already
 * null.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ThisMonthActivity_ViewBinding implements Unbinder {
    private ThisMonthActivity target;

    /**
     * The header view is kept only so that unbind can remove its listener.
     */
    private View view2131296779;

    public ThisMonthActivity_ViewBinding(ThisMonthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ThisMonthActivity_ViewBinding(final ThisMonthActivity target, View source) {
        this.target = target;

        View view;
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
        target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
        view2131296779 = view;
        // The debouncing listener drops a repeat click that arrives before the current one has
        // been handled, so a double tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ThisMonthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentText = null;
        target.mMRecyclerView = null;

        // Removing the listener drops its captured reference to the activity.
        view2131296779.setOnClickListener(null);
        view2131296779 = null;

    }
}
