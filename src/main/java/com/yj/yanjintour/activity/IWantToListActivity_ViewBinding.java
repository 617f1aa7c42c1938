/*
 * Connects IWantToListActivity's eleven view fields to views found under a root view, and sends
 * clicks on each of those eleven views to target.onClick. For each id, the constructor finds the
 * view and casts it to the field's type. It stores the view on the target and in its own field,
 * then attaches a debouncing click listener. unbind is meant to be called once: it nulls every
 * target field, then detaches every listener. A second call throws IllegalStateException.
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

public class IWantToListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private IWantToListActivity target;

  /**
   * Each view is kept here as well as on the target. This lets unbind detach its listener after
   * the target's field has already been nulled.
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
  private View relativeLayout3View;

  public IWantToListActivity_ViewBinding(IWantToListActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it to forward clicks.
   */
  public IWantToListActivity_ViewBinding(final IWantToListActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error thrown when the id is missing from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    headerLeftView = view;
    // DebouncingOnClickListener calls doClick only for clicks it does not filter out as repeats,
    // so rapid repeat taps reach onClick at most once per debounce window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The list view gets a click listener too, like the other ten bound views.
    view = Utils.findRequiredView(source, R.id.rv_service, "field 'mRvService' and method 'onClick'");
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
    view = Utils.findRequiredView(source, R.id.button2, "field 'mButton2' and method 'onClick'");
    target.mButton2 = Utils.castView(view, R.id.button2, "field 'mButton2'", TextView.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout3, "field 'mRelativeLayout3' and method 'onClick'");
    target.mRelativeLayout3 = Utils.castView(view, R.id.relativeLayout3, "field 'mRelativeLayout3'", RelativeLayout.class);
    relativeLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IWantToListActivity target = this.target;
    // Makes a repeated unbind fail with a clear message instead of a NullPointerException further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own target reference is cleared first; the local copy is still used to null
    // the activity's fields.
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so the view tree is not
    // reachable through the activity after unbinding.
    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mListBottonVi = null;
    target.mListBottonGo = null;
    target.mOrderTitlebarLayout = null;
    target.mRelativeLayout1 = null;
    target.mRvService = null;
    target.mButton = null;
    target.mRelativeLayout2 = null;
    target.mButton2 = null;
    target.mRelativeLayout3 = null;

    // Removing each listener releases the anonymous class that captures target, so the views no
    // longer keep the activity reachable; each stored reference is then nulled.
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
    button2View.setOnClickListener(null);
    button2View = null;
    relativeLayout3View.setOnClickListener(null);
    relativeLayout3View = null;
  }
}
