/*
 * Fills AuthSubmitDialog's phoneNumberTextView and routes clicks on its cancel and dial views to
 * onClick. ButterKnife.bind builds it from the inflated root, and unbind releases the field and
 * both listeners once.
 */
package com.yj.yanjintour.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class AuthSubmitDialog_ViewBinding implements Unbinder {
    private AuthSubmitDialog target;

    private View view7f0c0262;
    private View view7f0c02bf;

    public AuthSubmitDialog_ViewBinding(final AuthSubmitDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also casts the found view, and throws IllegalStateException if
        // the view is missing or is not a TextView.
        target.phoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.phoneNumberTextView, "field 'phoneNumberTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancelTextView, "method 'onClick'");
        view7f0c0262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialTextView, "method 'onClick'");
        view7f0c02bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Keeping a local copy lets the dialog's field be cleared after this.target is set to
        // null; a second unbind throws.
        AuthSubmitDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneNumberTextView = null;

        // Clearing the listeners removes their captured reference to the dialog.
        view7f0c0262.setOnClickListener(null);
        view7f0c0262 = null;
        view7f0c02bf.setOnClickListener(null);
        view7f0c02bf = null;
    }
}
