/*
 * Binds a player screen's views and click handlers to its PlayerAcivity fields using ButterKnife's
 * Utils helpers, and undoes that binding on unbind. The constructor looks up each view by resource
 * ID under a root view, casts it to the field's type and stores it on the target. Every clickable
 * view gets a debouncing listener that forwards the clicked view to target.onViewClicked(View), so
 * that method must tell the sources apart by ID. The binder keeps its own reference to each
 * clickable view so unbind can detach the listeners after the target's fields have been cleared.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.SwipeBackLayout;

public class PlayerAcivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mean the bindings are
   * already cleared.
   */
  private PlayerAcivity target;

  /**
   * Each private View field like this one holds a view that has a click listener, so unbind can
   * remove that listener; some of these views have no field on the target.
   */
  private View view7f0802a6;

  private View view7f0802e2;

  private View view7f080070;

  private View view7f0800e0;

  private View view7f0801f4;

  private View view7f080247;

  private View view7f08024b;

  private View view7f08024a;

  private View view7f0802a5;

  private View view7f080210;

  private View view7f0801eb;

  /**
   * Binds against the activity's window decor view, so every ID must exist somewhere in the whole
   * window hierarchy, not only the content layout.
   */
  public PlayerAcivity_ViewBinding(PlayerAcivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description strings feed ButterKnife's error message: a missing ID or a view of the wrong
   * class throws IllegalStateException naming the field, so the layout and these types must stay
   * in step.
   */
  public PlayerAcivity_ViewBinding(final PlayerAcivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.text1, "field 'contentText'", TextView.class);
    target.contentText2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'contentText2'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // Looked up once and used twice: cast into the target field, then kept here and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.play_comtent, "field 'playComtent' and method 'onViewClicked'");
    target.playComtent = Utils.castView(view, R.id.play_comtent, "field 'playComtent'", ImageView.class);
    view7f0802a6 = view;
    // The anonymous listener captures target, so it must be detached in unbind; debouncing drops
    // rapid repeat taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.playBar = Utils.findRequiredViewAsType(source, R.id.play_bar, "field 'playBar'", SeekBar.class);
    target.textLeft = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'textLeft'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.imageCom1 = Utils.findRequiredViewAsType(source, R.id.image_com1, "field 'imageCom1'", ImageView.class);
    target.imageCom2 = Utils.findRequiredViewAsType(source, R.id.image_com2, "field 'imageCom2'", ImageView.class);
    target.relativeLayoutpare = Utils.findRequiredViewAsType(source, R.id.relativeLayoutpare, "field 'relativeLayoutpare'", SwipeBackLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.mImageButton = Utils.findRequiredViewAsType(source, R.id.image_button, "field 'mImageButton'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.info, "field 'mInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playpingl, "field 'playpingl' and method 'onViewClicked'");
    target.playpingl = Utils.castView(view, R.id.playpingl, "field 'playpingl'", ImageView.class);
    view7f0802e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playMess, "field 'playMess' and method 'onViewClicked'");
    target.playMess = Utils.castView(view, R.id.playMess, "field 'playMess'", ImageView.class);
    view7f080070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relativeLayouts2 = Utils.findRequiredViewAsType(source, R.id.relativeLayouts2, "field 'relativeLayouts2'", LinearLayout.class);
    target.relativeLayouts1 = Utils.findRequiredViewAsType(source, R.id.relativeLayouts1, "field 'relativeLayouts1'", RelativeLayout.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.textInfo, "field 'textInfo'", TextView.class);
    target.kCardView = Utils.findRequiredViewAsType(source, R.id.image_view_header_card, "field 'kCardView'", CardView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    // Click-only binding: nothing is written to the target, so the reference kept in this binder
    // is the only handle unbind has to detach the listener.
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view7f0800e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_share, "method 'onViewClicked'");
    view7f0801f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_left, "method 'onViewClicked'");
    view7f080247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_right, "method 'onViewClicked'");
    view7f08024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playList, "method 'onViewClicked'");
    view7f08024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayoutBottom, "method 'onViewClicked'");
    view7f0802a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyView1, "method 'onViewClicked'");
    view7f080210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyView2, "method 'onViewClicked'");
    view7f0801eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PlayerAcivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the target's view fields so it stops pointing at views that belong to the bound
    // hierarchy; code that reads these fields after unbind sees null.
    target.contentText = null;
    target.contentText2 = null;
    target.view1 = null;
    target.view2 = null;
    target.image = null;
    target.playComtent = null;
    target.playBar = null;
    target.textLeft = null;
    target.textRight = null;
    target.viewpager = null;
    target.relativeLayout = null;
    target.imageCom1 = null;
    target.imageCom2 = null;
    target.relativeLayoutpare = null;
    target.imageView = null;
    target.mImageButton = null;
    target.mName = null;
    target.mInfo = null;
    target.playpingl = null;
    target.playMess = null;
    target.relativeLayouts2 = null;
    target.relativeLayouts1 = null;
    target.textInfo = null;
    target.kCardView = null;
    target.mScrollView = null;

    // Removing each listener breaks the view-to-listener-to-target reference chain; each view is
    // then released by the binder too.
    view7f0802a6.setOnClickListener(null);
    view7f0802a6 = null;
    view7f0802e2.setOnClickListener(null);
    view7f0802e2 = null;
    view7f080070.setOnClickListener(null);
    view7f080070 = null;
    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
    view7f0801f4.setOnClickListener(null);
    view7f0801f4 = null;
    view7f080247.setOnClickListener(null);
    view7f080247 = null;
    view7f08024b.setOnClickListener(null);
    view7f08024b = null;
    view7f08024a.setOnClickListener(null);
    view7f08024a = null;
    view7f0802a5.setOnClickListener(null);
    view7f0802a5 = null;
    view7f080210.setOnClickListener(null);
    view7f080210 = null;
    view7f0801eb.setOnClickListener(null);
    view7f0801eb = null;
  }
}
