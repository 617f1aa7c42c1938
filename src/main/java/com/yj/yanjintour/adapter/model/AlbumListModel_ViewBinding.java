/*
 * Wires an AlbumListModel to its row. It stores the album container in the model's field and
 * attaches a click listener to the zhuanjishanghcuan view, which forwards clicks to the model's
 * onClick. unbind clears the field, detaches that listener and drops both references, and it can
 * run only once.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class AlbumListModel_ViewBinding implements Unbinder {
  private AlbumListModel target;

  /**
   * Kept so that unbind can remove the listener attached to this view.
   */
  private View zhuanjishanghcuanView;

  public AlbumListModel_ViewBinding(final AlbumListModel target, View source) {
    this.target = target;

    View view;
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'mRelativeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zhuanjishanghcuan, "method 'onClick'");
    zhuanjishanghcuanView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap starts the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AlbumListModel target = this.target;
    // A second call throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;

    zhuanjishanghcuanView.setOnClickListener(null);
    zhuanjishanghcuanView = null;
  }
}
