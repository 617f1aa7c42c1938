package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13: chatting with a guide from the guide's service, the conversation under 消息, and the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class ImJobTest {

    @Test
    public void aTypedMessageShowsAndTheConversationIsListed() throws Exception {
        Host.logIn("13800170011");
        MainActivity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        // the guide's service (as its card opens it), then 沟通
        ServiceInfoActivity service = Host.start(new Intent(RuntimeEnvironment.getApplication(), ServiceInfoActivity.class)
                .putExtra("extra_data_int", "1"));
        Host.waitFor("the service", () -> service.findViewById(R.id.service_info_bootom).getVisibility() == View.VISIBLE);
        while (shadowOf(service).getNextStartedActivity() != null) ; // screens started before (the login's password page)
        service.findViewById(R.id.service_info_communication).performClick();
        Host.waitFor("the conversation intent", () -> shadowOf(service).peekNextStartedActivity() != null);
        ChatActivity chat = resolved(shadowOf(service).getNextStartedActivity());
        assertEquals("2", chat.getIntent().getData().getQueryParameter("targetId"));
        send(chat, "你好，想约故宫讲解");
        assertTrue(Host.texts(chat.getWindow().getDecorView()).contains("你好，想约故宫讲解"));

        // 消息 tab: the conversation is listed and opens through the kit's intent
        main.findViewById(R.id.tab_text_3).performClick();
        ListView list = conversations(main.findViewById(R.id.conversationlist));
        Host.waitFor("the conversation list", () -> list.getAdapter().getCount() == 1);
        assertTrue(Host.texts(list).contains("你好，想约故宫讲解"));
        list.performItemClick(list.getChildAt(0), 0, 0);
        ChatActivity again = resolved(shadowOf(main).getNextStartedActivity());
        assertTrue(Host.texts(again.getWindow().getDecorView()).contains("你好，想约故宫讲解"));
    }

    /** Starts the activity that Android resolves the kit's implicit intent to. */
    private static <T extends Activity> T resolved(Intent intent) {
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return Host.start(new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    private static void send(Activity chat, String text) {
        View root = chat.findViewById(R.id.conversation);
        EditText input = first(root, EditText.class);
        input.setText(text);
        for (View b : all(root)) if (b instanceof Button && "发送".contentEquals(((Button) b).getText())) b.performClick();
        Host.waitFor("the message", () -> Host.texts(chat.getWindow().getDecorView()).contains(text));
    }

    private static ListView conversations(View root) {
        return first(root, ListView.class);
    }

    private static <T extends View> T first(View root, Class<T> type) {
        for (View v : all(root)) if (type.isInstance(v)) return type.cast(v);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static java.util.List<View> all(View root) {
        java.util.List<View> out = new java.util.ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        return out;
    }
}
