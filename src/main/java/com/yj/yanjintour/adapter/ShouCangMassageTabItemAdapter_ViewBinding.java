/*
 * Fills the six view fields of ShouCangMassageTabItemAdapter by id from a source view and nulls
 * them again on unbind; a bound instance can be unbound only once.
 */
package com.yj.yanjintour.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ShouCangMassageTabItemAdapter_ViewBinding implements Unbinder {
  private ShouCangMassageTabItemAdapter target;

  public ShouCangMassageTabItemAdapter_ViewBinding(ShouCangMassageTabItemAdapter target) {
    // The row is itself the view that holds its children, so it serves as both target and source.
    this(target, target);
  }

  public ShouCangMassageTabItemAdapter_ViewBinding(ShouCangMassageTabItemAdapter target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, naming the
    // field in the message.
    target.mMassageTitle = Utils.findRequiredViewAsType(source, R.id.massage_title, "field 'mMassageTitle'", TextView.class);
    target.mMassageText = Utils.findRequiredViewAsType(source, R.id.massage_text, "field 'mMassageText'", TextView.class);
    target.mMassageTime = Utils.findRequiredViewAsType(source, R.id.massage_time, "field 'mMassageTime'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.city_ImageView1, "field 'image2'", ImageView.class);
    target.item_delete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'item_delete'", Button.class);
  }

  @Override
  public void unbind() {
    ShouCangMassageTabItemAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the IllegalStateException above.
    this.target = null;

    target.mMassageTitle = null;
    target.mMassageText = null;
    target.mMassageTime = null;
    target.image = null;
    target.image2 = null;
    target.item_delete = null;
  }
}
