/*
 * Links PopopWindowPay to its layout. The picture, card, name, info and pay button views are
 * looked up and stored on the target, and the pay button and the close image get debounced
 * listeners that call onViewClicked. Any missing or mistyped view makes the bind fail. unbind
 * nulls the five fields, detaches both listeners and throws on a second call.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowPay_ViewBinding implements Unbinder {
  private PopopWindowPay target;

  private View view2131297985;

  private View view2131296550;

  public PopopWindowPay_ViewBinding(final PopopWindowPay target, View source) {
    this.target = target;

    View view;
    target.mImageermai = Utils.findRequiredViewAsType(source, R.id.imageermai, "field 'mImageermai'", ImageView.class);
    target.mCityCardView2 = Utils.findRequiredViewAsType(source, R.id.city_CardView2, "field 'mCityCardView2'", CardView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'mTextInfo'", TextView.class);
    // The pay button is both stored, so initView can set its price text, and given a listener, so
    // it is looked up once with findRequiredView and then cast.
    view = Utils.findRequiredView(source, R.id.textButton, "field 'textButton' and method 'onViewClicked'");
    target.textButton = Utils.castView(view, R.id.textButton, "field 'textButton'", TextView.class);
    view2131297985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close image gets a listener only; the target never holds it.
    view = Utils.findRequiredView(source, R.id.clear_image, "method 'onViewClicked'");
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopopWindowPay target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on fields that
    // were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageermai = null;
    target.mCityCardView2 = null;
    target.mTextName = null;
    target.mTextInfo = null;
    target.textButton = null;

    view2131297985.setOnClickListener(null);
    view2131297985 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
  }
}
