/*
 * Binds GuanZhuActivity's title text, list, recommendation container and header row, and sends
 * clicks on the header's left view to onClicks(View). unbind() clears those fields and removes the
 * listener again.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yj.yanjintour.R;

public class GuanZhuActivity_ViewBinding implements Unbinder {
    private GuanZhuActivity target;

    private View view2131296325;

    public GuanZhuActivity_ViewBinding(GuanZhuActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public GuanZhuActivity_ViewBinding(final GuanZhuActivity target, View source) {
        this.target = target;

        target.contentText = Utils
                .findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
        // Each lookup throws if the id is missing or the view is not of the stated class. The
        // quoted text names the field in that error.
        target.recyclerView = Utils
                .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
        target.relativeLayoutLayout = Utils
                .findRequiredViewAsType(source, R.id.relativeLayoutLayout, "field 'relativeLayoutLayout'", RelativeLayout.class);
        target.header_recycler = Utils
                .findRequiredViewAsType(source, R.id.header_recycler, "field 'header_recycler'", LinearLayout.class);
        View view;
        view = Utils
                .findRequiredView(source, R.id.header_left, "method 'onClicks'");
        // Kept only so unbind() can detach the listener, because the activity has no field for
        // this view.
        view2131296325 = view;
        // The debouncing listener drops a tap that comes right after another, so a double tap does
        // not call finish twice through onClicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GuanZhuActivity target = this.target;
        // Calling unbind() twice fails here instead of dereferencing cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentText = null;
        target.recyclerView = null;
        target.relativeLayoutLayout = null;
        target.header_recycler = null;

        view2131296325.setOnClickListener(null);
        view2131296325 = null;
    }
}
