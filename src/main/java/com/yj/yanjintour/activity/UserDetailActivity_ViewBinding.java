/*
 * Binds UserDetailActivity's view fields to views in its layout and sends clicks on eight of those
 * views to the activity's single OnClick method, then undoes both in unbind. The constructor finds
 * each view under source by resource id and casts it to the field's type. For each clickable view
 * it also keeps a reference in a private field, so unbind can detach that view's listener later.
 * unbind first sets target to null, so a second call throws, and then clears every bound field
 * before removing the listeners.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class UserDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private UserDetailActivity target;

  /**
   * Each of the eight View fields holds one clicked view, so unbind can remove its listener
   * without looking the view up again.
   */
  private View view7f0901fe;

  private View view7f09039e;

  private View view7f0901e0;

  private View view7f0900c3;

  private View view7f0906ba;

  private View view7f0902d0;

  private View view7f09064a;

  private View view7f090413;

  /**
   * Searches the activity's whole window from its decor view, so the layout must already be set:
   * every lookup is required and fails when an id is missing.
   */
  public UserDetailActivity_ViewBinding(UserDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that includes this description string when
    // the id is absent, so the string only feeds error messages.
    view = Utils.findRequiredView(source, R.id.headImageView, "field 'headImageView' and method 'OnClick'");
    // castView fails with the same description if the found view is not an ImageView, catching a
    // mismatch between layout and field type at bind time.
    target.headImageView = Utils.castView(view, R.id.headImageView, "field 'headImageView'", ImageView.class);
    view7f0901fe = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a rapid
    // double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same OnClick, which has to tell the views apart by p0's id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nickTextView, "field 'nickTextView' and method 'OnClick'");
    target.nickTextView = Utils.castView(view, R.id.nickTextView, "field 'nickTextView'", TextView.class);
    view7f09039e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and stores no extra reference.
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followTextView, "field 'followTextView' and method 'OnClick'");
    target.followTextView = Utils.castView(view, R.id.followTextView, "field 'followTextView'", TextView.class);
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
    target.placeTextView = Utils.findRequiredViewAsType(source, R.id.placeTextView, "field 'placeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biaoqian, "field 'biaoqian' and method 'OnClick'");
    target.biaoqian = Utils.castView(view, R.id.biaoqian, "field 'biaoqian'", TextView.class);
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.eEditText = Utils.findRequiredViewAsType(source, R.id.eEditText, "field 'eEditText'", EditText.class);
    target.textpinglun = Utils.findRequiredViewAsType(source, R.id.textpinglun, "field 'textpinglun'", TextView.class);
    // The field viewPager is bound to the id imageViewPager, so renaming either side means editing
    // this line.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.imageViewPager, "field 'viewPager'", ViewPager.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'OnClick'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    view7f0906ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.dizhis = Utils.findRequiredViewAsType(source, R.id.dizhis, "field 'dizhis'", LinearLayout.class);
    target.recommend_layout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommend_layout'", LinearLayout.class);
    target.likeNumberTextView = Utils.findRequiredViewAsType(source, R.id.likeNumberTextView, "field 'likeNumberTextView'", TextView.class);
    target.shoucangNumberTextView = Utils.findRequiredViewAsType(source, R.id.shoucangNumberTextView, "field 'shoucangNumberTextView'", TextView.class);
    target.likeImageView = Utils.findRequiredViewAsType(source, R.id.likeImageView, "field 'likeImageView'", ImageView.class);
    // The field shoucangImageViewl is bound to the id shoucangImageView; the two names differ by
    // the trailing letter.
    target.shoucangImageViewl = Utils.findRequiredViewAsType(source, R.id.shoucangImageView, "field 'shoucangImageViewl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.likeLinearLayout, "field 'likeLinearLayout' and method 'OnClick'");
    target.likeLinearLayout = Utils.castView(view, R.id.likeLinearLayout, "field 'likeLinearLayout'", LinearLayout.class);
    view7f0902d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoucangLinearLayout, "field 'shoucangLinearLayout' and method 'OnClick'");
    target.shoucangLinearLayout = Utils.castView(view, R.id.shoucangLinearLayout, "field 'shoucangLinearLayout'", LinearLayout.class);
    view7f09064a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.commentNumberTextView = Utils.findRequiredViewAsType(source, R.id.commentNumberTextView, "field 'commentNumberTextView'", TextView.class);
    // pinglusn has a click handler but no field on the activity, so this stored reference is the
    // only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.pinglusn, "method 'OnClick'");
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for the clearing below after the field itself has
    // been set to null.
    UserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.headImageView = null;
    target.nickTextView = null;
    target.timeTextView = null;
    target.followTextView = null;
    target.titleTextView = null;
    target.contentTextView = null;
    target.placeTextView = null;
    target.biaoqian = null;
    target.eEditText = null;
    target.textpinglun = null;
    target.viewPager = null;
    target.line1 = null;
    target.text2 = null;
    target.dizhis = null;
    target.recommend_layout = null;
    target.likeNumberTextView = null;
    target.shoucangNumberTextView = null;
    target.likeImageView = null;
    target.shoucangImageViewl = null;
    target.likeLinearLayout = null;
    target.shoucangLinearLayout = null;
    target.commentNumberTextView = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable; none of these fields can be null here, because the constructor either
    // stored every view or threw.
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f09039e.setOnClickListener(null);
    view7f09039e = null;
    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0906ba.setOnClickListener(null);
    view7f0906ba = null;
    view7f0902d0.setOnClickListener(null);
    view7f0902d0 = null;
    view7f09064a.setOnClickListener(null);
    view7f09064a = null;
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
  }
}
