/*
 * Robolectric tests drive the scenic spot screen for spot 1007 through its guide, intro,
 * nearby-spot, collection, map and player flows, checking visible texts, selection state, toasts
 * and the static MusicPlayer state. Almost every test begins with openSpot, which builds a real
 * PlayerService, registers its binder for bindService and only then starts MainActivity, so the
 * bind made on start reaches that instance. Screens load asynchronously, so each check polls with
 * Host.waitFor rather than asserting at once, and Host.follow picks up the screen a tap started.
 * Collection tests log in first, each with its own number, because collect and uncollect go to the
 * backend.
 */
package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.receiver.NotificationReceiver;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.services.PlayerService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A scenic spot's guide item plays through the player service and the mini player shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScenicGuideJobTest.SpeedMediaPlayer.class)
public class ScenicGuideJobTest {

    /** The host's media engine keeps the playback speed it is given (Robolectric's player has no PlaybackParams). */
    @Implements(MediaPlayer.class)
    public static class SpeedMediaPlayer extends ShadowMediaPlayer {
        /**
         * Starts at speed 1 so a read made before any set sees normal playback; the one-step speed
         * change checked in playerScreenAndNotificationControlTheGuide is expected to read 1.2
         * afterwards.
         */
        private PlaybackParams params = new PlaybackParams().setSpeed(1f);

        /**
         * Returns the object most recently stored by setPlaybackParams, so a speed set through the
         * media engine is what later reads report.
         */
        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        /**
         * Keeps the caller's object as given; nothing is validated, so a null here would be
         * returned by the next getPlaybackParams.
         */
        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    /** The host's media: every file the app streams plays (a feed video a screen starts in the background too). */
    @Before
    public void media() {
        // Robolectric's shadow player needs media info for each data source before it will prepare
        // it; this provider answers every source with a 167000 ms (167 s) duration and no
        // preparation delay, so any stream the app opens prepares and plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(167000, 0));
    }

    /** The spot's guide row (an album) plays that album's guide, and the mini player shows it. */
    @Test
    public void guideItemPlaysAndPlayerShowsIt() throws Exception {
        ScenicInfoActivity spot = openSpot();
        View root = spot.getWindow().getDecorView();
        DiscoverJobTest.clickText(root, "讲解");
        // The guide items arrive asynchronously after the 讲解 tab is chosen, so the click on the
        // item must wait until its text exists.
        Host.waitFor("the guide items", () -> Host.texts(root).contains("西湖十景的传说"));
        DiscoverJobTest.clickText(root, "西湖十景的传说");
        Host.waitFor("the guide to play", MusicPlayer::isPlaying);
        Host.waitFor("the mini player", () -> "断桥与白蛇传".equals(((TextView) spot.playView.findViewById(R.id.name)).getText().toString()));
        // Runs the main looper's pending tasks so that the row's selected state, applied after
        // playback starts, is in place before the assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // The row is two parents above the title text, and that row view carries the selected
        // flag.
        assertTrue(((View) DiscoverJobTest.find(root, "西湖十景的传说").getParent().getParent()).isSelected()); // its row is marked as playing
    }

    /** Starts the main screen (it binds the player service) and opens the spot 西湖 as its cards do. */
    private static ScenicInfoActivity openSpot() throws Exception {
        Host.backend();
        Application app = RuntimeEnvironment.getApplication();
        // the host's side: the service MainActivity binds
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class), service.onBind(null));
        Host.start(new Intent(app, MainActivity.class));

