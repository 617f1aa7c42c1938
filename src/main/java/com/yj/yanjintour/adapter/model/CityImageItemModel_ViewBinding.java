/*
 * Connects the views of a CityImageItemModel row to its fields and later releases them. The
 * constructor looks up each view by id under the given source view and assigns it to the target.
 * unbind clears the same seven fields, so it can run only after the constructor and only once.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class CityImageItemModel_ViewBinding implements Unbinder {
  private CityImageItemModel target;

  public CityImageItemModel_ViewBinding(CityImageItemModel target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view found has another type,
    // so the layout must contain all seven views.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyclerview'", RecyclerView.class);
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'mText1'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);
    target.mLinear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'mLinear1'", LinearLayout.class);
    target.mRelativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'mRelativeLayout2'", RelativeLayout.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.gaunfangimage = Utils.findRequiredViewAsType(source, R.id.gaunfangimage, "field 'gaunfangimage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CityImageItemModel target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mText1 = null;
    target.mText2 = null;
    target.mLinear1 = null;
    target.mRelativeLayout2 = null;
    target.relativeLayout1 = null;
    target.gaunfangimage = null;
  }
}
