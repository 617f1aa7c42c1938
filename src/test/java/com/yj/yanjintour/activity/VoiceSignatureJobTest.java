/*
 * Robolectric test of the voice-signature flow. A logged-in user records from a fake audio source;
 * a 3-second take is refused by a popup and a longer take is uploaded. The saved length and URL
 * then show on the profile screen and play through MediaPlayerUtils. The gender screen that the
 * save opens needs a choice before its report button does anything, and the report screen closes
 * on done. Recording time is stood in for by advancing the main looper's clock.
 */
package com.yj.yanjintour.activity;

import static com.yj.yanjintour.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.MediaPlayerUtils;
import com.yj.yanjintour.utils.UserEntityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Recording a 30 s voice signature (a too-short take refused), hearing it on my profile, the voice check-in. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSignatureJobTest {
    /**
     * The application of the current run; permissions, intents and the stored user values go
     * through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The host's media: every file the app streams plays (the feed's videos behind 我的 too). */
    @Before
    public void media() {
        // Every source reports a 30000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
    }

    @Test
    public void signatureIsRecordedSavedAndPlaysThenChecksIn() throws Exception {
        Host.logIn("13800610011");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Every AudioRecord the app opens reads from this source for the rest of the test.
        ShadowAudioRecord.setSource(new RecordJobTest.Voice(40));
        Activity main = Host.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.tab_text_4));
        tap(main.findViewById(R.id.recordVoiceLayout));
        RecordVoiceActivity voice = Host.follow(main);

        // Start, 3 s of looper time, then stop: too short a take, which the app answers with a
        // popup instead of saving.
        tap(voice.findViewById(R.id.start_record));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(voice.findViewById(R.id.start_record));
        View refusal = shadowOf(app).getLatestPopupWindow().getContentView();
        assertNotNull(refusal.findViewById(R.id.sureTextView));
        // Confirming the popup leaves the recording screen open for a new take.
        tap(refusal.findViewById(R.id.sureTextView));

        tap(voice.findViewById(R.id.start_record));
        // No second tap stops this take; after 32 s of looper time the test only waits for the
        // upload button to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32));
        Host.waitFor("the take", () -> voice.findViewById(R.id.uploadLayout).getVisibility() == View.VISIBLE);
        tap(voice.findViewById(R.id.uploadLayout));
        Host.waitFor("the save", voice::isFinishing);
        // Saving finishes the recording screen and starts the gender screen, which stays open for
        // the check-in at the end.
        ChooseGenderActivity gender = Host.follow(voice);
        Host.waitFor("my voice on record", () -> !UserEntityUtils.getSharedPre().getVoiceIntroductionUrl(app).isEmpty());
        // The stored length for this take is 30.
        assertEquals("30", String.valueOf(UserEntityUtils.getSharedPre().getVoiceIntroductionLong(app)));

        UserInfoActivity info = Host.start(new Intent(app, UserInfoActivity.class));
        // The profile shows that length followed by a double quote: 30".
        assertEquals("30\"", ((TextView) info.findViewById(R.id.textlong)).getText().toString());
        tap(info.findViewById(R.id.relativeLayoutyinpin));
        // Tapping the voice row starts playback of the stored URL through the shared
        // MediaPlayerUtils instance.
        assertTrue(MediaPlayerUtils.instantiation(info).isaBoolean());
        assertEquals(UserEntityUtils.getSharedPre().getVoiceIntroductionUrl(app), MediaPlayerUtils.instantiation(info).getUrl());

        tap(gender.findViewById(R.id.watchVoiceTextView));
        // With no gender picked, the report button leaves the screen open.
        assertTrue(!gender.isFinishing());
        tap(gender.findViewById(R.id.womanLayout));
        tap(gender.findViewById(R.id.watchVoiceTextView));
        VoiceRepotrActivity report = Host.follow(gender);
        TextView attr = report.findViewById(R.id.attrTextView);
        // The report text comes from the server, so the test waits until it is no longer empty.
        Host.waitFor("the voice report", () -> !attr.getText().toString().isEmpty());
        tap(report.findViewById(R.id.doneTextView));
        assertTrue(report.isFinishing());
    }

}
