/*
 * Binds the child views of a ScenicInfoMeCommentsItemView. The constructor looks up each required
 * id in the source view and stores it in the matching field, cast to its type, and unbind sets
 * those fields back to null. No click listeners are set here, so unbind has none to remove.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.StarsView;

public class ScenicInfoMeCommentsItemView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already undone.
   */
  private ScenicInfoMeCommentsItemView target;

  public ScenicInfoMeCommentsItemView_ViewBinding(ScenicInfoMeCommentsItemView target) {
    // With one argument the item view itself is the source, so ids are searched among its own
    // children.
    this(target, target);
  }

  public ScenicInfoMeCommentsItemView_ViewBinding(ScenicInfoMeCommentsItemView target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or holds a view of another type, so the inflated
    // layout must supply all ten views.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.namberText = Utils.findRequiredViewAsType(source, R.id.namber, "field 'namberText'", TextView.class);
    target.textdianzan = Utils.findRequiredViewAsType(source, R.id.textdianzan, "field 'textdianzan'", ImageView.class);
    target.linears = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linears'", LinearLayout.class);
    target.dianping = Utils.findRequiredViewAsType(source, R.id.dianping, "field 'dianping'", ImageView.class);
    target.imageBox = Utils.findRequiredViewAsType(source, R.id.image_box, "field 'imageBox'", ImageView.class);
    target.mStarsView = Utils.findRequiredViewAsType(source, R.id.stars_View, "field 'mStarsView'", StarsView.class);
  }

  @Override
  public void unbind() {
    ScenicInfoMeCommentsItemView target = this.target;
    // Calling unbind a second time throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.commentContent = null;
    target.commentTime = null;
    target.imageView = null;
    target.namberText = null;
    target.textdianzan = null;
    target.linears = null;
    target.dianping = null;
    target.imageBox = null;
    target.mStarsView = null;
  }
}
