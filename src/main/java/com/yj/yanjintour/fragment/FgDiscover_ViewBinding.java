/*
 * Links FgDiscover to its layout: looks up the two tab texts, the two tab indicators, the two tab
 * containers and the pager as required views. Clicks on both containers and on iv_right_title go
 * to onViewClicked, each through a debouncing listener. The three clicked views are kept in their
 * own fields so unbind can detach the listeners; unbind then clears every bound field on the
 * fragment and may run only once.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.NoScrollViewPager;

public class FgDiscover_ViewBinding implements Unbinder {
    private FgDiscover target;

    private View line1pareClickView;
    private View line1pare2ClickView;
    private View ivRightTitleView;

    public FgDiscover_ViewBinding(final FgDiscover target, View source) {
        this.target = target;

        target.tabText1 = Utils.findRequiredViewAsType(source, R.id.tab_text_1, "field 'tabText1'", TextView.class);
        target.tabView1 = Utils.findRequiredView(source, R.id.tab_view_1, "field 'tabView1'");
        View view;
        // Looked up once and used both for the field, through castView to RelativeLayout, and for
        // the click listener.
        view = Utils.findRequiredView(source, R.id.line1pare, "field 'line1pare' and method 'onViewClicked'");
        target.line1pare = Utils.castView(view, R.id.line1pare, "field 'line1pare'", RelativeLayout.class);
        line1pareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.tabText2 = Utils.findRequiredViewAsType(source, R.id.tab_text_2, "field 'tabText2'", TextView.class);
        target.tabView2 = Utils.findRequiredView(source, R.id.tab_view_2, "field 'tabView2'");
        view = Utils.findRequiredView(source, R.id.line1pare2, "field 'line1pare2' and method 'onViewClicked'");
        target.line1pare2 = Utils.castView(view, R.id.line1pare2, "field 'line1pare2'", RelativeLayout.class);
        line1pare2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NoScrollViewPager.class);
        // iv_right_title is bound only for clicks; the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_right_title, "method 'onViewClicked'");
        ivRightTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FgDiscover target = this.target;
        // target is set to null on the first unbind, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabText1 = null;
        target.tabView1 = null;
        target.line1pare = null;
        target.tabText2 = null;
        target.tabView2 = null;
        target.line1pare2 = null;
        target.container = null;

        // The click views are held in this binding's own fields, so their listeners can still be
        // removed after the fragment's fields were cleared.
        line1pareClickView.setOnClickListener(null);
        line1pareClickView = null;
        line1pare2ClickView.setOnClickListener(null);
        line1pare2ClickView = null;
        ivRightTitleView.setOnClickListener(null);
        ivRightTitleView = null;
    }
}
