/*
 * Stores the album container found under R.id.RelativeLayout into an AlbumUserListModel and clears
 * it again on unbind. The lookup throws if the id is missing or the view is not a LinearLayout. A
 * second unbind throws IllegalStateException.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class AlbumUserListModel_ViewBinding implements Unbinder {
  private AlbumUserListModel target;

  public AlbumUserListModel_ViewBinding(AlbumUserListModel target, View source) {
    this.target = target;

    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'mRelativeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlbumUserListModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
  }
}
