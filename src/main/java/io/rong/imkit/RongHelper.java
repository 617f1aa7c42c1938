/*
 * Registers the custom order message and its renderer with RongIM, then swaps the default IM
 * extension module for SealExtensionModule.
 */
package io.rong.imkit;

import io.rong.imkit.content.OrderMessage;
import io.rong.imkit.content.OrderProvider;

import java.util.List;

public class RongHelper {

    /**
     * Replaces the default extension module with {@link SealExtensionModule}.
     */
    public static void resetPlugin() {
        // 注册订单消息及其显示
        RongIM.registerMessageType(OrderMessage.class);
        RongIM.registerMessageTemplate(new OrderProvider());
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        // Only the first DefaultExtensionModule is replaced. Because SealExtensionModule is itself
        // one, a second call finds and replaces the module added by the first call. If none is
        // registered, nothing is swapped.
        for (IExtensionModule module : moduleList) {
            if (module instanceof DefaultExtensionModule) {
                defaultModule = module;
                break;
            }
        }
        if (defaultModule != null) {
            RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
            RongExtensionManager.getInstance().registerExtensionModule(new SealExtensionModule());
        }
    }
}
