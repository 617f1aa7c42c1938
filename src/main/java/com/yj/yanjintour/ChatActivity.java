/*
 * Runs a one-to-one chat screen for the conversation id passed in the "msgId" intent extra. It
 * loads stored history, sends typed text or press-and-hold voice recordings, and plays a voice
 * item when it is tapped. onCreate wires the views first, then loadMessages fills the messages
 * list and builds the adapter over it. Both send paths later append to that same list and notify
 * the adapter, so loadMessages must run before any send. A send builds a JSON header, wraps it
 * with any audio bytes in a ScoMessage and hands it to messageService; a MyMessage is saved to db
 * and shown only when that call returns true.
 */
package com.yj.yanjintour;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.yj.yanjintour.bean.MyMessage;
import com.yj.yanjintour.bean.ScoMessage;
import com.yj.yanjintour.service.IMessageService;
import com.yj.yanjintour.utils.lib.app.SwipeBackActivity;
import com.yj.yanjintour.view.PullListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.common.util.TimeUtils;
import org.xutils.common.util.ToastUtils;
import org.xutils.ex.DbException;

import velvalia.obfuscated.ChatMessageAdapter;
import velvalia.obfuscated.VoiceRecorder;
import velvalia.obfuscated.NetworkUtils;

public class ChatActivity extends SwipeBackActivity implements View.OnClickListener {

