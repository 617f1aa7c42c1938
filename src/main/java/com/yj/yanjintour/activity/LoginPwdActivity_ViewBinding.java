/*
 * Connects LoginPwdActivity to its layout: the constructor looks up four fields and seven
 * clickable views, failing if any is missing, and forwards each click to the activity's onClick.
 * The click views are kept in fields only so unbind can detach their listeners. unbind also clears
 * the activity's fields, after which this binding is spent.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class LoginPwdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which unbind uses to detect a second call.
   */
  private LoginPwdActivity target;

  private View loginSubmitView;
  private View backView;
  private View finView;
  private View wxLayoutView;
  private View wenanView;
  private View wenan1View;
  private View wenan2View;

  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    // Uses the window's decor view as the root, so lookups cover all content set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the member in the exception thrown when the id is missing or the
    // view has the wrong type.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    // login_submit is looked up once and used both as the loginSubmit field, after a cast to
    // Button, and as a click source.
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'loginSubmit' and method 'onClick'");
    target.loginSubmit = Utils.castView(view, R.id.login_submit, "field 'loginSubmit'", Button.class);
    loginSubmitView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable step posted with
    // the first one has run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.change, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fin, "method 'onClick'");
    finView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_layout, "method 'onClick'");
    wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenan, "method 'onClick'");
    wenanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenan1, "method 'onClick'");
    wenan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenan2, "method 'onClick'");
    wenan2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPwdActivity target = this.target;
    // Nulling target first makes a second unbind throw here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhone = null;
    target.loginPassword = null;
    target.loginSubmit = null;
    target.mCheckBox = null;

    // Removing the listeners drops the anonymous classes that reference the activity, so the views
    // stop holding it.
    loginSubmitView.setOnClickListener(null);
    loginSubmitView = null;
    backView.setOnClickListener(null);
    backView = null;
    finView.setOnClickListener(null);
    finView = null;
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    wenanView.setOnClickListener(null);
    wenanView = null;
    wenan1View.setOnClickListener(null);
    wenan1View = null;
    wenan2View.setOnClickListener(null);
    wenan2View = null;
  }
}
