/*
 * Connects RefundProgressActivity to its layout. The constructor looks up every view field by id,
 * casts it to the field's type, stores it in the activity, and wires the header back icon to the
 * activity's onClick. unbind reverses this by nulling each field and detaching the click listener,
 * and it may run only once per binding. The binding must be created after the activity's content
 * view is set, because every lookup is required.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ZlProgressbar;

public class RefundProgressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private RefundProgressActivity target;

  /**
   * Kept so that unbind can remove the click listener it set on the back icon.
   */
  private View headerLeftView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public RefundProgressActivity_ViewBinding(RefundProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundProgressActivity_ViewBinding(final RefundProgressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is absent.
    // A layout that loses this id therefore breaks binding at once rather than at first use.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    headerLeftView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each remaining lookup finds and casts in one step, so the view declared in the layout must
    // match the field type, for example a ZlProgressbar for the progress state.
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mZlProgreeBg = Utils.findRequiredViewAsType(source, R.id.zl_progree_bg, "field 'mZlProgreeBg'", LinearLayout.class);
    target.mReountInfoProgressState = Utils.findRequiredViewAsType(source, R.id.reount_info_progress_state, "field 'mReountInfoProgressState'", ZlProgressbar.class);
    target.mRefountInfoDs = Utils.findRequiredViewAsType(source, R.id.refount_info_ds, "field 'mRefountInfoDs'", TextView.class);
    target.mRefundInfoMoney = Utils.findRequiredViewAsType(source, R.id.refund_info_money, "field 'mRefundInfoMoney'", TextView.class);
    target.mRefundInfoInducter = Utils.findRequiredViewAsType(source, R.id.ed_reount_info_inducter, "field 'mRefundInfoInducter'", TextView.class);
    target.mPressText1 = Utils.findRequiredViewAsType(source, R.id.press_text1, "field 'mPressText1'", TextView.class);
    target.mPressText2 = Utils.findRequiredViewAsType(source, R.id.press_text2, "field 'mPressText2'", TextView.class);
    target.mPressText3 = Utils.findRequiredViewAsType(source, R.id.press_text3, "field 'mPressText3'", TextView.class);
    target.mRefoundInfoCredentials = Utils.findRequiredViewAsType(source, R.id.refound_info_credentials, "field 'mRefoundInfoCredentials'", LinearLayout.class);
    target.mSangChuanView = Utils.findRequiredViewAsType(source, R.id.sangChuanView, "field 'mSangChuanView'", LinearLayout.class);
    target.mRefountInfoFaqitime = Utils.findRequiredViewAsType(source, R.id.refount_info_faqitime, "field 'mRefountInfoFaqitime'", TextView.class);
    target.mTime1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'mTime1'", LinearLayout.class);
    target.mRefountInfoChulitime = Utils.findRequiredViewAsType(source, R.id.refount_info_chulitime, "field 'mRefountInfoChulitime'", TextView.class);
    target.mTime2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'mTime2'", LinearLayout.class);
    target.mRefountInfoDongjietime = Utils.findRequiredViewAsType(source, R.id.refount_info_dongjietime, "field 'mRefountInfoDongjietime'", TextView.class);
    target.mTime3 = Utils.findRequiredViewAsType(source, R.id.time3, "field 'mTime3'", LinearLayout.class);
    target.mRefountInfoTuikuantime = Utils.findRequiredViewAsType(source, R.id.refount_info_tuikuantime, "field 'mRefountInfoTuikuantime'", TextView.class);
    target.mTime4 = Utils.findRequiredViewAsType(source, R.id.time4, "field 'mTime4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RefundProgressActivity target = this.target;
    // Throws IllegalStateException on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view so they no longer outlive the layout
    // through these fields.
    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mZlProgreeBg = null;
    target.mReountInfoProgressState = null;
    target.mRefountInfoDs = null;
    target.mRefundInfoMoney = null;
    target.mRefundInfoInducter = null;
    target.mPressText1 = null;
    target.mPressText2 = null;
    target.mPressText3 = null;
    target.mRefoundInfoCredentials = null;
    target.mSangChuanView = null;
    target.mRefountInfoFaqitime = null;
    target.mTime1 = null;
    target.mRefountInfoChulitime = null;
    target.mTime2 = null;
    target.mRefountInfoDongjietime = null;
    target.mTime3 = null;
    target.mRefountInfoTuikuantime = null;
    target.mTime4 = null;

    // Removing the listener releases the anonymous class, which holds a reference to the activity.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
