/*
 * Keeps one TCP connection to the message server open and passes packets between that socket and
 * bound clients. A connect thread opens the socket, starts SocketReaderThread, starts a 30 s
 * heartbeat and sends a login packet. The reader turns bytes into ScoMessage packets and posts
 * them to messageHandler on the main thread, which handles login-state, push and chat packets and
 * hands the rest to the registered MessageCallbacks. Outgoing packets go through the binder, which
 * writes them on an AsyncTask thread and waits for the result. connectState, reconnectDelay and
 * timerHandler together drive reconnection, with a delay that doubles up to 10 s after each
 * failure.
 */
package com.yj.yanjintour.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.support.v4.app.NotificationCompat;

import com.ljly.commons.DeviceUtils;
import com.ljly.commons.LogUtils;
import com.ljly.commons.NetworkUtils;
import com.ljly.commons.StringUtils;
import com.ljly.commons.ToastUtils;
import com.yj.yanjintour.MessageBinder;
import com.yj.yanjintour.MessageCallback;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.MsgBaseBean;
import com.yj.yanjintour.bean.MyMessage;
import com.yj.yanjintour.bean.PushBean;
import com.yj.yanjintour.bean.ScoMessage;
import com.yj.yanjintour.ui.LoginActivity;
import com.yj.yanjintour.ui.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import velvalia.obfuscated.DbManager;
import velvalia.obfuscated.JsonBuilder;
import velvalia.obfuscated.JsonConverter;
import velvalia.obfuscated.PacketParser;
import velvalia.obfuscated.RequestSender;
import velvalia.obfuscated.UserPreferences;

public class MessageService extends IntentService {
    /**
     * Set in onCreate, so getInstance returns null until the service has been created at least
     * once.
     */
    private static MessageService instance;
    /**
     * Replaced on each successful connect and set to null by closeSocket and onDestroy.
     */
    public Socket socket;
    public OutputStream outputStream;
    public InputStream inputStream;
    private Handler messageHandler;
    private Thread connectThread;// 连接线程
    private SocketReaderThread readThread;
    /**
     * connect resolves serverHost on every attempt and stores the address in serverIp; if
     * resolution fails, the previous serverIp is used.
     */
    private String serverHost = "tcp.example";
    private String serverIp = "192.168.1.84";
    private int serverPort = 9001;


    //回调
    private RemoteCallbackList<MessageCallback> callbacks = new RemoteCallbackList<MessageCallback>();

    public MessageService() {
        super("MessageService");
    }

    public static MessageService getInstance() {
        return instance;
    }

