/*
 * Robolectric tests of the commentator flows: certification on screen, editing profile and
 * certificate, creating an album and listing its spots, recording a spot from a simulated
 * microphone, a background-music mix that fails, editing an album from my work, and replying to an
 * album comment. Most tests call certified first, which passes certification through the API and
 * refreshes the stored user so the screens treat the account as a commentator. Voice feeds
 * ShadowAudioRecord with 16-bit mono tone samples. rowOf and rowTexts scroll a RecyclerView one
 * position at a time because only bound rows have views; near and clickable climb parents to reach
 * a row's control; find matches visible TextViews by exact text.
 */
package com.yj.yanjintour.activity;

import static com.yj.yanjintour.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.MyWorkBean;
import com.yj.yanjintour.bean.ScenicRecordBean;
import com.yj.yanjintour.bean.database.JinPaiInfoBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.MediaPlayerUtils;
import com.yj.yanjintour.utils.UserEntityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.List;

/** Becoming a certified commentator, creating an album, recording its spots. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobTest {
    /**
     * Application used for intents, permissions, popups and preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The host's media: every file the app streams plays (the feed's videos behind 我的 too). */
    @Before
    public void media() {
        // Any source reports 30000 ms; the recording test sets its own duration later.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    @Test
    public void certificationIsSubmittedAndShowsOnMySpace() throws Exception {
        Host.logIn("13800610001");
        // Places three photos for the head photo and the two certificate sides.
        DevicePhotos.put("me.jpg", "front.jpg", "back.jpg");
        Activity main = Host.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.tab_text_4));
        tap(main.findViewById(R.id.chaungzuo));
        CreateActivity create = Host.follow(main);
        assertTrue(Host.texts(create.getWindow().getDecorView()).contains("创作中心"));
        // For an uncertified account this card opens MyAuthActivity; the edit test below shows it
        // opens MyAuthAllActivity once certified.
        tap(create.findViewById(R.id.cardView6));
        MyAuthActivity auth = Host.follow(create);

        tap(auth.findViewById(R.id.addHeadLayout));
        DevicePhotos.pick(auth, 1);
        ((TextView) auth.findViewById(R.id.nameEditText)).setText("西湖小李");
        ((TextView) auth.findViewById(R.id.personalProfileEditText)).setText("十年西湖讲解");
        // The screen finishes only after the head photo upload, then starts the identity step.
        tap(auth.findViewById(R.id.nextTextView));
        Host.waitFor("the head photo upload", auth::isFinishing);
        MyIdentityActivity identity = Host.follow(auth);
        tap(identity.findViewById(R.id.uploadFontImageView));
        DevicePhotos.pick(identity, 1);
        tap(identity.findViewById(R.id.uploadBackImageView));
        DevicePhotos.pick(identity, 1);
        tap(identity.findViewById(R.id.submitTextView));
        // Submission finishes the identity screen and opens the submitted notice, closed by its
        // acknowledge button.
        Host.waitFor("the submission", identity::isFinishing);
        MyAuthSubmitActivity submitted = Host.follow(identity);
        tap(submitted.findViewById(R.id.iKnowTextView));

        mySpaceShowsCommentator("西湖小李");
    }

    @Test
    public void commentatorEditsProfileAndCertificateAndMySpaceShowsIt() throws Exception {
        // Certified through the API with the h, f and b image URLs that the saved record is
        // compared with below.
        certified("13800930021", "湖边老陈");
        DevicePhotos.put("card.jpg");
        Activity main = Host.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.tab_text_4));
        tap(main.findViewById(R.id.chaungzuo));
        CreateActivity create = Host.follow(main);
        tap(create.findViewById(R.id.cardView6));
        MyAuthAllActivity edit = Host.follow(create);
        TextView name = edit.findViewById(R.id.nameEditText);
        // The form is filled from the server, so it must show the stage name before being edited.
        Host.waitFor("the commentator's profile", () -> "湖边老陈".equals(name.getText().toString()));
        name.setText("湖边陈老师");
        ((TextView) edit.findViewById(R.id.personalProfileEditText)).setText("讲西湖三十年");
        // Only the front certificate is replaced, with the placed card photo.
        tap(edit.findViewById(R.id.uploadFontImageView));
        DevicePhotos.pick(edit, 1);
        tap(edit.findViewById(R.id.nextTextView));
        Host.waitFor("the certificate upload and save", edit::isFinishing);
        // Saving finishes the screen and opens the submitted notice.
        assertEquals(MyAuthSubmitActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        JinPaiInfoBean saved = RetrofitHelper.explainerDetails(UserEntityUtils.getSharedPre().getUserId(app)).blockingFirst().getData();
        assertEquals("讲西湖三十年", saved.getPersonalProfile());
        // The head photo and back side keep their certified URLs, while the front must differ from
        // its old URL because it was uploaded again.
        assertEquals("https://img.example/h.jpg", saved.getHeadPortrait());
        assertNotEquals("https://img.example/f.jpg", saved.getCertificateUrlOne());
        assertEquals("https://img.example/b.jpg", saved.getCertificateUrlTwo());
        mySpaceShowsCommentator("湖边陈老师");
    }

    /** 我的 shows the certified commentator's stage name and panel. */
    private void mySpaceShowsCommentator(String stageName) {
        Activity main = Host.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.tab_text_4));
        TextView stage = main.findViewById(R.id.jiangjieName);
        // The stage name appears once 我的 has loaded the commentator details; the panel below must
        // then be visible.
        Host.waitFor("the certified commentator", () -> stageName.equals(stage.getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.authenSuccessLayout).getVisibility());
    }

    @Test
    public void albumIsCreatedWithCoverAndListsItsSpots() throws Exception {
        // Places the photo used as the album cover.
        certified("13800610002", "湖畔老周");
        DevicePhotos.put("cover.jpg");
        Activity main = Host.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.tab_text_4));
        tap(main.findViewById(R.id.iWantRecordLayout));
        IRecordOneActivity one = Host.follow(main);
        tap(one.findViewById(R.id.recordViewEditText));
        DestinationMainTwoActivity places = Host.follow(one);
        Host.waitFor("the provinces", () -> find(places.getWindow().getDecorView(), "浙江") != null);
        // The province text itself may have no listener, so the nearest clickable ancestor is
        // tapped.
        tap(clickable(find(places.getWindow().getDecorView(), "浙江")));
        Host.waitFor("the cities", () -> find(places.getWindow().getDecorView(), "杭州市") != null);
        // The city row's parentPanel_Layout selects it; the scenic list is then started from the
        // first album screen.
        tap(near(find(places.getWindow().getDecorView(), "杭州市"), R.id.parentPanel_Layout));
        RecordScenicActivity scenics = Host.follow(one);
        RecyclerView list = scenics.findViewById(R.id.recyclerView);
        Host.waitFor("the scenic areas", () -> {
            // Scrolls to the last row on every poll so rows beyond the first screen get bound and
            // can be found.
            if (list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return find(list, "西湖") != null;
        });
        // The row's choose button fills in the scenic area on the first album screen.
        tap(near(find(list, "西湖"), R.id.chooseTextView));
        assertEquals("西湖", ((TextView) one.findViewById(R.id.jingquName)).getText().toString());
        ((TextView) one.findViewById(R.id.albumNameEditText)).setText("周说西湖");
        ((TextView) one.findViewById(R.id.albumSubNameEditText)).setText("断桥与雷峰塔的故事");
        ((TextView) one.findViewById(R.id.albumPriceEditView)).setText("25");
        tap(one.findViewById(R.id.recodeNextTextView));
        // A price of 25 is refused with the over-20 toast; 6 is accepted on the next tap.
        assertEquals("专辑售价不能超过20", Host.toast());
        ((TextView) one.findViewById(R.id.albumPriceEditView)).setText("6");
        tap(one.findViewById(R.id.recodeNextTextView));

        IRecordTwoActivity two = Host.follow(one);
        ViewGroup tags = two.findViewById(R.id.RelativeLayouts);
        // The first tag's text, which the saved album's name must equal.
        String tag = ((TextView) tags.getChildAt(0)).getText().toString();
        tap(tags.getChildAt(0));
        tap(two.findViewById(R.id.image_add));
        DevicePhotos.pick(two, 1);
        ViewGroup covers = two.findViewById(R.id.line1pare_images);
        // Taps the clear control in the last cover cell; the saved album must still carry a .jpg
        // image.
        tap(covers.getChildAt(covers.getChildCount() - 1).findViewById(R.id.clear_image));
        tap(two.findViewById(R.id.recodeNextTextView));
        Host.waitFor("the album", two::isFinishing);
        // Creating the album closes both album screens.
        assertTrue(one.isFinishing());
        RecordDoneActivity done = Host.follow(two);
        tap(done.findViewById(R.id.goRecordTextView));
        ScenicRecordActivity spots = Host.follow(done);
        RecyclerView rows = spots.findViewById(R.id.recyclerView);
        // The new album's spots must include these three from the chosen scenic area.
        Host.waitFor("the spots", () -> rowTexts(rows).containsAll(List.of("断桥残雪", "苏堤春晓", "雷峰塔")));
        assertTrue(Host.texts(spots.getWindow().getDecorView()).contains("周说西湖"));

        MyWorkBean.AlbumBean album = RetrofitHelper.getMyWork(UserEntityUtils.getSharedPre().getUserId(app)).blockingFirst().getData().getAlbum().get(0);
        assertEquals(tag, album.getName());
        assertTrue(album.getAlbumImage(), album.getAlbumImage().endsWith(".jpg"));
    }

    @Test
    public void spotIsRecordedFromTheMicrophonePlayedUploadedAndPlays() throws Exception {
        certified("13800610003", "雷峰塔下");
        Host.start(new Intent(app, MainActivity.class));
        // Creates an album straight through the API and keeps the id the server returns.
        int albumId = RetrofitHelper.createAlbum("330100", "塔影湖光", "0", "1007", "https://img.example/c.jpg", "", "历史文化", "0", "0")
                .blockingFirst().getData();
        // 12000 ms for every source, so the 12-second take can be played back.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12000, 0));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The microphone delivers 12 seconds of tone, then nothing.
        ShadowAudioRecord.setSource(new Voice(12));

        // The album id goes in the "extra_data_int" extra.
        ScenicRecordActivity spots = Host.start(new Intent(app, ScenicRecordActivity.class).putExtra("extra_data_int", albumId));
        RecyclerView rows = spots.findViewById(R.id.recyclerView);
        Host.waitFor("the spots", () -> rowTexts(rows).contains("雷峰塔"));
        tap(near(rowOf(rows, "雷峰塔"), R.id.reRecordTextView));
        RecordActivity record = Host.follow(spots);
        TextView clock = record.findViewById(R.id.recordTimeTextView);
        tap(record.findViewById(R.id.recordLayout));
        // Advancing the main looper 12 seconds lets the recording timer tick; the clock then reads
        // in the 10 to 19 second range.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        String recorded = clock.getText().toString();
        assertTrue(recorded, recorded.startsWith("00:1"));
        // The second tap stops recording; shitingImg then plays the take.
        tap(record.findViewById(R.id.recordLayout));
        tap(record.findViewById(R.id.shitingImg));
        Host.waitFor("the playback", () -> record.findViewById(R.id.uploadLayout).getVisibility() == View.VISIBLE);
        // After 3 more seconds of playback the clock must read 00:01 to 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue("the take plays: " + clock.getText(), clock.getText().toString().matches("00:0[1-3]"));
        tap(record.findViewById(R.id.uploadLayout));
        // The upload finishes the screen and starts the success screen.
        Host.waitFor("the upload", record::isFinishing);
        assertEquals(UploadSuccessActivity.class.getName(), shadowOf(record).getNextStartedActivity().getComponent().getClassName());

        ScenicRecordBean saved = null;
        // Keeps the last row named 雷峰塔 from the album's spot list.
        for (ScenicRecordBean b : RetrofitHelper.audioAttractionsList("1007", albumId, 0, 40).blockingFirst().getData())
            if ("雷峰塔".equals(b.getSName())) saved = b;
        // audioLong is expected to be the seconds part, so "00:" plus it equals the recorded
        // clock, for example "00:12".
        assertEquals(recorded, "00:" + saved.getAudioLong());
        assertEquals("2", saved.getCurrentState());
        ScenicRecordActivity again = Host.start(new Intent(app, ScenicRecordActivity.class).putExtra("extra_data_int", albumId));
        RecyclerView list = again.findViewById(R.id.recyclerView);
        Host.waitFor("the spots", () -> rowTexts(list).contains("雷峰塔"));
        tap(near(rowOf(list, "雷峰塔"), R.id.selectorimage));
        // Tapping the row's play control makes the shared player play the saved audio URL.
        assertTrue(MediaPlayerUtils.instantiation(again).isaBoolean());
        assertEquals(saved.getAudioUrl(), MediaPlayerUtils.instantiation(again).getUrl());
    }

    @Test
    public void recordingWithBackgroundMusicFailsToMixWithoutACodec() throws Exception {
        certified("13800620001", "古韵讲解");
        Host.start(new Intent(app, MainActivity.class));
        int albumId = RetrofitHelper.createAlbum("330100", "古韵西湖", "0", "1007", "https://img.example/c.jpg", "", "历史文化", "0", "0")
                .blockingFirst().getData();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Five seconds of tone for the take to be mixed.
        ShadowAudioRecord.setSource(new Voice(5));
        ScenicRecordActivity spots = Host.start(new Intent(app, ScenicRecordActivity.class).putExtra("extra_data_int", albumId));
        RecyclerView rows = spots.findViewById(R.id.recyclerView);
        Host.waitFor("the spots", () -> rowTexts(rows).contains("雷峰塔"));
        tap(near(rowOf(rows, "雷峰塔"), R.id.reRecordTextView));
        RecordActivity record = Host.follow(spots);

        tap(record.findViewById(R.id.chooseBgmLayout));
        // The music choices are in the latest popup window.
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView music = popup.findViewById(R.id.recyclerView);
        Host.waitFor("the music", () -> find(music, "江南") != null);
        tap(near(find(music, "江南"), R.id.chooseTextView));
        assertEquals("江南", ((TextView) record.findViewById(R.id.bgmNameTextView)).getText().toString());
        tap(record.findViewById(R.id.recordLayout));
        // Advances five seconds while recording, then the next tap stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tap(record.findViewById(R.id.recordLayout));
        ((SeekBar) record.findViewById(R.id.volumeSeekBar)).setProgress(75);
        tap(record.findViewById(R.id.shitingImg));
        // Playing the take first mixes it with the music; the failure toast is the expected
        // outcome here.
        Host.waitFor("the mix", () -> ShadowToast.getLatestToast() != null && "混音失败".equals(Host.toast()));
        // the music was to be turned to 75% of its volume first
        assertTrue(ShadowLog.getLogsForTag("lalala").stream().anyMatch(log -> log.msg.contains(" volume=0.75 ")));
    }

    @Test
    public void myWorkListsTheAlbumAndEditMyWorkChangesIt() throws Exception {
        certified("13800620002", "断桥阿明");
        Host.start(new Intent(app, MainActivity.class));
        RetrofitHelper.createAlbum("330100", "断桥晨光", "0", "1007", "https://img.example/c.jpg", "白堤漫步", "历史文化", "0", "0").blockingFirst();
        MyWorkActivity works = Host.start(new Intent(app, MyWorkActivity.class));
        RecyclerView rows = works.findViewById(R.id.recyclerView);
        // The adapter may not be set yet, so it is checked before the rows are read.
        Host.waitFor("the album", () -> rows.getAdapter() != null && rowTexts(rows).contains("断桥晨光"));
        tap(near(rowOf(rows, "断桥晨光"), R.id.bianjiLayout));
        EditMyWorkActivity edit = Host.follow(works);
        TextView name = edit.findViewById(R.id.albumNameEditText);
        // The form shows the album's details once loaded from the server.
        Host.waitFor("the album's details", () -> "断桥晨光".equals(name.getText().toString()));
        name.setText("断桥暮雪");
        ((TextView) edit.findViewById(R.id.albumPriceEditView)).setText("8");
        tap(edit.findViewById(R.id.recodeNextTextView));
        Host.waitFor("the edit", edit::isFinishing);
        assertEquals("提交成功！", Host.toast());

        MyWorkBean.AlbumBean album = RetrofitHelper.getMyWork(UserEntityUtils.getSharedPre().getUserId(app)).blockingFirst().getData().getAlbum().get(0);
        assertEquals("断桥暮雪", album.getAlbumName());
        // The edited price is read back as a double and must equal 8 exactly.
        assertEquals(8.0, album.getAudioPrice(), 0.0);
    }

    @Test
    public void commentOnTheAlbumIsAnsweredFromTheCommentList() throws Exception {
        certified("13800620003", "苏堤小林");
        Host.start(new Intent(app, MainActivity.class));
        int albumId = RetrofitHelper.createAlbum("330100", "苏堤春晓", "0", "1007", "https://img.example/c.jpg", "", "历史文化", "0", "0")
                .blockingFirst().getData();
        // Puts a review for the album straight into the backend, so the list has a comment to
        // answer.
        backend.AlbumReview.add(Host.backend(), albumId, 3, "讲得很生动");
        ZhuanJiCommentListActivity list = Host.start(new Intent(app, ZhuanJiCommentListActivity.class));
        View page = list.getWindow().getDecorView();
        Host.waitFor("the comment", () -> find(page, "讲得很生动") != null);
        // The row's dianzan control opens the reply popup.
        tap(near(find(page, "讲得很生动"), R.id.dianzan));
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        ((TextView) popup.findViewById(R.id.editText)).setText("谢谢收听");
        tap(popup.findViewById(R.id.textButton));
        Host.waitFor("the reply", () -> find(list.getWindow().getDecorView(), "谢谢收听") != null);
        // The first review on the server carries the reply.
        assertEquals("谢谢收听", RetrofitHelper.albumReviews(0).blockingFirst().getData().get(0).getReplyContent());
    }

    /** A person speaking into the microphone for so many seconds (16 kHz, 16-bit mono), then silence. */
    static final class Voice implements ShadowAudioRecord.AudioRecordSource {
        /**
         * Bytes of sound still to deliver; 0 means the source only returns 0 from then on.
         */
        private int left;
        /**
         * Sample counter kept across reads, so the sine wave continues without a jump between
         * buffers.
         */
        private long at;

        Voice(int seconds) {
            // 16000 samples a second at 2 bytes each, so 12 seconds gives 384000 bytes.
            left = seconds * 16000 * 2;
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            // Rounded down to an even count so no 16-bit sample is split; a request for 1025 bytes
            // gets 1024.
            int n = Math.min(size, left) & ~1;
            for (int i = 0; i < n; i += 2, at++) {
                // A 220 Hz sine of amplitude 8000, well inside the 16-bit range.
                short v = (short) (8000 * Math.sin(2 * Math.PI * 220 * at / 16000.0));
                // Little-endian: low byte first, then high byte.
                data[offset + i] = (byte) v;
                data[offset + i + 1] = (byte) (v >> 8);
            }
            left -= n;
            return n;
        }
    }

    /** The row of the list that shows the text (scrolled into view). */
    private static View rowOf(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling and idling bind the row so its view holder exists.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Returns the first bound row whose texts include the text exactly.
            if (row != null && Host.texts(row.itemView).contains(text)) return row.itemView;
        }
        throw new AssertionError("no row " + text);
    }

    /** A logged-in user whose commentator certification the server has passed (as the first test does it on screen). */
    private void certified(String phone, String stageName) throws Exception {
        Host.logIn(phone);
        // Certification is passed through the API with fixed image URLs, as the on-screen flow
        // would submit them.
        RetrofitHelper.authentication(stageName, "https://img.example/h.jpg", "https://img.example/f.jpg", "https://img.example/b.jpg",
                "资深讲解员", "").blockingFirst();
        // Refreshes the stored user from the server so screens read the account as a commentator.
        UserEntityUtils.getSharedPre().updataUserInfo(app,
                RetrofitHelper.preservationUserdevice(UserEntityUtils.getSharedPre().getUserId(app)).blockingFirst().getData());
    }

    /** The view of the id nearest the given one: itself, an ancestor, or in an ancestor (the row it sits in). */
    private static View near(View view, int id) {
        while (view.findViewById(id) == null) view = (View) view.getParent();
        // Climbs from the view until an ancestor contains the id, for example from the 西湖 text up
        // to its row and then that row's choose button.
        return view.findViewById(id);
    }

    /** The texts of every row of the list, scrolled through. */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new java.util.ArrayList<>();
        // Rows not bound after scrolling are skipped; texts of all rows are joined into one list
        // in position order.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) texts.addAll(Host.texts(row.itemView));
        }
        return texts;
    }

    /**
     * Climbs to the nearest view with a click listener, starting with the view itself.
     */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static View find(View view, String text) {
        // Only shown TextViews match, so hidden copies of the same text are passed over.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            // Depth-first in child order; the first match wins, null when none.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
