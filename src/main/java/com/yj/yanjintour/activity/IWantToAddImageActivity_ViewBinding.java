/*
 * Connects an IWantToAddImageActivity's views to its fields and sends clicks on eight of them to
 * the activity's single onClick method. The constructor looks up each view by id under a source
 * view and stores it in the matching field on the target. For each clickable view it also keeps
 * its own reference, so unbind can later detach the listener. unbind may run only once: it nulls
 * every bound field on the target, removes each listener and drops the references, and a second
 * call throws.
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

public class IWantToAddImageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private IWantToAddImageActivity target;

  /**
   * Each view field here holds one clickable view so unbind can clear its listener; views bound
   * without a listener, such as mContentText or real_name, get no field.
   */
  private View view2131296779;

  private View view2131296394;

  private View view2131296991;

  private View view2131296836;

  private View view2131298067;

  private View view2131296864;

  private View view2131296550;

  private View view2131296551;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's hierarchy can
   * be found; the content view must already be set or the required lookups fail.
   */
  public IWantToAddImageActivity_ViewBinding(IWantToAddImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IWantToAddImageActivity_ViewBinding(final IWantToAddImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, and the quoted text names the field
    // and method in that error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view2131296779 = view;
    // The debouncing listener ignores rapid repeat taps and passes the tapped view to the target's
    // onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need a
    // field but no listener.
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
    target.mOrderTitlebarLayout = Utils.findRequiredViewAsType(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
    target.real_name2 = Utils.findRequiredViewAsType(source, R.id.real_name2, "field 'real_name2'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.clear_image, "field 'mClearImage' and method 'onClick'");
    target.mClearImage = Utils.castView(view, R.id.clear_image, "field 'mClearImage'", ImageView.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_image2, "field 'mClearImage2' and method 'onClick'");
    target.mClearImage2 = Utils.castView(view, R.id.clear_image2, "field 'mClearImage2'", ImageView.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IWantToAddImageActivity target = this.target;
    // The target reference doubles as the bound flag: clearing it first makes any later unbind
    // throw instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mAddSubmit = null;
    target.mOrderTitlebarLayout = null;
    target.real_name = null;
    target.real_name2 = null;
    target.mLine1pareImages = null;
    target.mImageAdd = null;
    target.mTexts = null;
    target.mImages = null;
    target.mClearImage = null;
    target.mClearImage2 = null;

    // Each listener is removed before its reference is dropped; every anonymous listener captures
    // the target, so a listener left attached would keep the activity reachable through its view.
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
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
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
  }
}
