/*
 * Binds ShouCangActivity's header, title, list, empty-view container, tab strip, delete button and
 * delete bar to its fields, using the decor view when no root is given. A required view that is
 * absent makes the lookup throw, with a message naming the field. Three of the views, header_left,
 * list_botton_vi and list_botton_go, also forward taps to onClicks and are kept so their listeners
 * can be removed. The rest are only assigned; the activity wires the tabs and items itself. unbind
 * nulls every bound field and may run only once.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;

public class ShouCangActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a second unbind call checks for that null.
   */
  private ShouCangActivity target;

  /**
   * This field and the two below hold the three views given listeners here, so unbind can detach
   * them.
   */
  private View view2131231133;

  private View view2131231420;

  private View view2131231419;

  public ShouCangActivity_ViewBinding(ShouCangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouCangActivity_ViewBinding(final ShouCangActivity target, View source) {
    this.target = target;

    View view;
    // Both the field and the onClicks handler use this view, so a missing view reports both in the
    // error.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClicks'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view2131231133 = view;
    // Every listener here calls the same onClicks, which switches on the view's id. Rapid repeated
    // taps are filtered first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.mMassageRecycleView = Utils.findRequiredViewAsType(source, R.id.massage_recycle_view, "field 'mMassageRecycleView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.list_botton_vi, "field 'mListBottonVi' and method 'onClicks'");
    target.mListBottonVi = Utils.castView(view, R.id.list_botton_vi, "field 'mListBottonVi'", TextView.class);
    view2131231420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_botton_go, "field 'mListBottonGo' and method 'onClicks'");
    target.mListBottonGo = Utils.castView(view, R.id.list_botton_go, "field 'mListBottonGo'", TextView.class);
    view2131231419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The activity's empty and retry container, which it fills and clears around each load.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.massage_fragment, "field 'linearLayout'", LinearLayout.class);
    // The tab strip, whose children the activity tags and handles in onClick.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    target.mRelativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'mRelativeLayout2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShouCangActivity target = this.target;
    // Throws on a second call rather than touching views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mMassageRecycleView = null;
    target.mListBottonVi = null;
    target.mListBottonGo = null;
    target.linearLayout = null;
    target.linear = null;
    target.button = null;
    target.mRelativeLayout2 = null;

    // Removes the listeners so these views stop calling into the activity.
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131231420.setOnClickListener(null);
    view2131231420 = null;
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
  }
}
