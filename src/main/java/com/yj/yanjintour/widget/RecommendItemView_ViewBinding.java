/*
 * Fills RecommendItemView's four bound view fields from its inflated layout and routes clicks on
 * image_goutong to its OnClick method. unbind clears both. The one-argument constructor searches
 * the item itself, the same as the two-argument form given the item as its source.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class RecommendItemView_ViewBinding implements Unbinder {
  private RecommendItemView target;

  private View imageGoutongView;

  public RecommendItemView_ViewBinding(RecommendItemView target) {
    this(target, target);
  }

  public RecommendItemView_ViewBinding(RecommendItemView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the view, throwing if the id is missing or the view is not
    // of the given class.
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    target.xingji = Utils.findRequiredViewAsType(source, R.id.xingji, "field 'xingji'", TextView.class);
    target.sceneName = Utils.findRequiredViewAsType(source, R.id.scene_name, "field 'sceneName'", TextView.class);
    target.scene_juli = Utils.findRequiredViewAsType(source, R.id.scene_juli, "field 'scene_juli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_goutong, "method 'OnClick'");
    imageGoutongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is kept because this.target is cleared before the item's fields are set to
    // null.
    RecommendItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageOne = null;
    target.xingji = null;
    target.sceneName = null;
    target.scene_juli = null;

    imageGoutongView.setOnClickListener(null);
    imageGoutongView = null;
  }
}
