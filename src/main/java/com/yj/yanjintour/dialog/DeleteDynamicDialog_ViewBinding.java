/*
 * Finds the delete, cancel and background views in the popup layout, throwing if any is missing,
 * and routes each to DeleteDynamicDialog.onClick, which tells them apart by view id. There are no
 * view fields to fill here, only three listeners to set and later clear.
 */
package com.yj.yanjintour.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

/**
 * Binds the DeleteDynamicDialog views and routes its clicks. unbind reverses both steps.
 */
public class DeleteDynamicDialog_ViewBinding implements Unbinder {
    private DeleteDynamicDialog target;

    private View viewDeleteText;

    private View viewCancelText;

    private View viewBgView;

    public DeleteDynamicDialog_ViewBinding(final DeleteDynamicDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.delete_text, "method 'onClick'");
        viewDeleteText = view;
        // Debounced, so a fast double tap on delete reaches onClick, and so the caller's delete
        // listener, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_text, "method 'onClick'");
        viewCancelText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bg_view, "method 'onClick'");
        viewBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeleteDynamicDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of touching the already-nulled
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewDeleteText.setOnClickListener(null);
        viewDeleteText = null;
        viewCancelText.setOnClickListener(null);
        viewCancelText = null;
        viewBgView.setOnClickListener(null);
        viewBgView = null;
    }
}
