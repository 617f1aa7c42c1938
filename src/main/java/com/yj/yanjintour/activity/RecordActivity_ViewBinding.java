/*
 * Connects the record screen's layout to RecordActivity. The constructor looks up each required
 * view under a root view and stores it in the activity's fields. It also attaches click listeners
 * to the clickable views, and every one of them forwards to the activity's onClick. Views that
 * carry only a listener are remembered here so that unbind can detach them later. unbind is the
 * counterpart and may run once: it clears every field it set on the activity and removes each
 * listener it added, so the views stop referring to the activity.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

/**
 * 录音
 */
public class RecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private RecordActivity target;

  /**
   * Each view that got a click listener is kept in one of these fields, so unbind can remove
   * exactly the listeners that were attached.
   */
  private View addFileLayoutView;

  private View doneLayoutView;

  private View editLayoutView;

  private View shitingImgView;

  private View uploadLayoutView;

  private View reReCordLayoutView;

  private View recordLayoutView;

  private View mySpeakTLayoutView;

  private View officialSpeakLayoutView;

  private View chooseBgmLayoutView;

  private View dismissBgmImageView;

  private View header_leftView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The content view must already be set when this runs, otherwise the lookups below throw.
   */
  public RecordActivity_ViewBinding(RecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source, and each cast throws if the view has
   * another type; the quoted text names the field or method in that error. A view needed both as a
   * field and as a click source is found once and reused for both.
   */
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addFileLayout, "field 'addFileLayout' and method 'onClick'");
    target.addFileLayout = Utils.castView(view, R.id.addFileLayout, "field 'addFileLayout'", LinearLayout.class);
    addFileLayoutView = view;
    // The debouncing listener drops extra clicks that arrive before the main thread re-enables it,
    // so a quick double tap reaches onClick once. The clicked view is passed on so the single
    // handler can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings take no listener, so unbind only has to null the field.
    target.noFileLayout = Utils.findRequiredViewAsType(source, R.id.noFileLayout, "field 'noFileLayout'", LinearLayout.class);
    target.workFileLayout = Utils.findRequiredViewAsType(source, R.id.workFileLayout, "field 'workFileLayout'", RelativeLayout.class);
    target.filEditText = Utils.findRequiredViewAsType(source, R.id.filEditText, "field 'filEditText'", EditText.class);
    // doneLayout, editLayout, shitingImg, uploadLayout, reReCordLayout and recordLayout follow the
    // same find, cast, store and listen steps as addFileLayout.
    view = Utils.findRequiredView(source, R.id.doneLayout, "field 'doneLayout' and method 'onClick'");
    target.doneLayout = Utils.castView(view, R.id.doneLayout, "field 'doneLayout'", LinearLayout.class);
    doneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editLayout, "field 'editLayout' and method 'onClick'");
    target.editLayout = Utils.castView(view, R.id.editLayout, "field 'editLayout'", LinearLayout.class);
    editLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mySpeakImageView = Utils.findRequiredViewAsType(source, R.id.mySpeakImageView, "field 'mySpeakImageView'", ImageView.class);
    target.officialSpeakImageView = Utils.findRequiredViewAsType(source, R.id.officialSpeakImageView, "field 'officialSpeakImageView'", ImageView.class);
    target.fileScrollView = Utils.findRequiredViewAsType(source, R.id.fileScrollView, "field 'fileScrollView'", NestedScrollView.class);
    target.fileTextView = Utils.findRequiredViewAsType(source, R.id.fileTextView, "field 'fileTextView'", TextView.class);
    target.officeTipsTextView = Utils.findRequiredViewAsType(source, R.id.officeTipsTextView, "field 'officeTipsTextView'", TextView.class);
    target.bgmLayout = Utils.findRequiredViewAsType(source, R.id.bgmLayout, "field 'bgmLayout'", LinearLayout.class);
    // bgmTipsLayout is cast to TextView, not to a layout class, so the layout file must declare a
    // TextView with this id or the cast throws.
    target.bgmTipsLayout = Utils.findRequiredViewAsType(source, R.id.bgmTipsLayout, "field 'bgmTipsLayout'", TextView.class);
    target.bgmNameTextView = Utils.findRequiredViewAsType(source, R.id.bgmNameTextView, "field 'bgmNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shitingImg, "field 'shitingImg' and method 'onClick'");
    target.shitingImg = Utils.castView(view, R.id.shitingImg, "field 'shitingImg'", ImageView.class);
    shitingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recordTimeTextView = Utils.findRequiredViewAsType(source, R.id.recordTimeTextView, "field 'recordTimeTextView'", TextView.class);
    target.bgmTimeTextView = Utils.findRequiredViewAsType(source, R.id.bgmTimeTextView, "field 'bgmTimeTextView'", TextView.class);
    target.recordStatusTextView = Utils.findRequiredViewAsType(source, R.id.recordStatusTextView, "field 'recordStatusTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.uploadLayout, "field 'uploadLayout' and method 'onClick'");
    target.uploadLayout = Utils.castView(view, R.id.uploadLayout, "field 'uploadLayout'", LinearLayout.class);
    uploadLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reReCordLayout, "field 'reReCordLayout' and method 'onClick'");
    target.reReCordLayout = Utils.castView(view, R.id.reReCordLayout, "field 'reReCordLayout'", LinearLayout.class);
    reReCordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordLayout, "field 'recordLayout' and method 'onClick'");
    target.recordLayout = Utils.castView(view, R.id.recordLayout, "field 'recordLayout'", LinearLayout.class);
    recordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.numberTextView, "field 'numberTextView'", TextView.class);
    target.content_text = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'content_text'", TextView.class);
    target.volumeSeekBar = Utils.findRequiredViewAsType(source, R.id.volumeSeekBar, "field 'volumeSeekBar'", SeekBar.class);
    target.volumeTextView = Utils.findRequiredViewAsType(source, R.id.volumeTextView, "field 'volumeTextView'", TextView.class);
    // From here on the views are click sources only. No activity field is set, so the local field
    // is the only handle unbind has to reach them.
    view = Utils.findRequiredView(source, R.id.mySpeakTLayout, "method 'onClick'");
    mySpeakTLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.officialSpeakLayout, "method 'onClick'");
    officialSpeakLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseBgmLayout, "method 'onClick'");
    chooseBgmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dismissBgmImageView, "method 'onClick'");
    dismissBgmImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onClick'");
    header_leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target has already been set
    // to null.
    RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references leaves the activity with no handles to the old view tree.
    target.addFileLayout = null;
    target.noFileLayout = null;
    target.workFileLayout = null;
    target.filEditText = null;
    target.doneLayout = null;
    target.editLayout = null;
    target.mySpeakImageView = null;
    target.officialSpeakImageView = null;
    target.fileScrollView = null;
    target.fileTextView = null;
    target.officeTipsTextView = null;
    target.bgmLayout = null;
    target.bgmTipsLayout = null;
    target.bgmNameTextView = null;
    target.shitingImg = null;
    target.recordTimeTextView = null;
    target.bgmTimeTextView = null;
    target.recordStatusTextView = null;
    target.uploadLayout = null;
    target.reReCordLayout = null;
    target.recordLayout = null;
    target.name = null;
    target.numberTextView = null;
    target.content_text = null;
    target.volumeSeekBar = null;
    target.volumeTextView = null;

    // Each listener is removed before its reference is dropped. Every anonymous listener holds the
    // activity, so leaving it attached would keep the activity reachable from the views.
    addFileLayoutView.setOnClickListener(null);
    addFileLayoutView = null;
    doneLayoutView.setOnClickListener(null);
    doneLayoutView = null;
    editLayoutView.setOnClickListener(null);
    editLayoutView = null;
    shitingImgView.setOnClickListener(null);
    shitingImgView = null;
    uploadLayoutView.setOnClickListener(null);
    uploadLayoutView = null;
    reReCordLayoutView.setOnClickListener(null);
    reReCordLayoutView = null;
    recordLayoutView.setOnClickListener(null);
    recordLayoutView = null;
    mySpeakTLayoutView.setOnClickListener(null);
    mySpeakTLayoutView = null;
    officialSpeakLayoutView.setOnClickListener(null);
    officialSpeakLayoutView = null;
    chooseBgmLayoutView.setOnClickListener(null);
    chooseBgmLayoutView = null;
    dismissBgmImageView.setOnClickListener(null);
    dismissBgmImageView = null;
    header_leftView.setOnClickListener(null);
    header_leftView = null;
  }
}
