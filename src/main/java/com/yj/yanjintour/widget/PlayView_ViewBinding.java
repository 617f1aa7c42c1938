/*
 * Connects a PlayView's six child views to its fields and to its onClick method, and undoes this
 * on unbind. The constructor looks up each required view by id, casts it to the field's type,
 * stores it in the target, and sets a debouncing click listener that forwards to target.onClick.
 * The View references are kept so that unbind can detach those listeners. unbind nulls the fields
 * and listeners, and a second call throws IllegalStateException.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PlayView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private PlayView target;

  /**
   * Kept only so that unbind can remove each click listener.
   */
  private View clearImageView;
  private View imageView;
  private View nameView;
  private View infoView;
  private View playbottonView;
  private View parlyLayoutView;


  public PlayView_ViewBinding(PlayView target) {
    // Uses the PlayView itself as the source, because its children were inflated into it.
    this(target, target);
  }

  public PlayView_ViewBinding(PlayView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source; the text names the field and
    // method so the error message identifies the binding.
    view = Utils.findRequiredView(source, R.id.clear_image, "field 'mclear_image' and method 'onClick'");
    target.mclear_image = Utils.castView(view, R.id.clear_image, "field 'mclear_image'", ImageView.class);
    clearImageView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onClick'");
    target.mName = Utils.castView(view, R.id.name, "field 'mName'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.info, "field 'infoName' and method 'onClick'");
    target.infoName = Utils.castView(view, R.id.info, "field 'infoName'", TextView.class);
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playbotton, "field 'playbotton' and method 'onClick'");
    target.playbotton = Utils.castView(view, R.id.playbotton, "field 'playbotton'", ImageView.class);
    playbottonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The root RelativeLayout is also clickable and routes to the same onClick, which opens the
    // player screen for this id.
    view = Utils.findRequiredView(source, R.id.paly_layout, "field 'paly_layout' and method 'onClick'");
    target.paly_layout = Utils.castView(view, R.id.paly_layout, "field 'paly_layout'", RelativeLayout.class);
    parlyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

  }

  @Override
  public void unbind() {
    PlayView target = this.target;
    // The target is cleared first, so this guard rejects any later unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mclear_image = null;
    target.image = null;
    target.mName = null;
    target.infoName = null;
    target.playbotton = null;
    target.paly_layout = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released target.
    clearImageView.setOnClickListener(null);
    clearImageView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    playbottonView.setOnClickListener(null);
    playbottonView = null;
    parlyLayoutView.setOnClickListener(null);
    parlyLayoutView = null;


  }
}
