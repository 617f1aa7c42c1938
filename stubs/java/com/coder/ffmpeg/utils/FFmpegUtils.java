package com.coder.ffmpeg.utils;

/**
 * FFmpegUtils（com.coder.ffmpeg）的替身：拼出 ffmpeg 命令行（交给 FFmpegCommand 执行）。
 */
public class FFmpegUtils {

    private FFmpegUtils() {
    }

    /**
     * 把 srcFile 的音量乘以 volume 倍，写到 targetFile。
     */
    public static String[] changeVolume(String srcFile, float volume, String targetFile) {
        return new String[]{"ffmpeg", "-y", "-i", srcFile, "-af", "volume=" + volume, targetFile};
    }

    /**
     * 把两个音频混成一个，时长取较长者，写到 targetFile。
     */
    public static String[] mixAudio(String srcFile, String mixFile, String targetFile) {
        return new String[]{"ffmpeg", "-y", "-i", srcFile, "-i", mixFile,
                "-filter_complex", "amix=inputs=2:duration=longest", targetFile};
    }
}
