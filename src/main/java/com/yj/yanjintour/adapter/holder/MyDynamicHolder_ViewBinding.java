/*
 * Connects MyDynamicHolder's fifteen @BindView fields to the views of its row layout and later
 * disconnects them. The constructor runs once per holder, with source as the row's root view, and
 * each lookup is independent, so their order does not matter. unbind nulls exactly the fields the
 * constructor set, which drops the holder's references to the row's views.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.WarpLinearLayout;

public class MyDynamicHolder_ViewBinding implements Unbinder {
  private MyDynamicHolder target;

  @UiThread
  public MyDynamicHolder_ViewBinding(MyDynamicHolder target, View source) {
    this.target = target;

    // list_item_btn and list_item_container are the views that setData later passes to the video
    // helper, so a layout change to either affects playback.
    target.list_item_btn = Utils.findRequiredViewAsType(source, R.id.list_item_btn, "field 'list_item_btn'", ImageView.class);
    target.list_item_container = Utils.findRequiredViewAsType(source, R.id.list_item_container, "field 'list_item_container'", FrameLayout.class);
    // The type check means the layout must declare this id as WarpLinearLayout or a subclass; a
    // plain LinearLayout there fails at bind time.
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", WarpLinearLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
    target.placeTextView = Utils.findRequiredViewAsType(source, R.id.placeTextView, "field 'placeTextView'", TextView.class);
    target.likeNumberTextView = Utils.findRequiredViewAsType(source, R.id.likeNumberTextView, "field 'likeNumberTextView'", TextView.class);
    target.shoucangNumberTextView = Utils.findRequiredViewAsType(source, R.id.shoucangNumberTextView, "field 'shoucangNumberTextView'", TextView.class);
    target.deleteImageView = Utils.findRequiredViewAsType(source, R.id.deleteImageView, "field 'deleteImageView'", ImageView.class);
    target.huati1 = Utils.findRequiredViewAsType(source, R.id.huati1, "field 'huati1'", TextView.class);
    target.likeLinearLayout = Utils.findRequiredViewAsType(source, R.id.likeLinearLayout, "field 'likeLinearLayout'", LinearLayout.class);
    target.commentNumberTextView = Utils.findRequiredViewAsType(source, R.id.commentNumberTextView, "field 'commentNumberTextView'", TextView.class);
    target.shoucangLinearLayout = Utils.findRequiredViewAsType(source, R.id.shoucangLinearLayout, "field 'shoucangLinearLayout'", LinearLayout.class);
    // A missing id or a wrong view type makes the lookup throw an exception naming the field, so a
    // broken layout fails when the holder is created, not later in setData.
    target.weizhilin = Utils.findRequiredViewAsType(source, R.id.weizhilin, "field 'weizhilin'", LinearLayout.class);
  }

  /**
   * Throws if called twice, because the first call clears target before it nulls the fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyDynamicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, so the check above rejects any later call.
    this.target = null;

    target.list_item_btn = null;
    target.list_item_container = null;
    target.imageLayout = null;
    target.videoLayout = null;
    target.titleTextView = null;
    target.contentTextView = null;
    target.placeTextView = null;
    target.likeNumberTextView = null;
    target.shoucangNumberTextView = null;
    target.deleteImageView = null;
    target.huati1 = null;
    target.likeLinearLayout = null;
    target.commentNumberTextView = null;
    target.shoucangLinearLayout = null;
    target.weizhilin = null;
  }
}
