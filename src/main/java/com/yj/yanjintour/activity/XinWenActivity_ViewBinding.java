/*
 * Connects XinWenActivity to its layout. The constructor finds the tab strip, ViewPager and header
 * text by id in the given root view (the window's decor view by default) and assigns them to the
 * activity's fields. The header's left button gets a debounced click listener that calls
 * onViewClickeds, which leads into the activity's back handling. unbind clears the three fields
 * and the listener once, and a second call throws IllegalStateException.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.RecyclerIndicatorView;
import com.yj.yanjintour.R;

public class XinWenActivity_ViewBinding implements Unbinder {
  private XinWenActivity target;

  private View headerLeftView;

  public XinWenActivity_ViewBinding(XinWenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XinWenActivity_ViewBinding(final XinWenActivity target, View source) {
    this.target = target;

    View view;
    target.rvpTab = Utils.findRequiredViewAsType(source, R.id.rvpTab, "field 'rvpTab'", RecyclerIndicatorView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'container'", ViewPager.class);
    target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
    // The back button is found only to attach the click listener, and it is kept so unbind can
    // remove that listener.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClickeds'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds();
      }
    });
  }

  @Override
  public void unbind() {
    XinWenActivity target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind always fails fast
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvpTab = null;
    target.container = null;
    target.content_text = null;

    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
