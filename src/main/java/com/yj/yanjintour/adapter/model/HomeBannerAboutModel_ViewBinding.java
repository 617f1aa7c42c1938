/*
 * Binds child views found under a source view into fields of a HomeBannerAboutModel and routes
 * clicks on two of them to its onClickService method. The constructor does all lookups and
 * listener wiring at once; unbind later clears the same fields and listeners. A binding is meant
 * to be unbound once, after the constructor has run.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.marqueentext.SimpleMarqueeView;

public class HomeBannerAboutModel_ViewBinding implements Unbinder {
  private HomeBannerAboutModel target;

  /**
   * These two views are kept only so unbind can detach their click listeners later.
   */
  private View sendInfoView;
  private View sendServiceView;

  public HomeBannerAboutModel_ViewBinding(final HomeBannerAboutModel target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, findRequiredViewAsType throws; the
    // quoted text names the field in that error.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.line1Image = Utils.findRequiredViewAsType(source, R.id.line1Image, "field 'line1Image'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.cityListLinearLayout = Utils.findRequiredViewAsType(source, R.id.city_list_view, "field 'cityListLinearLayout'", LinearLayout.class);
    target.mSimpleMarqueeView = Utils.findRequiredViewAsType(source, R.id.simpleMarqueeView, "field 'mSimpleMarqueeView'", SimpleMarqueeView.class);
    target.messageLayout = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageLayout'", LinearLayout.class);
    target.mlinearLayout = Utils.findRequiredViewAsType(source, R.id.line1pare, "field 'mlinearLayout'", LinearLayout.class);
    target.mlinearLayout2 = Utils.findRequiredViewAsType(source, R.id.line2pare, "field 'mlinearLayout2'", LinearLayout.class);
    target.linearLayoutjuli = Utils.findRequiredViewAsType(source, R.id.julitext, "field 'linearLayoutjuli'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.send_info, "method 'onClickService'");
    sendInfoView = view;
    // The debouncing listener filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickService(v);
      }
    });
    // send_info and send_service both call onClickService, so that method has to tell them apart
    // from the passed view v.
    view = Utils.findRequiredView(source, R.id.send_service, "method 'onClickService'");
    sendServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickService(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeBannerAboutModel target = this.target;
    // Because target is nulled below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.line1Image = null;
    target.mRecyclerView = null;
    target.cityListLinearLayout = null;
    target.mSimpleMarqueeView = null;
    target.messageLayout = null;
    target.mlinearLayout = null;
    target.mlinearLayout2 = null;
    target.linearLayoutjuli = null;

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the model reachable.
    sendInfoView.setOnClickListener(null);
    sendInfoView = null;
    sendServiceView.setOnClickListener(null);
    sendServiceView = null;
  }
}
