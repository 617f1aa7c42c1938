/*
 * Connects the nine child views of a DemandListItem to its fields and sends taps on iv_accept to
 * onViewClicked. The one-argument constructor searches inside the item itself. The accept view is
 * kept so that unbind can remove its listener. unbind clears every field and may run only once.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class DemandListItem_ViewBinding implements Unbinder {
  private DemandListItem target;

  /**
   * Kept only so that unbind can detach its listener.
   */
  private View acceptView;

  public DemandListItem_ViewBinding(DemandListItem target) {
    this(target, target);
  }

  public DemandListItem_ViewBinding(final DemandListItem target, View source) {
    this.target = target;

    View view;
    target.ivUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'ivUserhead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ImageViewSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ImageViewSex'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvPulishtime = Utils.findRequiredViewAsType(source, R.id.tv_pulishtime, "field 'tvPulishtime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The description names the handler, so a missing iv_accept view is reported against method
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_accept, "method 'onViewClicked'");
    acceptView = view;
    // The debouncing listener ignores a rapid second tap. The tapped view is not passed on,
    // because the handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DemandListItem target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserhead = null;
    target.tvUsername = null;
    target.tvAddress = null;
    target.ImageViewSex = null;
    target.tvType = null;
    target.tvEndtime = null;
    target.tvPulishtime = null;
    target.tvTime = null;
    target.tvMoney = null;

    // Detaching the listener releases its reference to the item.
    acceptView.setOnClickListener(null);
    acceptView = null;
  }
}
