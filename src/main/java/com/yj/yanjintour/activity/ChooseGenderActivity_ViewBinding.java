/*
 * Binds ChooseGenderActivity's title, two gender images and continue text view from a root view.
 * Clicks on four views are routed to the activity's single onClick, which tells them apart by id.
 * watchVoiceTextView is both a field and a click source. womanLayout, manLayout and header_left
 * are looked up only to receive listeners and are kept solely in this binding. unbind clears the
 * four activity fields and then detaches all four listeners, so the views no longer reference the
 * activity. A second unbind throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ChooseGenderActivity_ViewBinding implements Unbinder {
  private ChooseGenderActivity target;

  private View view7f0908a0;

  private View view7f0908bc;

  private View view7f09032a;

  private View view7f09020b;

  @UiThread
  public ChooseGenderActivity_ViewBinding(ChooseGenderActivity target) {
    // Searches ids across the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseGenderActivity_ViewBinding(final ChooseGenderActivity target, View source) {
    this.target = target;

    View view;
    target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
    target.manImageView = Utils.findRequiredViewAsType(source, R.id.manImageView, "field 'manImageView'", ImageView.class);
    target.womanImageView = Utils.findRequiredViewAsType(source, R.id.womanImageView, "field 'womanImageView'", ImageView.class);
    // Looked up once and cast, since the same view fills the field and takes the click.
    view = Utils.findRequiredView(source, R.id.watchVoiceTextView, "field 'watchVoiceTextView' and method 'onClick'");
    target.watchVoiceTextView = Utils.castView(view, R.id.watchVoiceTextView, "field 'watchVoiceTextView'", TextView.class);
    view7f0908a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Not stored in the activity. The binding's own field is the only reference kept, so unbind
    // can reach the view.
    view = Utils.findRequiredView(source, R.id.womanLayout, "method 'onClick'");
    view7f0908bc = view;
    // Each listener debounces, so quick repeated taps produce one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manLayout, "method 'onClick'");
    view7f09032a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGenderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated call fail at the check above.
    this.target = null;

    target.content_text = null;
    target.manImageView = null;
    target.womanImageView = null;
    target.watchVoiceTextView = null;

    view7f0908a0.setOnClickListener(null);
    view7f0908a0 = null;
    view7f0908bc.setOnClickListener(null);
    view7f0908bc = null;
    view7f09032a.setOnClickListener(null);
    view7f09032a = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
