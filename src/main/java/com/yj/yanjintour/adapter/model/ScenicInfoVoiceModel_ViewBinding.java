/*
 * Connects a ScenicInfoVoiceModel to its layout. It finds the two required LinearLayouts, assigns
 * them to the model, and forwards clicks on sendlist to onViewClicked. unbind may run only once;
 * it nulls those fields and removes the listener.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ScenicInfoVoiceModel_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the binding as cleared.
   */
  private ScenicInfoVoiceModel target;

  private View view1c6;

  public ScenicInfoVoiceModel_ViewBinding(ScenicInfoVoiceModel target, View source) {
    this.target = target;

    View view;
    target.parentPanelLayout = Utils.findRequiredViewAsType(source, R.id.parentPanel_Layout, "field 'parentPanelLayout'", LinearLayout.class);
    target.parentPanel_Layout2 = Utils.findRequiredViewAsType(source, R.id.parentPanel_Layout2, "field 'parentPanel_Layout2'", LinearLayout.class);
    // sendlist is a click target only, so the view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.sendlist, "method 'onViewClicked'");
    view1c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScenicInfoVoiceModel target = this.target;
    // A second call throws rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentPanelLayout = null;
    target.parentPanel_Layout2 = null;

    view1c6.setOnClickListener(null);
    view1c6 = null;
  }
}
