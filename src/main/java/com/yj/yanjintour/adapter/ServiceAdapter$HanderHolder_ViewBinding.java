/*
 * Connects the three text views of the ServiceAdapter header row to HanderHolder's fields by id
 * when it is constructed. It fails if any view is absent or of another type, and unbind nulls the
 * fields again.
 */
package com.yj.yanjintour.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ServiceAdapter$HanderHolder_ViewBinding implements Unbinder {
  private ServiceAdapter.HanderHolder target;

  public ServiceAdapter$HanderHolder_ViewBinding(ServiceAdapter.HanderHolder target, View source) {
    this.target = target;

    target.textViewone = Utils.findRequiredViewAsType(source, R.id.textViewone, "field 'textViewone'", TextView.class);
    target.textViewtwo = Utils.findRequiredViewAsType(source, R.id.textViewtwo, "field 'textViewtwo'", TextView.class);
    target.textButton = Utils.findRequiredViewAsType(source, R.id.textButton, "field 'textButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceAdapter.HanderHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewone = null;
    target.textViewtwo = null;
    target.textButton = null;
  }
}
