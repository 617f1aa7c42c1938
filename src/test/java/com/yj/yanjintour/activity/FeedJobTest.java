package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.fragment.FgNewHome;
import com.yj.yanjintour.fragment.FgRecommend;
import com.yj.yanjintour.network.RetrofitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J03: the 首页 feed — liking, collecting, following, and a post's detail with its comments. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void recommendFeedLikesCollectsFollowsAndCommentsOnAPost() throws Exception {
        Host.logIn("13800140031");
        FragmentActivity main = Host.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.home_pager_tab_2));
        RecyclerView feed = feed(main, 1);
        Host.waitFor("the recommend list", () -> feed.getChildCount() > 0);
        RecommendBean first = RetrofitHelper.getRecommendList(0, 10).blockingFirst().getData().get(0);
        View row = feed.getChildAt(0);
        assertEquals(first.getContent(), ((TextView) row.findViewById(R.id.contentTextView)).getText().toString());
        int likes = Integer.parseInt(first.getLikes());
        int collections = Integer.parseInt(first.getCollectionNumber());

        tap(row.findViewById(R.id.likeLinearLayout));
        Host.waitFor("the like", () -> text(feed.getChildAt(0), R.id.likeNumberTextView).equals(String.valueOf(likes + 1)));
        tap(feed.getChildAt(0).findViewById(R.id.shoucangLinearLayout));
        Host.waitFor("the collection", () -> text(feed.getChildAt(0), R.id.shoucangNumberTextView).equals(String.valueOf(collections + 1)));
        tap(feed.getChildAt(0).findViewById(R.id.followTextView));
        Host.waitFor("the follow", () -> text(feed.getChildAt(0), R.id.followTextView).equals("已关注"));
        RecommendBean held = RetrofitHelper.getDynamicDetails(first.getId()).blockingFirst().getData();
        assertEquals(String.valueOf(likes + 1), held.getLikes());
        assertEquals(1, held.getState());
        assertEquals(0, held.getCollectiontatus()); // 0: collected by me
        assertNotEquals("0", held.getIsAttention());

        tap(feed.getChildAt(0).findViewById(R.id.contentTextView));
        Activity detail = Host.follow(main);
        TextView count = detail.findViewById(R.id.textpinglun);
        Host.waitFor("the post and its comments", () -> count.getText().toString().startsWith("共 "));
        String before = count.getText().toString();
        EditText input = detail.findViewById(R.id.eEditText);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, count.getText().toString());
        int n = Integer.parseInt(before.replaceAll("\\D", ""));
        input.setText("红墙白雪，拍得真好");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.waitFor("the comment", () -> count.getText().toString().equals("共 " + (n + 1) + " 条评论"));
        ViewGroup comments = detail.findViewById(R.id.line1);
        assertEquals(true, Host.texts(comments).contains("红墙白雪，拍得真好"));
    }

    /** The list of the 首页 page of the given type (0 follow, 1 recommend, 2 video). */
    static RecyclerView feed(FragmentActivity main, int type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof FgNewHome)) continue;
            for (Fragment page : f.getChildFragmentManager().getFragments()) {
                if (page instanceof FgRecommend && page.getArguments().getInt("type") == type) {
                    return page.getView().findViewById(R.id.recyclerView);
                }
            }
        }
        throw new AssertionError("no 首页 page of type " + type);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
