/*
 * Attaches debouncing click listeners on clear_image and textButton that forward to
 * PopopWindowTiXianwx.onViewClicked, and stores both views so unbind can detach the listeners and
 * drop the target. unbind may run once; a second call throws IllegalStateException.
 */
package com.yj.yanjintour.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowTiXianwx_ViewBinding implements Unbinder {
    private PopopWindowTiXianwx target;

    private View view2131296550;
    private View view2131297985;

    public PopopWindowTiXianwx_ViewBinding(final PopopWindowTiXianwx target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.clear_image, "method 'onViewClicked'");
        view2131296550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Reusing the single local view variable works because each view is copied to its own
        // field before the next lookup.
        view = Utils.findRequiredView(source, R.id.textButton, "method 'onViewClicked'");
        view2131297985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131296550.setOnClickListener(null);
        view2131296550 = null;
        view2131297985.setOnClickListener(null);
        view2131297985 = null;
    }
}
