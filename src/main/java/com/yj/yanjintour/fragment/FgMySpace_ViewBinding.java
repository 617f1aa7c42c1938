/*
 * Connects the views of an FgMySpace layout to the fragment's fields and routes their clicks,
 * using ButterKnife helpers. The constructor looks up each id under source, casts the view to the
 * declared type and stores it on the target. For clickable views it also keeps the view in a
 * private field and installs a listener that forwards to target.onViewClicked. unbind may be
 * called once: it clears every field it set and removes each listener, so the fragment no longer
 * holds the old layout. Twelve views get click listeners, and two of them, tv_msg and my_dynamic,
 * are bound only for their clicks and set no fragment field.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class FgMySpace_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
   */
  private FgMySpace target;

  /**
   * Each ...ClickView field holds a view that got a listener, so unbind can detach it; the
   * fragment fields cannot serve for this because unbind nulls them first, and two clickable views
   * have no fragment field at all.
   */
  private View headViewTextClickView;

  private View mySettingClickView;

  private View tvNicknameClickView;

  private View buyOfSerceClickView;

  private View soldOfSerceClickView;

  private View centreCardClickView;

  private View line1pare2ClickView;

  private View line1pare3ClickView;

  private View myAccountClickView;

  private View headViewImageClickView;

  private View tvMsgClickView;

  private View myDynamicClickView;

  /**
   * Every lookup runs at once: if an id is missing from source or its view has another type, the
   * ButterKnife helper throws IllegalStateException with the quoted description, and the fields
   * assigned before that point stay set.
   */
  public FgMySpace_ViewBinding(final FgMySpace target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target field, stored in its
    // ClickView field, then given a listener.
    View view;
    target.tvNameImage = Utils.findRequiredViewAsType(source, R.id.tv_name_image, "field 'tvNameImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.head_view_text, "field 'headViewText' and method 'onViewClicked'");
    target.headViewText = Utils.castView(view, R.id.head_view_text, "field 'headViewText'", TextView.class);
    headViewTextClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has processed the
    // previous one, so a double tap does not run onViewClicked twice; every listener passes the
    // tapped view, so the single handler must tell the sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting, "field 'mMySetting' and method 'onViewClicked'");
    target.mMySetting = Utils.castView(view, R.id.my_setting, "field 'mMySetting'", LinearLayout.class);
    mySettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname' and method 'onViewClicked'");
    // The nickname id is bound as an ImageView, so the layout must declare an ImageView there or
    // castView throws.
    target.mTvNickname = Utils.castView(view, R.id.tv_nickname, "field 'mTvNickname'", ImageView.class);
    tvNicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMyHeader = Utils.findRequiredViewAsType(source, R.id.my_header, "field 'mMyHeader'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.buy_of_serce, "field 'mBuyOfSerce' and method 'onViewClicked'");
    target.mBuyOfSerce = Utils.castView(view, R.id.buy_of_serce, "field 'mBuyOfSerce'", LinearLayout.class);
    buyOfSerceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sold_of_serce, "field 'mSoldOfSerce' and method 'onViewClicked'");
    target.mSoldOfSerce = Utils.castView(view, R.id.sold_of_serce, "field 'mSoldOfSerce'", LinearLayout.class);
    soldOfSerceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMyServiceCard = Utils.findRequiredViewAsType(source, R.id.my_service_card, "field 'mMyServiceCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.centre_card, "field 'mCentreCard' and method 'onViewClicked'");
    target.mCentreCard = Utils.castView(view, R.id.centre_card, "field 'mCentreCard'", LinearLayout.class);
    centreCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mManagerCard = Utils.findRequiredViewAsType(source, R.id.manager_card, "field 'mManagerCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.line1pare2, "field 'mLine1pare2' and method 'onViewClicked'");
    target.mLine1pare2 = Utils.castView(view, R.id.line1pare2, "field 'mLine1pare2'", LinearLayout.class);
    line1pare2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1pare3, "field 'mLine1pare3' and method 'onViewClicked'");
    target.mLine1pare3 = Utils.castView(view, R.id.line1pare3, "field 'mLine1pare3'", LinearLayout.class);
    line1pare3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToMineCard = Utils.findRequiredViewAsType(source, R.id.to_mine_card, "field 'mToMineCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_account, "field 'mMyAccount' and method 'onViewClicked'");
    target.mMyAccount = Utils.castView(view, R.id.my_account, "field 'mMyAccount'", LinearLayout.class);
    myAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_view_image, "field 'headViewImageView' and method 'onViewClicked'");
    target.headViewImageView = Utils.castView(view, R.id.head_view_image, "field 'headViewImageView'", ImageView.class);
    headViewImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redText = Utils.findRequiredViewAsType(source, R.id.redText, "field 'redText'", TextView.class);
    target.redText2 = Utils.findRequiredViewAsType(source, R.id.redText2, "field 'redText2'", TextView.class);
    // Only the click is bound for tv_msg and my_dynamic; the fragment gets no reference to these
    // views, and the description string names just the method.
    view = Utils.findRequiredView(source, R.id.tv_msg, "method 'onViewClicked'");
    tvMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_dynamic, "method 'onViewClicked'");
    myDynamicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so its views can still be nulled
    // after this.target is gone; a second call finds null and throws.
    FgMySpace target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view reference the constructor set on the fragment.
    target.tvNameImage = null;
    target.headViewText = null;
    target.mMySetting = null;
    target.mTvNickname = null;
    target.mMyHeader = null;
    target.mBuyOfSerce = null;
    target.mSoldOfSerce = null;
    target.mMyServiceCard = null;
    target.mCentreCard = null;
    target.mManagerCard = null;
    target.mLine1pare2 = null;
    target.mLine1pare3 = null;
    target.mToMineCard = null;
    target.mMyAccount = null;
    target.headViewImageView = null;
    target.redText = null;
    target.redText2 = null;

    // Removing each listener drops that anonymous listener's capture of the target fragment; the
    // ClickView field is nulled afterwards so this binding keeps no views either.
    headViewTextClickView.setOnClickListener(null);
    headViewTextClickView = null;
    mySettingClickView.setOnClickListener(null);
    mySettingClickView = null;
    tvNicknameClickView.setOnClickListener(null);
    tvNicknameClickView = null;
    buyOfSerceClickView.setOnClickListener(null);
    buyOfSerceClickView = null;
    soldOfSerceClickView.setOnClickListener(null);
    soldOfSerceClickView = null;
    centreCardClickView.setOnClickListener(null);
    centreCardClickView = null;
    line1pare2ClickView.setOnClickListener(null);
    line1pare2ClickView = null;
    line1pare3ClickView.setOnClickListener(null);
    line1pare3ClickView = null;
    myAccountClickView.setOnClickListener(null);
    myAccountClickView = null;
    headViewImageClickView.setOnClickListener(null);
    headViewImageClickView = null;
    tvMsgClickView.setOnClickListener(null);
    tvMsgClickView = null;
    myDynamicClickView.setOnClickListener(null);
    myDynamicClickView = null;
  }
}
