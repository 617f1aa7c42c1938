/*
 * Connects the views of ScenicInfoCommentsItemView2 to it. The constructor looks up its fourteen
 * view fields by id and sets click listeners on comment_content and dianzan that forward to
 * mOnClick. unbind nulls every field and detaches both listeners, and the two clickable views are
 * kept here so that unbind can reach them.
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

public class ScenicInfoCommentsItemView2_ViewBinding implements Unbinder {
  private ScenicInfoCommentsItemView2 target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View commentContentView;

  private View dianzanView;

  public ScenicInfoCommentsItemView2_ViewBinding(ScenicInfoCommentsItemView2 target) {
    this(target, target);
  }

  public ScenicInfoCommentsItemView2_ViewBinding(final ScenicInfoCommentsItemView2 target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    View view;
    // comment_content is both a field and a click source, so it is found once, cast into the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.comment_content, "field 'commentContent' and method 'mOnClick'");
    target.commentContent = Utils.castView(view, R.id.comment_content, "field 'commentContent'", TextView.class);
    commentContentView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach mOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.namberText = Utils.findRequiredViewAsType(source, R.id.namber, "field 'namberText'", TextView.class);
    target.textdianzan = Utils.findRequiredViewAsType(source, R.id.textdianzan, "field 'textdianzan'", ImageView.class);
    target.commentConten2t = Utils.findRequiredViewAsType(source, R.id.comment_content2, "field 'commentConten2t'", TextView.class);
    target.commentTime2 = Utils.findRequiredViewAsType(source, R.id.comment_time2, "field 'commentTime2'", TextView.class);
    target.linears = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linears'", LinearLayout.class);
    target.linears2 = Utils.findRequiredViewAsType(source, R.id.line12, "field 'linears2'", LinearLayout.class);
    target.dianping = Utils.findRequiredViewAsType(source, R.id.images, "field 'dianping'", ImageView.class);
    target.nian = Utils.findRequiredViewAsType(source, R.id.nian, "field 'nian'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textzhankai, "field 'textView'", TextView.class);
    target.line13 = Utils.findRequiredViewAsType(source, R.id.line13, "field 'line13'", LinearLayout.class);
    // dianzan has no field of its own; it exists here only as the like click area, separate from
    // the textdianzan icon.
    view = Utils.findRequiredView(source, R.id.dianzan, "method 'mOnClick'");
    dianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScenicInfoCommentsItemView2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of running again.
    this.target = null;

    target.name = null;
    target.commentContent = null;
    target.commentTime = null;
    target.imageView = null;
    target.namberText = null;
    target.textdianzan = null;
    target.commentConten2t = null;
    target.commentTime2 = null;
    target.linears = null;
    target.linears2 = null;
    target.dianping = null;
    target.nian = null;
    target.textView = null;
    target.line13 = null;

    // Listeners are removed so the views no longer hold a reference back to the row after unbind.
    commentContentView.setOnClickListener(null);
    commentContentView = null;
    dianzanView.setOnClickListener(null);
    dianzanView = null;
  }
}
