/*
 * Connects a DestinationActivity to its views. The constructor fills four required view fields
 * under the root and sends header_left clicks to onViewClicked; unbind clears the fields and the
 * listener and throws if called twice.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.RecyclerIndicatorView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.NoScrollViewPager;

public class DestinationActivity_ViewBinding implements Unbinder {
  private DestinationActivity target;

  private View view2131296779;

  public DestinationActivity_ViewBinding(DestinationActivity target) {
    // The activity window's decor view serves as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public DestinationActivity_ViewBinding(final DestinationActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NoScrollViewPager.class);
    target.rvpTab = Utils.findRequiredViewAsType(source, R.id.rvpTab, "field 'rvpTab'", RecyclerIndicatorView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    // header_left is looked up only to attach the click handler; no field holds it.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener it sets.
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DestinationActivity target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.rvpTab = null;
    target.contentText = null;
    target.relative = null;

    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
