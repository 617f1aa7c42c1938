package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: becoming a certified commentator, creating an album, recording its spots. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void certificationIsSubmittedAndShowsOnMySpace() throws Exception {
        Host.logIn("13800610001");
        DevicePhotos.put("me.jpg", "front.jpg", "back.jpg");
        Activity main = Host.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.tab_text_4));
        tap(main.findViewById(R.id.chaungzuo));
        CreateActivity create = Host.follow(main);
        assertTrue(Host.texts(create.getWindow().getDecorView()).contains("创作中心"));
        tap(create.findViewById(R.id.cardView6));
        MyAuthActivity auth = Host.follow(create);

        tap(auth.findViewById(R.id.addHeadLayout));
        DevicePhotos.pick(auth, 1);
        ((TextView) auth.findViewById(R.id.nameEditText)).setText("西湖小李");
        ((TextView) auth.findViewById(R.id.personalProfileEditText)).setText("十年西湖讲解");
        tap(auth.findViewById(R.id.nextTextView));
        Host.waitFor("the head photo upload", auth::isFinishing);
        MyIdentityActivity identity = Host.follow(auth);
        tap(identity.findViewById(R.id.uploadFontImageView));
        DevicePhotos.pick(identity, 1);
        tap(identity.findViewById(R.id.uploadBackImageView));
        DevicePhotos.pick(identity, 1);
        tap(identity.findViewById(R.id.submitTextView));
        Host.waitFor("the submission", identity::isFinishing);
        MyAuthSubmitActivity submitted = Host.follow(identity);
        tap(submitted.findViewById(R.id.iKnowTextView));

        Activity again = Host.start(new Intent(app, MainActivity.class));
        tap(again.findViewById(R.id.tab_text_4));
        TextView stage = again.findViewById(R.id.jiangjieName);
        Host.waitFor("the certified commentator", () -> "西湖小李".equals(stage.getText().toString()));
        assertEquals(View.VISIBLE, again.findViewById(R.id.authenSuccessLayout).getVisibility());
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
