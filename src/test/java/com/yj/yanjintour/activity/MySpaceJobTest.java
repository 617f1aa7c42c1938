/*
 * Robolectric tests drive the 我的 tab and the screens it opens through Host's logIn, start, follow,
 * tap and waitFor helpers, then compare the screens with what RetrofitHelper reads back from the
 * server. The first test edits name, the second menu entry's popup choice, a dialog and the area
 * through the profile screen, then reads the saved user from the server. The second sets up
 * follows between two accounts, a collection and a comment, then opens each 我的 list and waits for
 * the server's rows to appear. The third checks the toast for an empty identity form, then submits
 * it with two gallery photos and fetches both stored image URLs. Host.logIn switches the current
 * account, so every API call acts as whichever phone logged in last.
 */
package com.yj.yanjintour.activity;

import static com.yj.yanjintour.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.FenSiBean;
import com.yj.yanjintour.bean.HeadLineBean;
import com.yj.yanjintour.bean.database.IdentityBean;
import com.yj.yanjintour.bean.PointOrCollMesBean;
import com.yj.yanjintour.bean.database.CollectBean;
import com.yj.yanjintour.bean.database.CommentBean;
import com.yj.yanjintour.bean.database.UserBean;
import com.yj.yanjintour.network.ApiConstants;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** My space — the 我的 tab, my page, and editing my profile. */
@RunWith(RobolectricTestRunner.class)
public class MySpaceJobTest {

