/*
 * Connects the views of one JieShuoItemModel item layout to its fields and sends taps to its
 * handlers, then undoes that connection on unbind. The constructor looks up each required view in
 * source by id and casts it to the field's type. It also keeps the four clickable views so their
 * listeners can be removed later. unbind can run only once after construction: a second call
 * throws IllegalStateException, because target is already null by then.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class JieShuoItemModel_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings have already been
   * released.
   */
  private JieShuoItemModel target;

  /**
   * Kept only so unbind can detach its listener; the same view is also stored in target.textlong1.
   */
  private View textlong1Click;

  private View textlong2Click;

  private View line1Click;

  private View line2Click;

  public JieShuoItemModel_ViewBinding(JieShuoItemModel target, View source) {
    this.target = target;

    View view;
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    target.sceneName = Utils.findRequiredViewAsType(source, R.id.scene_name, "field 'sceneName'", TextView.class);
    target.sceneInfoNumber = Utils.findRequiredViewAsType(source, R.id.scene_info_number, "field 'sceneInfoNumber'", TextView.class);
    target.imageOne2 = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageOne2'", ImageView.class);
    target.sceneName2 = Utils.findRequiredViewAsType(source, R.id.scene_name2, "field 'sceneName2'", TextView.class);
    target.sceneInfoNumber2 = Utils.findRequiredViewAsType(source, R.id.scene_info_number_2, "field 'sceneInfoNumber2'", TextView.class);
    target.xingji = Utils.findRequiredViewAsType(source, R.id.xingji_1, "field 'xingji'", TextView.class);
    target.xingji2 = Utils.findRequiredViewAsType(source, R.id.xingji_2, "field 'xingji2'", TextView.class);
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ImageView.class);
    target.images2 = Utils.findRequiredViewAsType(source, R.id.images2, "field 'images2'", ImageView.class);
    // textlong1 is both a field and a click source, so the view is fetched once without a type,
    // cast for the field, and then given a listener. The lookup throws if source has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.textlong1, "field 'textlong1' and method 'onViewClickeds'");
    target.textlong1 = Utils.castView(view, R.id.textlong1, "field 'textlong1'", TextView.class);
    textlong1Click = view;
    // DebouncingOnClickListener drops taps that arrive before clicks are enabled again on the main
    // thread, so a quick double tap calls onViewClickeds only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    // Both long text views share one handler, which tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.textlong2, "field 'textlong2' and method 'onViewClickeds'");
    target.textlong2 = Utils.castView(view, R.id.textlong2, "field 'textlong2'", TextView.class);
    textlong2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
    target.CardView2 = Utils.findRequiredViewAsType(source, R.id.CardView2, "field 'CardView2'", CardView.class);
    // line1 and line2 have no field on target; they are looked up only to attach onViewClicked.
    view = Utils.findRequiredView(source, R.id.line1, "method 'onViewClicked'");
    line1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line2, "method 'onViewClicked'");
    line2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local so it can be checked and set to null before any view field is
    // touched.
    JieShuoItemModel target = this.target;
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
    target.textlong1 = null;
    target.textlong2 = null;
    target.CardView2 = null;

    // Removing the listeners releases the anonymous classes that hold target, so these views no
    // longer keep the model alive.
    textlong1Click.setOnClickListener(null);
    textlong1Click = null;
    textlong2Click.setOnClickListener(null);
    textlong2Click = null;
    line1Click.setOnClickListener(null);
    line1Click = null;
    line2Click.setOnClickListener(null);
    line2Click = null;
  }
}
