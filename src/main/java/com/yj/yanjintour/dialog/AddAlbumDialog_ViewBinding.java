/*
 * Wires four views of the popup layout to AddAlbumDialog.onClick and later detaches them.
 * ButterKnife.bind constructs it with the dialog and the inflated root, and each lookup must
 * succeed. Each listener forwards the clicked view, so onClick tells the views apart by id. unbind
 * undoes all of this once.
 */
package com.yj.yanjintour.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class AddAlbumDialog_ViewBinding implements Unbinder {
    private AddAlbumDialog target;

    private View view7f0c0218;
    private View view7f0c0225;
    private View view7f0c0221;
    private View view7f0c0220;

    public AddAlbumDialog_ViewBinding(final AddAlbumDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the id and this description, when
        // the layout lacks the view.
        view = Utils.findRequiredView(source, R.id.bg_view, "method 'onClick'");
        view7f0c0218 = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until a runnable it
        // posts after a click has run, so a fast double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear3, "method 'onClick'");
        view7f0c0225 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear1, "method 'onClick'");
        view7f0c0221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear2, "method 'onClick'");
        view7f0c0220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops the anonymous listeners, which hold the dialog through the
        // captured target.
        view7f0c0218.setOnClickListener(null);
        view7f0c0218 = null;
        view7f0c0225.setOnClickListener(null);
        view7f0c0225 = null;
        view7f0c0221.setOnClickListener(null);
        view7f0c0221 = null;
        view7f0c0220.setOnClickListener(null);
        view7f0c0220 = null;
    }
}
