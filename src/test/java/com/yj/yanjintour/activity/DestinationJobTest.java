/*
 * Four Robolectric tests walk the destination screens, reached from MainActivity's 云游 tab or from
 * SeekActivity started directly. Two tests cover the area lists and the search, including a word
 * that matches nothing. The two album tests share cityAlbum, which logs in, seeds device photos
 * and opens the 杭州 city album. contribute then runs the photo picker by hand, feeds its result
 * back, submits from the add page and returns the thanks page, after which sharedBy counts the
 * user's photos in the reopened album.
 */
package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.UserEntityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Collections;
import java.util.List;

import me.iwf.photopicker.PhotoPickerActivity;

/**
 * Destinations list areas and cities; a typed word finds a city, which opens its page. The city's album and a
 * spot's album take a user's photos, which then show in them.
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationJobTest {

    /** The host's media: every file the app streams plays (a feed video a screen starts in the background too). */
    @Before
    public void media() {
        // Every media source reports a 167000 ms duration and is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(167000, 0));
    }

    @Test
    public void searchPicksCityAndOpensItsPage() throws Exception {
        // Host.backend is used here without a login, while the album tests log in through
        // cityAlbum.
        Host.backend();
        MainActivity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_text_2).performClick();
        // main_layout_click3 belongs to the 云游 tab's content, so it is looked up only after it
        // exists.
        Host.waitFor("the 云游 tab", () -> main.findViewById(R.id.main_layout_click3) != null);
        main.findViewById(R.id.main_layout_click3).performClick();
        Activity destinations = Host.follow(main);
        View root = destinations.getWindow().getDecorView();
        Host.waitFor("the areas", () -> Host.texts(root).containsAll(List.of("国内", "海外", "浙江", "日本")));
        // The wanted fragment is the one whose extra_data_int argument is 1; the -1 default keeps
        // out fragments without that key, and get() throws NoSuchElementException if none matches.
        Fragment abroad = ((FragmentActivity) destinations).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("extra_data_int", -1) == 1).findFirst().get();
        assertEquals("日本", Host.texts(abroad.getView().findViewById(R.id.recyViewlist)).get(0)); // 海外 leads with its own area

        destinations.findViewById(R.id.sou_layout).performClick();
        Activity seek = Host.follow(destinations);
        // The hot words show that the search screen has loaded before a word is typed.
        Host.waitFor("the hot words", () -> Host.texts(seek.getWindow().getDecorView()).contains("故宫博物院"));
        ((EditText) seek.findViewById(R.id.edit_query)).setText("杭州");
        Host.waitFor("the match", () -> Host.texts(seek.findViewById(R.id.scrollView_linear)).contains("杭州市"));
        // click taps every TextView under the results that reads exactly 杭州市, not only the first.
        click(seek.findViewById(R.id.scrollView_linear), "杭州市");
        // The city page is taken from what main started, not from seek.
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
        // Exactly one child, an EmptyView, must take the place of the results; a leftover row
        // would keep the count above 1.
        Host.waitFor("the empty view", () -> results.getChildCount() == 1
                && results.getChildAt(0) instanceof com.yj.yanjintour.widget.EmptyView);
        // isShown also needs every ancestor to be visible, so a hidden results container fails.
        assertTrue(results.isShown());
    }

    @Test
    public void cityAlbumTakesPhotosThatThenShow() throws Exception {
        Activity album = cityAlbum("13800910001");
        // The album title, the official count 2张 and the spot names must all be present before
        // text1 is tapped.
        Host.waitFor("the city album", () -> Host.texts(album.getWindow().getDecorView()).containsAll(List.of("杭州市图集", "2张", "西湖", "灵隐寺")));
        Host.tap(album.findViewById(R.id.text1));
        Activity list = Host.follow(album);
        Host.waitFor("the official photos", () -> Host.texts(list.findViewById(R.id.mRecyclerView)).contains("2张"));

        // Two device photos are sent to the album whose add page names 杭州市.
        Activity thanks = contribute(list, "杭州市", 2);
        assertEquals("您的图片将在城市相册里展示", ((TextView) thanks.findViewById(R.id.mTextCtent)).getText().toString());
        // text1 is tapped again on the album to open a fresh photo list, one that can hold the new
        // photos.
        Host.tap(album.findViewById(R.id.text1));
        // The user's nickname with a leading @ must appear once for each photo sent, so two photos
        // give a count of 2.
        assertEquals(2, sharedBy(Host.follow(album), "@" + UserEntityUtils.getSharedPre().getNickname(album)));
    }

    @Test
    public void spotAlbumTakesAPhotoThatThenShows() throws Exception {
        Activity album = cityAlbum("13800910002");
        Host.waitFor("the spots", () -> Host.texts(album.getWindow().getDecorView()).contains("西湖"));
        // 西湖 is searched for only inside linear2, so a 西湖 elsewhere on the album screen is not
        // tapped.
        DiscoverJobTest.clickText(album.findViewById(R.id.linear2), "西湖");
        Activity spot = Host.follow(album);
        assertEquals("西湖景区", ((TextView) spot.findViewById(R.id.content_text)).getText().toString());
        // The spot album shows 3张 official photos before anything is uploaded.
        Host.waitFor("the official photos", () -> Host.texts(spot.findViewById(R.id.mRecyclerView)).contains("3张"));

        Activity thanks = contribute(spot, "西湖", 1);
        assertEquals("您的图片将在景区相册里展示", ((TextView) thanks.findViewById(R.id.mTextCtent)).getText().toString());
        // 西湖 is opened again from the city album, which gives a new spot album to count in.
        DiscoverJobTest.clickText(album.findViewById(R.id.linear2), "西湖");
        // One photo was sent, so one @nickname label is expected.
        assertEquals(1, sharedBy(Host.follow(album), "@" + UserEntityUtils.getSharedPre().getNickname(album)));
    }

    /** Logged in, the 云游 tab's 杭州 card opens the city page, whose 图集 opens the city's album. */
    private static Activity cityAlbum(String phone) throws Exception {
        Host.logIn(phone);
        // The photos are seeded before MainActivity starts, so the picker opened later can list
        // them.
        DevicePhotos.put("lake1.jpg", "lake2.jpg");
        MainActivity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_text_2).performClick();
        // 春游西湖正当时 marks the 云游 picks as loaded, after which the 杭州 card can be tapped.
        Host.waitFor("the season's picks", () -> Host.texts(main.getWindow().getDecorView()).contains("春游西湖正当时"));
        DiscoverJobTest.clickText(main.getWindow().getDecorView(), "杭州");
        Activity city = Host.follow(main);
        // tuji is null until the page's layout holds it, so the wait checks for it together with
        // the city name.
        Host.waitFor("the city page", () -> city.findViewById(R.id.tuji) != null && Host.texts(city.getWindow().getDecorView()).contains("杭州市"));
        Host.tap(city.findViewById(R.id.tuji));
        return Host.follow(city);
    }

    /** 上传 on an album: ticks photos in the picker, sends them from AddImageActivity and returns the thanks page. */
    private static Activity contribute(Activity album, String place, int count) {
        // The tap is expected to start the picker for a result; Robolectric only records that
        // request, and the request is read back here.
        Host.tap(album.findViewById(R.id.button));
        ShadowActivity.IntentForResult asked = shadowOf(album).getNextStartedActivityForResult();
        // The recorded intent builds a real picker, taken through create, start and resume so that
        // its grid is filled.
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, asked.intent).setup().get();
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        // i walks the grid positions while picked counts the photos ticked: with the camera cell
        // at 0 and count 2, positions 1 and 2 are clicked. count must not be more than the photos
        // in the grid.
        for (int i = 0, picked = 0; picked < count; i++) {
            if (grid.getAdapter().getItem(i) == null) continue; // the camera cell
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            picked++;
        }
        // If ticking has not already finished the picker, its 完成 label is tapped so it ends with a
        // result.
        if (!picker.isFinishing()) click(picker.getWindow().getDecorView(), "完成");
        // The picker's result code and intent are handed back to the album as the answer to its
        // request.
        shadowOf(album).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Activity add = Host.follow(album);
        // The add page must name the place and hold one child in line1pare_images for each picked
        // photo.
        assertEquals(place, ((TextView) add.findViewById(R.id.name)).getText().toString());
        assertEquals(count, ((ViewGroup) add.findViewById(R.id.line1pare_images)).getChildCount());
        Host.tap(add.findViewById(R.id.add_submit));
        // The add page finishing marks the upload as done; the page it then started is the thanks
        // page.
        Host.waitFor("the photos sent", add::isFinishing);
        return Host.follow(add);
    }

    /** How many shared photos the album shows under the name. */
    private static int sharedBy(Activity album, String name) {
        RecyclerView shared = album.findViewById(R.id.recyView);
        // Waiting for the name first keeps the count from being taken before the list has loaded.
        Host.waitFor("the shared photos", () -> Host.texts(shared).contains(name));
        // frequency counts exact matches only, so a longer text that contains the name is not
        // counted.
        return Collections.frequency(Host.texts(shared), name);
    }

    /**
     * Depth-first search that starts at view itself and returns the first view of the type in
     * child order, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Unlike find, this does not stop at a match in one branch: every TextView with exactly this
     * text is clicked, but the children of a matching view are not searched.
     */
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
