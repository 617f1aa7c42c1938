/*
 * Connects WebActivity to its layout: it fills the contentText, webView and share_share fields
 * from a root view. Clicks on share_share go to onViewshare and clicks on header_left go to
 * onViewClicked. unbind clears the fields and the two listeners, and may run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Kept only for views that received listeners, so unbind can detach them.
   */
  private View shareShareView;
  private View headerLeftView;

  public WebActivity_ViewBinding(WebActivity target) {
    // With an activity, its window's decor view is the root that ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // The share view is both a field and a click source, and the description names both in the
    // error text for a missing id.
    view = Utils.findRequiredView(source, R.id.share_share, "field 'share_share' and method 'onViewshare'");
    target.share_share = Utils.castView(view, R.id.share_share, "field 'share_share'", ImageView.class);
    shareShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewshare();
      }
    });
    // header_left gets only a listener, so no activity field refers to it.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // Once target is nulled, a repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.webView = null;
    target.share_share = null;

    shareShareView.setOnClickListener(null);
    shareShareView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
