/*
 * Binds ServiceListActivity's title text, list and refresh layout to its fields and sends
 * back-button clicks to its onClick. The back button has no activity field, so its view is kept
 * only to remove the listener during unbind. A second unbind throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ServiceListActivity_ViewBinding implements Unbinder 
{
  private ServiceListActivity target;

  private View headerLeftClick;

  public ServiceListActivity_ViewBinding(ServiceListActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups throw if the layout lacks content_text, RecyclerView, refreshLayout or
   * header_left, or if a view is not of the field's type.
   */
  public ServiceListActivity_ViewBinding(final ServiceListActivity target, View source)
  {
    this.target = target;

    View view;
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
    headerLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the three fields before detaching the back-button listener through the kept view.
   */
  @Override
  public void unbind()
  {
    ServiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentText = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    headerLeftClick.setOnClickListener(null);
    headerLeftClick = null;
  }
}
