/*
 * Manages the controller's one auto-model field. Every reset first checks that the field still
 * holds the same model this helper saved last time and that its id is still -1. It then installs a
 * new ServiceInfoView_ and saves that for the next check. On the first call both the saved and the
 * current values are null, so the check passes.
 */
package com.yj.yanjintour.adapter.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.adapter.model.ServiceInfoView_;

/**
 * Helper for ServiceInfoController in the form Epoxy's annotation processor generates. Epoxy
 * finds it by the name "<controller>_EpoxyHelper" and calls resetAutoModels before each
 * buildModels, which fills the @AutoModel field serviceInfoView_ with a fresh model of id -1.
 */
public class ServiceInfoController_EpoxyHelper extends ControllerHelper<ServiceInfoController> {
    /**
     * The controller whose field is checked and replaced.
     */
    private final ServiceInfoController controller;

    /**
     * The model handed to the controller at the last reset; null before the first one.
     */
    private EpoxyModel serviceInfoView_;

    public ServiceInfoController_EpoxyHelper(ServiceInfoController controller) {
        this.controller = controller;
    }

    @Override
    public void resetAutoModels() {
        // The check runs before the field is replaced, so any assignment to the field made by
        // controller code between builds is caught at the next build.
        validateModelsHaveNotChanged();
        controller.serviceInfoView_ = new ServiceInfoView_();
        // The id -1 set here is the value that validateSameModel expects on the next reset.
        controller.serviceInfoView_.id(-1);
        setControllerToStageTo(controller.serviceInfoView_, controller);
        saveModelsForNextValidation();
    }

    private void validateModelsHaveNotChanged() {
        // The -1 passed here must match the id set in resetAutoModels.
        validateSameModel(serviceInfoView_, controller.serviceInfoView_, "serviceInfoView_", -1);
        validateModelHashCodesHaveNotChanged(controller);
    }

    private void validateSameModel(EpoxyModel expectedObject, EpoxyModel actualObject,
            String fieldName, int id) {
        // The comparison is by reference, so even an equal but different model object placed in
        // the field fails.
        if (expectedObject != actualObject) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
        }
        // A null value passes, which covers the first reset, when nothing has been installed yet.
        if (actualObject != null && actualObject.id() != id) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed. Field: " + fieldName);
        }
    }

    private void saveModelsForNextValidation() {
        serviceInfoView_ = controller.serviceInfoView_;
    }
}
