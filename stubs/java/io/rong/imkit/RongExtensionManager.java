// Stand-in for the RongCloud IMKit's io.rong.imkit.RongExtensionManager (not served by any
// registry): the registered extension modules, in order. The kit's DefaultExtensionModule is
// registered from the start, as the kit's init does.
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();

    private RongExtensionManager() {
        modules.add(new DefaultExtensionModule());
    }

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    /**
     * A copy, so callers may unregister while walking it.
     */
    public synchronized List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }

    public synchronized void registerExtensionModule(IExtensionModule module) {
        if (module != null && !modules.contains(module)) {
            modules.add(module);
        }
    }

    public synchronized void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }

    /**
     * The plugins of every registered module for a conversation type, in module order.
     */
    public synchronized List<IPluginModule> getPluginModules(Conversation.ConversationType type) {
        List<IPluginModule> plugins = new ArrayList<>();
        for (IExtensionModule module : modules) {
            plugins.addAll(module.getPluginModules(type));
        }
        return plugins;
    }
}
