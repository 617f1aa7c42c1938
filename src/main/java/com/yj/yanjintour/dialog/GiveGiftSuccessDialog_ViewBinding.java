/*
 * Wires a GiveGiftSuccessDialog to its inflated layout: the constructor puts the gift image and
 * the name text into the dialog's fields and sends clicks on the dialog layout and the background
 * view to the dialog's onClick, and unbind undoes all of it. The two stored View fields are kept
 * only so unbind can detach the listeners it attached.
 */
package com.yj.yanjintour.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class GiveGiftSuccessDialog_ViewBinding implements Unbinder {
    private GiveGiftSuccessDialog target;

    private View viewDialogLayout;

    private View viewBgView;

    /**
     * Each lookup throws if the id is missing from source, naming the field or method in its
     * message, so the layout must contain all four ids.
     */
    public GiveGiftSuccessDialog_ViewBinding(final GiveGiftSuccessDialog target, View source) {
        this.target = target;

        View view;
        target.imageGift = Utils.findRequiredViewAsType(source, R.id.imageGift, "field 'imageGift'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.giftNameTextView, "field 'textView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialogLayout, "method 'onClick'");
        viewDialogLayout = view;
        // DebouncingOnClickListener drops repeat clicks that arrive too quickly, so a double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bg_view, "method 'onClick'");
        viewBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GiveGiftSuccessDialog target = this.target;
        // A second call throws rather than doing nothing, because target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageGift = null;
        target.textView = null;

        viewDialogLayout.setOnClickListener(null);
        viewDialogLayout = null;
        viewBgView.setOnClickListener(null);
        viewBgView = null;
    }
}
