/*
 * Binds PayPwsSettingActivity's password layout and submit button from a root view, and sends
 * clicks on the submit button and the header back control to the activity's onViewClicked. The
 * constructor fills the activity's fields and keeps each clicked view in a field so that unbind
 * can later detach its listener. unbind may run only once, since it clears the target it checks.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ItemPasswordLayout;

public class PayPwsSettingActivity_ViewBinding implements Unbinder {
  private PayPwsSettingActivity target;

  private View view7f090315;

  private View view7f09020b;

  /**
   * The window's decor view is the root, so the activity's content view must already be set when
   * this runs.
   */
  public PayPwsSettingActivity_ViewBinding(PayPwsSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayPwsSettingActivity_ViewBinding(final PayPwsSettingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw at once if the id is missing or has the wrong type, instead of
    // leaving a null field.
    target.actZhifubaoIPLayout = Utils.findRequiredViewAsType(source, R.id.act_zhifubao_IPLayout, "field 'actZhifubaoIPLayout'", ItemPasswordLayout.class);
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'loginSubmit' and method 'onViewClicked'");
    target.loginSubmit = Utils.castView(view, R.id.login_submit, "field 'loginSubmit'", Button.class);
    view7f090315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayPwsSettingActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actZhifubaoIPLayout = null;
    target.loginSubmit = null;

    // Listeners are detached before the view references are dropped.
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
