/*
 * Binds the scenic list screen's title, city name, count, list and refresh layout into
 * RecordScenicActivity fields, and routes debounced taps on the back header to mheaderfinish.
 * unbind may run once; it nulls those fields and detaches the header listener, so the view tree no
 * longer reaches the activity.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class RecordScenicActivity_ViewBinding implements Unbinder {
  private RecordScenicActivity target;

  private View header_leftView;

  public RecordScenicActivity_ViewBinding(RecordScenicActivity target) {
    // Uses the window's decor view as the root. Every id looked up must be present there, or the
    // constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  public RecordScenicActivity_ViewBinding(final RecordScenicActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.cityNameTextView = Utils.findRequiredViewAsType(source, R.id.cityNameTextView, "field 'cityNameTextView'", TextView.class);
    target.scenicNumberTextView = Utils.findRequiredViewAsType(source, R.id.scenicNumberTextView, "field 'scenicNumberTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.header_left, "method 'mheaderfinish'");
    header_leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mheaderfinish();
      }
    });
  }

  @Override
  public void unbind() {
    RecordScenicActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.cityNameTextView = null;
    target.scenicNumberTextView = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;

    header_leftView.setOnClickListener(null);
    header_leftView = null;
  }
}
