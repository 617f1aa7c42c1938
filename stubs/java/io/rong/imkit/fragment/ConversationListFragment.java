// Stand-in for the RongCloud IMKit's io.rong.imkit.fragment.ConversationListFragment (not served by
// any registry): an androidx Fragment listing the connected user's conversations (pinned first,
// then the latest first) with name, last message summary and unread count; a tap opens the
// conversation through RongIM.startConversation. The Uri's query parameters name the
// conversation types shown (rong://<package>/conversationlist?private=false); no Uri shows all.
package io.rong.imkit.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    private Uri uri;
    private ListView listView;
    private TextView emptyView;
    private final List<Conversation> conversations = new ArrayList<>();
    private final ConversationAdapter adapter = new ConversationAdapter();
    private final Runnable changeListener = () -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            refresh();
        } else if (listView != null) {
            listView.post(this::refresh);
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
        refresh();
    }

    private Conversation.ConversationType[] shownTypes() {
        if (uri == null) {
            return Conversation.ConversationType.values();
        }
        List<Conversation.ConversationType> types = new ArrayList<>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            // Any value of the parameter shows the type in this stub; in the real IMKit, the value
            // chooses between folding that type into one aggregated item (true) and listing its
            // conversations one by one (false).
            if (uri.getQueryParameter(type.getName()) != null) {
                types.add(type);
            }
        }
        return types.toArray(new Conversation.ConversationType[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Conversation conversation = conversations.get(position);
            RongIM.getInstance().startConversation(getContext(), conversation.getConversationType(),
                    conversation.getTargetId(), RongIM.getInstance().getUserInfo(conversation.getTargetId()).getName());
        });
        emptyView = new TextView(context);
        emptyView.setText("暂无会话");
        emptyView.setGravity(Gravity.CENTER);
        root.addView(listView);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RongIMClient.getInstance().addChangeListener(changeListener);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongIMClient.getInstance().removeChangeListener(changeListener);
        listView = null;
        emptyView = null;
    }

    private void refresh() {
        if (listView == null) {
            return;
        }
        conversations.clear();
        conversations.addAll(RongIMClient.getInstance().getConversationList(shownTypes()));
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("unchecked")
    static CharSequence summary(MessageContent content) {
        if (content == null) {
            return "";
        }
        IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(content.getClass());
        return provider == null ? "[暂不支持的消息]" : provider.getContentSummary(content);
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Conversation conversation = conversations.get(position);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            if (conversation.isTop()) {
                row.setBackgroundColor(Color.parseColor("#F2F2F2"));
            }
            LinearLayout line = new LinearLayout(context);
            TextView name = new TextView(context);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            // Every conversation, group conversations included, is named from the user info of its
            // target id in this stub; the real IMKit names group conversations through its
            // separate group info provider.
            name.setText(RongIM.getInstance().getUserInfo(conversation.getTargetId()).getName());
            line.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (conversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                TextView mute = new TextView(context);
                mute.setText("免打扰 ");
                mute.setTextColor(Color.GRAY);
                line.addView(mute);
            }
            if (conversation.getUnreadMessageCount() > 0) {
                TextView unread = new TextView(context);
                unread.setText(String.valueOf(conversation.getUnreadMessageCount()));
                unread.setTextColor(Color.WHITE);
                unread.setBackgroundColor(Color.RED);
                unread.setPadding(padding / 2, 0, padding / 2, 0);
                line.addView(unread);
            }
            row.addView(line);
            TextView text = new TextView(context);
            text.setSingleLine(true);
            text.setTextColor(Color.GRAY);
            text.setText(summary(conversation.getLatestMessage()));
            row.addView(text);
            return row;
        }
    }
}
