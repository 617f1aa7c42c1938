/*
 * Robolectric tests of the 消息 tab: system notices are listed and one opens in full, and a second
 * account's comment or like on seed user 2's newest post reaches that owner's comment and like
 * screens with their red dots. onTheNewestPost logs in a second account, checks that the first
 * recommended post belongs to user 2, acts on the first feed row and returns the actor's id and
 * nickname. ownerOpensTheTab then logs in as the owner and opens 消息; im finds the FgIm fragment's
 * view holding the dots and entries; row finds the first view of a given message-row class.
 * assertAuthorOpens checks that the actor's picture opens the actor's page.
 */
package com.yj.yanjintour.activity;

import static com.yj.yanjintour.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.IMMassageTabItemAdapter;
import com.yj.yanjintour.adapter.MassageItemAdapter;
import com.yj.yanjintour.adapter.XinMassageTabItemAdapter;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.fragment.FgIm;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Notices: the 消息 tab's system messages list what the server holds, and one opens in full; another user's comment
 * and like on my post reach the 评论 and 点赞 entries (and 我的 → 点赞), each with its red dot.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesJobTest {

    @Test
    public void systemNoticesListAndOpen() throws Exception {
        // the host's media engine: Robolectric's player plays any source (the feed starts its first video)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // A fresh account, so the notices expected are the ones the server gives every user.
        Host.logIn("13800720041");
        MainActivity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        while (shadowOf(main).getNextStartedActivity() != null) ; // screens started before (the login's password page)
        main.findViewById(R.id.tab_text_3).performClick();
        // A plain performClick does not run posted work, so the main looper is idled to let the
        // tab switch finish.
        shadowOf(Looper.getMainLooper()).idle();
        // RelativeLayouts4 is the system notices entry on the 消息 tab.
        main.findViewById(R.id.RelativeLayouts4).performClick();
        MassageActivity notices = Host.follow(main);
        View list = notices.findViewById(R.id.massage_recycle_view);
        // Waits for a notice with the title 欢迎使用.
        Host.waitFor("the notices", () -> Host.texts(list).contains("欢迎使用"));

        // The first notice row opens the full notice screen.
        row(list, MassageItemAdapter.class).performClick();
        MassageInfoActivity info = Host.follow(notices);
        TextView text = info.findViewById(R.id.massage_info_text);
        // The full body is checked only by its opening words.
        Host.waitFor("the notice", () -> text.getText().toString().startsWith("欢迎来到语音导览"));
        assertTrue(Host.texts(info.getWindow().getDecorView()).contains("欢迎使用"));
    }

    @Test
    public void anotherUsersCommentOnMyPostReachesTheCommentEntry() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // b holds the second account's id and nickname; the action opens the post by its text and
        // returns the comment to send there.
        String[] b = onTheNewestPost("13800940001", feedRow -> {
            tap(feedRow.findViewById(R.id.contentTextView));
            return "想跟您的团，有时间表吗";
        });

        // The owner logs in after the comment, so the 消息 tab reads the new notice.
        FragmentActivity main = ownerOpensTheTab();
        View im = im(main);
        // image2 is the dot on the 评论 entry.
        Host.waitFor("the 评论 dot", () -> im.findViewById(R.id.image2).getVisibility() == View.VISIBLE);
        tap(im.findViewById(R.id.RelativeLayouts2));
        MassageTabActivity comments = Host.follow(main);
        View list = comments.findViewById(R.id.massage_recycle_view);
        // The message row is a view of the IMMassageTabItemAdapter class.
        Host.waitFor("the comment message", () -> row(list, IMMassageTabItemAdapter.class) != null);
        View row = row(list, IMMassageTabItemAdapter.class);
        // The row must name the commenter, the action, the post title and the comment text.
        assertTrue(Host.texts(row).containsAll(java.util.Arrays.asList(b[1], "评论了你", "带团日记", "想跟您的团，有时间表吗")));
        assertAuthorOpens(comments, row, b);

        tap(comments.findViewById(R.id.header_left)); // back: the tab asks for its dots again
        // The dot clearing after returning shows the message counted as read.
        Host.waitFor("the 评论 dot to go", () -> im.findViewById(R.id.image2).getVisibility() != View.VISIBLE);
    }

    @Test
    public void anotherUsersLikeOfMyPostReachesTheLikeEntries() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The like action returns null, so onTheNewestPost waits for the like on the server
        // instead of opening the post.
        String[] b = onTheNewestPost("13800940002", feedRow -> {
            tap(feedRow.findViewById(R.id.likeLinearLayout));
            return null;
        });

        FragmentActivity main = ownerOpensTheTab();
        View im = im(main);
        // image is the dot on the 点赞 entry.
        Host.waitFor("the 点赞 dot", () -> im.findViewById(R.id.image).getVisibility() == View.VISIBLE);
        // No comment was made in this test, so the 评论 dot stays INVISIBLE.
        assertEquals(View.INVISIBLE, im.findViewById(R.id.image2).getVisibility());
        tap(im.findViewById(R.id.RelativeLayouts));
        MassageTabXinActivity likes = Host.follow(main);
        View list = likes.findViewById(R.id.massage_recycle_view);
        Host.waitFor("the like message", () -> row(list, XinMassageTabItemAdapter.class) != null);
        View row = row(list, XinMassageTabItemAdapter.class);
        assertTrue(Host.texts(row).containsAll(java.util.Arrays.asList(b[1], "赞了您的动态")));
        assertAuthorOpens(likes, row, b);

        // The same like must also be listed under 我的 → 点赞.
        tap(main.findViewById(R.id.tab_text_4));
        tap(main.findViewById(R.id.dainzanlist));
        DIanZanActivity received = Host.follow(main);
        View all = received.findViewById(R.id.massage_recycle_view);
        Host.waitFor("the likes received", () -> row(all, XinMassageTabItemAdapter.class) != null);
        assertTrue(Host.texts(row(all, XinMassageTabItemAdapter.class)).containsAll(java.util.Arrays.asList(b[1], "赞了您的动态")));
    }

    /**
     * A second user logs in and, on the 推荐 feed's newest post (李老师讲故宫's 带团日记, a seed post), does what the action
     * does: it returns a comment to send on the post's page, or null. Returns that user's id and nickname.
     */
    private static String[] onTheNewestPost(String phone, java.util.function.Function<View, String> action) throws Exception {
        // The stored token is cleared before this account logs in.
        UserEntityUtils.getSharedPre().setUserToken(RuntimeEnvironment.getApplication(), null);
        Host.logIn(phone);
        // The actor's id and nickname, read before any screens start.
        String[] user = {UserEntityUtils.getSharedPre().getUserId(RuntimeEnvironment.getApplication()),
                UserEntityUtils.getSharedPre().getNickname(RuntimeEnvironment.getApplication())};
        FragmentActivity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        while (shadowOf(main).getNextStartedActivity() != null) ; // screens started before (the login's password page)
        tap(main.findViewById(R.id.home_pager_tab_2));
        // Page 1 of the home pager is the recommend feed.
        RecyclerView feed = FeedJobTest.feed(main, 1);
        Host.waitFor("the recommend list", () -> feed.getChildCount() > 0);
        // The server's first recommended post is taken to be the first feed row and must belong to
        // seed user 2, the owner who logs in later.
        RecommendBean post = RetrofitHelper.getRecommendList(0, 10).blockingFirst().getData().get(0);
        assertEquals("2", post.getUserId());
        String comment = action.apply(feed.getChildAt(0));
        // Null from the action means a like: the post details report state 1 once the like is
        // stored.
        if (comment == null) {
            Host.waitFor("the like", () -> RetrofitHelper.getDynamicDetails(post.getId()).blockingFirst().getData().getState() == 1);
        } else {
            Activity detail = Host.follow(main);
            TextView count = detail.findViewById(R.id.textpinglun);
            // The count text starts with "共 " only after the post's comments have loaded, so the
            // input is ready.
            Host.waitFor("the post's comments", () -> count.getText().toString().startsWith("共 "));
            EditText input = detail.findViewById(R.id.eEditText);
            input.setText(comment);
            // The IME search action is what sends the comment from the detail screen.
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The comment shows in the line1 area once the server accepted it.
            Host.waitFor("the comment", () -> Host.texts(detail.findViewById(R.id.line1)).contains(comment));
        }
        return user;
    }

    /** The post's owner (seed user 2) logs in and opens 消息. */
    private static FragmentActivity ownerOpensTheTab() throws Exception {
        // The seed account of user 2, owner of the post.
        Host.logIn("13800000002");
        FragmentActivity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        tap(main.findViewById(R.id.tab_text_3));
        return main;
    }

    /** The row's picture of the one who acted opens that user's page. */
    private static void assertAuthorOpens(Activity screen, View row, String[] user) {
        // The row's image is the actor's picture.
        tap(row.findViewById(R.id.image));
        YongHuActivity page = Host.follow(screen);
        // The page must be opened for the actor's id.
        assertEquals(user[0], page.getIntent().getStringExtra("id"));
        // The actor's nickname shows once that page has loaded.
        Host.waitFor("the user's page", () -> Host.texts(page.getWindow().getDecorView()).contains(user[1]));
    }

    private static View im(FragmentActivity main) {
        // Returns the view of the first FgIm among the activity's fragments.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof FgIm) return f.getView();
        throw new AssertionError("no 消息 tab");
    }

    private static View row(View root, Class<? extends View> type) {
        // Depth-first, root first: the first view of the class in layout order wins.
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        // No such view in this subtree.
        return null;
    }
}
