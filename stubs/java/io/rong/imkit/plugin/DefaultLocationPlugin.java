// Stand-in for the RongCloud IMKit's io.rong.imkit.plugin.DefaultLocationPlugin (not served by any
// registry). Sharing a location needs the kit's map service, which this stand-in has not: the
// button says so.
package io.rong.imkit.plugin;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class DefaultLocationPlugin implements IPluginModule {

    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }

    @Override
    public void onClick(Fragment currentFragment) {
        Toast.makeText(currentFragment.getContext(), "此版本不能发送位置", Toast.LENGTH_SHORT).show();
    }
}
