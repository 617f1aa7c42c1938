/*
 * Connects the activity's annotated fields and click handler to views. The constructor finds each
 * required view under a root, assigns the five fields, and attaches debouncing listeners to four
 * views that all forward to onViewClicked. unbind clears those fields and listeners, and it may be
 * called only once.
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

public class AMapActivity_ViewBinding implements Unbinder {
  private AMapActivity target;

  private View viewHeaderLeft;

  private View viewLocationImage;

  private View viewFankuiImage;

  private View viewZidongImage;

  public AMapActivity_ViewBinding(AMapActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AMapActivity_ViewBinding(final AMapActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.shareShare = Utils.findRequiredViewAsType(source, R.id.share_share, "field 'shareShare'", ImageView.class);
    target.buttonPanel = Utils.findRequiredViewAsType(source, R.id.buttonPanel, "field 'buttonPanel'", LinearLayout.class);
    target.parentPanelLayout = Utils.findRequiredViewAsType(source, R.id.parentPanel_Layout, "field 'parentPanelLayout'", RelativeLayout.class);
    // The auto-play image is both a field and a click source, so it is cast once and also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.zidong_image, "field 'zidongImage' and method 'onViewClicked'");
    target.zidongImage = Utils.castView(view, R.id.zidong_image, "field 'zidongImage'", ImageView.class);
    viewZidongImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The other three views are only click sources; they are kept solely so that their listeners
    // can be detached later.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    viewHeaderLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_image, "method 'onViewClicked'");
    viewLocationImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_image, "method 'onViewClicked'");
    viewFankuiImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AMapActivity target = this.target;
    // A second call finds target null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.shareShare = null;
    target.buttonPanel = null;
    target.parentPanelLayout = null;
    target.zidongImage = null;

    // Listeners are detached so the views stop forwarding clicks to the released activity.
    viewZidongImage.setOnClickListener(null);
    viewZidongImage = null;
    viewHeaderLeft.setOnClickListener(null);
    viewHeaderLeft = null;
    viewLocationImage.setOnClickListener(null);
    viewLocationImage = null;
    viewFankuiImage.setOnClickListener(null);
    viewFankuiImage = null;
  }
}
