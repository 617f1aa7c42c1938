package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class MyAuthSubmitActivity_ViewBinding implements Unbinder {
  private MyAuthSubmitActivity target;

  private View authSubmitTextViewView;

  private View iKnowTextViewView;

  public MyAuthSubmitActivity_ViewBinding(MyAuthSubmitActivity target) {
    // Uses the decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyAuthSubmitActivity_ViewBinding(final MyAuthSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and used for both the field and the listener. The lookup throws if the id is
    // not in the layout.
    view = Utils.findRequiredView(source, R.id.authSubmitTextView, "field 'authSubmitTextView' and method 'onClick'");
    target.authSubmitTextView = Utils.castView(view, R.id.authSubmitTextView, "field 'authSubmitTextView'", TextView.class);
    authSubmitTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iKnowTextView, "method 'onClick'");
    iKnowTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAuthSubmitActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authSubmitTextView = null;

    // The listeners are cleared so that the views no longer call into an activity that has been
    // unbound.
    authSubmitTextViewView.setOnClickListener(null);
    authSubmitTextViewView = null;
    iKnowTextViewView.setOnClickListener(null);
    iKnowTextViewView = null;
  }
}
