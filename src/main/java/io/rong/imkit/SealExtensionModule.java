/*
 * Supplies the chat input's plugin list, which is an image plugin followed by a location plugin,
 * the same for every conversation type.
 */
package io.rong.imkit;

import io.rong.imkit.plugin.DefaultLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class SealExtensionModule extends DefaultExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // A new list is built on each call, so a caller cannot change what later calls return.
        List<IPluginModule> pluginModule = new ArrayList<IPluginModule>();
        pluginModule.add(new ImagePlugin());
        pluginModule.add(new DefaultLocationPlugin());
        return pluginModule;
    }
}
