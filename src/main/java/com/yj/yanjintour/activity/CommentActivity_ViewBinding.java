/*
 * Connects CommentActivity's annotated fields to the views in its layout and routes taps on the
 * submit button, the add-photo button and header_left to onViewClicked. The constructor looks up
 * each view by id and fails with a message naming the field if one is missing. unbind reverses
 * every step and may run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ZlRatingBar;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind finds it null and throws.
   */
  private CommentActivity target;

  /**
   * Submit button, kept so unbind can remove its click listener.
   */
  private View view2131296394;

  /**
   * header_left view, kept for the same reason.
   */
  private View view2131296779;

  /**
   * Add-photo button, kept for the same reason.
   */
  private View view2131296836;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Looks views up from the whole window, so it needs the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.line1pare = Utils.findRequiredViewAsType(source, R.id.line1pare, "field 'line1pare'", ZlRatingBar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.textBottom = Utils.findRequiredViewAsType(source, R.id.textBottom, "field 'textBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_submit, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.add_submit, "field 'button'", Button.class);
    view2131296394 = view;
    // DebouncingOnClickListener ignores taps that arrive before its posted re-enable has run on
    // the main thread, so a fast double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLine1pareImages = Utils.findRequiredViewAsType(source, R.id.line1pare_images, "field 'mLine1pareImages'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_add, "field 'mImageAdd' and method 'onViewClicked'");
    target.mImageAdd = Utils.castView(view, R.id.image_add, "field 'mImageAdd'", ImageView.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTexts = Utils.findRequiredViewAsType(source, R.id.texts, "field 'mTexts'", TextView.class);
    target.images = Utils.findRequiredViewAsType(source, R.id.image, "field 'images'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.neme, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later unbind call fails at the check above.
    this.target = null;

    target.contentText = null;
    target.line1pare = null;
    target.editText = null;
    target.textBottom = null;
    target.button = null;
    target.mLine1pareImages = null;
    target.mImageAdd = null;
    target.mTexts = null;
    target.images = null;
    target.mName = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