    /** The host's media: every file the app streams plays (the feed starts its first video by itself). */
    @Before
    public void media() {
        // Each stream reports a 60000 ms duration and no preparation delay, so the shadow player
        // has media info for whatever source the feed's first video uses.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }
    /**
     * Used to build intents and to read the logged-in user's stored id and nickname from
     * preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void profileShowsAndEditsPersist() throws Exception {
        // After login the stored preferences hold this account's id and nickname, which the checks
        // below read.
        Host.logIn("13800140001");
        Activity main = Host.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.tab_text_4));
        TextView name = main.findViewById(R.id.head_view_text);
        // The header only matches the stored nickname once the profile has loaded, so the later
        // taps act on a filled screen.
        Host.waitFor("my profile", () -> name.getText().toString().equals(UserEntityUtils.getSharedPre().getNickname(app)));
        assertEquals("编辑个人资料", ((TextView) main.findViewById(R.id.head_view_textw)).getText().toString());
        // A freshly registered account is expected to show "0" in texts3.
        assertEquals("0", ((TextView) main.findViewById(R.id.texts3)).getText().toString());

        // Tapping the header name opens the user's own page; Host.follow takes the activity that
        // main started.
        tap(name);
        HomePagerActivity home = Host.follow(main);
        Host.waitFor("my page", () -> home.findViewById(R.id.ser) != null);
        tap(home.findViewById(R.id.ser));
        UserInfoActivity info = Host.follow(home);

        tap(info.findViewById(R.id.my_info_menu_layout1));
        // The name editor saves on its button and returns to the profile screen, which the next
        // taps use again.
        UserInfoNameActivity nameEdit = Host.follow(info);
        ((EditText) nameEdit.findViewById(R.id.editText)).setText("山水行者");
        tap(nameEdit.findViewById(R.id.button));
        tap(info.findViewById(R.id.my_info_menu_layout2));
        // The second entry of the popup that layout2 opens is the choice that is later expected as
        // 女 on screen and as sex 2 on the server.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text2));
        tap(info.findViewById(R.id.my_info_menu_layout3));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("女", ((TextView) info.findViewById(R.id.xingbie)).getText().toString());
        tap(info.findViewById(R.id.my_info_menu_layout4));
        // The area picker is confirmed without scrolling, so its initial selection decides the
        // area that is asserted next.
        clickText(ShadowDialog.getLatestDialog(), "确定"); // the picker opens on the first province's first city
        assertEquals("北京市", ((TextView) info.findViewById(R.id.weizhi)).getText().toString());
        tap(info.findViewById(R.id.button));
        // The profile screen finishes only after the save, so the server read below sees the new
        // values.
        Host.waitFor("the save", info::isFinishing);

        // Reads the user back by id straight from the server, independent of what the screens
        // show.
        UserBean saved = RetrofitHelper.preservationUserdevice(UserEntityUtils.getSharedPre().getUserId(app)).blockingFirst().getData();
        assertEquals("山水行者", saved.getNickName());
        assertEquals(Integer.valueOf(2), saved.getSex());
        assertEquals("北京市", saved.getLiveArea());
        // The birthday is only required to be non-empty; the message shows the value if the check
        // fails.
        assertTrue(saved.getBirthday(), saved.getBirthday() != null && !saved.getBirthday().isEmpty());
        // The header of 我的 picks up the new name after returning from the profile screens.
        Host.waitFor("the new name on 我的", () -> name.getText().toString().equals("山水行者"));
    }

    @Test
    public void myListsShowWhatTheServerHolds() throws Exception {
        Host.logIn("13800410001");
        // Account A: its id is the page the second account follows below.
        String me = UserEntityUtils.getSharedPre().getUserId(app);
        // following no one yet, 关注 shows the recommended users' pictures
        ViewGroup recommended = Host.start(new Intent(app, GuanZhuActivity.class)).findViewById(R.id.header_recycler);
        // A has no follows yet, so the recommended users' row must be shown and filled.
        Host.waitFor("the recommended users", () -> recommended.isShown() && recommended.getChildCount() > 0);
        Host.logIn("13800410002");
        // Account B follows A on A's page, then A logs back in and follows B, so B appears in both
        // A's follow list and A's fan list.
        String fan = UserEntityUtils.getSharedPre().getUserId(app);
        followOnTheirPage(me);
        Host.logIn("13800410001");
        followOnTheirPage(fan);
        // a scenic spot collected and commented on with a photo (the scenic screens' own calls)
        RetrofitHelper.collection("1001").blockingFirst();
        RetrofitHelper.inCommentApi("1001", "角楼的夕阳很美", "5", ApiConstants.AIP_HOST + "static/comment/1.jpg").blockingFirst();

        FragmentActivity main = Host.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.home_pager_tab_2));
        // Page 1 of the home pager is the recommend feed; the first row's collect button is tapped
        // so the collection list below is not empty.
        RecyclerView feed = FeedJobTest.feed(main, 1);
        Host.waitFor("the recommend list", () -> feed.getChildCount() > 0);
        tap(feed.getChildAt(0).findViewById(R.id.shoucangLinearLayout));
        // Polls the server until the tap's collection is stored.
        Host.waitFor("the collection", () -> !RetrofitHelper.myCollections(0, 10).blockingFirst().getData().isEmpty());
        tap(main.findViewById(R.id.tab_text_4));

        // B's nickname as the server holds it, the text expected in both lists.
        String fanName = RetrofitHelper.preservationUserdevice(fan).blockingFirst().getData().getNickName();
        // listed waits until every server row is on screen and returns the server rows, so
        // contains checks the server's data once the screen has shown it.
        assertTrue(listed(main, R.id.gunazhu, names(RetrofitHelper.myFos().blockingFirst().getData(), FenSiBean::getNickName)).contains(fanName));
        assertTrue(listed(main, R.id.fensilist, names(RetrofitHelper.myFans().blockingFirst().getData(), FenSiBean::getNickName)).contains(fanName));
        // Only the wait inside listed checks this list; its rows are not asserted further.
        listed(main, R.id.shoucanglisT, names(RetrofitHelper.myCollections(0, 10).blockingFirst().getData(), PointOrCollMesBean::getContent));
        // The collection of spot 1001 is expected to show under that spot's name.
        assertTrue(listed(main, R.id.my_collection, names(RetrofitHelper.mineController(0).blockingFirst().getData(), CollectBean::getSName)).contains("故宫博物院"));
        assertTrue(listed(main, R.id.my_comment, names(RetrofitHelper.mineControllerList(0, "10").blockingFirst().getData(), CommentBean::getCommentContent)).contains("角楼的夕阳很美"));
        // listed passes at once for an empty list, so the headlines are separately required to be
        // non-empty.
        assertFalse(listed(main, R.id.headLineLayout, names(RetrofitHelper.ljHeadlines().blockingFirst().getData(), HeadLineBean::getActivityName)).isEmpty());
    }

    @Test
    public void identitySubmitsIdPhotosAndRefusesAnEmptyForm() throws Exception {
        Host.logIn("13800410003");
        // Places the two photos the gallery hands back when the ID card sides are picked.
        DevicePhotos.put("idfront.jpg", "idback.jpg");
        Host.start(new Intent(app, MainActivity.class)); // the app's main screen runs (it starts the upload client)
        UserInfoActivity info = Host.start(new Intent(app, UserInfoActivity.class));
        tap(info.findViewById(R.id.my_info_menu_layout12));
        IdentityAuthenticationActivity id = Host.follow(info);
        tap(id.findViewById(R.id.btn_submit_click));
        // Submitting with no fields filled must stop at the first missing-field toast.
        assertEquals("请输入姓名", Host.toast());

        ((EditText) id.findViewById(R.id.real_name)).setText("王晓雨");
        ((EditText) id.findViewById(R.id.id_card_code)).setText("11010519491231002X");
        // Each side goes through the popup's gallery entry; see pickFromGallery.
        pickFromGallery(id, R.id.id_card_front, "idfront.jpg");
        pickFromGallery(id, R.id.back_of_id_card, "idback.jpg");
        tap(id.findViewById(R.id.btn_submit_click));
        // The form closes only after the upload and submission finish.
        Host.waitFor("the submission", id::isFinishing);
        assertEquals("您的身份认证信息已提交,请耐心等待审核", Host.toast());

        // Reads the stored identity record from the server for the current account.
        IdentityBean held = RetrofitHelper.selectById().blockingFirst().getData();
        assertEquals("王晓雨", held.getFullName());
        for (String url : new String[]{held.getIdentityNumberJustImg(), held.getIdentityNumberbackImg()}) {
            try (InputStream in = new URL(url).openStream()) {
                // A first byte of at least 0 means each stored image URL serves content.
                assertTrue(in.read() >= 0);
            }
        }
    }

    /** Taps an ID card side, takes 从相册中选取 and hands back the photo as the gallery does. */
    private static void pickFromGallery(Activity screen, int side, String photo) {
        // Tapping a card side opens the popup whose text2 entry is the gallery choice.
        tap(screen.findViewById(side));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text2));
        // The popup must have asked for a result with ACTION_PICK; the shadow records it instead
        // of starting a gallery.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        // Answers that request as a gallery would, with the placed photo as data.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, DevicePhotos.picked(photo));
        View card = screen.findViewById(side);
        // The card shows the photo once its background is a decoded BitmapDrawable.
        Host.waitFor("the photo on the card", () -> card.getBackground() instanceof android.graphics.drawable.BitmapDrawable);
    }

    /** Opens the user's page as a post's author name opens it, and taps 关注. */
    private static void followOnTheirPage(String userId) {
        // The page takes the user id from the "id" extra, as it does when opened from a post's
        // author name.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), YongHuActivity.class).putExtra("id", userId);
        Activity them = Host.start(page);
        View follow = them.findViewById(R.id.recordVoiceLayout);
        TextView name = them.findViewById(R.id.head_view_text);
        // A non-empty name means the page has loaded before the follow button is tapped.
        Host.waitFor("their page", () -> name.length() > 0);
        tap(follow);
        // The follow button hides itself once the follow succeeds, which is the signal that the
        // server stored it.
        Host.waitFor("the follow", () -> follow.getVisibility() == View.GONE);
    }

    /** Taps the entry on 我的 and waits until the list it opens shows each of the server's rows; returns them. */
    private static List<String> listed(Activity main, int entry, List<String> rows) {
        tap(main.findViewById(entry));
        Activity list = Host.follow(main);
        // The failure message names the list screen and the expected rows; containsAll lets the
        // screen show other text as well.
        Host.waitFor(list.getClass().getSimpleName() + " showing " + rows,
                () -> Host.texts(list.getWindow().getDecorView()).containsAll(rows));
        // Returns the server's rows, not the screen's texts.
        return rows;
    }

    private static <T> List<String> names(List<T> rows, Function<T, String> name) {
        List<String> names = new ArrayList<>();
        // Keeps the server order; one entry per row.
        for (T row : rows) names.add(name.apply(row));
        return names;
    }

    private static void clickText(Dialog dialog, String text) {
        // Searches the dialog's whole view tree for a view whose text equals the label exactly.
        View found = find(dialog.getWindow().getDecorView(), text);
        // On a miss the error lists every text in the dialog, to show what was there instead.
        if (found == null) throw new AssertionError("no " + text + " in " + Host.texts(dialog.getWindow().getDecorView()));
        tap(found);
    }

    /** A tap as a user makes it: ButterKnife takes one click per main-loop pass, so the loop runs first. */

    private static View find(View view, String text) {
        // Exact text match, whether or not the view is visible.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Depth-first in child order, so the first match in layout order wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // No match in this subtree.
        return null;
    }
}
