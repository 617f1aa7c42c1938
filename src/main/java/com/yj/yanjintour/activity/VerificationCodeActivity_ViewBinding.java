/*
 * Connects VerificationCodeActivity to its layout with ButterKnife. The constructor looks up four
 * views by id, stores them in the activity's fields, and routes clicks on the back image and the
 * resend label to the activity's onClick. unbind reverses this, clearing the fields and both
 * listeners so the binding no longer refers to the activity.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  private View pwdBackView;

  private View getVerificationCodeView;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole view tree.
   */
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
    // findRequiredView throws when the id is absent from the layout; the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.pwd_back, "field 'mPwdBack' and method 'onClick'");
    target.mPwdBack = Utils.castView(view, R.id.pwd_back, "field 'mPwdBack'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    pwdBackView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mVerificationCodePleace = Utils.findRequiredViewAsType(source, R.id.verification_code_pleace, "field 'mVerificationCodePleace'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'mGetVerificationCode' and method 'onClick'");
    target.mGetVerificationCode = Utils.castView(view, R.id.get_verification_code, "field 'mGetVerificationCode'", TextView.class);
    getVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // A second unbind fails fast because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneNumber = null;
    target.mPwdBack = null;
    target.mVerificationCodePleace = null;
    target.mGetVerificationCode = null;

    pwdBackView.setOnClickListener(null);
    pwdBackView = null;
    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
  }
}
