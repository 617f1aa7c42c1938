/*
 * Binds the views of ServiceCompletionActivity's layout to that activity's fields and routes
 * clicks on the back header, the image-add view and the button to its onclick method. The
 * constructor looks up each view by id under a root view, casts it to the field's type and assigns
 * it. It also keeps the three clickable views so their listeners can be removed later. unbind
 * reverses this: it clears the target reference, nulls every bound field and detaches the
 * listeners, and it may run only once per binding.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ContainsEmojiEditText;

public class ServiceCompletionActivity_ViewBinding implements Unbinder 
{
  /**
   * Held until unbind; a null value marks the binding as already cleared, so a second unbind
   * throws instead of touching the activity again.
   */
  private ServiceCompletionActivity target;

  /**
   * The three views that got click listeners are kept here so unbind can still detach those
   * listeners after it has nulled the activity's fields.
   */
  private View headerLeftClick;
  private View imageAddClick;
  private View buttonClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  public ServiceCompletionActivity_ViewBinding(ServiceCompletionActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceCompletionActivity_ViewBinding(final ServiceCompletionActivity target, View source)
  {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent
    // under source, and castView fails in the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onclick'");
    target.headerLeft = Utils.castView(view, R.id.header_left, "field 'headerLeft'", ImageView.class);
    headerLeftClick = view;
    // DebouncingOnClickListener drops further clicks until the next main-thread frame, so a quick
    // double tap reaches onclick once. All three clickable views share that one handler, which
    // receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0)
      {
        target.onclick(p0);
      }
    });
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.shareShare = Utils.findRequiredViewAsType(source, R.id.share_share, "field 'shareShare'", ImageView.class);
    target.orderTitlebarLayout = Utils.findRequiredViewAsType(source, R.id.order_titlebar_layout, "field 'orderTitlebarLayout'", RelativeLayout.class);
    target.orderInfoCodeText = Utils.findRequiredViewAsType(source, R.id.order_info_code_text, "field 'orderInfoCodeText'", TextView.class);
    target.orderInfoCode = Utils.findRequiredViewAsType(source, R.id.order_info_code, "field 'orderInfoCode'", TextView.class);
    target.orderInfoTimeText = Utils.findRequiredViewAsType(source, R.id.order_info_time_text, "field 'orderInfoTimeText'", TextView.class);
    target.orderInfoServicetime = Utils.findRequiredViewAsType(source, R.id.order_info_servicetime, "field 'orderInfoServicetime'", TextView.class);
    target.orderInfoOrderTimeText = Utils.findRequiredViewAsType(source, R.id.order_info_order_time_text, "field 'orderInfoOrderTimeText'", TextView.class);
    target.orderInfoOrderTime = Utils.findRequiredViewAsType(source, R.id.order_info_order_time, "field 'orderInfoOrderTime'", TextView.class);
    target.orderInfoOrderNikenameText = Utils.findRequiredViewAsType(source, R.id.order_info_order_nikename_text, "field 'orderInfoOrderNikenameText'", TextView.class);
    target.orderInfoOrderNikename = Utils.findRequiredViewAsType(source, R.id.order_info_order_nikename, "field 'orderInfoOrderNikename'", TextView.class);
    target.orderInfoPhoneText = Utils.findRequiredViewAsType(source, R.id.order_info_phone_text, "field 'orderInfoPhoneText'", TextView.class);
    target.orderInfoPhone = Utils.findRequiredViewAsType(source, R.id.order_info_phone, "field 'orderInfoPhone'", TextView.class);
    target.orderInfoPrice = Utils.findRequiredViewAsType(source, R.id.order_info_price, "field 'orderInfoPrice'", TextView.class);
    target.mServiceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'mServiceType'", TextView.class);
    target.refount1 = Utils.findRequiredViewAsType(source, R.id.refount1, "field 'refount1'", TextView.class);
    // The text input is bound as ContainsEmojiEditText, so the layout's view at this id must be
    // that widget or a subclass, or the typed lookup fails.
    target.edReountInducter = Utils.findRequiredViewAsType(source, R.id.ed_reount_inducter, "field 'edReountInducter'", ContainsEmojiEditText.class);
    target.refount_bai = Utils.findRequiredViewAsType(source, R.id.refount_bai, "field 'refount_bai'", TextView.class);
    target.line1pareImages = Utils.findRequiredViewAsType(source, R.id.line1pare_images, "field 'line1pareImages'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onclick'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    imageAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0)
      {
        target.onclick(p0);
      }
    });
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onclick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    buttonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0)
      {
        target.onclick(p0);
      }
    });
  }

  /**
   * Calling this twice throws IllegalStateException. The fields are nulled before the listeners
   * are removed, and listener removal uses the kept views, not those fields.
   */
  @Override
  public void unbind()
  {
    ServiceCompletionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLeft = null;
    target.contentText = null;
    target.shareShare = null;
    target.orderTitlebarLayout = null;
    target.orderInfoCodeText = null;
    target.orderInfoCode = null;
    target.orderInfoTimeText = null;
    target.orderInfoServicetime = null;
    target.orderInfoOrderTimeText = null;
    target.orderInfoOrderTime = null;
    target.orderInfoOrderNikenameText = null;
    target.orderInfoOrderNikename = null;
    target.orderInfoPhoneText = null;
    target.orderInfoPhone = null;
    target.orderInfoPrice = null;
    target.mServiceType = null;
    target.refount1 = null;
    target.edReountInducter = null;
    target.refount_bai = null;
    target.line1pareImages = null;
    target.imageAdd = null;
    target.images = null;
    target.button = null;

    // Detaching the listeners drops the anonymous callbacks that hold the activity, so the views
    // no longer keep it reachable.
    headerLeftClick.setOnClickListener(null);
    headerLeftClick = null;
    imageAddClick.setOnClickListener(null);
    imageAddClick = null;
    buttonClick.setOnClickListener(null);
    buttonClick = null;
  }
}
