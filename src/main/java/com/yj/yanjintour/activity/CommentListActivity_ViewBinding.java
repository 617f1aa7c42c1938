/*
 * Connects CommentListActivity's four view fields to its layout. Taps on header_left go to
 * onViewClicked, and taps on both button and city_ImageView4 go to OnClickButton. A missing view
 * fails at bind time with a message naming the field or method. unbind detaches the three
 * listeners and nulls the fields, and throws if run twice.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  /**
   * The button view, kept so unbind can detach its listener.
   */
  private View view2131296467;

  /**
   * The city_ImageView4 view, kept for the same reason.
   */
  private View view2131296544;

  /**
   * The header_left view, kept for the same reason.
   */
  private View view2131296779;

  public CommentListActivity_ViewBinding(CommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.travelRecyclerview = Utils.findRequiredViewAsType(source, R.id.travel_recyclerview, "field 'travelRecyclerview'", XRecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RelativeLayout.class);
    target.linears = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linears'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "method 'OnClickButton'");
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton();
      }
    });
    // A second view wired to the same handler, so a tap on either one goes through the same login
    // and mode checks.
    view = Utils.findRequiredView(source, R.id.city_ImageView4, "method 'OnClickButton'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickButton();
      }
    });
  }

  @Override
  public void unbind() {
    CommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind throw at the check above.
    this.target = null;

    target.contentText = null;
    target.travelRecyclerview = null;
    target.mRecyclerView = null;
    target.linears = null;

    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
