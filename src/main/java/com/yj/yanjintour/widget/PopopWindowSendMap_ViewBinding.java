/*
 * Connects a PopopWindowSendMap to its inflated layout for ButterKnife. The constructor finds
 * text1, text2 and te in source, stores the first two in the target's fields, and routes clicks on
 * all three to onViewClicked. It keeps each clicked view so that unbind can later remove the
 * listeners and clear the fields.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowSendMap_ViewBinding implements Unbinder {
  private PopopWindowSendMap target;

  private View view2131297975;

  private View view2131297978;

  private View view2131297972;

  public PopopWindowSendMap_ViewBinding(final PopopWindowSendMap target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout. A
    // missing view therefore shows up at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    view2131297975 = view;
    // A DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    view2131297978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // te has no field on the target; only its click listener is wired.
    view = Utils.findRequiredView(source, R.id.te, "method 'onViewClicked'");
    view2131297972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PopopWindowSendMap target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;

    // Listeners are removed before the references are dropped, so these views stop calling a
    // target whose fields are cleared.
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131297978.setOnClickListener(null);
    view2131297978 = null;
    view2131297972.setOnClickListener(null);
    view2131297972 = null;
  }
}
