/*
 * Singleton microphone recorder driven by a status field. createDefaultAudio prepares an
 * AudioRecord and the file names; startRecord starts a thread that copies PCM into a new segment
 * file while status is START; pauseRecord ends that segment; stopRecord merges all segments into
 * one WAV on a second thread and then resets. Calls are expected in the order createDefaultAudio,
 * startRecord, optional pause and resume, then stopRecord, canel or release; startRecord before
 * createDefaultAudio throws.
 */
package com.yj.yanjintour.utils.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.bean.ConstantValue;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 麦克风录音（单例）：AudioRecord 录 16kHz、单声道、16 位 PCM，可暂停后继续（每段写一个 PCM 文件），
 * 停止时在后台把各段按顺序合成一个 WAV（getWavPath），写完回调 WavConvertDoneListener。
 * 文件放在 ConstantValue.IMAGE_DIR/record 下，以 createDefaultAudio 给的名字命名。
 */
public class AudioRecorder {

    private static final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;
    private static final int AUDIO_SAMPLE_RATE = 16000;
    private static final int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final int CHANNELS = 1;
    private static final int BITS_PER_SAMPLE = 16;
    private static final String RECORD_DIR = ConstantValue.IMAGE_DIR + File.separator + "record";

    private static AudioRecorder instance;

    private AudioRecord audioRecord;
    private int bufferSizeInBytes;
    /**
     * Volatile because the calling thread writes it while the writer loop polls it and the merge
     * thread resets it.
     */
    private volatile Status status = Status.STATUS_NO_READY;
    private String fileName;
    private String wavPath;
    /**
     * 本次录音已写的 PCM 分段文件，按录制顺序
     */
    private final List<String> pcmFiles = new ArrayList<>();
    /**
     * Writer thread of the current segment; it is joined on pause and cancel so the segment file
     * is closed before anyone uses it.
     */
    private Thread recordThread;

    private AudioRecorder() {
    }

