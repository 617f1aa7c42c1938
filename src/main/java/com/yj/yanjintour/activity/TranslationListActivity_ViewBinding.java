/*
 * Connects TranslationListActivity to its layout: it finds the line1pare container and gives
 * header_left a debounced click listener that calls onViewClicked. unbind undoes both.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class TranslationListActivity_ViewBinding implements Unbinder {
  private TranslationListActivity target;

  private View view7f09020b;

  public TranslationListActivity_ViewBinding(TranslationListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TranslationListActivity_ViewBinding(final TranslationListActivity target, View source) {
    this.target = target;

    View view;
    target.line1pare = Utils.findRequiredViewAsType(source, R.id.line1pare, "field 'line1pare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TranslationListActivity target = this.target;
    // unbind may run only once, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line1pare = null;

    // The listener is removed before the reference is dropped, so the header view stops calling
    // into the activity.
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
