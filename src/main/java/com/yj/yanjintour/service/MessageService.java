/*
 * Keeps one TCP connection to a message server and turns its traffic into app events and
 * notifications. onStartCommand calls connect, which runs connectSocket on its own thread. If that
 * succeeds, it starts ReadThread, schedules the heartbeat and sends the login packet; if it fails,
 * it schedules reconnectRunnable with a doubling delay. ReadThread feeds socket bytes to a
 * PacketDecoder and sends each decoded command and its UTF-8 body to messageHandler, which
 * dispatches by command code to EventBus, the xUtils database or a notification. Outgoing packets
 * go through the binder's sendMessage; connectState and the streams are shared between the
 * connect, read and main threads.
 */
package com.yj.yanjintour.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.yj.yanjintour.MainActivity;
import com.yj.yanjintour.MyApplication;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.ChatRoom;
import com.yj.yanjintour.bean.GXUser;
import com.yj.yanjintour.bean.MyMessage;
import com.yj.yanjintour.bean.RoomUser;
import com.yj.yanjintour.bean.ScoMessage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import velvalia.obfuscated.AppConfig;
import velvalia.obfuscated.AppLogger;
import velvalia.obfuscated.DeviceUtil;
import velvalia.obfuscated.JsonParser;
import velvalia.obfuscated.NetworkChecker;
import velvalia.obfuscated.PacketDecoder;
import velvalia.obfuscated.RoomEvent;
import velvalia.obfuscated.ServerApi;
import velvalia.obfuscated.TypeToken;

public class MessageService extends IntentService {
	/**
	 * socket, outputStream and inputStream are set together by connectSocket and nulled by
	 * closeSocket and onDestroy; isConnected treats a null socket as disconnected.
	 */
	public Socket socket;
	private String serverHost = "msg.server.example";
	/**
	 * Used as the fallback address: connectSocket overwrites it with the DNS result for serverHost
	 * and keeps the previous value when the lookup fails.
	 */
	private String serverIp = "192.168.1.84";
	private int serverPort = 9000;

	public OutputStream outputStream;
	public InputStream inputStream;

	/**
	 * Set in onCreate and not reset in onDestroy, so getInstance returns null before the first
	 * creation and the last created service after that.
	 */
	private static MessageService instance;

	private Thread socketThread;
	/**
	 * Created while the service is constructed on the main thread, so the heartbeat and reconnect
	 * runnables run on the main looper, not on the socket threads.
	 */
	private Handler reconnectHandler = new Handler();
	// 1 连接中，2 连接中又请求了连接，3 未连接，4 已连接
	private int connectState = 3;

	private ReadThread readThread;
	private Handler messageHandler;

	/**
	 * 心跳，每30秒发送一次
	 */
	private Runnable heartbeatRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				sendHeartbeat();
				// Re-posting itself keeps the heartbeat going until removeCallbacks stops it; if
				// sendHeartbeat throws, the re-post is skipped and the chain ends.
				reconnectHandler.postDelayed(this, 30 * 1000);
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Starts at 1000 ms, is doubled by reconnectRunnable before each attempt and is reset by
	 * closeSocket. After a close, the attempts use 2000, 4000, 8000 and then 16000 ms, while
	 * connectSocket caps the connect timeout at 10000 ms.
	 */
	private int reconnectDelay = 1000;
	/**
	 * 重新连接，每次等待时间加倍
	 */
	private Runnable reconnectRunnable = new Runnable() {

		@Override
		public void run() {
			try {
				reconnectDelay = reconnectDelay * 2;
				connect();
			} catch (Exception e) {

			}
		}
	};

	private IMessageService binder = new IMessageService.Stub() {
		@Override
		public boolean sendMessage(ScoMessage message) throws RemoteException {
			// With no network the call returns false at once and no connect attempt is made here.
			if (NetworkChecker.getInstance().isNetworkAvailable(getApplicationContext())) {
				try {
					// get blocks the caller until SendTask's background sendMessage returns, so
					// the call is synchronous, including for the heartbeat and login paths inside
					// this service.
					return new SendTask().execute(message).get();
				} catch (InterruptedException e) {
					e.printStackTrace();
					return false;
				} catch (ExecutionException e) {
					e.printStackTrace();
					return false;
				}
			} else {
				return false;
			}
		}
	};

