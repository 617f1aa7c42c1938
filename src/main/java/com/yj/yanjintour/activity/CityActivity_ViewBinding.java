/*
 * Connects CityActivity's annotated fields and click handlers to the inflated layout, and releases
 * them again. The constructor looks up each view by id in the source view, which is the window's
 * decor view by default, and stores it in the activity's field. It routes clicks on fins to
 * onClickss and clicks on sou_layout to onClicks through debouncing listeners. unbind nulls the
 * fields, detaches both listeners and may be called only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  /**
   * Kept so unbind can remove the listener; fins is also exposed as a field, while sou_layout is
   * only a click target.
   */
  private View finsView;

  private View souLayoutView;

  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // The description string names the field and the method, so a missing view produces a readable
    // error.
    view = Utils.findRequiredView(source, R.id.fins, "field 'fins' and method 'onClickss'");
    target.fins = Utils.castView(view, R.id.fins, "field 'fins'", ImageView.class);
    finsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickss();
      }
    });
    target.nemeTextView = Utils.findRequiredViewAsType(source, R.id.neme, "field 'nemeTextView'", TextView.class);
    target.image_layout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'image_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sou_layout, "method 'onClicks'");
    souLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
  }

  @Override
  public void unbind() {
    CityActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyView = null;
    target.relativeLayout = null;
    target.mSwipeRefreshLayout = null;
    target.fins = null;
    target.nemeTextView = null;
    target.image_layout = null;

    finsView.setOnClickListener(null);
    finsView = null;
    souLayoutView.setOnClickListener(null);
    souLayoutView = null;
  }
}
