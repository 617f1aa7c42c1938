/*
 * Binds the view fields of a DemandTableAdapter.RequirmentHolder to the views with matching ids
 * inside its item view, and clears them again in unbind. The constructor does every lookup at
 * once. Each lookup must find a view of the stated type, or binding fails with an error that names
 * the field.
 */
package com.yj.yanjintour.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class DemandTableAdapter$RequirmentHolder_ViewBinding implements Unbinder {
  private DemandTableAdapter.RequirmentHolder target;

  public DemandTableAdapter$RequirmentHolder_ViewBinding(DemandTableAdapter.RequirmentHolder target,
      View source) {
    this.target = target;

    // The string names the field in the error raised when R.id.creation_time is absent or is not a
    // TextView; each lookup below follows the same pattern.
    target.mCreationTime = Utils.findRequiredViewAsType(source, R.id.creation_time, "field 'mCreationTime'", TextView.class);
    target.mFailureTime = Utils.findRequiredViewAsType(source, R.id.failure_time, "field 'mFailureTime'", TextView.class);
    target.mRequrimentNum = Utils.findRequiredViewAsType(source, R.id.requriment_num, "field 'mRequrimentNum'", TextView.class);
    target.mIntentionReward = Utils.findRequiredViewAsType(source, R.id.intention_reward, "field 'mIntentionReward'", TextView.class);
    target.mRequiName = Utils.findRequiredViewAsType(source, R.id.requri_name, "field 'mRequiName'", TextView.class);
    target.mValidityPeriod = Utils.findRequiredViewAsType(source, R.id.validity_period, "field 'mValidityPeriod'", TextView.class);
    target.mMmediatelyLayout = Utils.findRequiredViewAsType(source, R.id.immediately_layout, "field 'mMmediatelyLayout'", LinearLayout.class);
    target.mQuirementItemView = Utils.findRequiredViewAsType(source, R.id.requirements_item_view, "field 'mQuirementItemView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DemandTableAdapter.RequirmentHolder target = this.target;
    // unbind works only once per binding: target is nulled first, so a second call throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views once it is unbound.
    target.mCreationTime = null;
    target.mFailureTime = null;
    target.mRequrimentNum = null;
    target.mIntentionReward = null;
    target.mRequiName = null;
    target.mValidityPeriod = null;
    target.mMmediatelyLayout = null;
    target.mQuirementItemView = null;
  }
}
