/*
 * ButterKnife view binding for EditMyWorkActivity: looks up each @BindView field in the given root
 * view, casts it to the field's type, and attaches click listeners that forward to target.onClick
 * for the six ids in the @OnClick list. The clickable views are also kept in their own fields so
 * unbind can detach their listeners. unbind nulls every field and may run once; a second call
 * throws IllegalStateException.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ContainsEmojiEditText;

public class EditMyWorkActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private EditMyWorkActivity target;

  private View view7f0900ca;

  private View view7f0900cb;

  private View view7f0900e9;

  private View view7f090113;

  private View view7f0900b7;

  private View view7f09024f;

  public EditMyWorkActivity_ViewBinding(EditMyWorkActivity target) {
    // Binds against the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public EditMyWorkActivity_ViewBinding(final EditMyWorkActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.albumNameEditText = Utils.findRequiredViewAsType(source, R.id.albumNameEditText, "field 'albumNameEditText'", ContainsEmojiEditText.class);
    // findRequiredView fails if the id is absent from source; the description string names the
    // field and method for that failure message.
    view = Utils.findRequiredView(source, R.id.deleteAlbumNameEditText, "field 'deleteAlbumNameEditText' and method 'onClick'");
    target.deleteAlbumNameEditText = Utils.castView(view, R.id.deleteAlbumNameEditText, "field 'deleteAlbumNameEditText'", ImageView.class);
    view7f0900e9 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, then calls doClick, which passes the view to target.onClick where the id picks
    // the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.albumSubNameEditText = Utils.findRequiredViewAsType(source, R.id.albumSubNameEditText, "field 'albumSubNameEditText'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.deleteAlbumSubNameEditText, "field 'deleteAlbumSubNameEditText' and method 'onClick'");
    target.deleteAlbumSubNameEditText = Utils.castView(view, R.id.deleteAlbumSubNameEditText, "field 'deleteAlbumSubNameEditText'", ImageView.class);
    view7f0900ca = view;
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
    // The layout id line1pare_images is bound to the field linearLayout, which holds the image
    // views.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.line1pare_images, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_add, "field 'mImageAdd' and method 'onClick'");
    target.mImageAdd = Utils.castView(view, R.id.image_add, "field 'mImageAdd'", ImageView.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTab, "field 'mAddTab' and method 'onClick'");
    target.mAddTab = Utils.castView(view, R.id.addTab, "field 'mAddTab'", LinearLayout.class);
    view7f09024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRelativeLayouts = Utils.findRequiredViewAsType(source, R.id.RelativeLayouts, "field 'mRelativeLayouts'", RelativeLayout.class);
    // header_left has a listener but no field, since the activity only needs its click.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recodeNextTextView is the submit button; like header_left it is only listened to, not
    // stored.
    view = Utils.findRequiredView(source, R.id.recodeNextTextView, "method 'onClick'");
    view7f090113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditMyWorkActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields keeps the activity from holding views after unbinding.
    target.contentText = null;
    target.albumNameEditText = null;
    target.deleteAlbumNameEditText = null;
    target.albumSubNameEditText = null;
    target.deleteAlbumSubNameEditText = null;
    target.albumPriceEditView = null;
    target.viewLayout = null;
    target.jingquName = null;
    target.jingdian = null;
    target.viewImageView = null;
    target.linearLayout = null;
    target.mImageAdd = null;
    target.mAddTab = null;
    target.mRelativeLayouts = null;

    // Each stored view has its listener removed, breaking the listener's reference back to the
    // activity.
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
  }
}
