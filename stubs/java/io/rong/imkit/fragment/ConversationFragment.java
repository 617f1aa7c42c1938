// Stand-in for the RongCloud IMKit's io.rong.imkit.fragment.ConversationFragment (not served by
// any registry): an androidx Fragment showing one conversation's messages, each drawn by the
// provider registered for its content type, with a text input, a send button and the plugin panel
// of the registered extension modules. The conversation comes from the hosting activity's
// conversation Uri (rong://<package>/conversation/<type>?targetId=..&title=..). Opening it marks
// the conversation read.
package io.rong.imkit.fragment;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final List<Message> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private ListView listView;
    private EditText input;

    public interface UserInfoCallback {
        void onResult(UserInfo userInfo);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        readUri();
    }

    private void readUri() {
        if (targetId != null || getActivity() == null) {
            return;
        }
        Uri data = getActivity().getIntent().getData();
        if (data != null) {
            targetId = data.getQueryParameter("targetId");
            conversationType = Conversation.ConversationType.setValue(data.getLastPathSegment());
        }
    }

    public String getTargetId() {
        readUri();
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        readUri();
        return conversationType;
    }

    /**
     * Name and avatar of a user, as the conversation shows them.
     */
    public void getUserInfo(String userId, UserInfoCallback callback) {
        callback.onResult(RongIM.getInstance().getUserInfo(userId));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout plugins = new LinearLayout(context);
        plugins.setVisibility(View.GONE);
        for (IPluginModule plugin : RongExtensionManager.getInstance().getPluginModules(getConversationType())) {
            Button button = new Button(context);
            button.setText(plugin.obtainTitle(context));
            // Plugins receive only this fragment in this stub; in the real IMKit,
            // IPluginModule.onClick also receives the RongExtension input bar.
            button.setOnClickListener(v -> plugin.onClick(this));
            plugins.addView(button);
        }

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button more = new Button(context);
        more.setText("+");
        more.setOnClickListener(v -> plugins.setVisibility(plugins.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        bar.addView(more);
        input = new EditText(context);
        input.setHint("输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> sendText());
        bar.addView(send);
        root.addView(bar);
        root.addView(plugins);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        messages.clear();
        messages.addAll(RongIMClient.getInstance().getHistoryMessages(getConversationType(), getTargetId()));
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listView = null;
        input = null;
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Message message = Message.obtain(getTargetId(), getConversationType(), TextMessage.obtain(text));
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (input != null) {
                    input.setText("");
                }
                onEventMainThread(message);
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), "发送失败：" + errorCode.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A new message of this conversation (sent or received) joins the list once; a received one
     * is marked read while the screen is shown.
     */
    public void onEventMainThread(Message message) {
        if (message == null || message.getConversationType() != getConversationType()
                || !TextUtils.equals(message.getTargetId(), getTargetId())) {
            return;
        }
        for (Message shown : messages) {
            if (shown.getMessageId() == message.getMessageId()) {
                return;
            }
        }
        messages.add(message);
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && isResumed()) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        }
        adapter.notifyDataSetChanged();
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return messages.get(position).getMessageId();
        }

        @SuppressWarnings("unchecked")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Message message = messages.get(position);
            UIMessage uiMessage = new UIMessage(message);
            boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(sent ? Gravity.END : Gravity.START);
            row.setPadding(padding, padding, padding, padding);

            // 名字代替头像，点击同头像
            UserInfo sender = RongIM.getInstance().getUserInfo(message.getSenderUserId());
            TextView name = new TextView(context);
            name.setTextColor(Color.GRAY);
            name.setText(sender.getName());
            RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
            name.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onUserPortraitClick(context, conversationType, sender, targetId);
                }
            });
            name.setOnLongClickListener(v -> listener != null
                    && listener.onUserPortraitLongClick(context, conversationType, sender, targetId));
            row.addView(name);

            IContainerItemProvider.MessageProvider provider = message.getContent() == null ? null
                    : RongIM.getInstance().getMessageTemplate(message.getContent().getClass());
            View content;
            if (provider == null) {
                TextView unknown = new TextView(context);
                unknown.setText("[暂不支持的消息]");
                content = unknown;
            } else {
                content = provider.newView(context, row);
                provider.bindView(content, position, message.getContent(), uiMessage);
            }
            content.setOnClickListener(v -> {
                if ((listener == null || !listener.onMessageClick(context, v, message)) && provider != null) {
                    provider.onItemClick(v, position, message.getContent(), uiMessage);
                }
            });
            content.setOnLongClickListener(v -> {
                if ((listener == null || !listener.onMessageLongClick(context, v, message)) && provider != null) {
                    provider.onItemLongClick(v, position, message.getContent(), uiMessage);
                }
                return true;
            });
            row.addView(content);
            return row;
        }
    }
}
