/*
 * Fragment that only inflates the player image layout; its setup step does nothing.
 */
package com.yj.yanjintour.fragment;

import android.os.Bundle;

import com.yj.yanjintour.R;

public class FgPlayerImage extends BaseFragment   {



    @Override
    public int getContentViewId() {
        return R.layout.frgment_player_image;
    }

    @Override
    public void initCreateView(Bundle saveInstanceState) {


    }


}
