/*
 * Binds the fields of a SettingActvity and wires six clickable views, all to onViewClicked, which
 * branches on the view id. Four of these views are also stored in activity fields. header_left and
 * app_upData only get listeners. This class keeps each clickable view in its own field so that
 * unbind can remove the listener after clearing the activity's fields. unbind works once and
 * throws on a second call.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class SettingActvity_ViewBinding implements Unbinder {
  private SettingActvity target;

  /**
   * One field for each clickable view. These fields are used only in unbind to detach the
   * listeners.
   */
  private View line1pare4View;

  private View loginpwSettingView;

  private View aboutUsView;

  private View logLoginView;

  private View headerLeftView;

  private View appUpDataView;

  public SettingActvity_ViewBinding(SettingActvity target) {
    // The decor view is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActvity_ViewBinding(final SettingActvity target, View source) {
    this.target = target;

    // The same local variable is reused for every lookup, so each view is saved to its own field
    // before the next lookup overwrites it.
    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.textOne = Utils.findRequiredViewAsType(source, R.id.text_one, "field 'textOne'", TextView.class);
    // findRequiredView throws if the id is missing, and castView throws if the type differs. The
    // description string names the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.line1pare4, "field 'mLine1pare4' and method 'onViewClicked'");
    target.mLine1pare4 = Utils.castView(view, R.id.line1pare4, "field 'mLine1pare4'", LinearLayout.class);
    line1pare4View = view;
    // Each listener passes the clicked view on so that onViewClicked can switch on its id, and
    // rapid repeat clicks are filtered out first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginpw_setting, "field 'mLoginpwSetting' and method 'onViewClicked'");
    target.mLoginpwSetting = Utils.castView(view, R.id.loginpw_setting, "field 'mLoginpwSetting'", LinearLayout.class);
    loginpwSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_Us, "field 'mAboutUs' and method 'onViewClicked'");
    target.mAboutUs = Utils.castView(view, R.id.about_Us, "field 'mAboutUs'", LinearLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_login, "field 'log_login' and method 'onViewClicked'");
    target.log_login = Utils.castView(view, R.id.log_login, "field 'log_login'", Button.class);
    logLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    // header_left and app_upData need only a listener, so they are found without a cast or a field
    // assignment.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_upData, "method 'onViewClicked'");
    appUpDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, so a repeated call fails at the check above.
    this.target = null;

    target.contentText = null;
    target.textOne = null;
    target.mLine1pare4 = null;
    target.mLoginpwSetting = null;
    target.mAboutUs = null;
    target.log_login = null;
    target.version = null;

    // Each listener is removed and its view reference dropped, so the binding holds no views once
    // unbind returns.
    line1pare4View.setOnClickListener(null);
    line1pare4View = null;
    loginpwSettingView.setOnClickListener(null);
    loginpwSettingView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    logLoginView.setOnClickListener(null);
    logLoginView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    appUpDataView.setOnClickListener(null);
    appUpDataView = null;
  }
}
