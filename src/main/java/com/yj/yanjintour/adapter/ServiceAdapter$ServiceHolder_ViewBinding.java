/*
 * Wires the nine child views of a service row into ServiceAdapter.ServiceHolder. Each view is
 * found by id under the row's root, checked against the field's declared type and assigned, so the
 * holder can use it without another lookup. unbind reverses this by nulling every field, and it
 * may run only once for each binding object.
 */
package com.yj.yanjintour.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ServiceAdapter$ServiceHolder_ViewBinding implements Unbinder {
  private ServiceAdapter.ServiceHolder target;

  public ServiceAdapter$ServiceHolder_ViewBinding(ServiceAdapter.ServiceHolder target,
      View source) {
    // This runs before the ServiceHolder constructor reads mServiceTypeStack's text colour, so the
    // fields must be assigned here first.
    this.target = target;

    target.mServiceTypeName = Utils.findRequiredViewAsType(source, R.id.service_type_name, "field 'mServiceTypeName'", TextView.class);
    target.mServiceTypeTime = Utils.findRequiredViewAsType(source, R.id.service_type_time, "field 'mServiceTypeTime'", TextView.class);
    target.mServiceTypePrice = Utils.findRequiredViewAsType(source, R.id.service_type_price, "field 'mServiceTypePrice'", TextView.class);
    target.mServiceTypeText = Utils.findRequiredViewAsType(source, R.id.service_type_text, "field 'mServiceTypeText'", TextView.class);
    target.mServiceTypePic1 = Utils.findRequiredViewAsType(source, R.id.service_type_pic1, "field 'mServiceTypePic1'", LinearLayout.class);
    target.mServiceTypeStack = Utils.findRequiredViewAsType(source, R.id.service_type_stack, "field 'mServiceTypeStack'", TextView.class);
    target.mImageOder = Utils.findRequiredViewAsType(source, R.id.image_oder, "field 'mImageOder'", ImageView.class);
    target.textOderGons = Utils.findRequiredViewAsType(source, R.id.text_oder_gons, "field 'textOderGons'", TextView.class);
    target.mServiceTypeItem = Utils.findRequiredViewAsType(source, R.id.service_type_item, "field 'mServiceTypeItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ServiceAdapter.ServiceHolder target = this.target;
    // A null target means unbind already ran, and throwing here stops a stale binding from being
    // used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceTypeName = null;
    target.mServiceTypeTime = null;
    target.mServiceTypePrice = null;
    target.mServiceTypeText = null;
    target.mServiceTypePic1 = null;
    target.mServiceTypeStack = null;
    target.mImageOder = null;
    target.textOderGons = null;
    target.mServiceTypeItem = null;
  }
}
