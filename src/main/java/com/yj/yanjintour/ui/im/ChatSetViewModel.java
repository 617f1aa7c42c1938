/*
 * Backs a private-chat settings screen for one peer. init reads the peer's UserInfo from the
 * launching Intent and keeps its user id in targetId, which every IM call then uses as the PRIVATE
 * conversation target. Each read (blacklist, do-not-disturb, pinned) returns a new LiveData that
 * the SDK callback fills later, with false posted on error. Each toggle first queries the current
 * state and only sends the change when it differs from the requested one; a successful change
 * posts a tip string to the shared tip LiveData. init must run first, and getTipsLiveData must
 * have been called before any toggle or clearLog callback runs, because those callbacks post to
 * tipLiveData directly.
 */
package com.yj.yanjintour.ui.im;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class ChatSetViewModel extends ViewModel {
    /**
     * Set by init; the name and portrait getters read it, so they need init to have run with a
     * non-null Intent.
     */
    private UserInfo userInfo;
    private MutableLiveData<String> tipLiveData;
    private MutableLiveData<String> head;
    private MutableLiveData<String> textName;
    /**
     * Peer user id copied from userInfo; every RongIM call below passes it as the conversation or
     * target id.
     */
    private String targetId;

    // 初始化，首个页面传入需要聊天的对象
    public void init(Intent intent) {
        if (intent != null) {
            // The extra must be present, because its user id is read on the very next line.
            userInfo = intent.getParcelableExtra("extra_data_Serializable");
            targetId = userInfo.getUserId();
        }
    }

    // 提示的消息
    public MutableLiveData<String> getTipsLiveData() {
        // Created lazily and then reused, so the screen's observer and the success callbacks below
        // share one instance.
        if (this.tipLiveData == null)
            tipLiveData = new MutableLiveData<>();
        return this.tipLiveData;
    }

    // 头像
    public MutableLiveData<String> getHeaderImageUrl() {
        if (this.head == null) {
            head = new MutableLiveData<>();
            // The value is posted only when the holder is first created; later calls return the
            // same holder without refreshing it. String.valueOf turns a null Uri into the text
            // "null".
            head.postValue(String.valueOf(userInfo.getPortraitUri()));
        }
        return this.head;
    }

    // 名字
    public MutableLiveData<String> getTextName() {
        if (this.textName == null) {
            textName = new MutableLiveData<>();
            textName.postValue(userInfo.getName());
        }
        return this.textName;
    }

    // 清空本地的聊天记录
    public void clearLog() {
        // A successful clear posts a tip, while a failure is only logged, so the UI gets no
        // feedback on error.
        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                tipLiveData.postValue("成功清空聊天记录");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("Chat", errorCode.toString());
            }
        });
    }

    // 加入或移除黑名单
    public void swtichBlack(boolean isBlack) {
        // Reads the current status first so the add or remove call is skipped when it already
        // matches. isBlack true with IN_BLACK_LIST, or isBlack false with any other status,
        // returns with no call and no tip.
        RongIM.getInstance().getBlacklistStatus(targetId, new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
            @Override
            public void onSuccess(RongIMClient.BlacklistStatus blacklistStatus) {
                if (isBlack) {
                    if (blacklistStatus == RongIMClient.BlacklistStatus.IN_BLACK_LIST)
                        return;
                } else {
                    if (blacklistStatus != RongIMClient.BlacklistStatus.IN_BLACK_LIST)
                        return;
                }
                changeSwtich(isBlack);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("Chat", errorCode.toString());
            }
        });
    }

    // 参考swtichBlack
    private void changeSwtich(boolean isBlack) {
        // Reached only from swtichBlack, after the current status has been found to differ from
        // isBlack.
        if (isBlack) {
            RongIM.getInstance().addToBlacklist(targetId, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    tipLiveData.postValue("成功加入黑名单");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("Chat", errorCode.toString());
                }
            });
        } else {
            RongIM.getInstance().removeFromBlacklist(targetId, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    tipLiveData.postValue("成功移除黑名单");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("Chat", errorCode.toString());
                }
            });
        }
    }

    // 获取对方是否在黑名单里面
    public MutableLiveData<Boolean> getBlackUser() {
        // Each call makes a new LiveData, so every caller observes its own one-shot result. An
        // error posts false, so the UI falls back to showing the peer as not blacklisted.
        final MutableLiveData<Boolean> blackLiveData = new MutableLiveData<>();
        RongIM.getInstance().getBlacklistStatus(targetId, new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
            @Override
            public void onSuccess(RongIMClient.BlacklistStatus blacklistStatus) {
                blackLiveData.postValue(blacklistStatus == RongIMClient.BlacklistStatus.IN_BLACK_LIST);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("Chat", errorCode.toString());
                blackLiveData.postValue(false);
            }
        });
        return blackLiveData;
    }

    // 消息免扰状态
    public MutableLiveData<Boolean> getMessageNotify() {
        final MutableLiveData<Boolean> notifyLiveData = new MutableLiveData<>();
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                // True only for DO_NOT_DISTURB; every other status maps to false.
                notifyLiveData.postValue(conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("Chat", errorCode.toString());
                notifyLiveData.postValue(false);
            }
        });
        return notifyLiveData;
    }

    // 获取聊天是否置顶
    public MutableLiveData<Boolean> getChatTop() {
        final MutableLiveData<Boolean> chatTopLiveData = new MutableLiveData<>();
        RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // A null conversation is caught here and reported as not pinned, the same as an
                // error.
                try {
                    chatTopLiveData.postValue(conversation.isTop());
                } catch (NullPointerException e) {
                    chatTopLiveData.postValue(false);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("Chat", errorCode.toString());
                chatTopLiveData.postValue(false);
            }
        });
        return chatTopLiveData;
    }

    // 消息免扰设置
    public void swtichMessage(boolean isMessage) {
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                // Same skip rule as swtichBlack: true with DO_NOT_DISTURB already set, or false
                // with any other status, returns without changing anything.
                if (isMessage) {
                    if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)
                        return;
                } else {
                    if (conversationNotificationStatus != Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)
                        return;
                }
                changeMessage(isMessage);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("Chat", errorCode.toString());
            }
        });
    }

    private void changeMessage(boolean isMessage) {
        // true maps to DO_NOT_DISTURB and false to NOTIFY. The success tip uses the same text in
        // both directions.
        RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE,
                targetId, isMessage ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        tipLiveData.postValue("成功设置消息免打扰");
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        Log.e("Chat", errorCode.toString());
                    }
                });
    }

    // 聊天置顶设置
    public void switchTop(boolean isTop) {
        RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // A null conversation ends up in the catch, which logs it, so nothing changes and
                // no tip is posted.
                try {
                    // changeTop runs only when the requested state differs from the current one.
                    // For example, isTop true on a conversation that is already pinned does
                    // nothing.
                    if (isTop && !conversation.isTop()) {
                        changeTop(isTop);
                    } else if (!isTop && conversation.isTop()) {
                        changeTop(isTop);
                    }
                } catch (Exception e) {
                    Log.e("Chat", "switchTop failed", e);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("Chat", errorCode.toString());
            }
        });
    }

    // 参考switchTop
    private void changeTop(boolean isTop) {
        // Success posts the same tip whether the call pins or unpins the conversation.
        RongIM.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, targetId, isTop, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                tipLiveData.postValue("成功设置聊天置顶");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("Chat", errorCode.toString());
            }
        });
    }

}
