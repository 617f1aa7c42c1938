/*
 * ButterKnife binding for PayMentOrderActivity. The constructor finds each view by id in the given
 * root, stores it in the activity's fields and routes clicks on six views to onViewClicked. The
 * six clickable views are also kept in this object so unbind can detach their listeners and clear
 * every field. Binding must run after the layout is set, and unbind must run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

/**
 * One instance per bound activity; target becomes null after unbind.
 */
public class PayMentOrderActivity_ViewBinding implements Unbinder {
    private PayMentOrderActivity target;

    /**
     * These six views are kept only so unbind can remove their listeners.
     */
    private View view2131296467;
    private View view2131296555;
    private View view2131296556;
    private View view2131296557;
    private View view2131296779;
    private View view2131297851;

    /**
     * Uses the window's decor view as the root, so it finds views anywhere in the content set by
     * setContentView.
     */
    public PayMentOrderActivity_ViewBinding(PayMentOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayMentOrderActivity_ViewBinding(final PayMentOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type. A
        // layout change therefore fails at bind time rather than leaving a null field for later.
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
        target.orderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderId'", TextView.class);
        target.moneyText = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'moneyText'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        // A view that is both a field and a click target is found once and cast for the field. The
        // uncast view is kept for unbinding.
        view = Utils.findRequiredView(source, R.id.click_iamge1, "field 'clickIamge1' and method 'onViewClicked'");
        target.clickIamge1 = Utils.castView(view, R.id.click_iamge1, "field 'clickIamge1'", ImageView.class);
        view2131296555 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a quick double tap on a view reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_iamge2, "field 'clickIamge2' and method 'onViewClicked'");
        target.clickIamge2 = Utils.castView(view, R.id.click_iamge2, "field 'clickIamge2'", ImageView.class);
        view2131296556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_iamge3, "field 'clickIamge3' and method 'onViewClicked'");
        target.clickIamge3 = Utils.castView(view, R.id.click_iamge3, "field 'clickIamge3'", ImageView.class);
        view2131296557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only; it gets no listener.
        target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        view2131296467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // header_left and share_share get no field, only a click route into onViewClicked.
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        view2131296779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_share, "method 'onViewClicked'");
        view2131297851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Throws on a second call. Otherwise it nulls the target first, then each field, then detaches
     * every listener so the views no longer reference the activity.
     */
    @Override
    public void unbind() {
        PayMentOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentText = null;
        target.orderId = null;
        target.moneyText = null;
        target.balance = null;
        target.clickIamge1 = null;
        target.clickIamge2 = null;
        target.clickIamge3 = null;
        target.relativeLayout2 = null;
        target.button = null;

        view2131296555.setOnClickListener(null);
        view2131296555 = null;
        view2131296556.setOnClickListener(null);
        view2131296556 = null;
        view2131296557.setOnClickListener(null);
        view2131296557 = null;
        view2131296467.setOnClickListener(null);
        view2131296467 = null;
        view2131296779.setOnClickListener(null);
        view2131296779 = null;
        view2131297851.setOnClickListener(null);
        view2131297851 = null;
    }
}
