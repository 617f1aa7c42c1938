package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.MyWorkBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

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

    @Test
    public void albumIsCreatedWithCoverAndListsItsSpots() throws Exception {
        certified("13800610002", "湖畔老周");
        DevicePhotos.put("cover.jpg");
        Activity main = Host.start(new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.tab_text_4));
        tap(main.findViewById(R.id.iWantRecordLayout));
        IRecordOneActivity one = Host.follow(main);
        tap(one.findViewById(R.id.recordViewEditText));
        DestinationMainTwoActivity places = Host.follow(one);
        Host.waitFor("the provinces", () -> find(places.getWindow().getDecorView(), "浙江") != null);
        tap(clickable(find(places.getWindow().getDecorView(), "浙江")));
        Host.waitFor("the cities", () -> find(places.getWindow().getDecorView(), "杭州市") != null);
        tap(near(find(places.getWindow().getDecorView(), "杭州市"), R.id.parentPanel_Layout));
        RecordScenicActivity scenics = Host.follow(one);
        RecyclerView list = scenics.findViewById(R.id.recyclerView);
        Host.waitFor("the scenic areas", () -> {
            if (list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return find(list, "西湖") != null;
        });
        tap(near(find(list, "西湖"), R.id.chooseTextView));
        assertEquals("西湖", ((TextView) one.findViewById(R.id.jingquName)).getText().toString());
        ((TextView) one.findViewById(R.id.albumNameEditText)).setText("周说西湖");
        ((TextView) one.findViewById(R.id.albumSubNameEditText)).setText("断桥与雷峰塔的故事");
        ((TextView) one.findViewById(R.id.albumPriceEditView)).setText("25");
        tap(one.findViewById(R.id.recodeNextTextView));
        assertEquals("专辑售价不能超过20", toast());
        ((TextView) one.findViewById(R.id.albumPriceEditView)).setText("6");
        tap(one.findViewById(R.id.recodeNextTextView));

        IRecordTwoActivity two = Host.follow(one);
        ViewGroup tags = two.findViewById(R.id.RelativeLayouts);
        String tag = ((TextView) tags.getChildAt(0)).getText().toString();
        tap(tags.getChildAt(0));
        tap(two.findViewById(R.id.image_add));
        DevicePhotos.pick(two, 1);
        ViewGroup covers = two.findViewById(R.id.line1pare_images);
        tap(covers.getChildAt(covers.getChildCount() - 1).findViewById(R.id.clear_image));
        tap(two.findViewById(R.id.recodeNextTextView));
        Host.waitFor("the album", two::isFinishing);
        assertTrue(one.isFinishing());
        RecordDoneActivity done = Host.follow(two);
        tap(done.findViewById(R.id.goRecordTextView));
        ScenicRecordActivity spots = Host.follow(done);
        RecyclerView rows = spots.findViewById(R.id.recyclerView);
        Host.waitFor("the spots", () -> rowTexts(rows).containsAll(List.of("断桥残雪", "苏堤春晓", "雷峰塔")));
        assertTrue(Host.texts(spots.getWindow().getDecorView()).contains("周说西湖"));

        MyWorkBean.AlbumBean album = RetrofitHelper.getMyWork(UserEntityUtils.getSharedPre().getUserId(app)).blockingFirst().getData().getAlbum().get(0);
        assertEquals(tag, album.getName());
        assertTrue(album.getAlbumImage(), album.getAlbumImage().endsWith(".jpg"));
    }

    /** A logged-in user whose commentator certification the server has passed (as the first test does it on screen). */
    private void certified(String phone, String stageName) throws Exception {
        Host.logIn(phone);
        RetrofitHelper.authentication(stageName, "https://img.example/h.jpg", "https://img.example/f.jpg", "https://img.example/b.jpg",
                "资深讲解员", "").blockingFirst();
        UserEntityUtils.getSharedPre().updataUserInfo(app,
                RetrofitHelper.preservationUserdevice(UserEntityUtils.getSharedPre().getUserId(app)).blockingFirst().getData());
    }

    /** The view of the id nearest the given one: itself, an ancestor, or in an ancestor (the row it sits in). */
    private static View near(View view, int id) {
        while (view.findViewById(id) == null) view = (View) view.getParent();
        return view.findViewById(id);
    }

    /** The texts of every row of the list, scrolled through. */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) texts.addAll(Host.texts(row.itemView));
        }
        return texts;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.view_toast_tv)).getText().toString();
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
