/*
 * Connects YongHuItemModel's fields to views in its layout and routes clicks on zhankai and
 * recordVoiceLayout to the model's onCluu(). The constructor fills eighteen fields by id and keeps
 * the two clickable views so their listeners can be removed later. unbind() nulls the fields,
 * removes both listeners and clears the target, and it throws if called a second time.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class YongHuItemModel_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); null means the bindings are already gone.
   */
  private YongHuItemModel target;

  /**
   * Kept only so unbind() can remove the click listeners it attached.
   */
  private View zhankaiClickView;
  private View recordVoiceLayoutClickView;

  public YongHuItemModel_ViewBinding(final YongHuItemModel target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.mRelativeLayoutImages = Utils.findRequiredViewAsType(source, R.id.relativeLayout_images, "field 'mRelativeLayoutImages'", LinearLayout.class);
    target.tvNameImage = Utils.findRequiredViewAsType(source, R.id.tv_name_image, "field 'tvNameImage'", ImageView.class);
    target.headViewText = Utils.findRequiredViewAsType(source, R.id.head_view_text, "field 'headViewText'", TextView.class);
    target.shitingLayout = Utils.findRequiredViewAsType(source, R.id.shitingLayout, "field 'shitingLayout'", LinearLayout.class);
    target.qianming = Utils.findRequiredViewAsType(source, R.id.qianming, "field 'qianming'", TextView.class);
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", TextView.class);
    target.dianping = Utils.findRequiredViewAsType(source, R.id.dianping, "field 'dianping'", ImageView.class);
    target.qianmingText = Utils.findRequiredViewAsType(source, R.id.qianmingText, "field 'qianmingText'", TextView.class);
    target.mLine1pareImages = Utils.findRequiredViewAsType(source, R.id.line1pare_images, "field 'mLine1pareImages'", LinearLayout.class);
    target.quanyiLayout2 = Utils.findRequiredViewAsType(source, R.id.quanyiLayout2, "field 'quanyiLayout2'", RelativeLayout.class);
    // The field qianming2 is bound to the view with id quanyi2, not an id named after the field.
    target.qianming2 = Utils.findRequiredViewAsType(source, R.id.quanyi2, "field 'qianming2'", TextView.class);
    // Views that also carry a click handler are found untyped first, cast separately, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.zhankai, "field 'zhankai' and method 'onCluu'");
    target.zhankai = Utils.castView(view, R.id.zhankai, "field 'zhankai'", TextView.class);
    zhankaiClickView = view;
    // The debouncing listener drops rapid repeat clicks before passing the view to onCluu, which
    // then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCluu(p0);
      }
    });
    target.line1pare = Utils.findRequiredViewAsType(source, R.id.line1pare, "field 'line1pare'", LinearLayout.class);
    target.texts1 = Utils.findRequiredViewAsType(source, R.id.texts1, "field 'texts1'", TextView.class);
    target.texts2 = Utils.findRequiredViewAsType(source, R.id.texts2, "field 'texts2'", TextView.class);
    target.texts3 = Utils.findRequiredViewAsType(source, R.id.texts3, "field 'texts3'", TextView.class);
    target.texts4 = Utils.findRequiredViewAsType(source, R.id.texts4, "field 'texts4'", TextView.class);
    // The follow button is bound in the same way as zhankai and shares the same handler.
    view = Utils.findRequiredView(source, R.id.recordVoiceLayout, "field 'recordVoiceLayout' and method 'onCluu'");
    target.recordVoiceLayout = Utils.castView(view, R.id.recordVoiceLayout, "field 'recordVoiceLayout'", LinearLayout.class);
    recordVoiceLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCluu(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields so that a second unbind() hits the check above and
    // throws.
    YongHuItemModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayoutImages = null;
    target.tvNameImage = null;
    target.headViewText = null;
    target.shitingLayout = null;
    target.qianming = null;
    target.dianzan = null;
    target.dianping = null;
    target.qianmingText = null;
    target.mLine1pareImages = null;
    target.quanyiLayout2 = null;
    target.qianming2 = null;
    target.zhankai = null;
    target.line1pare = null;
    target.texts1 = null;
    target.texts2 = null;
    target.texts3 = null;
    target.texts4 = null;
    target.recordVoiceLayout = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // model.
    zhankaiClickView.setOnClickListener(null);
    zhankaiClickView = null;
    recordVoiceLayoutClickView.setOnClickListener(null);
    recordVoiceLayoutClickView = null;
  }
}
