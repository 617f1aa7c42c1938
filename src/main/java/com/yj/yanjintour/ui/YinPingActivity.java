/*
 * Lists audio items through the base list screen; a click passes to AudioItemClickListener the
 * adapter's current data, read through the provider at that moment.
 */
package com.yj.yanjintour.ui;

import com.yj.yanjintour.bean.AudioBean;
import com.yj.yanjintour.ui.base.SwipeBackListDataActivity;

import java.lang.reflect.Type;
import java.util.List;

import velvalia.obfuscated.AudioItemClickListener;
import velvalia.obfuscated.uz;

public class YinPingActivity extends SwipeBackListDataActivity {
    @Override
    protected void initViews() {
        super.initViews();
        adapter.setOnItemClickListener(new AudioItemClickListener(this, new AudioItemClickListener.AudioListProvider() {
            @Override
            public List<AudioBean> getAudioList() {
                return adapter.getData();
            }
        }));
    }

    @Override
    protected Type getListType() {
        return new uz<List<AudioBean>>() {
        }.b();
    }
}
