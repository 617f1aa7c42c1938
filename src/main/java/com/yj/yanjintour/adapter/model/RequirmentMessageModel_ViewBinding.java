/*
 * Binds the views of a RequirmentMessageModel layout into the target's fields and wires one click
 * handler, then undoes both on unbind. The constructor looks up each id under source, checks its
 * type and assigns it to the target. unbind may run only once; after it, the target holds no views
 * and the clickable view holds no listener.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class RequirmentMessageModel_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a null here marks the binding as already released.
   */
  private RequirmentMessageModel target;

  /**
   * Kept apart from the target field so unbind can still reach the clickable view after the
   * target's fields are nulled.
   */
  private View requimentInviedClickView;

  public RequirmentMessageModel_ViewBinding(final RequirmentMessageModel target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the id is missing under source or the view
    // is not of the given class, so a layout mismatch shows up at bind time and not later as a
    // null field.
    target.mRequirementSex = Utils.findRequiredViewAsType(source, R.id.requirement_sex, "field 'mRequirementSex'", ImageView.class);
    target.mRequirementImage = Utils.findRequiredViewAsType(source, R.id.requirement_image, "field 'mRequirementImage'", ImageView.class);
    target.mRequirementNiekname = Utils.findRequiredViewAsType(source, R.id.requirement_niekname, "field 'mRequirementNiekname'", TextView.class);
    target.mRequirementAge = Utils.findRequiredViewAsType(source, R.id.requirement_age, "field 'mRequirementAge'", TextView.class);
    target.mRequirementLocation = Utils.findRequiredViewAsType(source, R.id.requirement_location, "field 'mRequirementLocation'", TextView.class);
    target.mRequirementName = Utils.findRequiredViewAsType(source, R.id.requirement_name, "field 'mRequirementName'", TextView.class);
    target.mRequirementReleasetime = Utils.findRequiredViewAsType(source, R.id.requirement_releasetime, "field 'mRequirementReleasetime'", TextView.class);
    target.mRequirementIntentiontime = Utils.findRequiredViewAsType(source, R.id.requirement_intentiontime, "field 'mRequirementIntentiontime'", TextView.class);
    target.mRequirementRemuneration = Utils.findRequiredViewAsType(source, R.id.requirement_remuneration, "field 'mRequirementRemuneration'", TextView.class);
    target.mRequirementRgender = Utils.findRequiredViewAsType(source, R.id.requirement_rgender, "field 'mRequirementRgender'", TextView.class);
    target.mRequirementYear = Utils.findRequiredViewAsType(source, R.id.requirement_year, "field 'mRequirementYear'", TextView.class);
    target.mRequirementExplain = Utils.findRequiredViewAsType(source, R.id.requirement_explain, "field 'mRequirementExplain'", TextView.class);
    target.mReqInvited = Utils.findRequiredViewAsType(source, R.id.req_invited, "field 'mReqInvited'", TextView.class);
    target.mRequirementDays = Utils.findRequiredViewAsType(source, R.id.requirement_days, "field 'mRequirementDays'", TextView.class);
    // One view is both a field and a click source. It is found once as a plain View, then cast for
    // the field, and the uncast reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.requiment_Invited, "field 'mRequimentInvied' and method 'onClick'");
    target.mRequimentInvied = Utils.castView(view, R.id.requiment_Invited, "field 'mRequimentInvied'", TextView.class);
    requimentInviedClickView = view;
    // The debouncing listener ignores a second tap that arrives before the first is handled, so a
    // quick double tap calls the target's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RequirmentMessageModel target = this.target;
    // A second unbind throws here instead of failing later on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRequirementSex = null;
    target.mRequirementImage = null;
    target.mRequirementNiekname = null;
    target.mRequirementAge = null;
    target.mRequirementLocation = null;
    target.mRequirementName = null;
    target.mRequirementReleasetime = null;
    target.mRequirementIntentiontime = null;
    target.mRequirementRemuneration = null;
    target.mRequirementRgender = null;
    target.mRequirementYear = null;
    target.mRequirementExplain = null;
    target.mReqInvited = null;
    target.mRequirementDays = null;
    target.mRequimentInvied = null;

    // Removing the listener drops the anonymous class's reference to the old target.
    requimentInviedClickView.setOnClickListener(null);
    requimentInviedClickView = null;
  }
}
