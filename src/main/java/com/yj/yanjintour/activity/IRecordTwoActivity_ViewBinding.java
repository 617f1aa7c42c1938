/*
 * Binds IRecordTwoActivity's views and click handler. The constructor looks up each required view
 * under a root, casts and stores seven of them in the activity's fields, and gives all ten views a
 * debouncing listener that forwards to target.onClick. It keeps its own references to those views
 * so that unbind can remove the listeners and null the activity's fields, which may happen only
 * once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class IRecordTwoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private IRecordTwoActivity target;

  /**
   * Held only so unbind can detach the listener set on this view.
   */
  private View linearLayoutView;
  private View imageAddView;
  private View contentTextView;
  private View orderTitlebarLayoutView;
  private View addTabView;
  private View relativeLayoutsView;
  private View recodeNextTextViewView;
  private View headerLeftView;
  private View shareShareView;
  private View imagesView;



  /**
   * Uses the window's decor view as root, so the activity's content must already be set or the
   * required lookups fail.
   */
  public IRecordTwoActivity_ViewBinding(IRecordTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IRecordTwoActivity_ViewBinding(final IRecordTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.line1pare_images, "field 'linearLayout' and method 'onClick'");
    // castView checks that the view is a LinearLayout and throws with the given description
    // otherwise.
    target.linearLayout = Utils.castView(view, R.id.line1pare_images, "field 'linearLayout'", LinearLayout.class);
    linearLayoutView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run onClick twice.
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
    view = Utils.findRequiredView(source, R.id.content_text, "field 'mContentText' and method 'onClick'");
    target.mContentText = Utils.castView(view, R.id.content_text, "field 'mContentText'", TextView.class);
    contentTextView = view;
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
    view = Utils.findRequiredView(source, R.id.addTab, "field 'mAddTab' and method 'onClick'");
    target.mAddTab = Utils.castView(view, R.id.addTab, "field 'mAddTab'", LinearLayout.class);
    addTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
      target.onClick(p0);
    }
  });
    view = Utils.findRequiredView(source, R.id.RelativeLayouts, "field 'mRelativeLayouts' and method 'onClick'");
    target.mRelativeLayouts = Utils.castView(view, R.id.RelativeLayouts, "field 'mRelativeLayouts'", RelativeLayout.class);
    relativeLayoutsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
      target.onClick(p0);
    }
  });
    view = Utils.findRequiredView(source, R.id.recodeNextTextView, "field 'mRecodeNextTextView' and method 'onClick'");
    target.mRecodeNextTextView = Utils.castView(view, R.id.recodeNextTextView, "field 'mRecodeNextTextView'", TextView.class);
    recodeNextTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
      target.onClick(p0);
    }
  });
    // These three ids have no field in the activity, so only the view and its listener are kept.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
      target.onClick(p0);
    }
  });
    view = Utils.findRequiredView(source, R.id.share_share, "method 'onClick'");
    shareShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
      target.onClick(p0);
    }
  });
    view = Utils.findRequiredView(source, R.id.images, "method 'onClick'");
    imagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View p0) {
      target.onClick(p0);
    }
  });
  }

  @Override
  public void unbind() {
    IRecordTwoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the check above catches any later call.
    this.target = null;

    // Nulls the activity's view fields so they no longer point at released views.
    target.linearLayout = null;
    target.mImageAdd = null;
    target.mContentText = null;
    target.mOrderTitlebarLayout = null;
    target.mAddTab = null;
    target.mRelativeLayouts = null;
    target.mRecodeNextTextView = null;

    // Listeners are detached before the references are dropped, so these views can no longer call
    // into the activity.
    linearLayoutView.setOnClickListener(null);
    linearLayoutView = null;
    imageAddView.setOnClickListener(null);
    imageAddView = null;
    contentTextView.setOnClickListener(null);
    contentTextView = null;
    orderTitlebarLayoutView.setOnClickListener(null);
    orderTitlebarLayoutView = null;
    addTabView.setOnClickListener(null);
    addTabView = null;
    relativeLayoutsView.setOnClickListener(null);
    relativeLayoutsView = null;
    recodeNextTextViewView.setOnClickListener(null);
    recodeNextTextViewView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    shareShareView.setOnClickListener(null);
    shareShareView = null;
    imagesView.setOnClickListener(null);
    imagesView = null;

  }
}
