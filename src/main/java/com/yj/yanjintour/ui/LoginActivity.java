/*
 * Loads LoginFragment as the root fragment in R.id.content, with its arguments chosen by the
 * intent's type extra. Activity results are routed to the top fragment.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;

import com.yj.yanjintour.R;
import com.yj.yanjintour.ui.base.support.SwipeBackSupportActivity;

import velvalia.obfuscated.LoginFragment;

public class LoginActivity extends SwipeBackSupportActivity {

    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type",0);
        // Type 0, or a missing extra, gives an empty int array; 1 to 4 pass a one-element array
        // holding that value; any other value loads no fragment at all.
        switch (type){
            case 0:
                loadRootFragment(R.id.content, LoginFragment.newInstance(new int[]{}));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                loadRootFragment(R.id.content, LoginFragment.newInstance(new int[]{type}));
                break;
        }

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the back stack has entries, the result goes only to the top fragment and the
        // activity's own super handler is skipped; otherwise the normal path runs.
        if(getSupportFragmentManager().getBackStackEntryCount()>0){
            getTopFragment().onActivityResult(requestCode, resultCode, data);
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
