/*
 * Connects an OffReasonDialog to its popup layout: the constructor fills the three TextView fields
 * and sends clicks on the dial and cancel views to the dialog's single onClick, which tells them
 * apart by id. unbind clears the fields and removes both listeners, using the two stored views
 * kept for that purpose.
 */
package com.yj.yanjintour.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class OffReasonDialog_ViewBinding implements Unbinder {
    private OffReasonDialog target;

    private View viewDialTextView;

    private View viewCancelTextView;

    public OffReasonDialog_ViewBinding(final OffReasonDialog target, View source) {
        this.target = target;

        View view;
        target.phoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.phoneNumberTextView, "field 'phoneNumberTextView'", TextView.class);
        // The dial view is looked up once and then cast, so the same object serves as both field
        // and click source; castView throws if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.dialTextView, "field 'dialTextView' and method 'onClick'");
        target.dialTextView = Utils.castView(view, R.id.dialTextView, "field 'dialTextView'", TextView.class);
        viewDialTextView = view;
        // Debouncing keeps a fast double tap from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelTextView, "field 'cancelTextView' and method 'onClick'");
        target.cancelTextView = Utils.castView(view, R.id.cancelTextView, "field 'cancelTextView'", TextView.class);
        viewCancelTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OffReasonDialog target = this.target;
        // Throws on a second call since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneNumberTextView = null;
        target.dialTextView = null;
        target.cancelTextView = null;

        viewDialTextView.setOnClickListener(null);
        viewDialTextView = null;
        viewCancelTextView.setOnClickListener(null);
        viewCancelTextView = null;
    }
}
