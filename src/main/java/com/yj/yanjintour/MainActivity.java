/*
 * Hosts the main screen, made of a list container and a collapsible player frame; on a fresh start
 * each gets a new fragment, and after recreation both are looked up by class name. Intents with a
 * numeric "type" extra open a content fragment from the list and collapse the player. During
 * creation a version check is posted, and its reply may show an update dialog that queues an APK
 * download. While resumed, the activity watches the clipboard for a six-digit room code between
 * '#' marks, asks the user to join, and sends the join over the chat socket; the ChatRoom event
 * that follows opens a room fragment from whichever chat screen is present. Play, pause and stop
 * events spin the play icon or show the pause overlay.
 */
package com.yj.yanjintour;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.location.AMapLocation;
import com.umeng.analytics.MobclickAgent;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.ChatRoom;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.Updated;
import com.yj.yanjintour.fragment.CaiDanFragment;
import com.yj.yanjintour.fragment.ChatFragment;
import com.yj.yanjintour.fragment.ChatRoomFragment;
import com.yj.yanjintour.fragment.CommentFragment;
import com.yj.yanjintour.fragment.JudgeFragment;
import com.yj.yanjintour.fragment.LoginActivity;
import com.yj.yanjintour.fragment.RoomListFragment;
import com.yj.yanjintour.fragment.ShareLinkFragment;
import com.yj.yanjintour.fragment.VoteFragment;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.FileUtil;
import org.xutils.common.util.StringUtils;
import org.xutils.common.util.ToastUtils;
import org.xutils.x;

import velvalia.obfuscated.AppConfig;
import velvalia.obfuscated.AppLogger;
import velvalia.obfuscated.AppPreferences;
import velvalia.obfuscated.ChatSocketManager;
import velvalia.obfuscated.DataGetTask;
import velvalia.obfuscated.JsonConverter;
import velvalia.obfuscated.NetworkUtils;
import velvalia.obfuscated.PlayEvent;
import velvalia.obfuscated.RequestCallback;
import velvalia.obfuscated.TypeHolder;

public class MainActivity extends SupportActivity {
    private PlayerFragment playerFragment;
    private MainListFragment listFragment;

    private FrameLayout playFrame;
    private FrameLayout containerFrame;
    private RelativeLayout playLayout; // 播放按钮

    private ChatRoomFragment roomFragment;
    private ClipboardManager.OnPrimaryClipChangedListener clipListener;
    /**
     * Set only after the user confirms a clipboard join while a guid is stored. The ChatRoom
     * handler ignores events unless this flag is set, then clears it, so one confirmation opens at
     * most one room.
     */
    private boolean pendingRoomJoin = false;
    private Button logBtn;

    /**
     * Requested as a group with request code 1 through NetworkUtils in requestPermissions().
     */
    private String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_SMS,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
    /**
     * Time in ms of the last back press that showed the exit toast. A second press within 2000 ms
     * of it finishes the activity.
     */
    private long lastBackPressTime = 0;

