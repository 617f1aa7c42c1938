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
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.receiver.NotificationReceiver;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.services.PlayerService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/** J07: a scenic spot's guide item plays through the player service and the mini player shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScenicGuideJobTest.SpeedMediaPlayer.class)
public class ScenicGuideJobTest {

    /** The host's media engine keeps the playback speed it is given (Robolectric's player has no PlaybackParams). */
    @Implements(MediaPlayer.class)
    public static class SpeedMediaPlayer extends ShadowMediaPlayer {
        private PlaybackParams params = new PlaybackParams().setSpeed(1f);

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    /** The host's media: every file the app streams plays (a feed video a screen starts in the background too). */
    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(167000, 0));
    }

    @Test
    public void guideItemPlaysAndPlayerShowsIt() throws Exception {
        playGuideItem();
    }

    /** Opens the spot, plays its guide item and waits for the mini player to show it. */
    private static ScenicInfoActivity playGuideItem() throws Exception {
        Host.backend();
        Application app = RuntimeEnvironment.getApplication();
        // the host's side: the service MainActivity binds
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class), service.onBind(null));
        Host.start(new Intent(app, MainActivity.class));

        ScenicInfoActivity spot = Host.start(new Intent(app, ScenicInfoActivity.class).putExtra("extra_data_string", "1007"));
        View root = spot.getWindow().getDecorView();
        Host.waitFor("the spot", () -> Host.texts(root).contains("西湖"));
        DiscoverJobTest.clickText(root, "讲解");
        Host.waitFor("the guide items", () -> Host.texts(root).contains("西湖十景的传说"));
        DiscoverJobTest.clickText(root, "西湖十景的传说");
        Host.waitFor("the guide to play", MusicPlayer::isPlaying);
        Host.waitFor("the mini player", () -> "西湖概览".equals(((TextView) spot.playView.findViewById(R.id.name)).getText().toString()));
        return spot;
    }

    @Test
    public void playerScreenAndNotificationControlTheGuide() throws Exception {
        // the spot's guide plays as above; the mini player opens the player screen
        ScenicInfoActivity spot = playGuideItem();
        Application app = RuntimeEnvironment.getApplication();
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
        Host.waitFor("the faster speed", () -> MusicPlayer.getSpeed() == 1.2f);
        player.findViewById(R.id.playList).performClick();
        PopupWindow list = shadowOf(app).getLatestPopupWindow();
        Host.waitFor("the play list", () -> list.isShowing() && Host.texts(list.getContentView()).containsAll(List.of("西湖概览", "断桥残雪")));

        // the notification's buttons: the broadcasts widget/PlayNotification's PendingIntents carry
        app.sendBroadcast(new Intent().setAction(NotificationReceiver.NOTIFIATION_APP_PAUSEMUSIC));
        Host.waitFor("the pause from the notification", () -> !MusicPlayer.isPlaying());
        app.sendBroadcast(new Intent().setAction(NotificationReceiver.NOTIFIATION_APP_PAUSEMUSIC));
        Host.waitFor("the resume from the notification", MusicPlayer::isPlaying);
        app.sendBroadcast(new Intent().setAction(NotificationReceiver.NOTIFIATION_APP_NEXTMUSIC));
        Host.waitFor("the next from the notification", () -> MusicPlayer.position() == 2);
    }

}
