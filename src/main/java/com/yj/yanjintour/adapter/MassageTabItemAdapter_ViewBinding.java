/*
 * Connects each of MassageTabItemAdapter's twelve view fields to the view with its id beneath a
 * source view, and nulls them all on unbind. Construction with a single argument uses the row
 * itself as the source.
 */
package com.yj.yanjintour.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class MassageTabItemAdapter_ViewBinding implements Unbinder {
  private MassageTabItemAdapter target;

  public MassageTabItemAdapter_ViewBinding(MassageTabItemAdapter target) {
    this(target, target);
  }

  /**
   * Every lookup is required, so a missing id or a view of another class fails binding; the
   * inflated layout must contain all twelve ids with these types.
   */
  public MassageTabItemAdapter_ViewBinding(MassageTabItemAdapter target, View source) {
    this.target = target;

    target.mMassageTitle = Utils.findRequiredViewAsType(source, R.id.massage_title, "field 'mMassageTitle'", TextView.class);
    target.mMassageText = Utils.findRequiredViewAsType(source, R.id.massage_text, "field 'mMassageText'", TextView.class);
    target.mMassageTime = Utils.findRequiredViewAsType(source, R.id.massage_time, "field 'mMassageTime'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // Field names differ from ids in places: scenicNameTextView reads jingqu_title and pingluntext
    // reads jingqu_text. The id, not the field name, decides which view is bound.
    target.RelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'RelativeLayout1'", RelativeLayout.class);
    target.scenicImageView = Utils.findRequiredViewAsType(source, R.id.scenicImageView, "field 'scenicImageView'", ImageView.class);
    target.scenicNameTextView = Utils.findRequiredViewAsType(source, R.id.jingqu_title, "field 'scenicNameTextView'", TextView.class);
    target.pingluntext = Utils.findRequiredViewAsType(source, R.id.jingqu_text, "field 'pingluntext'", TextView.class);
    target.RelativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'RelativeLayout2'", RelativeLayout.class);
    target.scenicNameTextView2 = Utils.findRequiredViewAsType(source, R.id.jingqu_title2, "field 'scenicNameTextView2'", TextView.class);
    target.pingluntext2 = Utils.findRequiredViewAsType(source, R.id.jingqu_text2, "field 'pingluntext2'", TextView.class);
    // linears must be the LinearLayout whose FrameLayout children hold the comment thumbnails that
    // update fills.
    target.linears = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linears'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MassageTabItemAdapter target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the row object lives on; an update after
    // this would fail on its first field access.
    target.mMassageTitle = null;
    target.mMassageText = null;
    target.mMassageTime = null;
    target.image = null;
    target.RelativeLayout1 = null;
    target.scenicImageView = null;
    target.scenicNameTextView = null;
    target.pingluntext = null;
    target.RelativeLayout2 = null;
    target.scenicNameTextView2 = null;
    target.pingluntext2 = null;
    target.linears = null;
  }
}
