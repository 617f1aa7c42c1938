/*
 * Connects PayAlbumOrderActivity to its layout. The constructor finds each of twelve required
 * views by id, casts it into the matching activity field, and gives it a click listener that
 * forwards to the activity's onClick; unbind reverses all of this. The single-argument constructor
 * searches the window's decor view, so the activity's layout must already be set when it runs.
 * Each view is also kept in a private field so that unbind can detach its listener after clearing
 * the activity's fields. A binding must be unbound at most once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PayAlbumOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a repeated unbind is detected.
   */
  private PayAlbumOrderActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners; they are named after the
   * view ids rather than the activity fields.
   */
  private View headerLeftView;
  private View contentTextView;
  private View orderTitlebarLayoutView;
  private View imageermaiView;
  private View cityCardView2View;
  private View textNameView;
  private View textInfoView;
  private View namberView;
  private View relativeLayout1View;
  private View clickImage2View;
  private View clickImage3View;
  private View buttonView;

  @UiThread
  public PayAlbumOrderActivity_ViewBinding(PayAlbumOrderActivity target) {
    // The decor view is the search root, so every view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAlbumOrderActivity_ViewBinding(final PayAlbumOrderActivity target, View source) {
    this.target = target;

    // This variable is reused for all twelve lookups. Each block looks up the view, assigns the
    // field, stores the view and sets its listener, in that order.
    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error. A layout without header_left therefore stops binding at
    // this point.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    // castView checks the widget class, so the same id declared as a different widget type also
    // stops binding.
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    headerLeftView = view;
    // Every listener passes the clicked view to target.onClick, so the activity's switch on view
    // ids decides what happens. target is final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_text, "field 'mContentText' and method 'onClick'");
    target.mContentText = Utils.castView(view, R.id.content_text, "field 'mContentText'", TextView.class);
    contentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The title bar layout is bound and clickable even though the activity's switch has no case
    // for it.
    view = Utils.findRequiredView(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout' and method 'onClick'");
    target.mOrderTitlebarLayout = Utils.castView(view, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
    orderTitlebarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageermai, "field 'mImageermai' and method 'onClick'");
    target.mImageermai = Utils.castView(view, R.id.imageermai, "field 'mImageermai'", ImageView.class);
    imageermaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound as an androidx CardView to match the activity field's type.
    view = Utils.findRequiredView(source, R.id.city_CardView2, "field 'mCityCardView2' and method 'onClick'");
    target.mCityCardView2 = Utils.castView(view, R.id.city_CardView2, "field 'mCityCardView2'", CardView.class);
    cityCardView2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_name, "field 'mTextName' and method 'onClick'");
    target.mTextName = Utils.castView(view, R.id.text_name, "field 'mTextName'", TextView.class);
    textNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_info, "field 'mTextInfo' and method 'onClick'");
    target.mTextInfo = Utils.castView(view, R.id.text_info, "field 'mTextInfo'", TextView.class);
    textInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.namber, "field 'mNamber' and method 'onClick'");
    target.mNamber = Utils.castView(view, R.id.namber, "field 'mNamber'", TextView.class);
    namberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout1, "field 'mRelativeLayout1' and method 'onClick'");
    target.mRelativeLayout1 = Utils.castView(view, R.id.relativeLayout1, "field 'mRelativeLayout1'", RelativeLayout.class);
    relativeLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field names follow the ids click_iamge2 and click_iamge3, while the stored views are
    // named clickImage2View and clickImage3View.
    view = Utils.findRequiredView(source, R.id.click_iamge2, "field 'mClickIamge2' and method 'onClick'");
    target.mClickIamge2 = Utils.castView(view, R.id.click_iamge2, "field 'mClickIamge2'", ImageView.class);
    clickImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_iamge3, "field 'mClickIamge3' and method 'onClick'");
    target.mClickIamge3 = Utils.castView(view, R.id.click_iamge3, "field 'mClickIamge3'", ImageView.class);
    clickImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The pay button binds last, so if any earlier lookup throws, neither its field nor its
    // listener is set.
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local first so its fields can still be cleared after this.target is
    // set to null.
    PayAlbumOrderActivity target = this.target;
    // A second call throws here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the activity must not use these views after unbind.
    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mOrderTitlebarLayout = null;
    target.mImageermai = null;
    target.mCityCardView2 = null;
    target.mTextName = null;
    target.mTextInfo = null;
    target.mNamber = null;
    target.mRelativeLayout1 = null;
    target.mClickIamge2 = null;
    target.mClickIamge3 = null;
    target.mButton = null;

    // Removing the listeners releases the anonymous classes that capture target; otherwise a view
    // that outlives the binding would still reach the activity's onClick.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    contentTextView.setOnClickListener(null);
    contentTextView = null;
    orderTitlebarLayoutView.setOnClickListener(null);
    orderTitlebarLayoutView = null;
    imageermaiView.setOnClickListener(null);
    imageermaiView = null;
    cityCardView2View.setOnClickListener(null);
    cityCardView2View = null;
    textNameView.setOnClickListener(null);
    textNameView = null;
    textInfoView.setOnClickListener(null);
    textInfoView = null;
    namberView.setOnClickListener(null);
    namberView = null;
    relativeLayout1View.setOnClickListener(null);
    relativeLayout1View = null;
    clickImage2View.setOnClickListener(null);
    clickImage2View = null;
    clickImage3View.setOnClickListener(null);
    clickImage3View = null;
    // After this last release the binding holds no references to views or to the activity.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
