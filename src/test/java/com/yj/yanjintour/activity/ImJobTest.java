/*
 * Tests the app's RongIM chat: opening a private conversation from a guide's service page, sending
 * a typed message, and listing the conversation under the 消息 tab. It also switches chat settings
 * and checks that the tab's unread badge appears when a message waits for a user who logs in
 * later. Conversations open through the kit's implicit intents, which resolved() turns into
 * explicit starts. send() finds the chat's input and 发送 button by walking the view tree with all()
 * and first(). Setup clears the user token and disconnects IM before each test, since both are
 * static.
 */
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
import android.os.Looper;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.IMObservableUtils;
import com.yj.yanjintour.utils.UserEntityUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Chatting with a guide from the guide's service, the conversation under 消息, and the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class ImJobTest {
    /**
     * Application of this test run, also used as the Context for the user cache and IM helper in
     * setup.
     */
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Before
    public void mediaEngine() {
        // the host's media engine: Robolectric's player plays any source (the feed starts its first video)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // the app's user cache and IM connection are static and outlive the application of an earlier test
        UserEntityUtils.getSharedPre().setUserToken(app, null);
        IMObservableUtils.instantiation(app).exitConnect();
    }

    @Test
    public void aTypedMessageShowsAndTheConversationIsListed() throws Exception {
        Host.logIn("13800170011");
        MainActivity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        // the guide's service (as its card opens it), then 沟通
        ServiceInfoActivity service = Host.start(new Intent(RuntimeEnvironment.getApplication(), ServiceInfoActivity.class)
                .putExtra("extra_data_int", "1"));
        // The wait ends when the bottom bar is visible, taken as the service having loaded.
        Host.waitFor("the service", () -> service.findViewById(R.id.service_info_bootom).getVisibility() == View.VISIBLE);
        while (shadowOf(service).getNextStartedActivity() != null) ; // screens started before (the login's password page)
        // The queue was drained just before, so the next intent read is the one this click starts.
        service.findViewById(R.id.service_info_communication).performClick();
        // peek leaves the intent queued for the get on the next line.
        Host.waitFor("the conversation intent", () -> shadowOf(service).peekNextStartedActivity() != null);
        ChatActivity chat = resolved(shadowOf(service).getNextStartedActivity());
        // The guide's user id travels as the targetId query parameter of the intent's data URI.
        assertEquals("2", chat.getIntent().getData().getQueryParameter("targetId"));
        send(chat, "你好，想约故宫讲解");
        assertTrue(Host.texts(chat.getWindow().getDecorView()).contains("你好，想约故宫讲解"));

        // 消息 tab: the conversation is listed and opens through the kit's intent
        main.findViewById(R.id.tab_text_3).performClick();
        // The ListView is found by type inside the conversationlist container.
        ListView list = conversations(main.findViewById(R.id.conversationlist));
        // Waits for exactly one conversation, the one just started.
        Host.waitFor("the conversation list", () -> list.getAdapter().getCount() == 1);
        assertTrue(Host.texts(list).contains("你好，想约故宫讲解"));
        // Clicking the row starts the kit's intent from main; the chat it resolves to must show
        // the same message.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ChatActivity again = resolved(shadowOf(main).getNextStartedActivity());
        assertTrue(Host.texts(again.getWindow().getDecorView()).contains("你好，想约故宫讲解"));
    }

    @Test
    public void chatSetSwitchesChangeTheConversation() throws Exception {
        Host.logIn("13800720011");
        MainActivity main = Host.start(new Intent(app, MainActivity.class));
        // startConversation needs a connected client, shown by a non-null current user id.
        Host.waitFor("the IM connection", () -> RongIMClient.getInstance().getCurrentUserId() != null);
        ChatActivity chat = chatWith(main, "2");
        send(chat, "请问明天有空吗");

        ChatSetActivity set = settings(chat);
        // Each switch is clicked and the looper idled, so its change is applied before the next
        // click.
        for (int id : new int[]{R.id.switch1, R.id.switch3, R.id.switch4}) {
            set.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A fresh settings screen must show all three on, so the changes were stored, not only
        // toggled in the first screen's views.
        ChatSetActivity again = settings(chat);
        for (int id : new int[]{R.id.switch1, R.id.switch3, R.id.switch4})
            assertTrue(((Switch) again.findViewById(id)).isChecked());
    }

    @Test
    public void theUnreadCountReachesTheTabBadge() throws Exception {
        Host.logIn("13800720022");
        // The recipient's id is read while logged in as them, to address the message later.
        String second = UserEntityUtils.getSharedPre().getUserId(app);
        MainActivity main = Host.start(new Intent(app, MainActivity.class));
        // The same MainActivity is reused across all logins and logouts below.
        logOut(main);

        Host.logIn("13800720021");
        Host.waitFor("the IM connection", () -> RongIMClient.getInstance().getCurrentUserId() != null);
        ChatActivity chat = chatWith(main, second);
        send(chat, "明天九点见");
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(chat); // closed: the answer below reaches it no more
        logOut(main);
        TextView badge = main.findViewById(R.id.tab_im_red);
        // No badge is shown while logged out.
        assertEquals(View.GONE, badge.getVisibility());

        Host.logIn("13800720022");
        // Logging back in as the recipient brings in the unread message; one message shows as "1".
        Host.waitFor("the badge", () -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
    }

    /** Opens the private chat as the app's IM helper does (the kit's conversation intent). */
    private static ChatActivity chatWith(Activity from, String userId) {
        while (shadowOf(from).getNextStartedActivity() != null) ; // screens started before
        // The user id doubles as the conversation title.
        RongIM.getInstance().startConversation(from, Conversation.ConversationType.PRIVATE, userId, userId);
        return resolved(shadowOf(from).getNextStartedActivity());
    }

    /** The chat's 设置 menu item. */
    private static ChatSetActivity settings(ChatActivity chat) {
        while (shadowOf(chat).getNextStartedActivity() != null) ;
        // clickMenuItem invokes the options item directly, without opening the menu.
        shadowOf(chat).clickMenuItem(R.id.menu_chat_setting);
        Host.waitFor("the settings", () -> shadowOf(chat).peekNextStartedActivity() != null);
        ChatSetActivity set = Host.follow(chat);
        // Idled so the work the settings screen posts at start has run before callers read or
        // click its switches.
        shadowOf(Looper.getMainLooper()).idle();
        return set;
    }

    /** 我的 -> 设置 -> 退出登录, confirmed. */
    private static void logOut(MainActivity main) {
        main.findViewById(R.id.tab_text_4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.my_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingActvity settings = Host.follow(main);
        settings.findViewById(R.id.log_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm button lives in the latest popup window, the confirmation opened by
        // log_login.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.button_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that Android resolves the kit's implicit intent to. */
    private static <T extends Activity> T resolved(Intent intent) {
        // resolveActivity returns null when nothing matches, and the next line then throws; the
        // copy keeps the data URI and extras and adds the explicit component.
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return Host.start(new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name));
    }

    private static void send(Activity chat, String text) {
        View root = chat.findViewById(R.id.conversation);
        EditText input = first(root, EditText.class);
        input.setText(text);
        // Clicks every Button labelled 发送; contentEquals compares against the CharSequence that
        // getText returns.
        for (View b : all(root)) if (b instanceof Button && "发送".contentEquals(((Button) b).getText())) b.performClick();
        Host.waitFor("the message", () -> Host.texts(chat.getWindow().getDecorView()).contains(text));
    }

    private static ListView conversations(View root) {
        return first(root, ListView.class);
    }

    private static <T extends View> T first(View root, Class<T> type) {
        // all() lists each view before its children, depth first, so the match returned is the
        // first in that order.
        for (View v : all(root)) if (type.isInstance(v)) return type.cast(v);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Includes root itself, then every descendant, by recursion.
     */
    private static java.util.List<View> all(View root) {
        java.util.List<View> out = new java.util.ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i)));
        return out;
    }
}
