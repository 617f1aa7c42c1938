/*
 * Runs a shared-location room screen: a map with one avatar marker per room member, and a chat
 * panel in a bottom sheet that carries text and recorded voice messages. The room arrives in the
 * launching Intent. Each location update from LocationUtils moves the user's own marker and sends
 * the position through ImClient, while IM callbacks update markers, the member count and the
 * message list. Outgoing messages are sent through ImClient, stored in MyMessageDao under the room
 * number, and appended through the shared adapter. Every lifecycle call is forwarded to the map
 * view, and loadData relies on fields set in initViews, so it must run after it.
 */
package com.yj.yanjintour.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.load.resource.bitmap.e;
import com.ljly.commons.StringUtils;
import com.ljly.commons.TimeUtils;
import com.ljly.commons.ToastUtils;
import com.yj.yanjintour.MessageCallback;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ChatRoom;
import com.yj.yanjintour.bean.MsgBaseBean;
import com.yj.yanjintour.bean.MyMessage;
import com.yj.yanjintour.bean.RoomUser;
import com.yj.yanjintour.bean.UserBean;
import com.yj.yanjintour.bean.greendao.MyMessageDao;
import com.yj.yanjintour.ui.base.support.SwipeBackSupportActivity;
import com.yj.yanjintour.views.AudioRecordButton;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import velvalia.obfuscated.ActivityWeizhiRoomBinding;
import velvalia.obfuscated.BorderTransformation;
import velvalia.obfuscated.ChatMessageAdapter;
import velvalia.obfuscated.ConvertUtils;
import velvalia.obfuscated.DbManager;
import velvalia.obfuscated.ImClient;
import velvalia.obfuscated.LocationUtils;
import velvalia.obfuscated.OnItemChildClickListener;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.OnViewClickListener;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.RecyclerViewUtils;
import velvalia.obfuscated.UserUtils;
import velvalia.obfuscated.lr;
import velvalia.obfuscated.pn;
import velvalia.obfuscated.re;
import velvalia.obfuscated.rp;
import velvalia.obfuscated.uz;

public class WeiZhiRoomActivity extends SwipeBackSupportActivity<ActivityWeizhiRoomBinding> {
    /**
     * The layout observes this through binding.setVoiceMode, so flipping it in the chat_voice
     * click updates the bound views without touching them here.
     */
    private ObservableBoolean voiceMode = new ObservableBoolean(false);

    private ImClient imClient;
    private ChatRoom chatRoom;
    private BottomSheetBehavior bottomSheet;
    /**
     * Markers keyed by user id. The map stays null until the first updateUserMarker call, which is
     * why the leave handler checks for null.
     */
    private Map<Integer, Marker> markers;
    /**
     * This is null until loadData builds it from the last known location, so location updates that
     * arrive earlier send the position but draw no own marker.
     */
    private RoomUser myRoomUser;
    private LocationHandler locationListener = new LocationHandler();

    private MessageCallback messageListener;

    private MyMessageDao messageDao;
    private ChatMessageAdapter messageAdapter;
    private int pageIndex = 1;
    /**
     * Room history loaded in loadData and handed to the adapter; the resend handler looks up a
     * row's position in it.
     */
    private List<MyMessage> messages;
    private UserBean currentUser;
    private AudioPlayer audioPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView must receive onCreate with the saved state before it is used; the other
        // lifecycle overrides forward the matching calls in the same way.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates, the map and the IM callback are all released here, so none of them
        // calls back into a destroyed screen.
        LocationUtils.getInstance().removeListener(locationListener).stop();
        binding.mapView.onDestroy();
        imClient.unregisterCallback(messageListener);
        // The voice messages' player and the focus it asked for go with the screen.
        audioPlayer.mediaPlayer.release();
        audioPlayer.audioManager.abandonAudioFocus(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weizhi_room;
    }

