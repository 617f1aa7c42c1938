/*
 * Connects a UserInfoNameActivity to its layout. The constructor looks up the title, the two
 * emoji-aware edit fields, the confirm button and the bottom counter, and stores them in the
 * activity's fields. The confirm button and the header_left view are wired to the activity's
 * onViewClicked. Those two views are also kept here, so unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ContainsEmojiEditText;

public class UserInfoNameActivity_ViewBinding implements Unbinder {
  private UserInfoNameActivity target;
  private View buttonView;
  private View headerLeftView;

  /**
   * Searches from the window's decor view, which requires the content view to be set already.
   */
  public UserInfoNameActivity_ViewBinding(UserInfoNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view class throws IllegalStateException, with the description naming
   * the field or method that could not be bound.
   */
  public UserInfoNameActivity_ViewBinding(final UserInfoNameActivity target, View source) {
    this.target = target;

    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", ContainsEmojiEditText.class);
    target.editTextTwo = Utils.findRequiredViewAsType(source, R.id.editText_two, "field 'editTextTwo'", ContainsEmojiEditText.class);
    View view;
    // The activity field is literally named Button, so the description and the assignment use that
    // capitalised name.
    view = Utils.findRequiredView(source, R.id.button, "field 'Button' and method 'onViewClicked'");
    target.Button = Utils.castView(view, R.id.button, "field 'Button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textBottom = Utils.findRequiredViewAsType(source, R.id.textBottom, "field 'textBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called exactly once. The target is nulled before anything else, so a repeat call
   * throws IllegalStateException, and dropping the listeners releases the captured activity from
   * the views.
   */
  @Override
  public void unbind() {
    UserInfoNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.editText = null;
    target.editTextTwo = null;
    target.Button = null;
    target.textBottom = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
