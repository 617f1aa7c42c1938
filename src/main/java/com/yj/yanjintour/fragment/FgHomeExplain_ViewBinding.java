/*
 * Connects FgHomeExplain's view fields to views found by id in its layout and sends clicks on
 * image_layout, image_button and sou_layout to onViewClicked, which tells them apart by view id.
 * Clicks pass through ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks.
 * unbind clears the fields, removes the three listeners and may run only once.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class FgHomeExplain_ViewBinding implements Unbinder {
  private FgHomeExplain target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View imageLayoutView;

  private View imageButtonView;

  private View souLayoutView;

  public FgHomeExplain_ViewBinding(final FgHomeExplain target, View source) {
    this.target = target;

    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click listener, and the cast fails if the view is
    // not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.image_layout, "field 'image_layout' and method 'onViewClicked'");
    target.image_layout = Utils.castView(view, R.id.image_layout, "field 'image_layout'", RelativeLayout.class);
    imageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_button, "field 'image' and method 'onViewClicked'");
    // The field named image is bound to the view with id image_button.
    target.image = Utils.castView(view, R.id.image_button, "field 'image'", ImageView.class);
    imageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ImageView.class);
    // sou_layout is bound only for its click and has no field in FgHomeExplain.
    view = Utils.findRequiredView(source, R.id.sou_layout, "method 'onViewClicked'");
    souLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FgHomeExplain target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyView = null;
    target.relativeLayout = null;
    target.mSwipeRefreshLayout = null;
    target.image_layout = null;
    target.image = null;
    target.images = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the fragment, alive after unbind.
    imageLayoutView.setOnClickListener(null);
    imageLayoutView = null;
    imageButtonView.setOnClickListener(null);
    imageButtonView = null;
    souLayoutView.setOnClickListener(null);
    souLayoutView = null;
  }
}
