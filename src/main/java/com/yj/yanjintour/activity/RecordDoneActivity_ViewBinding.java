/*
 * Binds RecordDoneActivity's title text and the go-record view, and routes debounced clicks on
 * that view to onClick. unbind may run once; it clears both the field and the listener.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class RecordDoneActivity_ViewBinding implements Unbinder {
  private RecordDoneActivity target;

  private View goRecordTextViewView;

  public RecordDoneActivity_ViewBinding(RecordDoneActivity target) {
    // Searches from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RecordDoneActivity_ViewBinding(final RecordDoneActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goRecordTextView, "method 'onClick'");
    goRecordTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordDoneActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;

    goRecordTextViewView.setOnClickListener(null);
    goRecordTextViewView = null;
  }
}
