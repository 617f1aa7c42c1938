/*
 * Connects TravelListenActivity to its layout: it looks up the header text, the RecyclerView and
 * the share icon. It sends clicks on the share icon and on header_left, through debounced
 * listeners, to onViewClicked(View), which tells them apart by id. unbind clears the three fields
 * and both listeners, and it may run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class TravelListenActivity_ViewBinding implements Unbinder {
  private TravelListenActivity target;

  /**
   * Keeps the share_share view so unbind can remove its listener.
   */
  private View view7f09063b;

  /**
   * Keeps the header_left view for the same reason.
   */
  private View view7f09020b;

  public TravelListenActivity_ViewBinding(TravelListenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TravelListenActivity_ViewBinding(final TravelListenActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    // The share icon is both a bound field and a click target, so it is looked up once. The result
    // is cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.share_share, "field 'shareShare' and method 'onViewClicked'");
    target.shareShare = Utils.castView(view, R.id.share_share, "field 'shareShare'", ImageView.class);
    view7f09063b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TravelListenActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.recyView = null;
    target.shareShare = null;

    // Listeners are detached before the view references are dropped, so these views no longer call
    // into the activity.
    view7f09063b.setOnClickListener(null);
    view7f09063b = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
