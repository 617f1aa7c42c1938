/*
 * Connects SeekTwoActivity's annotated fields and click handler to views in its layout, then
 * releases them again. The constructor looks up each required id, casts it and assigns the
 * activity field, and it attaches a debouncing click listener that forwards to onViewClicked on
 * the three clickable views. It keeps its own references to those three views so that unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class SeekTwoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SeekTwoActivity target;

  /**
   * Kept only so unbind can remove the listener; finsh has no field on the activity, so this is
   * its only reference.
   */
  private View imageClearView;
  private View textclearView;
  private View finshView;

  public SeekTwoActivity_ViewBinding(SeekTwoActivity target) {
    // With no source view given, lookups run from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SeekTwoActivity_ViewBinding(final SeekTwoActivity target, View source) {
    this.target = target;

    View view;
    target.seekView = Utils.findRequiredViewAsType(source, R.id.seek_View, "field 'seekView'", RelativeLayout.class);
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
    // A plain lookup followed by castView, because this view serves both as a typed field and as a
    // click source; the description string names both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.image_clear, "field 'imageClear' and method 'onViewClicked'");
    target.imageClear = Utils.castView(view, R.id.image_clear, "field 'imageClear'", ImageView.class);
    imageClearView = view;
    // The debouncing listener routes taps into the same onViewClicked switch that the activity's
    // @OnClick declares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_seek = Utils.findRequiredViewAsType(source, R.id.line1pare, "field 'linear_seek'", RelativeLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.textclear, "field 'textclear' and method 'onViewClicked'");
    target.textclear = Utils.castView(view, R.id.textclear, "field 'textclear'", ImageView.class);
    textclearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textlishi = Utils.findRequiredViewAsType(source, R.id.textlishi, "field 'textlishi'", TextView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    // finsh is bound only for clicks, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.finsh, "method 'onViewClicked'");
    finshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeekTwoActivity target = this.target;
    // A second unbind call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekView = null;
    target.editQuery = null;
    target.imageClear = null;
    target.linear_seek = null;
    target.line2 = null;
    target.textclear = null;
    target.textlishi = null;
    target.relativeLayout1 = null;
    target.recyclerView = null;
    target.relativeLayout = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    imageClearView.setOnClickListener(null);
    imageClearView = null;
    textclearView.setOnClickListener(null);
    textclearView = null;
    finshView.setOnClickListener(null);
    finshView = null;
  }
}
