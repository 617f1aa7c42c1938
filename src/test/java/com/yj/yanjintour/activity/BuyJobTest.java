/*
 * Robolectric tests that buy an album and tip its commentator through the app's own screens,
 * against the backend that Host.backend() supplies. Each payment first goes to the WeChat SDK,
 * which refuses because no WeChat app is present; weChatRefused spots this in the log. The order
 * then stays unpaid until PayCallback.pay settles it on the backend, after which the screens are
 * reopened to read the new state. Two tests also send WeChat's success answer into
 * WXPayEntryActivity. Started intents queue up across screens, so drain clears that queue before
 * any tap whose next screen Host.follow or playerStarted must read.
 */
package com.yj.yanjintour.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yj.yanjintour.Host;
import com.yj.yanjintour.R;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.services.PlayerService;
import com.yj.yanjintour.widget.AlbumView;
import com.yj.yanjintour.widget.UserHomeAlbumItemView;
import com.yj.yanjintour.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.PayCallback;

/** Buying an album and tipping its commentator. */
@RunWith(RobolectricTestRunner.class)
public class BuyJobTest {
    /**
     * PayCallback and ServerLog look up by phone number, so each test logs in with its own number.
     */
    private static final String BUYER = "13800160001";
    private static final String TIPPER = "13800160002";
    private static final String WX_BUYER = "13800930001";
    private static final String RANKING_TIPPER = "13800930002";

    /**
     * The first item plays without buying. The second is refused with a toast and a pay popup, and
     * both payment methods fail. Once the backend marks the order paid, the purchase list counts
     * one album and the second item plays.
     */
    @Test
    public void auditionPlaysTheRestWaitsForPayment() throws Exception {
        BackendServer backend = Host.backend();
        // The player binding is registered before any screen is started, so the app's bind of
        // PlayerService reaches a real service.
        Application app = startPlayer();
        Host.logIn(BUYER);
        Host.start(new Intent(app, MainActivity.class));
        Intent open = albumOnPage(app, "2");
        AlbumDetailActivity album = Host.start(open);
        // Waits for exactly 4 rows, the same count as the "4个讲解点" label checked next.
        Host.waitFor("the album's items", () -> rows(album).size() == 4);
        assertTrue(Host.texts(album.getWindow().getDecorView()).containsAll(List.of("午门", "太和殿", "4个讲解点", "¥9.9")));

        click(rows(album).get(0).findViewById(R.id.image));
        assertEquals(PlayerAcivity.class, playerStarted(app));
        assertEquals("午门的故事", MusicPlayer.getPlayinfo().getAudioName());
        click(rows(album).get(1).findViewById(R.id.image));
        Host.waitFor("the refusal", () -> "购买后即可收听全部讲解".equals(Host.toast()));
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        assertTrue(Host.texts(popup).contains("立即支付：¥9.9"));
        // Discards every queued start, so that Host.follow(album) below reads the pay screen's
        // intent and nothing older.
        drain(album);
        click(popup.findViewById(R.id.textButton));
        PayAlbumOrderActivity pay = Host.follow(album);
        assertTrue(Host.texts(pay.getWindow().getDecorView()).contains("支付：¥9.9"));
        // With no method picked, the pay button goes to WeChat, which refuses.
        click(pay.findViewById(R.id.button));
        Host.waitFor("WeChat's answer", BuyJobTest::weChatRefused);
        // click_iamge3 switches to the other payment method, which fails with the "支付失败" toast.
        click(pay.findViewById(R.id.click_iamge3));
        click(pay.findViewById(R.id.button));
        Host.waitFor("Alipay's answer", () -> "支付失败".equals(Host.toast()));
        // Neither failed payment opened another screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        // The backend still holds the buyer's album order as unpaid, and that order is what
        // PayCallback.pay settles next.
        assertNotNull(PayCallback.unpaid(backend, BUYER, "album"));

        PayCallback.pay(backend, BUYER, "album");
        MyBuyActivity bought = Host.start(new Intent(app, MyBuyActivity.class));
        Host.waitFor("my purchases", () -> Host.texts(bought.getWindow().getDecorView()).contains("已购解说专辑，共1张"));
        assertTrue(Host.texts(bought.getWindow().getDecorView()).contains("李老师带你看紫禁城"));
        // The same intent as before, now opened for an album the buyer owns.
        AlbumDetailActivity again = Host.start(open);
        Host.waitFor("the album's items", () -> rows(again).size() == 4);
        drain(again);
        click(rows(again).get(1).findViewById(R.id.image));
        assertEquals(PlayerAcivity.class, playerStarted(app));
        assertEquals("太和殿与大朝会", MusicPlayer.getPlayinfo().getAudioName());
    }

