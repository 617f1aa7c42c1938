/*
 * Connects MyWorkHolder's twelve @BindView fields to the views of its row layout and disconnects
 * them again. The constructor looks up each id under the source view and casts it to the field's
 * type; a missing id or a wrong type throws an exception that names the field. unbind nulls the
 * same fields, so a holder outliving its binding keeps no views alive.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class MyWorkHolder_ViewBinding implements Unbinder {
  private MyWorkHolder target;

  @UiThread
  public MyWorkHolder_ViewBinding(MyWorkHolder target, View source) {
    // target is kept only so that unbind can find the holder whose fields it must clear.
    this.target = target;

    target.scenicImageView = Utils.findRequiredViewAsType(source, R.id.scenicImageView, "field 'scenicImageView'", ImageView.class);
    target.scenicNameTextView = Utils.findRequiredViewAsType(source, R.id.scenicNameTextView, "field 'scenicNameTextView'", TextView.class);
    target.scenicSubTextView = Utils.findRequiredViewAsType(source, R.id.scenicSubTextView, "field 'scenicSubTextView'", TextView.class);
    target.listenerTextView = Utils.findRequiredViewAsType(source, R.id.listenerTextView, "field 'listenerTextView'", TextView.class);
    target.buyTextView = Utils.findRequiredViewAsType(source, R.id.buyTextView, "field 'buyTextView'", TextView.class);
    target.pointTextVIew = Utils.findRequiredViewAsType(source, R.id.pointTextVIew, "field 'pointTextVIew'", TextView.class);
    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.labelTextView, "field 'labelTextView'", TextView.class);
    target.offTextView = Utils.findRequiredViewAsType(source, R.id.offTextView, "field 'offTextView'", TextView.class);
    target.questionIcon = Utils.findRequiredViewAsType(source, R.id.questionIcon, "field 'questionIcon'", ImageView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.managerTextView = Utils.findRequiredViewAsType(source, R.id.managerTextView, "field 'managerTextView'", TextView.class);
    // bianjiLayout must be a LinearLayout or a subclass in the row layout, or this lookup throws
    // when the holder is created.
    target.bianjiLayout = Utils.findRequiredViewAsType(source, R.id.bianjiLayout, "field 'bianjiLayout'", LinearLayout.class);
  }

  /**
   * Works once per binding; a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyWorkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes a repeated unbind fail fast instead
    // of silently doing nothing.
    this.target = null;

    target.scenicImageView = null;
    target.scenicNameTextView = null;
    target.scenicSubTextView = null;
    target.listenerTextView = null;
    target.buyTextView = null;
    target.pointTextVIew = null;
    target.labelTextView = null;
    target.offTextView = null;
    target.questionIcon = null;
    target.priceTextView = null;
    target.managerTextView = null;
    target.bianjiLayout = null;
  }
}
