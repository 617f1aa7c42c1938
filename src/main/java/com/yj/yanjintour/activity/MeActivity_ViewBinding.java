/*
 * Binds MeActivity's three fields to layout views and sends clicks on share_share, header_left and
 * me_tal to onViewClicked, each through its own debouncing listener; onViewClicked tells them
 * apart by view id. unbind clears the fields and detaches all three listeners.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class MeActivity_ViewBinding implements Unbinder {
  private MeActivity target;

  private View shareShareView;

  private View headerLeftView;

  private View meTalView;

  /**
   * With no root given, lookups start at the activity window's decor view.
   */
  public MeActivity_ViewBinding(MeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeActivity_ViewBinding(final MeActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.banben, "field 'textView'", TextView.class);
    // share_share is both a field and a click target, so it is found once, cast to ImageView and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.share_share, "field 'mShareShare' and method 'onViewClicked'");
    target.mShareShare = Utils.castView(view, R.id.share_share, "field 'mShareShare'", ImageView.class);
    shareShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // header_left and me_tal are click targets only; no field receives them, so they are kept just
    // for unbind to detach.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tal, "method 'onViewClicked'");
    meTalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.textView = null;
    target.mShareShare = null;

    shareShareView.setOnClickListener(null);
    shareShareView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    meTalView.setOnClickListener(null);
    meTalView = null;
  }
}
