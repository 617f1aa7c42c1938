/*
 * Finds the ExtractMoneyActivity views under a root view, stores five of them in the activity's
 * fields and keeps the three clickable views in its own fields so that unbind can detach their
 * debounced listeners.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

/**
 * Binds the ExtractMoneyActivity views and routes clicks on button, header_left and all_money to
 * onViewClicked. unbind reverses both steps.
 */
public class ExtractMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already undone.
     */
    private ExtractMoneyActivity target;

    private View viewButton;

    private View viewHeaderLeft;

    private View viewAllMoney;

    /**
     * Searches from the window's decor view, so the activity's layout must already be attached, or
     * a required lookup throws.
     */
    public ExtractMoneyActivity_ViewBinding(ExtractMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExtractMoneyActivity_ViewBinding(final ExtractMoneyActivity target, View source) {
        this.target = target;

        View view;
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
        // findRequiredView throws IllegalStateException with this description when the id is
        // absent, and castView throws when the view is not a Button.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        viewButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.moneyId = Utils.findRequiredViewAsType(source, R.id.money_id, "field 'moneyId'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.text_View, "field 'textView'", TextView.class);
        // header_left and all_money get no activity field; only their listeners bind them, so
        // these kept fields are the sole references used by unbind.
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        viewHeaderLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_money, "method 'onViewClicked'");
        viewAllMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExtractMoneyActivity target = this.target;
        // A second unbind throws; clearing target first is what marks this binding as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentText = null;
        target.button = null;
        target.editText = null;
        target.moneyId = null;
        target.textView = null;

        // Detaching each listener drops the view's reference to the anonymous listener that holds
        // the activity.
        viewButton.setOnClickListener(null);
        viewButton = null;
        viewHeaderLeft.setOnClickListener(null);
        viewHeaderLeft = null;
        viewAllMoney.setOnClickListener(null);
        viewAllMoney = null;
    }
}
