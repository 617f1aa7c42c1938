/*
 * Wires HomePagerItemView to its inflated layout. The constructor finds each child by id, stores
 * it in the matching field, and hooks a click listener on R.id.mConstraintLayout that forwards to
 * target.OnClick. unbind reverses both steps and can succeed only once per binding. The clicked
 * view is kept in constraintLayoutView because the item view has no field for it, and unbind still
 * has to reach it to detach the listener.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class HomePagerItemView_ViewBinding implements Unbinder {
  private HomePagerItemView target;

  /**
   * Held only so that unbind can remove the listener; set in the constructor and nulled in unbind.
   */
  private View constraintLayoutView;

  public HomePagerItemView_ViewBinding(HomePagerItemView target) {
    this(target, target);
  }

  /**
   * target is final because the anonymous click listener captures it.
   */
  public HomePagerItemView_ViewBinding(final HomePagerItemView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent or the view has another type;
    // the quoted description names the field or method in that message.
    target.mServiceTypeItem = Utils.findRequiredViewAsType(source, R.id.service_type_item, "field 'mServiceTypeItem'", ConstraintLayout.class);
    target.mServiceTypeName = Utils.findRequiredViewAsType(source, R.id.service_type_name, "field 'mServiceTypeName'", TextView.class);
    target.mServiceTypeTime = Utils.findRequiredViewAsType(source, R.id.service_type_time, "field 'mServiceTypeTime'", TextView.class);
    target.mServiceTypePrice = Utils.findRequiredViewAsType(source, R.id.service_type_price, "field 'mServiceTypePrice'", TextView.class);
    target.mServiceTypeText = Utils.findRequiredViewAsType(source, R.id.service_type_text, "field 'mServiceTypeText'", TextView.class);
    target.mServiceTypePic1 = Utils.findRequiredViewAsType(source, R.id.service_type_pic1, "field 'mServiceTypePic1'", LinearLayout.class);
    target.mCreationTime = Utils.findRequiredViewAsType(source, R.id.creation_time, "field 'mCreationTime'", TextView.class);
    target.mFailureTime = Utils.findRequiredViewAsType(source, R.id.failure_time, "field 'mFailureTime'", TextView.class);
    target.mRequrimentNum = Utils.findRequiredViewAsType(source, R.id.requriment_num, "field 'mRequrimentNum'", TextView.class);
    target.mIntentionReward = Utils.findRequiredViewAsType(source, R.id.intention_reward, "field 'mIntentionReward'", TextView.class);
    target.mRequiName = Utils.findRequiredViewAsType(source, R.id.requri_name, "field 'mRequiName'", TextView.class);
    target.mValidityPeriod = Utils.findRequiredViewAsType(source, R.id.validity_period, "field 'mValidityPeriod'", TextView.class);
    target.mMmediatelyLayout = Utils.findRequiredViewAsType(source, R.id.immediately_layout, "field 'mMmediatelyLayout'", LinearLayout.class);
    target.mQuirementItemView = Utils.findRequiredViewAsType(source, R.id.requirements_item_view, "field 'mQuirementItemView'", LinearLayout.class);
    // Fetched as a plain View, since only setOnClickListener is called on it.
    view = Utils.findRequiredView(source, R.id.mConstraintLayout, "method 'OnClick'");
    constraintLayoutView = view;
    // DebouncingOnClickListener drops repeat clicks until it re-enables itself on a posted
    // callback, so a quick double tap reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomePagerItemView target = this.target;
    // Calling unbind a second time throws instead of clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServiceTypeItem = null;
    target.mServiceTypeName = null;
    target.mServiceTypeTime = null;
    target.mServiceTypePrice = null;
    target.mServiceTypeText = null;
    target.mServiceTypePic1 = null;
    target.mCreationTime = null;
    target.mFailureTime = null;
    target.mRequrimentNum = null;
    target.mIntentionReward = null;
    target.mRequiName = null;
    target.mValidityPeriod = null;
    target.mMmediatelyLayout = null;
    target.mQuirementItemView = null;

    // Detaching the listener removes the anonymous listener's hold on target, so a later tap can
    // no longer call OnClick on an unbound view.
    constraintLayoutView.setOnClickListener(null);
    constraintLayoutView = null;
  }
}
