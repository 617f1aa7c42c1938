package com.yj.yanjintour;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.yj.yanjintour.activity.RegisterActivity;
import com.yj.yanjintour.utils.UserEntityUtils;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.ServerLog;

/**
 * The host's side of a run under Robolectric: the backend stand-in, the launcher, the main looper, and what a person
 * sees (the texts on screen and a PNG of it).
 */
public final class Host {
    private static BackendServer server;

    private Host() {
    }

    /**
     * Points the app's host setting at the backend stand-in: one started here on a free port, unless the run was given
     * -Dyanjintour.host (the start command starts the stand-in as its own process).
     */
    public static synchronized BackendServer backend() throws IOException {
        if (server == null && System.getProperty("yanjintour.host") == null) {
            server = BackendServer.start(0);
            System.setProperty("yanjintour.host", "http://127.0.0.1:" + server.port() + "/");
        }
        return server;
    }

    /**
     * Logs in through the app's own login screen, as the login gate opens it: types the phone number, ticks the
     * agreement, asks for the code, types the code the server sent and logs in. Returns the screen it left.
     */
    public static Activity logIn(String phone) throws IOException {
        BackendServer backend = backend();
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((CheckBox) login.findViewById(R.id.change)).setChecked(true);
        login.findViewById(R.id.verify).performClick();
        waitFor("the SMS code", () -> ServerLog.smsCode(backend, phone, "1") != null);
        ((EditText) login.findViewById(R.id.login_password)).setText(ServerLog.smsCode(backend, phone, "1"));
        login.findViewById(R.id.login_submit).performClick();
        waitFor("the login", () -> phone.equals(UserEntityUtils.getSharedPre().getPhone(login)));
        return login;
    }

    /** The intent of the activity that the manifest names as MAIN/LAUNCHER. */
    public static Intent launcher() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** Starts an activity for the intent, as Android does, through its whole start (create, start, resume). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given one asked for last. */
    public static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        return start(next);
    }

    /** Taps the view as a user does: the screen settles first (ButterKnife drops a second tap until the main looper runs). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: the server's replies come back on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the last toast shown, or null: ToastUtils' own layout (view_toast_tv), a TextView of the app's own, or a plain toast. */
    public static String toast() {
        Toast last = ShadowToast.getLatestToast();
        if (last == null) return null;
        View view = last.getView();
        TextView own = view == null ? null : view.findViewById(R.id.view_toast_tv);
        if (own != null) return own.getText().toString();
        return view instanceof TextView ? ((TextView) view).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the shown TextViews (buttons and edits too), in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Writes a PNG of the activity's window into the folder and returns it. */
    public static File screenshot(Activity activity, File folder, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        folder.mkdirs();
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
