/*
 * Binds MassageInfoActivity's header button and four text views by id with Butter Knife and sends
 * header clicks to onClick. view7f09020b keeps the clicked view so unbind can detach its listener
 * after nulling the activity's fields; a second unbind throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class MassageInfoActivity_ViewBinding implements Unbinder {
  private MassageInfoActivity target;

  private View view7f09020b;

  /**
   * Uses the decor view as the root, so setContentView must have run first.
   */
  public MassageInfoActivity_ViewBinding(MassageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MassageInfoActivity_ViewBinding(final MassageInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if header_left is absent; the quoted text is used only in that error.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    // The title, time and content views are required; a missing id or a view that is not a
    // TextView fails binding here.
    target.mMassageInfoTitle = Utils.findRequiredViewAsType(source, R.id.massage_info_title, "field 'mMassageInfoTitle'", TextView.class);
    target.mMassageInfoTime = Utils.findRequiredViewAsType(source, R.id.massage_info_time, "field 'mMassageInfoTime'", TextView.class);
    target.mMassageInfoText = Utils.findRequiredViewAsType(source, R.id.massage_info_text, "field 'mMassageInfoText'", TextView.class);
  }

  @Override
  public void unbind() {
    MassageInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mMassageInfoTitle = null;
    target.mMassageInfoTime = null;
    target.mMassageInfoText = null;

    // Removing the listener drops the anonymous handler's reference to the activity.
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
