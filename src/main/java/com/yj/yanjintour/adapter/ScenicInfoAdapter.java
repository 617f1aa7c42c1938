/*
 * Shows one ScenicInfoBean as a fixed Epoxy list built in the constructor. The list has four
 * sections, in order: header, view pager, voice and appraisal. Each model receives the same bean,
 * and all but the voice model also receive the activity.
 */
package com.yj.yanjintour.adapter;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyAdapter;
import com.yj.yanjintour.adapter.model.ScenicInfoAppralseModel;
import com.yj.yanjintour.adapter.model.ScenicInfoHeaderModel;
import com.yj.yanjintour.adapter.model.ScenicInfoViewPagerModel;
import com.yj.yanjintour.adapter.model.ScenicInfoVoiceModel;
import com.yj.yanjintour.bean.database.ScenicInfoBean;

public class ScenicInfoAdapter extends EpoxyAdapter {
    private Activity activity;
    private ScenicInfoBean scenicInfoBean;

    public ScenicInfoAdapter(ScenicInfoBean scenicInfoBean, Activity activity) {
        this.scenicInfoBean = scenicInfoBean;
        this.activity = activity;
        initView();
    }

    /**
     * addModel appends, so the order of these calls is the on-screen order. A second call to
     * initView appends another set of the four models.
     */
    public void initView() {
        addModel(new ScenicInfoHeaderModel(scenicInfoBean, activity));
        addModel(new ScenicInfoViewPagerModel(scenicInfoBean, activity));
        addModel(new ScenicInfoVoiceModel(scenicInfoBean));
        addModel(new ScenicInfoAppralseModel(scenicInfoBean, activity));
    }
}
