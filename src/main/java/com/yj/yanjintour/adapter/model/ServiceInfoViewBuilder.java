/*
 * Chainable setter contract for ServiceInfoView_: every method returns the builder so that calls
 * chain, and the listener types are parameterised on ServiceInfoView_ and ServiceInfoView.Holder.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.yj.yanjintour.bean.database.ServiceInfoBean;

public interface ServiceInfoViewBuilder {
  /**
   * The id overloads offer several ways to key the model; Epoxy tells models apart by this id, so
   * the same item should get the same id on every build.
   */
  ServiceInfoViewBuilder id(long id);

  ServiceInfoViewBuilder id(long id1, long id2);

  ServiceInfoViewBuilder id(CharSequence key);

  ServiceInfoViewBuilder id(CharSequence key1, CharSequence... key2);

  ServiceInfoViewBuilder id(CharSequence key, long id);

  ServiceInfoViewBuilder id(Number... ids);

  ServiceInfoViewBuilder layout(int layoutRes);

  ServiceInfoViewBuilder onBind(
      OnModelBoundListener<ServiceInfoView_, ServiceInfoView.Holder> listener);

  ServiceInfoViewBuilder onUnbind(
      OnModelUnboundListener<ServiceInfoView_, ServiceInfoView.Holder> listener);

  ServiceInfoViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceInfoView_, ServiceInfoView.Holder> listener);

  ServiceInfoViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceInfoView_, ServiceInfoView.Holder> listener);

  /**
   * These three set the fields that ServiceInfoView.bind reads without null checks.
   */
  ServiceInfoViewBuilder context(Context context);

  ServiceInfoViewBuilder serviceInfoBean(ServiceInfoBean serviceInfoBean);

  /**
   * Two ways to set the click listener: a plain View.OnClickListener, or a listener that also
   * receives the model.
   */
  ServiceInfoViewBuilder onClickListener(View.OnClickListener clickListener);

  ServiceInfoViewBuilder onClickListener(
      OnModelClickListener<ServiceInfoView_, ServiceInfoView.Holder> clickListener);

  ServiceInfoViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
