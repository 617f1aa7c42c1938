/*
 * Binds OrderPayResultActivity's five display views to its fields and sends clicks on header_left
 * and order_info to its onClick(View). The two clickable views are kept in private fields so
 * unbind() can detach their listeners. unbind() must follow the constructor and runs only once,
 * since a second call throws IllegalStateException.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class OrderPayResultActivity_ViewBinding implements Unbinder {
  private OrderPayResultActivity target;

  private View view7f09020b;

  private View view7f0903bc;

  /**
   * Searches from the window's decor view, so the content view must already be set and every id
   * must be in that tree.
   */
  public OrderPayResultActivity_ViewBinding(OrderPayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayResultActivity_ViewBinding(final OrderPayResultActivity target, View source) {
    this.target = target;

    View view;
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mImageermai = Utils.findRequiredViewAsType(source, R.id.imageermai, "field 'mImageermai'", ImageView.class);
    target.mCityCardView2 = Utils.findRequiredViewAsType(source, R.id.city_CardView2, "field 'mCityCardView2'", CardView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTextInfo'", TextView.class);
    // No activity field takes this view; the description string only names the method in the
    // exception thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
    view7f09020b = view;
    // Both listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_info, "method 'onClick'");
    view7f0903bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps the target in a local before nulling the field, which marks the bindings as cleared
    // for any later call.
    OrderPayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentText = null;
    target.mImageermai = null;
    target.mCityCardView2 = null;
    target.mTextName = null;
    target.mTextInfo = null;

    // The listeners capture target, so detaching them stops the views from keeping the finished
    // activity reachable.
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
  }
}
