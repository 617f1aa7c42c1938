/*
 * Wraps the Rong IM client in one shared instance. The constructor registers a receive hook that
 * passes each incoming message to every listener in mlist, and addObjectListener ties each
 * listener's removal to its owner's destruction. connect checks imConnectState and exitConnect
 * resets it, and other code can also set it through setImConnectState. openMessage fetches the
 * peer's profile to title the private chat, and sendImOrderMessage posts a custom order message to
 * a private conversation.
 */
package com.yj.yanjintour.utils;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ImUserInfoBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imkit.content.OrderMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 融云IM: 连接、收到消息时通知监听者、打开会话、发送订单消息。
 * Process-wide; only the Context from the first call is kept.
 */
public class IMObservableUtils {
    private static volatile IMObservableUtils imObservableUtils;
    private Context context;
    /**
     * True while the IM is connected (set on connect, and by FgIm as it shows or clears the list).
     */
    private boolean imConnectState = false;
    private CopyOnWriteArrayList<ObjectListener> mlist = new CopyOnWriteArrayList<>();

    public interface ObjectListener {
        void onObject(Object object);
    }

    private IMObservableUtils(Context context) {
        // The application context is kept so that the shared instance does not hold on to
        // whichever screen created it.
        this.context = context.getApplicationContext();
        // 收到的消息交给所有监听者
        RongIMClient.setOnReceiveMessageListener((message, left) -> {
            // CopyOnWriteArrayList lets a listener be removed, for example on ON_DESTROY, while
            // this loop is running, without a ConcurrentModificationException.
            for (ObjectListener listener : mlist) {
                listener.onObject(message);
            }
            return false;
        });
    }

    public static IMObservableUtils instantiation(Context context) {
        if (imObservableUtils == null) {
            synchronized (IMObservableUtils.class) {
                if (imObservableUtils == null) {
                    imObservableUtils = new IMObservableUtils(context);
                }
            }
        }
        return imObservableUtils;
    }

    /**
     * Listeners get each received Message until their owner (a screen, or a fragment's view) is destroyed.
     */
    public void addObjectListener(LifecycleOwner owner, ObjectListener listener) {
        // Adding the same listener twice stores it twice; each call attaches its own observer, and
        // each ON_DESTROY removes one occurrence.
        mlist.add(listener);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                mlist.remove(listener);
            }
        });
    }

    public void setImConnectState(boolean imConnectState) {
        this.imConnectState = imConnectState;
    }

    /**
     * 用登录时服务器给的融云token(ryId)连接; 已连接时不重复连接。
     */
    public void connect() {
        // The flag is set only in onSuccess, so a second connect made while the first is still
        // pending is not blocked, and a failed attempt leaves it false so that a later call tries
        // again.
        if (imConnectState) {
            return;
        }
        RongIM.connect(UserEntityUtils.getSharedPre().getryID(context), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                MLog.d("IM token 无效");
            }

            @Override
            public void onSuccess(String userId) {
                imConnectState = true;
                MLog.d("IM 连接成功 " + userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                MLog.d("IM 连接失败 " + errorCode.getMessage());
            }
        });
    }

    public void exitConnect() {
        // The flag is cleared before disconnecting so that the next connect call does not return
        // early.
        imConnectState = false;
        RongIM.getInstance().disconnect();
    }

    /**
     * 打开与该用户的私聊; 标题用服务器给的昵称, 取不到时用用户id。未登录时先去登录。
     */
    public void openMessage(Context context, String userId) {
        // No request is made when isLoginAndPickup reports false.
        if (!UserEntityUtils.getSharedPre().isLoginAndPickup(context)) {
            return;
        }
        // The profile request runs on the io scheduler and its result arrives on the main thread,
        // where the conversation screen is started.
        RetrofitHelper.getImInfoAPI(userId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<ImUserInfoBean>>(context, false) {
                    @Override
                    public void onSucceed(DataBean<ImUserInfoBean> bean) {
                        // The context here is the method argument, not the stored application
                        // context.
                        RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE,
                                userId, bean.getData() != null ? bean.getData().getNickName() : userId);
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        // A failed lookup still opens the chat, titled with the raw user id.
                        RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, userId, userId);
                    }
                });
    }

    /**
     * 向 targetId 发送订单消息(服务价格、时长、介绍)。
     */
    public void sendImOrderMessage(String targetId, String money, String time, String info,
                                   IRongCallback.ISendMessageCallback callback) {
        // The fixed text is passed as the push content and null as the push data; the send result
        // goes to the caller's callback.
        RongIM.getInstance().sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE,
                new OrderMessage(money, time, info)), "[服务消息]", null, callback);
    }
}
