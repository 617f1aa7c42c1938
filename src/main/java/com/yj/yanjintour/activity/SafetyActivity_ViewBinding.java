/*
 * Connects SafetyActivity to its views. The source constructor looks up the two text fields and
 * wires three clickable rows to onViewClicked through debouncing listeners. It keeps each row so
 * unbind can detach it. unbind may run only once: it clears the activity's fields and listeners,
 * and it throws on a second call.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class SafetyActivity_ViewBinding implements Unbinder {
    private SafetyActivity target;

    private View headerLeftView;
    private View pswLoginView;
    private View pswPayView;

    public SafetyActivity_ViewBinding(SafetyActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SafetyActivity_ViewBinding(final SafetyActivity target, View source) {
        this.target = target;

        View view;
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
        target.payText = Utils.findRequiredViewAsType(source, R.id.pay_text, "field 'payText'", TextView.class);
        // The row views are held in fields only so unbind can remove their listeners;
        // findRequiredView throws if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        headerLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.psw_login, "method 'onViewClicked'");
        pswLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.psw_pay, "method 'onViewClicked'");
        pswPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SafetyActivity target = this.target;
        // A null target means unbind already ran; the exception stops a second call from
        // dereferencing the nulled row fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentText = null;
        target.payText = null;

        headerLeftView.setOnClickListener(null);
        headerLeftView = null;
        pswLoginView.setOnClickListener(null);
        pswLoginView = null;
        pswPayView.setOnClickListener(null);
        pswPayView = null;
    }
}