	public MessageService() {
		super("MessageService");
	}

	public static MessageService getInstance() {
		return instance;
	}

	@Override
	protected void onHandleIntent(Intent intent) {

	}

	/**
	 * 发送推送回执
	 * @param pushId
	 */
	private void sendPushAck(int pushId) {
		try {
			JSONObject data = new JSONObject();
			data.put("Id", pushId);
			// Acknowledges the push as command 1010 through ServerApi; a JSON error is only logged
			// and nothing is sent.
			ServerApi.getInstance().sendRequest(data, 1010);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 消息通知
	 * @param content
	 */
	private void showPushNotification(String content) {
		try {
			AppLogger.info("推送内容:" + content);
			// title, url, type and pushid are all required; if any is missing, JSONException skips
			// both the acknowledgement and the notification.
			JSONObject data = new JSONObject(content);
			String title = data.getString("title");
			String url = data.getString("url");
			int type = data.getInt("type");
			int pushid = data.getInt("pushid");
			// 发送回执
			sendPushAck(pushid);
			// The acknowledgement above is sent before this check, so pushes are acknowledged even
			// when notifications are turned off.
			if (!AppConfig.Prefs.isNotificationEnabled(getApplicationContext())) {
				return;
			}
			Bitmap largeBitmap = BitmapFactory.decodeResource(
					getResources(), R.drawable.icon);
			NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());

			builder.a(R.drawable.icon_tz)
					.a(getString(R.string.app_name))
					.b(title);
			builder.c(getString(R.string.xxx));
			builder.setLargeIcon(largeBitmap);
			builder.a(true);
			// 设置震动
			builder.setVibrate(new long[] { 0, 300, 500, 700 });
			builder.b(1);

			// The push type and url are carried as extras to MainActivity when the notification is
			// tapped.
			Intent mIntent = new Intent(getApplicationContext(),
					MainActivity.class);
			mIntent.putExtra("type", type);
			mIntent.putExtra("url", url);

			// Using pushid as the request code gives each push its own PendingIntent, and
			// FLAG_UPDATE_CURRENT replaces its extras if the same pushid arrives again.
			PendingIntent pIntent = PendingIntent.getActivity(
					getApplicationContext(), pushid, mIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);

			AppLogger.info("推送内容:" + mIntent.getIntExtra("type", 0));

			builder.a(pIntent);
			Notification notification = builder.a();
			NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			int id = pushid; // notification ID
			// Reusing pushid as the ID replaces an earlier notification for the same push instead
			// of adding a second one.
			mNotifyMgr.notify(id, notification);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 
	 * 进行消息发送
	 */
	private boolean sendMessage(ScoMessage message) {
		AppLogger.log("--------发送请求-----1----");

		try {
			// Returns true only after the whole packet is written and flushed. When the socket is
			// disconnected, it starts connect and returns false, and the message is dropped rather
			// than queued.
			if (isConnected()) {
				if (outputStream != null) {
					byte[] bytes = message.ToBytes();
					outputStream.write(bytes);
					outputStream.flush();
					return true;
				}
			} else {
				connect();
			}
		} catch (IOException e) {
			// A write failure tears down the socket, and closeSocket then posts a reconnect.
			closeSocket();
		}
		return false;
	}

	/**
	 * @注释:心跳消息发送
	 */
	private void sendHeartbeat() {
		JSONObject jb = new JSONObject();
		try {
			// If the uuid cannot be added, the heartbeat still goes out with an empty JSON object.
			jb.put("uuid", DeviceUtil.getUuid(this));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ScoMessage smsg = new ScoMessage((byte) 0, 1011, jb.toString(),
				new byte[0]);
		try {
			// Going through the binder applies the same network check and blocking SendTask path
			// as for other callers.
			binder.sendMessage(smsg);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		AppLogger.log("发送心跳", "");
	}

	Runnable connectRunnable = new Runnable() {
		@Override
		public void run() {
			connectSocket();
		}
	};

	/**
	 * 发起连接
	 */
	private void connect() {

		// This only sets the old thread's interrupt flag; the state checks below are what stop a
		// second parallel attempt.
		if (null != socketThread) {
			socketThread.interrupt();
		}
		AppLogger.log("准备连接");
		if (NetworkChecker.getInstance()
				.isNetworkAvailable(getApplicationContext())
				&& !isConnected()) {
			// 更新连接状态
			AppLogger.log("状态是:" + connectState);
			// In state 1 an attempt is in flight, so the request is only recorded as state 2, and
			// connectSocket retries at once if that attempt fails. State 3 starts a new connect
			// thread; states 2 and 4 do nothing here.
			if (connectState == 1) {
				connectState = 2;
			} else if (connectState == 3) {
				AppLogger.log("有网开始连接");
				socketThread = new Thread(connectRunnable, "SocketConnect");
				socketThread.start();
			}
		}
		AppLogger.log("准备连接结束");
	}

	public IMessageService getBinder() {
		return binder;
	}

	/**
	 * 进行网络连接，在线程中执行
	 */
	public void connectSocket() {
		// 解析域名
		try {
			// Name resolution blocks, which is why this runs on the connect thread.
			serverIp = InetAddress.getByName(serverHost).getHostAddress();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}

		try {
			AppLogger.log("开始连接....");
			// Setting state 1 before the blocking connect lets concurrent connect calls see that
			// an attempt is in flight.
			connectState = 1;
			socket = new Socket();
			// The timeout is reconnectDelay capped at 10000 ms: 4000 after two doublings, and
			// 10000 once the delay reaches 16000.
			socket.connect(new InetSocketAddress(serverIp, serverPort),
					reconnectDelay > 10000 ? 10000 : reconnectDelay);
			AppLogger.log("连接成功....");
			socket.setTcpNoDelay(true);
			socket.setSoLinger(true, 3);
			socket.setSendBufferSize(4 * 1024);
			socket.setReceiveBufferSize(4 * 1024);
			socket.setKeepAlive(true);

			outputStream = socket.getOutputStream();
			inputStream = socket.getInputStream();
			socket.setOOBInline(true);

			// 开始读取线程,注意最好在链接之后开始，否则无法读取数据
			readThread = new ReadThread();
			readThread.setName("readSocketThread");
			readThread.start();

			// 发送心跳,一直发，30S一次
			reconnectHandler.post(heartbeatRunnable);

			// A reconnect still pending from an earlier failure is cancelled now that the socket
			// is up.
			reconnectHandler.removeCallbacks(reconnectRunnable);

			// Login is sent while connectState is still 1; it goes through because sendMessage
			// checks only isConnected.
			this.sendLoginMessage();

			// 更新连接状态
			connectState = 4;

		} catch (UnknownHostException e) {
			// If connect was requested again during this attempt (state 2), it retries at once.
			// Otherwise it stops the heartbeat and retries after reconnectDelay. Each exception
			// type below is handled the same way.
			if (connectState == 2) {
				connectState = 3;
				connect();
			} else {
				connectState = 3;
				reconnectHandler.removeCallbacks(heartbeatRunnable);
				reconnectHandler.postDelayed(reconnectRunnable, reconnectDelay);
			}
		} catch (IOException e) {
			if (connectState == 2) {
				connectState = 3;
				connect();
			} else {
				connectState = 3;
				reconnectHandler.removeCallbacks(heartbeatRunnable);
				reconnectHandler.postDelayed(reconnectRunnable, reconnectDelay);
			}
		} catch (Exception e) {
			if (connectState == 2) {
				connectState = 3;
				connect();
			} else {
				connectState = 3;
				reconnectHandler.removeCallbacks(heartbeatRunnable);
				reconnectHandler.postDelayed(reconnectRunnable, reconnectDelay);
			}
		}
	}

	//登录发送登录包
	public void sendLoginMessage() {
		JSONObject jb = new JSONObject();
		String guid = AppConfig.Prefs.getGuid(getApplicationContext());
		try {
			String uuid = DeviceUtil.getUuid(this);
			AppLogger.log("UUID:" + uuid);
			jb.put("guid", guid);
			jb.put("uuid", uuid);
			jb.put("usertype", "3");
			ScoMessage smsg = new ScoMessage((byte) 0, 1000, jb.toString(),
					new byte[0]);
			try {
				binder.sendMessage(smsg);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public boolean isConnected() {
		// A closed Socket still reports isConnected as true, so this relies on closeSocket and
		// onDestroy setting the field to null.
		return socket != null && socket.isConnected();
	}

	public void closeSocket() {
		try {
			// Only a connected socket is torn down, so calls after the first do nothing and
			// schedule no extra reconnects.
			if (isConnected()) {
				AppLogger.log("Socket关闭了");
				connectState = 3;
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
				reconnectHandler.removeCallbacks(heartbeatRunnable);
				// 重新连接
				connectState = 3;
				// The delay restarts at 1000 and is doubled to 2000 by reconnectRunnable, which is
				// posted without delay.
				reconnectDelay = 1000;
				reconnectHandler.post(reconnectRunnable);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return (IBinder) binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		// 解析消息
		messageHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// msg.what holds the command code from ReadThread, and a missing data entry falls
				// back to the empty string.
				final int cmd = msg.what;
				final String data = msg.getData().getString("data", "");
				AppLogger.log("cmd:" + cmd + "----data" + data.toString());

				// 解析json数据
				BaseBean baseBean = new JsonParser().fromJson(data,
						BaseBean.class);
				// One bundle is used for toast-key events; outcomes are told apart only by its
				// "toast" value, such as "OK", "login", "true" or "false".
				Bundle toastData = new Bundle();
				// 根据命令类型，分别进行处理
				switch (cmd) {
				case 1000: // 登录成功
					// State 0 counts as success throughout this switch. For command 1000, a value
					// that parses to a ChatRoom is passed on; otherwise the "OK" bundle is passed
					// instead.
					if (baseBean != null && baseBean.getState() == 0) {
						ChatRoom room = new JsonParser().fromJson(
								baseBean.getValue(), ChatRoom.class);
						if (room != null) {
							EventBus.getDefault().c(room);
						} else {
							toastData.putString("toast", "OK");
							EventBus.getDefault().c(toastData);
						}
						AppLogger.log("登录成功" + data.toString());

					}
					break;
				case 1007: // 其他用户信息
					if (baseBean != null && baseBean.getState() == 0) {
						List<GXUser> users = baseBean
								.getList(new TypeToken<List<GXUser>>() {
								});
						if (users != null) {
							EventBus.getDefault().c(users);
						}
						AppLogger.log("获取其他用户信息成功" + data.toString());
					}
					break;
				case 1002: // 创建房间
					if (baseBean != null && baseBean.getState() == 0) {
						ChatRoom room = new JsonParser().fromJson(
								baseBean.getValue(), ChatRoom.class);
						if (room != null) {
							EventBus.getDefault().c(room);
						}
						AppLogger.log("创建房间成功" + room);

					} else if (baseBean != null) {
						// Any non-zero state shows the server's msg as a toast, and state 2 also
						// emits the "login" bundle.
						if (baseBean.getState() == 2) {
							toastData.putString("toast", "login");
							EventBus.getDefault().c(toastData);
						}
						// Posting to this handler defers the toast to a later pass of the main
						// looper.
						messageHandler.post(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(getApplicationContext(),
										baseBean.getMsg(), Toast.LENGTH_SHORT)
										.show();
							}
						});

					}
					break;
				case 1004: // 退出房间
					// Unlike the other commands, 1004 also reports failure, including a null parse
					// result, as the "false" bundle.
					if (baseBean != null && baseBean.getState() == 0) {
						AppLogger.log("退出房间成功");
						toastData.putString("toast", "true");
						EventBus.getDefault().c(toastData);
					} else {
						toastData.putString("toast", "false");
						EventBus.getDefault().c(toastData);
					}
					break;
				case 1001: // 发送聊天消息
					if (baseBean != null && baseBean.getState() == 0) {
						AppLogger.log("发送聊天消息成功");
					}
					break;
				case 1003: // 加入聊天室
					if (baseBean != null && baseBean.getState() == 0) {
						ChatRoom room = new JsonParser().fromJson(
								baseBean.getValue(), ChatRoom.class);
						if (room != null) {
							EventBus.getDefault().c(room);
						}
						AppLogger.log("加入聊天室成功" + data.toString());
					} else if (baseBean != null) {
						// States 1 and 2 each add a bundle before the toast; other non-zero states
						// only show the toast.
						if (baseBean.getState() == 1) {
							toastData.putString("toast", "OK");
							EventBus.getDefault().c(toastData);
						}
						if (baseBean.getState() == 2) {
							toastData.putString("toast", "login");
							EventBus.getDefault().c(toastData);
						}
						messageHandler.post(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(getApplicationContext(),
										baseBean.getMsg(), Toast.LENGTH_SHORT)
										.show();
							}
						});
					}
					break;
				case 1005: // 更新自己的位置
					if (baseBean != null && baseBean.getState() == 0) {
						AppLogger.log("更新自己的位置成功");
					}
					// State 2 resets the stored guid, which sendLoginMessage reads for the next
					// login packet.
					if (baseBean != null && baseBean.getState() == 2) {
						AppConfig.Prefs.setGuid(getApplicationContext(), "");
					}
					break;
				case 1006: // 发送请求成功
					if (baseBean != null && baseBean.getState() == 0) {
						AppLogger.log("发送请求成功" + data);
					}
					if (baseBean != null && baseBean.getState() == 2) {
						AppConfig.Prefs.setGuid(getApplicationContext(), "");
					}
					break;
				case 1008: // 房间是否已存在
					if (baseBean != null && baseBean.getState() == 0) {
						ChatRoom room = new JsonParser().fromJson(
								baseBean.getValue(), ChatRoom.class);
						if (room != null) {
							EventBus.getDefault().c(room);
						}
						AppLogger.log("房间是否存在" + room);
					}
					break;
				case 1009: // 消息推送
					if (baseBean != null && baseBean.getState() == 0) {
						// Only the value string is handed on; showPushNotification parses it again
						// as JSON and acknowledges it.
						showPushNotification(baseBean.getValue());
						AppLogger.log("消息推送" + baseBean.getValue());
					}
					break;
				case 1010: // 消息推送回执
					if (baseBean != null && baseBean.getState() == 0) {
						AppLogger.log("消息推送回执成功");
					}
					break;

				case 1011: // 心跳
					if (baseBean != null && baseBean.getState() == 0) {

					}
					break;

				// Command 20001 is accepted but ignored, so it is not logged as unknown.
				case 20001:
					break;

				case 20002: // 群组中有人加入
					if (baseBean != null && baseBean.getState() == 0) {
						AppLogger.log("群组中有人加入" + data.toString());
						RoomUser rUser = new JsonParser().fromJson(
								baseBean.getValue(), RoomUser.class);
						// Event type 0 marks a join here and type 1 marks a leave in the next
						// case.
						RoomEvent event = new RoomEvent();
						event.source = "socket";
						event.type = 0;
						event.user = rUser;
						EventBus.getDefault().c(event);
					}
					break;
				case 20003: // 群组中有人退出群组
					if (baseBean != null && baseBean.getState() == 0) {
						AppLogger.log("群组中有人退出" + data.toString());
						RoomUser nUser = new JsonParser().fromJson(
								baseBean.getValue(), RoomUser.class);
						RoomEvent event = new RoomEvent();
						event.source = "socket";
						event.type = 1;
						event.user = nUser;
						EventBus.getDefault().c(event);

					}
					break;

				case 20004: // 群组中有人更新位置
					if (baseBean != null && baseBean.getState() == 0) {
						AppLogger.log("群组中有人更新位置了" + data.toString());
						GXUser user = new JsonParser().fromJson(
								baseBean.getValue(), GXUser.class);
						if (user != null) {
							EventBus.getDefault().c(user);
						}
					}
					break;

				case 20005: // 群组中有人发送新的消息

					if (baseBean != null && baseBean.getState() == 0) {
						try {
							JSONObject json = new JSONObject(
									baseBean.getValue());
							String content = json.getString("content");
							String realC = null;
							int sec = 0;
							// A message with empty content or a non-zero type is treated as media:
							// its video URL is read and measured with MediaPlayer.
							if (content == null || "".equals(content)
									|| json.getInt("type") != 0) {
								realC = json.getString("video");
								MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
										Uri.parse(realC));
								// The duration is rounded to seconds by adding 300 ms and
								// dividing: 2750 ms gives 3 and 2600 ms gives 2. The result is 0
								// when MediaPlayer cannot open the URL.
								sec = (mp != null) ? (mp.getDuration() + 300) / 1000
										: 0;
								if (mp != null) {
									mp.release();
								}
							} else {
								realC = json.getString("content");
							}

							// Math.round on the int sec leaves its value unchanged.
							MyMessage myMessage = new MyMessage(
									" ",
									json.getInt("userId"),
									json.getInt("userType"),
									realC,
									json.getString("createTime"),
									json.getString("userHead"),
									json.getString("userName"),
									json.getInt("type"),
									true,
									true,
									json.getString("roomNum"),
									true,
									Math.round(sec));
							DbManager db = x
									.getDb(((MyApplication) getApplication())
											.getDaoConfig());
							try {
								// A database failure is only logged, and the message is still
								// passed to EventBus below.
								db.saveOrUpdate(myMessage);
							} catch (DbException e) {
								e.printStackTrace();
							}
							EventBus.getDefault().c(myMessage);
						} catch (JSONException e) {
							// Any missing JSON field skips both the save and the event.
							e.printStackTrace();
						}
						AppLogger.log("群组中有人发送新的消息" + data.toString());
					}
					break;

				default:
					AppLogger.log("未知数据" + data.toString());
					break;

				}
			}
		};

	}

	@Override
	public void onDestroy() {
		try {
			// Input and output are half-closed first only for a fully connected socket in state 4.
			if (isConnected() && connectState == 4 && socket != null) {
				if (!socket.isInputShutdown()) {
					socket.shutdownInput();
				}
				if (!socket.isOutputShutdown()) {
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
			connectState = 3;
			reconnectHandler.removeCallbacks(heartbeatRunnable);
		} catch (IOException e) {
			e.printStackTrace();
		}

		super.onDestroy();
		// After cleanup the service asks to be started again, so onStartCommand calls connect once
		// more.
		startService(new Intent(this, MessageService.class));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// Every start, including sticky restarts and the one from onDestroy, calls connect, which
		// does nothing when already connected and only records the request when an attempt is in
		// flight.
		connect();
		return START_STICKY;
	}
	/**
	 * 
	 * 消息发送任务
	 */
	class SendTask extends AsyncTask<ScoMessage, Void, Boolean> {

		/**
		 * This runs on AsyncTask's background thread, so the blocking socket write stays off the
		 * caller's thread.
		 */
		protected Boolean doInBackground(ScoMessage... messages) {
			return sendMessage(messages[0]);
		}
	}

	/**
	 * 
	 * 读取数据的线程，不断的读取数据
	 */
	class ReadThread extends Thread {
		public void run() {
			PacketDecoder decoder = new PacketDecoder();

			// Each read's bytes go to the decoder, and the inner loop then takes messages from
			// next until it returns null.
			byte[] buffer = new byte[2 * 1024];
			while (true) {
				try {
					// read blocks until data arrives. Any exception, including one from a stream
					// already nulled by closeSocket, closes the socket, which posts a reconnect,
					// and ends the thread.
					decoder.feed(buffer, 0, inputStream.read(buffer));
				} catch (Exception e) {
					AppLogger.log("读取出错", e);
					closeSocket();
					break;
				}

				while (true) {
					ScoMessage message = decoder.next();
					if (message == null) {
						break;
					}

					int cmd = message.getCmd();
					Message msg = new Message();
					msg.what = cmd;

					Bundle data = new Bundle();
					try {
						data.putString("data",
								new String(message.getContent(), "UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						// UTF-8 is a standard charset, so this branch is not expected; returning
						// ends the thread without closing the socket.
						return;
					}
					msg.setData(data);
					// Handing each message to messageHandler means parsing and dispatch happen on
					// the main thread, in arrival order.
					messageHandler.sendMessage(msg);

				}
			}
		}
	}
}
