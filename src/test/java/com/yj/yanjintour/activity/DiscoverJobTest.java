/*
 * Four Robolectric tests drive MainActivity's 云游 tab and the screens it leads to, and also start
 * XinWenActivity and JinPaiSeekActivity directly. They wait with Host.waitFor for text or views
 * that load later, take each new screen with Host.follow from the one that opened it, and check
 * titles, row texts and the URL a WebView last loaded. clickText and find locate visible text and
 * tap it as a finger would; CommentJobTest and DestinationJobTest use clickText too. tagged finds
 * a banner page by its view tag.
 */
package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.fragment.XinWenViewPagerItemFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/**
 * The 云游 tab shows the banner (its ad slot loads no ad), the season's picks, the commentators and daily
 * listening, with the server's activity popup; a daily item opens its page. 更多 opens this month's picks, and a pick its
 * spot; the daily-listen banner opens its item with the listeners' comments, and its 更多 all of them.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobTest {

    /** The host's media: every file the app streams plays (a feed video a screen starts in the background too). */
    @Before
    public void media() {
        // Media sources all report 167000 ms of playback and are prepared without delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(167000, 0));
    }

    @Test
    public void discoverTabLeadsToDailyListening() throws Exception {
        Host.backend();
        MainActivity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_text_2).performClick();
        View root = main.getWindow().getDecorView();
        Host.waitFor("the 云游 sections", () -> Host.texts(root).containsAll(List.of("杭州", "春游西湖正当时", "故宫的猫")));
        // The popup is read from the application's latest popup window and must still be showing.
        Host.waitFor("the activity popup", () -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });

        // huanyipi opens the daily listening list.
        main.findViewById(R.id.huanyipi).performClick();
        Activity list = Host.follow(main);
        Host.waitFor("the daily list", () -> Host.texts(list.getWindow().getDecorView()).containsAll(List.of("故宫的猫", "兵马俑的颜色")));
        clickText(list.getWindow().getDecorView(), "兵马俑的颜色");
        Activity page = Host.follow(list);
        assertEquals("兵马俑的颜色", ((TextView) page.findViewById(R.id.content_text)).getText().toString());
        // The expected URL is the yanjintour.host system property with share/listen/3 appended
        // directly, so the property must end where that path can follow on.
        assertEquals(System.getProperty("yanjintour.host") + "share/listen/3", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void newsPagesAndCommentatorSearch() throws Exception {
        Host.logIn("13800510001");
        XinWenActivity news = Host.start(new Intent(RuntimeEnvironment.getApplication(), XinWenActivity.class));
        // The wait needs both tab labels and a resumed XinWenViewPagerItemFragment, so a page has
        // to be live, not only titled.
        Host.waitFor("the news pages", () -> Host.texts(news.getWindow().getDecorView()).containsAll(List.of("热点", "健康"))
                && news.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof XinWenViewPagerItemFragment && f.isResumed()));

        Activity seek = Host.start(new Intent(RuntimeEnvironment.getApplication(), JinPaiSeekActivity.class));
        ((EditText) seek.findViewById(R.id.edit_query)).setText("李老师");
        // The wait holds until 故宫李老师 is listed and 西湖小鹿 is not, so a list that was never filtered
        // fails.
        Host.waitFor("the match alone", () -> {
            List<String> rows = Host.texts(seek.findViewById(R.id.RecyclerView));
            return rows.contains("故宫李老师") && !rows.contains("西湖小鹿");
        });
        clickText(seek.findViewById(R.id.RecyclerView), "故宫李老师");
        Activity home = Host.follow(seek);
        Host.waitFor("the commentator's page", () -> Host.texts(home.getWindow().getDecorView()).contains("故宫李老师"));
    }

    @Test
    public void monthlyPicksOpenTheSpot() throws Exception {
        Host.backend();
        MainActivity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_text_2).performClick();
        Host.waitFor("the 云游 sections", () -> Host.texts(main.getWindow().getDecorView()).contains("春游西湖正当时"));
        // button on the 云游 tab opens this month's picks.
        Host.tap(main.findViewById(R.id.button));
        Activity month = Host.follow(main);
        assertEquals("本月推荐", ((TextView) month.findViewById(R.id.content_text)).getText().toString());
        RecyclerView picks = month.findViewById(R.id.mRecyclerView);
        Host.waitFor("the picks", () -> picks.getChildCount() > 0);
        // The first row's text2 is read only after the wait has seen at least one row laid out.
        String pick = ((TextView) picks.getChildAt(0).findViewById(R.id.text2)).getText().toString();
        clickText(picks, pick);
        Activity spot = Host.follow(month);
        // The spot page must show the same name as the pick that was tapped.
        Host.waitFor("the spot", () -> Host.texts(spot.getWindow().getDecorView()).contains(pick));
    }

    @Test
    public void dailyListenBannerShowsItsItemAndComments() throws Exception {
        Host.backend();
        MainActivity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_text_2).performClick();
        Host.waitFor("the 云游 sections", () -> Host.texts(main.getWindow().getDecorView()).contains("春游西湖正当时"));
        View head = main.findViewById(R.id.huanyipi);
        while (head.findViewById(R.id.viewpager) == null) head = (View) head.getParent();
        // The banner is taken from the nearest ancestor of huanyipi that holds a viewpager, found
        // by the loop just above.
        ViewPager banner = head.findViewById(R.id.viewpager);
        banner.setCurrentItem(3); // swiped to the fourth banner: the daily-listen one
        // tagged compares with equals against the Integer 3, so the page view must carry that
        // boxed tag.
        Host.tap(tagged(banner, 3));
        Activity listen = Host.follow(main);
        View root = listen.getWindow().getDecorView();
        Host.waitFor("the item", () -> Host.texts(root).contains("故宫的猫"));
        // The item's page is the first child of recyView, a WebView.
        WebView page = (WebView) ((RecyclerView) listen.findViewById(R.id.recyView)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(System.getProperty("yanjintour.host") + "share/listen/1", url);
        shadowOf(page).getWebViewClient().onPageFinished(page, url); // the web engine has the page
        // The comments are waited for only after onPageFinished has been delivered.
        Host.waitFor("the listeners' comments", () -> Host.texts(root).containsAll(List.of("原来故宫还有猫！", "下次去找找看")));
        Host.tap(listen.findViewById(R.id.gengduo));
        Activity comments = Host.follow(listen);
        RecyclerView all = comments.findViewById(R.id.travel_recyclerview);
        // Exactly two comments must be in the adapter, and the newer text must be on screen.
        Host.waitFor("all its comments", () -> all.getAdapter().getItemCount() == 2 && Host.texts(all).contains("下次去找找看")); // the newest shows first
        // Logging in here, with the comment list already up, sets the login before 写评论 is tapped.
        Host.logIn("13800050101");
        while (shadowOf(comments).getNextStartedActivity() != null) ;
        Host.tap(comments.findViewById(R.id.button)); // 写评论 checks the login, as the daily listen's own does: no spot form
        // The loop above drained every earlier start, so null here means the tap started no
        // activity.
        assertNull(shadowOf(comments).getNextStartedActivity());
    }

    /** The view under the given one that holds the tag. */
    private static View tagged(View view, Object tag) {
        // A view with a null tag never matches, because equals is called on the given tag.
        if (tag.equals(view.getTag())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tagged(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown text as a user does: the tap lands on the nearest clickable view holding it. */
    static void clickText(View root, String text) {
        // A missing text fails the test at once, before any parent is climbed.
        View view = find(root, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on screen");
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The click goes to the view itself or the nearest ancestor with an OnClickListener, as a
        // tap on a label inside a clickable row would.
        view.performClick();
    }

    static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Text must match exactly, and the first match in depth-first child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
