/*
 * Fragment for a list of audio tracks, built by newIntance, which packs the tracks and a play
 * index into its arguments for initCreateView to read back.
 */
package com.yj.yanjintour.fragment;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.aidlbase.AudioBean;
import com.yj.yanjintour.bean.database.ScenicInfoBean;

import java.util.List;

public class FgPlayerList extends BaseFragment {

    @BindView(R.id.RecyclerView)
    RecyclerView RecyclerView;
    @BindView(R.id.parentPanel_Layout)
    RelativeLayout parentPanelLayout;

    /**
     * Wraps the list in a ScenicInfoBean so it travels as one Serializable; the boolean flag marks
     * arguments that were built here.
     */
    public static FgPlayerList newIntance(List<AudioBean> audioBeanlist , int playIndex){
        ScenicInfoBean scenicInfoBean = new ScenicInfoBean();
        scenicInfoBean.setAudio(audioBeanlist);
        FgPlayerList playerList = new FgPlayerList();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_data_int", playIndex);
        bundle.putSerializable("extra_data_Serializable", scenicInfoBean);
        bundle.putBoolean("extra_data_boolean",true);
        playerList.setArguments(bundle);
        return  playerList;
    }


    @Override
    public int getContentViewId() {
        return R.layout.frgment_player_list;
    }

    @Override
    public void initCreateView(Bundle saveInstanceState) {


        Bundle arguments = getArguments();
        // The flag defaults to false, so fragments not built by newIntance skip reading the index
        // and the list; the index defaults to 0.
        if (arguments.getBoolean("extra_data_boolean", false)){

            int playIndex= getArguments().getInt("extra_data_int", 0);
            ScenicInfoBean scenicInfoBean= (ScenicInfoBean) getArguments().getSerializable("extra_data_Serializable");
            List<AudioBean> audioBeanList  =scenicInfoBean.getAudio();

        }

    }


}
