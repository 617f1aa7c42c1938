/*
 * Binds FgDestination's views from the inflated layout. The constructor fills recyView and
 * relativeLayout and routes head_view clicks to onViewClicked, and unbind reverses each of these
 * steps. Calling unbind a second time throws, because target is already null by then.
 */
package com.yj.yanjintour.fragment;

import binding.ClickListener;
import binding.ViewFinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.yj.yanjintour.R;

public class FgDestination_ViewBinding<T extends FgDestination> implements Unbinder {
  protected T target;

  private View headView;

  @UiThread
  public FgDestination_ViewBinding(final T target, View source) {
    this.target = target;

    // The required lookups take the description string to name the field or method in their
    // failure message.
    target.recyView = ViewFinder.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    target.relativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    headView = ViewFinder.findRequiredView(source, R.id.head_view, "method 'onViewClicked'");
    headView.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyView = null;
    target.relativeLayout = null;

    // Removing the listener drops the click callback's hold on the fragment, which is captured as
    // target.
    headView.setOnClickListener(null);
    headView = null;

    this.target = null;
  }
}
