/*
 * Connects ScenicRecordActivity's annotated fields and click handler to its layout. The
 * constructor finds each required view by id and assigns it to the target, then wires the ex and
 * header_left views to onClk through debouncing click listeners. unbind reverses this by clearing
 * the fields and listeners. It may run only once; a second call throws IllegalStateException.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ScenicRecordActivity_ViewBinding implements Unbinder {
  private ScenicRecordActivity target;

  /**
   * Kept so unbind can detach this view's click listener later.
   */
  private View viewEx;

  private View viewHeaderLeft;

  public ScenicRecordActivity_ViewBinding(ScenicRecordActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ScenicRecordActivity_ViewBinding(final ScenicRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
    target.tipsTextView = Utils.findRequiredViewAsType(source, R.id.tipsTextView, "field 'tipsTextView'", TextView.class);
    target.scenicImageView = Utils.findRequiredViewAsType(source, R.id.scenicImageView, "field 'scenicImageView'", ImageView.class);
    target.scenicNameTextView = Utils.findRequiredViewAsType(source, R.id.scenicNameTextView, "field 'scenicNameTextView'", TextView.class);
    target.placeTextView = Utils.findRequiredViewAsType(source, R.id.placeTextView, "field 'placeTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.numberTextView, "field 'numberTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ex, "method 'onClk'");
    viewEx = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClk once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClk(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClk'");
    viewHeaderLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClk(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScenicRecordActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_text = null;
    target.tipsTextView = null;
    target.scenicImageView = null;
    target.scenicNameTextView = null;
    target.placeTextView = null;
    target.statusTextView = null;
    target.priceTextView = null;
    target.numberTextView = null;
    target.recyclerView = null;

    // Clearing the listeners means these views no longer hold a reference to the activity.
    viewEx.setOnClickListener(null);
    viewEx = null;
    viewHeaderLeft.setOnClickListener(null);
    viewHeaderLeft = null;
  }
}
