/*
 * Binds PhonePayPwsCodeActivity's info text, code field, resend control and submit button from a
 * root view. It sends clicks on the resend control, the submit button and the header back control
 * to the activity's onViewClicked. Each clicked view is kept in a field so that unbind can detach
 * its listener. unbind also clears the activity's view fields, which runnable's null check on
 * textButton guards against. A second unbind throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PhonePayPwsCodeActivity_ViewBinding implements Unbinder {
  private PhonePayPwsCodeActivity target;

  private View view7f0906e4;

  private View view7f090315;

  private View view7f09020b;

  public PhonePayPwsCodeActivity_ViewBinding(PhonePayPwsCodeActivity target) {
    // The window's decor view is the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PhonePayPwsCodeActivity_ViewBinding(final PhonePayPwsCodeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw at once if the id is missing or the view has the wrong type.
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // One lookup serves both the textButton field and its click listener.
    view = Utils.findRequiredView(source, R.id.text_Button, "field 'textButton' and method 'onViewClicked'");
    target.textButton = Utils.castView(view, R.id.text_Button, "field 'textButton'", TextView.class);
    view7f0906e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    PhonePayPwsCodeActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInfo = null;
    target.editText = null;
    target.textButton = null;
    target.loginSubmit = null;

    // Each listener is removed before its view reference is dropped.
    view7f0906e4.setOnClickListener(null);
    view7f0906e4 = null;
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