    /**
     * Tips the album with gift2. While the payment is unpaid the "等1人已打赏" count stays; once the
     * backend marks the tip paid, a fresh album screen reads "等2人已打赏".
     */
    @Test
    public void tipGoesToWeChatPayAndCountsOncePaid() throws Exception {
        BackendServer backend = Host.backend();
        Application app = startPlayer();
        Host.logIn(TIPPER);
        Intent open = new Intent(app, AlbumDetailActivity.class);
        // Opens album "101" directly, with its id and title as extras.
        open.putExtra("extra_data_string", "101");
        open.putExtra("extra_data_string2", "李老师带你看紫禁城");
        AlbumDetailActivity album = Host.start(open);
        Host.waitFor("the album", () -> Host.texts(album.getWindow().getDecorView()).contains("等1人已打赏"));
        click(album.findViewById(R.id.imageGift));
        View gifts = shadowOf(app).getLatestPopupWindow().getContentView();
        click(gifts.findViewById(R.id.gift2));
        click(gifts.findViewById(R.id.button));
        Host.waitFor("WeChat's answer", BuyJobTest::weChatRefused);
        // A refused payment leaves the tip count as it was.
        assertTrue(Host.texts(album.getWindow().getDecorView()).contains("等1人已打赏"));

        PayCallback.pay(backend, TIPPER, "tip");
        AlbumDetailActivity again = Host.start(open);
        Host.waitFor("the album", () -> Host.texts(again.getWindow().getDecorView()).contains("等2人已打赏"));
    }

    /**
     * The bottom bar of commentator "4"'s album goes straight to the pay screen. After the backend
     * pays the order and WeChat's success answer arrives, the next screen started is the pay
     * result, and the purchase list counts the album.
     */
    @Test
    public void weChatsPaidAnswerOpensThePayResultAndTheAlbumIsBought() throws Exception {
        BackendServer backend = Host.backend();
        Application app = startPlayer();
        Host.logIn(WX_BUYER);
        AlbumDetailActivity album = Host.start(albumOnPage(app, "4"));
        // This album's row count is not fixed here, so any loaded row is enough.
        Host.waitFor("the album's items", () -> rows(album).size() > 0);
        drain(album);
        click(album.findViewById(R.id.bottom));
        PayAlbumOrderActivity pay = Host.follow(album);
        click(pay.findViewById(R.id.button));
        Host.waitFor("WeChat's answer", BuyJobTest::weChatRefused);

        PayCallback.pay(backend, WX_BUYER, "album");
        // Marking the order paid on the backend comes first, so the result screen that WeChat's
        // answer opens finds it paid.
        weChatPaid(app);
        OrderPayResultActivity result = Host.follow(pay);
        assertTrue(Host.texts(result.getWindow().getDecorView()).containsAll(List.of("支付成功", "西湖十景的传说")));
        MyBuyActivity bought = Host.start(new Intent(app, MyBuyActivity.class));
        Host.waitFor("my purchases", () -> Host.texts(bought.getWindow().getDecorView()).contains("已购解说专辑，共1张"));
    }

    /**
     * Tips with gift3 from the ranking page opened from the album header, then sends WeChat's
     * success answer. Expects the "打赏成功" toast, and the album's count becomes "等1人已打赏".
     */
    @Test
    public void tipFromTheTipRankingPageIsThankedOnceWeChatPaid() throws Exception {
        BackendServer backend = Host.backend();
        Application app = startPlayer();
        Host.logIn(RANKING_TIPPER);
        // A different album from the one the tip test uses, so the two tests' counts do not mix.
        AlbumDetailActivity album = Host.start(album(app));
        Host.waitFor("the album", () -> rows(album).size() > 0);
        drain(album);
        click(album.findViewById(R.id.header_recycler));
        WebDaShangActivity ranking = Host.follow(album);
        click(ranking.findViewById(R.id.dashang));
        View gifts = shadowOf(app).getLatestPopupWindow().getContentView();
        click(gifts.findViewById(R.id.gift3));
        click(gifts.findViewById(R.id.button));
        Host.waitFor("WeChat's answer", BuyJobTest::weChatRefused);
        // The tip is still unpaid on the backend after WeChat refused it.
        assertNotNull(PayCallback.unpaid(backend, RANKING_TIPPER, "tip"));

        PayCallback.pay(backend, RANKING_TIPPER, "tip");
        weChatPaid(app);
        assertEquals("打赏成功", Host.toast());
        AlbumDetailActivity again = Host.start(album(app));
        Host.waitFor("the album", () -> Host.texts(again.getWindow().getDecorView()).contains("等1人已打赏"));
    }

