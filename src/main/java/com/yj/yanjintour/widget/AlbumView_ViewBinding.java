/*
 * Connects an AlbumView to its child views. The constructor finds each required view by id inside
 * the source view, casts it and stores it in the target's fields. It also gives the cover image a
 * debounced click listener that calls onViewClicked. unbind reverses this by clearing the fields
 * and that listener.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class AlbumView_ViewBinding implements Unbinder {
    private AlbumView target;
    private View imageView;

    public AlbumView_ViewBinding(AlbumView target) {
        // With one argument, the view itself is the root searched for its children.
        this(target, target);
    }

    public AlbumView_ViewBinding(final AlbumView target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws here at bind time, with the field name in the
        // message.
        view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onViewClicked'");
        target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
        // The cover image is kept here so unbind can still remove its click listener after the
        // target's field is cleared.
        imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mFreeImage = Utils.findRequiredViewAsType(source, R.id.free_image, "field 'mFreeImage'", ImageView.class);
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
        target.mControlImage = Utils.findRequiredViewAsType(source, R.id.control_image, "field 'mControlImage'", ImageView.class);
        target.mDurationText = Utils.findRequiredViewAsType(source, R.id.duration_text, "field 'mDurationText'", TextView.class);
        target.mImageViewHeaderCard = Utils.findRequiredViewAsType(source, R.id.image_view_header_card, "field 'mImageViewHeaderCard'", CardView.class);
    }

    @Override
    public void unbind() {
        AlbumView target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mImage = null;
        target.mFreeImage = null;
        target.mContentText = null;
        target.mControlImage = null;
        target.mDurationText = null;
        target.mImageViewHeaderCard = null;
        imageView.setOnClickListener(null);
        imageView = null;

    }
}
