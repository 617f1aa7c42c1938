/*
 * Binds the four TextViews of a PopopWindowHintStyle from its inflated layout and sends clicks on
 * the clear and OK buttons to the target's onViewClicked, each through a
 * DebouncingOnClickListener. The constructor fills the target's fields and keeps the two clickable
 * views in fields of its own. unbind later nulls those fields and detaches both listeners, so it
 * can succeed only once per binding.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowHintStyle_ViewBinding implements Unbinder {
  private PopopWindowHintStyle target;

  /**
   * Holds the clear button so unbind can remove its click listener after the target has been
   * released.
   */
  private View view2131296471;

  private View view2131296473;

  public PopopWindowHintStyle_ViewBinding(final PopopWindowHintStyle target, View source) {
    this.target = target;

    View view;
    target.personInfoNickTitle = Utils.findRequiredViewAsType(source, R.id.person_info_nick_title, "field 'personInfoNickTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_clear, "field 'buttonClear' and method 'onViewClicked'");
    target.buttonClear = Utils.castView(view, R.id.button_clear, "field 'buttonClear'", TextView.class);
    // Saved here because the local view variable is reused for the OK button below.
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", TextView.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up after the buttons. Like the other lookups, it fails at bind time if the layout
    // lacks this id or the view is not a TextView.
    target.titleNane = Utils.findRequiredViewAsType(source, R.id.person_info_title, "field 'titleNane'", TextView.class);
  }

  @Override
  public void unbind() {
    PopopWindowHintStyle target = this.target;
    // A second unbind finds target already null and fails here, instead of calling
    // setOnClickListener on view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personInfoNickTitle = null;
    target.buttonClear = null;
    target.buttonOk = null;
    target.titleNane = null;

    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
  }
}
