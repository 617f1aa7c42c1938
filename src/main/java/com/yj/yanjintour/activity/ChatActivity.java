/*
 * Hosts a chat screen built around the ConversationFragment declared in the layout. initViews sets
 * up the toolbar and title and refreshes the chat partner's profile from the network into the
 * local database. It also forwards incoming IM messages to the fragment on the main thread and
 * pauses MusicPlayer if it is playing. The menu's settings item loads the partner's user info
 * through the fragment and opens ChatSetActivity with it. The screen closes on the home button or
 * on an IM_CLEAR_LOOUT event.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ImUserInfoBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.utils.IMObservableUtils;
import com.yj.yanjintour.utils.LitePalUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Message;

public class ChatActivity extends BaseActivity {

    private ConversationFragment conversationFragment;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(ChatActivity.this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // The title comes from the "title" query parameter of the intent's data URI, so the
        // launching intent must carry a data URI.
        tvTitle.setText(getIntent().getData().getQueryParameter("title"));
        // The fragment is found by its layout id. Its target id drives both the profile request
        // below and the settings lookup in startSetting.
        conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        //更新用户信息
        RetrofitHelper.getImInfoAPI(conversationFragment.getTargetId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<ImUserInfoBean>>(ChatActivity.this,false) {
                    @Override
                    public void onSucceed(DataBean<ImUserInfoBean> imUserInfoBeanDataBean) {
                        // The request runs on the io scheduler and this callback runs on the main
                        // thread. On success the fetched profile is stored locally through
                        // LitePalUtils.
                        LitePalUtils.instantiation(ChatActivity.this).addUserItem(imUserInfoBeanDataBean.getData());
                    }

                    // Failures are ignored, and nothing is stored.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });

        // Each object the IM listener emits is cast to Message, so the listener must emit only
        // Message objects. Posting through tvTitle runs the hand-off to the fragment on the main
        // thread, whatever thread the listener fires on.
        IMObservableUtils.instantiation(getContext())
                .addObjectListener(this, o -> tvTitle.post(() -> conversationFragment.onEventMainThread((Message) o)));

        //停止喇叭
        if (MusicPlayer.isPlaying()) {
            MusicPlayer.playOrPause();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menu) {
        // Both branches still pass the item on to the superclass handler afterwards.
        if (menu.getItemId() == android.R.id.home) {
            finish();
        } else if (menu.getItemId() == R.id.menu_chat_setting) {
            startSetting();
        }
        return super.onOptionsItemSelected(menu);
    }

    private void startSetting() {
        //查询用户信息
        conversationFragment.getUserInfo(conversationFragment.getTargetId(), info -> {
            Intent intent = new Intent(ChatActivity.this, ChatSetActivity.class);
            intent.putExtra("extra_data_Serializable", info);
            startActivity(intent);
        });
    }


    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        if (action.getType() == EventType.IM_CLEAR_LOOUT) {
            finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_chat;
    }

}
