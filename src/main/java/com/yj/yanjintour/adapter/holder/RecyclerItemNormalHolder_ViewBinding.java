/*
 * Connects the holder's annotated fields to views in the item layout and sends clicks on five
 * views to the holder's single onClick handler. The constructor looks up every view once. The
 * views that received listeners are kept in fields so unbind can remove those listeners and clear
 * the holder's references. Calling unbind a second time fails instead of doing nothing.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.video.SampleCoverVideo;

public class RecyclerItemNormalHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private RecyclerItemNormalHolder target;

  /**
   * Views that got a click listener, kept only so unbind can detach it.
   */
  private View view7f0901fe;

  private View view7f0901df;

  private View view7f0902cf;

  private View view7f090648;

  private View view7f090105;

  /**
   * Every lookup here is required: a missing id, or a view of another type, fails with the
   * description string naming the field or method.
   */
  public RecyclerItemNormalHolder_ViewBinding(final RecyclerItemNormalHolder target, View source) {
    this.target = target;

    View view;
    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'gsyVideoPlayer'", SampleCoverVideo.class);
    // A view that is both a field and a click source is found once as a View. It is then cast for
    // the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.headImageView, "field 'headImageView' and method 'onClick'");
    target.headImageView = Utils.castView(view, R.id.headImageView, "field 'headImageView'", ImageView.class);
    view7f0901fe = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending.
    // Otherwise it forwards the clicked view to the holder, whose id check picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
    target.placeTextView = Utils.findRequiredViewAsType(source, R.id.placeTextView, "field 'placeTextView'", TextView.class);
    target.likeNumberTextView = Utils.findRequiredViewAsType(source, R.id.likeNumberTextView, "field 'likeNumberTextView'", TextView.class);
    target.shoucangNumberTextView = Utils.findRequiredViewAsType(source, R.id.shoucangNumberTextView, "field 'shoucangNumberTextView'", TextView.class);
    target.commentNumberTextView = Utils.findRequiredViewAsType(source, R.id.commentNumberTextView, "field 'commentNumberTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followImageView, "field 'followImageView' and method 'onClick'");
    target.followImageView = Utils.castView(view, R.id.followImageView, "field 'followImageView'", ImageView.class);
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.likeImageView, "field 'likeImageView' and method 'onClick'");
    target.likeImageView = Utils.castView(view, R.id.likeImageView, "field 'likeImageView'", ImageView.class);
    view7f0902cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // commentImageView is only a field; its taps reach no handler from here.
    target.commentImageView = Utils.findRequiredViewAsType(source, R.id.commentImageView, "field 'commentImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shoucangImageView, "field 'shoucangImageView' and method 'onClick'");
    target.shoucangImageView = Utils.castView(view, R.id.shoucangImageView, "field 'shoucangImageView'", ImageView.class);
    view7f090648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.placeLayout = Utils.findRequiredViewAsType(source, R.id.placeLayout, "field 'placeLayout'", LinearLayout.class);
    // chatLayout has no field on the holder; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.chatLayout, "method 'onClick'");
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecyclerItemNormalHolder target = this.target;
    // The check runs before anything is cleared, so a repeated call throws and leaves nothing
    // half-done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gsyVideoPlayer = null;
    target.headImageView = null;
    target.titleTextView = null;
    target.contentTextView = null;
    target.placeTextView = null;
    target.likeNumberTextView = null;
    target.shoucangNumberTextView = null;
    target.commentNumberTextView = null;
    target.followImageView = null;
    target.likeImageView = null;
    target.commentImageView = null;
    target.shoucangImageView = null;
    target.placeLayout = null;

    // Removing the listeners drops their references to the holder, which each anonymous listener
    // captured as target.
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
    view7f090648.setOnClickListener(null);
    view7f090648 = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
  }
}