    /**
     * Both send paths call this; the boolean it returns decides whether the outgoing message is
     * stored and displayed.
     */
    private IMessageService messageService;
    private PullListView messageListView;
    /**
     * Wraps the messages list itself, so sends add to messages and then call notifyDataSetChanged;
     * loadMessages replaces the list and the adapter together.
     */
    private ChatMessageAdapter messageAdapter;
    /**
     * The database handle is static, so every ChatActivity instance shares it.
     */
    private List<MyMessage> messages = new ArrayList<MyMessage>();
    private static DbManager db;
    private TextView sendButton, pressToTalkView;
    private EditText inputEditText;
    private InputMethodManager inputMethodManager;
    private LinearLayout contentLayout;
    private ImageView voiceButton;
    /**
     * Each recording is written here under the current millisecond time plus ".amr", e.g.
     * ".../yjly/MsgRecord/123456.amr".
     */
    private String recordDir = Environment.getExternalStorageDirectory()
            .getPath() + "/yjly/MsgRecord/";
    /**
     * An empty string marks a recording that failed to start, and the release handler tests for it
     * before sending.
     */
    private String recordPath = "";
    private VoiceRecorder recorder;
    /**
     * The press handler sets this at the start of a recording, and the release handler reuses it
     * for the end time.
     */
    private Date recordStartDate;
    private long recordStartTime;
    /**
     * 0 means the keyboard was last hidden and 1 that it was last shown; each tap on the text
     * field flips it.
     */
    private int inputMode = 0;
    /**
     * True while the text row (contentLayout) is visible, false while the press-to-talk view
     * replaces it.
     */
    private boolean isTextInputMode = true;
    /**
     * Serves as the msgId for the history query and as ToUserId in outgoing JSON, and is parsed
     * with Integer.parseInt for each stored message, so it must be a numeric string.
     */
    private String targetUserId;
    /**
     * Copied from the first stored message and reused for every outgoing message; these stay null
     * when there is no history.
     */
    private String userName, userHead;
    private int fromUserType;
    /**
     * Holds the clip currently playing; playVoice swaps in a new player on each tap and releases
     * the previous one.
     */
    private MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat);

        // initViews must run before loadMessages, because loadMessages sets the adapter on
        // messageListView, and targetUserId must be read before that query.
        inputMethodManager = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        initViews();
        initData();
        targetUserId = getIntent().getStringExtra("msgId");
        loadMessages(targetUserId);
    }

    /**
     * 初始化空间
     */
    private void initViews() {
        messageListView = (PullListView) findViewById(R.id.mlistview);
        messageListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                        // The item comes from the adapter; a msgType of 1 marks a voice message
                        // whose content is the audio file path written by sendVoiceMessage.
                        MyMessage message = (MyMessage) parent.getAdapter().getItem(position);
                        ImageView imageView = (ImageView) itemView
                                .findViewById(R.id.message_iv);
                        // 如果是语音消息
                        if (message.getMsgType() == 1) {
                            // The content is carried on the view's tag because playVoice parses
                            // that tag as the Uri to play.
                            imageView.setTag(message.getContent());
                            playVoice(imageView, message.isCome());
                        }

                    }
                });

        sendButton = (TextView) findViewById(R.id.chat_send_tv);
        contentLayout = (LinearLayout) findViewById(R.id.chat_content);
        inputEditText = (EditText) findViewById(R.id.chat_content_ed);
        pressToTalkView = (TextView) findViewById(R.id.chat_content_tv);
        voiceButton = (ImageView) findViewById(R.id.chat_voice);
        sendButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        inputEditText.setOnClickListener(this);

        // Press starts a new recorder and file, release stops it and sends the file, and cancel
        // only stops it. Returning true for every event consumes ACTION_DOWN, which is what keeps
        // the later ACTION_UP coming to this view.
        pressToTalkView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        recordStartDate = new Date();
                        recordPath = recordDir + System.currentTimeMillis()
                                + ".amr";
                        recorder = new VoiceRecorder(recordPath);
                        try {
                            recorder.startRecording();
                            recordStartTime = recordStartDate.getTime();

                        } catch (IOException e) {
                            e.printStackTrace();
                            // Clearing the path here keeps the release handler from sending a file
                            // that was never recorded.
                            recordPath = "";
                        }
                        break;
                    // A cancelled gesture stops the recorder but sends nothing, and the file stays
                    // on disk.
                    case MotionEvent.ACTION_CANCEL:
                        try {
                            recorder.stopRecording();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        try {
                            recorder.stopRecording();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // 结束时间
                        recordStartDate = new Date();
                        long recordEndTime = recordStartDate.getTime();
                        // 时间差--录音时间
                        int recordTime = (int) ((recordStartTime - recordEndTime) / 1000);
                        // The file at recordPath is sent on release only if recording started.
                        if (!"".equals(recordPath)) {
                            sendVoiceMessage(recordPath);
                        }
                        break;

                    default:
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            ArrayList<String> textMatchList = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 文本输入区域
            case R.id.chat_content_ed:
                // Each tap on the field puts the cursor at the end of the text and alternates
                // between showing and hiding the keyboard according to inputMode.
                inputEditText.setFocusable(true);
                inputEditText.requestFocus();
                inputEditText.setSelection(inputEditText.getText().length());
                if (inputMode == 0) {
                    showKeyboard(inputEditText);
                    inputMode = 1;
                } else {
                    hideKeyboard(inputEditText);
                    inputMode = 0;
                }
                break;
            // 发送文本消息
            case R.id.chat_send_tv:
                // Blank or whitespace-only input is not sent, but the field is still refocused and
                // the keyboard hidden. The text is not cleared here after a send.
                if (inputEditText.getText().toString().trim() == null
                        || "".equals(inputEditText.getText().toString().trim())) {
                } else {
                    sendTextMessage(inputEditText.getText().toString().trim());
                }
                inputEditText.setVisibility(View.VISIBLE);
                inputEditText.setFocusable(true);
                inputEditText.requestFocus();
                inputEditText.setSelection(inputEditText.getText().length());
                hideKeyboard(sendButton);
                break;
            // 文本语音录入切换
            case R.id.chat_voice:
                // Going to voice mode hides the text row and the keyboard and shows the
                // press-to-talk view; going back restores the text row, focuses the field and
                // shows the keyboard.
                if (isTextInputMode) {
                    voiceButton.setImageResource(R.drawable.wenzishuru);
                    pressToTalkView.setVisibility(View.VISIBLE);
                    contentLayout.setVisibility(View.GONE);
                    hideKeyboard(voiceButton);

                    isTextInputMode = false;
                } else {
                    voiceButton.setImageResource(R.drawable.yuyinshuru);
                    contentLayout.setVisibility(View.VISIBLE);
                    inputEditText.setFocusable(true);
                    inputEditText.requestFocus();
                    inputEditText
                            .setSelection(inputEditText.getText().length());
                    pressToTalkView.setVisibility(View.GONE);
                    showKeyboard(voiceButton);
                    isTextInputMode = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化
     */
    private void initData() {

    }

    /**
     * 发送文本消息
     *
     * @param textMsg
     */
    private void sendTextMessage(String textMsg) {

        // Any put that fails is only logged, so the message still goes out with whatever keys were
        // set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ToUserType", 1);
            jsonObject.put("ToUserId", targetUserId);
            jsonObject.put("FromUserType", fromUserType);
            jsonObject.put("Content", textMsg);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // Text travels only in the JSON "Content" field, with an empty byte payload; the voice
        // path passes the recording bytes in this slot instead.
        ScoMessage scoMessage = new ScoMessage((byte) 0, 1001,
                jsonObject.toString(), new byte[]{});
        // A RemoteException leaves this false, so nothing is stored or shown.
        boolean messageFlag = false;
        try {
            messageFlag = messageService.sendMessage(scoMessage);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (messageFlag) {// 发送信息成功
            String sendTime = org.xutils.common.util.TimeUtils.getTime(TimeUtils.getCurrentTimeInLong());
            // Built like the voice path's message, except that the content is the text and 0 is
            // passed where that path passes 1.
            MyMessage message = new MyMessage(targetUserId, Integer.parseInt(targetUserId), 1, textMsg, sendTime, userHead, userName, 0, true, false, "", true, 0);
            try {
                // A failed save is only logged, and the message is still added to the visible
                // list.
                db.save(message);
            } catch (DbException e) {
                e.printStackTrace();
            }
            messages.add(message);
            messageAdapter.notifyDataSetChanged();
            // Scrolls to the last row so the new message is visible.
            messageListView.getListView().setSelection(messageListView.getListView().getCount() - 1);
        } else {
            //暂未做处理
        }
    }

    /**
     * 发送语音消息
     *
     * @param recordPath2
     */
    private void sendVoiceMessage(String recordPath2) {
        JSONObject jsonObject = new JSONObject();

        // Reads the whole recording into memory as the payload, and "Content" is left empty.
        byte[] bufferBytes = NetworkUtils
                .readFileBytes(new File(recordPath2));
        try {
            jsonObject.put("ToUserType", 1);
            jsonObject.put("ToUserId", targetUserId);
            // FromUserType is fixed at 1 here, while the text path sends the fromUserType read
            // from history.
            jsonObject.put("FromUserType", 1);
            jsonObject.put("Content", "");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        ScoMessage scoMessage = new ScoMessage((byte) 0, 1001,
                jsonObject.toString(), bufferBytes);
        boolean messageFlag = false;
        try {
            messageFlag = messageService.sendMessage(scoMessage);
            if (messageFlag) {// 发送信息成功
                String sendTime = org.xutils.common.util.TimeUtils.getTime(TimeUtils.getCurrentTimeInLong());
                // Stores the local file path as content, which the item click handler later hands
                // to playVoice as a Uri.
                MyMessage message = new MyMessage(targetUserId, Integer.parseInt(targetUserId), 1, recordPath2,
                        sendTime, userHead, userName, 1, true, false, "", true, 0);
                messages.add(message);
                messageAdapter.notifyDataSetChanged();
                messageListView.getListView().setSelection(messageListView.getListView().getCount() - 1);
                try {
                    db.save(message);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            } else {
                //暂时未做处理
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载用户信息
     *
     * @param msgId 即 数据库中的 userId
     */
    private void loadMessages(String msgId) {// 读取本地聊天记录
        try {
            // Fetches every stored row whose msgId matches the conversation id; findAll can give
            // null, and the check below treats that the same as an empty list.
            messages = db.selector(MyMessage.class).where("msgId", "=", msgId).findAll();

        } catch (DbException e) {
            e.printStackTrace();
        }
        // With no stored history, userName and userHead stay null and fromUserType stays 0, and
        // an empty adapter is set.
        if (messages == null || messages.isEmpty()) {
            messages = new ArrayList<MyMessage>();
            messageAdapter = new ChatMessageAdapter(ChatActivity.this, messages);
            messageListView.setAdapter(messageAdapter);
        } else {//初始化其他信息
            // Sender details come from the first stored row only.
            userName = messages.get(0).getUserName();
            fromUserType = messages.get(0).getFromUserType();
            userHead = messages.get(0).getUserHead();
            messageAdapter = new ChatMessageAdapter(ChatActivity.this, messages);
            messageListView.setAdapter(messageAdapter);
            messageListView.getListView().setSelection(messageListView.getListView().getCount());
        }
    }

    /**
     * 播放语音消息
     *
     * @param buttonView
     * @param isLeft
     */
    private void playVoice(ImageView buttonView, boolean isLeft) {
        try {
            // The old player is kept in mp so that the field already points to the new player
            // while the old one is stopped and released.
            MediaPlayer mp = mediaPlayer;
            // MediaPlayer.create returns null when the Uri cannot be opened, which leads to the
            // toast branch below.
            mediaPlayer = MediaPlayer.create(this,Uri.parse(buttonView.getTag().toString()));
            if (mp != null && mp.isPlaying()) {
                mp.stop();
            }
            if (mp != null) {
                mp.release();
            }
            if (mediaPlayer != null) {
                mediaPlayer.start();
                if (isLeft) {
                    buttonView
                            .setImageResource(R.drawable.zuo_voice_anim);
                } else {
                    buttonView
                            .setImageResource(R.drawable.you_voice_anim);
                }
                // The cast relies on the voice animation resources being animation lists. On
                // completion the listener sets a still frame (zuo3 or you3), which replaces the
                // running animation.
                AnimationDrawable anim = (AnimationDrawable) buttonView.getDrawable();
                anim.start();
                MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (isLeft) {
                            buttonView
                                    .setImageResource(R.drawable.zuo3);
                        } else {
                            buttonView
                                    .setImageResource(R.drawable.you3);
                        }
                    }
                };
                mediaPlayer.setOnCompletionListener(completionListener);
            } else {
                // Shows a toast saying the file cannot be found and cannot be played.
                ToastUtils.show(ChatActivity.this, "文件找不到，无法播放！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示软键盘 状态
     *
     * @param view
     */
    private void showKeyboard(View view) {
        inputMethodManager.showSoftInput(view, InputMethodManager.HIDE_NOT_ALWAYS);
        inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏软件盘
     *
     * @param view
     */
    private void hideKeyboard(View view) {
        // Hiding uses the window token, so any view in this window works, and callers pass buttons
        // as well as the text field.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are reported to the analytics agent as a pair so it can time the page.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
