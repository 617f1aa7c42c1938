/*
 * Binds HeadLineActivity's title text and list, and sends clicks on the header's left view to the
 * no-argument onViewClicked(). unbind() reverses each step.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class HeadLineActivity_ViewBinding implements Unbinder {
    private HeadLineActivity target;

    private View view2131296325;

    public HeadLineActivity_ViewBinding(HeadLineActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HeadLineActivity_ViewBinding(final HeadLineActivity target, View source) {
        this.target = target;

        target.content_text = Utils
                .findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
        target.recyclerView = Utils
                .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils
                .findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        // Held only so unbind() can remove the listener; the activity keeps no field for this
        // view.
        view2131296325 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the activity's handler takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HeadLineActivity target = this.target;
        // Calling unbind() twice throws instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content_text = null;
        target.recyclerView = null;

        view2131296325.setOnClickListener(null);
        view2131296325 = null;
    }
}
