/*
 * Attaches debouncing click listeners on link, pr_code and text. Each listener forwards the tapped
 * view to PopupWinddowShareMiuce.onViewClicked, which picks its action by view id. The three views
 * are kept so that unbind can detach them, and no fields of the target are filled. unbind may run
 * once; it nulls target first, so a second call throws IllegalStateException.
 */
package com.yj.yanjintour.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopupWinddowShareMiuce_ViewBinding implements Unbinder {
    private PopupWinddowShareMiuce target;

    private View view2131297011;
    private View view2131297326;
    private View view2131297974;

    public PopupWinddowShareMiuce_ViewBinding(final PopupWinddowShareMiuce target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if link is missing from the inflated layout, so the layout must
        // contain all three ids.
        view = Utils.findRequiredView(source, R.id.link, "method 'onViewClicked'");
        view2131297011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pr_code, "method 'onViewClicked'");
        view2131297326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text, "method 'onViewClicked'");
        view2131297974 = view;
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

        // Removing the listeners breaks the path from these views to the anonymous listeners that
        // capture target.
        view2131297011.setOnClickListener(null);
        view2131297011 = null;
        view2131297326.setOnClickListener(null);
        view2131297326 = null;
        view2131297974.setOnClickListener(null);
        view2131297974 = null;
    }
}
