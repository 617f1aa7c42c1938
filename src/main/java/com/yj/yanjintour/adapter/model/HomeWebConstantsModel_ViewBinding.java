/*
 * Binds HomeWebConstantsModel to its layout through ButterKnife. The constructor writes
 * appraiseList, textView and Button into the target, and sends clicks on the button and gengduo
 * views to target.onViewClicked through debounced listeners. unbind nulls those fields, detaches
 * both listeners and releases the target. A second call throws.
 */
package com.yj.yanjintour.adapter.model;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yj.yanjintour.R;

public class HomeWebConstantsModel_ViewBinding<T extends HomeWebConstantsModel> implements Unbinder {
  protected T target;

  private View buttonView;

  private View gengduoView;

  @UiThread
  public HomeWebConstantsModel_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.appraiseList = Utils.findRequiredViewAsType(source, R.id.appraise_list, "field 'appraiseList'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.apprais_text, "field 'textView'", TextView.class);
    // This one view serves both as the Button field and as a click source. castView fails if the
    // view is not a Button.
    view = Utils.findRequiredView(source, R.id.button, "field 'Button' and method 'onViewClicked'");
    target.Button = Utils.castView(view, R.id.button, "field 'Button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // gengduo is wired only for clicks; no field receives it.
    view = Utils.findRequiredView(source, R.id.gengduo, "method 'onViewClicked'");
    gengduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.appraiseList = null;
    target.textView = null;
    target.Button = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
    gengduoView.setOnClickListener(null);
    gengduoView = null;

    this.target = null;
  }
}
