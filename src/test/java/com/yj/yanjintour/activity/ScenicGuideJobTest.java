package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.services.PlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** J07: a scenic spot's guide item plays through the player service and the mini player shows it. */
@RunWith(RobolectricTestRunner.class)
public class ScenicGuideJobTest {

    /** The host's media: every file the app streams plays (a feed video a screen starts in the background too). */
    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(167000, 0));
    }

    @Test
    public void guideItemPlaysAndPlayerShowsIt() throws Exception {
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
    }
}
