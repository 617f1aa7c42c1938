/*
 * Puts the video_view into SimplePlayer.videoView and sends header_left clicks to onViewClicked().
 * unbind clears that field, detaches the listener, and throws if it is called a second time.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

/**
 * Binds the SimplePlayer views and routes its clicks. unbind reverses both steps.
 */
public class SimplePlayer_ViewBinding implements Unbinder {
    private SimplePlayer target;

    /**
     * Kept so unbind can detach the back-button listener; the activity has no field for this view.
     */
    private View viewHeaderLeft;

    public SimplePlayer_ViewBinding(SimplePlayer target) {
        // The decor view is the lookup root, so this must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public SimplePlayer_ViewBinding(final SimplePlayer target, View source) {
        this.target = target;

        View view;
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        viewHeaderLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The target method takes no argument, so the clicked view is dropped here.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SimplePlayer target = this.target;
        // target is nulled first, so a repeated unbind throws at this line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoView = null;

        viewHeaderLeft.setOnClickListener(null);
        viewHeaderLeft = null;
    }
}
