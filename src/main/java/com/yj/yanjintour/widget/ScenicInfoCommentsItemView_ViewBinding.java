/*
 * Binder for ScenicInfoCommentsItemView. The constructor looks up each view under source by id,
 * checks its type and writes it into the target's fields. It also attaches debounced click
 * listeners that forward to the target's handlers. It keeps the target and the two clickable views
 * so that unbind can undo all of this exactly once.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

/**
 * Binds the eleven ScenicInfoCommentsItemView views, routes clicks on dianzan to mOnClick and on
 * comment_content to mOnClicks. unbind reverses both steps.
 */
public class ScenicInfoCommentsItemView_ViewBinding implements Unbinder {
    private ScenicInfoCommentsItemView target;

    private View viewCommentContent;

    private View viewDianzan;

    public ScenicInfoCommentsItemView_ViewBinding(ScenicInfoCommentsItemView target) {
        // With one argument, the item view is its own root, so ids are searched inside the view
        // itself.
        this(target, target);
    }

    public ScenicInfoCommentsItemView_ViewBinding(final ScenicInfoCommentsItemView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // text names the field in the message. The layout must therefore contain every id used
        // here.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
        // comment_content is both a field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.comment_content, "field 'commentContent' and method 'mOnClicks'");
        target.commentContent = Utils.castView(view, R.id.comment_content, "field 'commentContent'", TextView.class);
        viewCommentContent = view;
        // The debouncing listener filters rapid repeat clicks before doClick, which passes the
        // clicked view to the target's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnClicks(p0);
            }
        });
        target.commentTime2 = Utils.findRequiredViewAsType(source, R.id.comment_time2, "field 'commentTime2'", TextView.class);
        target.commentConten2t = Utils.findRequiredViewAsType(source, R.id.comment_content2, "field 'commentConten2t'", TextView.class);
        target.namberText = Utils.findRequiredViewAsType(source, R.id.namber, "field 'namberText'", TextView.class);
        target.textdianzan = Utils.findRequiredViewAsType(source, R.id.textdianzan, "field 'textdianzan'", ImageView.class);
        target.dianping = Utils.findRequiredViewAsType(source, R.id.dianping, "field 'dianping'", ImageView.class);
        target.linears2 = Utils.findRequiredViewAsType(source, R.id.line12, "field 'linears2'", LinearLayout.class);
        target.linears = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linears'", LinearLayout.class);
        // dianzan has no field. Only its view is kept, so that unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.dianzan, "method 'mOnClick'");
        viewDianzan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScenicInfoCommentsItemView target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.name = null;
        target.commentTime = null;
        target.commentContent = null;
        target.commentTime2 = null;
        target.commentConten2t = null;
        target.namberText = null;
        target.textdianzan = null;
        target.dianping = null;
        target.linears2 = null;
        target.linears = null;

        // Both listeners capture target, so detaching them ends the views' references to it, along
        // with the fields cleared above.
        viewCommentContent.setOnClickListener(null);
        viewCommentContent = null;
        viewDianzan.setOnClickListener(null);
        viewDianzan = null;
    }
}
