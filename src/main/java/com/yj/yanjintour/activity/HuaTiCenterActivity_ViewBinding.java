/*
 * Binds the views and click handlers of a HuaTiCenterActivity layout to the activity. The
 * constructor looks up the recycler list and the recommend container, then sends clicks on
 * moreTextView and header_left to the activity's OnClick. unbind undoes all of this, which is why
 * the two clicked views are kept in fields.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class HuaTiCenterActivity_ViewBinding implements Unbinder {
  private HuaTiCenterActivity target;

  private View view7f09020b;

  private View view7f090362;

  public HuaTiCenterActivity_ViewBinding(HuaTiCenterActivity target) {
    // Searching from the window's decor view requires the activity's content view to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public HuaTiCenterActivity_ViewBinding(final HuaTiCenterActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recommend_layout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommend_layout'", LinearLayout.class);
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the method in that error.
    view = Utils.findRequiredView(source, R.id.moreTextView, "method 'OnClick'");
    view7f090362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left, "method 'OnClick'");
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuaTiCenterActivity target = this.target;
    // unbind may run only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recommend_layout = null;

    // Removing each listener drops the anonymous class, and with it the captured activity
    // reference.
    view7f090362.setOnClickListener(null);
    view7f090362 = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
