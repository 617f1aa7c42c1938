/*
 * Epoxy model for the item_comment row that holds a ServiceInfoBean.ServiceReviewListBean and a
 * Context, adding listener hooks and chainable setters on top of ServiceInfoCommentaryView. Each
 * setter calls onMutation before it writes and returns this, so calls chain and Epoxy can refuse
 * changes made after the model was added to a controller. addTo records the model's state, and the
 * pre-bind and post-bind handlers check that state again around the bind call. equals and hashCode
 * cover the review bean, the context and whether each listener is set, which is how Epoxy decides
 * whether a row has changed.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.yj.yanjintour.R;
import com.yj.yanjintour.base.BaseEpoxyHolder;
import com.yj.yanjintour.bean.database.ServiceInfoBean;

public class ServiceInfoCommentaryView_ extends ServiceInfoCommentaryView
    implements GeneratedModel<BaseEpoxyHolder>, ServiceInfoCommentaryViewBuilder {
  /**
   * Optional callbacks, each null until set through its setter; reset clears all four, and equals
   * and hashCode only look at whether each one is null.
   */
  private OnModelBoundListener<ServiceInfoCommentaryView_, BaseEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ServiceInfoCommentaryView_, BaseEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ServiceInfoCommentaryView_, BaseEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ServiceInfoCommentaryView_, BaseEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);

    // Runs after the superclass has added the model, recording its state so the bind-time checks
    // below have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BaseEpoxyHolder object,
      final int position) {
    // Fails with this message if the model's state no longer matches what addTo recorded, which
    // catches a setter called after the model was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final BaseEpoxyHolder object, final int position) {
    // The bound listener runs before the second check, so a listener that changes this model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ServiceInfoCommentaryView_ onBind(
      OnModelBoundListener<ServiceInfoCommentaryView_, BaseEpoxyHolder> listener) {
    // onMutation comes before the write so that a model already added to a controller is refused
    // rather than silently changed; every setter below keeps the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BaseEpoxyHolder object) {
    super.unbind(object);
    // The listener only runs after the superclass unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ServiceInfoCommentaryView_ onUnbind(
      OnModelUnboundListener<ServiceInfoCommentaryView_, BaseEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder object) {
    // Here the listener runs before the superclass handler, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ServiceInfoCommentaryView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceInfoCommentaryView_, BaseEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BaseEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ServiceInfoCommentaryView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceInfoCommentaryView_, BaseEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceInfoCommentaryView_ serviceReviewListBean(
      ServiceInfoBean.ServiceReviewListBean serviceReviewListBean) {
    onMutation();
    // The passed reference is stored with no null check; reset puts the field back to null.
    this.serviceReviewListBean = serviceReviewListBean;
    return this;
  }

  /**
   * Plain getter; unlike the setter it skips onMutation, because reading can't change the state
   * Epoxy compares.
   */
  public ServiceInfoBean.ServiceReviewListBean serviceReviewListBean() {
    return serviceReviewListBean;
  }

  @Override
  public ServiceInfoCommentaryView_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return context;
  }

  /**
   * The id overloads only forward to EpoxyModel and narrow the return type, so a chain keeps
   * access to this class's setters.
   */
  @Override
  public ServiceInfoCommentaryView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ServiceInfoCommentaryView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServiceInfoCommentaryView_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ServiceInfoCommentaryView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServiceInfoCommentaryView_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ServiceInfoCommentaryView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the item_comment default from getDefaultLayout for this model only.
   */
  @Override
  public ServiceInfoCommentaryView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ServiceInfoCommentaryView_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ServiceInfoCommentaryView_ show() {
    super.show();
    return this;
  }

  @Override
  public ServiceInfoCommentaryView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServiceInfoCommentaryView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BaseEpoxyHolder createNewHolder() {
    // Epoxy asks for a holder whenever it creates a new item view; the type is BaseEpoxyHolder,
    // which matches the listener type parameters above.
    return new BaseEpoxyHolder();
  }

  @Override
  public ServiceInfoCommentaryView_ reset() {
    // Listeners and fields are cleared before super.reset, which leaves the model as if it were
    // newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.serviceReviewListBean = null;
    this.context = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ServiceInfoCommentaryView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ServiceInfoCommentaryView_ that = (ServiceInfoCommentaryView_) o;
    // Listeners are compared by presence only, so two models with different non-null bound
    // listeners still count as equal, and swapping one listener for another does not mark the row
    // as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The bean and the context use their own equals, and two nulls count as equal.
    if (serviceReviewListBean != null ? !serviceReviewListBean.equals(that.serviceReviewListBean) : that.serviceReviewListBean != null) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1 before the next multiply, matching equals; for example, with a
    // super hash of 5 and only the bound listener set, the first two steps give 31*5+1 = 156 and
    // then 31*156+0 = 4836.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (serviceReviewListBean != null ? serviceReviewListBean.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the superclass string is appended after the closing
    // brace.
    return "ServiceInfoCommentaryView_{" +
        "serviceReviewListBean=" + serviceReviewListBean +
        ", context=" + context +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() is never called on the model: the layout that the model class names.
    return R.layout.item_comment;
  }
}
