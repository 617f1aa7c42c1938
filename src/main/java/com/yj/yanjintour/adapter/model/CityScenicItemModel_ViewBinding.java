/*
 * Attaches the views of a CityScenicItemModel row to its fields and routes taps on
 * parentPanel_Layout to onViewClicked. The constructor keeps the tapped view so that unbind can
 * detach its listener. unbind clears the fields, drops the view, and may run only once.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class CityScenicItemModel_ViewBinding implements Unbinder {
  private CityScenicItemModel target;

  /**
   * Held only so that unbind can remove the click listener set here.
   */
  private View parentPanelLayoutView;

  public CityScenicItemModel_ViewBinding(final CityScenicItemModel target, View source) {
    this.target = target;

    View view;
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageOne'", ImageView.class);
    target.sceneName = Utils.findRequiredViewAsType(source, R.id.scenic_name, "field 'sceneName'", TextView.class);
    target.sceneInfoNumber = Utils.findRequiredViewAsType(source, R.id.scene_info_number, "field 'sceneInfoNumber'", TextView.class);
    target.sceneName2 = Utils.findRequiredViewAsType(source, R.id.info, "field 'sceneName2'", TextView.class);
    target.xingji = Utils.findRequiredViewAsType(source, R.id.xingji, "field 'xingji'", TextView.class);
    target.text_juli = Utils.findRequiredViewAsType(source, R.id.text_juli, "field 'text_juli'", TextView.class);
    // The description names the handler, so a missing parentPanel_Layout is reported against
    // method onViewClicked.
    view = Utils.findRequiredView(source, R.id.parentPanel_Layout, "method 'onViewClicked'");
    parentPanelLayoutView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released, so a quick double tap starts the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CityScenicItemModel target = this.target;
    // A second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageOne = null;
    target.sceneName = null;
    target.sceneInfoNumber = null;
    target.sceneName2 = null;
    target.xingji = null;
    target.text_juli = null;

    // Removing the listener drops the view's reference to the model through the anonymous
    // listener.
    parentPanelLayoutView.setOnClickListener(null);
    parentPanelLayoutView = null;
  }
}
