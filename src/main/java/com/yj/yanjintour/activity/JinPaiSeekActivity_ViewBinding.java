/*
 * Binds JinPaiSeekActivity's query box, clear icon, result list and empty-result layout from the
 * root view, which is the window's decor view by default. It sends clicks on the finish view to
 * onViewClicked through a debouncing listener that drops rapid repeat clicks. unbind nulls those
 * four fields and removes the listener; calling it a second time throws IllegalStateException.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class JinPaiSeekActivity_ViewBinding implements Unbinder {
  private JinPaiSeekActivity target;

  private View view7f0901d9;

  public JinPaiSeekActivity_ViewBinding(JinPaiSeekActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JinPaiSeekActivity_ViewBinding(final JinPaiSeekActivity target, View source) {
    this.target = target;

    View view;
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
    target.imageClear = Utils.findRequiredViewAsType(source, R.id.image_clear, "field 'imageClear'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noneLayout = Utils.findRequiredViewAsType(source, R.id.noneLayout, "field 'noneLayout'", LinearLayout.class);
    // The finish view has no field on the activity. It is held in view7f0901d9 only so that unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.finsh, "method 'onViewClicked'");
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JinPaiSeekActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editQuery = null;
    target.imageClear = null;
    target.mRecyclerView = null;
    target.noneLayout = null;

    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
  }
}
