/*
 * Connects TravelListenTwoActivity to its layout: it looks up the share icon, the header text and
 * the WebView, and attaches debounced click listeners. share_share calls onViewClicked(View), and
 * header_left calls the no-argument onViewClicked, which tears down the WebView and finishes.
 * unbind clears the three fields and both listeners, and it may run only once.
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

public class TravelListenTwoActivity_ViewBinding implements Unbinder {
  private TravelListenTwoActivity target;

  /**
   * Keeps the share_share view so unbind can detach its listener.
   */
  private View view7f09063b;

  /**
   * Keeps the header_left view for the same reason.
   */
  private View view7f09020b;

  public TravelListenTwoActivity_ViewBinding(TravelListenTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelListenTwoActivity_ViewBinding(final TravelListenTwoActivity target, View source) {
    this.target = target;

    View view;
    // The share icon is both a field and a click target. It is found once, cast for the field and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.share_share, "field 'shareShare' and method 'onViewClicked'");
    target.shareShare = Utils.castView(view, R.id.share_share, "field 'shareShare'", ImageView.class);
    view7f09063b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument overload is called here, unlike the share icon, which passes the clicked
        // view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TravelListenTwoActivity target = this.target;
    // A repeated unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareShare = null;
    target.contentText = null;
    target.webView = null;

    // Listeners are detached before the references are dropped, so these views stop calling into
    // the activity.
    view7f09063b.setOnClickListener(null);
    view7f09063b = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
