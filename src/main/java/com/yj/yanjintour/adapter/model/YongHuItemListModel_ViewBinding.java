/*
 * Ties the views of an inflated list-item layout to the matching fields of a YongHuItemListModel,
 * then clears those links again. The constructor looks up each required view by id inside source,
 * casts it to the field's type and stores it on the model. unbind() nulls every one of those
 * fields and the stored target. It must follow the constructor and may run only once, because a
 * second call throws.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.WarpLinearLayout;

public class YongHuItemListModel_ViewBinding implements Unbinder {
  /**
   * The model whose fields are filled in; it is set to null in unbind(), and that null is how a
   * repeated unbind is detected.
   */
  private YongHuItemListModel target;

  public YongHuItemListModel_ViewBinding(YongHuItemListModel target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if source has no view with that id or
    // the view has another type, so the layout must contain all fourteen ids.
    target.list_item_btn = Utils.findRequiredViewAsType(source, R.id.list_item_btn, "field 'list_item_btn'", ImageView.class);
    target.list_item_container = Utils.findRequiredViewAsType(source, R.id.list_item_container, "field 'list_item_container'", FrameLayout.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", WarpLinearLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
    target.placeTextView = Utils.findRequiredViewAsType(source, R.id.placeTextView, "field 'placeTextView'", TextView.class);
    target.likeNumberTextView = Utils.findRequiredViewAsType(source, R.id.likeNumberTextView, "field 'likeNumberTextView'", TextView.class);
    target.shoucangNumberTextView = Utils.findRequiredViewAsType(source, R.id.shoucangNumberTextView, "field 'shoucangNumberTextView'", TextView.class);
    target.commentNumberTextView = Utils.findRequiredViewAsType(source, R.id.commentNumberTextView, "field 'commentNumberTextView'", TextView.class);
    target.huati1 = Utils.findRequiredViewAsType(source, R.id.huati1, "field 'huati1'", TextView.class);
    target.likeLinearLayout = Utils.findRequiredViewAsType(source, R.id.likeLinearLayout, "field 'likeLinearLayout'", LinearLayout.class);
    target.shoucangLinearLayout = Utils.findRequiredViewAsType(source, R.id.shoucangLinearLayout, "field 'shoucangLinearLayout'", LinearLayout.class);
    target.weizhilin = Utils.findRequiredViewAsType(source, R.id.weizhilin, "field 'weizhilin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copy to a local, then null the field before clearing views, so any later call sees the
    // cleared state and throws.
    YongHuItemListModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the layout be collected even while the model object itself
    // stays alive.
    target.list_item_btn = null;
    target.list_item_container = null;
    target.imageLayout = null;
    target.videoLayout = null;
    target.titleTextView = null;
    target.contentTextView = null;
    target.placeTextView = null;
    target.likeNumberTextView = null;
    target.shoucangNumberTextView = null;
    target.commentNumberTextView = null;
    target.huati1 = null;
    target.likeLinearLayout = null;
    target.shoucangLinearLayout = null;
    target.weizhilin = null;
  }
}
