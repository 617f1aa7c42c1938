/*
 * Wires the seven clickable views of a PopupWindowBillInfo popup, contentPanel and text1 to text6,
 * to its single onViewClicked handler. ButterKnife.bind builds it from the popup object and its
 * inflated root view. Each view is found, kept in a field and given a listener that forwards the
 * clicked view, so the handler tells the choices apart by view id. unbind undoes this in the same
 * order.
 */
package com.yj.yanjintour.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopupWindowBillInfo_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a repeated unbind is detected.
   */
  private PopupWindowBillInfo target;

  private View contentPanelView;
  private View text1View;
  private View text2View;
  private View text3View;
  private View text4View;
  private View text5View;
  private View text6View;

  public PopupWindowBillInfo_ViewBinding(PopupWindowBillInfo target, View source) {
    this.target = target;

    // Reused as a scratch reference for each view in turn while its listener is attached.
    View view;
    // findRequiredView throws an IllegalStateException naming the handler when the id is missing
    // from the popup layout, so binding fails at once rather than at click time.
    contentPanelView = Utils.findRequiredView(source, R.id.contentPanel, "method 'onViewClicked'");
    view = contentPanelView;
    // DebouncingOnClickListener drops a second tap that arrives before it re-enables itself, so a
    // quick double tap does not report a choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    text3View = Utils.findRequiredView(source, R.id.text3, "method 'onViewClicked'");
    view = text3View;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    text4View = Utils.findRequiredView(source, R.id.text4, "method 'onViewClicked'");
    view = text4View;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    text5View = Utils.findRequiredView(source, R.id.text5, "method 'onViewClicked'");
    view = text5View;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    text6View = Utils.findRequiredView(source, R.id.text6, "method 'onViewClicked'");
    view = text6View;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener holds the constructor's target, so removing the listeners stops the
    // views from keeping the popup object reachable after unbind.
    contentPanelView.setOnClickListener(null);
    contentPanelView = null;
    text1View.setOnClickListener(null);
    text1View = null;
    text2View.setOnClickListener(null);
    text2View = null;
    text3View.setOnClickListener(null);
    text3View = null;
    text4View.setOnClickListener(null);
    text4View = null;
    text5View.setOnClickListener(null);
    text5View = null;
    text6View.setOnClickListener(null);
    text6View = null;
  }
}
