/*
 * Robolectric tests of the translation screen: text typed and sent through the test backend, the
 * result list and its reload after the screen is opened again, the refusal of empty text, and the
 * hold-to-talk button. Text goes in through the field's editor action. The voice button gets
 * synthetic touch events, because holding it depends on the looper time between ACTION_DOWN and
 * ACTION_UP. fromTheBanner reaches the screen from the second tab's banner, the way a user does;
 * the second test starts it directly.
 */
package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The translator from the 云游 banner: typed text through the server, the kept history, the voice button. */
@RunWith(RobolectricTestRunner.class)
public class TranslationJobTest {

    /**
     * Picks Japanese in the language list, sends 谢谢, waits for the translation in the list, then
     * checks that a fresh screen shows both texts again.
     */
    @Test
    public void typedTextIsTranslatedIntoThePickedLanguageAndKeptAfterARestart() throws Exception {
        TranslationActivity translation = fromTheBanner();

        // text_two shows the target language; tapping it opens the language list.
        translation.findViewById(R.id.text_two).performClick();
        TranslationListActivity languages = Host.follow(translation);
        ViewGroup names = languages.findViewById(R.id.line1pare);
        // Clicks the row whose text is exactly 日语 (Japanese); if no row matches, nothing is picked
        // and the wait below never passes.
        for (int i = 0; i < names.getChildCount(); i++)
            if ("日语 (Japanese)".contentEquals(((TextView) names.getChildAt(i)).getText())) names.getChildAt(i).performClick();
        // The list hands the pick back to the translator, which shows only the short name without
        // the English part.
        Host.waitFor("the picked language", () -> "日语".contentEquals(((TextView) translation.findViewById(R.id.text_two)).getText()));

        tap(translation.findViewById(R.id.button)); // a tap opens the keyboard on the text field
        type(translation, "谢谢");
        Host.waitFor("the translation", () -> Host.texts(translation.findViewById(R.id.recyView)).contains("ありがとうございます"));
        // Sending clears the field.
        assertEquals("", ((EditText) translation.findViewById(R.id.editText)).getText().toString());

        // The old screen is finished and a new one started, so the history must come from what the
        // app kept, not from the finished screen's views.
        translation.finish();
        TranslationActivity again = Host.start(new Intent(RuntimeEnvironment.getApplication(), TranslationActivity.class));
        Host.waitFor("the history", () -> Host.texts(again.findViewById(R.id.recyView)).contains("ありがとうございます"));
        // The source text is kept along with its translation.
        assertTrue(Host.texts(again.findViewById(R.id.recyView)).contains("谢谢"));
    }

    /**
     * Empty input must be refused before any request is made. A held voice button must show the
     * listening UI, and on release report that no speech engine is present.
     */
    @Test
    public void emptyTextIsRefusedAndTheVoiceButtonReportsNoEngine() throws Exception {
        Host.backend();
        TranslationActivity translation = Host.start(new Intent(RuntimeEnvironment.getApplication(), TranslationActivity.class));
        // Drops earlier toasts so the wait below can only be met by the refusal.
        ShadowToast.reset();
        type(translation, "");
        Host.waitFor("the refusal", () -> "请输入要翻译的内容".equals(Host.toast()));
        // Nothing was sent, so the list never got an adapter.
        assertNull(((RecyclerView) translation.findViewById(R.id.recyView)).getAdapter());

        View button = translation.findViewById(R.id.button);
        touch(button, MotionEvent.ACTION_DOWN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // held: the recording starts
        assertEquals("正在识别···", ((TextView) translation.findViewById(R.id.content_text)).getText().toString());
        assertEquals(View.VISIBLE, translation.findViewById(R.id.button_yuyin).getVisibility());
        // On release the app reports a missing engine in this environment, and the button is shown
        // again.
        touch(button, MotionEvent.ACTION_UP);
        assertEquals("Please integrate the latest SDK", Host.toast());
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    /** 云游 tab, then the translator entry of its banner (the audio permission is granted). */
    private static TranslationActivity fromTheBanner() throws Exception {
        // The backend is set up before MainActivity loads the tab's content.
        Host.backend();
        // Granted beforehand, so no permission request stands between the banner tap and the
        // translator.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        MainActivity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_text_2).performClick();
        // The banner arrives after the tab switch, so the wait is for its view to exist.
        Host.waitFor("the banner", () -> main.findViewById(R.id.main_layout_click4) != null);
        while (shadowOf(main).getNextStartedActivity() != null) ; // screens started before
        main.findViewById(R.id.main_layout_click4).performClick();
        // peek leaves the started intent in place for follow to consume.
        Host.waitFor("the translator", () -> shadowOf(main).peekNextStartedActivity() != null);
        return Host.follow(main);
    }

    /**
     * Sets the text and fires the send action as the keyboard's send key would; an empty string
     * takes the same path.
     */
    private static void type(Activity translation, String text) {
        EditText input = translation.findViewById(R.id.editText);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /**
     * A down and an up with no looper time between them: a short press that the button takes as a
     * tap, not a hold.
     */
    private static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
    }

    /**
     * Down time and event time are both the current uptime. The point (10, 10) falls inside the
     * view only if the view is more than 10 pixels wide and high.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        // recycle hands the event back to MotionEvent's pool once it has been dispatched.
        event.recycle();
    }
}
