/*
 * Generated-style ButterKnife binder for the feedback screen. The constructor looks up each
 * required view by id and stores it in the activity's fields. It sends the clicks of the image-add
 * view, the submit button and the header-left view to the activity's single onClick method. It
 * keeps those three views in its own fields so that unbind can remove their listeners later.
 * unbind can run only once; after that the binder holds nothing.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

/**
 * Binds the FeedbackActivity views and routes its clicks. unbind reverses both steps.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind; a null value here means the bindings are
     * already cleared.
     */
    private FeedbackActivity target;

    private View viewImageAdd;

    private View viewAddSubmit;

    private View viewHeaderLeft;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Binds against the window's decor view, so every id must be found somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
        target.mFeedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'mFeedbackContent'", EditText.class);
        target.mFeedbackContact = Utils.findRequiredViewAsType(source, R.id.feedback_contact, "field 'mFeedbackContact'", EditText.class);
        target.mTextSize = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'mTextSize'", TextView.class);
        target.mLine1pareImages = Utils.findRequiredViewAsType(source, R.id.line1pare_images, "field 'mLine1pareImages'", LinearLayout.class);
        // findRequiredView throws when the id is not in the layout; the quoted text names the
        // field and method in that error. The view is fetched once and then cast, because it
        // serves both as a field and as a click source.
        view = Utils.findRequiredView(source, R.id.image_add, "field 'mImageAdd' and method 'onClick'");
        target.mImageAdd = Utils.castView(view, R.id.image_add, "field 'mImageAdd'", ImageView.class);
        viewImageAdd = view;
        // All three listeners call the same target.onClick, so the activity must tell the sources
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_submit, "field 'mAddSubmit' and method 'onClick'");
        target.mAddSubmit = Utils.castView(view, R.id.add_submit, "field 'mAddSubmit'", Button.class);
        viewAddSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // header_left gets a click listener but no activity field; viewHeaderLeft is the only
        // reference unbind has to it.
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
        FeedbackActivity target = this.target;
        // Calling unbind a second time fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentText = null;
        target.mFeedbackContent = null;
        target.mFeedbackContact = null;
        target.mTextSize = null;
        target.mLine1pareImages = null;
        target.mImageAdd = null;
        target.mAddSubmit = null;

        // Listeners are removed as well as references, so a later click cannot reach the activity
        // after unbinding.
        viewImageAdd.setOnClickListener(null);
        viewImageAdd = null;
        viewAddSubmit.setOnClickListener(null);
        viewAddSubmit = null;
        viewHeaderLeft.setOnClickListener(null);
        viewHeaderLeft = null;
    }
}
