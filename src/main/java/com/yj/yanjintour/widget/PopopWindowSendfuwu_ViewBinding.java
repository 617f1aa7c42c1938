/*
 * Connects a PopopWindowSendfuwu to its layout for ButterKnife. It fills personInfoNickTitle,
 * buttonClear and buttonOk on the target. It sets click listeners on button_clear, button_ok and
 * linear that forward to onViewClicked. The three clicked views are kept so that unbind can remove
 * their listeners; unbind also clears the three fields and may run only once.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowSendfuwu_ViewBinding implements Unbinder {
  private PopopWindowSendfuwu target;

  private View view2131296471;

  private View view2131296473;

  private View view2131297000;

  public PopopWindowSendfuwu_ViewBinding(final PopopWindowSendfuwu target, View source) {
    this.target = target;

    View view;
    // The title is only looked up and cast; it gets no listener.
    target.personInfoNickTitle = Utils.findRequiredViewAsType(source, R.id.person_info_nick_title, "field 'personInfoNickTitle'", TextView.class);
    // If the id is missing, findRequiredView fails at bind time with this description.
    view = Utils.findRequiredView(source, R.id.button_clear, "field 'buttonClear' and method 'onViewClicked'");
    target.buttonClear = Utils.castView(view, R.id.button_clear, "field 'buttonClear'", TextView.class);
    view2131296471 = view;
    // The debounce drops a tap that comes too soon after the previous one, so clearPopup or
    // okPopup does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", TextView.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // linear is only a click target and has no field on the target.
    view = Utils.findRequiredView(source, R.id.linear, "method 'onViewClicked'");
    view2131297000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PopopWindowSendfuwu target = this.target;
    // target is set to null by the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personInfoNickTitle = null;
    target.buttonClear = null;
    target.buttonOk = null;

    // Each listener is removed before its reference is dropped, so these views stop calling a
    // target whose fields are cleared.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131297000.setOnClickListener(null);
    view2131297000 = null;
  }
}
