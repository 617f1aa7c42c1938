/*
 * Connects IRecordImageParentView to its inflated children. It looks up image_view, clear_image
 * and chongxuan by id, assigns them to the view's fields, and attaches debounced click listeners
 * that call onViewClicks, onViewClicked and onViewClear. unbind reverses this.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class IRecordImageParentView_ViewBinding implements Unbinder {
  private IRecordImageParentView target;

  private View imageViewSource;

  private View clearImageSource;

  private View chongxuanSource;

  public IRecordImageParentView_ViewBinding(IRecordImageParentView target) {
    // The view itself is used as the lookup root because IRecordImageParentView inflates its
    // layout into itself.
    this(target, target);
  }

  public IRecordImageParentView_ViewBinding(final IRecordImageParentView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'onViewClicks'");
    target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", ImageView.class);
    // The source view is kept so unbind can detach its listener later.
    imageViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicks();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_image, "field 'clearImage' and method 'onViewClicked'");
    target.clearImage = Utils.castView(view, R.id.clear_image, "field 'clearImage'", ImageView.class);
    clearImageSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.chongxuan, "field 'chongxuan' and method 'onViewClear'");
    target.chongxuan = Utils.castView(view, R.id.chongxuan, "field 'chongxuan'", TextView.class);
    chongxuanSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClear();
      }
    });
  }

  @Override
  public void unbind() {
    IRecordImageParentView target = this.target;
    // target is checked and cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.clearImage = null;
    target.chongxuan = null;

    // Removing the listeners drops the listener objects that hold the target.
    imageViewSource.setOnClickListener(null);
    imageViewSource = null;
    clearImageSource.setOnClickListener(null);
    clearImageSource = null;
    chongxuanSource.setOnClickListener(null);
    chongxuanSource = null;
  }
}
