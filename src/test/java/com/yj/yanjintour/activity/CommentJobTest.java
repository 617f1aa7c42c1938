/*
 * Two Robolectric tests open one spot's page, select its 评价 section, open the comment form, send a
 * comment and then look for it on the spot page, in the full comment list and through
 * RetrofitHelper.inCommentListApi. The first test sends a rated text comment after a blank one is
 * refused. The second waits for MainActivity to set up OSSUtils, then attaches two photos that
 * DevicePhotos put on the device. Each step waits with Host.waitFor for text or views that load
 * later, and each new screen is taken with Host.follow from the activity that opened it.
 */
package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.OSSUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/** A visitor's comment on a scenic spot shows on the spot's page and in its comment list; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class CommentJobTest {

    /** The host's media: every file the app streams plays (a feed video a screen starts in the background too). */
    @Before
    public void media() {
        // Any media source reports a duration of 167000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(167000, 0));
    }

    @Test
    public void commentShowsOnSpotAndInList() throws Exception {
        Host.logIn("13800150801");
        ScenicInfoActivity spot = Host.start(new Intent(RuntimeEnvironment.getApplication(), ScenicInfoActivity.class)
                .putExtra("extra_data_string", "1007"));
        View root = spot.getWindow().getDecorView();
        Host.waitFor("the spot", () -> Host.texts(root).contains("西湖"));
        DiscoverJobTest.clickText(root, "评价");
        // Waiting for a comment already on the server shows the section has loaded before the form
        // is opened.
        Host.waitFor("the spot's comments", () -> Host.texts(root).contains("西湖四季都美，春天最佳。"));

        root.findViewById(R.id.button).performClick();
        Activity form = Host.follow(spot);
        EditText text = form.findViewById(R.id.editText);
        // Three spaces count as empty, so the form must show only the 请输入评语 toast and stay open.
        text.setText("   ");
        form.findViewById(R.id.add_submit).performClick();
        assertEquals(List.of("请输入评语"), Host.texts(ShadowToast.getLatestToast().getView()));
        assertFalse(form.isFinishing());

        ((ViewGroup) form.findViewById(R.id.line1pare)).getChildAt(3).performClick();
        // The click just above, on child index 3 of line1pare (its fourth child), sets the rating
        // that the last assertion reads as 4.
        text.setText("湖边骑行很舒服，讲解也好听。");
        // Running pending main-looper tasks lets the rating tap and the text change settle before
        // submit.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.add_submit).performClick();
        // The form finishing is the sign that the send went through.
        Host.waitFor("the comment to be sent", form::isFinishing);
        Host.follow(form);

        // 评价 is selected again on the spot page, which is still open, so that its section shows
        // the new comment.
        DiscoverJobTest.clickText(root, "评价");
        Host.waitFor("the new comment on the spot", () -> Host.texts(root).contains("湖边骑行很舒服，讲解也好听。"));
        root.findViewById(R.id.gengduo).performClick();
        Activity list = Host.follow(spot);
        Host.waitFor("the comment list", () -> Host.texts(list.getWindow().getDecorView()).contains("湖边骑行很舒服，讲解也好听。"));
        // blockingFirst waits for the API's first emission, and get(0) expects the comment just
        // sent to be the first entry for this spot.
        ScenicInfoBean.SceniccommentBean.CommentsBean sent = RetrofitHelper.inCommentListApi("1007", "0", "10").blockingFirst().getData().get(0);
        assertEquals("湖边骑行很舒服，讲解也好听。", sent.getCommentContent());
        assertEquals(4, sent.getStar());
    }

    @Test
    public void commentWithPhotosShowsThemOnSpotAndInList() throws Exception {
        Host.logIn("13800920801");
        DevicePhotos.put("lake1.jpg", "lake2.jpg");
        Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The upload needs the token MainActivity asks for, so the spot page is opened only after
        // OSSUtils reports it is set up.
        Host.waitFor("the upload token the main screen asks for", OSSUtils::isInitOSS);
        ScenicInfoActivity spot = Host.start(new Intent(RuntimeEnvironment.getApplication(), ScenicInfoActivity.class)
                .putExtra("extra_data_string", "1007"));
        View root = spot.getWindow().getDecorView();
        Host.waitFor("the spot", () -> Host.texts(root).contains("西湖"));
        DiscoverJobTest.clickText(root, "评价");
        // The button exists only once the 评价 section is built, so it is looked up inside the wait.
        Host.waitFor("the comment button", () -> root.findViewById(R.id.button) != null);
        Host.tap(root.findViewById(R.id.button));
        Activity form = Host.follow(spot);
        Host.tap(form.findViewById(R.id.image_add));
        // Two photos are ticked, matching the two files put on the device.
        DevicePhotos.pick(form, 2);
        ((EditText) form.findViewById(R.id.editText)).setText("断桥的雪景，拍了两张。");
        Host.tap(form.findViewById(R.id.add_submit));
        Host.waitFor("the comment to be sent", form::isFinishing);
        Host.follow(form);

        // The pictures field holds comma-separated URLs, so two entries mean both photos were
        // stored.
        String[] urls = RetrofitHelper.inCommentListApi("1007", "0", "10").blockingFirst().getData().get(0).getPictures().split(",");
        assertEquals(2, urls.length);
        // Reading from the second URL checks that the upload can be fetched: read returns -1 only
        // at the end of the stream, so an empty file fails.
        try (InputStream in = new URL(urls[1]).openStream()) {
            assertTrue(in.read() >= 0);
        }
        DiscoverJobTest.clickText(root, "评价");
        Host.waitFor("the comment on the spot", () -> Host.texts(root).contains("断桥的雪景，拍了两张。"));
        // The first row of appraise_list must show exactly two visible photo cells.
        assertEquals(2, photos(((ViewGroup) root.findViewById(R.id.appraise_list)).getChildAt(0)));
        Host.tap(root.findViewById(R.id.gengduo));
        Activity list = Host.follow(spot);
        RecyclerView rows = list.findViewById(R.id.travel_recyclerview);
        Host.waitFor("the comment list", () -> Host.texts(rows).contains("断桥的雪景，拍了两张。"));
        // Every row that holds the text is checked, so a duplicate row with a different photo
        // count also fails.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Host.texts(rows.getChildAt(i)).contains("断桥的雪景，拍了两张。")) assertEquals(2, photos(rows.getChildAt(i)));
        }
    }

    /** The photo cells a comment row shows. */
    private static int photos(View row) {
        // Cells that are GONE or INVISIBLE are not counted: a linear with three cells, one of them
        // GONE, gives 2.
        ViewGroup cells = row.findViewById(R.id.linear);
        int shown = 0;
        for (int i = 0; i < cells.getChildCount(); i++) if (cells.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        return shown;
    }
}
