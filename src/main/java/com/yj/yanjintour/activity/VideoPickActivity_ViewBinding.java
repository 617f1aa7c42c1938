/*
 * Fills the five VideoPickActivity fields from the window and sends clicks on tv_folder, tv_done
 * and header_left to onViewClicked(View), passing the clicked view so the activity can switch on
 * its id. The two RecyclerViews and contentText are only looked up. unbind clears the fields,
 * detaches the three listeners, and throws if it runs a second time.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.R;

/**
 * Binds the VideoPickActivity views and routes its clicks. unbind reverses both steps.
 */
public class VideoPickActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind.
     */
    private VideoPickActivity target;

    /**
     * The binder keeps these three view references only so unbind can remove their click
     * listeners.
     */
    private View viewTvFolder;

    private View viewTvDone;

    /**
     * header_left has no field in the activity, so this is the only handle on it.
     */
    private View viewHeaderLeft;

    public VideoPickActivity_ViewBinding(VideoPickActivity target) {
        // The decor view is the lookup root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public VideoPickActivity_ViewBinding(final VideoPickActivity target, View source) {
        this.target = target;

        View view;
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
        // The view is found once and then cast, so the tvFolder field and the click source are the
        // same object.
        view = Utils.findRequiredView(source, R.id.tv_folder, "field 'tvFolder' and method 'onViewClicked'");
        target.tvFolder = Utils.castView(view, R.id.tv_folder, "field 'tvFolder'", TextView.class);
        viewTvFolder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view is passed through so one method can handle the folder toggle, done and
                // back.
                target.onViewClicked(p0);
            }
        });
        // The RecyclerViews get no click listener; item taps are handled by the activity's
        // adapters.
        target.rvFolder = Utils.findRequiredViewAsType(source, R.id.rv_folder, "field 'rvFolder'", RecyclerView.class);
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClicked'");
        target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
        viewTvDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Found only to attach a listener; no field is written.
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        viewHeaderLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VideoPickActivity target = this.target;
        // target is nulled first, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentText = null;
        target.tvFolder = null;
        target.rvFolder = null;
        target.rvVideo = null;
        target.tvDone = null;

        // Each listener holds the activity through target, so all three are detached before their
        // views are released.
        viewTvFolder.setOnClickListener(null);
        viewTvFolder = null;
        viewTvDone.setOnClickListener(null);
        viewTvDone = null;
        viewHeaderLeft.setOnClickListener(null);
        viewHeaderLeft = null;
    }
}
