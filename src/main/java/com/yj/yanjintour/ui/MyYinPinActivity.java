/*
 * Lists the user's audio items as AddAudioBean rows on the list screen from
 * SwipeBackListDataActivity, and getDataType tells that screen the element type. Clicking the play
 * icon plays the audio through one shared AudioPlayerHelper. Clicking the row also plays it,
 * except when its reject state is 3. In that case AddYinPingActivity opens with the item's id and
 * type 2, under request 1001. An OK result for that request refreshes the list, and the player is
 * released in onDestroy.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.AddAudioBean;
import com.yj.yanjintour.ui.base.SwipeBackListDataActivity;

import java.lang.reflect.Type;
import java.util.List;

import velvalia.obfuscated.ActivityListDataBinding;
import velvalia.obfuscated.AudioPlayerHelper;
import velvalia.obfuscated.ChildClickListener;
import velvalia.obfuscated.GenericType;
import velvalia.obfuscated.IntentBuilder;

public class MyYinPinActivity extends SwipeBackListDataActivity {

    private AudioPlayerHelper audioPlayer;

    @Override
    protected void initView() {
        super.initView();
        // One player serves every row's clicks; onDestroy releases it.
        audioPlayer = new AudioPlayerHelper(this);

        adapter.setOnChildClickListener(new ChildClickListener<AddAudioBean>() {
            @Override
            public void onChildClick(View view, AddAudioBean o) {
                switch (view.getId()) {
                    case R.id.bofang_iv:
                        audioPlayer.play(o);
                        break;
                    case R.id.bofang_ll:
                        // rejected audio is reopened for editing, any other state is played
                        if (o.getRejectState() == 3) {
                            new IntentBuilder(MyYinPinActivity.this, AddYinPingActivity.class)
                                    .putId(o.getId())
                                    .putInt("type", 2)
                                    .startForResult(1001);
                        } else {
                            audioPlayer.play(o);
                        }
                        break;
                }

            }
        });
    }

    @Override
    protected Type getDataType() {
        return new GenericType<List<AddAudioBean>>() {
        }.getType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed, so a cancelled edit or a result for any other request leaves the
        // list as it is.
        if (resultCode == RESULT_OK &&
                requestCode == 1001) {
            ((ActivityListDataBinding) binding).listView.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        audioPlayer.release();
    }
}
