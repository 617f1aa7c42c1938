/*
 * Wires InitPwsActivity's views and click handling. The constructor looks up the phone field, the
 * password field and the submit button in the given root view, which is the window's decor view by
 * default, and stores them on the activity. It then sends clicks on the submit button and on the
 * back view to onViewClicked through debouncing listeners, which drop rapid repeat clicks. unbind
 * undoes this: it nulls the fields and detaches both listeners, and it can run only once because a
 * second call throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class InitPwsActivity_ViewBinding implements Unbinder {
  private InitPwsActivity target;

  /**
   * Both held views are kept only so that unbind can remove the click listeners set in the
   * constructor.
   */
  private View view7f090315;

  private View view7f0900ad;

  public InitPwsActivity_ViewBinding(InitPwsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitPwsActivity_ViewBinding(final InitPwsActivity target, View source) {
    this.target = target;

    View view;
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    // findRequiredView throws if the layout lacks this id. The same view is stored as the
    // activity's Button field and kept here for unbind.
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
  public void unbind() {
    InitPwsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhone = null;
    target.loginPassword = null;
    target.Button = null;

    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
