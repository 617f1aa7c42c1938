/*
 * Attaches debouncing click listeners on five views of the share layout: link, pr_code, note, qq
 * and text. Each listener forwards the tapped view to PopupWinddowShare.onViewClicked, and every
 * view is stored so that unbind can detach it. The binding fills no fields on the target, since
 * routing by id happens in onViewClicked. unbind must come after construction and only once: it
 * clears target first and throws if it finds target already null.
 */
package com.yj.yanjintour.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopupWinddowShare_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses it to detect a repeated call.
     */
    private PopupWinddowShare target;

    private View view2131297011;
    private View view2131297326;
    private View view2131297191;
    private View view2131297383;
    private View view2131297974;

    public PopupWinddowShare_ViewBinding(final PopupWinddowShare target, View source) {
        this.target = target;

        View view;
        // The lookup order here differs from the order of ids in the target's OnClick list, which
        // has no effect because each view gets its own listener.
        view = Utils.findRequiredView(source, R.id.link, "method 'onViewClicked'");
        view2131297011 = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a quick double tap fires one share action.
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
        view = Utils.findRequiredView(source, R.id.note, "method 'onViewClicked'");
        view2131297191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq, "method 'onViewClicked'");
        view2131297383 = view;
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

        view2131297011.setOnClickListener(null);
        view2131297011 = null;
        view2131297326.setOnClickListener(null);
        view2131297326 = null;
        view2131297191.setOnClickListener(null);
        view2131297191 = null;
        view2131297383.setOnClickListener(null);
        view2131297383 = null;
        view2131297974.setOnClickListener(null);
        view2131297974 = null;
    }
}
