/*
 * Connects the @BindView fields of RecommendNewHolder to the views in its row layout and clears
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind nulls the same fields and may run only once, with the stored target doubling as the
 * marker of whether that has happened. The player container and prepare view are not bound here;
 * the holder finds them itself with findViewById.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.WarpLinearLayout;

public class RecommendNewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private RecommendNewHolder target;

  public RecommendNewHolder_ViewBinding(RecommendNewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has another type, so a layout
    // lacking any of these ids fails when the row is created, not on first use.
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.userLayout, "field 'userLayout'", LinearLayout.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'imageLayout'", WarpLinearLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
    target.headImageView = Utils.findRequiredViewAsType(source, R.id.headImageView, "field 'headImageView'", ImageView.class);
    target.nickNameTextView = Utils.findRequiredViewAsType(source, R.id.nickNameTextView, "field 'nickNameTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
    target.placeTextView = Utils.findRequiredViewAsType(source, R.id.placeTextView, "field 'placeTextView'", TextView.class);
    target.followTextView = Utils.findRequiredViewAsType(source, R.id.followTextView, "field 'followTextView'", TextView.class);
    target.likeNumberTextView = Utils.findRequiredViewAsType(source, R.id.likeNumberTextView, "field 'likeNumberTextView'", TextView.class);
    target.shoucangNumberTextView = Utils.findRequiredViewAsType(source, R.id.shoucangNumberTextView, "field 'shoucangNumberTextView'", TextView.class);
    target.commentNumberTextView = Utils.findRequiredViewAsType(source, R.id.commentNumberTextView, "field 'commentNumberTextView'", TextView.class);
    target.likeImageView = Utils.findRequiredViewAsType(source, R.id.likeImageView, "field 'likeImageView'", ImageView.class);
    // Field name and view id differ by the trailing "l", so renaming either side means updating
    // this line and the @BindView on the holder.
    target.shoucangImageViewl = Utils.findRequiredViewAsType(source, R.id.shoucangImageView, "field 'shoucangImageViewl'", ImageView.class);
    target.likeLinearLayout = Utils.findRequiredViewAsType(source, R.id.likeLinearLayout, "field 'likeLinearLayout'", LinearLayout.class);
    target.shoucangLinearLayout = Utils.findRequiredViewAsType(source, R.id.shoucangLinearLayout, "field 'shoucangLinearLayout'", LinearLayout.class);
    target.upLoadTimeTextView = Utils.findRequiredViewAsType(source, R.id.upLoadTimeTextView, "field 'upLoadTimeTextView'", TextView.class);
    target.huati1 = Utils.findRequiredViewAsType(source, R.id.huati1, "field 'huati1'", TextView.class);
    target.weizhilin = Utils.findRequiredViewAsType(source, R.id.weizhilin, "field 'weizhilin'", LinearLayout.class);
    target.item_recommend = Utils.findRequiredViewAsType(source, R.id.item_recommend, "field 'item_recommend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendNewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so even a failure partway through leaves
    // this binder marked as cleared.
    this.target = null;

    // After this, any holder method that touches these views would throw a NullPointerException,
    // so unbind must come after the row's last bind.
    target.userLayout = null;
    target.imageLayout = null;
    target.videoLayout = null;
    target.headImageView = null;
    target.nickNameTextView = null;
    target.titleTextView = null;
    target.contentTextView = null;
    target.placeTextView = null;
    target.followTextView = null;
    target.likeNumberTextView = null;
    target.shoucangNumberTextView = null;
    target.commentNumberTextView = null;
    target.likeImageView = null;
    target.shoucangImageViewl = null;
    target.likeLinearLayout = null;
    target.shoucangLinearLayout = null;
    target.upLoadTimeTextView = null;
    target.huati1 = null;
    target.weizhilin = null;
    target.item_recommend = null;
  }
}
