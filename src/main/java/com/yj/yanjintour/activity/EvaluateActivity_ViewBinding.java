/*
 * Connects EvaluateActivity's view fields to its layout and routes clicks on the back icon and the
 * submit button to its onClick. The constructor looks up each required view by id from the source
 * view and casts it to the field's type. It keeps the two clickable views so unbind can detach
 * their listeners later. unbind may run only once and clears every field it set.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ZlRatingBar;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind is detected.
   */
  private EvaluateActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The same holds for the next field.
   */
  private View view2131296779;

  private View view2131296464;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field and method in the error. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view2131296779 = view;
    // The debouncing listener ignores rapid repeat taps and forwards the accepted ones to the
    // activity's shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler are found and cast in one call. Binding stops at the first
    // missing view.
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mShareShare = Utils.findRequiredViewAsType(source, R.id.share_share, "field 'mShareShare'", ImageView.class);
    target.mOrderTitlebarLayout = Utils.findRequiredViewAsType(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
    target.mOrderInfoImg = Utils.findRequiredViewAsType(source, R.id.order_info_img, "field 'mOrderInfoImg'", ImageView.class);
    target.mOrderInfoType = Utils.findRequiredViewAsType(source, R.id.order_info_type, "field 'mOrderInfoType'", TextView.class);
    target.mOrderInfoName = Utils.findRequiredViewAsType(source, R.id.order_info_name, "field 'mOrderInfoName'", TextView.class);
    target.mOrderInfoState = Utils.findRequiredViewAsType(source, R.id.order_info_state, "field 'mOrderInfoState'", TextView.class);
    target.mOrderInfoIntroduce = Utils.findRequiredViewAsType(source, R.id.order_info_introduce, "field 'mOrderInfoIntroduce'", TextView.class);
    target.mExaluateId = Utils.findRequiredViewAsType(source, R.id.exaluate_id, "field 'mExaluateId'", TextView.class);
    target.mExaluateRetingbar = Utils.findRequiredViewAsType(source, R.id.exaluate_retingbar, "field 'mExaluateRetingbar'", ZlRatingBar.class);
    target.mEvauateEdit = Utils.findRequiredViewAsType(source, R.id.evauate_edit, "field 'mEvauateEdit'", EditText.class);
    target.mEvauateSize = Utils.findRequiredViewAsType(source, R.id.evauate_size, "field 'mEvauateSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the activity even
    // while the rest runs.
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mShareShare = null;
    target.mOrderTitlebarLayout = null;
    target.mOrderInfoImg = null;
    target.mOrderInfoType = null;
    target.mOrderInfoName = null;
    target.mOrderInfoState = null;
    target.mOrderInfoIntroduce = null;
    target.mExaluateId = null;
    target.mExaluateRetingbar = null;
    target.mEvauateEdit = null;
    target.mEvauateSize = null;
    target.mBtnComplete = null;

    // The anonymous listeners capture the activity. Detaching them keeps these views from holding
    // it after unbind.
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
  }
}
