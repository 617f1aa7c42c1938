/*
 * Connects an IWantToAddInfoActivity's views to its fields and sends clicks on ten of them, the
 * same ids as its @OnClick list, to its onClick method. The constructor looks up each view by id
 * under a source view and casts it to the field's type. Each clickable view is also kept in its
 * own field so unbind can detach its listener. unbind may run once: it nulls the target's fields,
 * removes each listener and drops the references, and it throws if called again.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ContainsEmojiEditText;

public class IWantToAddInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, and that null is what makes a second unbind throw.
   */
  private IWantToAddInfoActivity target;

  /**
   * Each view field here holds one clickable view for unbind; real_name and mContentText have no
   * listener and so no field.
   */
  private View view2131296779;

  private View view2131296394;

  private View view2131297247;

  private View view2131296655;

  private View view2131297984;

  private View view2131296991;

  private View view2131296836;

  private View view2131298067;

  private View view2131296864;

  private View view2131296550;

  public IWantToAddInfoActivity_ViewBinding(IWantToAddInfoActivity target) {
    // Looks up views under the window's decor view, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public IWantToAddInfoActivity_ViewBinding(final IWantToAddInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is absent;
    // castView then checks the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view2131296779 = view;
    // The debouncing listener ignores rapid repeat taps and passes the tapped view to the
    // activity's onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Needs only the field, so lookup and type check are done together and no listener is
    // attached.
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_submit, "field 'mAddSubmit' and method 'onClick'");
    target.mAddSubmit = Utils.castView(view, R.id.add_submit, "field 'mAddSubmit'", Button.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Gets a click listener because its id is in the activity's @OnClick list, although the
    // activity's case for it does nothing.
    view = Utils.findRequiredView(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout' and method 'onClick'");
    target.mOrderTitlebarLayout = Utils.castView(view, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener; the activity reacts to this view's text changes through its
    // TextWatcher instead.
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editText, "field 'mEditText' and method 'onClick'");
    // The layout view must be a ContainsEmojiEditText or castView throws; taps reach an empty case
    // in onClick, while typing reaches the activity through its TextWatcher.
    target.mEditText = Utils.castView(view, R.id.editText, "field 'mEditText'", ContainsEmojiEditText.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textBottom, "field 'mTextBottom' and method 'onClick'");
    target.mTextBottom = Utils.castView(view, R.id.textBottom, "field 'mTextBottom'", TextView.class);
    view2131297984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1pare_images, "field 'mLine1pareImages' and method 'onClick'");
    target.mLine1pareImages = Utils.castView(view, R.id.line1pare_images, "field 'mLine1pareImages'", LinearLayout.class);
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_add, "field 'mImageAdd' and method 'onClick'");
    target.mImageAdd = Utils.castView(view, R.id.image_add, "field 'mImageAdd'", ImageView.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.texts, "field 'mTexts' and method 'onClick'");
    target.mTexts = Utils.castView(view, R.id.texts, "field 'mTexts'", TextView.class);
    view2131298067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.images, "field 'mImages' and method 'onClick'");
    target.mImages = Utils.castView(view, R.id.images, "field 'mImages'", LinearLayout.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_image, "field 'clearImage' and method 'onClick'");
    // Bound to the field clearImage, whose onClick case empties real_name.
    target.clearImage = Utils.castView(view, R.id.clear_image, "field 'clearImage'", ImageView.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IWantToAddInfoActivity target = this.target;
    // Reading the target once and nulling it first makes a second unbind fail at once rather than
    // work on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mAddSubmit = null;
    target.mOrderTitlebarLayout = null;
    target.real_name = null;
    target.mEditText = null;
    target.mTextBottom = null;
    target.mLine1pareImages = null;
    target.mImageAdd = null;
    target.mTexts = null;
    target.mImages = null;
    target.clearImage = null;

    // Each anonymous listener captures the target, so each one is removed before its reference is
    // dropped; otherwise the view would keep the activity reachable.
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131297984.setOnClickListener(null);
    view2131297984 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131298067.setOnClickListener(null);
    view2131298067 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
  }
}
