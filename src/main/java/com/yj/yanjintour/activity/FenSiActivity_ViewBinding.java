/*
 * Binder for the fans screen. It assigns the RecyclerView and title TextView to the activity's
 * fields and sends header_left clicks to onClicks. unbind clears those fields and the listener,
 * and it works only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yj.yanjintour.R;

/**
 * Binds the FenSiActivity views and routes its clicks. unbind reverses both steps.
 */
public class FenSiActivity_ViewBinding implements Unbinder {
    private FenSiActivity target;

    /**
     * Kept only so that unbind can remove the listener; the activity has no field for this view.
     */
    private View viewHeaderLeft;

    public FenSiActivity_ViewBinding(FenSiActivity target) {
        // Uses the window decor view as the root in which the ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    public FenSiActivity_ViewBinding(final FenSiActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onClicks'");
        viewHeaderLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FenSiActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.contentText = null;

        viewHeaderLeft.setOnClickListener(null);
        viewHeaderLeft = null;
    }
}
