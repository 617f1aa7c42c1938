/*
 * Runs one recording session on its own thread: it inits and starts an AudioRecorderInterface,
 * reads chunks in a loop, reports data and volume to asrRecorder, and, when the config contains
 * capKey, feeds each chunk to HciCloudAsr.hciAsrRecog on a session opened by init(). init must be
 * called before run, since run returns at once while config is null. stop() and cancel() are meant
 * for other threads and only change the volatile state and active fields; the loop reacts after
 * its next read. Only realtime configs are handled; continuous mode opens a fresh session after
 * each final result, while single mode ends after one.
 */
package com.velvalia.hcicloudsdk.recorder;

import android.util.Log;

import com.velvalia.hcicloudsdk.api.asr.HciCloudAsr;
import com.velvalia.hcicloudsdk.common.ParamProcessor;
import com.velvalia.hcicloudsdk.common.Session;
import com.velvalia.hcicloudsdk.common.asr.AsrConfig;
import com.velvalia.hcicloudsdk.common.asr.AsrRecogResult;
import com.velvalia.hcicloudsdk.common.utils.CloudLog;

/**
 * 识别录音后的音频数据的线程类
 *
 */
public abstract class RecognizeThread implements Runnable {
    /**
     * Receives every state, data, result and error callback, but only while active is true.
     */
    public ASRCommonRecorder asrRecorder;
    public String logTag = "RecognizeThread ";
    /**
     * Source of audio chunks; run initializes, starts, stops and releases it.
     */
    public AudioRecorderInterface audioRecorder;
    /**
     * Sized in run to the recorder's init result and reused for every read.
     */
    public byte[] audioBuffer;
    /**
     * Opened by init and replaced in continuous mode after each final result.
     */
    public Session session;
    public String config;

    /** 当前状态 */
    public volatile int state;

    /** 录音中 */
    public static final int STATE_RECORDING = 0;
    /**
     * 录音结束
     */
    public static final int STATE_RECORD_END = 1;
    /**
     * 录音取消
     */
    public static final int STATE_RECORD_CANCEL = 2;
    /**
     * Stays false if either constructor argument is null and is cleared by cancel(); the notify
     * methods do nothing while it is false.
     */
    public volatile boolean active = false;

    /**
     * 初始化录音线程
     *
     * @param asrRecorder
     * @param audioRecorder
     */
    public RecognizeThread(ASRCommonRecorder asrRecorder, AudioRecorderInterface audioRecorder) {
        // If either argument is null the fields stay null and active stays false, while state
        // still starts as STATE_RECORDING.
        this.state = STATE_RECORDING;
        if (null != asrRecorder && null != audioRecorder) {
            this.asrRecorder = asrRecorder;
            this.audioRecorder = audioRecorder;
            active = true;
        }
    }

    /**
     * 录音状态切换 停止录音
     */
    public void stop() {
        CloudLog.d(logTag, "stop(): enter");
        // Only the flag changes; the loop finishes the session and delivers the result when it
        // next sees STATE_RECORD_END.
        state = STATE_RECORD_END;
        CloudLog.d(logTag, "stop(): leave");
    }

    /**
     * 录音状态取消 取消录音
     */
    public void cancel() {
        CloudLog.d(logTag, "cancel(): enter");
        // active is cleared before state, so once the loop sees the cancel its callbacks are
        // already silenced.
        active = false;
        state = STATE_RECORD_CANCEL;
        CloudLog.d(logTag, "cancel(): leave");
    }

    /**
     * 确认录音
     *
     * @param session
     */
    @Deprecated
    public void confirm(String session) {

    }

    /**
     * 录音识别的初始化
     *
     * @param recogRnfig 识别参数
     * @return 初始化响应值
     *
     */
    public int init(String recogRnfig) {
        CloudLog.i(logTag, "init(): start");
        if (recogRnfig == null) {
            // A null config is not stored, so a later run returns without recording.
            return 0;
        }
        CloudLog.v(logTag, "init(): recogConfig: " + recogRnfig);
        this.config = recogRnfig;

        // A plain substring test on the whole string; without capKey no session is opened and run
        // only records.
        if (!recogRnfig.contains("capKey")) {
            // 如果config中不存在capKey，则不需要调用hciAsrSessionStart
            return 0;
        }

        session = new Session();
        int nRet1 = HciCloudAsr.hciAsrSessionStart(config, session);
        CloudLog.v(logTag, "init(): session start: id " + session.getSessionId());

        // The session id is appended, so each further init call lengthens the tag.
        logTag += session.getSessionId();

        CloudLog.i(logTag, "init(): stop");
        return nRet1;
    }

