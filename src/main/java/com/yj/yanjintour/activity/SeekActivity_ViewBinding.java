/*
 * Binds SeekActivity's view fields and click handlers, and later undoes the binding. The
 * constructor looks up each required view in the source tree, assigns it to the activity's field,
 * and routes clicks on image_clear, textclear and finsh to onViewClicked. unbind nulls those
 * fields and detaches the three listeners, and it may be called only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class SeekActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SeekActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners installed here.
   */
  private View imageClearView;
  private View textclearView;
  private View finshView;

  public SeekActivity_ViewBinding(SeekActivity target) {
    // Without an explicit source, the activity's decor view is searched, so the content view must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SeekActivity_ViewBinding(final SeekActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or has the wrong view type, so a layout mismatch
    // fails at bind time instead of later.
    target.seekView = Utils.findRequiredViewAsType(source, R.id.seek_View, "field 'seekView'", RelativeLayout.class);
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_clear, "field 'imageClear' and method 'onViewClicked'");
    target.imageClear = Utils.castView(view, R.id.image_clear, "field 'imageClear'", ImageView.class);
    imageClearView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linear_seek = Utils.findRequiredViewAsType(source, R.id.line1pare, "field 'linear_seek'", RelativeLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    target.scrollViewLinear = Utils.findRequiredViewAsType(source, R.id.scrollView_linear, "field 'scrollViewLinear'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.textclear, "field 'textclear' and method 'onViewClicked'");
    target.textclear = Utils.castView(view, R.id.textclear, "field 'textclear'", ImageView.class);
    textclearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textlishi = Utils.findRequiredViewAsType(source, R.id.textlishi, "field 'textlishi'", TextView.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    // finsh has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.finsh, "method 'onViewClicked'");
    finshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SeekActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekView = null;
    target.editQuery = null;
    target.imageClear = null;
    target.linear_seek = null;
    target.line2 = null;
    target.scrollViewLinear = null;
    target.scrollView = null;
    target.textclear = null;
    target.textlishi = null;
    target.relativeLayout1 = null;

    imageClearView.setOnClickListener(null);
    imageClearView = null;
    textclearView.setOnClickListener(null);
    textclearView = null;
    finshView.setOnClickListener(null);
    finshView = null;
  }
}
