/*
 * Connects ScenicInfoZJCommentsItemView's annotated fields to the views in its inflated layout and
 * routes clicks on the dianzan view to mOnClick. The constructor looks up each id in source, casts
 * the view to the field's type, and keeps the dianzan view so that unbind can detach its listener.
 * unbind clears every field and the listener, and it can succeed only once per binding.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ScenicInfoZJCommentsItemView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used as the already-cleared flag.
   */
  private ScenicInfoZJCommentsItemView target;

  /**
   * Held apart from target.dianzan because unbind nulls that field before it removes the listener.
   */
  private View dianzanView;

  /**
   * The one-argument form searches the row itself, which works because the row inflates its layout
   * into itself.
   */
  public ScenicInfoZJCommentsItemView_ViewBinding(ScenicInfoZJCommentsItemView target) {
    this(target, target);
  }

  public ScenicInfoZJCommentsItemView_ViewBinding(final ScenicInfoZJCommentsItemView target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has a different type,
    // so a layout change fails at bind time rather than as a later null.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.zhunjiname = Utils.findRequiredViewAsType(source, R.id.zhunjiname, "field 'zhunjiname'", TextView.class);
    target.commentConten2t = Utils.findRequiredViewAsType(source, R.id.comment_content2, "field 'commentConten2t'", TextView.class);
    target.commentTime2 = Utils.findRequiredViewAsType(source, R.id.comment_time2, "field 'commentTime2'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.linears = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linears'", LinearLayout.class);
    target.linears2 = Utils.findRequiredViewAsType(source, R.id.line12, "field 'linears2'", LinearLayout.class);
    target.dianping = Utils.findRequiredViewAsType(source, R.id.dianping, "field 'dianping'", ImageView.class);
    // Found as a plain View first so it can serve both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.dianzan, "field 'dianzan' and method 'mOnClick'");
    target.dianzan = Utils.castView(view, R.id.dianzan, "field 'dianzan'", TextView.class);
    dianzanView = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled, so a quick double tap runs mOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScenicInfoZJCommentsItemView target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so from this point the binding counts as released.
    this.target = null;

    target.name = null;
    target.commentContent = null;
    target.commentTime = null;
    target.imageView = null;
    target.zhunjiname = null;
    target.commentConten2t = null;
    target.commentTime2 = null;
    target.textName = null;
    target.linears = null;
    target.linears2 = null;
    target.dianping = null;
    target.dianzan = null;

    // Removing the listener drops the view's reference back to target held through the anonymous
    // class.
    dianzanView.setOnClickListener(null);
    dianzanView = null;
  }
}
