/*
 * Binds the detail screen's title and body fields and routes header_left clicks to onViewClicked
 * through a debouncing listener. unbind clears both fields and detaches that listener, and it may
 * run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ScenicInfoDetailActivity_ViewBinding implements Unbinder {
    private ScenicInfoDetailActivity target;

    private View headerLeftView;

    public ScenicInfoDetailActivity_ViewBinding(ScenicInfoDetailActivity target) {
        // Uses the decor view as the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ScenicInfoDetailActivity_ViewBinding(final ScenicInfoDetailActivity target, View source) {
        this.target = target;

        View view;
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        headerLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls onViewClicked without the clicked view, matching its no-argument
                // signature.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ScenicInfoDetailActivity target = this.target;
        // A repeated unbind throws here rather than touching the nulled headerLeftView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentText = null;
        target.text = null;

        headerLeftView.setOnClickListener(null);
        headerLeftView = null;
    }
}
