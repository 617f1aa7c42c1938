/*
 * Fills XinWenViewPagerItemFragment's head_view card and webView fields from their ids;
 * Utils.findRequiredViewAsType fails if either view is missing or has the wrong type. unbind sets
 * both back to null.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class XinWenViewPagerItemFragment_ViewBinding implements Unbinder {
  private XinWenViewPagerItemFragment target;

  public XinWenViewPagerItemFragment_ViewBinding(XinWenViewPagerItemFragment target,
      View source) {
    this.target = target;

    target.head_view = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'head_view'", CardView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    XinWenViewPagerItemFragment target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head_view = null;
    target.webView = null;
  }
}
