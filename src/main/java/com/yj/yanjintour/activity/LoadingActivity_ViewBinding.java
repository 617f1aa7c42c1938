/*
 * Binds LoadingActivity's pager, its two relative layouts, its two skip texts, the dot row and an
 * image view from the root view, which is the window's decor view by default. Clicks on text_clck
 * and text_clck2 both call the activity's OnClick through debouncing listeners, so either one
 * triggers the same swap. unbind nulls every bound field and clears both listeners. It can run
 * only once, because a second call throws IllegalStateException.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class LoadingActivity_ViewBinding implements Unbinder {
  private LoadingActivity target;

  /**
   * This and the next field hold the two clickable texts only so that unbind can detach their
   * listeners.
   */
  private View view7f0906ea;

  private View view7f0906eb;

  public LoadingActivity_ViewBinding(LoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoadingActivity_ViewBinding(final LoadingActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // realtiveView is bound from R.id.RecyclerView as a RelativeLayout. The lookup throws if that
    // id is missing or the view there is of another type.
    target.realtiveView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'realtiveView'", RelativeLayout.class);
    target.realtiveView2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'realtiveView2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_clck, "field 'text_clck' and method 'OnClick'");
    target.text_clck = Utils.castView(view, R.id.text_clck, "field 'text_clck'", TextView.class);
    view7f0906ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    // The dot row is stored in the activity field named LinearLayout. onPageSelected later walks
    // its children.
    target.LinearLayout = Utils.findRequiredViewAsType(source, R.id.line1pare, "field 'LinearLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.text_clck2, "field 'text_clck2' and method 'OnClick'");
    target.text_clck2 = Utils.castView(view, R.id.text_clck2, "field 'text_clck2'", TextView.class);
    view7f0906eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.realtiveView = null;
    target.realtiveView2 = null;
    target.text_clck = null;
    target.LinearLayout = null;
    target.imageView = null;
    target.text_clck2 = null;

    view7f0906ea.setOnClickListener(null);
    view7f0906ea = null;
    view7f0906eb.setOnClickListener(null);
    view7f0906eb = null;
  }
}