    /** The commentator's page, as a user scrolls it: down to the first tab's services, then back up to the first album's row, tapped. */
    private static Intent albumOnPage(Application app, String commentator) {
        // Each turn of the first wait scrolls down by half the list's height until the service
        // card exists. Each turn of the second scrolls back up by a third until an album item view
        // is laid out. For a 1200 px list that is 600 px down and 400 px up per turn.
        UserHomeActivity user = Host.start(new Intent(app, UserHomeActivity.class).putExtra("extra_data_string", commentator));
        RecyclerView list = user.findViewById(R.id.home_pager_recycle_view);
        Host.waitFor("the commentator's services", () -> {
            list.scrollBy(0, list.getHeight() / 2);
            return list.findViewById(R.id.mConstraintLayout) != null;
        });
        Host.waitFor("the commentator's albums", () -> {
            list.scrollBy(0, -list.getHeight() / 3);
            return find(list, UserHomeAlbumItemView.class).size() > 0;
        });
        drain(user);
        // Tapping the first album card queues its start on the application. The intent is returned
        // without being started.
        click(find(list, UserHomeAlbumItemView.class).get(0));
        return shadowOf(app).getNextStartedActivity();
    }

    /** The other commentator's album (西湖小鹿's), as UserHomeActivity opens it: this class's other tests count 故宫李老师's tips. */
    private static Intent album(Application app) {
        return new Intent(app, AlbumDetailActivity.class).putExtra("extra_data_string", "102").putExtra("extra_data_string2", "西湖十景的传说");
    }

    /** What WeChat hands the app's WXPayEntryActivity when the person has paid (it can't be reached here: a test says so). */
    private static void weChatPaid(Application app) {
        // Clears older starts, so the intent read at the end is the one MMessageActV2.send queues.
        drain(app);
        // A PayResp with ERR_OK, written into a Bundle with the token entry that marks it as a
        // message, forms the answer WeChat delivers.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle answer = new Bundle();
        paid.toBundle(answer);
        answer.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        MMessageActV2.send(app, args);
        // send only queues an intent, so the entry activity is run here through its whole start.
        Host.start(shadowOf(app).getNextStartedActivity());
    }

    /** The served WeChat SDK refuses the request: no WeChat app is here to pay (it only logs so). */
    static boolean weChatRefused() {
        // Matches any entry under the SDK's tag whose message starts with "sendReq failed".
        return ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed"));
    }

    /** As Android does, the app's bind of PlayerService reaches the service; Robolectric's player knows every source. */
    private static Application startPlayer() {
        Application app = RuntimeEnvironment.getApplication();
        // Every source gets a 240000 ms (four-minute) length and no preparation delay, so any
        // item's audio can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(240000, 0));
        // The binder comes from a PlayerService that Robolectric creates and binds to directly.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayerService.class),
                Robolectric.setupService(PlayerService.class).onBind(null));
        return app;
    }

    private static Class<?> playerStarted(Application app) throws ClassNotFoundException {
        // Peeking waits without consuming the intent, which the next line then takes.
        Host.waitFor("the player", () -> shadowOf(app).peekNextStartedActivity() != null);
        return Class.forName(shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A tap, then the main looper runs what it posted (ButterKnife takes one tap per looper turn). */
    private static void click(View view) {
        // Unlike Host.tap, this does not idle before the tap, only after it.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The loop has an empty body: it pops queued starts until none is left.
     */
    private static void drain(Activity a) {
        while (shadowOf(a).getNextStartedActivity() != null) ;
    }

    private static void drain(Application app) {
        while (shadowOf(app).getNextStartedActivity() != null) ;
    }

    private static List<AlbumView> rows(AlbumDetailActivity activity) {
        // The album items live in recyclerView2.
        return find(activity.findViewById(R.id.recyclerView2), AlbumView.class);
    }

    /**
     * Depth first in child order. A matching view is added without searching inside it, and a view
     * that does not match is searched only if it is a ViewGroup.
     */
    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(find(((ViewGroup) view).getChildAt(i), type));
        return found;
    }
}
