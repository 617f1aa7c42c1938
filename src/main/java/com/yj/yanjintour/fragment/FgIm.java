/*
 * Runs the message tab. It has three tiles that open message screens or registration depending on
 * login, unread badges refreshed from the server, and a Rong IM conversation list that is shown
 * only while the IM connection is up. Badges load in initCreateView, on every onVisible and on a
 * REDSHUXIN event. The connection listener switches between mRelativePare (list shown) and
 * mRelative (placeholder shown) and stores the state in the shared IMObservableUtils. listFragment
 * is created in initEventIm and has to exist before initFragment or initFragmentClear run.
 */
package com.yj.yanjintour.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.HomePagerActivity;
import com.yj.yanjintour.activity.MassageActivity;
import com.yj.yanjintour.activity.MassageTabActivity;
import com.yj.yanjintour.activity.MassageTabXinActivity;
import com.yj.yanjintour.activity.RegisterActivity;
import com.yj.yanjintour.bean.UserMessagesBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.IMObservableUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FgIm extends BaseFragment {
    /**
     * Created by initEventIm. Both initFragment and initFragmentClear dereference it, so they
     * depend on initEventIm having run first.
     */
    ConversationListFragment listFragment;
    @BindView(R.id.relativeLayout)
    RelativeLayout mRelativePare;
    @BindView(R.id.relative)
    RelativeLayout mRelative;
    /**
     * text1 and text2 follow server data in initRed; text3 is only ever hidden there, in the
     * logged-out branch.
     */
    @BindView(R.id.image)
    TextView text1;
    @BindView(R.id.image2)
    TextView text2;
    @BindView(R.id.image4)
    TextView text3;

    @Override
    public void initCreateView(Bundle savedInstanceState) {
        initEvent();
        // initRed also runs on each onVisible, so the badges are fetched again whenever the tab
        // becomes visible.
        initRed();
    }

    private void initFragment() {
        MLog.d("SSS initFragment");
        listFragment.setUri(Uri.parse("rong://" + getActivity().getApplication().getPackageName()).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .build());
        // post runs the block on the UI thread, which is needed because the IM connection listener
        // and the observer can call initFragment from other threads. listFragment.onResume is then
        // invoked directly after the list container becomes visible.
        mRelative.post(() -> {
            mRelativePare.setVisibility(View.VISIBLE);
            mRelative.setVisibility(View.GONE);
            listFragment.onResume();
        });
        // Stores true as the shared IM connection state; initFragmentClear stores false.
        IMObservableUtils.instantiation(getContext()).setImConnectState(true);
    }

    private void initEventIm() {
        listFragment = new ConversationListFragment();
        listFragment.setUri(Uri.parse("rong://" + getActivity().getApplication().getPackageName()).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .build());
        // Statuses are compared by getValue. CONNECTING or CONNECTED shows the list, and
        // NETWORK_UNAVAILABLE only logs. KICKED_OFFLINE_BY_OTHER_CLIENT posts IM_CLEAR_LOOUT on
        // the EventBus and hides the list, and DISCONNECTED hides it. Any other status changes
        // nothing.
        RongIMClient.setConnectionStatusListener(status -> {
            MLog.d("IM 状态" + status.getValue());
            if (status.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING.getValue()
                    || status.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()
                    || status.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING.getValue()) {
                initFragment();
            } else if (status.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE.getValue()) {
                MLog.d("网络不可用");
            } else if (status.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT.getValue()) {
                EventBus.getDefault().post(new EventAction(EventType.IM_CLEAR_LOOUT));
                initFragmentClear();
            } else if (status.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED.getValue()) {
                initFragmentClear();
            }
        });
        // The observer is tied to the view lifecycle owner, so it stops with the fragment's view.
        // Whatever boolean arrives, it re-shows the list through initFragment, posted to the UI
        // thread.
        IMObservableUtils.instantiation(getContext()).addObjectListener(getViewLifecycleOwner(), aBoolean -> {
            mRelative.post(() -> initFragment());
        });
    }

    private void onClickListener() {
        // Installs a click handler on the RongIM instance. Only portrait taps are handled
        // (returning true); every other callback returns false, so the IM kit applies its default
        // handling.
        RongIM.getInstance().setConversationClickListener(new RongIM.ConversationClickListener() {
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType,
                                               UserInfo userInfo, String s) {
                Intent noticeIntent = new Intent(context, HomePagerActivity.class);
                // The tapped user's id is passed to HomePagerActivity under the key
                // "extra_data_string".
                noticeIntent.putExtra("extra_data_string",userInfo.getUserId());
                context.startActivity(noticeIntent);
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType,
                                                   UserInfo userInfo, String s) {
                return false;
            }

            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String s, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }
        });
    }

    private void initFragmentClear() {
        listFragment.setUri(Uri.parse("rong://" + getActivity().getApplication().getPackageName()).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .clearQuery()
                .build());
        mRelative.post(() -> {
            mRelativePare.setVisibility(View.GONE);
            mRelative.setVisibility(View.VISIBLE);
        });
        IMObservableUtils.instantiation(getContext()).setImConnectState(false);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_fg_im;
    }


    @OnClick(R.id.RelativeLayouts)
    public void onClicks() {
        // Logged-out users are sent to RegisterActivity. Login is checked at click time, so a
        // login made after the fragment was created is reflected. The next two tiles follow the
        // same pattern with different target screens.
        Intent intent = new Intent(getActivity(), UserEntityUtils.getSharedPre().isLogin(getActivity()) ? MassageTabXinActivity.class : RegisterActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.RelativeLayouts2)
    public void onClicks2() {
        Intent intent = new Intent(getActivity(), UserEntityUtils.getSharedPre().isLogin(getActivity()) ? MassageTabActivity.class : RegisterActivity.class);
        startActivity(intent);
    }
    @OnClick(R.id.RelativeLayouts4)
    public void onClicks4() {
        Intent intent = new Intent(getActivity(), UserEntityUtils.getSharedPre().isLogin(getActivity()) ? MassageActivity.class : RegisterActivity.class);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyEvent(EventAction mEvent) {
        // Only REDSHUXIN triggers a badge reload; other event types are ignored. It runs on the
        // main thread, so initRed may touch views directly.
        switch (mEvent.getType()) {
            case REDSHUXIN:
                initRed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        initRed();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    private void initRed() {
        // When logged out, all three badges are hidden without a network call.
        if (UserEntityUtils.getSharedPre().isLogin(getContext())) {
            RetrofitHelper.userMessages()
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<DataBean<List<UserMessagesBean>>>(getContext(), false) {
                        @Override
                        public void onSucceed(DataBean<List<UserMessagesBean>> bean) {
                            MLog.d("MMMM" + bean.getData().size());
                            // Entries are matched by category. 10001 drives text1 and 20000 drives
                            // text2, and a badge is shown unless brightState is 2. For example,
                            // [{10001, 2}, {20000, 1}] hides text1 and shows text2. If several
                            // entries share a category, the last one wins; a category absent from
                            // the list leaves its badge unchanged.
                            for (int i = 0; i < bean.getData().size(); i++) {
                                MLog.d("MMMM遍历");
                                if (bean.getData().get(i).getMessageCategory() == 10001) {
                                    MLog.d("MMMM遍历1001");
                                    if (bean.getData().get(i).getBrightState() == 2) {
                                        text1.setVisibility(View.INVISIBLE);
                                    } else {
                                        text1.setVisibility(View.VISIBLE);
                                    }
                                } else if (bean.getData().get(i).getMessageCategory() == 20000) {
                                    MLog.d("MMMM遍历2000");
                                    if (bean.getData().get(i).getBrightState() == 2) {
                                        text2.setVisibility(View.INVISIBLE);
                                    } else {
                                        text2.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                        }

                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                        }
                    });
        } else {
            text1.setVisibility(View.INVISIBLE);
            text2.setVisibility(View.INVISIBLE);
            text3.setVisibility(View.INVISIBLE);
        }
    }
}
