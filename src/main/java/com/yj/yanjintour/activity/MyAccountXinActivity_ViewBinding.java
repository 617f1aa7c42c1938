/*
 * Binds the views of MyAccountXinActivity's layout into the activity's fields and sends clicks on
 * most of them to its single onViewClicked method, then undoes all of that in unbind. The
 * constructor looks up each id under a root view, casts it into the matching target field, keeps a
 * private reference to each view that gets a listener, and attaches a DebouncingOnClickListener to
 * it. Seventeen target fields are filled and sixteen views get listeners: fourteen views have
 * both, three are field-only and two are click-only. unbind works once per binding; it clears the
 * fields, detaches every listener through the kept references and throws if called again.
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

/**
 * The binding owns the click listeners it installs, and the activity owns the view fields it
 * fills; unbind releases both.
 */
public class MyAccountXinActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks a binding that is already
   * released.
   */
  private MyAccountXinActivity target;

  /**
   * Each of these sixteen fields holds one view that received a click listener, kept only so
   * unbind can detach it, including the two views with no target field.
   */
  private View view7f09020b;

  private View view7f090147;

  private View view7f0903df;

  private View view7f090596;

  private View view7f090594;

  private View view7f090595;

  private View view7f0906ca;

  private View view7f090732;

  private View view7f0906cd;

  private View view7f0906cc;

  private View view7f0906cb;

  private View view7f0902e8;

  private View view7f090598;

  private View view7f0906bf;

  private View view7f090726;

  private View view7f09064d;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise a required lookup fails and throws.
   */
  public MyAccountXinActivity_ViewBinding(MyAccountXinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each id the steps are: find the view or throw, cast it to the declared type, store it in
   * the target, remember it for unbind, then attach the listener. The quoted string only names the
   * field and method in the error message if the lookup or cast fails.
   */
  public MyAccountXinActivity_ViewBinding(final MyAccountXinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onViewClicked'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view7f09020b = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched and
    // the main loop re-enables clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so the activity must tell
        // the sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_text, "field 'mContentText' and method 'onViewClicked'");
    target.mContentText = Utils.castView(view, R.id.content_text, "field 'mContentText'", TextView.class);
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout' and method 'onViewClicked'");
    target.mOrderTitlebarLayout = Utils.castView(view, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renzheng, "field 'mRenzheng' and method 'onViewClicked'");
    target.mRenzheng = Utils.castView(view, R.id.renzheng, "field 'mRenzheng'", TextView.class);
    view7f090596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renZhengRelativeLayout, "field 'mRenZhengRelativeLayout' and method 'onViewClicked'");
    target.mRenZhengRelativeLayout = Utils.castView(view, R.id.renZhengRelativeLayout, "field 'mRenZhengRelativeLayout'", RelativeLayout.class);
    view7f090594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.renZhengRelativeLayout2, "field 'mRenZhengRelativeLayout2' and method 'onViewClicked'");
    target.mRenZhengRelativeLayout2 = Utils.castView(view, R.id.renZhengRelativeLayout2, "field 'mRenZhengRelativeLayout2'", RelativeLayout.class);
    view7f090595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textRed, "field 'mTextRed' and method 'onViewClicked'");
    target.mTextRed = Utils.castView(view, R.id.textRed, "field 'mTextRed'", TextView.class);
    view7f0906ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian, "field 'mTixian' and method 'onViewClicked'");
    target.mTixian = Utils.castView(view, R.id.tixian, "field 'mTixian'", TextView.class);
    view7f090732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textRed3, "field 'mTextRed3' and method 'onViewClicked'");
    target.mTextRed3 = Utils.castView(view, R.id.textRed3, "field 'mTextRed3'", TextView.class);
    view7f0906cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textRed2, "field 'mTextRed2' and method 'onViewClicked'");
    target.mTextRed2 = Utils.castView(view, R.id.textRed2, "field 'mTextRed2'", TextView.class);
    view7f0906cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textRed1, "field 'mTextRed1' and method 'onViewClicked'");
    target.mTextRed1 = Utils.castView(view, R.id.textRed1, "field 'mTextRed1'", TextView.class);
    view7f0906cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear, "field 'mLinear' and method 'onViewClicked'");
    target.mLinear = Utils.castView(view, R.id.linear, "field 'mLinear'", LinearLayout.class);
    view7f0902e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so time_text needs no stored reference and unbind only clears the
    // field.
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renzhengJiechu, "field 'renzhengJiechu' and method 'onViewClicked'");
    target.renzhengJiechu = Utils.castView(view, R.id.renzhengJiechu, "field 'renzhengJiechu'", TextView.class);
    view7f090598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both tab layouts are only bound as fields; clicks on them are not routed anywhere by this
    // class.
    target.linearTabWai = Utils.findRequiredViewAsType(source, R.id.linear_tab_wai, "field 'linearTabWai'", LinearLayout.class);
    target.linearTab = Utils.findRequiredViewAsType(source, R.id.linear_tab, "field 'linearTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.textBeizhu, "field 'textBeizhu' and method 'onViewClicked'");
    target.textBeizhu = Utils.castView(view, R.id.textBeizhu, "field 'textBeizhu'", TextView.class);
    view7f0906bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // time_layout and shouyi get a listener but no target field, so the kept reference is the only
    // way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.time_layout, "method 'onViewClicked'");
    view7f090726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouyi, "method 'onViewClicked'");
    view7f09064d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the fields can still be cleared after this.target
    // is nulled.
    MyAccountXinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the rest means a second unbind call hits the check above and
    // throws instead of running twice.
    this.target = null;

    // Nulling the fields stops the activity from holding views after the binding is released; the
    // activity must not use them afterwards.
    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mOrderTitlebarLayout = null;
    target.mRenzheng = null;
    target.mRenZhengRelativeLayout = null;
    target.mRenZhengRelativeLayout2 = null;
    target.mTextRed = null;
    target.mTixian = null;
    target.mTextRed3 = null;
    target.mTextRed2 = null;
    target.mTextRed1 = null;
    target.mLinear = null;
    target.time_text = null;
    target.renzhengJiechu = null;
    target.linearTabWai = null;
    target.linearTab = null;
    target.textBeizhu = null;

    // The listeners are removed because each one captures the target activity; without this a view
    // that outlives the binding would keep the activity reachable.
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f090596.setOnClickListener(null);
    view7f090596 = null;
    view7f090594.setOnClickListener(null);
    view7f090594 = null;
    view7f090595.setOnClickListener(null);
    view7f090595 = null;
    view7f0906ca.setOnClickListener(null);
    view7f0906ca = null;
    view7f090732.setOnClickListener(null);
    view7f090732 = null;
    view7f0906cd.setOnClickListener(null);
    view7f0906cd = null;
    view7f0906cc.setOnClickListener(null);
    view7f0906cc = null;
    view7f0906cb.setOnClickListener(null);
    view7f0906cb = null;
    view7f0902e8.setOnClickListener(null);
    view7f0902e8 = null;
    view7f090598.setOnClickListener(null);
    view7f090598 = null;
    view7f0906bf.setOnClickListener(null);
    view7f0906bf = null;
    view7f090726.setOnClickListener(null);
    view7f090726 = null;
    view7f09064d.setOnClickListener(null);
    view7f09064d = null;
  }
}