    @Override
    protected void initViews() {
        // The room comes as a Parcelable under "data"; the title, every send and the history query
        // use its room number, so a launch without it throws at the next line.
        chatRoom = getIntent().getParcelableExtra("data");

        // The title is formatted from the room number and member count; the join and leave cases
        // repeat this call after changing the count.
        getToolbar().setTitle(getString(R.string.weizhigongxianfangjiantitle, chatRoom.getRoomNum(), chatRoom.getCount()));
        setSupportActionBar(getToolbar());

        currentUser = UserUtils.getUser();
        imClient = ImClient.getInstance();
        messageDao = DbManager.getInstance().getDaoSession().getMyMessageDao();
        audioPlayer = new AudioPlayer(this);

        // Registers LocationHandler and starts updates with an interval of 20000; each update
        // reaches onLocationChanged.
        LocationUtils.getInstance().addListener(locationListener).setInterval(20000L).start();

        messageAdapter = new ChatMessageAdapter();
        messageAdapter.setOnItemChildClickListener(new OnItemChildClickListener<MyMessage>() {
            @Override
            public void onItemChildClick(View view, MyMessage item) {
                // Child clicks on a message row: tapping the bubble plays the message if it is
                // voice (type 1), and tapping the unsent marker sends it again.
                switch (view.getId()) {
                    case R.id.message_rl:
                        if (item.getType() == 1) {
                            audioPlayer.play(item);
                        }
                        break;
                    case R.id.message_nosend:
                        boolean state;
                        // Type 0 is text and is resent with its Content; any other type is treated
                        // as voice, whose file path is kept in the video field and read back as
                        // bytes.
                        if (item.getType() == 0) {
                            state = imClient.send(ParamsBuilder.create().put("roomNum", chatRoom.getRoomNum()).put("Content", item.getContent()).build(), 1006);
                        } else {
                            state = imClient.sendData(ParamsBuilder.create().put("roomNum", chatRoom.getRoomNum()).build(),
                                    1006, ConvertUtils.toBytes(new File(item.getVideo())));
                        }
                        // The new send result replaces the old flag, so the row redraws as either
                        // sent or still unsent.
                        item.setIsSend(state);
                        messageAdapter.refreshItem(messages.lastIndexOf(item));
                        // The row is already in the list, so only the stored row is replaced by id;
                        // saveMessage would append it again through showMessage.
                        messageDao.insertOrReplace(item);
                        break;
                }
            }
        });
        RecyclerViewUtils.setup(this, binding.messageRecyclerView);
        binding.messageRecyclerView.setAdapter(messageAdapter);

        messageListener = new MessageCallback.Stub() {
            @Override
            public void onMessage(final int what, final MsgBaseBean msgBaseBean) throws RemoteException {
                // The stub calls back on a binder thread; views, the adapter, toasts and the
                // markers map are touched on the main thread only.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each code triggers different handling: 1007 carries the whole member
                        // list, 20002 and 20003 add or remove one member and change the count,
                        // 20004 moves one member, and 20005 carries a chat message. Other codes
                        // are ignored.
                        switch (what) {
                            case 1007:
                                Type type = new uz<List<RoomUser>>() {
                                }.b();
                                List<RoomUser> list = msgBaseBean.getList(type);
                                // updateUserMarker moves existing markers and creates missing
                                // ones, so a member list that arrives more than once does not
                                // duplicate markers.
                                for (RoomUser roomUser : list) {
                                    updateUserMarker(roomUser);
                                }
                                break;
                            case 20002:
                                RoomUser roomUser = msgBaseBean.getObject(RoomUser.class);
                                updateUserMarker(roomUser);
                                // The count is adjusted locally instead of being read again; for
                                // example, 3 becomes 4 here and drops back to 3 in the leave case.
                                chatRoom.setCount(chatRoom.getCount() + 1);
                                getToolbar().setTitle(getString(R.string.weizhigongxianfangjiantitle, chatRoom.getRoomNum(), chatRoom.getCount()));
                                ToastUtils.show(WeiZhiRoomActivity.this, roomUser.getUserName() + "加入房间");
                                break;
                            case 20003:
                                RoomUser roomUser2 = msgBaseBean.getObject(RoomUser.class);
                                // The entry leaves the map with its marker, so a member who rejoins gets a
                                // new one. A member whose marker was never created (or no marker at all
                                // yet) has no entry, so the null check skips the removal.
                                Marker marker = markers == null ? null : markers.remove(roomUser2.getUserId());
                                if (marker != null) {
                                    marker.remove();
                                }
                                chatRoom.setCount(chatRoom.getCount() - 1);
                                getToolbar().setTitle(getString(R.string.weizhigongxianfangjiantitle, chatRoom.getRoomNum(), chatRoom.getCount()));
                                ToastUtils.show(WeiZhiRoomActivity.this, roomUser2.getUserName() + "退出房间");
                                break;
                            case 20004:
                                RoomUser _roomUser = msgBaseBean.getObject(RoomUser.class);
                                updateUserMarker(_roomUser);
                                break;
                            case 20005:
                                // An incoming message is only shown; unlike the send path, it is
                                // not written to messageDao here.
                                MyMessage myMessage = msgBaseBean.getObject(MyMessage.class);
                                showMessage(myMessage);
                                break;
                        }
                    }
                });
            }
        };
        imClient.registerCallback(messageListener);

        binding.setVoiceMode(voiceMode);

        binding.setClickListener(new OnViewClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.weizhigx_xiala:
                        // Any state other than collapsed, including dragging or settling, goes to
                        // collapsed.
                        if (bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                        } else {
                            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                        break;
                    case R.id.chat_voice:
                        voiceMode.set(!voiceMode.get());
                        // Turning voice mode on hides the soft keyboard; turning it off leaves the
                        // keyboard as it is.
                        if (voiceMode.get()) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        break;
                    case R.id.chat_send_tv:
                        String content = binding.inputEdit.getText().toString().trim();
                        // Blank or whitespace-only input is not sent, but the field is cleared
                        // either way.
                        if (!StringUtils.isEmpty(content)) {
                            sendText(content);
                        }
                        binding.inputEdit.setText("");
                        break;
                }
            }
        });

        binding.setOnMessageClickListener(new OnItemClickListener<MyMessage>() {
            @Override
            public void onItemClick(MyMessage item) {
                // These clicks go to the same AudioPlayer as row taps, but without the type check
                // used there.
                audioPlayer.play(item);
            }
        });

        binding.recordButton.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String output) {
                // A recording finished while logged out is dropped without any message.
                if (UserUtils.isLoggedIn()) {
                    // MediaPlayer.create returns null when the file cannot be opened as audio,
                    // which is taken as a failed recording; the player only checks the file and is
                    // released. Seconds are rounded, e.g. 3.6 becomes 4.
                    MediaPlayer validatePlayer = MediaPlayer.create(WeiZhiRoomActivity.this, Uri.parse(output));
                    if (validatePlayer != null) {
                        validatePlayer.release();
                        sendVideo(output, Math.round(seconds));
                    } else {
                        // android maybe not get audio record permission
                        ToastUtils.show(WeiZhiRoomActivity.this, "ExampleApp需要访问您的麦克风，请开启麦克风权限。");
                    }
                }
            }
        });

        // The xiala click reads bottomSheet only when tapped, so assigning it after that listener
        // is set still works.
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheetLayout);
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Only the collapsed state shows the compact layout and the shangla arrow; every
                // other state hides the layout and shows xiala.
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        binding.collapsedLayout.setVisibility(View.VISIBLE);
                        binding.arrowImage.setImageResource(R.drawable.shangla);
                        break;
                    default:
                        binding.collapsedLayout.setVisibility(View.GONE);
                        binding.arrowImage.setImageResource(R.drawable.xiala);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    @Override
    protected void loadData() {
        imClient.registerCallback(messageListener);

        // The own entry starts at the last known fix, so getLastLocation must already hold one
        // when loadData runs.
        myRoomUser = new RoomUser(LocationUtils.getInstance().getLastLocation().getLatitude(), LocationUtils.getInstance().getLastLocation().getLongitude(), UserUtils.getUser());

        // Sent with code 1007, the same code whose callback case draws the whole member list.
        imClient.send(ParamsBuilder.create().put("roomNum", chatRoom.getRoomNum()).build(), 1007);

        messages = messageDao.queryBuilder().where(MyMessageDao.Properties.RoomNum.eq(chatRoom.getRoomNum())).list();
        messageAdapter.setData(messages);
        // An empty history leaves the last-message binding unset.
        if (messages != null && messages.size() > 0) {
            binding.setLastMessage(messages.get(messages.size() - 1));
        }
    }

    /**
     * The local row is built whatever the send result; a false state marks it unsent, and a tap on
     * message_nosend later sends it again. Duration 0 and type 0 mark it as text.
     */
    private void sendText(String content) {
        boolean state = imClient.send(ParamsBuilder.create().put("roomNum", chatRoom.getRoomNum()).put("Content", content).build(), 1006);
        MyMessage myMessage = new MyMessage(content, TimeUtils.now(), UserUtils.getUser(), false, state, 0, 0, chatRoom.getRoomNum());
        saveMessage(myMessage);
    }

    /**
     * The whole recorded file is read into memory and sent as binary with code 1006. The stored
     * row keeps the file path, the rounded duration and type 1, so it can later be played or
     * resent from that file.
     */
    private void sendVideo(String mp3Path, int seconds) {
        byte[] bytes = ConvertUtils.toBytes(new File(mp3Path));
        boolean state = imClient.sendData(ParamsBuilder.create().put("roomNum", chatRoom.getRoomNum()).build(), 1006, bytes);
        MyMessage myMessage = new MyMessage(mp3Path, TimeUtils.now(), UserUtils.getUser(), false, state, seconds, 1, chatRoom.getRoomNum());
        saveMessage(myMessage);
    }

    private void saveMessage(MyMessage myMessage) {
        // insertOrReplace returns the row id, which is written back so that later insertOrReplace
        // calls on this object replace the row instead of adding a new one.
        long id = messageDao.insertOrReplace(myMessage);
        myMessage.setId(id);
        showMessage(myMessage);
    }

    private void showMessage(MyMessage myMessage) {
        messageAdapter.addItem(myMessage);
        binding.setLastMessage(myMessage);
        // Scrolls to the newest row; for example, with 12 rows it scrolls to index 11.
        binding.messageRecyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    /**
     * An existing marker only moves. Otherwise the marker is added later, in the callback below,
     * so until then the member has no entry in markers.
     */
    private void updateUserMarker(final RoomUser roomUser) {
        if (markers == null) {
            markers = new HashMap<>();
        }
        if (markers.containsKey(roomUser.getUserId())) {
            Marker marker = markers.get(roomUser.getUserId());
            marker.setPosition(new LatLng(roomUser.getLat(), roomUser.getLon()));
        } else {
            lr.a(this)
                    .a(roomUser.getUserHead())
                    .a(80, 80)
                    .a(new e(this), new jp.wasabeef.glide.transformations.b(this, 180, 0), new BorderTransformation(this, 2, ContextCompat.getColor(this, R.color.lanziti)))
                    .a(new rp<pn>(80, 80) {
                        @Override
                        public void a(pn resource, re<? super pn> transition) {
                            // Checked again because this user's entry can be added between the
                            // request and this callback; in that case only the position is
                            // updated.
                            if (markers.containsKey(roomUser.getUserId())) {
                                markers.get(roomUser.getUserId()).setPosition(new LatLng(roomUser.getLat(), roomUser.getLon()));
                            } else {
                                // Anchor (0.5, 1.0) puts the bottom centre of the avatar on the
                                // member's coordinates.
                                Marker marker = binding.mapView.getMap().addMarker(new MarkerOptions()
                                        .anchor(0.5f, 1.0f)
                                        .position(new LatLng(roomUser.getLat(), roomUser.getLon()))
                                        .icon(BitmapDescriptorFactory.fromBitmap(ConvertUtils.toBitmap(resource)))
                                        .draggable(true));

                                markers.put(roomUser.getUserId(), marker);
                            }
                        }
                    });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here; every other item falls through to the superclass.
        boolean isReturn = false;
        switch (item.getItemId()) {
            case R.id.share:
                isReturn = true;
                String shareContent;
                // Without a nickname, the share text fills klfx1 with the room number alone; with
                // one, it fills klfx2 with the nickname and room number.
                if (StringUtils.isEmpty(UserUtils.getUser().getNickName())) {
                    shareContent = String.format(getString(R.string.klfx1), chatRoom.getRoomNum());
                } else {
                    shareContent = String.format(getString(R.string.klfx2), UserUtils.getUser().getNickName(), chatRoom.getRoomNum());
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, "ExampleApp"));
                break;
        }
        if (isReturn) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class LocationHandler implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Until loadData creates myRoomUser, no own marker is drawn, but the position below is
            // still sent.
            if (myRoomUser != null) {
                myRoomUser.setLat(aMapLocation.getLatitude());
                myRoomUser.setLon(aMapLocation.getLongitude());
                updateUserMarker(myRoomUser);
            }

            // The position goes out with code 1005 on every fix, and without the room number.
            imClient.send(ParamsBuilder.create().put("lat", aMapLocation.getLatitude()).put("lon", aMapLocation.getLongitude()).build(), 1005);
        }
    }

    /**
     * A single MediaPlayer is reused for all voice messages. play resets it, sets the file,
     * requests transient focus and prepares asynchronously; onPrepared then starts playback, and
     * completion or error clears the playing flag.
     */
    class AudioPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
        private Context context;
        private MediaPlayer mediaPlayer;
        private MyMessage playingMessage;
        private AudioManager audioManager;

        public AudioPlayer(Context context) {
            this.context = context;
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
        }

        public void play(MyMessage myMessage) {
            try {
                // The previous message's flag is cleared first, so at most one row shows as
                // playing.
                if (playingMessage != null) {
                    playingMessage.setPlaying(false);
                }
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                // reset returns the player to the idle state that setDataSource needs, whether it
                // was playing, finished or in error.
                mediaPlayer.reset();
                playingMessage = myMessage;
                mediaPlayer.setDataSource(context, Uri.parse(myMessage.getVideo()));
                // Focus is requested with a null listener, so a later loss of focus is not
                // reported to this player; onDestroy abandons focus with the same null.
                int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                // If focus is refused, the source is set but never prepared, and the message stays
                // not playing.
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    mediaPlayer.prepareAsync();
                    myMessage.setPlaying(true);
                }
            } catch (IOException e) {
                e.printStackTrace();
                myMessage.setPlaying(false);
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            playingMessage.setPlaying(false);
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            mediaPlayer.start();
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            playingMessage.setPlaying(false);
            // Returning false makes MediaPlayer also call onCompletion after the error.
            return false;
        }
    }
}
