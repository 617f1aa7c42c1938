/*
 * Connects HuaTiDetailActivity's fields to views in its layout. It routes clicks on scenic1,
 * scenic2, zhongxin, header_left and lijiecanyu to the activity's single OnClick method. Each
 * lookup throws an exception naming the field or method when its view is missing. Each clicked
 * view is kept in its own field so unbind can remove its listener; unbind also nulls every bound
 * activity field and may run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class HuaTiDetailActivity_ViewBinding implements Unbinder {
  private HuaTiDetailActivity target;

  private View view7f09020b;

  private View view7f0905e4;

  private View view7f0905e5;

  private View view7f0902ce;

  private View view7f0908d9;

  public HuaTiDetailActivity_ViewBinding(HuaTiDetailActivity target) {
    // Searching from the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public HuaTiDetailActivity_ViewBinding(final HuaTiDetailActivity target, View source) {
    this.target = target;

    View view;
    target.huatiNameTextView = Utils.findRequiredViewAsType(source, R.id.huatiNameTextView, "field 'huatiNameTextView'", TextView.class);
    target.huatiNumberTextView = Utils.findRequiredViewAsType(source, R.id.huatiNumberTextView, "field 'huatiNumberTextView'", TextView.class);
    target.recommend_layout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommend_layout'", LinearLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // scenic1 is both a field and a click target, so the found view is cast to RelativeLayout for
    // the field and also given a listener; scenic2 is handled the same way.
    view = Utils.findRequiredView(source, R.id.scenic1, "field 'scenic1' and method 'OnClick'");
    target.scenic1 = Utils.castView(view, R.id.scenic1, "field 'scenic1'", RelativeLayout.class);
    view7f0905e4 = view;
    // Each listener forwards the clicked view itself, so OnClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenic2, "field 'scenic2' and method 'OnClick'");
    target.scenic2 = Utils.castView(view, R.id.scenic2, "field 'scenic2'", RelativeLayout.class);
    view7f0905e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // zhongxin, header_left and lijiecanyu are click targets only, so no activity field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.zhongxin, "method 'OnClick'");
    view7f0908d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left, "method 'OnClick'");
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lijiecanyu, "method 'OnClick'");
    view7f0902ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuaTiDetailActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views after unbinding.
    target.huatiNameTextView = null;
    target.huatiNumberTextView = null;
    target.recommend_layout = null;
    target.textView1 = null;
    target.imageView1 = null;
    target.textView2 = null;
    target.imageView2 = null;
    target.scenic1 = null;
    target.scenic2 = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through the
    // captured final target parameter.
    view7f0905e4.setOnClickListener(null);
    view7f0905e4 = null;
    view7f0905e5.setOnClickListener(null);
    view7f0905e5 = null;
    view7f0908d9.setOnClickListener(null);
    view7f0908d9 = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f0902ce.setOnClickListener(null);
    view7f0902ce = null;
  }
}
