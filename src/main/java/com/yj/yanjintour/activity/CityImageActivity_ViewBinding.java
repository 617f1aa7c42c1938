/*
 * Binds CityImageActivity's annotated views from the inflated layout and wires its click targets,
 * then undoes both in unbind. The constructor finds each required view by id in the source view,
 * the window's decor view by default, and casts it into the activity's field where one exists. It
 * then attaches a debouncing listener that forwards the clicked view to onClick(View). Seven views
 * get listeners, and the activity tells them apart by id inside onClick. unbind clears the eight
 * fields, detaches all seven listeners and can run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class CityImageActivity_ViewBinding implements Unbinder {
  private CityImageActivity target;

  /**
   * One reference per clickable view is kept so unbind can remove its listener; header_left and
   * share_share have no field in the activity.
   */
  private View titlebarLayoutView;

  private View text1View;

  private View linear1View;

  private View relativeLayout2View;

  private View linear2View;

  private View headerLeftView;

  private View shareShareView;

  public CityImageActivity_ViewBinding(CityImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityImageActivity_ViewBinding(final CityImageActivity target, View source) {
    this.target = target;

    // A missing id makes findRequiredView throw with the given description, so the layout must
    // contain every one of these ids.
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout' and method 'onClick'");
    target.mOrderTitlebarLayout = Utils.castView(view, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
    titlebarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because all seven targets share the same handler,
        // which switches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text1, "field 'mText1' and method 'onClick'");
    target.mText1 = Utils.castView(view, R.id.text1, "field 'mText1'", TextView.class);
    text1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear1, "field 'mLinear1' and method 'onClick'");
    target.mLinear1 = Utils.castView(view, R.id.linear1, "field 'mLinear1'", LinearLayout.class);
    linear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "field 'mRelativeLayout2' and method 'onClick'");
    target.mRelativeLayout2 = Utils.castView(view, R.id.relativeLayout2, "field 'mRelativeLayout2'", RelativeLayout.class);
    relativeLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // relativeLayout1 and scroll are bound only as fields and get no listener.
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linear2, "field 'mLinear2' and method 'onClick'");
    target.mLinear2 = Utils.castView(view, R.id.linear2, "field 'mLinear2'", LinearLayout.class);
    linear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // Bound only for its click; for this id the handler finishes the activity.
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
  }

  @Override
  public void unbind() {
    CityImageActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call fails here instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentText = null;
    target.mOrderTitlebarLayout = null;
    target.mText1 = null;
    target.mLinear1 = null;
    target.mRelativeLayout2 = null;
    target.relativeLayout1 = null;
    target.mLinear2 = null;
    target.scroll = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    titlebarLayoutView.setOnClickListener(null);
    titlebarLayoutView = null;
    text1View.setOnClickListener(null);
    text1View = null;
    linear1View.setOnClickListener(null);
    linear1View = null;
    relativeLayout2View.setOnClickListener(null);
    relativeLayout2View = null;
    linear2View.setOnClickListener(null);
    linear2View = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    shareShareView.setOnClickListener(null);
    shareShareView = null;
  }
}
