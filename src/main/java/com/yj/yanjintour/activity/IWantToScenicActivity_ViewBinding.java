/*
 * Connects IWantToScenicActivity's eight view fields to views under a root view. It also attaches
 * debounced listeners that forward clicks on five views to target.onClick: add_submit,
 * clear_image, clear_image2, textBottom and header_left. header_left gets a listener but no field.
 * unbind nulls every field, then detaches each listener. A second unbind throws
 * IllegalStateException.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ContainsEmojiEditText;

public class IWantToScenicActivity_ViewBinding implements Unbinder {
  private IWantToScenicActivity target;

  /**
   * Keeps the five clickable views so unbind can remove their listeners after the target's fields
   * are gone.
   */
  private View addSubmitView;
  private View clearImageView;
  private View clearImage2View;
  private View textBottomView;
  private View headerLeftView;

  public IWantToScenicActivity_ViewBinding(IWantToScenicActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IWantToScenicActivity_ViewBinding(final IWantToScenicActivity target, View source) {
    this.target = target;

    View view;
    // Views that need only a field, with no listener, are found and cast in one call.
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
    // The two name fields and the long text field have no click listener here; their text watchers
    // are added later by the activity in initViews.
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", EditText.class);
    target.mRealName2 = Utils.findRequiredViewAsType(source, R.id.real_name2, "field 'mRealName2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_image, "field 'mClearImage' and method 'onClick'");
    target.mClearImage = Utils.castView(view, R.id.clear_image, "field 'mClearImage'", ImageView.class);
    clearImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_image2, "field 'mClearImage2' and method 'onClick'");
    target.mClearImage2 = Utils.castView(view, R.id.clear_image2, "field 'mClearImage2'", ImageView.class);
    clearImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.textBottom, "field 'mTextBottom' and method 'onClick'");
    target.mTextBottom = Utils.castView(view, R.id.textBottom, "field 'mTextBottom'", TextView.class);
    textBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // header_left has no field on the target. The only reference to it is headerLeftView, which
    // unbind needs in order to detach its listener.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IWantToScenicActivity target = this.target;
    // Makes a second unbind fail clearly instead of failing later with a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the eight fields drops the activity's references to its views.
    target.mContentText = null;
    target.mAddSubmit = null;
    target.mRealName = null;
    target.mRealName2 = null;
    target.mClearImage = null;
    target.mClearImage2 = null;
    target.mEditText = null;
    target.mTextBottom = null;

    // Removing each listener frees the anonymous class holding target, so the views no longer
    // reference the activity; each stored view is then released.
    addSubmitView.setOnClickListener(null);
    addSubmitView = null;
    clearImageView.setOnClickListener(null);
    clearImageView = null;
    clearImage2View.setOnClickListener(null);
    clearImage2View = null;
    textBottomView.setOnClickListener(null);
    textBottomView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
