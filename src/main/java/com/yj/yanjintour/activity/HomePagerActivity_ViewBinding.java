/*
 * Binds HomePagerActivity's back image and its list view, and sends back-image clicks to
 * onClick(View). unbind() clears the fields and removes the listener.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class HomePagerActivity_ViewBinding implements Unbinder {
    private HomePagerActivity target;

    private View view2131296645;

    public HomePagerActivity_ViewBinding(HomePagerActivity target) {
        // Binding starts from the window's decor view, so the content view has to be set first.
        this(target, target.getWindow().getDecorView());
    }

    public HomePagerActivity_ViewBinding(final HomePagerActivity target, View source) {
        this.target = target;

        View view;
        // The back image is both a field and a click source. It is found once and then cast, so a
        // wrong view type fails with the field name in the message.
        view = Utils.findRequiredView(source, R.id.header_left_w, "field 'mHeaderLeft' and method 'onClick'");
        target.mHeaderLeft = Utils.castView(view, R.id.header_left_w, "field 'mHeaderLeft'", ImageView.class);
        view2131296645 = view;
        // The debouncing listener drops a click that comes right after another, so onClick runs
        // once for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mHomePagerRecycleView = Utils
                .findRequiredViewAsType(source, R.id.home_pager_recycle_view, "field 'mHomePagerRecycleView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomePagerActivity target = this.target;
        // A second unbind() throws here rather than dereferencing cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderLeft = null;
        target.mHomePagerRecycleView = null;

        view2131296645.setOnClickListener(null);
        view2131296645 = null;
    }
}
