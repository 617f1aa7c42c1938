/*
 * Main screen hosting four tab fragments in a NoScrollViewPager; the bottom tabs and EventBus JUMP
 * events pick the page, and onPageSelected keeps the tab highlight in step. At start it binds
 * PlayerService and hands its binder to MusicPlayer.mService, connects IM when a user is logged
 * in, calls OSSUtils.initOSS and registers the push device with the server. EventBus events drive
 * IM setup after login, the unread badge, a wake lock and city navigation. Back must be pressed
 * twice within two seconds to end the process.
 */
package com.yj.yanjintour.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.PlayerAidlInterface;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.MyGroupCheckedBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.fragment.BaseFragment;
import com.yj.yanjintour.fragment.FgHome;
import com.yj.yanjintour.fragment.FgIm;
import com.yj.yanjintour.fragment.FgMySpaceTwo;
import com.yj.yanjintour.fragment.FgNewHome;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.services.PlayerService;
import com.yj.yanjintour.ui.im.ImViewModel;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.ExampleUtil;
import com.yj.yanjintour.utils.IMObservableUtils;
import com.yj.yanjintour.utils.MediaPlayerUtils;
import com.yj.yanjintour.utils.OSSUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.NoScrollViewPager;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongHelper;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class MainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.container)
    NoScrollViewPager container;
    @BindView(R.id.tab_text_1)
    TextView tabText1;
    @BindView(R.id.tab_text_2)
    TextView tabText2;
    @BindView(R.id.tab_text_3)
    TextView tabText3;
    @BindView(R.id.tab_text_4)
    TextView tabText4;
    @BindView(R.id.tab_im_red)
    TextView imRedText;

    /**
     * Indexed like the pager pages, 0 to 3; filled in initBottomView and read by onPageSelected.
     */
    private TextView[] tabMenu = new TextView[4];
    public static boolean isWXAuth;
    /**
     * Set to true by LoginPwdActivity just before it starts WeChat login; static, so it is set
     * without a MainActivity instance.
     */
    public static boolean isWXLogin;
    private ImViewModel viewModel;

    public static final String MESSAGE_RECEIVED_ACTION = "cn.jiguang.demo.jpush.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    private ServiceConnection connection = new MyConnection();
    private PowerManager.WakeLock mWakelock;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user-info provider registered in initRongIM reads this field when RongIM calls it,
        // not when it is registered.
        viewModel = ViewModelProviders.of(this).get(ImViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // MusicPlayer.mService stays null until MyConnection receives the binder, which arrives
        // later on the main thread.
        initService();
        initRongIM();
        OSSUtils.initOSS();

        initBottomView();
        initJIGuang();
        $(R.id.relativeLayout).post(this::initUpData);
    }

    private void initJIGuang() {
        String registrationID = JPushInterface.getRegistrationID(this);
        MLog.d("WWWJPushInterfaceID" + registrationID);
        String imei = ExampleUtil.getImei(getContext(), "");
        MLog.d("WWWgetImei" + imei);
        String appKey = ExampleUtil.getAppKey(getContext());
        if (appKey == null) appKey = "AppKey异常";
        MLog.d("WWWappKey" + appKey);
        String deviceId = ExampleUtil.getDeviceId(getContext());
        MLog.d("WWWdeviceId" + deviceId);
        // Sends the push registration ID with the device model, Android release and brand plus two
        // fixed values; the reply is not used.
        RetrofitHelper.preservationJiGuangUserdevice(registrationID,
                android.os.Build.MODEL, android.os.Build.VERSION.RELEASE , "7.0.1",
                android.os.Build.BRAND, "2")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(this,false) {
                    @Override
                    public void onSucceed(DataBean<Object> data) {

                    }
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable ex) {

                    }
                });
    }

    private void initRongIM() {
        // Runs at start and again on each CLICK_USER_LOGIN, so a user who logs in later is
        // connected then; with no one logged in nothing is set up.
        if (UserEntityUtils.getSharedPre().isLogin(this)) {
            //链接融云
            IMObservableUtils.instantiation(this).connect();
            MediaPlayerUtils.instantiation(this);
            // RongIM asks viewModel for user info by ID through this lambda; below, IM
            // notifications post initImRed onto imRedText so the badge is updated on the main
            // thread.
            RongIM.setUserInfoProvider(s -> viewModel.getUserInfo(s),false);

            //region 重置融云输入框
            RongHelper.resetPlugin();
            //endregion
            IMObservableUtils.instantiation(getContext()).addObjectListener(this, conversation -> imRedText.post(this::initImRed));
        }

    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            case CLICK_USER_LOGIN:
                YouMengUtils.onUserIdentify(this);
                initRongIM();
                break;
            case JUMP:
                // A non-Integer payload fails the cast; an index outside 0 to 3 is clamped by the
                // ViewPager.
                container.setCurrentItem((Integer) event.getData());
                break;
            case IM_REDTEXT:
                initImRed();
                break;
            case CLICK_USER_LOOUT:
            case CLICK_USER_LOOUT_EXIT:
            case IM_CLEAR_LOOUT:
                // All three logout events hide the badge and reset its count to 0.
                imRedText.setVisibility(View.GONE);
                imRedText.setText(String.valueOf(0));
                break;
            case INIT_PWS:
                initWakeLock();
                break;
            case CITY_XUANZE:
                // The data must be a String city ID, forwarded to CityActivity as
                // extra_data_string.
                String cityId = (String) event.getData();
                Intent intent = new Intent(getContext(), CityActivity.class);
                intent.putExtra("extra_data_string", cityId);
                startActivity(intent);
                break;
        }
    }

    private void initUpData() {
    }

    private void initImRed() {
        // Counts unread messages in private conversations only. Example: 3 unread shows the badge
        // reading "3"; 0 hides it while its text becomes "0".
        int unreadCount = RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE);
        imRedText.setVisibility(unreadCount == 0 ? View.GONE : View.VISIBLE);
        imRedText.setText(String.valueOf(unreadCount));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects RongIM whether or not initRongIM connected it; the lock is released only if
        // held, since releasing an unheld wake lock throws.
        RongIM.getInstance().disconnect();
        if (mWakelock != null && mWakelock.isHeld())
            mWakelock.release();
    }

    private void initService() {
        Intent intent = new Intent(this, PlayerService.class);
        // BIND_AUTO_CREATE starts PlayerService if needed; the binder arrives later through
        // MyConnection.
        bindService(intent, connection, BIND_AUTO_CREATE);
    }

    private void initBottomView() {
        setSwipeEnable(false);
        // The page listener is added only after the adapter is set, so nothing else marks page 0
        // at start.
        tabText1.setSelected(true);
        tabMenu[0] = tabText1;
        tabMenu[1] = tabText2;
        tabMenu[2] = tabText3;
        tabMenu[3] = tabText4;

        // The order sets the page indices: 0 FgNewHome, 1 FgHome, 2 FgIm, 3 FgMySpaceTwo;
        // onTabClick casts index 1 to FgHome and relies on it.
        addFragment(new FgNewHome());
        addFragment(new FgHome());
        addFragment(new FgIm());
        addFragment(new FgMySpaceTwo());
        initView();

    }

    private void initView() {
        MainTabPagerAdapter adapter = new MainTabPagerAdapter(getSupportFragmentManager());
        // With four pages, a limit of 4 keeps every page attached, so switching tabs does not
        // rebuild a fragment's view.
        container.setOffscreenPageLimit(4);
        container.setAdapter(adapter);
        container.addOnPageChangeListener(this);
        container.setScrollble(false);
        // Opens LitePal's database, creating or upgrading it if needed, on the main thread.
        LitePal.getDatabase();
    }

    @OnClick({R.id.tab_text_1, R.id.tab_text_2, R.id.tab_text_3, R.id.tab_text_4, R.id.tab_text_5})
    void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.tab_text_1:
                YouMengUtils.onClickRatTat(getContext(), "首页");
                container.setCurrentItem(0);
                break;
            case R.id.tab_text_2:
                YouMengUtils.onClickRatTat(getContext(), "云游");
                container.setCurrentItem(1);
                // Changing the current item fires onPageSelected, which moves the tab highlight;
                // fragment 0 is then told it is hidden, and FgHome is told through its own
                // setUserVisibleHints that it is shown.
                getFragmentList().get(0).setUserVisibleHint(false);
                ((FgHome) getFragmentList().get(1)).setUserVisibleHints(true);
                break;
            case R.id.tab_text_3:
                YouMengUtils.onClickRatTat(getContext(), "消息");
                container.setCurrentItem(2);
                getFragmentList().get(0).setUserVisibleHint(false);
                break;
            case R.id.tab_text_4:
                YouMengUtils.onClickRatTat(getContext(), "我的");
                container.setCurrentItem(3);
                getFragmentList().get(0).setUserVisibleHint(false);
                break;
            case R.id.tab_text_5:
                // The fifth tab is not a page: it opens ReleaseActivity only when isLoginAndPickup
                // returns true, and leaves the current page as it is.
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(this)) {
                    startActivity(new Intent(this, ReleaseActivity.class));
                }

                break;
        }

    }

    public class MainTabPagerAdapter extends FragmentPagerAdapter {    //fragment适配器

        public MainTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "主页";
                case 1:
                    return "目的地";
                case 2:
                    return "同城";
                case 3:
                    return "我的";
            }
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment, so the list order from initBottomView is the page
            // order.
            return getFragmentList().get(position);
        }

        @Override
        public int getCount() {
            return getFragmentsSize();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Example: position 2 selects tabText3 and deselects the other three.
        for (int i = 0; i < tabMenu.length; i++) {
            tabMenu[i].setSelected(position == i);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Set by the first back press and cleared two seconds later by mHandler; static, so every
     * MainActivity instance shares it.
     */
    private static boolean isExit;
    /**
     * Created on the main thread, so the delayed reset runs there too; the message content is
     * ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // Back never reaches super.onKeyDown, so the default back handling does not run and
            // only exit() decides whether to close.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    private void exit() {
        // Example: presses at 0 s and 1.5 s exit; a second press at 2.5 s finds the flag already
        // cleared and only shows the toast again.
        if (!isExit) {
            isExit = true;
            CommonUtils.showToast("再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            this.finish();
            // System.exit ends the whole process, not just this activity.
            System.exit(0);
        }

    }


    class MyConnection implements ServiceConnection {

        /**
         * Wraps the binder through the AIDL stub and stores it in the static MusicPlayer.mService,
         * shared across the app.
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //在Service中得到的Binder对象
            MusicPlayer.mService = PlayerAidlInterface.Stub.asInterface(service);

            //以下就可以调用Service中的方法
            MLog.e("onServiceConnected= " + isFinishing());

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            MLog.e("isFinishing()= " + isFinishing());

            // The reference is cleared only when this activity is finishing; otherwise
            // MusicPlayer.mService is left as it was.
            if (isFinishing()) {
                MusicPlayer.mService = null;
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; data must then hold a MyGroupCheckedBean under "mgc", whose id
        // and name are forwarded to ServiceListActivity.
        if (requestCode == 1001 && resultCode == 1010) {
            MyGroupCheckedBean mg = (MyGroupCheckedBean) data.getSerializableExtra("mgc");
            Intent intent = new Intent(this, ServiceListActivity.class);
            intent.putExtra("extra_data_string", mg.getId());
            intent.putExtra("extra_data_string2", mg.getName());
            startActivity(intent);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        MLog.d("SSSSSSSS");
        // Posted on every return from the stopped state, asking subscribers to refresh user info.
        EventBus.getDefault().post(new EventAction(EventType.UPDATA_USERINFO));
    }

    private void initWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        int levelAndFlags = PowerManager.SCREEN_DIM_WAKE_LOCK;
        // One lock at a time: a later event swaps it, and onDestroy releases it.
        if (mWakelock != null && mWakelock.isHeld())
            mWakelock.release();
        mWakelock = powerManager.newWakeLock(levelAndFlags, "MyApp::MyWakelockTag");
        // Acquired without a timeout, so the lock stays held until it is replaced here or released
        // in onDestroy.
        mWakelock.acquire();
    }
}
