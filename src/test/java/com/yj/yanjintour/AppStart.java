package com.yj.yanjintour;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The start command (./run): the app from the manifest's launcher under Robolectric, against the backend stand-in.
 * It grants the permissions the app asks for, goes through the first-run guide as a user taps, and for each screen
 * reached prints its title and texts and writes a PNG into the folder -Dscreens.dir names (default: screens).
 * It is not a test (the test run leaves it out); ./run runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final File folder = new File(System.getProperty("screens.dir", "screens"));
    private int shown;

    @Test
    public void start() throws Exception {
        Host.backend();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);

        Activity loading = Host.start(Host.launcher());
        show(loading);
        loading.findViewById(R.id.text_clck2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager pager = loading.findViewById(R.id.viewpager);
        show(loading);
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            clickCurrentImage(pager);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (loading.isFinishing()) break;
            show(loading);
        }
        Activity main = Host.follow(loading);
        // the home tab (FgNewHome) taps its 推荐 tab 500 ms after it starts; the PNG shows that feed once its rows are in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager feeds = homeFeeds(main);
        Host.waitFor("the 推荐 feed", () -> feeds.getCurrentItem() == 1
                && ((ViewGroup) shownPage(feeds).findViewById(R.id.recyclerView)).getChildCount() > 0);
        show(main);
    }

    /** Taps the image of the page shown, as a user does on the guide. */
    private void clickCurrentImage(ViewPager pager) {
        shownPage(pager).findViewById(R.id.image).performClick();
    }

    /** FgNewHome's pager of its three feeds (关注, 推荐, 视频), inside the page of MainActivity's pager that holds its tabs. */
    private static ViewPager homeFeeds(Activity main) {
        View page = main.findViewById(R.id.home_pager_tab_2);
        while (!(page.getParent() instanceof ViewPager)) page = (View) page.getParent();
        return page.findViewById(R.id.container);
    }

    private static View shownPage(ViewPager pager) {
        int item = pager.getCurrentItem();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == item * pager.getWidth()) return child;
        }
        throw new AssertionError("no page shown at " + item);
    }

    private void show(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        String name = String.format("%02d-%s", ++shown, activity.getClass().getSimpleName());
        System.out.println("== " + name + " (" + activity.getTitle() + ")");
        for (String text : Host.texts(activity.getWindow().getDecorView())) System.out.println("   " + text);
        System.out.println("   PNG: " + Host.screenshot(activity, folder, name));
    }
}
