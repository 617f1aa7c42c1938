/*
 * Binds ServiceInfoActivity's back button, title text, bottom bar and Epoxy list to its fields,
 * and sends clicks on the back button, the chat entry and the buy entry to its onClick. The chat
 * and buy views are looked up only for their listeners and are not stored in activity fields. For
 * that reason all three clickable views are kept here for unbind to detach. unbind may run once; a
 * second call throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.yj.yanjintour.R;

public class ServiceInfoActivity_ViewBinding implements Unbinder 
{
  private ServiceInfoActivity target;

  private View headerLeftClick;
  private View communicationClick;
  private View buyOfServiceClick;

  public ServiceInfoActivity_ViewBinding(ServiceInfoActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has the wrong type,
   * so the layout must contain all six ids used here.
   */
  public ServiceInfoActivity_ViewBinding(final ServiceInfoActivity target, View source)
  {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    headerLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mServiceInfoBottom = Utils.findRequiredViewAsType(source, R.id.service_info_bootom, "field 'mServiceInfoBottom'", LinearLayout.class);
    target.epoxyRecyclerViewl = Utils.findRequiredViewAsType(source, R.id.service_info_recycle, "field 'epoxyRecyclerViewl'", EpoxyRecyclerView.class);
    // Bound for its click only: the activity has no field for this view, so the returned view is
    // kept just in communicationClick.
    view = Utils.findRequiredView(source, R.id.service_info_communication, "method 'onClick'");
    communicationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_info_buy_of_service, "method 'onClick'");
    buyOfServiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target first so a repeated call fails fast, then nulls the four fields and removes
   * the three listeners.
   */
  @Override
  public void unbind()
  {
    ServiceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mServiceInfoBottom = null;
    target.epoxyRecyclerViewl = null;

    headerLeftClick.setOnClickListener(null);
    headerLeftClick = null;
    communicationClick.setOnClickListener(null);
    communicationClick = null;
    buyOfServiceClick.setOnClickListener(null);
    buyOfServiceClick = null;
  }
}
