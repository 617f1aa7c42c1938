/*
 * Links a SeekHolder to the views of its row. The constructor finds nine child views by id, casts
 * each to the field's declared type and stores it. unbind sets all nine fields back to null and
 * forgets the holder. Because the holder reference is dropped on the first call, unbind may run
 * only once per binding.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class SeekHolder_ViewBinding implements Unbinder {
    private SeekHolder target;

    /**
     * Several ids differ from the field names: imageOne comes from R.id.image, sceneName from
     * R.id.scenic_name and sceneName2 from R.id.info. A change to a layout id therefore has to be
     * mirrored here. A missing id, or a view of another class, makes the lookup throw with the
     * quoted field name in its message.
     */
    public SeekHolder_ViewBinding(SeekHolder target, View source) {
        this.target = target;

        target.imageOne = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageOne'", ImageView.class);
        target.sceneName = Utils.findRequiredViewAsType(source, R.id.scenic_name, "field 'sceneName'", TextView.class);
        target.sceneInfoNumber = Utils.findRequiredViewAsType(source, R.id.scene_info_number, "field 'sceneInfoNumber'", TextView.class);
        target.sceneName2 = Utils.findRequiredViewAsType(source, R.id.info, "field 'sceneName2'", TextView.class);
        target.text_juli = Utils.findRequiredViewAsType(source, R.id.text_juli, "field 'text_juli'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        target.parentPanel_Layout = Utils.findRequiredViewAsType(source, R.id.parentPanel_Layout, "field 'parentPanel_Layout'", LinearLayout.class);
        target.texts = Utils.findRequiredViewAsType(source, R.id.texts, "field 'texts'", TextView.class);
        target.image_button = Utils.findRequiredViewAsType(source, R.id.image_button, "field 'image_button'", ImageView.class);
    }

    @Override
    public void unbind() {
        SeekHolder target = this.target;
        // Calling unbind twice throws IllegalStateException, because target was set to null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageOne = null;
        target.sceneName = null;
        target.sceneInfoNumber = null;
        target.sceneName2 = null;
        target.text_juli = null;
        target.relativeLayout = null;
        target.parentPanel_Layout = null;
        target.texts = null;
        target.image_button = null;
    }
}
