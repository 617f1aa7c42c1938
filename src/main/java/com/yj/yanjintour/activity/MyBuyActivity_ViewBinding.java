/*
 * Connects MyBuyActivity's title, header, list and empty-state views and sends clicks on the share
 * icon, the empty-state button and the header's left button to the activity's onClick. Each lookup
 * throws if its id is missing or has the wrong type. unbind clears every field and listener once,
 * and it throws if it is called a second time.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class MyBuyActivity_ViewBinding implements Unbinder {
  private MyBuyActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View shareShareView;

  private View buttonView;

  private View headerLeftView;

  public MyBuyActivity_ViewBinding(MyBuyActivity target) {
    // The activity's decor view is the search root, so the views can sit anywhere in its layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyBuyActivity_ViewBinding(final MyBuyActivity target, View source) {
    this.target = target;

    View view;
    target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
    // Looked up once, because this view fills a field and also gets a listener.
    view = Utils.findRequiredView(source, R.id.share_share, "field 'share_share' and method 'onClick'");
    target.share_share = Utils.castView(view, R.id.share_share, "field 'share_share'", ImageView.class);
    shareShareView = view;
    // Debounced, so a quick second tap doesn't run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.workNumberTextView = Utils.findRequiredViewAsType(source, R.id.workNumberTextView, "field 'workNumberTextView'", TextView.class);
    target.myWorkLayout = Utils.findRequiredViewAsType(source, R.id.myWorkLayout, "field 'myWorkLayout'", LinearLayout.class);
    target.noneLayout = Utils.findRequiredViewAsType(source, R.id.noneLayout, "field 'noneLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    // The empty-state button is bound as both a field and a click source. In the activity, the
    // click closes the screen.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header's left button gets only a listener. It goes to the same onClick, which tells it
    // apart by id.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBuyActivity target = this.target;
    // unbind may run only once, and a null target shows it already has.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the activity's references to its views.
    target.content_text = null;
    target.share_share = null;
    target.workNumberTextView = null;
    target.myWorkLayout = null;
    target.noneLayout = null;
    target.recyclerView = null;
    target.text1 = null;
    target.text2 = null;
    target.button = null;

    // Each listener is removed before its view reference is dropped, so a late click no longer
    // reaches the activity.
    shareShareView.setOnClickListener(null);
    shareShareView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
  }
}
