// Stand-in for the RongCloud IM SDK's io.rong.imlib.RongIMClient (not served by any registry).
// No IM cloud is reachable here, so this client is its own cloud: every user's conversations,
// blacklist and undelivered messages are kept in memory in this process ("on this device").
// Connecting succeeds for any non-empty token, and the token names the connected user. A message
// sent to a target is stored in the sender's conversation and in the target's, and reported to
// the receive listener when the target next connects on this device.
// Everything but connect runs on the calling thread and answers its callback at once.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static ConnectionStatusListener connectionStatusListener;
    private static OnReceiveMessageListener receiveMessageListener;

    // 每个用户的会话: 用户 -> (会话类型:目标 -> 会话)
    private final Map<String, Map<String, Chat>> mailboxes = new HashMap<>();
    // 每个用户尚未收取的消息
    private final Map<String, List<Message>> undelivered = new HashMap<>();
    private final Map<String, Set<String>> blacklists = new HashMap<>();
    private final Set<Class<? extends MessageContent>> messageTypes = new HashSet<>();
    private final List<Runnable> changeListeners = new ArrayList<>();
    private Handler handler;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private int nextMessageId = 1;

    private static class Chat {
        final Conversation conversation;
        final List<Message> messages = new ArrayList<>();

        Chat(Conversation.ConversationType type, String targetId) {
            conversation = new Conversation(type, targetId);
        }
    }

    private RongIMClient() {
        messageTypes.add(TextMessage.class);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Connects on the main thread's next turn, as the real client answers later too.
     */
    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        INSTANCE.mainHandler().post(() -> INSTANCE.connectNow(token, callback));
        return INSTANCE;
    }

    /**
     * One listener at a time. A listener set while connected hears CONNECTED at once.
     */
    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
        if (listener != null && INSTANCE.status == ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            listener.onChanged(INSTANCE.status);
        }
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /**
     * Custom message types must be registered before they can be sent; TextMessage always is.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        // A type without @MessageTag throws an unchecked IllegalArgumentException here, whereas
        // the SDK's method declares the checked AnnotationNotFoundException.
        if (type.getAnnotation(MessageTag.class) == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        synchronized (INSTANCE) {
            INSTANCE.messageTypes.add(type);
        }
    }

    private Handler mainHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void connectNow(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onTokenIncorrect();
            }
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        List<Message> pending;
        synchronized (this) {
            currentUserId = token;
            pending = undelivered.remove(token);
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(token);
        }
        // 离线消息在连接后送达
        if (pending != null) {
            for (int i = 0; i < pending.size(); i++) {
                deliver(pending.get(i), pending.size() - 1 - i);
            }
        }
        notifyChanged();
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        this.status = status;
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(status);
        }
    }

    private void deliver(Message message, int left) {
        if (receiveMessageListener != null) {
            receiveMessageListener.onReceived(message, left);
        }
    }

    public void disconnect() {
        if (status == ConnectionStatusListener.ConnectionStatus.DISCONNECTED) {
            return;
        }
        synchronized (this) {
            currentUserId = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        notifyChanged();
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /**
     * For the kit's own views: run after every change to the stored conversations.
     */
    public synchronized void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public synchronized void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    public void notifyChanged() {
        List<Runnable> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(changeListeners);
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    private Chat chat(String owner, Conversation.ConversationType type, String targetId, boolean create) {
        Map<String, Chat> box = mailboxes.get(owner);
        if (box == null) {
            if (!create) {
                return null;
            }
            box = new LinkedHashMap<>();
            mailboxes.put(owner, box);
        }
        Chat chat = box.get(key(type, targetId));
        if (chat == null && create) {
            chat = new Chat(type, targetId);
            box.put(key(type, targetId), chat);
        }
        return chat;
    }

    private static boolean isCounted(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag != null && (tag.flag() & MessageTag.ISCOUNTED) != 0;
    }

    /**
     * Brings the conversation's summary fields up to date with its messages.
     */
    private static Conversation summary(Chat chat) {
        int unread = 0;
        for (Message message : chat.messages) {
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && !message.isRead()
                    && isCounted(message.getContent())) {
                unread++;
            }
        }
        Conversation conversation = chat.conversation;
        conversation.setUnreadMessageCount(unread);
        Message latest = chat.messages.isEmpty() ? null : chat.messages.get(chat.messages.size() - 1);
        conversation.setLatestMessage(latest == null ? null : latest.getContent());
        if (latest != null) {
            conversation.setSentTime(latest.getSentTime());
        }
        return conversation;
    }

    private boolean isConnected() {
        return status == ConnectionStatusListener.ConnectionStatus.CONNECTED && currentUserId != null;
    }

    public synchronized int getUnreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation conversation : getConversationList(types)) {
            count += conversation.getUnreadMessageCount();
        }
        return count;
    }

    /**
     * The connected user's conversations of the given types: pinned ones first, then the latest
     * first. Empty when not connected.
     */
    public synchronized List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        Map<String, Chat> box = isConnected() ? mailboxes.get(currentUserId) : null;
        if (box == null) {
            return list;
        }
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        for (Chat chat : box.values()) {
            if (wanted.contains(chat.conversation.getConversationType())) {
                list.add(summary(chat));
            }
        }
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    /**
     * The stored messages of one conversation, oldest first.
     */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        Chat chat = isConnected() ? chat(currentUserId, type, targetId, false) : null;
        return chat == null ? new ArrayList<>() : new ArrayList<>(chat.messages);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation conversation;
        synchronized (this) {
            if (!isConnected()) {
                callback.onError(ErrorCode.NOT_CONNECTED);
                return;
            }
            Chat chat = chat(currentUserId, type, targetId, false);
            conversation = chat == null ? null : summary(chat);
        }
        callback.onSuccess(conversation);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (!isConnected()) {
                callback.onError(ErrorCode.NOT_CONNECTED);
                return;
            }
            Chat chat = chat(currentUserId, type, targetId, false);
            if (chat != null) {
                chat.messages.clear();
            }
        }
        notifyChanged();
        callback.onSuccess(true);
    }

    /**
     * Marks every received message of the conversation read.
     */
    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            Chat chat = isConnected() ? chat(currentUserId, type, targetId, false) : null;
            if (chat == null) {
                return false;
            }
            for (Message message : chat.messages) {
                message.setRead(true);
            }
        }
        notifyChanged();
        return true;
    }

    /**
     * Only a stored conversation can be pinned; for a target never chatted with, the answer is
     * false.
     */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (!isConnected()) {
                callback.onError(ErrorCode.NOT_CONNECTED);
                return;
            }
            Chat chat = chat(currentUserId, type, targetId, false);
            if (chat == null) {
                callback.onSuccess(false);
                return;
            }
            chat.conversation.setTop(isTop);
        }
        notifyChanged();
        callback.onSuccess(true);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation.ConversationNotificationStatus notificationStatus;
        synchronized (this) {
            if (!isConnected()) {
                callback.onError(ErrorCode.NOT_CONNECTED);
                return;
            }
            Chat chat = chat(currentUserId, type, targetId, false);
            notificationStatus = chat == null ? Conversation.ConversationNotificationStatus.NOTIFY
                    : chat.conversation.getNotificationStatus();
        }
        callback.onSuccess(notificationStatus);
    }

    /**
     * Kept with the conversation; a target never chatted with gets an empty conversation for it.
     */
    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        synchronized (this) {
            if (!isConnected()) {
                callback.onError(ErrorCode.NOT_CONNECTED);
                return;
            }
            chat(currentUserId, type, targetId, true).conversation.setNotificationStatus(notificationStatus);
        }
        notifyChanged();
        callback.onSuccess(notificationStatus);
    }

    private Set<String> blacklist(String owner) {
        Set<String> set = blacklists.get(owner);
        if (set == null) {
            set = new HashSet<>();
            blacklists.put(owner, set);
        }
        return set;
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        boolean in;
        synchronized (this) {
            if (!isConnected()) {
                callback.onError(ErrorCode.NOT_CONNECTED);
                return;
            }
            in = blacklist(currentUserId).contains(userId);
        }
        callback.onSuccess(in ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    public void addToBlacklist(String userId, OperationCallback callback) {
        changeBlacklist(userId, true, callback);
    }

    public void removeFromBlacklist(String userId, OperationCallback callback) {
        changeBlacklist(userId, false, callback);
    }

    private void changeBlacklist(String userId, boolean add, OperationCallback callback) {
        synchronized (this) {
            if (!isConnected() || TextUtils.isEmpty(userId)) {
                if (callback != null) {
                    callback.onError(isConnected() ? ErrorCode.PARAMETER_ERROR : ErrorCode.NOT_CONNECTED);
                }
                return;
            }
            if (add) {
                blacklist(currentUserId).add(userId);
            } else {
                blacklist(currentUserId).remove(userId);
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Stores the message in the sender's conversation (onAttached), then delivers it to the target
     * unless the target has the sender in its blacklist (onError REJECTED_BY_BLACKLIST).
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored here, whereas the SDK uses them for the push
        // notification that an offline receiver gets.
        ErrorCode error = null;
        boolean stored = false;
        synchronized (this) {
            if (!isConnected()) {
                error = ErrorCode.NOT_CONNECTED;
            } else if (message.getContent() == null || TextUtils.isEmpty(message.getTargetId())
                    || message.getConversationType() == null) {
                error = ErrorCode.PARAMETER_ERROR;
            } else if (!messageTypes.contains(message.getContent().getClass())) {
                error = ErrorCode.MESSAGE_TYPE_NOT_REGISTERED;
            }
            if (error == null) {
                String targetId = message.getTargetId();
                message.setMessageId(nextMessageId++);
                message.setSenderUserId(currentUserId);
                message.setMessageDirection(Message.MessageDirection.SEND);
                message.setSentTime(System.currentTimeMillis());
                message.setRead(true);
                chat(currentUserId, message.getConversationType(), targetId, true).messages.add(message);
                stored = true;
                if (blacklist(targetId).contains(currentUserId)) {
                    error = ErrorCode.REJECTED_BY_BLACKLIST;
                } else if (!targetId.equals(currentUserId)) {
                    Message received = message.copyFor(currentUserId, Message.MessageDirection.RECEIVE);
                    chat(targetId, message.getConversationType(), currentUserId, true).messages.add(received);
                    List<Message> pending = undelivered.get(targetId);
                    if (pending == null) {
                        pending = new ArrayList<>();
                        undelivered.put(targetId, pending);
                    }
                    pending.add(received);
                }
            }
        }
        if (!stored) {
            if (callback != null) {
                callback.onError(message, error);
            }
            return;
        }
        if (callback != null) {
            callback.onAttached(message);
        }
        notifyChanged();
        if (callback != null) {
            if (error != null) {
                callback.onError(message, error);
            } else {
                callback.onSuccess(message);
            }
        }
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        /**
         * The token was empty; get a new one from the app's server.
         */
        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        /**
         * @param left how many more received messages follow in this batch
         */
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        /**
         * The SDK's enum also has states that this stub lacks, such as TOKEN_INCORRECT.
         */
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."),
            CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting"),
            DISCONNECTED(2, "Disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline.");

            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
                this.value = value;
                this.message = message;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    public enum BlacklistStatus {
        IN_BLACK_LIST(0), NOT_IN_BLACK_LIST(1);

        private final int value;

        BlacklistStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The SDK's ErrorCode has many more constants, while this stub defines only the four that its
     * own methods report.
     */
    public enum ErrorCode {
        PARAMETER_ERROR(33003, "the parameter is error."),
        NOT_CONNECTED(30001, "not connected."),
        REJECTED_BY_BLACKLIST(405, "rejected by blacklist."),
        MESSAGE_TYPE_NOT_REGISTERED(30003, "message type is not registered.");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }
}
