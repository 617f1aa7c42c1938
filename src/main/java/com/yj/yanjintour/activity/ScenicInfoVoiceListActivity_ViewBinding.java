/*
 * Connects ScenicInfoVoiceListActivity's contentText and line1 fields to views found under a root
 * view, and routes header_left clicks to onViewClicked. Lookups are required, so a layout without
 * one of these ids fails during construction. unbind clears the fields and the click listener, and
 * it works once per binding.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ScenicInfoVoiceListActivity_ViewBinding implements Unbinder {
  private ScenicInfoVoiceListActivity target;

  private View headerLeftView;

  @UiThread
  public ScenicInfoVoiceListActivity_ViewBinding(ScenicInfoVoiceListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenicInfoVoiceListActivity_ViewBinding(final ScenicInfoVoiceListActivity target,
      View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    headerLeftView = view;
    // A debouncing listener drops a rapid repeat click before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicInfoVoiceListActivity target = this.target;
    // A second call throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.line1 = null;

    // Removing the listener releases the anonymous listener, which holds target.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
