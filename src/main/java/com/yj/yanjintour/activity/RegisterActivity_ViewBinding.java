/*
 * Binds a RegisterActivity's views to its fields and sends clicks from nine views to
 * target.onViewClicked, then undoes both on unbind. The constructor looks up each required view
 * under source, casts the five that become target fields, and keeps every clickable view in its
 * own field so that unbind can detach its listener later. unbind may run once per binding; a
 * second call throws IllegalStateException because target is already null.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared, which is what unbind checks first.
   */
  private RegisterActivity target;

  /**
   * Keeps the verify view so unbind can remove its listener; the view fields below do the same for
   * their own clickable views.
   */
  private View view7f08026f;

  private View view7f080380;

  private View view7f080265;

  private View view7f0803de;

  private View view7f0802d2;

  private View view7f0802df;

  private View view7f0802e5;

  private View view7f0802e6;

  private View view7f0802e3;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set;
    // ButterKnife's required lookups throw when an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the quoted text only names the
    // field in that error message.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    // verify is both a field and a click source, so it is found once, cast for the field, and kept
    // uncast for unbind.
    view = Utils.findRequiredView(source, R.id.verify, "field 'verify' and method 'onViewClicked'");
    target.verify = Utils.castView(view, R.id.verify, "field 'verify'", TextView.class);
    view7f08026f = view;
    // ButterKnife's debouncing listener ignores a click that arrives while the previous one is
    // still pending, so a fast double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same handler and pass the clicked view, so the handler can
        // tell the sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_submit, "field 'Button' and method 'onViewClicked'");
    target.Button = Utils.castView(view, R.id.login_submit, "field 'Button'", Button.class);
    view7f080380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is only bound as a field; it gets no click listener.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.change, "field 'mCheckBox'", CheckBox.class);
    // From here on each view is bound only for clicks; no field on target receives it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f080265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_layout, "method 'onViewClicked'");
    view7f0803de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_text, "method 'onViewClicked'");
    view7f0802d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenan, "method 'onViewClicked'");
    view7f0802df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenan1, "method 'onViewClicked'");
    view7f0802e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wenan2, "method 'onViewClicked'");
    view7f0802e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tourist_text, "method 'onViewClicked'");
    view7f0802e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before anything else, so a repeated unbind
    // reaches the throw.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer references its views after unbinding.
    target.loginPhone = null;
    target.loginPassword = null;
    target.verify = null;
    target.Button = null;
    target.mCheckBox = null;

    // Removing each listener first drops the anonymous listener's hold on target before the view
    // reference itself is released.
    view7f08026f.setOnClickListener(null);
    view7f08026f = null;
    view7f080380.setOnClickListener(null);
    view7f080380 = null;
    view7f080265.setOnClickListener(null);
    view7f080265 = null;
    view7f0803de.setOnClickListener(null);
    view7f0803de = null;
    view7f0802d2.setOnClickListener(null);
    view7f0802d2 = null;
    view7f0802df.setOnClickListener(null);
    view7f0802df = null;
    view7f0802e5.setOnClickListener(null);
    view7f0802e5 = null;
    view7f0802e6.setOnClickListener(null);
    view7f0802e6 = null;
    view7f0802e3.setOnClickListener(null);
    view7f0802e3 = null;
  }
}
