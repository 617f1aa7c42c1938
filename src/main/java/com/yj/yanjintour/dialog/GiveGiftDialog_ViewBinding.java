/*
 * Every lookup and listener is set up in the constructor, which throws if any required id is
 * missing from the source view. The four gift rows become LinearLayout fields on the dialog. The
 * amount field becomes an EditText field. The four gift rows, the button and the background view
 * all call the dialog's single onClick(View). The six clickable views are also kept here so unbind
 * can detach their listeners.
 */
package com.yj.yanjintour.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

/**
 * Binds the GiveGiftDialog views and routes its clicks. unbind reverses both steps.
 */
public class GiveGiftDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected and rejected.
     */
    private GiveGiftDialog target;

    /**
     * Each viewX field holds a view only so unbind can remove its click listener later.
     */
    private View viewGift1;

    private View viewGift2;

    private View viewGift3;

    private View viewGift4;

    /**
     * The button and background view have no field on the dialog, so viewButton and viewBgView are
     * the only references this class keeps to them.
     */
    private View viewButton;

    private View viewBgView;

    public GiveGiftDialog_ViewBinding(final GiveGiftDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if R.id.gift1 is absent under source; the description string is
        // used only in that error message.
        view = Utils.findRequiredView(source, R.id.gift1, "field 'gift1' and method 'onClick'");
        // castView throws if the found view is not a LinearLayout, so a layout change to another
        // view type fails here at bind time.
        target.gift1 = Utils.castView(view, R.id.gift1, "field 'gift1'", LinearLayout.class);
        viewGift1 = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six views share this handler, so the dialog must tell them apart by p0's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gift2, "field 'gift2' and method 'onClick'");
        target.gift2 = Utils.castView(view, R.id.gift2, "field 'gift2'", LinearLayout.class);
        viewGift2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gift3, "field 'gift3' and method 'onClick'");
        target.gift3 = Utils.castView(view, R.id.gift3, "field 'gift3'", LinearLayout.class);
        viewGift3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gift4, "field 'gift4' and method 'onClick'");
        target.gift4 = Utils.castView(view, R.id.gift4, "field 'gift4'", LinearLayout.class);
        viewGift4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The amount field only gets a field and no listener, so it has no matching viewX field.
        target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
        // The button only gets a click handler; its description names no field because the dialog
        // has none for it.
        view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
        viewButton = view;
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
        GiveGiftDialog target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding counts as released even if a
        // later step fails.
        this.target = null;

        target.gift1 = null;
        target.gift2 = null;
        target.gift3 = null;
        target.gift4 = null;
        target.editMoney = null;

        // Removing each listener drops the views' references to the anonymous listeners, which in
        // turn reference the dialog.
        viewGift1.setOnClickListener(null);
        viewGift1 = null;
        viewGift2.setOnClickListener(null);
        viewGift2 = null;
        viewGift3.setOnClickListener(null);
        viewGift3 = null;
        viewGift4.setOnClickListener(null);
        viewGift4 = null;
        viewButton.setOnClickListener(null);
        viewButton = null;
        viewBgView.setOnClickListener(null);
        viewBgView = null;
    }
}
