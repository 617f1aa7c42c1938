/*
 * Wires a PopopWindowBindView to the views inside a given root view. The constructor looks up each
 * required view by its resource id, stores it in the target's fields, and installs debounced click
 * listeners that forward to the target's onViewClicked or onViewClicked2. unbind reverses this by
 * clearing the target's fields and detaching the listeners, and it may run only once. The three
 * clickable views are also kept in fields of their own, so unbind can still reach them after the
 * target's references are cleared.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowBindView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private PopopWindowBindView target;

  private View clearImageView;

  private View textButtonView;

  private View textButton2View;

  /**
   * If a required id is missing from source, or has the wrong view type, the Utils lookups throw
   * with the quoted description naming the field or method, and the target is left partly bound.
   */
  public PopopWindowBindView_ViewBinding(final PopopWindowBindView target, View source) {
    this.target = target;

    target.mEditText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'mEditText1'", ContainsEmojiEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear_image, "field 'mClearImage' and method 'onViewClicked'");
    target.mClearImage = Utils.castView(view, R.id.clear_image, "field 'mClearImage'", ImageView.class);
    clearImageView = view;
    // clear_image and textButton both route to onViewClicked, so the target tells them apart by
    // the clicked view; textButton2 alone goes to onViewClicked2.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPersonInfoNickTitle = Utils.findRequiredViewAsType(source, R.id.person_info_nick_title, "field 'mPersonInfoNickTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textButton, "field 'mTextButton' and method 'onViewClicked'");
    target.mTextButton = Utils.castView(view, R.id.textButton, "field 'mTextButton'", TextView.class);
    textButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textButton2, "field 'mTextButton2' and method 'onViewClicked2'");
    target.mTextButton2 = Utils.castView(view, R.id.textButton2, "field 'mTextButton2'", TextView.class);
    textButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    target.mOrderEndLayout = Utils.findRequiredViewAsType(source, R.id.order_end_layout, "field 'mOrderEndLayout'", RelativeLayout.class);
    target.withText = Utils.findRequiredViewAsType(source, R.id.withText, "field 'withText'", TextView.class);
    target.nemaStr = Utils.findRequiredViewAsType(source, R.id.nemaStr, "field 'nemaStr'", TextView.class);
  }

  @Override
  public void unbind() {
    PopopWindowBindView target = this.target;
    // A second unbind call throws here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText1 = null;
    target.mClearImage = null;
    target.mPersonInfoNickTitle = null;
    target.mTextButton = null;
    target.mTextButton2 = null;
    target.mOrderEndLayout = null;
    target.withText = null;
    target.nemaStr = null;

    // Removing the listeners drops their references to the target, which each anonymous listener
    // captured.
    clearImageView.setOnClickListener(null);
    clearImageView = null;
    textButtonView.setOnClickListener(null);
    textButtonView = null;
    textButton2View.setOnClickListener(null);
    textButton2View = null;
  }
}
