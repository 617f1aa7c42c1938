package com.yj.yanjintour.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.MassageItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** J13 notices: the 消息 tab's system messages list what the server holds, and one opens in full. */
@RunWith(RobolectricTestRunner.class)
public class NoticesJobTest {

    @Test
    public void systemNoticesListAndOpen() throws Exception {
        // the host's media engine: Robolectric's player plays any source (the feed starts its first video)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Host.logIn("13800720041");
        MainActivity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        while (shadowOf(main).getNextStartedActivity() != null) ; // screens started before (the login's password page)
        main.findViewById(R.id.tab_text_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.RelativeLayouts4).performClick();
        MassageActivity notices = Host.follow(main);
        View list = notices.findViewById(R.id.massage_recycle_view);
        Host.waitFor("the notices", () -> Host.texts(list).contains("欢迎使用"));

        row(list).performClick();
        MassageInfoActivity info = Host.follow(notices);
        TextView text = info.findViewById(R.id.massage_info_text);
        Host.waitFor("the notice", () -> text.getText().toString().startsWith("欢迎来到语音导览"));
        assertTrue(Host.texts(info.getWindow().getDecorView()).contains("欢迎使用"));
    }

    private static View row(View root) {
        if (root instanceof MassageItemAdapter) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
