/*
 * Wraps the ServiceInfoView card in an Epoxy model that holds the service data, a context and a
 * click listener, each set through chained setters. The same setter style registers optional
 * callbacks for bind, unbind and visibility events. When the model is added to a controller and
 * again around binding, Epoxy compares its hashCode with the value it recorded, so a change at the
 * wrong moment is reported. equals and hashCode cover the data fields and whether each callback is
 * set, and Epoxy diffs models with them. The default view is service_header_layout, held by a new
 * ServiceInfoView.Holder.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ServiceInfoBean;

public class ServiceInfoView_ extends ServiceInfoView
    implements GeneratedModel<ServiceInfoView.Holder>, ServiceInfoViewBuilder {
  /**
   * Each of these four callbacks is optional and set by the matching on... method. reset clears
   * all of them. equals and hashCode look only at whether each one is set, not at which listener
   * it is.
   */
  private OnModelBoundListener<ServiceInfoView_, ServiceInfoView.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ServiceInfoView_, ServiceInfoView.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ServiceInfoView_, ServiceInfoView.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ServiceInfoView_, ServiceInfoView.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo puts the model in the controller. addWithDebugValidation then records the
    // current hashCode, which the later checks in the bind steps compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ServiceInfoView.Holder object, final int position) {
    // Runs before binding. If the hashCode no longer matches the value recorded at add time, Epoxy
    // reports this message with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ServiceInfoView.Holder object, int position) {
    // The bound callback runs first. The check after it therefore also catches a callback that
    // changes the model while it is being bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ServiceInfoView_ onBind(
      OnModelBoundListener<ServiceInfoView_, ServiceInfoView.Holder> listener) {
    // onMutation comes before every field change so Epoxy can reject edits to a model that is
    // already in a controller. Each setter in this class keeps that order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ServiceInfoView.Holder object) {
    // Base unbind runs before the callback here. The two visibility methods use the opposite order
    // and call their callback before the base method.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ServiceInfoView_ onUnbind(
      OnModelUnboundListener<ServiceInfoView_, ServiceInfoView.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ServiceInfoView.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ServiceInfoView_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceInfoView_, ServiceInfoView.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ServiceInfoView.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ServiceInfoView_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceInfoView_, ServiceInfoView.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceInfoView_ serviceInfoBean(ServiceInfoBean serviceInfoBean) {
    // Overrides the builder method and returns this model typed as ServiceInfoView_, so calls can
    // be chained.
    onMutation();
    this.serviceInfoBean = serviceInfoBean;
    return this;
  }

  public ServiceInfoBean serviceInfoBean() {
    return this.serviceInfoBean;
  }

  @Override
  public ServiceInfoView_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public Context context() {
    return this.context;
  }

  @Override
  public ServiceInfoView_ onClickListener(
      OnModelClickListener<ServiceInfoView_, ServiceInfoView.Holder> listener) {
    onMutation();
    // A null model listener clears the field. Any other listener is wrapped into a
    // View.OnClickListener that passes this model and its holder to the callback, so both
    // overloads share one field.
    if (listener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public ServiceInfoView_ onClickListener(View.OnClickListener listener) {
    onMutation();
    // Stores the plain listener as given, replacing any wrapped one set before.
    this.onClickListener = listener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return this.onClickListener;
  }

  @Override
  public ServiceInfoView_ id(long id) {
    // The id, layout, spanSizeOverride, show and hide overrides only forward to the base class.
    // They return this as ServiceInfoView_ so a chain keeps the subtype's setters.
    super.id(id);
    return this;
  }

  @Override
  public ServiceInfoView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ServiceInfoView_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ServiceInfoView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServiceInfoView_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ServiceInfoView_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ServiceInfoView_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ServiceInfoView_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ServiceInfoView_ show() {
    super.show();
    return this;
  }

  @Override
  public ServiceInfoView_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServiceInfoView_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ServiceInfoView.Holder createNewHolder() {
    // Each view holder created for this model gets its own new ServiceInfoView.Holder.
    return new ServiceInfoView.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another resource.
    return R.layout.service_header_layout;
  }

  @Override
  public ServiceInfoView_ reset() {
    // Clears every field of this class before super.reset restores the base state, so a reused
    // instance starts from nothing.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.serviceInfoBean = null;
    this.context = null;
    this.onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ServiceInfoView_)) {
      return false;
    }
    // super.equals compares the base state, such as id and layout, before the fields of this class
    // are checked.
    if (!super.equals(o)) {
      return false;
    }
    ServiceInfoView_ that = (ServiceInfoView_) o;
    // Callbacks count as equal when both are set or both are null, whichever listener objects they
    // are.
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
    // The data fields are compared with equals, and two nulls count as equal.
    if (serviceInfoBean != null ? !serviceInfoBean.equals(that.serviceInfoBean) : that.serviceInfoBean != null) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field folds in as 31 * result + value. For example, with a base hash of 5 and only the
    // bound callback set, this step gives 31 * 5 + 1 = 156. Each later null field then multiplies
    // by 31 and adds 0, which keeps the hash consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (serviceInfoBean != null ? serviceInfoBean.hashCode() : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three data fields appear in the text, followed by the base model's own string.
    return "ServiceInfoView_{" +
        "serviceInfoBean=" + serviceInfoBean +
        ", context=" + context +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
