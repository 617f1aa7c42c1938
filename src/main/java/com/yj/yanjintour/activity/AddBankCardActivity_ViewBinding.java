/*
 * Connects AddBankCardActivity's fields to views in its layout and routes clicks on the three
 * clear icons, the submit button and the header back view to onViewClicked. The constructor looks
 * up each view by id, casts it to the field's type and attaches a debouncing click listener.
 * unbind later nulls every field, detaches every listener and may run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ContainsEmojiEditText;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View delete1View;

  private View delete2View;

  private View delete3View;

  private View buttonView;

  private View headerLeftView;

  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has
    // another type, naming the field in the message, so layout and fields must match.
    target.editText1 = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'editText1'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.delete_1, "field 'delete1' and method 'onViewClicked'");
    target.delete1 = Utils.castView(view, R.id.delete_1, "field 'delete1'", ImageView.class);
    // The view is also kept in a field here so unbind can remove its listener after the activity's
    // field has been nulled.
    delete1View = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-arms, so a rapid double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.delete_2, "field 'delete2' and method 'onViewClicked'");
    target.delete2 = Utils.castView(view, R.id.delete_2, "field 'delete2'", ImageView.class);
    delete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.delete_3, "field 'delete3' and method 'onViewClicked'");
    target.delete3 = Utils.castView(view, R.id.delete_3, "field 'delete3'", ImageView.class);
    delete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // header_left has no field on the activity; only its click is bound, so its view is kept here
    // alone.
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
    AddBankCardActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText1 = null;
    target.delete1 = null;
    target.editText2 = null;
    target.delete2 = null;
    target.editText3 = null;
    target.delete3 = null;
    target.mButton = null;

    delete1View.setOnClickListener(null);
    delete1View = null;
    delete2View.setOnClickListener(null);
    delete2View = null;
    delete3View.setOnClickListener(null);
    delete3View = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
