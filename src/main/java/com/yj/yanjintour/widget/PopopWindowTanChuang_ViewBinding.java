/*
 * Wires five clickable views inside a layout to a PopopWindowTanChuang, and later undoes that
 * wiring. The constructor looks up textButton, wenan, wenan1, wenan2 and clear_image in the source
 * view and keeps each in its own field. Each gets a debouncing click listener that passes the
 * clicked view to target.onViewClicked, so the target tells the buttons apart by view id. unbind
 * must run after construction and only once: it drops the target and detaches every listener.
 */
package com.yj.yanjintour.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowTanChuang_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as the flag for whether the bindings
     * are still live.
     */
    private PopopWindowTanChuang target;

    /**
     * Each view field keeps a looked-up view only so that unbind can remove its listener later.
     */
    private View view2131297985;
    private View view2131298472;
    private View view2131298473;
    private View view2131298474;
    private View view2131296550;

    public PopopWindowTanChuang_ViewBinding(final PopopWindowTanChuang target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text goes into
        // that error message.
        view = Utils.findRequiredView(source, R.id.textButton, "method 'onViewClicked'");
        view2131297985 = view;
        // DebouncingOnClickListener drops extra clicks that arrive before the first one has been
        // handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wenan, "method 'onViewClicked'");
        view2131298472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wenan1, "method 'onViewClicked'");
        view2131298473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wenan2, "method 'onViewClicked'");
        view2131298474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_image, "method 'onViewClicked'");
        view2131296550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws, because target is cleared before the
        // listeners are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listener lets the view stop holding the anonymous listener, which captures
        // target.
        view2131297985.setOnClickListener(null);
        view2131297985 = null;
        view2131298472.setOnClickListener(null);
        view2131298472 = null;
        view2131298473.setOnClickListener(null);
        view2131298473 = null;
        view2131298474.setOnClickListener(null);
        view2131298474 = null;
        view2131296550.setOnClickListener(null);
        view2131296550 = null;
    }
}
