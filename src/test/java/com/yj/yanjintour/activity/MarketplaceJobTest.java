/*
 * Covers the provider side of the marketplace, from posting demands and services to finding them,
 * filtering them and offering one to a demand. Setup clears the static user token and disconnects
 * the static IM client, so no earlier test's user remains. Each test logs in with its own phone
 * number through Host. Helpers drive the category screen, answer the map screen's request by hand,
 * and find the lists that FgDiscover shows inside a bare FragmentActivity. Screens a screen
 * started are opened with Host.follow or next, and results for startActivityForResult are
 * delivered with receiveResult. Outcomes are checked in the views and also by calling
 * RetrofitHelper directly.
 */
package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.model.DemandListItem;
import com.yj.yanjintour.adapter.model.SelectServiceItem;
import com.yj.yanjintour.adapter.model.ServiceListItem;
import com.yj.yanjintour.fragment.FgDiscover;
import com.yj.yanjintour.fragment.PostDemandFragment;
import com.yj.yanjintour.fragment.PostDemandListFragment;
import com.yj.yanjintour.fragment.SDeliveryFragment;
import com.yj.yanjintour.fragment.SDeliveryListFragment;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.IMObservableUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.DatePickerView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The provider's side of the marketplace. Nothing in the app routes to it, so the host starts its screens as the
 * manifest registers them. The map screen (AMap) has no engine here: the tests hand back the place it would return.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketplaceJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedOut() {
        // the host's media engine: Robolectric's player plays any source (the main screen's feed starts its first video)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // the app's user cache and IM connection are static and outlive the application of an earlier test
        UserEntityUtils.getSharedPre().setUserToken(app, null);
        // Later tests wait until RongIMClient reports their own user id, which requires that the
        // previous connection is gone.
        IMObservableUtils.instantiation(app).exitConnect();
    }

    @Test
    public void aDemandIsPostedAndListedUnderDiscover() throws Exception {
        PostDemandActivity post = openPostDemand("13800710001");
        View demand = page(post, PostDemandFragment.class);
        // The returned name is what the list row is later expected to contain.
        String category = pickCategory(post, demand, R.id.tv_need_category);
        pickPlace(post, demand);
        tap(demand.findViewById(R.id.ll_intention_time));
        // The tap on the time field opens this dialog, so it is the latest one shown.
        Dialog time = ShadowDialog.getLatestDialog();
        ((DatePickerView) time.findViewById(R.id.hour_pv)).setSelectedIndex(14); // the wheels turned to 14:30
        ((DatePickerView) time.findViewById(R.id.minute_pv)).setSelectedIndex(30);
        // tv_select confirms the wheels' current positions.
        time.findViewById(R.id.tv_select).performClick();
        ((TextView) demand.findViewById(R.id.editText)).setText("想找人带我逛故宫");
        ((TextView) demand.findViewById(R.id.et_price)).setText("150");
        tap(demand.findViewById(R.id.tv_issue));
        // The post screen finishes only when the server accepts the demand.
        Host.waitFor("the demand", post::isFinishing);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FgDiscover()).commitNow();
        // line1pare2 switches FgDiscover to its demand page.
        host.findViewById(R.id.line1pare2).performClick();
        RecyclerView demands = list(host, PostDemandListFragment.class);
        Host.waitFor("the demand listed", () -> demands.getChildCount() > 0);
        // The first child is the newest demand.
        List<String> row = Host.texts(demands.getChildAt(0)); // newest first
        // The price typed as 150 is listed as 150.0.
        assertTrue(row.toString(), row.contains(category) && row.contains("14:30") && row.contains("150.0"));
    }

    @Test
    public void aClearedCategoryIsAskedForAgainAndAnUnturnedTimeIsTheWheelsFirst() throws Exception {
        PostDemandActivity post = openPostDemand("13800710002");
        View demand = page(post, PostDemandFragment.class);
        pickCategory(post, demand, R.id.tv_need_category);
        // The close icon clears the chosen category, so the later issue is refused and asks for
        // it.
        tap(demand.findViewById(R.id.iv_category_close));
        pickPlace(post, demand);
        tap(demand.findViewById(R.id.ll_intention_time));
        // Confirming without turning either wheel takes both wheels' first entries, which shows as
        // 0:00.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick(); // the wheels as they open
        assertEquals("0:00", ((TextView) demand.findViewById(R.id.tv_intention_time)).getText().toString());
        ((TextView) demand.findViewById(R.id.editText)).setText("想找人带我逛故宫");
        ((TextView) demand.findViewById(R.id.et_price)).setText("150");
        tap(demand.findViewById(R.id.tv_issue));
        assertEquals("请选择需求类型", Host.toast());
        // A refused issue keeps the screen open.
        assertTrue(!post.isFinishing());
    }

    @Test
    public void theValidityTurnedToAfterARefusedIssueIsTheOnePosted() throws Exception {
        PostDemandActivity post = openPostDemand("13800710003");
        View demand = page(post, PostDemandFragment.class);
        pickCategory(post, demand, R.id.tv_need_category);
        pickPlace(post, demand);
        tap(demand.findViewById(R.id.ll_intention_time));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        ((TextView) demand.findViewById(R.id.editText)).setText("想找人带我逛故宫");
        tap(demand.findViewById(R.id.tv_issue));
        // The price is still empty, so the first issue is refused.
        assertEquals("请填写意向价格", Host.toast());
        // These are the validity choices; the loop taps the child whose text is 3天.
        ViewGroup days = demand.findViewById(R.id.svg_valid_time);
        for (int i = 0; i < days.getChildCount(); i++)
            if ("3天".equals(((TextView) days.getChildAt(i)).getText().toString())) tap(days.getChildAt(i)); // 1天 was preselected
        ((TextView) demand.findViewById(R.id.et_price)).setText("150");
        tap(demand.findViewById(R.id.tv_issue));
        Host.waitFor("the demand", post::isFinishing);
        String me = UserEntityUtils.getSharedPre().getUserId(app);
        // The server's newest demand for this user has a validity of 3, so the choice made after
        // the refusal is the one that was sent.
        assertEquals(3, RetrofitHelper.getDemandList(0, 10, me).blockingFirst().getData().get(0).getValidityPeriod());
    }

    @Test
    public void aServiceIsPostedWithPhotosAndListedAmongMyServices() throws Exception {
        Host.logIn("13800960001");
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        // Places the two files that DevicePhotos.pick later hands to the picker.
        DevicePhotos.put("guide1.jpg", "guide2.jpg");
        Host.start(new Intent(app, MainActivity.class)); // the main screen starts the upload client

        SelectReleaseActitity select = Host.start(new Intent(app, SelectReleaseActitity.class));
        // The service entry first shows an identity prompt in a popup window, which the test waits
        // for.
        tap(select.findViewById(R.id.ll_s_delicery));
        Host.waitFor("the identity prompt", () -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.button_ok).performClick(); // post now, verify later
        PostDemandActivity post = Host.follow(select);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the screen turns to its service page
        // Page index 1 of the ViewPager is the service page.
        assertEquals(1, ((ViewPager) post.findViewById(R.id.container)).getCurrentItem());
        View service = page(post, SDeliveryFragment.class);
        tap(service.findViewById(R.id.tv_issue));
        // Photos are checked first, so an issue with nothing filled in is refused for having no
        // photo.
        assertEquals("服务宣传图片不能少于1张", Host.toast());

        // image_add opens the picker, and two photos are chosen from it.
        tap(service.findViewById(R.id.image_add));
        DevicePhotos.pick(post, 2);
        String category = pickCategory(post, service, R.id.rl_category);
        pickPlace(post, service);
        ((TextView) service.findViewById(R.id.et_time)).setText("3");
        ((TextView) service.findViewById(R.id.et_price)).setText("120");
        ((TextView) service.findViewById(R.id.et_detail)).setText("故宫半日讲解，含珍宝馆");
        tap(service.findViewById(R.id.tv_issue));
        // next skips the other screens the post screen started and opens the success screen.
        SendSucceedActicity sent = next(post, SendSucceedActicity.class);
        Host.waitFor("the identity status", () -> Host.texts(sent.getWindow().getDecorView()).contains("服务已发布，请认证身份"));

        ServiceManagerActivity mine = Host.start(new Intent(app, ServiceManagerActivity.class));
        RecyclerView list = mine.findViewById(R.id.service_recycle);
        // Waits until the server's list shows the service under review.
        Host.waitFor("my services", () -> Host.texts(list).contains("审核中"));
        List<String> row = Host.texts(list);
        assertTrue(row.toString(), row.containsAll(Arrays.asList("认证身份信息", category, "￥120.0", "/ 3小时", "故宫半日讲解，含珍宝馆")));
        // One child per uploaded photo: two.
        assertEquals(2, ((ViewGroup) list.findViewById(R.id.service_type_pic1)).getChildCount());
        // The server stores the photo URLs comma-separated; each one must yield a first byte,
        // because read() returns -1 only at the end of the stream.
        for (String url : RetrofitHelper.providerList(0, 10).blockingFirst().getData().get(0).getPublicityMapUrls().split(",")) {
            try (InputStream in = new URL(url).openStream()) {
                assertTrue(url, in.read() >= 0); // the photo was uploaded
            }
        }
    }

    @Test
    @Config(qualifiers = "h3200dp") // a tall screen: every row of the hall is laid out
    public void theServiceHallShowsAVerifiedProvidersServiceFilteredByAmountAndCategory() throws Exception {
        Host.logIn("13800960002");
        // The photo URL is built from the host given in the yanjintour.host system property.
        String photo = System.getProperty("yanjintour.host") + "static/svc/1a.jpg";
        RetrofitHelper.insertOrUpdate("赵小吃", "11010519491231002X", photo, photo).blockingFirst(); // as IdentityAuthenticationActivity sends it
        // Two services in category 22, priced 160 and 800; only the first falls in the 100 - 500
        // range chosen below.
        RetrofitHelper.realseService("22", "簋街夜宵带吃三小时", "116.42", "39.94", "北京市", photo, "3", "160", "簋街", "010", "").blockingFirst();
        RetrofitHelper.realseService("22", "私房菜包场", "116.42", "39.94", "北京市", photo, "4", "800", "簋街", "010", "").blockingFirst();

        FragmentActivity host = discover();
        RecyclerView services = list(host, SDeliveryListFragment.class);
        // Five rows in total: the seed's three and the two posted above.
        Host.waitFor("the services", () -> items(services, ServiceListItem.class).size() == 5); // the seed's three and his two
        // The filter button starts DiscoverScreenActivity for a result, which is opened from the
        // recorded intent.
        tap(host.findViewById(R.id.iv_right_title));
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        DiscoverScreenActivity filter = Host.start(asked.intent);
        // The options are built from the server's categories, so the test waits until the category
        // shows.
        Host.waitFor("the categories", () -> option(filter.getWindow().getDecorView(), "美食向导") != null);
        option(filter.getWindow().getDecorView(), "100 - 500").performClick();
        option(filter.getWindow().getDecorView(), "美食向导").performClick();
        // iv_ok sets the filter's result, which is then delivered to the host by hand.
        filter.findViewById(R.id.iv_ok).performClick();
        shadowOf(host).receiveResult(asked.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Amount 100 - 500 together with the food category leaves only the 160 service.
        Host.waitFor("the filtered list", () -> items(services, ServiceListItem.class).size() == 1);
        View row = items(services, ServiceListItem.class).get(0);
        assertTrue(Host.texts(row).toString(), Host.texts(row).containsAll(Arrays.asList("美食向导", "160.0", "簋街夜宵带吃三小时")));

        // Tapping the row opens the service's detail screen, whose text is loaded before the
        // check.
        tap(row.findViewById(R.id.parentPanel_Layout));
        ServiceInfoActivity info = next(host, ServiceInfoActivity.class);
        Host.waitFor("the service", () -> Host.texts(info.getWindow().getDecorView()).contains("簋街夜宵带吃三小时"));
    }

    @Test
    public void aProviderOffersAServiceForADemandAndItsOwnerGetsItInChat() throws Exception {
        Host.logIn("13800960031"); // the demand's owner
        String owner = UserEntityUtils.getSharedPre().getUserId(app);
        // The owner posts a demand in category 11 with a price of 166, directly through
        // RetrofitHelper.
        RetrofitHelper.addDemand("11", "想请人讲讲天坛", "116.41", "39.88", "2030-05-01 09:00", "7", "0", "", "北京市", "166", "天坛公园", "010", "").blockingFirst();
        MainActivity main = Host.start(new Intent(app, MainActivity.class));
        // Logs the owner out through the settings screen, so the provider can log in next.
        logOut(main);

        Host.logIn("13800960032"); // a provider of that category
        String provider = UserEntityUtils.getSharedPre().getUserId(app);
        // The provider's service uses the demand's category 11, so it can be offered for that
        // demand.
        RetrofitHelper.realseService("11", "天坛祈年殿深度讲解", "116.41", "39.88", "北京市", System.getProperty("yanjintour.host") + "static/svc/1a.jpg",
                "2", "120", "天坛公园", "010", "").blockingFirst();
        // The offer reaches the owner through the chat, so the provider's IM connection must be up
        // first.
        Host.waitFor("the provider's IM connection", () -> provider.equals(RongIMClient.getInstance().getCurrentUserId()));
        FragmentActivity host = discover();
        host.findViewById(R.id.line1pare2).performClick();
        RecyclerView demands = list(host, PostDemandListFragment.class);
        Host.waitFor("the demand", () -> !items(demands, DemandListItem.class).isEmpty());
        View demand = items(demands, DemandListItem.class).get(0); // newest first
        assertTrue(Host.texts(demand).contains("166.0"));
        // iv_accept opens the list of the provider's own services to choose one from.
        tap(demand.findViewById(R.id.iv_accept));
        SelectServiceActivity select = next(host, SelectServiceActivity.class);
        RecyclerView mine = select.findViewById(R.id.rv_service);
        // The provider has exactly one service.
        Host.waitFor("my services", () -> items(mine, SelectServiceItem.class).size() == 1);
        tap(items(mine, SelectServiceItem.class).get(0));
        // Confirming sends the offer, and the requirement screen then opens.
        tap(select.findViewById(R.id.tv_sure));
        next(select, RequirmentInfoActivity.class);
        assertEquals("应邀成功", Host.toast());

        logOut(main);
        Host.logIn("13800960031");
        // The owner must be connected to IM to see the message the provider sent.
        Host.waitFor("the owner's IM connection", () -> owner.equals(RongIMClient.getInstance().getCurrentUserId()));
        while (shadowOf(main).getNextStartedActivity() != null) ; // screens started before
        // startConversation only records the intent it starts; the shadow returns that intent on
        // the next line.
        RongIM.getInstance().startConversation(main, Conversation.ConversationType.PRIVATE, provider, provider);
        Intent conversation = shadowOf(main).getNextStartedActivity();
        // The intent is resolved through the package manager to a concrete activity, which is then
        // started with an explicit class name.
        android.content.pm.ResolveInfo chat = app.getPackageManager().resolveActivity(conversation, 0);
        Activity shown = Host.start(new Intent(conversation).setClassName(chat.activityInfo.packageName, chat.activityInfo.name));
        List<String> texts = Host.texts(shown.getWindow().getDecorView());
        // The chat shows the offered service's price, duration and description.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("服务价格：120.00元", "服务时长：2小时", "服务介绍：天坛祈年殿深度讲解")));
    }

    /** FgDiscover, hosted as a page of the app would host it (nothing in the app does). */
    private static FragmentActivity discover() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow makes the fragment's view exist before the host is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FgDiscover()).commitNow();
        return host;
    }

    /** The shown rows of the given type. */
    private static <T extends View> List<T> items(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Only the match itself is checked for visibility: a visible match is not searched
        // further, and an invisible one is still searched into when it is a ViewGroup.
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) found.add(type.cast(root));
        else if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(items(((ViewGroup) root).getChildAt(i), type));
        return found;
    }

    /** The filter's option with the given text. */
    private static View option(View root, String text) {
        // contentEquals compares the CharSequence that getText returns; the first match in
        // depth-first order wins, and null means none was found.
        for (TextView v : items(root, TextView.class)) if (text.contentEquals(v.getText())) return v;
        return null;
    }

    /** The screen of the given type that the activity started last (skipping others it started before). */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Host.waitFor(type.getSimpleName(), () -> {
            Intent i;
            // Drops each started intent, including ones with no component, until the front one is
            // for the wanted class; peek leaves that intent in place for Host.follow.
            while ((i = shadowOf(from).peekNextStartedActivity()) != null
                    && (i.getComponent() == null || !type.getName().equals(i.getComponent().getClassName()))) shadowOf(from).getNextStartedActivity();
            return i != null;
        });
        return Host.follow(from);
    }

    /** 我的 -> 设置 -> 退出登录, confirmed. */
    private static void logOut(MainActivity main) {
        // Tab 4 and then its settings entry open SettingActvity.
        Host.tap(main.findViewById(R.id.tab_text_4));
        Host.tap(main.findViewById(R.id.my_setting));
        SettingActvity settings = next(main, SettingActvity.class);
        Host.tap(settings.findViewById(R.id.log_login));
        // The logout asks for confirmation in a popup, and button_ok confirms it.
        Host.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.button_ok));
    }

    /** A tap as a user makes it: the screen has settled first (the app's click handlers drop a second click in one frame). */
    private static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The list that FgDiscover's page of the given type shows. */
    private static RecyclerView list(FragmentActivity host, Class<? extends Fragment> type) {
        // A one-element array, so that the lambda can store the list it finds.
        RecyclerView[] found = new RecyclerView[1];
        Host.waitFor(type.getSimpleName(), () -> {
            // FgDiscover's pages are child fragments of the activity's fragments, and a page's
            // view is null until it is created, so the search is retried until the list exists.
            for (Fragment f : host.getSupportFragmentManager().getFragments())
                for (Fragment page : f.getChildFragmentManager().getFragments())
                    if (type.isInstance(page) && page.getView() != null) found[0] = page.getView().findViewById(R.id.travel_recyclerview);
            return found[0] != null;
        });
        return found[0];
    }

    /** 发布需求, as the signed-in user with the given phone number opens it from 发布 (location allowed). */
    private PostDemandActivity openPostDemand(String phone) throws Exception {
        Host.logIn(phone);
        // Location is granted before the screen starts.
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        SelectReleaseActitity select = Host.start(new Intent(app, SelectReleaseActitity.class));
        select.findViewById(R.id.ll_post_demand).performClick();
        return Host.follow(select);
    }

    /** The page of PostDemandActivity that the fragment of the given type shows. */
    private static View page(PostDemandActivity post, Class<? extends Fragment> type) {
        // Takes the first fragment of the given type; the AssertionError names the type when none
        // is found.
        for (Fragment f : post.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** 需求类别 / 服务类别 (the view tapped): NeedCategoryActivity lists the server's categories; the first one is taken. Returns its name. */
    private static String pickCategory(Activity post, View page, int field) {
        tap(page.findViewById(field));
        // The tap started NeedCategoryActivity for a result; the test opens it from that intent.
        ShadowActivity.IntentForResult asked = shadowOf(post).getNextStartedActivityForResult();
        NeedCategoryActivity categories = Host.start(asked.intent);
        RecyclerView list = categories.findViewById(R.id.travel_recyclerview);
        // Waits until the first row holds a category view, since the rows come from the server.
        Host.waitFor("the categories", () -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.line1pare) != null);
        list.getChildAt(0).findViewById(R.id.line1pare).performClick(); // the group's first category
        // The category screen's result is delivered to the post screen by hand.
        shadowOf(post).receiveResult(asked.intent, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        // The chosen name is read from tv_need_category whichever field was tapped, so both pages
        // use that id.
        return ((TextView) page.findViewById(R.id.tv_need_category)).getText().toString();
    }

    /** 我的位置: the map screen is asked for a place; it can't run here, so the place it returns is handed back. */
    private static void pickPlace(Activity post, View page) {
        tap(page.findViewById(R.id.ll_location));
        // The map screen's start may be posted, so the test waits for it to be recorded.
        Host.waitFor("the map screen", () -> shadowOf(post).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(LocationMapActivity.class.getName(), asked.intent.getComponent().getClassName());
        // Hands back result code 2002 with the place's coordinates, city and address, as the map
        // screen would return them.
        shadowOf(post).receiveResult(asked.intent, 2002, new Intent().putExtra("lon", 116.397).putExtra("lat", 39.918)
                .putExtra("city_code", "010").putExtra("city_name", "北京市").putExtra("address", "故宫博物院").putExtra("marketId", "B000A8UIN8"));
        // The page shows the returned address.
        assertEquals("故宫博物院", ((TextView) page.findViewById(R.id.tv_location)).getText().toString());
    }
}
