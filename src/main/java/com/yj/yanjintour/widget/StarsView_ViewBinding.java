/*
 * ButterKnife binding that looks up the required line_par view as a LinearLayout and stores it in
 * StarsView.linePar. unbind clears that field and throws if called a second time.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class StarsView_ViewBinding implements Unbinder {
  private StarsView target;

  public StarsView_ViewBinding(StarsView target) {
    this(target, target);
  }

  public StarsView_ViewBinding(StarsView target, View source) {
    this.target = target;

    target.linePar = Utils.findRequiredViewAsType(source, R.id.line_par, "field 'linePar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StarsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linePar = null;
  }
}
