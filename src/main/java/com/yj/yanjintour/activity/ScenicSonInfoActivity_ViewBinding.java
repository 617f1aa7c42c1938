/*
 * Connects ScenicSonInfoActivity's annotated fields and its click handler to views in a layout,
 * and undoes that on unbind. The constructor looks up each id in the source view, casts it into
 * the matching target field and, for the four clickable ids, keeps the view and installs a
 * listener that forwards to onViewClicked. unbind clears the fields and listeners, and can succeed
 * only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ScenicSonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to detect a second call.
   */
  private ScenicSonInfoActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners; header_left has no field on
   * the target and is reachable only through these references.
   */
  private View view2131296823;

  private View view2131297851;

  private View view2131296981;

  private View view2131296779;

  public ScenicSonInfoActivity_ViewBinding(ScenicSonInfoActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ScenicSonInfoActivity_ViewBinding(final ScenicSonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131296823 = view;
    // The debouncing listener ignores rapid repeated clicks before passing the view on to
    // onViewClicked, which then dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageSize = Utils.findRequiredViewAsType(source, R.id.image_size, "field 'imageSize'", TextView.class);
    target.sceneName = Utils.findRequiredViewAsType(source, R.id.scene_name, "field 'sceneName'", TextView.class);
    target.sceneNunber = Utils.findRequiredViewAsType(source, R.id.scene_nunber, "field 'sceneNunber'", TextView.class);
    target.sceneTime = Utils.findRequiredViewAsType(source, R.id.scene_time, "field 'sceneTime'", TextView.class);
    target.sceneInfo = Utils.findRequiredViewAsType(source, R.id.scene_info, "field 'sceneInfo'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_share, "field 'shareShare' and method 'onViewClicked'");
    target.shareShare = Utils.castView(view, R.id.share_share, "field 'shareShare'", ImageView.class);
    view2131297851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'onViewClicked'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled first, so a repeated call hits the
    // IllegalStateException instead of clearing the fields again.
    ScenicSonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.imageSize = null;
    target.sceneName = null;
    target.sceneNunber = null;
    target.sceneTime = null;
    target.sceneInfo = null;
    target.contentText = null;
    target.shareShare = null;
    target.line1 = null;

    // Removing the listeners drops their references to the activity held by the views.
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131297851.setOnClickListener(null);
    view2131297851 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
