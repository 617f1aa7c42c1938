/*
 * Measures microphone loudness. startRecording opens a 16 kHz mono 16-bit AudioRecord and starts a
 * worker thread that reads a buffer, turns it into a decibel value, sleeps samplingInterval ms and
 * repeats. Each value is posted to the main thread, where the listener receives it and every
 * linked VisualizerView receives it divided by 90. The volatile isRecording flag is the only link
 * between the threads: stopRecording clears it, the loop exits, and the thread itself stops and
 * releases its recorder.
 */
package com.yj.yanjintour.widget;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 麦克风音量采样：录音期间每隔 samplingInterval 毫秒读一段 PCM，算出分贝回调给
 * CalculateVolumeListener，并把音量送给 link 进来的 VisualizerView 画波形。只测音量，不保存录音。
 */
public class RecordingSampler {
    private static final String TAG = "RecordingSampler";
    private static final int SAMPLE_RATE = 16000;
    /**
     * 16 位 PCM 满幅约为 90 分贝
     */
    private static final double MAX_DECIBEL = 90;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<VisualizerView> visualizerViews = new ArrayList<>();
    private CalculateVolumeListener volumeListener;
    private int samplingInterval = 100;
    private AudioRecord audioRecord;
    private volatile boolean isRecording;

    public void setVolumeListener(CalculateVolumeListener volumeListener) {
        this.volumeListener = volumeListener;
    }

    public void setSamplingInterval(int samplingInterval) {
        this.samplingInterval = samplingInterval;
    }

    public void link(VisualizerView visualizerView) {
        visualizerViews.add(visualizerView);
    }

    public void startRecording() {
        // A second call while recording does nothing.
        if (isRecording) {
            return;
        }
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (bufferSize <= 0) {
            // Fallback when the size query fails: 3200 bytes, which at 2 bytes per 16 kHz mono
            // sample is 100 ms of audio.
            bufferSize = SAMPLE_RATE / 5;
        }
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            // Construction can yield an uninitialized recorder instead of throwing. That recorder
            // is released, and the method returns without setting isRecording.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "AudioRecord not initialized");
                audioRecord.release();
                audioRecord = null;
                return;
            }
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            // 没有录音权限或麦克风被占用
            Log.e(TAG, "startRecording", e);
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
            return;
        }
        isRecording = true;
        // The thread works on this local copy, so stopRecording nulling the field does not affect
        // the stop and release at the end of the loop.
        final AudioRecord record = audioRecord;
        // Each 16-bit sample takes two bytes, so the buffer holds bufferSize / 2 samples.
        final short[] buffer = new short[bufferSize / 2];
        new Thread(() -> {
            while (isRecording) {
                int read = record.read(buffer, 0, buffer.length);
                if (read > 0) {
                    final int decibel = calculateDecibel(buffer, read);
                    // A posted result can arrive after stopRecording. The isRecording check drops
                    // it, so the views stay cleared.
                    mainHandler.post(() -> {
                        if (!isRecording) {
                            return;
                        }
                        if (volumeListener != null) {
                            volumeListener.onCalculateVolume(decibel);
                        }
                        for (VisualizerView view : visualizerViews) {
                            view.receive((float) (decibel / MAX_DECIBEL));
                        }
                    });
                }
                try {
                    // samplingInterval is read on every pass, so a new value takes effect from the
                    // next sleep.
                    Thread.sleep(samplingInterval);
                } catch (InterruptedException e) {
                    break;
                }
            }
            try {
                record.stop();
            } catch (IllegalStateException e) {
                Log.e(TAG, "stop", e);
            }
            record.release();
        }, TAG).start();
    }

    public void stopRecording() {
        isRecording = false;
        audioRecord = null;
        for (VisualizerView view : visualizerViews) {
            view.clear();
        }
    }

    /**
     * 均方根振幅换算成分贝：20 * log10(rms)，静音为 0
     */
    static int calculateDecibel(short[] buffer, int length) {
        double sum = 0;
        for (int i = 0; i < length; i++) {
            sum += buffer[i] * buffer[i];
        }
        double rms = Math.sqrt(sum / length);
        // Example: an rms of 1000 gives 60 dB. An rms below 1 returns 0 instead of a negative
        // logarithm. length must be above 0, which the caller guarantees by requiring read > 0.
        return rms < 1 ? 0 : (int) (20 * Math.log10(rms));
    }

    public interface CalculateVolumeListener {
        void onCalculateVolume(int decibel);
    }
}
