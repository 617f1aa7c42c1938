/*
 * Binds contentText of a ServiceSuccessActivity and makes clicks on header_left call
 * onViewClicked. Because onViewClicked takes no arguments, the clicked view is dropped. The header
 * view is not stored in any of the activity's fields; this class keeps it only so that unbind can
 * detach its listener.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ServiceSuccessActivity_ViewBinding implements Unbinder {
  private ServiceSuccessActivity target;

  private View view7f09020b;

  public ServiceSuccessActivity_ViewBinding(ServiceSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceSuccessActivity_ViewBinding(final ServiceSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    // No cast is made here because only the click listener is needed, not a typed field.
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
    ServiceSuccessActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;

    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
