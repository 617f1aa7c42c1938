/*
 * Screen that inflates activity_saoyisao and does no setup of its own in initViews.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;

import com.yj.yanjintour.R;

public class SYSActivity extends BaseActivity {



    @Override
    public int getContentViewId() {
        return R.layout.activity_saoyisao;
    }

    @Override
    public void initViews(Bundle bundle) {

    }
}
