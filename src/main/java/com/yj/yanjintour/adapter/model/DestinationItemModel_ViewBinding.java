/*
 * Binds the title text and the RecyclerView of a DestinationItemModel to its fields and clears
 * them on unbind, which throws if called a second time.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class DestinationItemModel_ViewBinding implements Unbinder {
  private DestinationItemModel target;

  public DestinationItemModel_ViewBinding(DestinationItemModel target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found has another type.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DestinationItemModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.recyclerview = null;
  }
}
