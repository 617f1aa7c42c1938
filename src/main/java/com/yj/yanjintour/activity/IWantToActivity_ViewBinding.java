/*
 * Connects IWantToActivity to its layout. The constructor looks up the title text and the list by
 * id and assigns them to the activity's fields. It then finds the header back button and seven
 * image views and gives each a debouncing listener that forwards to the activity's onClick. The
 * clicked views are kept in fields so that unbind can detach their listeners. unbind may be called
 * only once: it clears the activity's fields and every stored view and listener, and a second call
 * throws IllegalStateException.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;

public class IWantToActivity_ViewBinding implements Unbinder {
  private IWantToActivity target;

  private View headerLeftView;

  private View clickImage1View;

  private View clickImage2View;

  private View clickImage3View;

  private View clickImage4View;

  private View clickImage5View;

  private View clickImage6View;

  private View clickImage7View;

  public IWantToActivity_ViewBinding(IWantToActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole window; the content
    // view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public IWantToActivity_ViewBinding(final IWantToActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has the wrong type; the string
    // names the field or method in that error message.
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
    target.travelRecyclerview = Utils.findRequiredViewAsType(source, R.id.travel_recyclerview, "field 'travelRecyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
    headerLeftView = view;
    // DebouncingOnClickListener ignores further clicks until shortly after one is handled, so a
    // double tap does not call finish or start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_iamge1, "method 'onClick'");
    clickImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_iamge2, "method 'onClick'");
    clickImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_iamge3, "method 'onClick'");
    clickImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_iamge4, "method 'onClick'");
    clickImage4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_iamge5, "method 'onClick'");
    clickImage5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_iamge6, "method 'onClick'");
    clickImage6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_iamge7, "method 'onClick'");
    clickImage7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IWantToActivity target = this.target;
    // target is cleared just below, so a second call reaches this check and throws instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentText = null;
    target.travelRecyclerview = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity after unbinding.
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    clickImage1View.setOnClickListener(null);
    clickImage1View = null;
    clickImage2View.setOnClickListener(null);
    clickImage2View = null;
    clickImage3View.setOnClickListener(null);
    clickImage3View = null;
    clickImage4View.setOnClickListener(null);
    clickImage4View = null;
    clickImage5View.setOnClickListener(null);
    clickImage5View = null;
    clickImage6View.setOnClickListener(null);
    clickImage6View = null;
    clickImage7View.setOnClickListener(null);
    clickImage7View = null;
  }
}
