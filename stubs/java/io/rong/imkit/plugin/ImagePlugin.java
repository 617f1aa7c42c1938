// Stand-in for the RongCloud IMKit's io.rong.imkit.plugin.ImagePlugin (not served by any
// registry). Sending pictures needs the IM cloud's file storage, which this stand-in has not: the
// button says so.
package io.rong.imkit.plugin;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class ImagePlugin implements IPluginModule {

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment) {
        Toast.makeText(currentFragment.getContext(), "此版本不能发送图片", Toast.LENGTH_SHORT).show();
    }
}
