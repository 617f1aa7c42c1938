/*
 * Butter Knife view binding for MianZeActivity: finds four required views, checks and casts each
 * to its field type, and attaches to each a DebouncingOnClickListener that calls the activity's
 * onClick. Each clicked view is also kept in a field of this binder, so unbind can null the
 * activity's fields and then remove the listeners. unbind may run only once; after that, target is
 * null and a second call throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class MianZeActivity_ViewBinding implements Unbinder {
  private MianZeActivity target;

  /**
   * One field per clickable view, kept so unbind can remove its listener even after the activity's
   * own fields have been set to null.
   */
  private View view7f09020b;

  private View view7f090147;

  private View view7f09008a;

  private View view7f0903df;

  public MianZeActivity_ViewBinding(MianZeActivity target) {
    // Binds against the window's decor view, so call this only after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public MianZeActivity_ViewBinding(final MianZeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is not in the layout, and castView
    // then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view7f09020b = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_text, "field 'mContentText' and method 'onClick'");
    target.mContentText = Utils.castView(view, R.id.content_text, "field 'mContentText'", TextView.class);
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_submit, "field 'mAddSubmit' and method 'onClick'");
    target.mAddSubmit = Utils.castView(view, R.id.add_submit, "field 'mAddSubmit'", Button.class);
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout' and method 'onClick'");
    target.mOrderTitlebarLayout = Utils.castView(view, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MianZeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the null check above rejects a second unbind.
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mAddSubmit = null;
    target.mOrderTitlebarLayout = null;

    // Removing the listeners drops the anonymous classes that refer to the activity through
    // target.
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
  }
}
