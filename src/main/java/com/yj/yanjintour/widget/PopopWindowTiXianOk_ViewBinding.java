/*
 * Connects a PopopWindowTiXianOk to its inflated layout. The constructor fills the target's
 * text_View field and attaches debouncing click listeners on clear_image and textButton; these
 * call the target's onViewClicked with the tapped view. unbind reverses this once, nulling the
 * field and detaching both listeners, and a second call throws.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowTiXianOk_ViewBinding implements Unbinder {
    private PopopWindowTiXianOk target;

    private View view2131296550;
    private View view2131297985;

    public PopopWindowTiXianOk_ViewBinding(final PopopWindowTiXianOk target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if text_View is missing or is not a TextView, and the
        // quoted text names the field in that error.
        target.text_View = Utils.findRequiredViewAsType(source, R.id.text_View, "field 'text_View'", TextView.class);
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
        // The local copy keeps the target reachable so its field can still be cleared after
        // this.target is nulled.
        PopopWindowTiXianOk target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_View = null;

        view2131296550.setOnClickListener(null);
        view2131296550 = null;
        view2131297985.setOnClickListener(null);
        view2131297985 = null;
    }
}
