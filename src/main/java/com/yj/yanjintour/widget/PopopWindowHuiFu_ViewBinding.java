/*
 * Binds PopopWindowHuiFu's EditText and counter TextView by type and attaches debounced listeners
 * to the clear and send controls, both calling onViewClicked. The two clickable views are kept
 * only so that unbind can remove their listeners. unbind also nulls the two target fields and
 * throws if the binding was already cleared.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowHuiFu_ViewBinding implements Unbinder {
  private PopopWindowHuiFu target;

  private View view2131296550;

  private View view2131297985;

  public PopopWindowHuiFu_ViewBinding(final PopopWindowHuiFu target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.textBottom = Utils.findRequiredViewAsType(source, R.id.textBottom, "field 'textBottom'", TextView.class);
    // Neither clickable view is stored on the target, which sees them only as the view passed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.clear_image, "method 'onViewClicked'");
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textButton, "method 'onViewClicked'");
    view2131297985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopopWindowHuiFu target = this.target;
    // A second call fails here, before it can touch the view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.textBottom = null;

    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131297985.setOnClickListener(null);
    view2131297985 = null;
  }
}
