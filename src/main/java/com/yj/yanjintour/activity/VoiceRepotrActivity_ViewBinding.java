/*
 * Connects VoiceRepotrActivity to its layout: it fills the activity's six view fields from a root
 * view and sends clicks on three views to the activity's onClick. unbind undoes this once by
 * nulling the fields and removing the listeners. Each lookup is a required one, so a missing id
 * fails during construction. The debouncing listeners drop rapid repeat clicks.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.CircleImageView;

public class VoiceRepotrActivity_ViewBinding implements Unbinder {
  private VoiceRepotrActivity target;

  /**
   * Only the views that received listeners are kept, so that unbind can detach their listeners.
   * Plain field views need no such reference.
   */
  private View playImageViewView;
  private View doneTextViewView;
  private View headerLeftView;

  public VoiceRepotrActivity_ViewBinding(VoiceRepotrActivity target) {
    // With an activity, the whole window's decor view is the root that ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceRepotrActivity_ViewBinding(final VoiceRepotrActivity target, View source) {
    this.target = target;

    View view;
    target.HeadImageView = Utils.findRequiredViewAsType(source, R.id.HeadImageView, "field 'HeadImageView'", CircleImageView.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error text when the id is missing.
    view = Utils.findRequiredView(source, R.id.playImageView, "field 'playImageView' and method 'onClick'");
    target.playImageView = Utils.castView(view, R.id.playImageView, "field 'playImageView'", ImageView.class);
    playImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.nicknameTextView, "field 'nicknameTextView'", TextView.class);
    target.ageTextView = Utils.findRequiredViewAsType(source, R.id.ageTextView, "field 'ageTextView'", TextView.class);
    target.attrTextView = Utils.findRequiredViewAsType(source, R.id.attrTextView, "field 'attrTextView'", TextView.class);
    target.introduceTextView = Utils.findRequiredViewAsType(source, R.id.introduceTextView, "field 'introduceTextView'", TextView.class);
    // doneTextView and header_left get only a listener and no activity field.
    view = Utils.findRequiredView(source, R.id.doneTextView, "method 'onClick'");
    doneTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoiceRepotrActivity target = this.target;
    // Nulling target first makes a second unbind call fail here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HeadImageView = null;
    target.playImageView = null;
    target.nicknameTextView = null;
    target.ageTextView = null;
    target.attrTextView = null;
    target.introduceTextView = null;

    // The listeners capture the activity, so removing them lets the views stop referring to it.
    playImageViewView.setOnClickListener(null);
    playImageViewView = null;
    doneTextViewView.setOnClickListener(null);
    doneTextViewView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
