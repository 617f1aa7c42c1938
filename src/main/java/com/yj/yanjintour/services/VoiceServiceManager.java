/*
 * Two static pass-throughs to MusicPlayer's static isPlaying and stop; this class keeps no state
 * of its own.
 */
package com.yj.yanjintour.services;

/**
 * 语音讲解播放的开关：转交给 PlayerService 的 MusicPlayer
 */
public class VoiceServiceManager {

    public static boolean isPlaying() {
        return MusicPlayer.isPlaying();
    }

    public static void stop() {
        MusicPlayer.stop();
    }
}
