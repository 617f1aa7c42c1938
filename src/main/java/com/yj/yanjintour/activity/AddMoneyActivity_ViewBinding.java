/*
 * Binds AddMoneyActivity's annotated views to its layout and routes clicks on four views to
 * onViewClicked through debounced listeners. It works the same way as
 * AddImageOkActivity_ViewBinding: lookups fail fast on a missing or mistyped view, clickable views
 * are remembered for unbind, and unbind may run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class AddMoneyActivity_ViewBinding implements Unbinder {
  private AddMoneyActivity target;

  private View headerLeftView;

  private View clickIamge1View;

  private View clickIamge2View;

  private View buttonView;

  public AddMoneyActivity_ViewBinding(AddMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMoneyActivity_ViewBinding(final AddMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are looked up and cast in one call, and no extra reference is
    // kept for them.
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.click_iamge1, "field 'clickIamge1' and method 'onViewClicked'");
    target.clickIamge1 = Utils.castView(view, R.id.click_iamge1, "field 'clickIamge1'", ImageView.class);
    clickIamge1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_iamge2, "field 'clickIamge2' and method 'onViewClicked'");
    target.clickIamge2 = Utils.castView(view, R.id.click_iamge2, "field 'clickIamge2'", ImageView.class);
    clickIamge2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.text_View, "field 'textView'", TextView.class);
    // header_left has no field in the activity, so it is found only to attach the listener; its
    // reference is kept solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Six fields are cleared, matching the six assigned in the constructor; header_left has no
    // field to clear.
    target.contentText = null;
    target.editText = null;
    target.clickIamge1 = null;
    target.clickIamge2 = null;
    target.button = null;
    target.textView = null;

    // Each of the four stored views loses its listener, so it no longer holds the captured
    // activity.
    clickIamge1View.setOnClickListener(null);
    clickIamge1View = null;
    clickIamge2View.setOnClickListener(null);
    clickIamge2View = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
