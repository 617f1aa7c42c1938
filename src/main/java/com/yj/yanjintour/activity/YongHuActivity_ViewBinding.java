/*
 * Connects YongHuActivity's annotated fields to views found under a root view and sends clicks on
 * zhankai and recordVoiceLayout to onCluu. The one-argument constructor uses the window's decor
 * view as that root. The two-argument one finds each required view by id and casts it to its
 * field's type, and it keeps the two clickable views so that unbind can detach their listeners
 * later. unbind clears target first and then nulls every bound field and listener, so a second
 * call throws IllegalStateException.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class YongHuActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is what marks the bindings as already
   * cleared.
   */
  private YongHuActivity target;

  /**
   * The two views that have click listeners, kept only so unbind can remove those listeners.
   */
  private View view2131298520;
  private View view2131297636;

  public YongHuActivity_ViewBinding(YongHuActivity target) {
    // Uses the activity's whole window as the search root, so every id must be found somewhere in
    // the content view.
    this(target, target.getWindow().getDecorView());
  }

  public YongHuActivity_ViewBinding(final YongHuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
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
    target.qianming2 = Utils.findRequiredViewAsType(source, R.id.quanyi2, "field 'qianming2'", TextView.class);
    // The view is first fetched as a plain View, so the same object can be cast into the field and
    // also get the click listener.
    view = Utils.findRequiredView(source, R.id.zhankai, "field 'zhankai' and method 'onCluu'");
    target.zhankai = Utils.castView(view, R.id.zhankai, "field 'zhankai'", TextView.class);
    view2131298520 = view;
    // The debouncing listener drops extra clicks that arrive while one is still being handled, so
    // a fast double tap calls onCluu only once.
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
    view = Utils.findRequiredView(source, R.id.recordVoiceLayout, "field 'recordVoiceLayout' and method 'onCluu'");
    target.recordVoiceLayout = Utils.castView(view, R.id.recordVoiceLayout, "field 'recordVoiceLayout'", LinearLayout.class);
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCluu(p0);
      }
    });
    target.LinearLayoutpare = Utils.findRequiredViewAsType(source, R.id.LinearLayoutpare, "field 'LinearLayoutpare'", LinearLayout.class);
    target.Lirecommend_layout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'Lirecommend_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YongHuActivity target = this.target;
    // The guard makes unbind a one-time call: the first call clears target, and any later call
    // fails here.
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
    target.LinearLayoutpare = null;
    target.Lirecommend_layout = null;

    // Removing the listeners means the views no longer call back into the activity after unbind.
    view2131298520.setOnClickListener(null);
    view2131298520 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
  }
}
