/*
 * Binds ChatSetActivity's toolbar, avatar image, three switches and name text from a root view.
 * Each lookup is required and checked by type, so the constructor fails if the layout lacks an id
 * or holds a view of another class under it. There are no click listeners here, so unbind only
 * clears the six fields, and a second unbind throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ChatSetActivity_ViewBinding implements Unbinder {
  private ChatSetActivity target;

  @UiThread
  public ChatSetActivity_ViewBinding(ChatSetActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatSetActivity_ViewBinding(ChatSetActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.chatset_toolbar, "field 'toolbar'", Toolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.aSwitchTop = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'aSwitchTop'", Switch.class);
    target.aSwitchMessage = Utils.findRequiredViewAsType(source, R.id.switch3, "field 'aSwitchMessage'", Switch.class);
    target.aSwitchBlack = Utils.findRequiredViewAsType(source, R.id.switch4, "field 'aSwitchBlack'", Switch.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.imageView = null;
    target.aSwitchTop = null;
    target.aSwitchMessage = null;
    target.aSwitchBlack = null;
    target.mTextView = null;
  }
}