    @Override
    public void run() {

        if (this.config == null) {
            return;
        }
        // The config is parsed again here to read the realtime parameter, which must be exactly
        // "yes" or "rt".
        ParamProcessor pp = new AsrConfig();
        pp.parseStringConfig(this.config);
        String realtime = pp.getParam("realtime");
        boolean isRealtime = false;
        if ("yes".equals(realtime) || "rt".equals(realtime)) {
            isRealtime = true;
        }
        // Non-realtime configs return before the recorder is touched, and no event is sent.
        if (!isRealtime) {
            CloudLog.v(logTag, "ASR Recorder Is UnSupport NoRealTime");
            return;
        }

        // 初始化录音器
        int audioByteLen = startLocalRecorder();

        // The recorder's init result is used as the chunk size; for example 3200 means each read
        // asks for up to 3200 bytes.
        if (audioByteLen <= 0) {
			/*
			 * 录音初始化出错，初始化录音出错的事件通知会在startLocalRecorder内部进行
			 */
            return;
        }

        if (this.config.contains("capKey")) {
            // 如果config中存在capKey，则录音并识别，否则仅录音

            boolean isContinueRecog = this.config.contains("continue=yes");

            // Continuous mode is chosen by the literal substring continue=yes.
            if (isContinueRecog) {
                CloudLog.v(logTag, "continue recog: recognize config-->" + this.config);
                AsrRecogResult result = new AsrRecogResult();
                this.audioBuffer = new byte[audioByteLen];
                // 告知界面开始录音
                notifyStateChange(RecorderEvent.RECORDER_EVENT_BEGIN_RECORD);
                int nRet = 0;

                int byteRead = 0;

                CloudLog.i(logTag, "continue recog: record & recognize start");
                boolean isRecogEnd = false;
                long recorderSumTime = 0;
                while (!isRecogEnd) {
                    long start = System.currentTimeMillis();
                    byteRead = audioRecorder.read(audioBuffer, 0, audioBuffer.length);

                    // -1 means the recorder is not started or has ended; this mode stops without
                    // reporting an error, unlike single mode.
                    if (byteRead == -1) {
                        stopAndRelease();
                        break;
                    } else if (byteRead == 0) {
                        // With no data the loop polls again at once while recording; after stop()
                        // it goes on with byteRead 0 to the end case.
                        if (state == STATE_RECORD_CANCEL) {
                            stopAndRelease();
                            break;
                        } else if (state == STATE_RECORDING) {
                            // 暂无数据，继续读取
                            continue;
                        } else {
                            state = STATE_RECORD_END;
                        }
                    }
                    switch (state) {
                        case STATE_RECORDING:
                            CloudLog.d(logTag, "continue recog: state recoginzing");
                            // Only the bytes actually read are copied, so the engine and the
                            // volume callback never see old data left in audioBuffer.
                            byte[] streamByte = new byte[byteRead];
                            System.arraycopy(audioBuffer, 0, streamByte, 0, byteRead);
                            notifyVolume(streamByte);
                            // The time from before the read to after the volume callback,
                            // excluding recognition, is summed for the log line after the loop.
                            long time = System.currentTimeMillis() - start;
                            recorderSumTime += time;
                            // 录音数据识别
                            nRet = HciCloudAsr.hciAsrRecog(session, streamByte, config, null, result);
                            // Partial results are forwarded only for a non-zero code with a
                            // non-empty item list.
                            if (nRet != 0 && null != result.getRecogItemList() && result.getRecogItemList().size() > 0) {
                                asrRecorder.onRecogProcess(RecorderEvent.RECORDER_EVENT_RECOGNIZE_PROCESS, result);
                            }
                            // Code 211 keeps recording (the break leaves only the switch), code
                            // 214 moves to the end state handled on the next pass, and any other
                            // code reports an engine error and ends the loop.
                            if (nRet == 211) {
                                break;
                            } else if (nRet == 214) {
                                CloudLog.i(logTag, "continue recog: engine return stop signature...");
                                state = STATE_RECORD_END;
                            } else {
                                CloudLog.e(logTag, "continue recog: !!!recognize Error, Code: " + nRet);
                                notifyError(RecorderEvent.RECORDER_EVENT_ENGINE_ERROR, nRet);
                                // 停止录音
                                stopAndRelease();
                                isRecogEnd = true;
                                break;
                            }
                            break;
                        case STATE_RECORD_END:
                            CloudLog.d(logTag, "continue recog: state stop");
                            // 通知识别完成并获取最终识别结果
                            notifyStateChange(RecorderEvent.RECORDER_EVENT_RECOGNIZE_COMPLETE);

                            // The call without audio, after the last chunk, yields the code and
                            // result judged below.
                            nRet = HciCloudAsr.hciAsrRecog(session, null, config, null, result);

                            // 录音结束时，如果用户已取消，则不再回调结果
                            if (state != STATE_RECORD_CANCEL) {
                                if (nRet == 0) {
                                    CloudLog.i(logTag, "Realtime Mode : recognize success ");
                                    asrRecorder.onRecogFinish(RecorderEvent.RECORDER_EVENT_RECOGNIZE_COMPLETE, result);
                                } else {
                                    CloudLog.w(logTag, "Realtime Mode : recognize Error, Code: " + nRet);
                                    notifyError(RecorderEvent.RECORDER_EVENT_ENGINE_ERROR, nRet);
                                }
                            }

                            // The session is closed and a new one opened with the same config, and
                            // state goes back to recording so listening continues; if the restart
                            // fails, the loop ends.
                            HciCloudAsr.hciAsrSessionStop(session);

                            state = STATE_RECORDING;
                            session = new Session();
                            nRet = HciCloudAsr.hciAsrSessionStart(this.config, session);
                            if (nRet == 0) {
                                CloudLog.d(logTag, "session start: id " + session.getSessionId());
                            } else {
                                CloudLog.e(logTag, "Realtime Mode : recognize Error, Code: " + nRet);
                                notifyError(RecorderEvent.RECORDER_EVENT_ENGINE_ERROR, nRet);
                                isRecogEnd = true;
                            }
                            break;
                        case STATE_RECORD_CANCEL:
                            CloudLog.d(logTag, "continue recog: state cancel");
                            // 停止录音
                            stopAndRelease();

                            // Guarded by active, which cancel() clears before setting this state.
                            if (active) {
                                asrRecorder.setRecorderState(1);
                            }
                            isRecogEnd = true;
                            break;
                    }
                }
                // The total is logged both to the Android log and through CloudLog.
                Log.d(logTag, "recorderSumTime = " + recorderSumTime);
                CloudLog.i(logTag, "recorderSumTime = " + recorderSumTime);
                CloudLog.i(logTag, "recogWithRealtimeMode(): leave");
            } else {
                CloudLog.i(logTag, "nocontinuerecog: enter");
                CloudLog.v(logTag, "nocontinuerecog: recognize config-->" + this.config);

                AsrRecogResult result = new AsrRecogResult();
                this.audioBuffer = new byte[audioByteLen];
                // 告知界面开始录音
                notifyStateChange(RecorderEvent.RECORDER_EVENT_BEGIN_RECORD);
                int nRet = 0;

                int byteRead = 0;

                CloudLog.i(logTag, "nocontinuerecog: record & recognize start");
                boolean isRecogEnd = false;
                long recorderSumTime = 0;
                while (!isRecogEnd) {
                    long start = System.currentTimeMillis();
                    byteRead = audioRecorder.read(audioBuffer, 0, audioBuffer.length);

                    if (byteRead == -1) {
                        // Unlike continuous mode, a -1 read here is reported as a device error
                        // with code 2.
                        notifyError(RecorderEvent.RECORDER_EVENT_DEVICE_ERROR, 2);
                        stopAndRelease();
                        break;
                    } else if (byteRead == 0) {
                        if (state == STATE_RECORD_CANCEL) {
                            stopAndRelease();
                            break;
                        } else if (state == STATE_RECORDING) {
                            // 暂无数据，继续读取
                            continue;
                        } else {
                            state = STATE_RECORD_END;
                        }
                    }
                    switch (state) {
                        case STATE_RECORDING:
                            byte[] streamByte = new byte[byteRead];
                            System.arraycopy(audioBuffer, 0, streamByte, 0, byteRead);
                            notifyVolume(streamByte);
                            long timerCastTime = System.currentTimeMillis() - start;
                            recorderSumTime += timerCastTime;
                            // 录音数据识别
                            nRet = HciCloudAsr.hciAsrRecog(session, streamByte, config, null, result);
                            if (nRet != 0 && null != result.getRecogItemList() && result.getRecogItemList().size() > 0) {
                                asrRecorder.onRecogProcess(RecorderEvent.RECORDER_EVENT_RECOGNIZE_PROCESS, result);
                            }
                            if (nRet == 211) {
                                break;
                            } else if (nRet == 214) {
                                CloudLog.i(logTag, "nocontinuerecog: engine return stop signature...");
                                state = STATE_RECORD_END;
                            } else {
                                CloudLog.e(logTag, "nocontinuerecog: !!!recognize Error, Code: " + nRet);
                                notifyError(RecorderEvent.RECORDER_EVENT_ENGINE_ERROR, nRet);
                                // 停止录音
                                stopAndRelease();
                                isRecogEnd = true;
                                break;
                            }
                            break;
                        case STATE_RECORD_END:
                            CloudLog.d(logTag, "nocontinuerecog: state stop");
                            // 告知界面录音结束
                            notifyStateChange(RecorderEvent.RECORDER_EVENT_RECOGNIZE_COMPLETE);
                            // 停止录音
                            stopAndRelease();
                            // The recorder was stopped and released just before, so no more audio
                            // can arrive while the final result is fetched.
                            nRet = HciCloudAsr.hciAsrRecog(session, null, config, null, result);
                            CloudLog.i(logTag, "nocontinuerecog: recognize stop, nRet-->" + nRet);
                            // 录音结束时，如果用户已取消，则不再回调结果
                            if (state == STATE_RECORD_END) {
                                if (nRet == 0) {
                                    CloudLog.i(logTag, "nocontinuerecog: recognize success ");
                                    asrRecorder.onRecogFinish(RecorderEvent.RECORDER_EVENT_RECOGNIZE_COMPLETE, result);
                                } else {
                                    CloudLog.w(logTag, "nocontinuerecog: recognize Error, nRet: " + nRet);
                                    notifyError(RecorderEvent.RECORDER_EVENT_ENGINE_ERROR, nRet);
                                }
                            }
                            // Single mode ends after one result, with no new session.
                            isRecogEnd = true;
                            break;
                        case STATE_RECORD_CANCEL:
                            CloudLog.d(logTag, "nocontinuerecog: state cancel");
                            stopAndRelease();

                            if (active) {
                                asrRecorder.setRecorderState(1);
                            }
                            isRecogEnd = true;
                            break;
                    }
                }
                Log.d(logTag, "recorderSumTime = " + recorderSumTime);
                CloudLog.i(logTag, "recorderSumTime = " + recorderSumTime);
                CloudLog.i(logTag, "nocontinuerecog: leave");
            }

            // Closes the last session opened, which in continuous mode is the one started inside
            // the loop.
            int nRet1 = HciCloudAsr.hciAsrSessionStop(session);
            if (nRet1 != 0) {
                CloudLog.e(logTag, "RecognizeThread session stop error: " + nRet1);
            }
        } else {
            // 仅录音，不进行识别
            this.audioBuffer = new byte[audioByteLen];
            // Record-only path: no session is used and chunks only go to the volume callback.
            notifyStateChange(RecorderEvent.RECORDER_EVENT_BEGIN_RECORD);
            while (true) {
                int byteRead = audioRecorder.read(audioBuffer, 0, audioBuffer.length);
                if (byteRead == -1) {
                    stopAndRelease();
                    return;
                }
                // State is checked after the read, so the chunk read when stop() or cancel()
                // arrives is dropped.
                if (state != STATE_RECORDING) {
                    stopAndRelease();
                    return;
                }
                if (byteRead == 0) {
                    continue;
                }
                byte[] streamByte = new byte[byteRead];
                System.arraycopy(audioBuffer, 0, streamByte, 0, byteRead);
                notifyVolume(streamByte);
            }
        }
    }

