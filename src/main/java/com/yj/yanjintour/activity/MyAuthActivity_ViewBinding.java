/*
 * Binds MyAuthActivity's layout to the activity. The constructor looks up each view by id, stores
 * it in the matching activity field and attaches click listeners that forward to the activity's
 * onClick or onClicks. unbind() undoes all of this and may run only once per binding. A required
 * view that is missing from the layout makes the lookup fail. The quoted text passed with each
 * lookup names the field or method in that failure message.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.WarpLinearLayout;

public class MyAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses that null to detect a second call.
   */
  private MyAuthActivity target;

  /**
   * The four clickable views are kept here only so that unbind() can detach their listeners.
   */
  private View view7f090088;

  private View view7f090089;

  private View view7f09020b;

  private View view7f09039a;

  /**
   * With no explicit root, views are searched from the activity window's decor view.
   */
  public MyAuthActivity_ViewBinding(MyAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAuthActivity_ViewBinding(final MyAuthActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addHeadLayout, "field 'addHeadLayout' and method 'onClick'");
    target.addHeadLayout = Utils.castView(view, R.id.addHeadLayout, "field 'addHeadLayout'", RelativeLayout.class);
    view7f090088 = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addHeadImageView = Utils.findRequiredViewAsType(source, R.id.addHeadImageView, "field 'addHeadImageView'", ImageView.class);
    target.HeadImageView = Utils.findRequiredViewAsType(source, R.id.HeadImageView, "field 'HeadImageView'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.warpLinearLayout = Utils.findRequiredViewAsType(source, R.id.labelLayout, "field 'warpLinearLayout'", WarpLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addTab, "field 'addTab' and method 'onClick'");
    target.addTab = Utils.castView(view, R.id.addTab, "field 'addTab'", LinearLayout.class);
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", TextView.class);
    target.personalProfileEditText = Utils.findRequiredViewAsType(source, R.id.personalProfileEditText, "field 'personalProfileEditText'", EditText.class);
    target.textCountTextView = Utils.findRequiredViewAsType(source, R.id.textCountTextView, "field 'textCountTextView'", TextView.class);
    target.biaoqian = Utils.findRequiredViewAsType(source, R.id.biaoqian, "field 'biaoqian'", TextView.class);
    target.tishiyu = Utils.findRequiredViewAsType(source, R.id.tishiyu, "field 'tishiyu'", TextView.class);
    // The back button is bound only to a method, so it has no field and is routed to onClicks
    // instead of onClick.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClicks'");
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The next button also uses the shared onClick, which tells the views apart by their id.
    view = Utils.findRequiredView(source, R.id.nextTextView, "method 'onClick'");
    view7f09039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAuthActivity target = this.target;
    // Calling unbind() a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.addHeadLayout = null;
    target.addHeadImageView = null;
    target.HeadImageView = null;
    target.cardView = null;
    target.warpLinearLayout = null;
    target.addTab = null;
    target.nameEditText = null;
    target.personalProfileEditText = null;
    target.textCountTextView = null;
    target.biaoqian = null;
    target.tishiyu = null;

    // Each listener is an anonymous class that captures target, so clearing it stops the views
    // from keeping the activity reachable.
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f09039a.setOnClickListener(null);
    view7f09039a = null;
  }
}
