/*
 * Attaches the views of a ScenicInfoAppralseModel section to its fields and sends taps on three
 * views to one handler, then releases all of them on unbind. Views are found under source by id,
 * and a missing id or a wrong type throws with the quoted description.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ScenicInfoAppralseModel_ViewBinding implements Unbinder {
  private ScenicInfoAppralseModel target;

  /**
   * The three click views are held separately because the target has no fields for them, and
   * unbind needs them to remove the listeners.
   */
  private View genduoClickView;

  private View buttonClickView;

  private View cityImageViewClickView;

  public ScenicInfoAppralseModel_ViewBinding(final ScenicInfoAppralseModel target, View source) {
    this.target = target;

    View view;
    target.appraiseList = Utils.findRequiredViewAsType(source, R.id.appraise_list, "field 'appraiseList'", LinearLayout.class);
    target.linears = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linears'", LinearLayout.class);
    target.RelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.RelativeLayout1, "field 'RelativeLayout1'", RelativeLayout.class);
    target.RelativeLayout2 = Utils.findRequiredViewAsType(source, R.id.RelativeLayout2, "field 'RelativeLayout2'", RelativeLayout.class);
    target.RelativeLayout3 = Utils.findRequiredViewAsType(source, R.id.RelativeLayout3, "field 'RelativeLayout3'", RelativeLayout.class);
    target.RelativeLayout4 = Utils.findRequiredViewAsType(source, R.id.RelativeLayout4, "field 'RelativeLayout4'", RelativeLayout.class);
    target.nolist = Utils.findRequiredViewAsType(source, R.id.nolist, "field 'nolist'", TextView.class);
    // These views are only click sources, so they are found as plain Views with no cast and no
    // field assignment.
    view = Utils.findRequiredView(source, R.id.gengduo, "method 'onViewClicked'");
    genduoClickView = view;
    // Each debounced listener passes the tapped view on, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    buttonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_ImageView4, "method 'onViewClicked'");
    cityImageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScenicInfoAppralseModel target = this.target;
    // A second unbind throws here, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appraiseList = null;
    target.linears = null;
    target.RelativeLayout1 = null;
    target.RelativeLayout2 = null;
    target.RelativeLayout3 = null;
    target.RelativeLayout4 = null;
    target.nolist = null;

    // Removing all three listeners ends their references to the old target.
    genduoClickView.setOnClickListener(null);
    genduoClickView = null;
    buttonClickView.setOnClickListener(null);
    buttonClickView = null;
    cityImageViewClickView.setOnClickListener(null);
    cityImageViewClickView = null;
  }
}
