/*
 * Looks up the four view fields of ScenicInfoCommentsItemView2Item by id in a source view and
 * assigns them, then clears them again on unbind.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ScenicInfoCommentsItemView2Item_ViewBinding implements Unbinder {
  private ScenicInfoCommentsItemView2Item target;

  public ScenicInfoCommentsItemView2Item_ViewBinding(ScenicInfoCommentsItemView2Item target) {
    // The single-argument form uses the row itself as the view to search.
    this(target, target);
  }

  public ScenicInfoCommentsItemView2Item_ViewBinding(ScenicInfoCommentsItemView2Item target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent from the source or the
    // view has a different type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.comment_content2 = Utils.findRequiredViewAsType(source, R.id.comment_content2, "field 'comment_content2'", TextView.class);
    target.comment_time2 = Utils.findRequiredViewAsType(source, R.id.comment_time2, "field 'comment_time2'", TextView.class);
  }

  @Override
  public void unbind() {
    ScenicInfoCommentsItemView2Item target = this.target;
    // unbind works once; a second call throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text = null;
    target.comment_content2 = null;
    target.comment_time2 = null;
  }
}
