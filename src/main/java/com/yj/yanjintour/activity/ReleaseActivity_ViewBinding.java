/*
 * Binds a ReleaseActivity's layout views to its fields and routes their clicks to its handler
 * methods, then undoes both on unbind. The constructor finds each required view by id under the
 * root view and writes it into the activity. Five of those views also get debounced click
 * listeners: image_add, weizhi, fabu and huati call onClick(View), and header_left calls
 * onViewClickeds(). Those five views are kept here so that unbind can remove their listeners, and
 * unbind works only once for each binding object.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings are already cleared.
   */
  private ReleaseActivity target;

  /**
   * Kept only so unbind can remove the click listener. The three view fields below serve the same
   * purpose.
   */
  private View imageAddView;

  private View headerLeftView;

  private View weizhiView;

  private View fabuView;

  private View huatiView;

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity content. The
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has the wrong type. The quoted text names
    // the field in that error.
    target.weizhiText = Utils.findRequiredViewAsType(source, R.id.weizhiText, "field 'weizhiText'", TextView.class);
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", LinearLayout.class);
    target.line1pare_images = Utils.findRequiredViewAsType(source, R.id.line1pare_images, "field 'line1pare_images'", LinearLayout.class);
    // One lookup serves both the image_add field and its click listener, so the view is cast
    // separately on the next line.
    View view = Utils.findRequiredView(source, R.id.image_add, "field 'image_add' and method 'onClick'");
    target.image_add = Utils.castView(view, R.id.image_add, "field 'image_add'", ImageView.class);
    imageAddView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap reaches the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.tiele = Utils.findRequiredViewAsType(source, R.id.tiele, "field 'tiele'", TextView.class);
    target.contenl = Utils.findRequiredViewAsType(source, R.id.conten, "field 'contenl'", TextView.class);
    target.hauti = Utils.findRequiredViewAsType(source, R.id.hauti, "field 'hauti'", TextView.class);
    // header_left gets no field, only a listener that calls the no-argument onViewClickeds.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClickeds'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds();
      }
    });
    // weizhi, fabu, huati and image_add all call the same onClick(View), so the activity must tell
    // them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.weizhi, "method 'onClick'");
    weizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabu, "method 'onClick'");
    fabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.huati, "method 'onClick'");
    huatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseActivity target = this.target;
    // A second unbind throws here instead of failing later on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weizhiText = null;
    target.images = null;
    target.line1pare_images = null;
    target.image_add = null;
    target.mContentText = null;
    target.tiele = null;
    target.contenl = null;
    target.hauti = null;

    // Removing the listeners drops their reference to the activity, so the views no longer hold it
    // after unbind.
    imageAddView.setOnClickListener(null);
    imageAddView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    weizhiView.setOnClickListener(null);
    weizhiView = null;
    fabuView.setOnClickListener(null);
    fabuView = null;
    huatiView.setOnClickListener(null);
    huatiView = null;
  }
}
