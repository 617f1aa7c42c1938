/*
 * Finds nine child views of a DestinationListItem by resource id and stores each in its matching
 * field, including the StarsView. unbind() nulls the same nine fields and the stored target.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.StarsView;

public class DestinationListItem_ViewBinding implements Unbinder {
    private DestinationListItem target;

    /**
     * Passing target as its own source only compiles because DestinationListItem is a View, and
     * every id below must then be inside its own layout.
     */
    public DestinationListItem_ViewBinding(DestinationListItem target) {
        this(target, target);
    }

    /**
     * Each lookup is required. A missing id or a view of the wrong type throws immediately with
     * the field name in the message, before any later field is set.
     */
    public DestinationListItem_ViewBinding(DestinationListItem target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.cv1 = Utils.findRequiredViewAsType(source, R.id.cv1, "field 'cv1'", RelativeLayout.class);
        target.scenicName = Utils.findRequiredViewAsType(source, R.id.scenic_name, "field 'scenicName'", TextView.class);
        target.xingji = Utils.findRequiredViewAsType(source, R.id.xingji, "field 'xingji'", TextView.class);
        target.trxtXingji = Utils.findRequiredViewAsType(source, R.id.trxt_xingji, "field 'trxtXingji'", TextView.class);
        target.textRenshu = Utils.findRequiredViewAsType(source, R.id.text_renshu, "field 'textRenshu'", TextView.class);
        target.textJuli = Utils.findRequiredViewAsType(source, R.id.text_juli, "field 'textJuli'", TextView.class);
        target.textJiangJie = Utils.findRequiredViewAsType(source, R.id.text_jiangjie, "field 'textJiangJie'", TextView.class);
        target.starsView1 = Utils.findRequiredViewAsType(source, R.id.stars_View1, "field 'starsView1'", StarsView.class);
    }

    @Override
    public void unbind() {
        DestinationListItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind() hits the null check and throws
        // instead of running twice.
        this.target = null;

        target.image = null;
        target.cv1 = null;
        target.scenicName = null;
        target.xingji = null;
        target.trxtXingji = null;
        target.textRenshu = null;
        target.textJuli = null;
        target.textJiangJie = null;
        target.starsView1 = null;
    }
}
