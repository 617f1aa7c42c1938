/*
 * Chained builder for ServiceInfoCommentaryView_ models. Each method sets one property and returns
 * the builder, so a model can be configured in a single expression before it is added. The methods
 * cover the model id, the layout override, the two attributes that bind reads, lifecycle and
 * visibility listeners, and the span size in grid layouts.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.yj.yanjintour.base.BaseEpoxyHolder;
import com.yj.yanjintour.bean.database.ServiceInfoBean;

public interface ServiceInfoCommentaryViewBuilder {
  /**
   * The id overloads all produce the model's id from numbers or strings. Epoxy needs ids to be
   * unique among the models it shows at once.
   */
  ServiceInfoCommentaryViewBuilder id(CharSequence key, long id);

  ServiceInfoCommentaryViewBuilder id(CharSequence key, CharSequence... otherKeys);

  ServiceInfoCommentaryViewBuilder id(long id);

  ServiceInfoCommentaryViewBuilder id(CharSequence id);

  ServiceInfoCommentaryViewBuilder id(long id1, long id2);

  ServiceInfoCommentaryViewBuilder id(Number... ids);

  /**
   * Overrides the layout declared in the model annotation.
   */
  ServiceInfoCommentaryViewBuilder layout(int arg0);

  /**
   * The two attribute setters supply the review bean and the context that bind uses, so both must
   * be set before binding.
   */
  ServiceInfoCommentaryViewBuilder serviceReviewListBean(
      ServiceInfoBean.ServiceReviewListBean serviceReviewListBean);

  ServiceInfoCommentaryViewBuilder context(Context context);

  /**
   * Called after Epoxy binds the model to a holder.
   */
  ServiceInfoCommentaryViewBuilder onBind(
      OnModelBoundListener<ServiceInfoCommentaryView_, BaseEpoxyHolder> arg0);

  ServiceInfoCommentaryViewBuilder onUnbind(
      OnModelUnboundListener<ServiceInfoCommentaryView_, BaseEpoxyHolder> arg0);

  /**
   * The visibility callbacks report when the item's visibility state or visible area changes.
   */
  ServiceInfoCommentaryViewBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceInfoCommentaryView_, BaseEpoxyHolder> arg0);

  ServiceInfoCommentaryViewBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceInfoCommentaryView_, BaseEpoxyHolder> arg0);

  /**
   * Lets the model decide how many grid spans it takes.
   */
  ServiceInfoCommentaryViewBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);
}
