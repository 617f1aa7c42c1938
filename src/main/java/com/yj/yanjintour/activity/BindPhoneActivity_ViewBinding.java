/*
 * Binds BindPhoneActivity's views from a root view and sends three kinds of click to it. The
 * constructor looks up each required view. It stores the two text inputs, the verify text view and
 * the submit button in the activity's fields. It attaches a debouncing click listener to verify,
 * submit and back, and each listener calls onViewClicked with the clicked view. The three
 * clickable views are also kept here so unbind can detach their listeners. unbind clears the
 * activity fields and the listeners, and a second call throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View view7f09087b;

  private View view7f090315;

  private View view7f0900ad;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    // findRequiredView throws when the id is not in the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.verify, "field 'verify' and method 'onViewClicked'");
    target.verify = Utils.castView(view, R.id.verify, "field 'verify'", TextView.class);
    view7f09087b = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'Button' and method 'onViewClicked'");
    target.Button = Utils.castView(view, R.id.login_submit, "field 'Button'", Button.class);
    view7f090315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above.
    this.target = null;

    target.loginPhone = null;
    target.loginPassword = null;
    target.verify = null;
    target.Button = null;

    view7f09087b.setOnClickListener(null);
    view7f09087b = null;
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
