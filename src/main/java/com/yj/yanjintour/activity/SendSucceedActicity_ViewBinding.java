/*
 * Connects SendSucceedActicity to its layout. The constructor stores the image, the two texts and
 * the button in the activity's fields, and routes clicks on the button and the back arrow to
 * onClick. unbind, allowed only once, nulls those fields and removes both listeners.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class SendSucceedActicity_ViewBinding implements Unbinder {
  private SendSucceedActicity target;

  private View view2131297985;

  private View view2131296779;

  /**
   * Uses the window's decor view as the root, which contains the activity's content layout.
   */
  public SendSucceedActicity_ViewBinding(SendSucceedActicity acticity) {
    this(acticity, acticity.getWindow().getDecorView());
  }

  public SendSucceedActicity_ViewBinding(final SendSucceedActicity target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.mTexttele = Utils.findRequiredViewAsType(source, R.id.mTexttele, "field 'mTexttele'", TextView.class);
    target.mTextCtent = Utils.findRequiredViewAsType(source, R.id.mTextCtent, "field 'mTextCtent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textButton, "field 'textButton' and method 'onClick'");
    target.textButton = Utils.castView(view, R.id.textButton, "field 'textButton'", TextView.class);
    view2131297985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow is bound only for its click, because the activity has no field for it. Its
    // view is kept so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendSucceedActicity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.mTexttele = null;
    target.mTextCtent = null;
    target.textButton = null;

    view2131297985.setOnClickListener(null);
    view2131297985 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
