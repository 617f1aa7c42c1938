/*
 * Butter Knife view binding for MyAccountActivity: assigns the four field-backed views and
 * attaches debouncing click listeners that forward to onViewClicked for share_share, header_left,
 * recharge and withdraw. header_left, recharge and withdraw are looked up only to attach listeners
 * and have no field in the activity. unbind nulls the four fields, removes the four listeners and
 * may run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  /**
   * The four clickable views are stored here, since three of them have no activity field through
   * which unbind could reach them.
   */
  private View view7f09063b;

  private View view7f09020b;

  private View view7f090557;

  private View view7f0908ba;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; it is used for views that need a field
    // but no click binding.
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.moneyDecimals = Utils.findRequiredViewAsType(source, R.id.money_decimals, "field 'moneyDecimals'", TextView.class);
    // share_share has both a field and a click binding, so it is found once, cast, then given a
    // listener.
    view = Utils.findRequiredView(source, R.id.share_share, "field 'shareShare' and method 'onViewClicked'");
    target.shareShare = Utils.castView(view, R.id.share_share, "field 'shareShare'", ImageView.class);
    view7f09063b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because header_left has no field in this activity.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge, "method 'onViewClicked'");
    view7f090557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw, "method 'onViewClicked'");
    view7f0908ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.money = null;
    target.moneyDecimals = null;
    target.shareShare = null;

    // Each stored view loses its listener, so no anonymous class still refers to the activity
    // through target.
    view7f09063b.setOnClickListener(null);
    view7f09063b = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f090557.setOnClickListener(null);
    view7f090557 = null;
    view7f0908ba.setOnClickListener(null);
    view7f0908ba = null;
  }
}
