/*
 * Binds the RecyclerView and header TextView of PopopWindowPlayList by type and nothing else.
 * Clicks are wired by the target itself, so unbind only nulls the two fields, and it throws if
 * called twice.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowPlayList_ViewBinding implements Unbinder {
  private PopopWindowPlayList target;

  public PopopWindowPlayList_ViewBinding(PopopWindowPlayList target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no such view or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PopopWindowPlayList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textContent = null;
  }
}
