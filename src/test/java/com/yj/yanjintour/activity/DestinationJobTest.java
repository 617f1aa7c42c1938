package com.yj.yanjintour.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/** J06: destinations list areas and cities; a typed word finds a city, which opens its page. */
@RunWith(RobolectricTestRunner.class)
public class DestinationJobTest {

    /** The host's media: every file the app streams plays (a feed video a screen starts in the background too). */
    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(167000, 0));
    }

    @Test
    public void searchPicksCityAndOpensItsPage() throws Exception {
        Host.backend();
        MainActivity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_text_2).performClick();
        Host.waitFor("the 云游 tab", () -> main.findViewById(R.id.main_layout_click3) != null);
        main.findViewById(R.id.main_layout_click3).performClick();
        Activity destinations = Host.follow(main);
        View root = destinations.getWindow().getDecorView();
        Host.waitFor("the areas", () -> Host.texts(root).containsAll(List.of("国内", "海外", "浙江")));

        destinations.findViewById(R.id.sou_layout).performClick();
        Activity seek = Host.follow(destinations);
        Host.waitFor("the hot words", () -> Host.texts(seek.getWindow().getDecorView()).contains("故宫博物院"));
        ((EditText) seek.findViewById(R.id.edit_query)).setText("杭州");
        Host.waitFor("the match", () -> Host.texts(seek.findViewById(R.id.scrollView_linear)).contains("杭州市"));
        click(seek.findViewById(R.id.scrollView_linear), "杭州市");
        Activity city = Host.follow(main);
        Host.waitFor("the city page", () -> Host.texts(city.getWindow().getDecorView())
                .containsAll(List.of("杭州市", "上有天堂，下有苏杭。杭州以西湖闻名天下。", "灵隐寺")));
    }

    @Test
    public void wordWithNoMatchShowsEmptyView() throws Exception {
        Host.backend();
        Activity seek = Host.start(new Intent(RuntimeEnvironment.getApplication(), SeekActivity.class));
        Host.waitFor("the hot words", () -> Host.texts(seek.getWindow().getDecorView()).contains("故宫博物院"));
        ((EditText) seek.findViewById(R.id.edit_query)).setText("无此地名");
        android.view.ViewGroup results = seek.findViewById(R.id.scrollView_linear);
        Host.waitFor("the empty view", () -> results.getChildCount() == 1
                && results.getChildAt(0) instanceof com.yj.yanjintour.widget.EmptyView);
        assertTrue(results.isShown());
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
            return;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) click(group.getChildAt(i), text);
        }
    }
}
