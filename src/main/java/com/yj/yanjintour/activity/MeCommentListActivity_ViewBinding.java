/*
 * Wires MeCommentListActivity to its layout: each view is looked up by id under one root view and
 * written into the activity's fields. Clicks on list_botton_vi, list_botton_go, button and
 * header_left all go to the single onClick(View), which is handed the clicked view so it can
 * branch on the id. The binder keeps its own references to those four views, because unbind needs
 * them to detach the listeners after the activity's fields are cleared. unbind works once; a
 * second call throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.yj.yanjintour.R;

/**
 * Binds the MeCommentListActivity views and routes its clicks. unbind reverses both steps.
 */
public class MeCommentListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets this to null, which is how a repeated unbind is detected.
     */
    private MeCommentListActivity target;

    /**
     * Held only so unbind can remove this view's click listener.
     */
    private View viewListBottonVi;

    private View viewListBottonGo;

    private View viewButton;

    /**
     * header_left has no field in the activity, so this is the only reference unbind can use to
     * detach its listener.
     */
    private View viewHeaderLeft;

    public MeCommentListActivity_ViewBinding(MeCommentListActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set and every id
        // below must exist somewhere in the window.
        this(target, target.getWindow().getDecorView());
    }

    public MeCommentListActivity_ViewBinding(final MeCommentListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class raises an exception that names the field,
        // rather than leaving the field null.
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
        // The view is found once and then cast, so the same object becomes both the field and the
        // click source.
        view = Utils.findRequiredView(source, R.id.list_botton_vi, "field 'mListBottonVi' and method 'onClick'");
        target.mListBottonVi = Utils.castView(view, R.id.list_botton_vi, "field 'mListBottonVi'", ImageView.class);
        viewListBottonVi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, so the one onClick method can tell the four sources
                // apart.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.list_botton_go, "field 'mListBottonGo' and method 'onClick'");
        target.mListBottonGo = Utils.castView(view, R.id.list_botton_go, "field 'mListBottonGo'", TextView.class);
        viewListBottonGo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'mRvService'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
        target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", TextView.class);
        viewButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRelativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'mRelativeLayout2'", RelativeLayout.class);
        target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
        // Looked up only to attach the listener; no activity field is assigned.
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
        viewHeaderLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeCommentListActivity target = this.target;
        // target is cleared before any other work, so a second call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentText = null;
        target.mListBottonVi = null;
        target.mListBottonGo = null;
        target.mRvService = null;
        target.mButton = null;
        target.mRelativeLayout2 = null;
        target.relativeLayout3 = null;

        // Each listener holds the activity through target, so it is detached before the binder
        // drops its own reference to the view.
        viewListBottonVi.setOnClickListener(null);
        viewListBottonVi = null;
        viewListBottonGo.setOnClickListener(null);
        viewListBottonGo = null;
        viewButton.setOnClickListener(null);
        viewButton = null;
        viewHeaderLeft.setOnClickListener(null);
        viewHeaderLeft = null;
    }
}
