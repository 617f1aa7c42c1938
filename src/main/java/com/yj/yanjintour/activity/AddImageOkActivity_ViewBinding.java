/*
 * Connects AddImageOkActivity's annotated fields to the views of its layout and forwards clicks to
 * its onClick method. The constructor looks up each required view under a root view, casts it to
 * the field's type and assigns it to the activity. The seven clickable views also get a debounced
 * listener and are kept in private fields. unbind reverses this once: it clears the activity's
 * fields, detaches the listeners and drops every view reference it holds.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class AddImageOkActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and relies on that to detect a
   * second call.
   */
  private AddImageOkActivity target;

  /**
   * Each clickable view is held here only so unbind can remove its listener without looking the
   * view up again.
   */
  private View headerLeftView;



  private View shareShareView;

  private View orderTitlebarLayoutView;

  private View imageView;

  private View mTextteleView;
  private View mTextCtentView;
  private View textButtonView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below will fail.
   */
  public AddImageOkActivity_ViewBinding(AddImageOkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddImageOkActivity_ViewBinding(final AddImageOkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the hierarchy, and castView throws if the view
    // has the wrong class; the description string goes into those error messages.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    headerLeftView = view;
    // The listener captures target, so clicks keep reaching the activity until unbind detaches it;
    // the debouncing base class drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mContentText has no click handler, so it is looked up and cast in one step and no separate
    // view reference is kept for it.
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_share, "field 'mShareShare' and method 'onClick'");
    target.mShareShare = Utils.castView(view, R.id.share_share, "field 'mShareShare'", ImageView.class);
    shareShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout' and method 'onClick'");
    target.mOrderTitlebarLayout = Utils.castView(view, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
    orderTitlebarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onClick'");
    target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTexttele, "field 'mMTexttele' and method 'onClick'");
    target.mMTexttele = Utils.castView(view, R.id.mTexttele, "field 'mMTexttele'", TextView.class);
    mTextteleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextCtent, "field 'mMTextCtent' and method 'onClick'");
    target.mMTextCtent = Utils.castView(view, R.id.mTextCtent, "field 'mMTextCtent'", TextView.class);
    mTextCtentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textButton, "field 'mTextButton' and method 'onClick'");
    target.mTextButton = Utils.castView(view, R.id.textButton, "field 'mTextButton'", TextView.class);
    textButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddImageOkActivity target = this.target;
    // Clearing this.target before anything else makes a second unbind throw instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mShareShare = null;
    target.mOrderTitlebarLayout = null;
    target.mImage = null;
    target.mMTexttele = null;
    target.mMTextCtent = null;
    target.mTextButton = null;

    // Removing the listeners lets the views release the anonymous classes that capture the
    // activity.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    shareShareView.setOnClickListener(null);
    shareShareView = null;
    orderTitlebarLayoutView.setOnClickListener(null);
    orderTitlebarLayoutView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    mTextteleView.setOnClickListener(null);
    mTextteleView = null;
    mTextCtentView.setOnClickListener(null);
    mTextCtentView = null;
    textButtonView.setOnClickListener(null);
    textButtonView = null;
  }
}
