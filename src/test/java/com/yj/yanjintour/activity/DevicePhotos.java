/*
 * Puts photos into the device gallery and plays the user's part in the photo chooser for the job
 * tests. put writes JPEG files into a DCIM folder under the app's external files directory and
 * inserts one row per file into Gallery, which is registered under MediaStore.AUTHORITY and lists
 * its rows newest first. pick needs a chooser popup that a preceding add-photo tap has shown; it
 * runs PhotoPickerActivity by hand on the intent the activity asked for, ticks photos and delivers
 * the picker's result back. picked builds a gallery result for a file in that same DCIM folder.
 */
package com.yj.yanjintour.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.yj.yanjintour.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPickerActivity;

/** Photos on the device, as a user's gallery holds them, and picking them through the app's photo chooser. */
final class DevicePhotos {
    private DevicePhotos() {
    }

    /** Writes JPEG files and lists them in the device's MediaStore, where the photo picker reads. */
    static void put(String... names) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and storage permissions are granted so that permission checks in the app and the
        // picker find them.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        // Each call registers a new Gallery instance as the media store provider.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        File folder = new File(app.getExternalFilesDir(null), "DCIM");
        // The mkdirs result is ignored, so a folder that already exists is fine.
        folder.mkdirs();
        for (int i = 0; i < names.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            // Each index gets its own colour: index 0 gives rgb(0,120,200) and index 1 gives
            // rgb(40,120,200).
            bitmap.eraseColor(Color.rgb(40 * i, 120, 200));
            File file = new File(folder, names[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 90 is written straight into the file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ContentValues row = new ContentValues();
            // DATA holds the absolute path, so a reader of the row can reach the file itself.
            row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // The insert goes to the Gallery set up above, which numbers the rows 1, 2 and so on
            // in order.
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }
    }

    /** The device's media store as far as the picker reads it: the images' rows, newest first. */
    public static class Gallery extends ContentProvider {
        /**
         * Rows are kept in insertion order, and a row's index plus one is its id.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns come from the caller's projection; selection, args and order are
            // ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Walking backwards gives newest first: after two inserts the rows come out as id 2,
            // then id 1.
            for (int i = rows.size() - 1; i >= 0; i--) {
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    // _ID is worked out from the position, matching the id that insert returned;
                    // any other column that was not stored comes back null.
                    values[c] = MediaStore.Images.Media._ID.equals(projection[c]) ? i + 1 : rows.get(i).get(projection[c]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A copy is stored so that later changes to the caller's ContentValues leave the row
            // as it was inserted.
            rows.add(new ContentValues(values));
            // The id is the new size, so the first insert returns the uri with /1 appended.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a JPEG image.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is ever removed or changed here; delete and update both report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** What the system gallery hands back for one photo picked there (ACTION_PICK): the photo. */
    static android.content.Intent picked(String name) {
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
        // The file is named inside the DCIM folder that put writes to; whether it exists is not
        // checked.
        return new android.content.Intent().setData(Uri.fromFile(new File(folder, name)));
    }

    /** After a tap on an add-photo button: takes 从相册中选取, ticks the first photos in the picker and returns them. */
    static void pick(Activity from, int count) {
        // Running the main looper lets the add-photo tap show its popup before the popup is looked
        // up.
        idle();
        View chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // text2 is the chooser entry that leads to the picker.
        chooser.findViewById(R.id.text2).performClick();
        idle();
        // Robolectric does not launch the picker, so the recorded request is built into a real
        // activity here.
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, asked.intent).setup().get();
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class, null);
        // Positions whose item is null (the camera cell) are skipped: with the camera cell at 0
        // and count 2, positions 1 and 2 are ticked.
        for (int i = 0, picked = 0; picked < count; i++) {
            if (grid.getAdapter().getItem(i) == null) continue; // the camera cell
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            picked++;
        }
        if (!picker.isFinishing()) find(picker.getWindow().getDecorView(), TextView.class, "完成").performClick();
        // The result goes to from's onActivityResult with the picker's own result code and data.
        shadowOf(from).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // A last idle lets the activity finish handling the photos before the caller goes on.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        // A non-null text is compared through a TextView cast, so it suits only TextView types; a
        // null text matches on type alone.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
