/*
 * Connects the authentication form's views to a MyAuthAllActivity and sends their clicks back into
 * it. The constructor finds each required view by id, stores it in the activity's fields and
 * attaches click listeners. Clicks on the head-image area, the add-tab row, the next button and
 * both upload buttons call the activity's onClick, and the header's left button calls onClicks.
 * unbind reverses this: it clears the fields and listeners, and it may run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.WarpLinearLayout;

public class MyAuthAllActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind sets it to null, and a second unbind then fails.
   */
  private MyAuthAllActivity target;

  /**
   * These views get click listeners, so they are kept here so that unbind can detach those
   * listeners later.
   */
  private View addHeadLayoutView;

  private View addTabView;

  private View nextTextViewView;

  private View uploadBackImageViewView;

  private View uploadFontImageViewView;

  private View headerLeftView;

  /**
   * Searches from the window's decor view, so any view in the activity's whole layout can be found
   * by id.
   */
  public MyAuthAllActivity_ViewBinding(MyAuthAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAuthAllActivity_ViewBinding(final MyAuthAllActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    // Fetched as a plain View first, because the same view fills a field and also gets a listener.
    view = Utils.findRequiredView(source, R.id.addHeadLayout, "field 'addHeadLayout' and method 'onClick'");
    target.addHeadLayout = Utils.castView(view, R.id.addHeadLayout, "field 'addHeadLayout'", RelativeLayout.class);
    addHeadLayoutView = view;
    // The debouncing listener ignores a click that comes in right after an earlier one, so a
    // double tap doesn't run the handler twice. All five of these views share onClick, which must
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addHeadImageView = Utils.findRequiredViewAsType(source, R.id.addHeadImageView, "field 'addHeadImageView'", ImageView.class);
    target.HeadImageView = Utils.findRequiredViewAsType(source, R.id.HeadImageView, "field 'HeadImageView'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.warpLinearLayout = Utils.findRequiredViewAsType(source, R.id.labelLayout, "field 'warpLinearLayout'", WarpLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addTab, "field 'addTab' and method 'onClick'");
    target.addTab = Utils.castView(view, R.id.addTab, "field 'addTab'", LinearLayout.class);
    addTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // nameEditText is bound as a TextView, not as an EditText.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", TextView.class);
    target.personalProfileEditText = Utils.findRequiredViewAsType(source, R.id.personalProfileEditText, "field 'personalProfileEditText'", EditText.class);
    target.textCountTextView = Utils.findRequiredViewAsType(source, R.id.textCountTextView, "field 'textCountTextView'", TextView.class);
    // This field holds the view with id idFontImageView. The view whose id is uploadFontImageView
    // is looked up further down and only gets a click listener.
    target.uploadFontImageView = Utils.findRequiredViewAsType(source, R.id.idFontImageView, "field 'uploadFontImageView'", ImageView.class);
    target.uploadBackImageView2 = Utils.findRequiredViewAsType(source, R.id.idFontImageView2, "field 'uploadBackImageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nextTextView, "method 'onClick'");
    nextTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadBackImageView, "method 'onClick'");
    uploadBackImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadFontImageView, "method 'onClick'");
    uploadFontImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header's left button goes to onClicks, not onClick.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClicks'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAuthAllActivity target = this.target;
    // Calling unbind a second time throws instead of failing later with a null reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views.
    target.contentText = null;
    target.addHeadLayout = null;
    target.addHeadImageView = null;
    target.HeadImageView = null;
    target.cardView = null;
    target.warpLinearLayout = null;
    target.addTab = null;
    target.nameEditText = null;
    target.personalProfileEditText = null;
    target.textCountTextView = null;
    target.uploadFontImageView = null;
    target.uploadBackImageView2 = null;

    // Each listener is removed before its reference is dropped, so a click on a view that is still
    // on screen no longer reaches the activity.
    addHeadLayoutView.setOnClickListener(null);
    addHeadLayoutView = null;
    addTabView.setOnClickListener(null);
    addTabView = null;
    nextTextViewView.setOnClickListener(null);
    nextTextViewView = null;
    uploadBackImageViewView.setOnClickListener(null);
    uploadBackImageViewView = null;
    uploadFontImageViewView.setOnClickListener(null);
    uploadFontImageViewView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
