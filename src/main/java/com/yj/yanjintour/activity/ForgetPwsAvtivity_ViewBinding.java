/*
 * Binds a ForgetPwsAvtivity to its layout with ButterKnife. The constructor looks up each required
 * view, stores it in the activity's fields and attaches click listeners, and unbind() undoes all
 * of that. The verify text, the submit button and the back view all send their clicks to the one
 * onViewClicked(View), so that method has to tell them apart by view id.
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

public class ForgetPwsAvtivity_ViewBinding implements Unbinder {
    private ForgetPwsAvtivity target;

    private View view2131296453;

    private View view2131296643;

    /**
     * The back view is held only here and not on the activity, because it gets a click handler but
     * has no bound field.
     */
    private View view2131296293;

    public ForgetPwsAvtivity_ViewBinding(ForgetPwsAvtivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwsAvtivity_ViewBinding(final ForgetPwsAvtivity target, View source) {
        this.target = target;

        target.loginPhone = Utils
                .findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", TextView.class);
        target.loginPassword = Utils
                .findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
        View view;
        // findRequiredView throws if the id is not found, and the quoted description names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.verify, "field 'verify' and method 'onViewClicked'");
        target.verify = Utils.castView(view, R.id.verify, "field 'verify'", TextView.class);
        view2131296453 = view;
        // ButterKnife's debouncing listener drops a click that comes right after another, so a
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils
                .findRequiredView(source, R.id.login_submit, "field 'Button' and method 'onViewClicked'");
        target.Button = Utils.castView(view, R.id.login_submit, "field 'Button'", Button.class);
        view2131296643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwsAvtivity target = this.target;
        // A second unbind() fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginPhone = null;
        target.loginPassword = null;
        target.verify = null;
        target.Button = null;

        view2131296453.setOnClickListener(null);
        view2131296453 = null;
        view2131296643.setOnClickListener(null);
        view2131296643 = null;
        view2131296293.setOnClickListener(null);
        view2131296293 = null;
    }
}
