/*
 * Attaches the six views of a RequirmentAdapter row to its holder fields and detaches them again.
 * The constructor looks up each id in the row view and stores the view on the holder. unbind first
 * drops the holder reference, then nulls every field, and it can succeed only once per binding.
 */
package com.yj.yanjintour.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class RequirmentAdapter$RequirmentHolder_ViewBinding implements Unbinder {
  private RequirmentAdapter.RequirmentHolder target;

  @UiThread
  public RequirmentAdapter$RequirmentHolder_ViewBinding(RequirmentAdapter.RequirmentHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. A layout change that
    // renames or retypes one of these views therefore fails here, when the holder is created.
    target.mCreationTime = Utils.findRequiredViewAsType(source, R.id.creation_time, "field 'mCreationTime'", TextView.class);
    target.mFailureTime = Utils.findRequiredViewAsType(source, R.id.failure_time, "field 'mFailureTime'", TextView.class);
    target.mIntentionReward = Utils.findRequiredViewAsType(source, R.id.intention_reward, "field 'mIntentionReward'", TextView.class);
    target.mRequiName = Utils.findRequiredViewAsType(source, R.id.requri_name, "field 'mRequiName'", TextView.class);
    target.mValidityPeriod = Utils.findRequiredViewAsType(source, R.id.validity_period, "field 'mValidityPeriod'", TextView.class);
    target.mQuirementItemView = Utils.findRequiredViewAsType(source, R.id.requirements_item_view, "field 'mQuirementItemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequirmentAdapter.RequirmentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call fails the null check above and throws.
    this.target = null;

    target.mCreationTime = null;
    target.mFailureTime = null;
    target.mIntentionReward = null;
    target.mRequiName = null;
    target.mValidityPeriod = null;
    target.mQuirementItemView = null;
  }
}
