/*
 * Shows a guide page for one scenic spot: initView reads the JingQu Parcelable from the "data"
 * extra, uses its name as the toolbar title and binds it to the layout, so all content comes from
 * the passed object and loadData fetches nothing.
 */
package com.yj.yanjintour.ui;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.JingQu;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import velvalia.obfuscated.ActivityJingquGonglueBinding;

public class JingQuGongLueActivity extends SwipeBackActivity<ActivityJingquGonglueBinding> {
    private JingQu jingQu;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jingqu_gonglue;
    }

    @Override
    protected void initView() {
        jingQu = getIntent().getParcelableExtra("data");
        getToolbar().setTitle(jingQu.getName());
        binding.setJingQu(jingQu);
    }

    @Override
    protected void loadData() {

    }
}