    /**
     * Returns -1 when init reports -1 or start throws IllegalStateException, each after a device
     * error (codes 0 and 1); any other init result is returned unchanged.
     */
    private int startLocalRecorder() {
        // 对录音器进行初始化并开始录音
        CloudLog.i(logTag, "startRecorder(): enter");
        String config = this.config;
        ParamProcessor pp = new AsrConfig();
        pp.parseStringConfig(config);
        // Only the audioFormat value, not the whole config, is handed to the recorder.
        String audioFormat = pp.getParam("audioFormat");

        int recorderState = audioRecorder.initRecorder(audioFormat);
        // 初始化失败时通知设备错误，否则开始录音
        if (recorderState == -1) {
            notifyError(RecorderEvent.RECORDER_EVENT_DEVICE_ERROR, 0);
        } else {
            CloudLog.i(logTag, "startRecorder(): local recorder init success");
            // 开始录音
            try {
                audioRecorder.startRecorder();
                CloudLog.i(logTag, "startRecorder(): local recorder start success");

            } catch (IllegalStateException e) {
                e.printStackTrace();
                notifyError(RecorderEvent.RECORDER_EVENT_DEVICE_ERROR, 1);
                recorderState = -1;
            }
        }
        CloudLog.i(logTag, "startRecorder(): leave");
        return recorderState;
    }

