/*
 * Connects PopopWindowAppralseList's list container, count text and input field to its fields, and
 * sends clicks on header_left and huauaa to onViewClicked. unbind nulls those fields, removes both
 * listeners and throws if it is called a second time.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowAppralseList_ViewBinding implements Unbinder {
  private PopopWindowAppralseList target;

  private View headerLeftView;
  private View huauaaView;

  public PopopWindowAppralseList_ViewBinding(PopopWindowAppralseList target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step, and throws if the id is
    // missing.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    // These two views have no field in the target; they are kept here only so that unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.huauaa, "method 'onViewClicked'");
    huauaaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PopopWindowAppralseList target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line1 = null;
    target.text1 = null;
    target.edit = null;

    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    huauaaView.setOnClickListener(null);
    huauaaView = null;
  }
}