    public static synchronized AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    /**
     * 准备一次新的录音，fileName 为不带扩展名的文件名；状态变为 STATUS_READY
     */
    public void createDefaultAudio(String fileName) {
        // Releases any AudioRecord left from an earlier session before a new one is created.
        releaseRecord();
        // The platform's minimum buffer for 16 kHz mono 16-bit is used both for the AudioRecord
        // and as the size of every read.
        bufferSizeInBytes = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING);
        audioRecord = new AudioRecord(AUDIO_INPUT, AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING, bufferSizeInBytes);
        this.fileName = fileName;
        // The mkdirs result is ignored; it is false also when the folder already exists.
        new File(RECORD_DIR).mkdirs();
        // E.g. fileName "a" gives RECORD_DIR/a.wav; this path stays set until the next
        // createDefaultAudio.
        wavPath = new File(RECORD_DIR, fileName + ".wav").getPath();
        pcmFiles.clear();
        status = Status.STATUS_READY;
    }

    /**
     * 开始录音，或在暂停后继续（新开一段 PCM）
     *
     * @param listener 实时收到录到的 PCM 数据，可为 null
     */
    public void startRecord(final RecordStreamListener listener) {
        if (status == Status.STATUS_NO_READY || audioRecord == null) {
            throw new IllegalStateException("录音尚未初始化，请先调用 createDefaultAudio");
        }
        // A second start while recording is ignored, so only one writer thread runs at a time.
        if (status == Status.STATUS_START) {
            return;
        }
        // The segment name carries its index, e.g. fileName "a" gives a_0.pcm, then a_1.pcm after
        // a pause and resume.
        final String pcmPath = new File(RECORD_DIR, fileName + "_" + pcmFiles.size() + ".pcm").getPath();
        pcmFiles.add(pcmPath);
        audioRecord.startRecording();
        // Status must be START before the thread starts, since the writer loop exits as soon as it
        // sees any other value.
        status = Status.STATUS_START;
        recordThread = new Thread(() -> writeDataToFile(pcmPath, listener), "AudioRecorder");
        recordThread.start();
    }

    /**
     * 暂停：本段 PCM 写完，状态变为 STATUS_PAUSE
     */
    public void pauseRecord() {
        if (status != Status.STATUS_START) {
            return;
        }
        // Status changes before stop() so the writer loop exits after its current read.
        status = Status.STATUS_PAUSE;
        audioRecord.stop();
        // Waiting for the writer makes sure the segment file is flushed and closed before a resume
        // or a merge.
        joinRecordThread();
    }

    /**
     * 停止录音，后台把各段 PCM 合成 WAV（getWavPath），写完后状态回到 STATUS_NO_READY 并回调 listener
     */
    public void stopRecord(final WavConvertDoneListener listener) {
        // Nothing has been recorded yet, so there is nothing to merge.
        if (status == Status.STATUS_NO_READY || status == Status.STATUS_READY) {
            return;
        }
        if (status == Status.STATUS_START) {
            status = Status.STATUS_STOP;
            audioRecord.stop();
        } else {
            // From PAUSE the AudioRecord is already stopped and the writer already joined; only
            // the status changes.
            status = Status.STATUS_STOP;
        }
        // These snapshots let the merge thread finish this session even if createDefaultAudio
        // starts a new one meanwhile.
        final Thread writer = recordThread;
        final List<String> files = new ArrayList<>(pcmFiles);
        final String wav = wavPath;
        final AudioRecord record = audioRecord;
        new Thread(() -> {
            // Joining first ensures the last segment is complete before it is merged.
            join(writer);
            mergePcmFilesToWav(files, wav);
            deleteFiles(files);
            synchronized (AudioRecorder.this) {
                // Shared state is reset only if no newer session has replaced the AudioRecord
                // during the merge.
                if (audioRecord == record) {
                    releaseRecord();
                    pcmFiles.clear();
                    status = Status.STATUS_NO_READY;
                }
            }
            // The callback runs on this background thread, not on the main thread.
            if (listener != null) {
                listener.done();
            }
        }, "AudioRecorder-wav").start();
    }

    /**
     * 放弃本次录音：停止并删除已录的分段和 WAV，状态回到 STATUS_NO_READY
     */
    public void canel() {
        // From PAUSE the recorder is already stopped; from START status changes first so the
        // writer loop ends.
        if (status == Status.STATUS_START) {
            status = Status.STATUS_STOP;
            audioRecord.stop();
        }
        joinRecordThread();
        releaseRecord();
        deleteFiles(pcmFiles);
        pcmFiles.clear();
        // This also deletes a WAV left by an earlier stopRecord, since wavPath stays set after it
        // finishes.
        if (wavPath != null) {
            new File(wavPath).delete();
        }
        status = Status.STATUS_NO_READY;
    }

    /**
     * 释放录音资源（离开录音页时调用）。还有未停止的录音时照 stopRecord 写出 WAV 后回调 listener；
     * 否则直接释放，listener 不为 null 时随即回调。
     */
    public void release(WavConvertDoneListener listener) {
        // A running or paused session goes through stopRecord, so its audio is still written
        // before the listener runs.
        if (status == Status.STATUS_START || status == Status.STATUS_PAUSE) {
            stopRecord(listener);
            return;
        }
        // Other statuses write nothing; the listener is called at once on the calling thread.
        releaseRecord();
        status = Status.STATUS_NO_READY;
        if (listener != null) {
            listener.done();
        }
    }

    public Status getStatus() {
        return status;
    }

    /**
     * 最近一次录音的 WAV 路径（createDefaultAudio 时确定，stopRecord 写完后文件才在）
     */
    public String getWavPath() {
        return wavPath;
    }

    private void writeDataToFile(String pcmPath, RecordStreamListener listener) {
        // One buffer is reused for every read of this segment.
        byte[] audioData = new byte[bufferSizeInBytes];
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(pcmPath))) {
            // Loops until another thread moves status away from START.
            while (status == Status.STATUS_START) {
                int readSize = audioRecord.read(audioData, 0, bufferSizeInBytes);
                // Zero-length reads are skipped and the loop goes on; a negative value is an error
                // code and ends the segment.
                if (readSize > 0) {
                    out.write(audioData, 0, readSize);
                    if (listener != null) {
                        // The listener gets the shared buffer, which the next read overwrites,
                        // with offset 0 and the byte count read.
                        listener.recordOfByte(audioData, 0, readSize);
                    }
                } else if (readSize < 0) {
                    MLog.e("AudioRecord read error: " + readSize);
                    break;
                }
            }
        } catch (IOException e) {
            MLog.e("写录音文件失败: " + e.getMessage());
        }
    }

    private void joinRecordThread() {
        join(recordThread);
        recordThread = null;
    }

    private static void join(Thread thread) {
        // Skipping the current thread avoids a join on itself, which would block forever.
        if (thread == null || thread == Thread.currentThread()) {
            return;
        }
        try {
            thread.join();
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the caller goes on without waiting further.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Synchronized on the instance, like the block in the merge thread, so releasing and the
     * session check there do not interleave.
     */
    private synchronized void releaseRecord() {
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * 按顺序拼接 PCM 分段，前面加 44 字节的 WAV 头
     */
    private static void mergePcmFilesToWav(List<String> files, String wavPath) {
        // The total size is summed first because the header, written before any data, needs it; a
        // missing file counts as length 0.
        long dataLength = 0;
        for (String path : files) {
            dataLength += new File(path).length();
        }
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(wavPath))) {
            out.write(wavHeader(dataLength));
            byte[] buffer = new byte[8192];
            for (String path : files) {
                File file = new File(path);
                // Missing segments are skipped, matching their zero length in the header.
                if (!file.exists()) {
                    continue;
                }
                try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                }
            }
        } catch (IOException e) {
            MLog.e("合成 WAV 失败: " + e.getMessage());
        }
    }

    private static byte[] wavHeader(long dataLength) {
        // For 16 kHz mono 16-bit: byteRate = 16000*1*16/8 = 32000 bytes per second and blockAlign
        // = 1*16/8 = 2 bytes per frame.
        long byteRate = (long) AUDIO_SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
        int blockAlign = CHANNELS * BITS_PER_SAMPLE / 8;
        // RIFF size counts everything after its own field: 36 header bytes plus the data, e.g.
        // 64000 data bytes give 64036.
        long riffLength = dataLength + 36;
        byte[] header = new byte[44];
        writeString(header, 0, "RIFF");
        writeInt(header, 4, riffLength);
        writeString(header, 8, "WAVE");
        writeString(header, 12, "fmt ");
        writeInt(header, 16, 16);              // fmt 块长度
        writeShort(header, 20, 1);             // PCM
        writeShort(header, 22, CHANNELS);
        writeInt(header, 24, AUDIO_SAMPLE_RATE);
        writeInt(header, 28, byteRate);
        writeShort(header, 32, blockAlign);
        writeShort(header, 34, BITS_PER_SAMPLE);
        writeString(header, 36, "data");
        writeInt(header, 40, dataLength);
        return header;
    }

    /**
     * Each char is cast to one byte; the tags passed are plain ASCII.
     */
    private static void writeString(byte[] bytes, int offset, String value) {
        for (int i = 0; i < value.length(); i++) {
            bytes[offset + i] = (byte) value.charAt(i);
        }
    }

    /**
     * Writes the low four bytes in little-endian order, as WAV needs; higher bits are dropped.
     */
    private static void writeInt(byte[] bytes, int offset, long value) {
        bytes[offset] = (byte) (value & 0xff);
        bytes[offset + 1] = (byte) ((value >> 8) & 0xff);
        bytes[offset + 2] = (byte) ((value >> 16) & 0xff);
        bytes[offset + 3] = (byte) ((value >> 24) & 0xff);
    }

    /**
     * Same little-endian layout as writeInt, but two bytes.
     */
    private static void writeShort(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) (value & 0xff);
        bytes[offset + 1] = (byte) ((value >> 8) & 0xff);
    }

    /**
     * Delete results are ignored, so a file that is already gone is no error.
     */
    private static void deleteFiles(List<String> files) {
        for (String path : files) {
            new File(path).delete();
        }
    }

    public enum Status {
        //未开始
        STATUS_NO_READY,
        //已准备
        STATUS_READY,
        //录音中
        STATUS_START,
        //暂停
        STATUS_PAUSE,
        //已停止（正在合成 WAV）
        STATUS_STOP
    }

    /**
     * 实时 PCM 数据
     */
    public interface RecordStreamListener {
        void recordOfByte(byte[] data, int begin, int end);
    }
}