    /**
     * Reads the "type" extra, where the default of -1 means there is nothing to open, and the
     * "url" extra. It opens at most one fragment through showFragmentAndHidePlayer, and any type
     * outside 1 to 6 does nothing. It is called from onCreate only on a fresh start, and from
     * onNewIntent.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        int type = intent.getIntExtra("type", -1);
        String url = intent.getStringExtra("url");
        if (type != -1) {
            if (type == 1) { //评论
                showFragmentAndHidePlayer(new CommentFragment());
            }
            if (type == 2) {//投票
                showFragmentAndHidePlayer(new VoteFragment());
            }
            if (type == 3) {//攻略
                Bundle bundle = new Bundle();
                // Type 3 forwards the url's "city" query parameter as the fragment's "city"
                // argument; for example, a url ending in ?city=abc passes "abc".
                Uri uri = Uri.parse(url);
                bundle.putString("city", uri.getQueryParameter("city"));
                CaiDanFragment caiDanFragment = new CaiDanFragment();
                caiDanFragment.setArguments(bundle);
                showFragmentAndHidePlayer(caiDanFragment);
            }
            if (type == 4) {//留言
                // Type 4 lets NetworkUtils build the fragment from the url itself.
                showFragmentAndHidePlayer(NetworkUtils.createFragment(url));
            }
            if (type == 5) {//评委
                showFragmentAndHidePlayer(new JudgeFragment());
            }
            if (type == 6) {//微信分享链接
                showFragmentAndHidePlayer(new ShareLinkFragment());
            }
        }
    }

    Handler handler = new Handler();
    private String clipText;

    /**
     * Reset to 0 in onStop. While it is 1, the clipboard listener shows no further join prompt.
     */
    private int roomState = 0; // 0 初始 1 已弹出加入聊天室提示 2 从聊天室列表进入 3 进入聊天室 4 从聊天界面进入
    SweetAlertDialog sweetAlert;
    /**
     * 加入聊天室
     */
    private void joinRoom(String roomNum) {
        AppLogger.debug("-------------index---------" + roomState);

        // Builds the request from the stored guid, the location held by MyApplication and the room
        // number, and sends it with message code 1003. Nothing returns here;
        // onEventMainThread(ChatRoom) acts on the reply only if pendingRoomJoin was set before
        // this call.
        AMapLocation location = ((MyApplication) getApplication()).location;
        JSONObject object = new JSONObject();

        try {
            object.put("guid", AppPreferences.INSTANCE.getGuid(this));
            object.put("lat", location.getLatitude());
            object.put("lon", location.getLongitude());
            object.put("roomNum", roomNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ChatSocketManager.getInstance().send(object, 1003);
    }

    private ImageView playImage;
    private ImageView pauseImage;
    /**
     * Loaded in onCreate with a linear interpolator. It is started on PLAY and cleared on STOP or
     * PAUSE.
     */
    private Animation rotateAnimation;

    /**
     * Must run after setContentView so the lookups find views. It also posts the version check,
     * whose callback may show the update dialog.
     */
    private void initViews(){
        playImage = findViewById(R.id.play_iv);
        pauseImage = findViewById(R.id.bofang_iv);
        playFrame = findViewById(R.id.play_fra);
        containerFrame = findViewById(R.id.fl_container);
        playLayout = findViewById(R.id.bofang_rl);
        logBtn=findViewById(R.id.log);
        playLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayer();
                MobclickAgent.onEvent(MainActivity.this, "YwwLJLX_Listen");
            }
        });
        logBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a join for room "zhan" without setting pendingRoomJoin, so the ChatRoom
                // handler ignores a reply unless a clipboard join is also pending.
                joinRoom("zhan");
            }
        });

        // 检查app更新
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends the installed version under key "V" with action "AndroidUpdated"; the server's
            // reply decides whether a dialog appears.
            jsonObject.put("V", NetworkUtils.getVersion(MainActivity.this));
            PostBean postBean = new PostBean("https://wap.travel.example/User.ashx", "AndroidUpdated", jsonObject);
            DataGetTask dataGetTask = new DataGetTask(postBean, new RequestCallback() {
                @Override
                public void onResult(String result) {
                    JsonConverter gson = new JsonConverter();
                    BaseBean baseBean = gson.fromJson(result, BaseBean.class);
                    // A reply that cannot be parsed yields null and is ignored. Only state 0 is
                    // treated as success.
                    if (baseBean == null) {
                        return;
                    }
                    if (baseBean.getState() == 0) {
                        //获取成功更新ui
                        final Updated updated = (Updated) baseBean.getObject(new TypeHolder<Updated>() {
                        });

                        // Value 1 is an optional update: the dialog is cancelable, the second
                        // button means later, and starting the download dismisses the dialog.
                        // Value 2 is forced: the dialog cannot be cancelled, the second button
                        // finishes the activity, and the dialog stays up while downloading. Any
                        // other value shows nothing.
                        if (updated.getUpdated() == 1 || updated.getUpdated() == 2) {
                            final Dialog dialog = new Dialog(MainActivity.this, R.style.Theme_updateDialog);
                            dialog.setCancelable(updated.getUpdated() == 1);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_update, null));
                            TextView version_tv = (TextView) dialog.findViewById(R.id.version_tv);
                            TextView content_tv = (TextView) dialog.findViewById(R.id.content_tv);
                            TextView size_tv = (TextView) dialog.findViewById(R.id.size_tv);
                            TextView canel_tv = (TextView) dialog.findViewById(R.id.canel_tv);
                            LinearLayout down_ll = (LinearLayout) dialog.findViewById(R.id.down_ll);
                            LinearLayout canel_ll = (LinearLayout) dialog.findViewById(R.id.canel_ll);
                            canel_tv.setText(updated.getUpdated() == 1 ? " 以后再说 " : " 退出应用 ");
                            version_tv.setText("最新版本:" + updated.getVersion());
                            content_tv.setText(updated.getContent());
                            // The byte size is formatted by FileUtil.FormetFileSize and shown in
                            // parentheses.
                            size_tv.setText("(" + FileUtil.FormetFileSize(updated.getSize()) + ")");
                            down_ll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (updated.getUpdated() == 1) {
                                        dialog.dismiss();
                                    }
                                    Uri uri = Uri.parse(updated.getDownLoadUrl());
                                    DownloadManager downloadManager = (DownloadManager) x.app().getSystemService(Context.DOWNLOAD_SERVICE);
                                    DownloadManager.Request request = new DownloadManager.Request(uri);
                                    // 设置允许使用的网络类型，这里是移动网络和wifi都可以
                                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                                    String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(updated.getDownLoadUrl()));
                                    // The MIME type is fixed to the Android package type rather
                                    // than taken from the url's extension.
                                    request.setMimeType("application/vnd.android.package-archive");
                                    // 下载过程和下载完成后通知栏有通知消息。
                                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                    // The notification title is the app name followed by the
                                    // version; the saved file is that same text plus ".apk" in the
                                    // public Downloads folder.
                                    request.setTitle(getString(R.string.app_name) + updated.getVersion());

                                    //设置文件保存的路径和文件名
                                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getString(R.string.app_name) + updated.getVersion() + ".apk");

                                    // 在下载管理器界面中显示
                                    request.setVisibleInDownloadsUi(true);

                                    // 将下载请求放入队列
                                    long downId = downloadManager.enqueue(request);
                                    // Each tap enqueues a separate download. Because a
                                    // forced-update dialog stays open, repeated taps are possible.
                                    AppPreferences.INSTANCE.saveDownloadId(MainActivity.this, downId);
                                    ToastUtils.show(MainActivity.this, "开始下载...");
                                }
                            });
                            canel_ll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (updated.getUpdated() == 1) {
                                        dialog.dismiss();
                                    } else {
                                        dialog.dismiss();
                                        finish();
                                    }

                                }
                            });
                            dialog.show();
                        }
                    }
                }
            });
            dataGetTask.start();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the saved locale to both the JVM default and the resource configuration. onCreate
     * calls it before setContentView so the layout inflates with the chosen language's strings.
     */
    private void updateLocale() {
        Locale locale = AppPreferences.INSTANCE.getLocale(this);
        // 设置默认语言
        Locale.setDefault(locale);
        // 更改语言
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, null);
        getResources().flushLayoutCache();
    }

    private void requestPermissions(){
        NetworkUtils.requestPermissions(this, 1, permissions);
    }

    /**
     * Calls playerFragment directly, so it must not be null; openPlayerWith passes the data first
     * and then expands the player.
     */
    public void passBundleToPlayer(Bundle bundle) {
        playerFragment.setPlayData(bundle);
    }

    /**
     * Holds the player frame's expanded state and starts false. showPlayer and hidePlayer check
     * and flip it before animating, so a repeated call does nothing.
     */
    boolean playerExpanded = false;
    /**
     * Does nothing while listFragment is null. Otherwise it hands a(...) a Runnable that opens the
     * fragment from listFragment and then collapses the player.
     */
    public void showFragmentAndHidePlayer(final me.yokeyword.fragmentation.d fragment) {
        if (listFragment != null) {
            a(new Runnable() {
                @Override
                public void run() {
                    listFragment.b(fragment);
                    hidePlayer();
                }
            });
        }
    }

    public void setPlayerMode(int mode) {
        if (playerFragment != null) {
            playerFragment.setMode(mode);
        }
    }

    public void openPlayerWith(Bundle bundle) {
        passBundleToPlayer(bundle);
        showPlayer();
    }

    Animation playAnimation;
    boolean playerVisible = true;
    /**
     * Animates the play button bar over 600 ms, but only when the requested state differs from
     * playerVisible, which starts true. The bar becomes visible when the open animation starts and
     * gone when the close animation ends, so it stays on screen while either animation runs.
     */
    public void animatePlayerVisibility(boolean visible) {
        if (playerVisible != visible) {
            playerVisible = visible;
            if (playerVisible) {
                playAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.play_open);

                playAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        AppLogger.info("动画开始");
                        playLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                playAnimation.setDuration(600);
                playLayout.startAnimation(playAnimation);
            } else {
                playAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.play_close);
                playAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        AppLogger.info("动画结束");
                        playLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                playAnimation.setDuration(600);
                playLayout.startAnimation(playAnimation);
            }
        }
    }

    @Override
    protected me.yokeyword.fragmentation.anim.FragmentAnimator g() {
        // 横向切换Fragment动画
        return new DefaultHorizontalAnimator();
    }

    /**
     * Returns null until the player fragment exists.
     */
    public PlayEvent getPlayEvent() {
        return playerFragment != null ? playerFragment.getPlayEvent() : null;
    }
    /**
     * Opens with a 400 ms animation. The player frame becomes visible when it starts, and the list
     * container becomes gone when it ends, so both show during the transition. notifyPlayerShown
     * runs at once, not after the animation.
     */
    public void showPlayer() {
        if (!playerExpanded) {
            playerExpanded = true;
            Animation playAnimation1 = AnimationUtils.loadAnimation(this, R.anim.play_open);
            playAnimation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    playFrame.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    containerFrame.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            playAnimation1.setDuration(400);
            playFrame.startAnimation(playAnimation1);
            notifyPlayerShown();
        }
    }

    /**
     * The reverse of showPlayer: the container reappears when the animation starts, and the player
     * frame is removed when it ends. The player fragment is not notified here.
     */
    public void hidePlayer() {
        if (playerExpanded) {
            playerExpanded = false;
            Animation playAnimation1 = AnimationUtils.loadAnimation(this, R.anim.play_close);
            playAnimation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    containerFrame.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    playFrame.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            playAnimation1.setDuration(400);
            playFrame.startAnimation(playAnimation1);
        }
    }

    public void notifyPlayerShown() {
        if (playerFragment != null) {
            playerFragment.onPlayerShown();
        }
    }

    public ImageView getPlayImage() {
        return playImage;
    }
    /**
     * Reads the frame's visibility rather than playerExpanded. During a hide animation the frame
     * is still visible, so this returns true until the animation ends.
     */
    public boolean isPlayerShown() {
        return playFrame.getVisibility() == View.VISIBLE;
    }

    /**
     * Back press collapses an open player first. Otherwise, when f().e() is above 2 the press goes
     * to super.m(). At or below 2, two presses are needed: presses at t=0 and t=1500 ms exit,
     * while presses at t=0 and t=2500 ms only show the toast again.
     */
    @Override
    public void m() {
        if (playFrame.getVisibility() == View.VISIBLE) {
            hidePlayer();
        } else {
            if (f().e() > 2) {
                super.m();
            } else {
                // 不足两页，双击退出
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    Toast.makeText(this, "再按一次退出途趣", Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When f().e() is greater than 1, the result goes to r().onActivityResult and the
        // activity's default handling is skipped.
        if (f().e() > 1){
            r().onActivityResult(requestCode, resultCode, data);
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /////////////EventBus 处理函数///////////////////
    /**
     * 处理进入聊天室框定回调事务
     */
    @Subscribe
    public void onEventMainThread(ChatRoom chatRoom) {
        // Acts only on the first event after a confirmed clipboard join, then clears the flag. It
        // finds ChatFragment, RoomListFragment and ChatRoomFragment by class name. It then opens a
        // new ChatRoomFragment, with the room as its "room" argument, from the first of these that
        // exists: an open room screen through c, the chat screen, the room list, or else the
        // activity itself.
        if (!pendingRoomJoin) {
            return;
        }
        pendingRoomJoin = false;
        ChatFragment chatFragment = (ChatFragment) f().a(ChatFragment.class.getName());
        RoomListFragment roomListFragment = (RoomListFragment) f().a(RoomListFragment.class.getName());
        roomFragment = (ChatRoomFragment) f().a(ChatRoomFragment.class.getName());
        // roomState records the route taken. It is 3 when opening from an existing room screen or
        // from the activity, 2 from the room list, and 4 from the chat screen; when both a chat
        // screen and a room screen exist it keeps its value.
        if (chatFragment == null) {
            roomState = 3;
            if (roomFragment != null) {
                if (roomListFragment != null) {
                    // The room list's state is reset to 0 in every branch except the one that
                    // opens from the room list itself.
                    roomListFragment.state = 0;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("room", chatRoom);
                ChatRoomFragment chatRoomFragment = new ChatRoomFragment();
                chatRoomFragment.setArguments(bundle);
                roomFragment.c(chatRoomFragment);
            } else {
                if (roomListFragment == null) {
                    roomState = 3;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("room", chatRoom);
                    ChatRoomFragment chatRoomFragment = new ChatRoomFragment();
                    chatRoomFragment.setArguments(bundle);
                    b(chatRoomFragment);
                } else {
                    roomState = 2;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("room", chatRoom);
                    ChatRoomFragment chatRoomFragment = new ChatRoomFragment();
                    chatRoomFragment.setArguments(bundle);
                    roomListFragment.b(chatRoomFragment, 200);
                }
            }
        } else {
            // 聊天室已经存在
            chatFragment.setChatRoom(chatRoom);
            // The chat screen is given the new room before any navigation in this branch.
            if (roomFragment == null) {
                roomState = 4;
                if (roomListFragment != null) {
                    roomListFragment.state = 0;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("room", chatRoom);
                ChatRoomFragment chatRoomFragment = new ChatRoomFragment();
                chatRoomFragment.setArguments(bundle);
                chatFragment.b(chatRoomFragment, 200);
            } else {
                if (roomListFragment != null) {
                    roomListFragment.state = 0;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("room", chatRoom);
                ChatRoomFragment chatRoomFragment = new ChatRoomFragment();
                chatRoomFragment.setArguments(bundle);
                roomFragment.c(chatRoomFragment);
            }
        }
    }


    /**
     * The order of steps matters. EventBus is registered first, the locale is applied before
     * setContentView, views are bound before permissions are requested, and new fragments are
     * created only on a fresh start. After recreation, the fragments restored by the framework are
     * found by class name.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

        // 初始化旋转动画资源对象
        rotateAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.rotate);
        // 匀速旋转
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);

        // Stores the saved locale's language code in AppConfig.
        AppConfig.language = AppPreferences.INSTANCE.getLocale(this).getLanguage();
        updateLocale();
        setContentView(R.layout.activity_main);

        initViews();
        requestPermissions();

        // The launch intent is handled only on a fresh start, so a routed fragment is not opened
        // again after recreation.
        if (savedInstanceState == null) {
            playerFragment = new PlayerFragment();
            a(R.id.play_fra, playerFragment);

            listFragment = new MainListFragment();
            a(R.id.fl_container, listFragment);
            handleIntent(getIntent());
        } else {
            playerFragment = (PlayerFragment) f().a(PlayerFragment.class.getName());
            listFragment = (MainListFragment) f().a(MainListFragment.class.getName());
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the registration made in onCreate.
        EventBus.getDefault().unregister(this);
        ToastUtils.clearToast();
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(PlayEvent event) {
        // PLAY spins the play icon and hides the pause overlay. STOP and PAUSE both stop the spin
        // and show the overlay, and any other state leaves the views unchanged.
        switch (event.getState()) {
            case PLAY:
                playImage.startAnimation(rotateAnimation);
                pauseImage.setVisibility(View.GONE);
                break;
            case STOP:
                playImage.clearAnimation();
                pauseImage.setVisibility(View.VISIBLE);
                break;
            case PAUSE:
                playImage.clearAnimation();
                pauseImage.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Watching is limited to the span between onResume and onPause, and onResume registers a
        // fresh listener each time.
        if (clipListener != null) {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).removePrimaryClipChangedListener(clipListener);
            clipListener = null;
        }
        MobclickAgent.onPause(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.addPrimaryClipChangedListener(clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {

            @Override
            public void onPrimaryClipChanged() {
                ClipData clip = clipboard.getPrimaryClip();
                if (clip == null) {
                    return;
                }
                // Only the first clip item is read, and a non-text clip is ignored.
                ClipData.Item item = clip.getItemAt(0);
                if (item.getText() == null) {
                    return;
                }
                clipText = item.getText().toString();
                // Only text containing the R.string.ljkl string is examined.
                if (clipText.contains(MainActivity.this.getString(R.string.ljkl))) {
                    // Takes the first run of six digits, with a first digit from 1 to 9, wrapped
                    // in '#' marks; for example, "...#482913#..." gives roomNum "482913". With no
                    // match the buffer stays empty, and the length check rejects it.
                    Pattern p = Pattern.compile("#[1-9]\\d{5}(?!\\d)#");
                    Matcher m = p.matcher(clipText);
                    StringBuffer buffer = new StringBuffer();
                    if (m.find()) {
                        buffer.append(m.toMatchResult().group());
                    }
                    final String roomNum = buffer.toString().replaceAll("#", "");
                    if (roomNum.length() == 6) {
                        // The dialog work is posted to the handler instead of running inside the
                        // clipboard callback.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                roomFragment = (ChatRoomFragment) f().a(ChatRoomFragment.class.getName());
                                sweetAlert = new SweetAlertDialog(MainActivity.this, 5);
                                // A value of 1 means a prompt was already shown. No further prompt
                                // appears, even for a different room, until onStop or a ChatRoom
                                // event changes the state.
                                if (roomState != 1) {
                                    // 弹出加入聊天室确认框
                                    sweetAlert.b(MainActivity.this.getString(R.string.yqjrwzgx) + roomNum)
                                            .d(getString(R.string.qr))
                                            .c(MainActivity.this.getString(R.string.qx))
                                            .b(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(final SweetAlertDialog sweetAlertDialog) {
                                                    sweetAlertDialog.dismiss();
                                                    // With no stored guid, the login screen opens and no
                                                    // join is sent. With one, pendingRoomJoin is set
                                                    // before joinRoom so the ChatRoom event that follows
                                                    // is acted on.
                                                    if (StringUtils.isBlank(AppPreferences.INSTANCE.getGuid(MainActivity.this))) {
                                                        b(new LoginActivity());
                                                    } else {
                                                        pendingRoomJoin = true;
                                                        joinRoom(roomNum);
                                                    }
                                                }

                                            })
                                            .a(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    sDialog.cancel();
                                                }
                                            })
                                            .a(0);
                                    ChatFragment chatFragment = (ChatFragment) f().a(ChatFragment.class.getName());
                                    // 如果没有在聊天界面 / 如果有在聊天界面，但是与当前要进入的聊天界面不是同一房间
                                    if (roomFragment == null) {
                                        if ((chatFragment == null || !chatFragment.roomNum.equals(roomNum)) && !isFinishing()) {
                                            sweetAlert.show();
                                            roomState = 1;
                                        }
                                    } else {
                                        if (!roomFragment.roomNum.equals(roomNum) && !isFinishing()) {
                                            sweetAlert.show();
                                            roomState = 1;
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
        MobclickAgent.onResume(this);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", 1);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        // Resetting here lets the next clipboard match prompt again after the activity returns.
        roomState = 0;
    }
}
