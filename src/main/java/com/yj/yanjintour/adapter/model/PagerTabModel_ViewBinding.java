/*
 * Fills PagerTabModel's two bound fields from a source view when ButterKnife.bind is called on the
 * model, throwing at once if either id is missing or holds another widget class. unbind nulls both
 * fields again. It works once, and a second call throws.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.yj.yanjintour.R;

public class PagerTabModel_ViewBinding implements Unbinder {

    private PagerTabModel target;

    public PagerTabModel_ViewBinding(PagerTabModel target, View source) {
        this.target = target;
        target.mTabText3 = Utils.findRequiredViewAsType(source,
                R.id.home_pager_tab, "field 'mTabText3'", TabLayout.class);
        target.mTabView3 = Utils.findRequiredViewAsType(source,
                R.id.tab_view_3, "field 'mTabView3'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PagerTabModel target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTabText3 = null;
        target.mTabView3 = null;
    }
}
