/*
 * Shows a CityFragment as the root fragment in the content container; the activity loads no data
 * of its own.
 */
package com.yj.yanjintour.ui;

import com.yj.yanjintour.R;
import com.yj.yanjintour.ui.base.support.SwipeBackSupportActivity;

import velvalia.obfuscated.CityFragment;

public class CityActivity extends SwipeBackSupportActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initView() {
        loadRootFragment(R.id.content, CityFragment.newInstance());
    }

    @Override
    protected void initData() {
    }
}