    /**
     * BEGIN_RECORD, BEGIN_RECOGNIZE and RECOGNIZE_COMPLETE set recorder states 2, 3 and 1 before
     * the callback; the other recording events are passed through unchanged.
     */
    private void notifyStateChange(RecorderEvent method) {
        // 通知录音状态改变事件，参考RecorderEvent
        CloudLog.i(logTag, "notifyRecorderStateChange"
                + "state-->" + method.name());
        // The event is logged even when inactive, but nothing is forwarded.
        if (!active) {
            return;
        }
        switch (method) {
            case RECORDER_EVENT_BEGIN_RECORD:
                asrRecorder.setRecorderState(2);
                asrRecorder.onStateChange(RecorderEvent.RECORDER_EVENT_BEGIN_RECORD);
                break;
            case RECORDER_EVENT_END_RECORD:
            case RECORDER_EVENT_HAVING_VOICE:
            case RECORDER_EVENT_NO_VOICE_INPUT:
            case RECORDER_EVENT_VOICE_BUFFER_FULL:
                asrRecorder.onStateChange(method);
                break;
            case RECORDER_EVENT_BEGIN_RECOGNIZE:
                asrRecorder.setRecorderState(3);
                asrRecorder.onStateChange(RecorderEvent.RECORDER_EVENT_BEGIN_RECOGNIZE);
                break;
            // This case falls through into default, which only breaks.
            case RECORDER_EVENT_RECOGNIZE_COMPLETE:
                asrRecorder.setRecorderState(1);
                asrRecorder.onStateChange(RecorderEvent.RECORDER_EVENT_RECOGNIZE_COMPLETE);
            default:
                break;
        }
    }

    private void notifyVolume(byte[] audioBuffer) {
        // 数据改变时，通知音量改变事件,并计算音量放在Volume类中进行
        if (active) {
            // Volume is always computed as 16-bit samples, whatever audioFormat was given.
            int volume = Volume.calculateVolume(audioBuffer, 16);
            asrRecorder.onRecordingData(audioBuffer, volume);
        }
    }

    private void notifyError(RecorderEvent event, int code) {
        // 出错时通知错误
        if (active) {
            // After the callback the recorder state is set to 1, the same as on recognition
            // complete.
            asrRecorder.onError(event, code);
            // 错误回调时，将录音状态恢复为识别完成时的状态
            asrRecorder.setRecorderState(1);
        }
    }

    private void stopAndRelease() {
        // Stop comes before release, so the device stops producing data before its resources are
        // freed.
        audioRecorder.stopRecorder();
        audioRecorder.releaseRecorder();
    }

}
