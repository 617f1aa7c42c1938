/*
 * Connects AddImageActivity's fields to views in its layout and sends clicks on six of them to the
 * activity's onClick. Each clickable view is looked up by id, cast to the field's type, kept in a
 * field here and given a debouncing listener. The two text labels are only looked up. unbind nulls
 * every activity field, detaches every listener and may run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class AddImageActivity_ViewBinding implements Unbinder {
  private AddImageActivity target;

  private View headerLeftView;

  private View addSubmitView;

  private View imagesRowView;

  private View imageAddView;

  private View textsView;

  private View imagesView;

  public AddImageActivity_ViewBinding(AddImageActivity target) {
    // Without an explicit root, the search covers the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddImageActivity_ViewBinding(final AddImageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, with the field name in the
    // message, so layout and fields must match.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    headerLeftView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-arms, so a double tap on
    // add_submit starts a single upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_submit, "field 'mAddSubmit' and method 'onClick'");
    target.mAddSubmit = Utils.castView(view, R.id.add_submit, "field 'mAddSubmit'", Button.class);
    addSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The thumbnail row, the hint text and the images container are bound for clicks too, but
    // onClick's switch has no case for their ids, so clicks on them do nothing.
    view = Utils.findRequiredView(source, R.id.line1pare_images, "field 'mLine1pareImages' and method 'onClick'");
    target.mLine1pareImages = Utils.castView(view, R.id.line1pare_images, "field 'mLine1pareImages'", LinearLayout.class);
    imagesRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_add, "field 'mImageAdd' and method 'onClick'");
    target.mImageAdd = Utils.castView(view, R.id.image_add, "field 'mImageAdd'", ImageView.class);
    imageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.texts, "field 'mTexts' and method 'onClick'");
    target.mTexts = Utils.castView(view, R.id.texts, "field 'mTexts'", TextView.class);
    textsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.images, "field 'mImages' and method 'onClick'");
    target.mImages = Utils.castView(view, R.id.images, "field 'mImages'", LinearLayout.class);
    imagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // name and text1s take no clicks, so they have no stored view and no listener to remove.
    target.names = Utils.findRequiredViewAsType(source, R.id.name, "field 'names'", TextView.class);
    target.textViews = Utils.findRequiredViewAsType(source, R.id.text1s, "field 'textViews'", TextView.class);
  }

  @Override
  public void unbind() {
    AddImageActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mAddSubmit = null;
    target.mLine1pareImages = null;
    target.mImageAdd = null;
    target.mTexts = null;
    target.mImages = null;
    target.names = null;
    target.textViews = null;

    // Listeners are removed through the views kept here, because the activity's fields were nulled
    // just above.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    addSubmitView.setOnClickListener(null);
    addSubmitView = null;
    imagesRowView.setOnClickListener(null);
    imagesRowView = null;
    imageAddView.setOnClickListener(null);
    imageAddView = null;
    textsView.setOnClickListener(null);
    textsView = null;
    imagesView.setOnClickListener(null);
    imagesView = null;
  }
}
