/*
 * Butter Knife view binding for MeiTianListActivity: looks up the four views the activity needs in
 * the source view, assigns them to its fields, and routes header_left clicks through a debouncing
 * listener to onClick. unbind reverses this.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;

public class MeiTianListActivity_ViewBinding implements Unbinder {
  private MeiTianListActivity target;

  /**
   * Holds the header_left view so unbind can detach its listener after the activity field has been
   * set to null.
   */
  private View view7f09020b;

  public MeiTianListActivity_ViewBinding(MeiTianListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MeiTianListActivity_ViewBinding(final MeiTianListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mMassageRecycleView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mMassageRecycleView'", XRecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.massage_fragment, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeiTianListActivity target = this.target;
    // unbind works once; clearing target first makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mMassageRecycleView = null;
    target.linearLayout = null;

    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
