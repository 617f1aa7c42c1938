/*
 * Connects a HomeScenicItemExplainModel to the views under a root view. The constructor writes
 * seven looked-up views into the model's fields and wires line1 to the model's onViewClicked
 * through a debounced listener; unbind reverses both. unbind must follow the constructor and may
 * run only once.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.StarsView;

public class HomeScenicItemExplainModel_ViewBinding implements Unbinder {
  private HomeScenicItemExplainModel target;

  /**
   * Kept only so unbind can remove the listener, since the model has no field for line1.
   */
  private View line1View;

  public HomeScenicItemExplainModel_ViewBinding(HomeScenicItemExplainModel target, View source) {
    this.target = target;

    View view;
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    target.sceneName = Utils.findRequiredViewAsType(source, R.id.scene_name, "field 'sceneName'", TextView.class);
    target.sceneInfo = Utils.findRequiredViewAsType(source, R.id.scene_info, "field 'sceneInfo'", TextView.class);
    target.sceneInfoNumber = Utils.findRequiredViewAsType(source, R.id.scene_info_number, "field 'sceneInfoNumber'", TextView.class);
    target.starsView1 = Utils.findRequiredViewAsType(source, R.id.stars_View1, "field 'starsView1'", StarsView.class);
    target.starsViewText1 = Utils.findRequiredViewAsType(source, R.id.stars_View_text1, "field 'starsViewText1'", TextView.class);
    target.xingji = Utils.findRequiredViewAsType(source, R.id.xingji, "field 'xingji'", TextView.class);
    // If line1 is missing under source, the constructor throws with this description, and the
    // fields above are already set by then.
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
    HomeScenicItemExplainModel target = this.target;
    // A repeated unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageOne = null;
    target.sceneName = null;
    target.sceneInfo = null;
    target.sceneInfoNumber = null;
    target.starsView1 = null;
    target.starsViewText1 = null;
    target.xingji = null;

    line1View.setOnClickListener(null);
    line1View = null;
  }
}
