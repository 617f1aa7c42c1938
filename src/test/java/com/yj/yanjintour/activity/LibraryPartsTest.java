/*
 * Runs screens that use XRecyclerView, RxPermissions, PhotoPicker and LitePal and checks each
 * library's effect through the screen. One test pages a list with touch drags, one asks for the
 * camera and picks a photo from a media provider registered for the test, and one finds a saved
 * profile again as a chat contact. drag() synthesises touch gestures and find() and click() locate
 * views by type and text. MediaStoreWith answers media queries with files from the temporary
 * folder.
 */
package com.yj.yanjintour.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.LitePalUtils;
import com.yj.yanjintour.utils.UserEntityUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import io.rong.imkit.RongIM;

/**
 * The library stand-ins at work in the screens that use them: XRecyclerView, RxPermissions, PhotoPicker
 * and LitePal.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Temporary folder for the device's files; each test gets a fresh one, removed afterwards.
     */
    @Rule
    public TemporaryFolder device = new TemporaryFolder();

    /** A fresh install: the user cached in memory by an earlier test of this JVM is gone. */
    @Before
    public void noUser() {
        // clean needs a Context, taken from a bare Activity that is built but not started.
        UserEntityUtils.getSharedPre().clean(Robolectric.buildActivity(Activity.class).get());
    }

    /** XRecyclerView and ZQRecyclerTypeBaseAdpater: a pull refreshes the list, a push at its end loads the next page. */
    @Test
    public void dailyListRefreshesAndLoadsMoreUntilItsEnd() throws Exception {
        // The backend is set up before the screen starts and requests its first page.
        Host.backend();
        MeiTianListActivity screen = Host.start(new Intent(RuntimeEnvironment.getApplication(), MeiTianListActivity.class));
        XRecyclerView list = screen.findViewById(R.id.RecyclerView);
        Host.waitFor("the first page", () -> list.getAdapter().getItemCount() > 0);
        int rows = list.getAdapter().getItemCount();

        // A downward drag of 300 pulls to refresh; translationY back at 0 marks the header
        // settled, and reloading the same data keeps the row count.
        drag(list, 300);
        Host.waitFor("the refresh", () -> list.getTranslationY() == 0);
        assertEquals(rows, list.getAdapter().getItemCount());

        // An upward drag from near the bottom loads more; the next page adds exactly one row, e.g.
        // 10 rows become 11.
        drag(list, -300);
        Host.waitFor("the next page", () -> list.getAdapter().getItemCount() > rows);
        assertEquals(rows + 1, list.getAdapter().getItemCount());
        // Scrolling to the old end and idling lets the footer show its no-more text now that no
        // further page exists.
        list.scrollToPosition(rows);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Host.texts(list).contains("没有更多了"));
    }

    /** RxPermissions asks for the camera, PhotoPicker lists the media store, the picked photo joins the feedback. */
    @Test
    public void feedbackTakesAPhotoPickedFromTheMediaStore() throws Exception {
        File photo = device.newFile("beach.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 40x30 PNG so the picker gets decodable image data.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registering under the MediaStore authority routes the picker's media queries to
        // MediaStoreWith holding this one file.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreWith(photo));
        FeedbackActivity feedback = Host.start(new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));

        feedback.findViewById(R.id.image_add).performClick();
        // The request is made asynchronously; the wait ends once the shadow records it.
        Host.waitFor("the permission request", () -> shadowOf(feedback).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(feedback).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Grants in the shadow and delivers the result by hand, since no system dialog answers the
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        feedback.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Host.waitFor("the photo source choice", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing the album option starts the picker for a result.
        click(choice.getContentView(), "从相册中选取");

        ShadowActivity.IntentForResult pick = shadowOf(feedback).getNextStartedActivityForResult();
        // Built from the recorded intent's class name and with that intent, so the picker receives
        // the same extras.
        Activity picker = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(pick.intent.getComponent().getClassName()).asSubclass(Activity.class), pick.intent).setup().get();
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        // The photo is taken from the grid's last cell, whose item must equal the file's path.
        int cell = grid.getAdapter().getCount() - 1;
        assertEquals(photo.getPath(), grid.getAdapter().getItem(cell));
        // A null view is passed; the position and id are what select the photo.
        grid.performItemClick(null, cell, cell);
        click(picker.getWindow().getDecorView(), "完成");
        assertTrue(picker.isFinishing());

        // Hands the picker's result code and data back to the feedback screen under the original
        // request.
        shadowOf(feedback).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        LinearLayout images = feedback.findViewById(R.id.line1pare_images);
        assertEquals(1, images.getChildCount());
    }

    /** LitePal: the profile my page saved is found again, as a contact's name, after another user logs in on the phone. */
    @Test
    public void anEarlierUserIsFoundAgainAsAContact() throws Exception {
        // The activity Host.logIn returns serves as the Context for the user lookups.
        Activity first = Host.logIn("13800340011");
        String id = UserEntityUtils.getSharedPre().getUserId(first);
        String nickname = UserEntityUtils.getSharedPre().getNickname(first);
        assertNotNull(nickname);
        // Opening 我的 makes my page save the profile through LitePal; the wait polls isUserItem for
        // that id.
        Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).findViewById(R.id.tab_text_4).performClick();
        Host.waitFor("my page's profile", () -> LitePalUtils.instantiation(first).isUserItem(id));
        // A second user logs in on the same device, while the first's profile stays in LitePal.
        Host.logIn("13800340012");

        Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // RongIM must report the first user's saved nickname as that contact's name.
        assertEquals(nickname, RongIM.getInstance().getUserInfo(id).getName());
    }

    static void drag(View view, float dy) {
        // Sends a down, ten moves 20 ms apart and an up at 220 ms. A positive dy starts at y 10
        // and moves down; a negative one starts 10 px above the bottom and moves up. For example,
        // dy 300 from y 10 steps 30 px per move to 310. The one-second idle afterwards lets
        // animations and load callbacks run.
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void click(View root, String text) {
        TextView view = find(root, TextView.class, text);
        assertNotNull("no " + text + " shown", view);
        view.performClick();
        Host.waitFor(text, () -> true);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, null);
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Depth first, parent before children; with text given, a matching view must also be a
        // TextView, or the cast throws.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The device's media store, holding the given photos. */
    private static final class MediaStoreWith extends ContentProvider {
        /**
         * Paths served in the DATA column, one row per file in the given order.
         */
        private final File[] photos;

        MediaStoreWith(File... photos) {
            this.photos = photos;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection: DATA gets the file path and every other
            // column the row's 1-based index, so the first photo has 1 in each other column.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < photos.length; i++) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = MediaStore.Images.Media.DATA.equals(projection[c]) ? photos[i].getPath() : (Object) (i + 1);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as PNG.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
