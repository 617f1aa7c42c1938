/*
 * Runs the app's own widgets under Robolectric and checks the behaviour its screens depend on:
 * WarpLinearLayout moves a child that no longer fits onto a new row, the pay-password boxes mask
 * digits and send the payment once six are typed, the nickname screen drops emoji with a toast,
 * and the main NoScrollViewPager ignores swipes but still follows tab clicks. Each activity is
 * launched from an Intent through Host.start, Host.waitFor is given a label and a condition, and
 * Host.texts collects the texts shown under a view. The pay test and the main-tab test call
 * Host.backend() before launching their screen.
 */
package com.yj.yanjintour.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.MainActivity;
import com.yj.yanjintour.activity.PayPwsActivity;
import com.yj.yanjintour.activity.UserInfoNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/**
 * The rules of the app's own views that a job rests on. ZQRecyclerTypeBaseAdpater's end-of-list footer is
 * checked where a list loads more: activity/LibraryPartsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    @Test
    public void warpLinearLayoutBreaksTheLineThatIsFull() {
        // Worked case: the width is exactly 1000 and each tag is 400 wide. Tags 0 and 1 use 800 on
        // the first row, but tag 2 would end at 1200, so it must start the second row at left 0.
        WarpLinearLayout layout = new WarpLinearLayout(RuntimeEnvironment.getApplication());
        View[] tags = new View[3];
        for (int i = 0; i < tags.length; i++) {
            tags[i] = new View(layout.getContext());
            // MarginLayoutParams built from a width and height alone carry zero margins, so only
            // the 400-pixel widths decide where a row breaks.
            layout.addView(tags[i], new ViewGroup.MarginLayoutParams(400, 50));
        }
        // The height spec is UNSPECIFIED, so the measured height comes from the rows themselves
        // and has to grow to hold the second row.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 1000, layout.getMeasuredHeight());

        assertEquals(tags[0].getTop(), tags[1].getTop());
        // Greater-or-equal rather than equal leaves room for any spacing the layout puts between
        // tags on one row.
        assertTrue(tags[1].getLeft() >= tags[0].getRight());
        assertEquals(0, tags[2].getLeft());
        assertTrue(tags[2].getTop() >= tags[0].getBottom());
        assertTrue(layout.getMeasuredHeight() >= tags[2].getBottom());
    }

    @Test
    public void payPasswordIsSentWhenTheSixthDigitIsTyped() throws Exception {
        Host.backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPwsActivity.class);
        intent.putExtra("extra_data_string", "no-such-order");
        PayPwsActivity pay = Host.start(intent);
        ItemPasswordLayout boxes = pay.findViewById(R.id.act_zhifubao_IPLayout);

        // Setting five digits at once must still give one masked dot per digit. The sixth digit is
        // held back so that no payment is sent yet.
        boxes.getEditText().setText("12345");
        Host.waitFor("the five dots", () -> true);
        // subList(0, 5) throws if fewer than five texts are found, so a missing dot also fails the
        // test.
        assertEquals(Collections.nCopies(5, "●"), Host.texts(boxes).subList(0, 5));

        // append, not setText, adds the sixth digit to the five already there, which is what
        // completes the password.
        boxes.getEditText().append("6");
        // the server refuses the payment of an unknown order, and the screen clears the boxes for a new try
        Host.waitFor("the refused payment", () -> boxes.getStrPassword().isEmpty());
        // After the boxes are cleared, no box may still show a dot.
        assertTrue(Host.texts(boxes).isEmpty());
    }

    @Test
    public void nicknameRefusesEmoji() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoNameActivity.class);
        // This is the preset nickname; the emoji typed below must leave exactly this text in
        // place.
        intent.putExtra("extra_data_string", "旅人");
        intent.putExtra("extra_data_boolean", true);
        UserInfoNameActivity screen = Host.start(intent);
        EditText name = screen.findViewById(R.id.editText);

        // This is a surrogate pair, so the field receives one emoji as two UTF-16 chars. The
        // equality check below proves that the filter drops both chars rather than keeping half of
        // the pair.
        name.getText().append("\uD83D\uDE00");
        assertEquals("旅人", name.getText().toString());
        assertEquals(List.of("不支持输入表情"), Host.texts(ShadowToast.getLatestToast().getView()));

        // A plain CJK character still goes through, which shows the filter rejects only emoji and
        // not every non-Latin character.
        name.getText().append("甲");
        assertEquals("旅人甲", name.getText().toString());
    }

    @Test
    public void mainTabsDoNotPageOnSwipe() throws Exception {
        Host.backend();
        MainActivity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        NoScrollViewPager tabs = main.findViewById(R.id.container);
        // The tab the screen opens on is the baseline, so the test does not depend on which page
        // is shown first.
        int first = tabs.getCurrentItem();

        swipeLeft(tabs);
        assertEquals(first, tabs.getCurrentItem());

        // Clicking tab_text_2 must move to page index 1, which shows the pager still changes pages
        // when asked from code.
        main.findViewById(R.id.tab_text_2).performClick();
        assertEquals(1, tabs.getCurrentItem());
    }

    /**
     * Sends a left swipe as raw touch events. It goes down near the right edge at half height,
     * makes ten moves that each go a twelfth of the width further left at 10 ms steps, and lifts
     * up at 120 ms. Worked case: a width of 1200 gives x = 1190, then 1090, 990 and so on down to
     * 190, a 1000-pixel drag over most of the width.
     */
    private static void swipeLeft(View view) {
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float x = view.getWidth() - 10f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            x -= view.getWidth() / 12f;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x, y, 0));
        Host.waitFor("the swipe to settle", () -> true);
    }
}
