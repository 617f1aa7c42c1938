/*
 * Exercises the 我想要 suggestion forms and the 意见反馈 feedback screen, checking each submission on
 * screen and in what the backend stores. A tile opens its form through form(), which also checks
 * that submit starts disabled. sendsAndThanks() then taps submit, waits for the form to finish and
 * checks that AddImageOkActivity was started next. Stored rows are read back with
 * ServerHeld.values from the BackendServer that Host.backend returns, by table and column, and
 * photos to pick are placed with DevicePhotos.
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

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.WantToImageParentView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import backend.BackendServer;
import backend.ServerHeld;

/** Suggestions through 我想要 and the 意见反馈 form. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    /** The host's media: every file the app streams plays (the feed starts its first video by itself). */
    @Before
    public void media() {
        // Every streamed source gets a 60000 ms length and no preparation delay, so media a screen
        // starts can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void suggestionEndsOnThanksAndShowsOnTheWall() throws Exception {
        Host.logIn("13800140011");
        Activity iWant = Host.start(new Intent(app, IWantToActivity.class));
        Activity form = form(iWant, R.id.click_iamge1); // 加景点: the city and the spot's name; no description
        ((EditText) form.findViewById(R.id.real_name)).setText("北京怀柔");
        ((EditText) form.findViewById(R.id.real_name2)).setText("青龙峡");
        // Submitting finishes the form on success, which the wait below watches.
        tap(form.findViewById(R.id.add_submit));
        Host.waitFor("the thanks page", form::isFinishing);
        // Drains started intents until AddImageOkActivity; if it never comes,
        // getNextStartedActivity returns null and next.getComponent() throws.
        Intent next;
        do next = shadowOf(form).getNextStartedActivity(); // a new user is also asked to set a password
        while (!next.getComponent().getClassName().equals(AddImageOkActivity.class.getName()));
        // The shadow only records the intent, so the thanks screen is started by hand from it.
        Activity ok = Host.start(next);
        assertEquals("感谢您的分享，我们将尽力做好！", ((TextView) ok.findViewById(R.id.mTextCtent)).getText().toString());

        Activity wall = Host.start(new Intent(app, IWantToListActivity.class));
        // toString() turns the texts into one string, so the label may sit inside a longer text
        // where contains on the collection would need an exact element.
        Host.waitFor("the wall", () -> Host.texts(wall.getWindow().getDecorView()).toString().contains("加景点 : 北京怀柔-青龙峡"));
    }

    @Test
    public void feedbackSendsTextContactAndPhotosAndRefusesAnEmptyForm() throws Exception {
        Host.logIn("13800140012");
        // The server handle is taken up front to read the stored report after sending.
        BackendServer server = Host.backend();
        // Two photos are placed for the picker opened after the image_add tap.
        DevicePhotos.put("feedback1.jpg", "feedback2.jpg");
        Activity main = Host.start(new Intent(app, MainActivity.class));
        // The 我的 tab, then its feedback entry.
        tap(main.findViewById(R.id.tab_text_4));
        tap(main.findViewById(R.id.line1pare2));
        FeedbackActivity feedback = Host.follow(main);

        // An empty submit must show the toast and leave the screen open.
        tap(feedback.findViewById(R.id.add_submit));
        assertEquals("反馈内容不能为空", Host.toast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("离线地图下载很慢，请优化");
        ((EditText) feedback.findViewById(R.id.feedback_contact)).setText("13800140012");
        tap(feedback.findViewById(R.id.image_add));
        // Picks both photos; each becomes one child of line1pare_images, hence the count of 2.
        DevicePhotos.pick(feedback, 2);
        assertEquals(2, ((android.view.ViewGroup) feedback.findViewById(R.id.line1pare_images)).getChildCount());
        tap(feedback.findViewById(R.id.add_submit));
        Host.waitFor("the feedback sent", feedback::isFinishing);

        // The text must be among the Content values of all stored reports, not only the newest.
        assertTrue(ServerHeld.values(server, "reports", "Content").contains("离线地图下载很慢，请优化"));
        List<String> images = ServerHeld.values(server, "reports", "ImgUrl");
        // The newest report's ImgUrl holds the uploads as one comma-separated string, so two
        // photos split into two URLs.
        String[] urls = images.get(images.size() - 1).split(",");
        assertEquals(2, urls.length);
        // Reading one byte from the first URL shows that the upload is served.
        try (InputStream in = new URL(urls[0]).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void theOtherFormsSendOnlyWhenCompleteAndEndOnThanks() throws Exception {
        Host.logIn("13800410021");
        DevicePhotos.put("hutong.jpg");
        Activity iWant = Host.start(new Intent(app, IWantToActivity.class));

        Activity info = form(iWant, R.id.click_iamge3); // 创内容: a title and the text
        ((EditText) info.findViewById(R.id.real_name)).setText("南锣鼓巷");
        // A title alone leaves submit disabled; the text completes the form.
        assertFalse(info.findViewById(R.id.add_submit).isEnabled());
        ((EditText) info.findViewById(R.id.editText)).setText("胡同深处的老字号值得写一篇");
        sendsAndThanks(info);

        Activity image = form(iWant, R.id.click_iamge4); // 换配图: the city, the place and a photo
        ((EditText) image.findViewById(R.id.real_name)).setText("北京");
        ((EditText) image.findViewById(R.id.real_name2)).setText("烟袋斜街");
        // City and place without a photo are still not enough to enable submit.
        assertFalse(image.findViewById(R.id.add_submit).isEnabled());
        tap(image.findViewById(R.id.image_add));
        DevicePhotos.pick(image, 1);
        sendsAndThanks(image);

        Activity wrong = form(iWant, R.id.click_iamge2); // 纠错: a kind of error and the text
        ((EditText) wrong.findViewById(R.id.editText)).setText("开放时间写错了，冬季17点闭馆");
        assertFalse(wrong.findViewById(R.id.add_submit).isEnabled());
        // The text alone leaves submit disabled; tapping image2 picks the kind of error and
        // completes the form.
        tap(wrong.findViewById(R.id.image2));
        sendsAndThanks(wrong);

        Activity wall = Host.start(new Intent(app, IWantToListActivity.class));
        // The 纠错 text is checked on the wall, the other two in the backend's feedback table, the
        // 换配图 place under the Titel column.
        Host.waitFor("the wall", () -> Host.texts(wall.getWindow().getDecorView()).contains("开放时间写错了，冬季17点闭馆"));
        BackendServer server = Host.backend();
        assertTrue(ServerHeld.values(server, "feedback", "Content").contains("胡同深处的老字号值得写一篇"));
        assertTrue(ServerHeld.values(server, "feedback", "Titel").contains("烟袋斜街"));
    }

    /** 纠错 with a photo whose saved copy is gone when it is sent: the upload fails and the form is free to send again. */
    @Test
    public void aFailedPhotoUploadLeavesTheErrorFormFreeToSendAgain() throws Exception {
        Host.logIn("13800410022");
        DevicePhotos.put("gate.jpg");
        Activity wrong = form(Host.start(new Intent(app, IWantToActivity.class)), R.id.click_iamge2);
        ((EditText) wrong.findViewById(R.id.editText)).setText("门票价格写错了");
        tap(wrong.findViewById(R.id.image_add));
        DevicePhotos.pick(wrong, 1);
        WantToImageParentView photo = (WantToImageParentView) ((ViewGroup) wrong.findViewById(R.id.line1pare_images)).getChildAt(0);
        // Deletes the picked photo's saved file so the upload at submit cannot read it; assertTrue
        // confirms the file existed.
        assertTrue(new File(photo.getDataBean().getmPuth()).delete());
        tap(wrong.findViewById(R.id.add_submit));
        // The loading dialog shown at submit is captured so the test can wait for the failure to
        // close it.
        Dialog loading = ShadowDialog.getLatestDialog();
        Host.waitFor("the failed upload to close the loading", () -> !loading.isShowing());
        // The form stays open, so it can be sent again.
        assertFalse(wrong.isFinishing());
    }

    /** Opens a 我想要 tile's form: its submit is off while the form is empty. */
    private static Activity form(Activity iWant, int tile) {
        tap(iWant.findViewById(tile));
        // Host.follow returns the form the tile tap started.
        Activity form = Host.follow(iWant);
        assertFalse(form.findViewById(R.id.add_submit).isEnabled());
        return form;
    }

    private static void sendsAndThanks(Activity form) {
        // The caller must have completed the form; a disabled submit fails here before the tap.
        assertTrue(form.findViewById(R.id.add_submit).isEnabled());
        tap(form.findViewById(R.id.add_submit));
        Host.waitFor("the thanks page", form::isFinishing);
        // Checks the first activity recorded as started from this form.
        assertEquals(AddImageOkActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