        // The spot is chosen by the id string 1007 in extra_data_string, and the wait below holds
        // until its name 西湖 is shown.
        ScenicInfoActivity spot = Host.start(new Intent(app, ScenicInfoActivity.class).putExtra("extra_data_string", "1007"));
        View root = spot.getWindow().getDecorView();
        Host.waitFor("the spot", () -> Host.texts(root).contains("西湖"));
        return spot;
    }

    /**
     * Playing an item from the full list both starts it and raises its play count on the backend
     * by exactly one.
     */
    @Test
    public void voiceListListsAllItemsAndPlaysOne() throws Exception {
        ScenicInfoActivity spot = openSpot();
        // Reads item 2014's play count before playing, so the later wait can compare against plays
        // + 1; for example, a count of 5 must become 6.
        int plays = Integer.parseInt(RetrofitHelper.getScenicInfoAPI("2014").blockingFirst().getData().getPlayCount());
        View listRoot = voiceList(spot).getWindow().getDecorView();
        DiscoverJobTest.clickText(listRoot, "苏堤春晓");
        Host.waitFor("the item to play", () -> MusicPlayer.isPlaying() && "苏堤春晓".equals(MusicPlayer.getPlayinfo().getAudioName()));
        Host.waitFor("the play counted", () -> Integer.parseInt(RetrofitHelper.getScenicInfoAPI("2014").blockingFirst().getData().getPlayCount()) == plays + 1);
    }

    /** The spot's 讲解 section opens the list of all its items, which shows them. */
    private static Activity voiceList(ScenicInfoActivity spot) {
        View root = spot.getWindow().getDecorView();
        DiscoverJobTest.clickText(root, "讲解");
        // The sendlist view only exists once the 讲解 section has been built, so tapping before this
        // wait would fail on a null view.
        Host.waitFor("the guide section", () -> root.findViewById(R.id.sendlist) != null);
        Host.tap(root.findViewById(R.id.sendlist));
        Activity list = Host.follow(spot);
        // All four item names must be present; containsAll ignores their order.
        Host.waitFor("all the items", () -> Host.texts(list.getWindow().getDecorView()).containsAll(List.of("西湖概览", "断桥残雪", "苏堤春晓", "雷峰塔")));
        return list;
    }

    /**
     * The intro screen shows its header and text in order, and the nearby spots appear sorted by
     * ascending distance; tapping one opens it and closes the current spot.
     */
    @Test
    public void introAndNearbySpotsByDistance() throws Exception {
        ScenicInfoActivity spot = openSpot();
        View root = spot.getWindow().getDecorView();
        DiscoverJobTest.clickText(root, "简介");
        Host.waitFor("the intro section", () -> root.findViewById(R.id.info_tishi1) != null);
        Host.tap(root.findViewById(R.id.info_tishi1));
        Activity intro = Host.follow(spot);
        // Only the first three texts are compared, in screen order: the back label, the title and
        // the intro text.
        assertEquals(List.of("返回", "景区介绍", "西湖三面环山，湖光山色，西湖十景闻名天下，是世界文化遗产。"),
                Host.texts(intro.getWindow().getDecorView()).subList(0, 3));

        DiscoverJobTest.clickText(root, "评价");
        // Nearby spots fill four fixed slots; waiting on the last slot having children makes sure
        // all four are populated before they are read.
        Host.waitFor("the nearby spots", () -> root.findViewById(R.id.RelativeLayout4) != null && ((ViewGroup) root.findViewById(R.id.RelativeLayout4)).getChildCount() > 0);
        List<String> nearby = new ArrayList<>();
        for (int id : new int[]{R.id.RelativeLayout1, R.id.RelativeLayout2, R.id.RelativeLayout3, R.id.RelativeLayout4}) {
            nearby.add(((TextView) root.findViewById(id).findViewById(R.id.text)).getText() + " " + ((TextView) root.findViewById(id).findViewById(R.id.textdis)).getText());
        }
        // The expected order is ascending by distance: 4.75 < 169.35 < 170.00 < 1119.88 km.
        assertEquals(List.of("灵隐寺 4.75km", "外滩 169.35km", "东方明珠 170.00km", "秦始皇兵马俑 1119.88km"), nearby);
        Host.tap(((ViewGroup) root.findViewById(R.id.RelativeLayout1)).getChildAt(0));
        Activity other = Host.follow(spot);
        Host.waitFor("the nearby spot", () -> Host.texts(other.getWindow().getDecorView()).contains("灵隐寺"));
        // Opening a nearby spot finishes this spot's screen instead of stacking a second one on
        // top of it.
        assertTrue(spot.isFinishing());
    }

    /**
     * The star toggles: the first tap collects and selects it, the second uncollects and clears
     * it, and 我的收藏 reflects each state.
     */
    @Test
    public void collectShowsInMyCollectionAndUncollectRemovesIt() throws Exception {
        Host.logIn("13800920001");
        ScenicInfoActivity spot = openSpot();
        View star = spot.getWindow().getDecorView().findViewById(R.id.shoucang);
        Host.tap(star);
        Host.waitFor("the collect", () -> "收藏成功".equals(Host.toast()));
        assertTrue(star.isSelected());
        // With one collected spot the list shows its title, that spot and then the end footer.
        assertEquals(List.of("我的收藏", "西湖", "没有更多了"), Host.texts(myCollection().getWindow().getDecorView()).subList(0, 3));

        Host.tap(star);
        Host.waitFor("the uncollect", () -> "取消收藏成功".equals(Host.toast()));
        assertFalse(star.isSelected());
        // After uncollecting, the empty-state text follows the title directly.
        assertEquals(List.of("我的收藏", "还没有收藏，去逛逛"), Host.texts(myCollection().getWindow().getDecorView()).subList(0, 2));
    }

    /**
     * Pressing delete after checking and then unchecking the only item removes nothing.
     */
    @Test
    public void deletingWithNothingCheckedKeepsTheCollection() throws Exception {
        Host.logIn("13800920002");
        View star = openSpot().getWindow().getDecorView().findViewById(R.id.shoucang);
        Host.tap(star);
        Host.waitFor("the collect", () -> "收藏成功".equals(Host.toast()));
        Activity list = myCollection();
        ViewGroup rows = list.findViewById(R.id.rv_service);
        Host.tap(list.findViewById(R.id.list_botton_vi)); // edit, check the spot, leave editing, edit again
        // Only CollectItem children are tapped, so views in the list that are not collection rows
        // are skipped.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (rows.getChildAt(i) instanceof com.yj.yanjintour.adapter.model.CollectItem) Host.tap(rows.getChildAt(i));
        Host.tap(list.findViewById(R.id.list_botton_go));
        Host.tap(list.findViewById(R.id.list_botton_vi));
        Host.tap(list.findViewById(R.id.button)); // nothing is checked now
        // The spot is still listed, so delete with no checked rows removed nothing.
        assertTrue(Host.texts(list.getWindow().getDecorView()).contains("西湖"));
    }

    /** 我的 -> 我的收藏, once it has loaded. */
    private static Activity myCollection() {
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Host.tap(main.findViewById(R.id.tab_text_4));
        Host.tap(main.findViewById(R.id.my_collection));
        Activity list = Host.follow(main);
        // Which end text appears depends on whether the collection has items, so either one marks
        // the list as loaded.
        Host.waitFor("my collection", () -> Host.texts(list.getWindow().getDecorView()).stream().anyMatch(t -> t.equals("没有更多了") || t.equals("还没有收藏，去逛逛")));
        return list;
    }

    /**
     * The spot's map: AMapActivity starts and loads the spot's POIs, but AMap's map engine (a native library started
     * from a GL surface, which this host never makes) draws nothing. A fence's touch-point broadcast, as AMap's
     * GeoFenceClient would send on entering a POI, plays its guide through PlayerService; AMap's POI search and
     * location can't be reached, so the app shows its own messages.
     */
    @Test
    public void mapLoadsPoisAndTouchPointPlaysTheirGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted before the map screen starts, so it proceeds with
        // loading instead of stopping at a permission request.
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        ScenicInfoActivity spot = openSpot();
        View root = spot.getWindow().getDecorView();
        DiscoverJobTest.clickText(root, "简介");
        Host.waitFor("the intro section", () -> root.findViewById(R.id.info_tishi1) != null);
        Host.tap(root.findViewById(R.id.map));
        AMapActivity map = Host.follow(spot);
        // The first category becoming selected is the sign that the POIs have arrived.
        Host.waitFor("the POIs", () -> ((ViewGroup) map.findViewById(R.id.buttonPanel)).getChildAt(0).isSelected());
        assertEquals("西湖", ((TextView) map.findViewById(R.id.content_text)).getText().toString());

        // A broadcast with customId 2014 reaches the map's fence receiver just as a fence entry
        // would, and the guide for that POI, 苏堤春晓, should start.
        app.sendBroadcast(new Intent(AMapActivity.GEOFENCE_BROADCAST_ACTION).putExtra("customId", "2014"));
        Host.waitFor("the POI's guide to play", () -> MusicPlayer.isPlaying() && "苏堤春晓".equals(MusicPlayer.getPlayinfo().getAudioName()));

        Host.tap(map.findViewById(R.id.location_image));
        // Read without waiting: the GPS message is shown directly by the tap.
        assertEquals("请打开您的GPS", Host.toast());
        Host.tap(((ViewGroup) map.findViewById(R.id.buttonPanel)).getChildAt(1));
        // The category tap starts a POI search, and its failure toast arrives later, so this one
        // is polled.
        Host.waitFor("the search failure", () -> "服务异常".equals(Host.toast()));
    }

    /**
     * The guide markers' category, tapped before the POIs came (the server knows no such spot), leaves the map empty;
     * the closed map no longer takes the fences' broadcasts.
     */
    @Test
    public void guideCategoryTappedBeforeThePoisCameLeavesTheMapEmpty() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        Host.backend();
        ScenicInfoBean.ScenicBean unknown = new ScenicInfoBean.ScenicBean();
        unknown.setId("9999");
        Bundle extras = new Bundle();
        extras.putSerializable("extra_data_Serializable", unknown);
        // setup() takes the screen through create, start and resume; the bean with id 9999 travels
        // as a Serializable extra under extra_data_Serializable.
        ActivityController<AMapActivity> shown = Robolectric.buildActivity(AMapActivity.class, new Intent(app, AMapActivity.class).putExtras(extras)).setup();
        AMapActivity map = shown.get();
        // The server's refusal must come first, so the later category tap happens with no POIs
        // loaded.
        Host.waitFor("the server's answer", () -> "景区不存在".equals(Host.toast()));
        ViewGroup categories = map.findViewById(R.id.buttonPanel);
        Host.tap(categories.getChildAt(0));
        assertTrue(categories.getChildAt(0).isSelected());
        shown.pause().stop().destroy();
        // After destroy no receiver is left registered for the fence action, so later fence
        // broadcasts reach no closed map.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(AMapActivity.GEOFENCE_BROADCAST_ACTION)).isEmpty());
    }

    /** Ten collected spots fill the first page of 我的收藏; the push at its end asks for the next page, not the first again. */
    @Test
    public void aFullPageOfCollectionsLoadsTheNextPageNotTheFirstAgain() throws Exception {
        Host.logIn("13800920003");
        // Ten collections through the API, ids 1001 to 1010, are enough to fill a full first page.
        for (int id = 1001; id <= 1010; id++) RetrofitHelper.collection(String.valueOf(id)).blockingFirst();
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Host.tap(main.findViewById(R.id.tab_text_4));
        Host.tap(main.findViewById(R.id.my_collection));
        Activity list = Host.follow(main);
        RecyclerView rows = list.findViewById(R.id.rv_service);
        Host.waitFor("the first page", () -> rows.getAdapter().getItemCount() >= 10);
        int shown = rows.getAdapter().getItemCount();
        // Scrolling to the last row and dragging upward by 300 px triggers the load-more request
        // at the list's end.
        rows.scrollToPosition(shown - 1);
        LibraryPartsTest.drag(rows, -300);
        Host.waitFor("the next page", () -> rows.getAdapter().getItemCount() > shown);
        // A next page that is empty adds only the footer: 10 rows become 11. Reloading the first
        // page would add its ten rows again instead.
        assertEquals(shown + 1, rows.getAdapter().getItemCount()); // the footer 没有更多了, no row twice
    }

    /**
     * The player screen and the notification broadcasts both pause, resume and skip the guide that
     * is already playing, and they change its speed and show its list.
     */
    @Test
    public void playerScreenAndNotificationControlTheGuide() throws Exception {
        // the spot's first item plays from its list; the spot's mini player opens the player screen
        ScenicInfoActivity spot = openSpot();
        DiscoverJobTest.clickText(voiceList(spot).getWindow().getDecorView(), "西湖概览");
        Host.waitFor("the mini player", () -> "西湖概览".equals(((TextView) spot.playView.findViewById(R.id.name)).getText().toString()));
        Application app = RuntimeEnvironment.getApplication();
        // Tapping the mini player's name opens the player screen for the current item.
        spot.playView.findViewById(R.id.name).performClick();
        PlayerAcivity player = Host.follow(spot);
        Host.waitFor("the item", () -> Host.texts(player.getWindow().getDecorView()).contains("西湖概览"));

        player.findViewById(R.id.play_comtent).performClick();
        Host.waitFor("the pause", () -> !MusicPlayer.isPlaying());
        player.findViewById(R.id.play_comtent).performClick();
        Host.waitFor("the resume", MusicPlayer::isPlaying);
        player.findViewById(R.id.play_right).performClick();
        Host.waitFor("the next item", () -> Host.texts(player.getWindow().getDecorView()).contains("断桥残雪"));
        Host.waitFor("the next item to play", MusicPlayer::isPlaying);
        player.findViewById(R.id.playpingl).performClick();
        // One press of playpingl moves the speed from 1 to 1.2, and the speed kept by the media
        // engine shadow lets this read see the new value.
        Host.waitFor("the faster speed", () -> MusicPlayer.getSpeed() == 1.2f);
        player.findViewById(R.id.playList).performClick();
        // The play list is a PopupWindow rather than a screen, so it is read from the latest popup
        // the shadow application recorded.
        PopupWindow list = shadowOf(app).getLatestPopupWindow();
        Host.waitFor("the play list", () -> list.isShowing() && Host.texts(list.getContentView()).containsAll(List.of("西湖概览", "断桥残雪")));

        // the notification's buttons: the broadcasts widget/PlayNotification's PendingIntents carry
        app.sendBroadcast(new Intent().setAction(NotificationReceiver.NOTIFIATION_APP_PAUSEMUSIC));
        Host.waitFor("the pause from the notification", () -> !MusicPlayer.isPlaying());
        // The same pause action is sent twice: the first pauses and the second resumes, so it
        // works as a toggle.
        app.sendBroadcast(new Intent().setAction(NotificationReceiver.NOTIFIATION_APP_PAUSEMUSIC));
        Host.waitFor("the resume from the notification", MusicPlayer::isPlaying);
        app.sendBroadcast(new Intent().setAction(NotificationReceiver.NOTIFIATION_APP_NEXTMUSIC));
        // After play_right moved playback to 断桥残雪, the notification's next action must move the
        // player's position on to 2.
        Host.waitFor("the next from the notification", () -> MusicPlayer.position() == 2);
    }
}
