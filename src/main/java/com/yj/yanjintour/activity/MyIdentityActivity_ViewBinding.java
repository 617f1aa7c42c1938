/*
 * Connects MyIdentityActivity's annotated fields to views found under a root view. It also routes
 * clicks on the two upload images, the two delete layouts, the submit button and the header back
 * button to the activity's onClick or onClicks, through ButterKnife debouncing listeners. The
 * clickable views are kept in fields only so unbind can detach their listeners. unbind may be
 * called once and throws on a second call.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class MyIdentityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private MyIdentityActivity target;

  /**
   * References used only so unbind can remove the click listeners it added.
   */
  private View uploadFontView;
  private View uploadBackView;
  private View deleteFontView;
  private View deleteBackView;
  private View headerLeftView;
  private View submitView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity layout.
   */
  public MyIdentityActivity_ViewBinding(MyIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIdentityActivity_ViewBinding(final MyIdentityActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type fails with an exception whose message names the
    // field.
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.uploadFontImageView, "field 'uploadFontImageView' and method 'onClick'");
    target.uploadFontImageView = Utils.castView(view, R.id.uploadFontImageView, "field 'uploadFontImageView'", ImageView.class);
    uploadFontView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not open the picker
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadBackImageView, "field 'uploadBackImageView' and method 'onClick'");
    target.uploadBackImageView = Utils.castView(view, R.id.uploadBackImageView, "field 'uploadBackImageView'", ImageView.class);
    uploadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idFontImageView = Utils.findRequiredViewAsType(source, R.id.idFontImageView, "field 'idFontImageView'", ImageView.class);
    target.idBackImageView = Utils.findRequiredViewAsType(source, R.id.idBackImageView, "field 'idBackImageView'", ImageView.class);
    target.id_card_front = Utils.findRequiredViewAsType(source, R.id.id_card_front, "field 'id_card_front'", CardView.class);
    view = Utils.findRequiredView(source, R.id.deleteFontLayout, "field 'deleteFontLayout' and method 'onClick'");
    target.deleteFontLayout = Utils.castView(view, R.id.deleteFontLayout, "field 'deleteFontLayout'", LinearLayout.class);
    deleteFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteBackLayout, "field 'deleteBackLayout' and method 'onClick'");
    target.deleteBackLayout = Utils.castView(view, R.id.deleteBackLayout, "field 'deleteBackLayout'", LinearLayout.class);
    deleteBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field binding and is routed to onClicks instead of onClick.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClicks'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Submit shares onClick with the image and delete views; onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.submitTextView, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyIdentityActivity target = this.target;
    // target doubles as the bound flag, so a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.uploadFontImageView = null;
    target.uploadBackImageView = null;
    target.idFontImageView = null;
    target.idBackImageView = null;
    target.id_card_front = null;
    target.deleteFontLayout = null;
    target.deleteBackLayout = null;

    // Listeners are removed so the views no longer call back into a released activity.
    uploadFontView.setOnClickListener(null);
    uploadFontView = null;
    uploadBackView.setOnClickListener(null);
    uploadBackView = null;
    deleteFontView.setOnClickListener(null);
    deleteFontView = null;
    deleteBackView.setOnClickListener(null);
    deleteBackView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
