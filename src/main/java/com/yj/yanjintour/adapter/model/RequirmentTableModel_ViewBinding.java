/*
 * Binds the views of a RequirmentTableModel row into its annotated fields and forwards avatar taps
 * to the model's onClick, then releases them on unbind. The constructor must run before the model
 * reads any of these fields. unbind is allowed once and throws on a second call.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class RequirmentTableModel_ViewBinding implements Unbinder {
  private RequirmentTableModel target;

  /**
   * Held so that unbind can detach the listener from the avatar after the target's field is
   * nulled.
   */
  private View requirementImageClickView;

  public RequirmentTableModel_ViewBinding(final RequirmentTableModel target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click source, so it is found once as a View and cast
    // separately. A missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.requirement_image_table, "field 'mRequirementImageTable' and method 'onClick'");
    target.mRequirementImageTable = Utils.castView(view, R.id.requirement_image_table, "field 'mRequirementImageTable'", ImageView.class);
    requirementImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so that the target can branch on its id.
        target.onClick(p0);
      }
    });
    // The remaining views only display data. Each lookup throws if its id is absent under source
    // or its type differs.
    target.mRequirementSexTable = Utils.findRequiredViewAsType(source, R.id.requirement_sex_table, "field 'mRequirementSexTable'", ImageView.class);
    target.mRequirementNieknameTable = Utils.findRequiredViewAsType(source, R.id.requirement_niekname_table, "field 'mRequirementNieknameTable'", TextView.class);
    target.mRequirementAgeTable = Utils.findRequiredViewAsType(source, R.id.requirement_age_table, "field 'mRequirementAgeTable'", TextView.class);
    target.mRequirementReleasetimeTable = Utils.findRequiredViewAsType(source, R.id.requirement_releasetime_table, "field 'mRequirementReleasetimeTable'", TextView.class);
    target.mRequirementRemunerationTable = Utils.findRequiredViewAsType(source, R.id.requirement_remuneration_table, "field 'mRequirementRemunerationTable'", TextView.class);
    target.mRequirementIntroduceTable = Utils.findRequiredViewAsType(source, R.id.requirement_introduce_table, "field 'mRequirementIntroduceTable'", TextView.class);
    target.mRequirementBuyUserAddress = Utils.findRequiredViewAsType(source, R.id.requirement_user_address, "field 'mRequirementBuyUserAddress'", TextView.class);
    target.userLinearLayout = Utils.findRequiredViewAsType(source, R.id.requirement_user_line1pare, "field 'userLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RequirmentTableModel target = this.target;
    // A null target means unbind already ran, and throwing here stops a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRequirementImageTable = null;
    target.mRequirementSexTable = null;
    target.mRequirementNieknameTable = null;
    target.mRequirementAgeTable = null;
    target.mRequirementReleasetimeTable = null;
    target.mRequirementRemunerationTable = null;
    target.mRequirementIntroduceTable = null;
    target.mRequirementBuyUserAddress = null;
    target.userLinearLayout = null;

    // Detaching the listener here ends its hold on the old model instance.
    requirementImageClickView.setOnClickListener(null);
    requirementImageClickView = null;
  }
}