    //aidl绑定
    private MessageBinder binder = new MessageBinder.MessageBinderStub() {

        @Override
        public boolean sendMessage(ScoMessage message) throws RemoteException {
            // Returns false without queuing anything when there is no network or the wait is
            // interrupted.
            boolean result = false;
            if(NetworkUtils.getInstance().isNetworkAvailable(MessageService.this.getApplicationContext())) {
                try {
                    // Blocks the caller until SendMessageTask has tried the write. The explicit
                    // ScoMessage[] is passed as the raw varargs array, so doInBackground can cast
                    // its params back to ScoMessage[].
                    result = (Boolean) new SendMessageTask().execute(new ScoMessage[]{message}).get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
            return  result;
        }

        @Override
        public void registerCallback(MessageCallback callback) throws RemoteException {
            MessageService.this.registerCallback(callback);
        }

        @Override
        public void unregisterCallback(MessageCallback callback) throws RemoteException {
            MessageService.this.unregisterCallback(callback);
        }
    };

    public MessageBinder getBinder() {
        return binder;
    }


    public void registerCallback(MessageCallback callback) {
        callbacks.register(callback);
    }

    public void unregisterCallback(MessageCallback callback) {
        callbacks.unregister(callback);
    }


    /**
     * Synchronized because beginBroadcast and finishBroadcast must be paired and must not overlap
     * on the same list. A RemoteException from one callback ends the loop, so callbacks after it
     * do not get that message.
     */
    private synchronized void broadcastMessage(int type, MsgBaseBean msgObj) {
        final int size = callbacks.beginBroadcast();
        try {
            for (int i = 0; i < size; i++) {
                MessageCallback receiver = callbacks.getBroadcastItem(i);
                receiver.onMessage(type, msgObj);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            callbacks.finishBroadcast();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start while already connected changes nothing, because scheduleConnect checks
        // isConnected first. START_STICKY asks the system to recreate the service after it is
        // killed.
        scheduleConnect();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent i) {
        return (IBinder) binder;
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        //创建handler，在主线程处理收到的消息
        messageHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                int type = msg.what;
                String data = msg.getData().getString("data", "");
                LogUtils.log("cmd:" + type + "----data=" + data.toString());
                final JsonConverter gson = new JsonConverter();
                final MsgBaseBean msgObj = gson.fromJson(data, MsgBaseBean.class);
                Bundle bundle = new Bundle();
                //判断是否是登录
                if(msgObj != null && (msgObj.getState() == 2 || msgObj.getState() == 3)) {
                    Intent intent = new Intent(MessageService.this, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MessageService.this.startActivity(intent);
                } else {
                    //如果是state不为0，弹出错误提示信息
                    if(msgObj != null && msgObj.getState() != 0) {
                        ToastUtils.show(MessageService.this, msgObj.getMsg());
                    }

                    //心跳的回复不处理
                    if(type != 1011) {
                        // Push packets are never broadcast to callbacks; only those with state 0
                        // are shown as notifications.
                        if(type == 1009) {
                            if(msgObj != null && msgObj.getState() == 0) { //推送消息
                                String pushId = msgObj.getValue();
                                handlePush(pushId);
                            }
                        } else {
                            if(type == 20005 && msgObj != null && msgObj.getState() == 0) { //聊天消息
                                MyMessage myMsg = msgObj.getObject(MyMessage.class);
                                if(!StringUtils.isEmpty(myMsg.getVideo())) {
                                    // Reads the media's length so the stored message carries it;
                                    // the player is released right away because it is only used
                                    // for this.
                                    MediaPlayer mediaPlayer = MediaPlayer.create(getApplicationContext(), Uri.parse(myMsg.getVideo()));
                                    if(mediaPlayer != null) {
                                        // Milliseconds to whole seconds, truncating: 5300 ms gives
                                        // 5.
                                        int second = mediaPlayer.getDuration()/1000;
                                        myMsg.setSecond(second);
                                        mediaPlayer.release();
                                    }
                                }
                                //插入数据库
                                long msgId = DbManager.getInstance().getDaoSession().getMyMessageDao().insertOrReplace(myMsg);
                                myMsg.setId(msgId);
                                msgObj.setValue(new JsonConverter().toJson(myMsg));
                            }
                            //将Msg对象回传给注册过的activity
                            broadcastMessage(type, msgObj);
                        }
                    }
                }
            }
        };

    }

    //发送信息，返回是否已写入socket
    private boolean sendMessage(ScoMessage msg) {
        boolean result = false;
        LogUtils.log("--------发送请求---------" + msg.getCmd());
        try {
            // When not connected, this starts a reconnect and returns false. The packet is not
            // kept for a later retry.
            if (isConnected()) {
                if (outputStream != null) {
                    outputStream.write(msg.ToBytes());
                    outputStream.flush();
                    result = true;
                }
            } else {
                //断开后重新连接
                scheduleConnect();
            }
        } catch (IOException ex) {
            // closeSocket resets reconnectDelay and posts an immediate reconnect.
            closeSocket();
        }
        return  result;
    }

    // 连接Server
    public void connect() {

        try {
            InetAddress address = InetAddress.getByName(serverHost);
            serverIp = address.getHostAddress();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }

        try {
            LogUtils.log("开始连接....");
            // Marks the attempt in progress, so a scheduleConnect call during it turns the state
            // into UNKNOW instead of starting a second thread.
            connectState = CONNECTING;// 正在连接
            socket = new Socket();
            // The connect timeout follows the current backoff, capped at 10000 ms. A delay of 4000
            // gives a 4 s timeout.
            socket.connect(new InetSocketAddress(serverIp, serverPort),
                    reconnectDelay > 10000 ? 10000 : reconnectDelay);
            LogUtils.log("连接成功....");
            socket.setTcpNoDelay(true); // 不延迟，立即发送数据包
            // With linger on, close waits up to 3 s for unsent data before the socket is dropped.
            socket.setSoLinger(true, 3);
            socket.setSendBufferSize(4096);
            socket.setReceiveBufferSize(4096);
            socket.setKeepAlive(true);
            outputStream = socket.getOutputStream();
            inputStream = socket.getInputStream();
            socket.setOOBInline(true);

            // 启动Read线程
            readThread = new SocketReaderThread();
            readThread.setName("readSocketThread");
            readThread.start();

            // 启动心跳
            timerHandler.post(heartbeatRunnable);

            // Cancels any reconnect still pending from an earlier failure, so a working connection
            // is not replaced.
            timerHandler.removeCallbacks(reconnectRunnable);
            // Sent before the state becomes CONNECTED. The send path checks only the socket, so
            // the packet still goes out, and this connect thread blocks until it is written.
            sendLoginRequest();

            connectState = CONNECTED; // 正常连接
        } catch (UnknownHostException e) {
            // UNKNOW means another connect was requested during this attempt, so a new one starts
            // at once. Otherwise the heartbeat stops and a retry waits reconnectDelay, which
            // reconnectRunnable doubles.
            if (connectState == UNKNOW) {
                connectState = DISCONNECTED;
                scheduleConnect(); // 没用进行连接直接进行下次连接
            } else {
                connectState = DISCONNECTED;
                timerHandler.removeCallbacks(heartbeatRunnable);
                timerHandler.postDelayed(reconnectRunnable, reconnectDelay);
            }
        } catch (IOException e) {
            if (connectState == UNKNOW) {
                connectState = DISCONNECTED;
                scheduleConnect(); // 没用进行连接直接进行下次连接
            } else {
                connectState = DISCONNECTED;
                timerHandler.removeCallbacks(heartbeatRunnable);
                timerHandler.postDelayed(reconnectRunnable, reconnectDelay);
            }
        } catch (Exception e) {
            if (connectState == UNKNOW) {
                connectState = DISCONNECTED;
                scheduleConnect(); // 没用进行连接直接进行下次连接
            } else {
                connectState = DISCONNECTED;
                timerHandler.removeCallbacks(heartbeatRunnable);
                timerHandler.postDelayed(reconnectRunnable, reconnectDelay);
            }
        }
    }

    // 发送登录请求
    public void sendLoginRequest() {
        // The login packet is command 1000 with Guid, Uuid and UserType "3" in its JSON body.
        JSONObject dataJson = new JSONObject();
        UserPreferences sp = UserPreferences.INSTANCE;
        String gUid = sp.getGuid(getApplicationContext());
        try {
            String uuid = DeviceUtils.getUuid(this);
            LogUtils.log("UUID:" + uuid);
            dataJson.put("Guid", gUid);
            dataJson.put("Uuid", uuid);
            dataJson.put("UserType", "3");
            ScoMessage message = new ScoMessage((byte) 0,
                    1000, dataJson.toString(), new byte[0]);
            try {
                binder.sendMessage(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 发送心跳(30s)
    private void sendHeartbeat() {
        // The heartbeat is command 1011 carrying Uuid. If the put fails, an empty JSON object is
        // still sent.
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("Uuid", DeviceUtils.getUuid(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ScoMessage message = new ScoMessage((byte) 0,
                1011, dataJson.toString(), new byte[0]);
        try {
            binder.sendMessage(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        LogUtils.log("发送心跳", "");
    }

    //处理推送内容
    private void handlePush(String jsonVal) {
        LogUtils.print("推送内容:" + jsonVal);
        JsonConverter gson = new JsonConverter();
        final PushBean pushBean = gson.fromJson(jsonVal, PushBean.class);
        //发送ack
        sendAck(pushBean.getId());

        if(UserPreferences.INSTANCE.isPushEnabled(getApplicationContext())) {
            Bitmap large = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext())
                    .a(R.drawable.ic_icon)
                    .a(BitmapFactory.decodeResource(getResources(), R.drawable.icon))
                    .d(Color.parseColor("#3188fb")) // 通知颜色
                    .a(pushBean.getPushTitle())
                    .b(pushBean.getPushContent());

            mBuilder.c(getString(R.string.xxx));
            mBuilder.a(large);

            mBuilder.a(true);
            mBuilder.a(new long[]{0, 300, 500, 700});
            mBuilder.b(Notification.DEFAULT_SOUND);
            // The push URL travels as the "url" extra to MainActivity when the notification is
            // tapped.
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.putExtra("url",pushBean.getPushUrl());
            // The push id is both the request code and the notification id. A repeated id replaces
            // the earlier notification, and FLAG_UPDATE_CURRENT refreshes its url extra; distinct
            // ids stay separate.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), pushBean.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.a(pendingIntent);
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(pushBean.getId(), mBuilder.a());
        }
    }

    //发送ack
    private void sendAck(int pushId){
        //回复已收到的推送id
        RequestSender.getInstance().send(JsonBuilder.create().add("Id",pushId).build(),1010);
    }

    /**
     * Socket.isConnected reports whether the socket ever connected, not whether the peer is still
     * there. A dropped link only shows up as a read or write failure, which then calls
     * closeSocket.
     */
    public boolean isConnected() {
        return socket != null && socket.isConnected();
    }

    /**
     * The numeric values matter only for comparison. The initial DISCONNECTED lets the first
     * scheduleConnect start a connect thread.
     */
    private static final int UNKNOW = 2;// 连接中又请求连接，失败后立即进行下次connect
    private static final int CONNECTING = 1;// 正在连接
    private static final int CONNECTED = 4;// 已经建立连接
    private static final int DISCONNECTED = 3;// 未建立连接/连接未成功
    private int connectState = DISCONNECTED; // 当前connect的状态


    // 心跳和延迟重连用的定时器
    private Handler timerHandler = new Handler();
    Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };
    /**
     * A new connect thread starts only when there is a network, no socket is connected and the
     * state is DISCONNECTED. CONNECTING becomes UNKNOW; CONNECTED and UNKNOW leave things as they
     * are.
     */
    private void scheduleConnect() {
        if (connectThread != null)
            connectThread.interrupt();
        LogUtils.log("准备连接");
        if (NetworkUtils.getInstance().isNetworkAvailable(getApplicationContext()) && !isConnected()) {
            LogUtils.log("状态是:" + connectState);
            if (connectState == CONNECTING) {
                connectState = UNKNOW;
            } else if (connectState == DISCONNECTED) {
                LogUtils.log("有网开始连接");
                connectThread = new Thread(connectRunnable, "SocketConnect");
                connectThread.start();
            }
        }
        LogUtils.log("准备连接结束");
    }

    /**
     * Acts only while isConnected is true. It resets the backoff to 1000 ms and posts a reconnect
     * at once, whose doubling gives the first retry a 2000 ms timeout.
     */
    public void closeSocket() {
        try {
            if (isConnected()) {
                LogUtils.log("Socket关闭了");
                connectState = DISCONNECTED;
                if (inputStream != null) {
                    inputStream.close();
                    inputStream = null;
                }
                if (outputStream != null) {
                    outputStream.close();
                    outputStream = null;
                }
                if (socket != null) {
                    socket.close();
                    socket = null;
                }
                timerHandler.removeCallbacks(heartbeatRunnable);

                connectState = DISCONNECTED;
                reconnectDelay = 1000;
                timerHandler.post(reconnectRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Runnable heartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Handed to a pool thread because binder.sendMessage blocks until the write
                // finishes, and network writes are not allowed on the main thread.
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        sendHeartbeat();
                    }
                });
                // Keeps rescheduling every 30 s until removeCallbacks cancels it in connect,
                // closeSocket or onDestroy.
                timerHandler.postDelayed(this, 1000 * 30);
            } catch (Exception ex) {
            }
        }
    };
    private int reconnectDelay = 1000;// 重连接的延迟(ms)
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Starting at 1000, successive retries use 2000, 4000, 8000, then 10000 ms for
                // every later one.
                reconnectDelay = Math.min(reconnectDelay * 2, 10000);
                scheduleConnect();
            } catch (Exception ex) {

            }
        }
    };

    // 处理SERVER返回的消息
    class SocketReaderThread extends Thread {
        @Override
        public void run() {
            // The parser keeps bytes across reads, so a packet split over two reads, or several
            // packets in one read, come out whole.
            PacketParser parser = new PacketParser();
            byte[] buffer = new byte[2048];
            int read;
            try {
                while (true) {
                    try {
                        read = inputStream.read(buffer);
                        parser.append(buffer, 0, read);
                    } catch (Exception e) {
                        LogUtils.log("读取出错", e);
                        closeSocket();
                        return;
                    }
                    // Drains every complete packet in the buffer before blocking on the next read.
                    while (true) {
                        ScoMessage pkt = parser.nextMessage();
                        if (pkt == null)
                            break;
                        int type = pkt.getCmd();

                        Message msg = new Message();
                        // The command number becomes msg.what, and the body is decoded as UTF-8
                        // into the "data" string that handleMessage parses.
                        msg.what = type;
                        Bundle bundle = new Bundle();
                        bundle.putString("data", new String(pkt.getContent(), "UTF-8"));
                        msg.setData(bundle);
                        messageHandler.sendMessage(msg);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the streams and socket and stops the heartbeat, then starts the service again,
        // so a destroy is followed by a fresh start and connect.
        try {
            if (isConnected() && connectState == CONNECTED) {
                if (socket != null) {
                    if (socket.isInputShutdown())
                        socket.shutdownInput();
                    if (socket.isOutputShutdown())
                        socket.shutdownOutput();
                }
            }
            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
            }
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }
            if (socket != null) {
                socket.close();
                socket = null;
            }
            connectState = DISCONNECTED;
            timerHandler.removeCallbacks(heartbeatRunnable);
        } catch (IOException e) {
            e.printStackTrace();
        }

        super.onDestroy();
        startService(new Intent(this,MessageService.class));
    }

    //异步发送信息
    class SendMessageTask extends AsyncTask {
        protected Boolean sendInBackground(ScoMessage... message) {
            return sendMessage(message[0]);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return this.sendInBackground((ScoMessage[]) params);
        }
    }

}
