/*
 * Connects a ScenicInfoHeaderModel to its inflated header view. The constructor finds each
 * required view by id in the source view and stores the typed ones in the model's fields. It gives
 * each clickable view a listener that forwards to the model's onViewClicked or onViewClickeds.
 * unbind undoes this by nulling the model's view fields and removing every listener, and it can
 * run only once per binding.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.StarsView;

public class ScenicInfoHeaderModel_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already undone.
   */
  private ScenicInfoHeaderModel target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View headerImageView;
  private View shoucangView;
  private View tujiView;
  private View finsView;
  private View jiucuoView;
  private View shareShareView;

  public ScenicInfoHeaderModel_ViewBinding(final ScenicInfoHeaderModel target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, so the layout must contain
    // every id bound here; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.header_image, "field 'headerImage' and method 'onViewClicked'");
    target.headerImage = Utils.castView(view, R.id.header_image, "field 'headerImage'", ImageView.class);
    headerImageView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a quick double tap produces a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.starsView = Utils.findRequiredViewAsType(source, R.id.stars_View, "field 'starsView'", StarsView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.jibie = Utils.findRequiredViewAsType(source, R.id.xingji, "field 'jibie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onViewClicked'");
    target.shoucang = Utils.castView(view, R.id.shoucang, "field 'shoucang'", ImageView.class);
    shoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tuji, fins and jiucuo are only clickable, and the model keeps no field for them.
    view = Utils.findRequiredView(source, R.id.tuji, "method 'onViewClicked'");
    tujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fins, "method 'onViewClicked'");
    finsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiucuo, "method 'onViewClicked'");
    jiucuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share view forwards to the separate onViewClickeds handler instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.share_share, "method 'onViewClickeds'");
    shareShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickeds(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScenicInfoHeaderModel target = this.target;
    // A second unbind call throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImage = null;
    target.starsView = null;
    target.textName = null;
    target.jibie = null;
    target.shoucang = null;

    // Each listener is removed before its reference is dropped, so the views no longer reach the
    // model through their listeners.
    headerImageView.setOnClickListener(null);
    headerImageView = null;
    shoucangView.setOnClickListener(null);
    shoucangView = null;
    tujiView.setOnClickListener(null);
    tujiView = null;
    finsView.setOnClickListener(null);
    finsView = null;
    jiucuoView.setOnClickListener(null);
    jiucuoView = null;
    shareShareView.setOnClickListener(null);
    shareShareView = null;
  }
}
