/*
 * Connects CityImageListActivity's annotated fields and its onClick handler to views in the
 * activity's layout. The constructor finds each view by id, assigns it to the activity's field and
 * makes clicks on four of the views call the activity's onClick. unbind later clears those fields
 * and listeners so the views stop referring to the activity. unbind may run only once per binding.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class CityImageListActivity_ViewBinding implements Unbinder {
  private CityImageListActivity target;

  /**
   * Kept only so unbind can remove the click listeners; button and share_share have no field on
   * the activity.
   */
  private View headerLeftView;

  private View orderTitlebarLayoutView;

  private View buttonView;

  private View shareShareView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole window
   * content.
   */
  public CityImageListActivity_ViewBinding(CityImageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityImageListActivity_ViewBinding(final CityImageListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description when the id is missing, instead
    // of leaving the field null.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    headerLeftView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding them to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout' and method 'onClick'");
    target.mOrderTitlebarLayout = Utils.castView(view, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
    orderTitlebarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyView'", RecyclerView.class);
    // Looked up only to attach a click handler; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_share, "method 'onClick'");
    shareShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CityImageListActivity target = this.target;
    // A second call fails here instead of touching views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mOrderTitlebarLayout = null;
    target.recyView = null;

    // Listeners are removed as well as fields, because each listener holds the activity through
    // target.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    orderTitlebarLayoutView.setOnClickListener(null);
    orderTitlebarLayoutView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    shareShareView.setOnClickListener(null);
    shareShareView = null;
  }
}
