/*
 * Connects ScenicListItem's fields to its layout views and sends clicks on parentPanel_Layout to
 * onViewClicked. The constructor looks each id up in source. unbind nulls the fields, detaches the
 * click listener and rejects a second call.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ScenicListItem_ViewBinding implements Unbinder {
    private ScenicListItem target;
    /**
     * Kept because ScenicListItem has no field for this panel, yet unbind must remove its
     * listener.
     */
    private View parentPanelLayoutView;

    /**
     * Uses the row itself as the search root, which matches the row inflating its layout into
     * itself.
     */
    public ScenicListItem_ViewBinding(ScenicListItem target) {
        this(target, target);
    }

    public ScenicListItem_ViewBinding(final ScenicListItem target, View source) {
        this.target = target;
        View view;
        // A missing id or wrong view type fails here, with the field name in the message.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.scenicName = Utils.findRequiredViewAsType(source, R.id.scenic_name, "field 'scenicName'", TextView.class);
        target.explainText = Utils.findRequiredViewAsType(source, R.id.explain_text, "field 'explainText'", TextView.class);
        target.scenicNumber = Utils.findRequiredViewAsType(source, R.id.scenic_number, "field 'scenicNumber'", TextView.class);
        target.distanceText = Utils.findRequiredViewAsType(source, R.id.distance_text, "field 'distanceText'", TextView.class);
        target.xingji = Utils.findRequiredViewAsType(source, R.id.xingji, "field 'xingji'", TextView.class);
        // Only the click needs this view, so the description names the method rather than a field.
        view = Utils.findRequiredView(source, R.id.parentPanel_Layout, "method 'onViewClicked'");
        parentPanelLayoutView = view;
        // Debounced, so a fast double tap starts the detail screen once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ScenicListItem target = this.target;
        // target serves as the bound flag, so a repeat unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.scenicName = null;
        target.explainText = null;
        target.scenicNumber = null;
        target.distanceText = null;
        target.xingji = null;

        // Detaching the listener drops the view's reference back to the row.
        parentPanelLayoutView.setOnClickListener(null);
        parentPanelLayoutView = null;
    }
}
