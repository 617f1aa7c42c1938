/*
 * Looks up the seven child views of an IWantItemView by resource id and stores them in its
 * package-visible fields, then clears them again in unbind. The one-argument constructor searches
 * the view itself. Unbind works only once: it nulls target first, so a second call throws.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class IWantItemView_ViewBinding implements Unbinder {
  private IWantItemView target;

  public IWantItemView_ViewBinding(IWantItemView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is absent under source or the found view has another type, and
   * the quoted field name appears in the error message.
   */
  public IWantItemView_ViewBinding(IWantItemView target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.commentConten2t = Utils.findRequiredViewAsType(source, R.id.comment_content2, "field 'commentConten2t'", TextView.class);
    target.linears = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linears'", LinearLayout.class);
    target.linears2 = Utils.findRequiredViewAsType(source, R.id.line12, "field 'linears2'", LinearLayout.class);
    target.dianping = Utils.findRequiredViewAsType(source, R.id.dianping, "field 'dianping'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before nulling the field lets the check above reject a repeated
    // unbind while the fields are still cleared through the local.
    IWantItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.commentContent = null;
    target.imageView = null;
    target.commentConten2t = null;
    target.linears = null;
    target.linears2 = null;
    target.dianping = null;
  }
}
