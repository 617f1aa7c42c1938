/*
 * ButterKnife-style binder for SelectServiceItem that assigns its four child views and clears them
 * on unbind. Clearing works once; a second unbind throws.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class SelectServiceItem_ViewBinding implements Unbinder {
  private SelectServiceItem target;

  public SelectServiceItem_ViewBinding(SelectServiceItem target) {
    // The view is its own source because SelectServiceItem inflates its layout into itself.
    this(target, target);
  }

  public SelectServiceItem_ViewBinding(SelectServiceItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has the wrong type.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    target.tvServiceDetail = Utils.findRequiredViewAsType(source, R.id.tv_service_detail, "field 'tvServiceDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectServiceItem target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvServicePrice = null;
    target.tvServiceTime = null;
    target.tvServiceDetail = null;
  }
}
