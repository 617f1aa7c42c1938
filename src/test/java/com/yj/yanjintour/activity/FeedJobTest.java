/*
 * Drives the home screen's recommend and video pages under Robolectric and checks each visible
 * change against what RetrofitHelper reads back from the backend. The first test likes, collects
 * and follows the first recommend post. It then opens that post's detail and adds a comment and
 * two replies, tracking the "共 N 条评论" counter. The second test goes from a post's topic label to
 * the topic centre and a topic's posts, then opens a video post and checks that the played address
 * is served. Both tests log in, start MainActivity, tap and poll through Host, and reach a page's
 * list inside the nested fragments through feed().
 */
package com.yj.yanjintour.activity;

import static com.yj.yanjintour.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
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

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.fragment.FgNewHome;
import com.yj.yanjintour.fragment.FgRecommend;
import com.yj.yanjintour.network.RetrofitHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** The 首页 feed — liking, collecting, following, and a post's detail with its comments. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobTest {

    /** The host's media: every file the app streams plays (the feed starts its first video by itself). */
    @Before
    public void media() {
        // Gives every source a 60000 ms duration and zero preparation delay, so any video a screen
        // starts can prepare and play rather than fail.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }
    /**
     * Application context used as the base of each Intent these tests start.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void recommendFeedLikesCollectsFollowsAndCommentsOnAPost() throws Exception {
        Host.logIn("13800140031");
        FragmentActivity main = Host.start(new Intent(app, MainActivity.class));
        // The second home tab shows the page that feed(main, 1) then finds by its type argument.
        tap(main.findViewById(R.id.home_pager_tab_2));
        RecyclerView feed = feed(main, 1);
        // The list loads asynchronously; the wait ends as soon as a first row is laid out.
        Host.waitFor("the recommend list", () -> feed.getChildCount() > 0);
        // Reads the same first page from the backend before any tap, so its counts are the
        // baseline for the +1 checks below.
        RecommendBean first = RetrofitHelper.getRecommendList(0, 10).blockingFirst().getData().get(0);
        View row = feed.getChildAt(0);
        assertEquals(first.getContent(), ((TextView) row.findViewById(R.id.contentTextView)).getText().toString());
        // Counts come as strings; a non-numeric value makes parseInt throw and fails the test
        // here.
        int likes = Integer.parseInt(first.getLikes());
        int collections = Integer.parseInt(first.getCollectionNumber());

        tap(row.findViewById(R.id.likeLinearLayout));
        // Each check re-reads the view at position 0 rather than row, so it follows whatever view
        // holds that position after the update; for example 12 likes must show as "13".
        Host.waitFor("the like", () -> text(feed.getChildAt(0), R.id.likeNumberTextView).equals(String.valueOf(likes + 1)));
        tap(feed.getChildAt(0).findViewById(R.id.shoucangLinearLayout));
        Host.waitFor("the collection", () -> text(feed.getChildAt(0), R.id.shoucangNumberTextView).equals(String.valueOf(collections + 1)));
        tap(feed.getChildAt(0).findViewById(R.id.followTextView));
        Host.waitFor("the follow", () -> text(feed.getChildAt(0), R.id.followTextView).equals("已关注"));
        // Reads the post back from the server so the three taps are checked as stored, not only as
        // shown.
        RecommendBean held = RetrofitHelper.getDynamicDetails(first.getId()).blockingFirst().getData();
        assertEquals(String.valueOf(likes + 1), held.getLikes());
        assertEquals(1, held.getState());
        assertEquals(0, held.getCollectiontatus()); // 0: collected by me
        assertNotEquals("0", held.getIsAttention());

        // Tapping the post text opens its detail; Host.follow yields the activity started from
        // main.
        tap(feed.getChildAt(0).findViewById(R.id.contentTextView));
        Activity detail = Host.follow(main);
        TextView count = detail.findViewById(R.id.textpinglun);
        // The counter only gains its "共 " prefix once loaded, so that prefix is the readiness
        // signal.
        Host.waitFor("the post and its comments", () -> count.getText().toString().startsWith("共 "));
        String before = count.getText().toString();
        EditText input = detail.findViewById(R.id.eEditText);
        // Sends with an empty box; idling the looper first lets any reaction run before the
        // counter is compared unchanged.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, count.getText().toString());
        // Strips every non-digit, so "共 5 条评论" gives 5.
        int n = Integer.parseInt(before.replaceAll("\\D", ""));
        input.setText("红墙白雪，拍得真好");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A posted comment raises the total by one, e.g. 5 becomes "共 6 条评论".
        Host.waitFor("the comment", () -> count.getText().toString().equals("共 " + (n + 1) + " 条评论"));
        ViewGroup comments = detail.findViewById(R.id.line1);
        assertEquals(true, Host.texts(comments).contains("红墙白雪，拍得真好"));

        // Tapping the new comment opens a reply popup, read as the application's latest popup
        // window.
        tapComment(comments, "红墙白雪，拍得真好");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText reply = popup.findViewById(R.id.edit);
        reply.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // an empty reply is not sent
        // An unsent reply shows as the popup still being open.
        assertEquals(true, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        reply.setText("同感，雪后最美");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.waitFor("the reply under the comment", () -> Host.texts(comments).contains("同感，雪后最美"));
        // Replies count toward the same total, so one comment plus one reply gives n + 2.
        assertEquals("共 " + (n + 2) + " 条评论", count.getText().toString());

        // a second reply: the comment now carries two, the first inline and the next below it
        tapComment(comments, "红墙白雪，拍得真好");
        // The edit box is looked up again in the latest popup after the new tap rather than reused
        // from the first popup.
        reply = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.edit);
        reply.setText("再补一句：早去人少");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // containsAll requires both replies on screen at the same time.
        Host.waitFor("both replies under the comment", () -> Host.texts(comments).containsAll(List.of("同感，雪后最美", "再补一句：早去人少")));
        assertEquals("共 " + (n + 3) + " 条评论", count.getText().toString());
    }

    @Test
    public void topicsListTheirPostsAndAVideoPostOpens() throws Exception {
        Host.logIn("13800410011");
        FragmentActivity main = Host.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.home_pager_tab_2));
        RecyclerView feed = feed(main, 1);
        Host.waitFor("the recommend list", () -> feed.getChildCount() > 0);
        View topicLabel = null;
        // Walks the laid-out rows from the top and stops at the first whose topic label is
        // visible.
        for (int i = 0; topicLabel == null; i++) {
            View label = feed.getChildAt(i).findViewById(R.id.huati1);
            if (label.getVisibility() == View.VISIBLE) topicLabel = label;
        }
        tap(topicLabel);
        Activity fromPost = Host.follow(main);
        // The zhongxin view of the screen opened from the topic label leads to the topic centre
        // and its hot topics.
        tap(fromPost.findViewById(R.id.zhongxin));
        Activity centre = Host.follow(fromPost);
        RecyclerView topics = centre.findViewById(R.id.recyclerView);
        Host.waitFor("the hot topics", () -> topics.getChildCount() > 0);
        tap(topics.getChildAt(0));
        Activity topic = Host.follow(centre);
        List<String> posts = new ArrayList<>();
        // Expected posts come from the backend for the id the topic screen was started with, first
        // page of ten, with an empty second argument.
        for (RecommendBean post : RetrofitHelper.getRelatedTopicDynamic(topic.getIntent().getStringExtra("id"), "", 0, 10).blockingFirst().getData()) {
            posts.add(post.getContent());
        }
        // Without this, containsAll on an empty list would pass without anything shown.
        assertNotEquals(0, posts.size());
        Host.waitFor("the topic's posts " + posts, () -> Host.texts(topic.getWindow().getDecorView()).containsAll(posts));

        tap(main.findViewById(R.id.home_pager_tab_3));
        // The third tab's list is the video page, type 2 in feed().
        RecyclerView videos = feed(main, 2);
        Host.waitFor("the video list", () -> videos.getChildCount() > 0);
        String video = text(videos.getChildAt(0), R.id.contentTextView);
        tap(videos.getChildAt(0).findViewById(R.id.contentTextView));
        Activity player = Host.follow(main);
        assertEquals(VideoDetailActivity.class, player.getClass());
        Host.waitFor("the video post", () -> Host.texts(player.getWindow().getDecorView()).contains(video));
        // Playback depends on media() letting the streamed source prepare.
        Host.waitFor("the video to play", GSYVideoManager.instance()::isPlaying);
        // the player plays the post's Address: a file the server has
        String played = RetrofitHelper.getDynamicDetails(player.getIntent().getStringExtra("id")).blockingFirst().getData().getAddress();
        // Reading one byte shows the address is served; an empty body returns -1 and fails.
        try (InputStream in = new URL(played).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    /** The list of the 首页 page of the given type (0 follow, 1 recommend, 2 video). */
    static RecyclerView feed(FragmentActivity main, int type) {
        // Home pages sit in FgNewHome's child fragment manager, so the search goes two levels deep
        // and matches the "type" argument.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof FgNewHome)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (page instanceof FgRecommend && page.getArguments().getInt("type") == type) {
                    return page.getView().findViewById(R.id.recyclerView);
                }
            }
        }
        // A missing page becomes a test failure instead of a null list handed to the caller.
        throw new AssertionError("no 首页 page of type " + type);
    }

    /** Taps the comment row that holds the text, as a user does to reply to it. */
    private static void tapComment(ViewGroup comments, String text) {
        // Keeps the last matching child, so with two matches the lower row is tapped; no match
        // leaves row null and the tap line throws.
        View row = null;
        for (int i = 0; i < comments.getChildCount(); i++) {
            if (Host.texts(comments.getChildAt(i)).contains(text)) row = comments.getChildAt(i);
        }
        // The tap targets the comment_content view inside the row, not the row itself.
        tap(row.findViewById(R.id.comment_content));
    }

    /**
     * Casts without a check, so the id must name a TextView inside the row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

}
