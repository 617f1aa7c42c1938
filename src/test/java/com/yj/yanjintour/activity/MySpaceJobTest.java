package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.UserBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J14: my space — the 我的 tab, my page, and editing my profile. */
@RunWith(RobolectricTestRunner.class)
public class MySpaceJobTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void profileShowsAndEditsPersist() throws Exception {
        Host.logIn("13800140001");
        Activity main = Host.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.tab_text_4));
        TextView name = main.findViewById(R.id.head_view_text);
        Host.waitFor("my profile", () -> name.getText().toString().equals(UserEntityUtils.getSharedPre().getNickname(app)));
        assertEquals("编辑个人资料", ((TextView) main.findViewById(R.id.head_view_textw)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.texts3)).getText().toString());

        tap(name);
        HomePagerActivity home = Host.follow(main);
        Host.waitFor("my page", () -> home.findViewById(R.id.ser) != null);
        tap(home.findViewById(R.id.ser));
        UserInfoActivity info = Host.follow(home);

        tap(info.findViewById(R.id.my_info_menu_layout1));
        UserInfoNameActivity nameEdit = Host.follow(info);
        ((EditText) nameEdit.findViewById(R.id.editText)).setText("山水行者");
        tap(nameEdit.findViewById(R.id.button));
        tap(info.findViewById(R.id.my_info_menu_layout2));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.text2));
        tap(info.findViewById(R.id.my_info_menu_layout3));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("女", ((TextView) info.findViewById(R.id.xingbie)).getText().toString());
        tap(info.findViewById(R.id.button));
        Host.waitFor("the save", info::isFinishing);

        UserBean saved = RetrofitHelper.preservationUserdevice(UserEntityUtils.getSharedPre().getUserId(app)).blockingFirst().getData();
        assertEquals("山水行者", saved.getNickName());
        assertEquals(Integer.valueOf(2), saved.getSex());
        assertTrue(saved.getBirthday(), saved.getBirthday() != null && !saved.getBirthday().isEmpty());
        Host.waitFor("the new name on 我的", () -> name.getText().toString().equals("山水行者"));
    }

    private static void clickText(Dialog dialog, String text) {
        View found = find(dialog.getWindow().getDecorView(), text);
        if (found == null) throw new AssertionError("no " + text + " in " + Host.texts(dialog.getWindow().getDecorView()));
        tap(found);
    }

    /** A tap as a user makes it: ButterKnife takes one click per main-loop pass, so the loop runs first. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
