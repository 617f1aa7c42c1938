/*
 * Connects a HomeBannerExplainModel to the views inside a root view and later disconnects it. The
 * constructor looks up each required id under source and writes twelve of those views into the
 * model's fields. It also attaches a debounced click listener to twelve views, and every one of
 * them forwards to the model's single onViewClicked, so that method must tell the clicks apart by
 * view id. Views that carry a listener are also kept here, because unbind needs them to remove the
 * listeners after the model's fields have been nulled. The constructor must run before unbind, and
 * unbind may run only once per instance.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class HomeBannerExplainModel_ViewBinding implements Unbinder {
  /**
   * Model whose fields receive the views. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private HomeBannerExplainModel target;

  /**
   * Each of these View fields holds a view that got a click listener, whether or not the model
   * also keeps it, so unbind can detach the listener later.
   */
  private View homePagerTab1View;

  private View homePagerTab2View;

  private View mainLayoutClick3View;

  private View mainLayoutClick4View;

  private View gengduoView;

  private View huanyipiView;

  private View buttonView;

  private View mainLayoutClick5View;

  private View huanyipi2View;

  private View mainLayoutClick6View;

  private View mainLayoutClick7View;

  private View mainLayoutClick8View;

  /**
   * All lookups run against source, so it must be the root that contains every id below. The first
   * missing id aborts the constructor with an exception carrying the quoted description, and the
   * fields assigned before it stay set.
   */
  public HomeBannerExplainModel_ViewBinding(HomeBannerExplainModel target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.line1Image = Utils.findRequiredViewAsType(source, R.id.line1Image, "field 'line1Image'", LinearLayout.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", LinearLayout.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", LinearLayout.class);
    // Found once and used twice: it is cast into the model's TextView field and wired for clicks,
    // which is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.home_pager_tab_1, "field 'homePagerTab1' and method 'onViewClicked'");
    target.homePagerTab1 = Utils.castView(view, R.id.home_pager_tab_1, "field 'homePagerTab1'", TextView.class);
    homePagerTab1View = view;
    // The debouncing listener ignores clicks that arrive right after one it has just passed on, so
    // rapid taps on this tab call onViewClicked once. p0 is the tapped view, and the model uses
    // its id to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_pager_tab_2, "field 'homePagerTab2' and method 'onViewClicked'");
    target.homePagerTab2 = Utils.castView(view, R.id.home_pager_tab_2, "field 'homePagerTab2'", TextView.class);
    homePagerTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.cityLinearLayout = Utils.findRequiredViewAsType(source, R.id.city_list_view, "field 'cityLinearLayout'", LinearLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.city_list_view3, "field 'mLinearLayout'", LinearLayout.class);
    target.mRecyclerView23 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView23, "field 'mRecyclerView23'", LinearLayout.class);
    target.mRecyclerView24 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView24, "field 'mRecyclerView24'", LinearLayout.class);
    // This view and the others below are only click targets. The model gets no field for them, so
    // this class holds the only reference.
    view = Utils.findRequiredView(source, R.id.main_layout_click3, "method 'onViewClicked'");
    mainLayoutClick3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_layout_click4, "method 'onViewClicked'");
    mainLayoutClick4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gengduo, "method 'onViewClicked'");
    gengduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huanyipi, "method 'onViewClicked'");
    huanyipiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_layout_click5, "method 'onViewClicked'");
    mainLayoutClick5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huanyipi2, "method 'onViewClicked'");
    huanyipi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_layout_click6, "method 'onViewClicked'");
    mainLayoutClick6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_layout_click7, "method 'onViewClicked'");
    mainLayoutClick7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_layout_click8, "method 'onViewClicked'");
    mainLayoutClick8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeBannerExplainModel target = this.target;
    // A second unbind fails here instead of reaching the listener fields, which the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views keeps the instance marked as spent even if a later step
    // throws.
    this.target = null;

    // Nulling these fields means the model no longer keeps the view tree reachable through them.
    target.viewpager = null;
    target.line1Image = null;
    target.recyView = null;
    target.mRecyclerView = null;
    target.mRecyclerView2 = null;
    target.homePagerTab1 = null;
    target.homePagerTab2 = null;
    target.relativeLayout1 = null;
    target.cityLinearLayout = null;
    target.mLinearLayout = null;
    target.mRecyclerView23 = null;
    target.mRecyclerView24 = null;

    // Each listener is an anonymous class that captured this binding's target. Removing it stops
    // the view from calling into the model after unbind.
    homePagerTab1View.setOnClickListener(null);
    homePagerTab1View = null;
    homePagerTab2View.setOnClickListener(null);
    homePagerTab2View = null;
    mainLayoutClick3View.setOnClickListener(null);
    mainLayoutClick3View = null;
    mainLayoutClick4View.setOnClickListener(null);
    mainLayoutClick4View = null;
    gengduoView.setOnClickListener(null);
    gengduoView = null;
    huanyipiView.setOnClickListener(null);
    huanyipiView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    mainLayoutClick5View.setOnClickListener(null);
    mainLayoutClick5View = null;
    huanyipi2View.setOnClickListener(null);
    huanyipi2View = null;
    mainLayoutClick6View.setOnClickListener(null);
    mainLayoutClick6View = null;
    mainLayoutClick7View.setOnClickListener(null);
    mainLayoutClick7View = null;
    mainLayoutClick8View.setOnClickListener(null);
    mainLayoutClick8View = null;
  }
}
