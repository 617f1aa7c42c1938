/*
 * Connects a HomeScenicItemModel to the views under a root view. The constructor writes each
 * looked-up view into the model's fields and wires line1 and line2 to the model's onViewClicked
 * through debounced listeners. unbind nulls those fields, detaches both listeners and may run only
 * once.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class HomeScenicItemModel_ViewBinding implements Unbinder {
  private HomeScenicItemModel target;

  /**
   * Kept so unbind can detach the listener. The model also stores line2, but line1 is held only
   * here.
   */
  private View line2View;

  private View line1View;

  public HomeScenicItemModel_ViewBinding(HomeScenicItemModel target, View source) {
    this.target = target;

    View view;
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    target.sceneName = Utils.findRequiredViewAsType(source, R.id.scene_name, "field 'sceneName'", TextView.class);
    target.sceneInfoNumber = Utils.findRequiredViewAsType(source, R.id.scene_info_number, "field 'sceneInfoNumber'", TextView.class);
    target.imageOne2 = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageOne2'", ImageView.class);
    target.sceneName2 = Utils.findRequiredViewAsType(source, R.id.scene_name2, "field 'sceneName2'", TextView.class);
    target.sceneInfoNumber2 = Utils.findRequiredViewAsType(source, R.id.scene_info_number_2, "field 'sceneInfoNumber2'", TextView.class);
    target.xingji = Utils.findRequiredViewAsType(source, R.id.xingji, "field 'xingji'", TextView.class);
    target.xingji2 = Utils.findRequiredViewAsType(source, R.id.xingji_2, "field 'xingji2'", TextView.class);
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ImageView.class);
    target.images2 = Utils.findRequiredViewAsType(source, R.id.images2, "field 'images2'", ImageView.class);
    // line2 is both a field the model switches between visible and invisible and a click target,
    // so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'onViewClicked'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    line2View = view;
    // Both halves share one onViewClicked. The debouncing listener ignores a tap that follows too
    // closely on one it has just passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1, "method 'onViewClicked'");
    line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeScenicItemModel target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageOne = null;
    target.sceneName = null;
    target.sceneInfoNumber = null;
    target.imageOne2 = null;
    target.sceneName2 = null;
    target.sceneInfoNumber2 = null;
    target.xingji = null;
    target.xingji2 = null;
    target.images = null;
    target.images2 = null;
    target.line2 = null;

    // Detaching removes the listeners, which still reference the model through the captured
    // target.
    line2View.setOnClickListener(null);
    line2View = null;
    line1View.setOnClickListener(null);
    line1View = null;
  }
}
