/*
 * Binder for BillInfoActivity. The constructor looks up six required views and assigns them to the
 * activity's fields. It then gives four clickable views debouncing listeners that all call
 * onViewClicked, keeping a reference to each view. unbind clears the fields and listeners and can
 * succeed only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.WheelItemView;

public class BillInfoActivity_ViewBinding implements Unbinder {
    private BillInfoActivity target;

    /**
     * Kept only so unbind can detach the listeners later.
     */
    private View headerLeftView;
    private View tvCancleView;
    private View qiehuanView;
    private View tvSelectView;

    @UiThread
    public BillInfoActivity_ViewBinding(BillInfoActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillInfoActivity_ViewBinding(final BillInfoActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong class throws here, and the message names the field
        // given as the string.
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
        target.hour_pv = Utils.findRequiredViewAsType(source, R.id.hour_pv, "field 'hour_pv'", WheelItemView.class);
        target.minute_pv = Utils.findRequiredViewAsType(source, R.id.minute_pv, "field 'minute_pv'", WheelItemView.class);
        target.minute_pv3 = Utils.findRequiredViewAsType(source, R.id.minute_pv3, "field 'minute_pv3'", WheelItemView.class);
        target.Time = Utils.findRequiredViewAsType(source, R.id.Time, "field 'Time'", TextView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        headerLeftView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
        tvCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.qiehuan, "method 'onViewClicked'");
        qiehuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select, "method 'onViewClicked'");
        tvSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        BillInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a second unbind fails the null check above
        // with IllegalStateException.
        this.target = null;

        target.contentText = null;
        target.hour_pv = null;
        target.minute_pv = null;
        target.minute_pv3 = null;
        target.Time = null;
        target.textName = null;

        // Removing each listener drops the anonymous class that holds target, so the views no
        // longer keep the activity reachable.
        headerLeftView.setOnClickListener(null);
        headerLeftView = null;
        tvCancleView.setOnClickListener(null);
        tvCancleView = null;
        qiehuanView.setOnClickListener(null);
        qiehuanView = null;
        tvSelectView.setOnClickListener(null);
        tvSelectView = null;
    }
}
