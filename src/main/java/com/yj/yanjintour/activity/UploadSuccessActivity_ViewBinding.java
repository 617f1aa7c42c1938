/*
 * Fills UploadSuccessActivity.contentText from the window and points both header_left and button
 * at the same onViewClicked(). Neither clickable view is stored in the activity, so the binder
 * keeps both to detach their listeners in unbind. A second unbind throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

/**
 * Binds the UploadSuccessActivity views and routes its clicks. unbind reverses both steps.
 */
public class UploadSuccessActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind.
     */
    private UploadSuccessActivity target;

    /**
     * The binder's only reference to header_left, needed later to detach its listener.
     */
    private View viewHeaderLeft;

    /**
     * The same applies to the "button" view, which the activity also never stores.
     */
    private View viewButton;

    public UploadSuccessActivity_ViewBinding(UploadSuccessActivity target) {
        // Looks views up under the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UploadSuccessActivity_ViewBinding(final UploadSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field, if content_text is missing or is not a TextView.
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
        // Found only to attach a listener; no field is written.
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        viewHeaderLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The second click source goes to the same no-argument method, so both views close the
        // page in the same way.
        view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
        viewButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UploadSuccessActivity target = this.target;
        // target is nulled first, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the only field the binding wrote into the activity.
        target.contentText = null;

        // Detaches both listeners so the views no longer hold the activity through target.
        viewHeaderLeft.setOnClickListener(null);
        viewHeaderLeft = null;
        viewButton.setOnClickListener(null);
        viewButton = null;
    }
}
