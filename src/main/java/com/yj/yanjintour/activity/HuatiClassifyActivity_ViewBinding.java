/*
 * Connects HuatiClassifyActivity's topicName, recyclerView and keyWord fields to views in its
 * layout and sends header_left clicks to onViewClickeds. unbind nulls those fields, removes the
 * listener and throws if it is called a second time.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class HuatiClassifyActivity_ViewBinding implements Unbinder {
  private HuatiClassifyActivity target;

  private View view7f09020b;

  public HuatiClassifyActivity_ViewBinding(HuatiClassifyActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HuatiClassifyActivity_ViewBinding(final HuatiClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.topicName = Utils.findRequiredViewAsType(source, R.id.topicName, "field 'topicName'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.keyWord = Utils.findRequiredViewAsType(source, R.id.keyWord, "field 'keyWord'", EditText.class);
    // The description string appears only in the exception thrown when header_left is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClickeds'");
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds();
      }
    });
  }

  @Override
  public void unbind() {
    HuatiClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicName = null;
    target.recyclerView = null;
    target.keyWord = null;

    // Detaching the listener drops the anonymous class that holds the activity reference.
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
