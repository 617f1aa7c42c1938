package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.services.PlayerService;
import com.yj.yanjintour.utils.UserEntityUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The start from the launcher: permissions, location, the first-run guide once, the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedOut() throws Exception {
        Host.backend();
        // the host's media engine: Robolectric's player plays any source (the feed starts its first video)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // the app's user cache is static and outlives the application of an earlier test
        UserEntityUtils.getSharedPre().setUserToken(app, null);
        // as Android does, the bind of PlayerService reaches the service's own binder
        ComponentName player = new ComponentName(app, PlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(player), player,
                Robolectric.setupService(PlayerService.class).onBind(null));
    }

    @Test
    public void guideOnceThenFourTabs() throws Exception {
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        LoadingActivity loading = Host.start(Host.launcher());
        assertEquals("com.amap.api.location.APSService", shadowOf(app).getNextStartedService().getComponent().getClassName());
        ViewPager pager = loading.findViewById(R.id.viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        TextView onward = loading.findViewById(R.id.text_clck);
        assertEquals(View.VISIBLE, onward.getVisibility());
        onward.performClick();
        idle();
        while (!loading.isFinishing()) {
            shownPage(pager).findViewById(R.id.image).performClick();
            idle();
        }
        MainActivity main = Host.follow(loading);
        // the last page's tap opens the main screen once: its 2 s message, queued when the page showed, is dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(loading).getNextStartedActivity());
        // as the other returns to the main screen, they reach the one main screen
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(main.getComponentName(), 0).launchMode);
        Host.waitFor("the feed from the server", () -> Host.texts(main.getWindow().getDecorView()).contains("李老师讲故宫"));
        // Umeng's analytics started: its common SDK found the asms library it looks for
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));
        assertTrue(Host.texts(main.findViewById(R.id.tab_text_1).getRootView()).containsAll(Arrays.asList("首页", "云游", "消息", "我的")));
        assertNotNull(MusicPlayer.mService);
        main.findViewById(R.id.tab_text_4).performClick();
        idle();
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.head_view_text)).getText().toString());
        main.findViewById(R.id.tab_text_5).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the first launch started is behind us
        }
        LoadingActivity later = Host.start(Host.launcher());
        assertEquals(View.GONE, later.findViewById(R.id.text_clck2).getVisibility());
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsShowDialogAndGoOn() {
        LoadingActivity loading = Host.start(Host.launcher());
        deny(loading);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(app.getString(R.string.grant_fail_phone1), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.VISIBLE, loading.findViewById(R.id.viewpager).getVisibility());
    }

    /** The system's permission dialog, answered "deny" for every permission the activity asked for. */
    private static void deny(LoadingActivity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == pager.getCurrentItem() * pager.getWidth()) return child;
        }
        throw new AssertionError("no page shown at " + pager.getCurrentItem());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
