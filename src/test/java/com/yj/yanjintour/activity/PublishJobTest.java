/*
 * Robolectric tests of publishing a post from the fifth tab and of the place picker. The first
 * test checks the empty-post toast, fills in title, text, two gallery photos and a topic,
 * publishes, finds the post in the server's feed and in my posts with a two-page photo pager, then
 * deletes it from my list and checks the server. The topic and place pickers are started for a
 * result, so each test starts the requested intent itself and hands the picker's result back with
 * receiveResult. The second test expects the place picker's search failure toast and no place
 * kept.
 */
package com.yj.yanjintour.activity;

import static com.yj.yanjintour.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Publishing a post with photos and a topic, finding it in my posts and the feed, deleting it. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobTest {

    /** The host's media: every file the app streams plays (the feed starts its first video by itself). */
    @Before
    public void media() {
        // Any source reports 60000 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }
    /**
     * The post text is both what is typed and the key for finding the post in the feed and in my
     * list.
     */
    private static final String TEXT = "雨后的西湖，断桥边人不多";
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void postWithPhotosAndTopicIsPublishedListedAndDeleted() throws Exception {
        Host.logIn("13800140021");
        // Places the two photos the gallery hands back when the add button's pick is answered.
        DevicePhotos.put("lake1.jpg", "lake2.jpg");
        Activity main = Host.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.tab_text_5));
        ReleaseActivity release = Host.follow(main);

        tap(release.findViewById(R.id.fabu));
        // Publishing with no content must stop with a toast and keep the screen open.
        assertEquals("请输入内容", Host.toast());
        assertFalse(release.isFinishing());

        ((TextView) release.findViewById(R.id.tiele)).setText("西湖");
        ((TextView) release.findViewById(R.id.conten)).setText(TEXT);
        tap(release.findViewById(R.id.image_add));
        // Answers the add button's request with two photos; the images row then holds exactly two
        // children.
        DevicePhotos.pick(release, 2);
        assertEquals(2, ((ViewGroup) release.findViewById(R.id.line1pare_images)).getChildCount());

        tap(release.findViewById(R.id.huati));
        // The topic screen was only asked for; starting its intent by hand gives the activity
        // whose result is passed back.
        ShadowActivity.IntentForResult asked = shadowOf(release).getNextStartedActivityForResult();
        HuatiClassifyActivity topics = Host.start(asked.intent);
        RecyclerView topicList = topics.findViewById(R.id.recyclerView);
        Host.waitFor("the topics", () -> topicList.getChildCount() > 0);
        // The first topic's first text with its "#" removed, so the check below can add the prefix
        // back.
        String topic = Host.texts(topicList.getChildAt(0)).get(0).replace("#", "").trim();
        tap(topicList.getChildAt(0));
        // Hands the topic screen's result code and intent back to the release screen as the system
        // would.
        shadowOf(release).receiveResult(asked.intent, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        assertEquals("#" + topic, ((TextView) release.findViewById(R.id.hauti)).getText().toString());

        tap(release.findViewById(R.id.fabu));
        // The screen finishes only once publishing completes.
        Host.waitFor("the publish", release::isFinishing);
        // Finishing starts ReleaseIngActivity.
        assertEquals(ReleaseIngActivity.class.getName(), shadowOf(release).getNextStartedActivity().getComponent().getClassName());
        RecommendBean inFeed = find(RetrofitHelper.getRecommendList(0, 10).blockingFirst().getData());
        // The URLs are comma-joined, so two photos give "a,b", which splits into two parts.
        assertEquals(2, inFeed.getUrl().split(",").length);

        Activity mine = Host.start(new Intent(app, MyDynamicActivity.class));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // My list shows the post once loaded.
        Host.waitFor("my post", () -> Host.texts(list).contains(TEXT));
        tap(list.getChildAt(0).findViewById(R.id.contentTextView));
        Activity detail = Host.follow(mine);
        ViewPager photos = detail.findViewById(R.id.imageViewPager);
        // The pager's adapter is set only after the post details arrive.
        Host.waitFor("the post's photos", () -> photos.getAdapter() != null);
        assertEquals(2, photos.getAdapter().getCount());
        assertEquals(View.VISIBLE, photos.getVisibility());
        // Delete goes through the row's button and then the popup's delete entry.
        tap(list.getChildAt(0).findViewById(R.id.deleteImageView));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete_text));
        Host.waitFor("the post gone", () -> !Host.texts(list).contains(TEXT));
        String me = UserEntityUtils.getSharedPre().getUserId(app);
        // After deletion the server holds no posts for this account.
        assertTrue(RetrofitHelper.myDynamics(me, "0", "10").blockingFirst().getData().isEmpty());
    }

    /**
     * The place picker: AMap's map engine (a native library) starts only on a GL surface, which this host never makes, so
     * the map stays blank; the picker centres on the last known place and asks AMap's POI search for places nearby, which
     * can't be reached (no network, no AMap key) — the app shows its own failure toast and the post keeps no place.
     */
    @Test
    public void placePickerShowsItsSearchFailureWhenAMapCannotBeReached() throws Exception {
        Host.logIn("13800410031");
        // Location permissions are granted up front so the picker runs its location code rather
        // than asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        Activity main = Host.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.tab_text_5));
        ReleaseActivity release = Host.follow(main);
        String noPlace = ((TextView) release.findViewById(R.id.weizhi)).getText().toString();
        tap(release.findViewById(R.id.weizhi));
        ShadowActivity.IntentForResult asked = shadowOf(release).getNextStartedActivityForResult();
        LocationMapActivity map = Host.start(asked.intent);
        // Waits for exactly the app's own search failure text.
        Host.waitFor("the search failure", () -> ShadowToast.getLatestToast() != null && "搜索失败，请检查网络".equals(Host.toast()));
        // No nearby places came back, so the result list is empty.
        assertEquals(0, ((RecyclerView) map.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        tap(map.findViewById(R.id.header_left));
        // Going back sets the picker's result, which is passed to the release screen like a real
        // return.
        shadowOf(release).receiveResult(asked.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The place text is unchanged from before the picker opened.
        assertEquals(noPlace, ((TextView) release.findViewById(R.id.weizhi)).getText().toString());
    }

    private static RecommendBean find(List<RecommendBean> posts) {
        // Finds the first post whose content equals the typed text; the error names the text when
        // none matches.
        for (RecommendBean post : posts) if (TEXT.equals(post.getContent())) return post;
        throw new AssertionError("not in the feed: " + TEXT);
    }
}
