package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.fragment.FgDiscover;
import com.yj.yanjintour.fragment.PostDemandFragment;
import com.yj.yanjintour.fragment.PostDemandListFragment;
import com.yj.yanjintour.widget.DatePickerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * J19, the provider's side of the marketplace. Nothing in the app routes to it, so the host starts its screens as the
 * manifest registers them. The map screen (AMap) has no engine here: the tests hand back the place it would return.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketplaceJobTest {

    @Test
    public void aDemandIsPostedAndListedUnderDiscover() throws Exception {
        Host.logIn("13800710001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");

        SelectReleaseActitity select = Host.start(new Intent(RuntimeEnvironment.getApplication(), SelectReleaseActitity.class));
        select.findViewById(R.id.ll_post_demand).performClick();
        PostDemandActivity post = Host.follow(select);
        View demand = page(post, PostDemandFragment.class);
        String category = pickCategory(post, demand);
        pickPlace(post, demand);
        tap(demand.findViewById(R.id.ll_intention_time));
        Dialog time = ShadowDialog.getLatestDialog();
        ((DatePickerView) time.findViewById(R.id.hour_pv)).setSelectedIndex(14); // the wheels turned to 14:30
        ((DatePickerView) time.findViewById(R.id.minute_pv)).setSelectedIndex(30);
        time.findViewById(R.id.tv_select).performClick();
        ((TextView) demand.findViewById(R.id.editText)).setText("想找人带我逛故宫");
        ((TextView) demand.findViewById(R.id.et_price)).setText("150");
        tap(demand.findViewById(R.id.tv_issue));
        Host.waitFor("the demand", post::isFinishing);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FgDiscover()).commitNow();
        host.findViewById(R.id.line1pare2).performClick();
        RecyclerView demands = list(host, PostDemandListFragment.class);
        Host.waitFor("the demand listed", () -> demands.getChildCount() > 0);
        List<String> row = Host.texts(demands.getChildAt(0)); // newest first
        assertTrue(row.toString(), row.contains(category) && row.contains("14:30") && row.contains("150.0"));
    }

    /** A tap as a user makes it: the screen has settled first (the app's click handlers drop a second click in one frame). */
    private static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The list that FgDiscover's page of the given type shows. */
    private static RecyclerView list(FragmentActivity host, Class<? extends Fragment> type) {
        RecyclerView[] found = new RecyclerView[1];
        Host.waitFor(type.getSimpleName(), () -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments())
                for (Fragment page : f.getChildFragmentManager().getFragments())
                    if (type.isInstance(page) && page.getView() != null) found[0] = page.getView().findViewById(R.id.travel_recyclerview);
            return found[0] != null;
        });
        return found[0];
    }

    /** The page of PostDemandActivity that the fragment of the given type shows. */
    private static View page(PostDemandActivity post, Class<? extends Fragment> type) {
        for (Fragment f : post.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** 需求类别: NeedCategoryActivity lists the server's categories; the first one is taken. Returns its name. */
    private static String pickCategory(Activity post, View page) {
        tap(page.findViewById(R.id.tv_need_category));
        ShadowActivity.IntentForResult asked = shadowOf(post).getNextStartedActivityForResult();
        NeedCategoryActivity categories = Host.start(asked.intent);
        RecyclerView list = categories.findViewById(R.id.travel_recyclerview);
        Host.waitFor("the categories", () -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.line1pare) != null);
        list.getChildAt(0).findViewById(R.id.line1pare).performClick(); // the group's first category
        shadowOf(post).receiveResult(asked.intent, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        return ((TextView) page.findViewById(R.id.tv_need_category)).getText().toString();
    }

    /** 我的位置: the map screen is asked for a place; it can't run here, so the place it returns is handed back. */
    private static void pickPlace(Activity post, View page) {
        tap(page.findViewById(R.id.ll_location));
        Host.waitFor("the map screen", () -> shadowOf(post).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(LocationMapActivity.class.getName(), asked.intent.getComponent().getClassName());
        shadowOf(post).receiveResult(asked.intent, 2002, new Intent().putExtra("lon", 116.397).putExtra("lat", 39.918)
                .putExtra("city_code", "010").putExtra("city_name", "北京市").putExtra("address", "故宫博物院").putExtra("marketId", "B000A8UIN8"));
        assertEquals("故宫博物院", ((TextView) page.findViewById(R.id.tv_location)).getText().toString());
    }
}
