/*
 * Sends clicks on sureTextView to TimeNotEnoughDialog.onClick, and unbind removes that listener;
 * no fields of the dialog are set because it has no bound views.
 */
package com.yj.yanjintour.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class TimeNotEnoughDialog_ViewBinding implements Unbinder {
    private TimeNotEnoughDialog target;

    private View viewSureTextView;

    public TimeNotEnoughDialog_ViewBinding(final TimeNotEnoughDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks sureTextView.
        view = Utils.findRequiredView(source, R.id.sureTextView, "method 'onClick'");
        viewSureTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TimeNotEnoughDialog target = this.target;
        // Throws if unbind is called twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        viewSureTextView.setOnClickListener(null);
        viewSureTextView = null;
    }
}
