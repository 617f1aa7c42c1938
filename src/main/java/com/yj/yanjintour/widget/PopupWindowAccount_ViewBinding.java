/*
 * Connects the three clickable views of a PopupWindowAccount popup to its onViewClicked handler,
 * and later disconnects them. ButterKnife.bind creates it with the account object and the inflated
 * popup view. The constructor looks up each view and installs a debouncing click listener, and
 * unbind clears those listeners again.
 */
package com.yj.yanjintour.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopupWindowAccount_ViewBinding implements Unbinder {
  private PopupWindowAccount target;

  private View text1View;
  private View text2View;
  private View contentPanelView;

  public PopupWindowAccount_ViewBinding(PopupWindowAccount target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so the popup layout must contain text1, text2
    // and contentPanel.
    text1View = Utils.findRequiredView(source, R.id.text1, "method 'onViewClicked'");
    view = text1View;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    text2View = Utils.findRequiredView(source, R.id.text2, "method 'onViewClicked'");
    view = text2View;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    contentPanelView = Utils.findRequiredView(source, R.id.contentPanel, "method 'onViewClicked'");
    view = contentPanelView;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    text1View.setOnClickListener(null);
    text1View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    contentPanelView.setOnClickListener(null);
    contentPanelView = null;
  }
}
