/*
 * Connects CityBannerExplainModel's annotated fields and its onViewClicked handler to the views
 * under a given root. The constructor looks up each id in source and stores the view in the
 * matching model field; ButterKnife's required lookups fail if a view is missing or has the wrong
 * type. Six clickable views get a debouncing listener that forwards the clicked view to
 * onViewClicked, and they are kept in fields so unbind can detach them later. unbind nulls the
 * model's view fields and removes the listeners; a second call throws.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class CityBannerExplainModel_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as cleared.
   */
  private CityBannerExplainModel target;

  /**
   * These six click views are held only so unbind can remove their listeners.
   */
  private View tujiClickView;
  private View imageOpenClickView;
  private View banneerClickView;
  private View clicQiehuanClickView;
  private View textQiehuanClickView;
  private View linearsClickView;

  public CityBannerExplainModel_ViewBinding(final CityBannerExplainModel target, View source) {
    this.target = target;

    // A temporary that holds each view that needs both a field and a listener, or only a listener.
    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // tuji is both a field and a click source, so it is found once as a plain View and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tuji, "field 'mTuji' and method 'onViewClicked'");
    target.mTuji = Utils.castView(view, R.id.tuji, "field 'mTuji'", TextView.class);
    tujiClickView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before it forwards them to
    // the model's single switch-based handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_open, "field 'mImageOpen' and method 'onViewClicked'");
    target.mImageOpen = Utils.castView(view, R.id.image_open, "field 'mImageOpen'", ImageView.class);
    imageOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.RelativeLayout1, "field 'mRelativeLayout1'", RelativeLayout.class);
    target.mRecyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'mRecyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.banneer, "field 'mBanneerImage' and method 'onViewClicked'");
    target.mBanneerImage = Utils.castView(view, R.id.banneer, "field 'mBanneerImage'", ImageView.class);
    banneerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelativeLayouts1 = Utils.findRequiredViewAsType(source, R.id.RelativeLayouts1, "field 'mRelativeLayouts1'", RelativeLayout.class);
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.dajiadouqulist, "field 'mHorizontalScrollView'", HorizontalScrollView.class);
    target.dajia = Utils.findRequiredViewAsType(source, R.id.dajia, "field 'dajia'", RelativeLayout.class);
    // clicl_qiehuan, text_qiehuan and linears have no field in the model; they are only wired to
    // the click handler.
    view = Utils.findRequiredView(source, R.id.clicl_qiehuan, "method 'onViewClicked'");
    clicQiehuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_qiehuan, "method 'onViewClicked'");
    textQiehuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linears, "method 'onViewClicked'");
    linearsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CityBannerExplainModel target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so any later call hits the guard above.
    this.target = null;

    target.mName = null;
    target.mTuji = null;
    target.mInfo = null;
    target.mImageOpen = null;
    target.mRelativeLayout1 = null;
    target.mRecyView = null;
    target.mBanneerImage = null;
    target.mRelativeLayouts1 = null;
    target.mHorizontalScrollView = null;
    target.dajia = null;

    // Removing the listeners means the views no longer hold the model through the anonymous click
    // classes.
    tujiClickView.setOnClickListener(null);
    tujiClickView = null;
    imageOpenClickView.setOnClickListener(null);
    imageOpenClickView = null;
    banneerClickView.setOnClickListener(null);
    banneerClickView = null;
    clicQiehuanClickView.setOnClickListener(null);
    clicQiehuanClickView = null;
    textQiehuanClickView.setOnClickListener(null);
    textQiehuanClickView = null;
    linearsClickView.setOnClickListener(null);
    linearsClickView = null;
  }
}
