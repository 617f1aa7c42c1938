/*
 * Connects WebDaShangActivity to its layout. The constructor finds the name text, web view, image
 * and tip button by id in the given root view (the window's decor view by default) and stores them
 * in the activity's fields. The tip button gets a debounced click listener that calls
 * onViewClicked. unbind reverses this once by clearing those fields and the listener, and any
 * second call throws IllegalStateException.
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

public class WebDaShangActivity_ViewBinding implements Unbinder {
  private WebDaShangActivity target;

  private View dashangView;

  public WebDaShangActivity_ViewBinding(WebDaShangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebDaShangActivity_ViewBinding(final WebDaShangActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.name, "field 'contentText'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The button is kept in a field only so unbind can detach its listener. It is not assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.dashang, "method 'onViewClicked'");
    dashangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebDaShangActivity target = this.target;
    // Clearing target first makes unbind one-shot: a repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.webView = null;
    target.image = null;

    dashangView.setOnClickListener(null);
    dashangView = null;
  }
}
