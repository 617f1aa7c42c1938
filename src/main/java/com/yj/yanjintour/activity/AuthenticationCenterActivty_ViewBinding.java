/*
 * Connects the authentication center activity's annotated fields and click handler to the views in
 * its layout. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor finds each view by id and casts it to the field's type, and for the
 * five clickable rows it installs a listener that forwards to target.onClick. Those clickable
 * views are kept in fields so that unbind can detach their listeners after nulling every bound
 * field.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class AuthenticationCenterActivty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null therefore marks a binding that has already
   * been released.
   */
  private AuthenticationCenterActivty target;

  /**
   * Held only so unbind can remove the click listener from each of these views.
   */
  private View headerLeftView;
  private View phoneAuthenticationView;
  private View identityAuthenticationView;
  private View weixinAuthenticationView;
  private View alipayAuthenticationView;

  public AuthenticationCenterActivty_ViewBinding(AuthenticationCenterActivty target) {
    // Searching from the decor view covers the whole window, so this must run after
    // setContentView, as BaseActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationCenterActivty_ViewBinding(final AuthenticationCenterActivty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    headerLeftView = view;
    // The debouncing listener ignores a click that follows another too quickly, then calls
    // doClick, which hands the view to the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are found and cast in one step, without a kept reference.
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mShareShare = Utils.findRequiredViewAsType(source, R.id.share_share, "field 'mShareShare'", ImageView.class);
    target.mOrderTitlebarLayout = Utils.findRequiredViewAsType(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
    // Same pattern for each clickable row: find, cast, remember the view, then route its clicks to
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.phone_authentication, "field 'mPhoneAuthentication' and method 'onClick'");
    target.mPhoneAuthentication = Utils.castView(view, R.id.phone_authentication, "field 'mPhoneAuthentication'", LinearLayout.class);
    phoneAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_authentication, "field 'mIdentityAuthentication' and method 'onClick'");
    target.mIdentityAuthentication = Utils.castView(view, R.id.identity_authentication, "field 'mIdentityAuthentication'", LinearLayout.class);
    identityAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_authentication, "field 'mWeixinAuthentication' and method 'onClick'");
    target.mWeixinAuthentication = Utils.castView(view, R.id.weixin_authentication, "field 'mWeixinAuthentication'", LinearLayout.class);
    weixinAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_authentication, "field 'mAlipayAuthentication' and method 'onClick'");
    target.mAlipayAuthentication = Utils.castView(view, R.id.alipay_authentication, "field 'mAlipayAuthentication'", LinearLayout.class);
    alipayAuthenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPhoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'mPhoneCode'", TextView.class);
    target.identityTextView = Utils.findRequiredViewAsType(source, R.id.identity_text, "field 'identityTextView'", TextView.class);
    target.weixinTextview = Utils.findRequiredViewAsType(source, R.id.weixin_textview, "field 'weixinTextview'", TextView.class);
    target.alipayTextview = Utils.findRequiredViewAsType(source, R.id.alipay_textview, "field 'alipayTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthenticationCenterActivty target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mShareShare = null;
    target.mOrderTitlebarLayout = null;
    target.mPhoneAuthentication = null;
    target.mIdentityAuthentication = null;
    target.mWeixinAuthentication = null;
    target.mAlipayAuthentication = null;
    target.mPhoneCode = null;
    target.identityTextView = null;
    target.weixinTextview = null;
    target.alipayTextview = null;

    // The anonymous listeners capture the activity, so removing them lets the views no longer
    // reach it.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    phoneAuthenticationView.setOnClickListener(null);
    phoneAuthenticationView = null;
    identityAuthenticationView.setOnClickListener(null);
    identityAuthenticationView = null;
    weixinAuthenticationView.setOnClickListener(null);
    weixinAuthenticationView = null;
    alipayAuthenticationView.setOnClickListener(null);
    alipayAuthenticationView = null;
  }
}
