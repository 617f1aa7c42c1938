/*
 * Connects MyBuyHolder's @BindView fields to the views of its row layout and later disconnects
 * them. The constructor looks up each id under the source view and casts it to the field's type.
 * unbind nulls the same fields so the holder stops referencing the views.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class MyBuyHolder_ViewBinding implements Unbinder {
  private MyBuyHolder target;

  @UiThread
  public MyBuyHolder_ViewBinding(MyBuyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // type. The quoted field name is there only to make that error readable.
    target.mImageermai = Utils.findRequiredViewAsType(source, R.id.imageermai, "field 'mImageermai'", ImageView.class);
    target.mCityCardView2 = Utils.findRequiredViewAsType(source, R.id.city_CardView2, "field 'mCityCardView2'", CardView.class);
    target.mSceneName = Utils.findRequiredViewAsType(source, R.id.scene_name, "field 'mSceneName'", TextView.class);
    target.mImages = Utils.findRequiredViewAsType(source, R.id.images, "field 'mImages'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mCommentContent2 = Utils.findRequiredViewAsType(source, R.id.comment_content2, "field 'mCommentContent2'", TextView.class);
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mLine1'", LinearLayout.class);
    target.placeTextView = Utils.findRequiredViewAsType(source, R.id.placeTextView, "field 'placeTextView'", TextView.class);
  }

  /**
   * Valid once per binding: the first call clears target, and any later call throws at the check
   * below.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyBuyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageermai = null;
    target.mCityCardView2 = null;
    target.mSceneName = null;
    target.mImages = null;
    target.mName = null;
    target.mCommentContent2 = null;
    target.mLine1 = null;
    target.placeTextView = null;
  }
}
