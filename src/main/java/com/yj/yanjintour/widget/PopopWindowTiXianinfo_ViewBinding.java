/*
 * Hooks clear_image and textButton in the inflated layout to PopopWindowTiXianinfo.onViewClicked
 * through debouncing listeners. Each listener passes the tapped view, so the target can switch on
 * its id. Both views are kept so that unbind can detach them. unbind works only once: it clears
 * target first and throws if target is already null.
 */
package com.yj.yanjintour.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowTiXianinfo_ViewBinding implements Unbinder {
    private PopopWindowTiXianinfo target;

    private View view2131296550;
    private View view2131297985;

    public PopopWindowTiXianinfo_ViewBinding(final PopopWindowTiXianinfo target, View source) {
        this.target = target;

        View view;
        // Throws if clear_image is not in source, and the quoted text appears in the error.
        view = Utils.findRequiredView(source, R.id.clear_image, "method 'onViewClicked'");
        view2131296550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
