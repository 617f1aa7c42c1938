// Stand-in for the RongCloud IMKit's io.rong.imkit.plugin.IPluginModule (not served by any
// registry): one button of a conversation screen's plugin panel.
package io.rong.imkit.plugin;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface IPluginModule {

    String obtainTitle(Context context);

    /**
     * @param currentFragment the conversation screen's fragment
     */
    void onClick(Fragment currentFragment);
}
