/*
 * Connects IRecordOneActivity's annotated fields to the views in its layout and routes clicks to
 * its onClick. The constructor looks up each view by id from the given root and casts it to the
 * field's type. It attaches a debouncing listener to six clickable views and keeps those six views
 * in fields so unbind can detach the listeners later. unbind may run once; afterwards the
 * activity's view fields are null and the clickable views no longer call back into it.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ContainsEmojiEditText;

public class IRecordOneActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; a null here marks the binding as already cleared.
     */
    private IRecordOneActivity target;

    /**
     * The six clickable views, kept so unbind can remove their listeners; the first four also back
     * activity fields, the last two only have a click handler.
     */
    private View view2131297624;
    private View view2131296609;
    private View view2131296610;
    private View view2131297634;
    private View view2131296525;
    private View view2131296779;

    public IRecordOneActivity_ViewBinding(IRecordOneActivity target) {
        // Uses the window's decor view as the search root, so the activity must already have set
        // its content view or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public IRecordOneActivity_ViewBinding(final IRecordOneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
        // or the view has another type, so a layout that drops one of these ids fails at bind time
        // rather than later with a null.
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
        target.albumNameEditText = Utils.findRequiredViewAsType(source, R.id.albumNameEditText, "field 'albumNameEditText'", ContainsEmojiEditText.class);
        // For clickable fields the view is fetched once, cast for the field, stored for unbind and
        // given a listener; the description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.deleteAlbumNameEditText, "field 'deleteAlbumNameEditText' and method 'onClick'");
        target.deleteAlbumNameEditText = Utils.castView(view, R.id.deleteAlbumNameEditText, "field 'deleteAlbumNameEditText'", ImageView.class);
        view2131296609 = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, which keeps a
        // double tap on Next from starting IRecordTwoActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.albumSubNameEditText = Utils.findRequiredViewAsType(source, R.id.albumSubNameEditText, "field 'albumSubNameEditText'", ContainsEmojiEditText.class);
        view = Utils.findRequiredView(source, R.id.deleteAlbumSubNameEditText, "field 'deleteAlbumSubNameEditText' and method 'onClick'");
        target.deleteAlbumSubNameEditText = Utils.castView(view, R.id.deleteAlbumSubNameEditText, "field 'deleteAlbumSubNameEditText'", ImageView.class);
        view2131296610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recodeNextTextView, "field 'recodeNextTextView' and method 'onClick'");
        target.recodeNextTextView = Utils.castView(view, R.id.recodeNextTextView, "field 'recodeNextTextView'", TextView.class);
        view2131297624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recordViewEditText, "field 'recordViewEditText' and method 'onClick'");
        target.recordViewEditText = Utils.castView(view, R.id.recordViewEditText, "field 'recordViewEditText'", TextView.class);
        view2131297634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.albumPriceEditView = Utils.findRequiredViewAsType(source, R.id.albumPriceEditView, "field 'albumPriceEditView'", ContainsEmojiEditText.class);
        target.viewLayout = Utils.findRequiredViewAsType(source, R.id.viewLayout, "field 'viewLayout'", RelativeLayout.class);
        target.jingquName = Utils.findRequiredViewAsType(source, R.id.jingquName, "field 'jingquName'", TextView.class);
        target.jingdian = Utils.findRequiredViewAsType(source, R.id.jingdian, "field 'jingdian'", TextView.class);
        target.viewImageView = Utils.findRequiredViewAsType(source, R.id.viewImageView, "field 'viewImageView'", ImageView.class);
        target.imagess = Utils.findRequiredViewAsType(source, R.id.imagess, "field 'imagess'", ImageView.class);
        // chongxuan and header_left have no matching fields in the activity, so only their
        // listener is attached and the view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.chongxuan, "method 'onClick'");
        view2131296525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
        view2131296779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IRecordOneActivity target = this.target;
        // A second unbind call fails fast instead of dereferencing the already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the steps below means the guard above trips on any later call,
        // even if one of those steps throws.
        this.target = null;

        // Nulling the view fields drops the activity's references to its layout; code that touches
        // them after unbind gets a NullPointerException.
        target.contentText = null;
        target.albumNameEditText = null;
        target.deleteAlbumNameEditText = null;
        target.albumSubNameEditText = null;
        target.deleteAlbumSubNameEditText = null;
        target.recodeNextTextView = null;
        target.recordViewEditText = null;
        target.albumPriceEditView = null;
        target.viewLayout = null;
        target.jingquName = null;
        target.jingdian = null;
        target.viewImageView = null;
        target.imagess = null;

        // Removing each listener cuts the link from the views to the anonymous listeners, which
        // hold a reference to the activity.
        view2131296609.setOnClickListener(null);
        view2131296609 = null;
        view2131296610.setOnClickListener(null);
        view2131296610 = null;
        view2131297624.setOnClickListener(null);
        view2131297624 = null;
        view2131297634.setOnClickListener(null);
        view2131297634 = null;
        view2131296525.setOnClickListener(null);
        view2131296525 = null;
        view2131296779.setOnClickListener(null);
        view2131296779 = null;
    }
}
