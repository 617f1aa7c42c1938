/*
 * Binds the password-setting screen's views to fields on SettingPwdActivity and sends taps on four
 * of those views to the activity's single onClick handler. The lookup root is either a given view
 * or, with the one-argument constructor, the window's decor view. A required view that is missing
 * makes the lookup throw, and the description string names the field in that error. Each clickable
 * view is also kept in a field, so that unbind can detach its listener before the bindings are
 * dropped. unbind clears target, so it can run only once per binding.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class SettingPwdActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, and a second unbind call
   * checks for that null.
   */
  private SettingPwdActivity target;

  /**
   * This field and the three below hold the clickable views, so that unbind can remove their
   * listeners even after the activity's fields are nulled.
   */
  private View view2131231133;

  private View view2131231702;

  private View view2131231420;

  private View view2131231177;

  public SettingPwdActivity_ViewBinding(SettingPwdActivity target) {
    // Uses the whole window content as the root, so each view is found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPwdActivity_ViewBinding(final SettingPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mInputPwdPleace = Utils.findRequiredViewAsType(source, R.id.input_pwd_pleace, "field 'mInputPwdPleace'", EditText.class);
    // The same view fills the field and receives the listener. The description covers both, so a
    // lookup failure names the field and the handler method.
    view = Utils.findRequiredView(source, R.id.pwd_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.pwd_back, "field 'mBack'", ImageView.class);
    view2131231133 = view;
    // The debouncing wrapper filters rapid repeated taps before forwarding. The activity tells the
    // views apart inside onClick by the view it is handed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_next, "field 'mToNext' and method 'onClick'");
    target.mToNext = Utils.castView(view, R.id.to_next, "field 'mToNext'", Button.class);
    view2131231702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_changing, "field 'mPasswordChanging' and method 'onClick'");
    target.mPasswordChanging = Utils.castView(view, R.id.password_changing, "field 'mPasswordChanging'", TextView.class);
    view2131231420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'mForgotPassword' and method 'onClick'");
    target.mForgotPassword = Utils.castView(view, R.id.forgot_password, "field 'mForgotPassword'", TextView.class);
    view2131231177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPwdActivity target = this.target;
    // Guards against a double unbind. Without it, the listener removal below would run on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputPwdPleace = null;
    target.mBack = null;
    target.mToNext = null;
    target.mPasswordChanging = null;
    target.mForgotPassword = null;

    // Detaches each listener so the views no longer reach the activity through the anonymous
    // listener classes.
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131231702.setOnClickListener(null);
    view2131231702 = null;
    view2131231420.setOnClickListener(null);
    view2131231420 = null;
    view2131231177.setOnClickListener(null);
    view2131231177 = null;
  }
}
