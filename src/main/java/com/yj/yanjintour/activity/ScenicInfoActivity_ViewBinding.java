/*
 * Assigns ScenicInfoActivity's three view fields from its layout and clears them on unbind; no
 * click listeners are bound.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ScenicInfoHeadView;

public class ScenicInfoActivity_ViewBinding implements Unbinder {
    private ScenicInfoActivity target;

    public ScenicInfoActivity_ViewBinding(ScenicInfoActivity target) {
        // The decor view is the lookup root, so this must run after the activity's layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public ScenicInfoActivity_ViewBinding(ScenicInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws immediately if the id is missing from the layout or the view has a
        // different type.
        target.scenicinfoHeadView = Utils.findRequiredViewAsType(source, R.id.scenicinfo_HeadView, "field 'scenicinfoHeadView'", ScenicInfoHeadView.class);
        target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ScenicInfoActivity target = this.target;
        // A second unbind throws instead of running on a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scenicinfoHeadView = null;
        target.recyView = null;
        target.relativeLayout = null;
    }
}
