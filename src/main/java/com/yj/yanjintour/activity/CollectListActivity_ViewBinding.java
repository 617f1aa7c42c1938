/*
 * Connects CollectListActivity's annotated view fields and its onClick handler to views in the
 * activity's layout. The constructor finds each required view by id and assigns it to the
 * activity. For ten of the views it also attaches a click listener that forwards to onClick, and
 * keeps a reference to each of them here. unbind reverses this: it nulls the activity's fields,
 * removes the ten listeners and clears the references. It may run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;

public class CollectListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CollectListActivity target;

  /**
   * Views that carry click listeners, held so unbind can detach them; relativeLayout3 has no entry
   * because no listener is attached to it.
   */
  private View headerLeftView;

  private View contentTextView;

  private View listBottonViView;

  private View listBottonGoView;

  private View orderTitlebarLayoutView;

  private View relativeLayout1View;

  private View rvServiceView;

  private View buttonView;

  private View relativeLayout2View;

  private View button2View;

  /**
   * Binds against the window's decor view, so ids are looked up across the whole window content.
   */
  public CollectListActivity_ViewBinding(CollectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectListActivity_ViewBinding(final CollectListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call fails with its description when the layout lacks the id, so a
    // missing view fails at bind time instead of later through a null field.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    headerLeftView = view;
    // Every listener forwards to the same onClick, which picks its action by view id;
    // DebouncingOnClickListener filters rapid repeat clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // content_text, relativeLayout1, relativeLayout2, rv_service and order_titlebar_layout get
    // listeners too, although onClick has no case for them.
    view = Utils.findRequiredView(source, R.id.content_text, "field 'mContentText' and method 'onClick'");
    target.mContentText = Utils.castView(view, R.id.content_text, "field 'mContentText'", TextView.class);
    contentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_botton_vi, "field 'mListBottonVi' and method 'onClick'");
    target.mListBottonVi = Utils.castView(view, R.id.list_botton_vi, "field 'mListBottonVi'", ImageView.class);
    listBottonViView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.list_botton_go, "field 'mListBottonGo' and method 'onClick'");
    target.mListBottonGo = Utils.castView(view, R.id.list_botton_go, "field 'mListBottonGo'", TextView.class);
    listBottonGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout' and method 'onClick'");
    target.mOrderTitlebarLayout = Utils.castView(view, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
    orderTitlebarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout1, "field 'mRelativeLayout1' and method 'onClick'");
    target.mRelativeLayout1 = Utils.castView(view, R.id.relativeLayout1, "field 'mRelativeLayout1'", RelativeLayout.class);
    relativeLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_service, "field 'mRvService' and method 'onClick'");
    // The list is cast to XRecyclerView, the type CollectListActivity uses for refresh and
    // load-more.
    target.mRvService = Utils.castView(view, R.id.rv_service, "field 'mRvService'", XRecyclerView.class);
    rvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = Utils.castView(view, R.id.button, "field 'mButton'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "field 'mRelativeLayout2' and method 'onClick'");
    target.mRelativeLayout2 = Utils.castView(view, R.id.relativeLayout2, "field 'mRelativeLayout2'", RelativeLayout.class);
    relativeLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // relativeLayout3 is found as a field only, with no click listener.
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
    // button2 has no field on the activity; it is looked up only so its clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.button2, "method 'onClick'");
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectListActivity target = this.target;
    // A second call fails here instead of touching views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then listeners, because each listener refers to the activity
    // through target and would otherwise keep it reachable.
    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mListBottonVi = null;
    target.mListBottonGo = null;
    target.mOrderTitlebarLayout = null;
    target.mRelativeLayout1 = null;
    target.mRvService = null;
    target.mButton = null;
    target.mRelativeLayout2 = null;
    target.relativeLayout3 = null;

    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    contentTextView.setOnClickListener(null);
    contentTextView = null;
    listBottonViView.setOnClickListener(null);
    listBottonViView = null;
    listBottonGoView.setOnClickListener(null);
    listBottonGoView = null;
    orderTitlebarLayoutView.setOnClickListener(null);
    orderTitlebarLayoutView = null;
    relativeLayout1View.setOnClickListener(null);
    relativeLayout1View = null;
    rvServiceView.setOnClickListener(null);
    rvServiceView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    relativeLayout2View.setOnClickListener(null);
    relativeLayout2View = null;
    // button2 is cleared last, matching the order in which the constructor attached its listener.
    button2View.setOnClickListener(null);
    button2View = null;
  }
}
