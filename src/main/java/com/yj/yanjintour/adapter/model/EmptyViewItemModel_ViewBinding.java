/*
 * Binds EmptyViewItemModel's picture and refresh button to views inside a source layout, and
 * routes clicks on that button to onViewClicked. unbind() detaches both.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class EmptyViewItemModel_ViewBinding implements Unbinder {
    private EmptyViewItemModel target;

    /**
     * Kept so unbind() can remove the click listener from the same button it was added to.
     */
    private View imageButtonView;

    public EmptyViewItemModel_ViewBinding(EmptyViewItemModel target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.image_button, "field 'imageViewButton' and method 'onViewClicked'");
        target.imageViewButton = Utils.castView(view, R.id.image_button, "field 'imageViewButton'", ImageView.class);
        imageButtonView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EmptyViewItemModel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.imageViewButton = null;

        // Removing the listener stops the button from calling into a model whose fields are now
        // null.
        imageButtonView.setOnClickListener(null);
        imageButtonView = null;
    }
}
