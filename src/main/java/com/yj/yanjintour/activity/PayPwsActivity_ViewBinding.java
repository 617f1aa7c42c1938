/*
 * ButterKnife binding for PayPwsActivity. It finds the password layout by id and stores it in its
 * field, and it sends clicks on the close image and the forgotten-password text to onViewClicked.
 * unbind clears the field and both listeners, and may run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ItemPasswordLayout;

public class PayPwsActivity_ViewBinding implements Unbinder {
    private PayPwsActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view2131296550;
    private View view2131298037;

    /**
     * Binds against the decor view, so the layout must already be set.
     */
    public PayPwsActivity_ViewBinding(PayPwsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayPwsActivity_ViewBinding(final PayPwsActivity target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if the id is absent or the view is not an ItemPasswordLayout.
        target.actZhifubaoIPLayout = Utils.findRequiredViewAsType(source, R.id.act_zhifubao_IPLayout, "field 'actZhifubaoIPLayout'", ItemPasswordLayout.class);
        view = Utils.findRequiredView(source, R.id.clear_image, "method 'onViewClicked'");
        view2131296550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_pws_f, "method 'onViewClicked'");
        view2131298037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayPwsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actZhifubaoIPLayout = null;

        view2131296550.setOnClickListener(null);
        view2131296550 = null;
        view2131298037.setOnClickListener(null);
        view2131298037 = null;
    }
}
