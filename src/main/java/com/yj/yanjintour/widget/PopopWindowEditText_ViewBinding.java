/*
 * Binds a PopopWindowEditText to its inflated layout. It finds the required edit view for text1
 * and attaches a debounced listener to eelativeLayout that calls onViewClicked. unbind clears both
 * and throws if it is called twice.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowEditText_ViewBinding implements Unbinder {
  private PopopWindowEditText target;

  private View eelativeLayoutView;

  public PopopWindowEditText_ViewBinding(final PopopWindowEditText target, View source) {
    this.target = target;

    target.text1 = Utils.findRequiredViewAsType(source, R.id.edit, "field 'text1'", EditText.class);
    View view;
    // eelativeLayout has no matching field in the target, so its view is held here only so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.eelativeLayout, "method 'onViewClicked'");
    eelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopopWindowEditText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;

    eelativeLayoutView.setOnClickListener(null);
    eelativeLayoutView = null;
  }
}
