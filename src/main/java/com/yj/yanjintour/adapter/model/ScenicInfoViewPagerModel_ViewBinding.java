/*
 * Connects a ScenicInfoViewPagerModel to its layout. The constructor looks up each required view
 * by id and assigns the six text fields. It gives eleven views a listener that forwards the click
 * to the model's onViewClicked. Every clicked view is kept in a field so unbind can detach its
 * listener. unbind clears the model reference, the model's view fields and those listeners, and a
 * binding may be unbound only once.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class ScenicInfoViewPagerModel_ViewBinding implements Unbinder {
  /**
   * Model that receives views and clicks; set to null by unbind, which marks the binding as
   * cleared.
   */
  private ScenicInfoViewPagerModel target;

  /**
   * This and the ten fields below keep the clickable views so unbind can remove their listeners.
   */
  private View view1ee;

  private View view1e5;

  private View view1e0;

  private View view1e6;

  private View view1ed;

  private View view1e9;

  private View view1e2;

  private View view1e3;

  private View view1e1;

  private View view1e4;

  private View view1df;
  /**
   * Utils.findRequiredView and findRequiredViewAsType throw if the layout lacks an id, so every
   * listed id must exist in the bound layout.
   */
  public ScenicInfoViewPagerModel_ViewBinding(ScenicInfoViewPagerModel target, View source) {
    this.target = target;

    View view;
    // Field-only views are looked up and cast in one step.
    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.infoCity = Utils.findRequiredViewAsType(source, R.id.info_city, "field 'infoCity'", TextView.class);
    target.infoTishi = Utils.findRequiredViewAsType(source, R.id.info_tishi, "field 'infoTishi'", TextView.class);
    // info_phone is both a field and a click target, so it is found once as a View, cast to
    // TextView for the field, and given a listener.
    view =Utils.findRequiredView(source, R.id.info_phone, "field 'infoPhone' and method 'onViewClicked'");
    target.infoPhone = Utils.castView(view, R.id.info_phone, "field 'infoPhone'", TextView.class);
    view1df = view;
    // DebouncingOnClickListener is ButterKnife's listener that drops rapid repeat clicks before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          // The clicked view is passed on so onViewClicked can switch on its id.
          target.onViewClicked(p0);
      }
    });
    target.textname = Utils.findRequiredViewAsType(source, R.id.name, "field 'textname'", TextView.class);
    // The remaining ids are click targets only; each is stored and wired the same way.
    view = Utils.findRequiredView(source, R.id.linditu, "method 'onViewClicked'");
    view1e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianhua, "method 'onViewClicked'");
    view1e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyView1, "method 'onViewClicked'");
    view1e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyView2, "method 'onViewClicked'");
    view1e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyView3, "method 'onViewClicked'");
    view1e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map, "method 'onViewClicked'");
    view1e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shijian1, "method 'onViewClicked'");
    view1e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menpiao1, "method 'onViewClicked'");
    view1ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_tishi1, "method 'onViewClicked'");
    view1ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jinpai, "method 'onViewClicked'");
    view1e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScenicInfoViewPagerModel target = this.target;
    // A second unbind throws instead of failing later on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a failure in the steps below still leaves the
    // binding marked as cleared.
    this.target = null;

    target.shijian = null;
    target.info = null;
    target.infoCity = null;
    target.infoTishi = null;
    target.infoPhone = null;
    target.textname = null;

    // Each stored view loses its listener so it no longer calls into the model, and the reference
    // is then dropped.
    view1df.setOnClickListener(null);
    view1df = null;
    view1e9.setOnClickListener(null);
    view1e9 = null;
    view1e0.setOnClickListener(null);
    view1e0 = null;
    view1e1.setOnClickListener(null);
    view1e1 = null;
    view1e2.setOnClickListener(null);
    view1e2 = null;
    view1e3.setOnClickListener(null);
    view1e3 = null;
    view1e5.setOnClickListener(null);
    view1e5 = null;
    view1e6.setOnClickListener(null);
    view1e6 = null;
    view1ed.setOnClickListener(null);
    view1ed = null;
    view1ee.setOnClickListener(null);
    view1ee = null;
    view1e4.setOnClickListener(null);
    view1e4 = null;
  }
}
