/*
 * Binds the comment list and button of a HomeWebConstantsExplainModel layout and routes taps on
 * the button, the "more" view and the camera image to onViewClicked. The "more" and camera views
 * have no field in the model. This binding holds the only references to them, which unbind uses to
 * remove their listeners. A missing view fails the binding at construction, and a second unbind
 * throws.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class HomeWebConstantsExplainModel_ViewBinding implements Unbinder {
  private HomeWebConstantsExplainModel target;

  private View buttonView;

  private View gengduoView;

  private View cityImageView4View;

  public HomeWebConstantsExplainModel_ViewBinding(final HomeWebConstantsExplainModel target,
      View source) {
    this.target = target;

    View view;
    target.appraiseList = Utils.findRequiredViewAsType(source, R.id.appraise_list, "field 'appraiseList'", LinearLayout.class);
    // The button is both assigned to the model and given a click listener.
    view = Utils.findRequiredView(source, R.id.button, "field 'Button' and method 'onViewClicked'");
    target.Button = Utils.castView(view, R.id.button, "field 'Button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only view: it is found for its listener but not assigned to the model.
    view = Utils.findRequiredView(source, R.id.gengduo, "method 'onViewClicked'");
    gengduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_ImageView4, "method 'onViewClicked'");
    cityImageView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWebConstantsExplainModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.appraiseList = null;
    target.Button = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
    gengduoView.setOnClickListener(null);
    gengduoView = null;
    cityImageView4View.setOnClickListener(null);
    cityImageView4View = null;
  }
}
