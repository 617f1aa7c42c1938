/*
 * Turns a block of PCM bytes into an integer level from 0 to 10: it decodes 8- or 16-bit samples,
 * takes their standard deviation, scales it, and maps it through a logarithm.
 */
package com.velvalia.hcicloudsdk.recorder;

/**
 * 计算音量
 *
 */
final public class Volume {

	public final static int MAX_VOLUME = 10;

	public static int calculateVolume(byte[] buffer,
			int bitsPerSample) {

		int[] audioData = null;
		
		int nAudioDataLength = buffer.length;
		// 复原原始音频数据（PCM格式）
		if (bitsPerSample == 8) {
			audioData = new int[nAudioDataLength];
			for (int i = 0; i < nAudioDataLength; i++) {
				// 8-bit samples are unsigned, so 128 is recentred to zero.
				audioData[i] = (buffer[i] & 0xFF) - 128;
			}
		} else if (bitsPerSample == 16) {
			audioData = new int[nAudioDataLength / 2];
			for (int i = 0; i < nAudioDataLength / 2; i++) {
				int byte1 = buffer[2*i];
				int byte2 = buffer[2*i + 1];
				
				// Little-endian: the first byte is low, the second carries the sign.
				int val = (byte1 < 0 ? byte1 + 256 : byte1)
						+ (short) ((byte2 < 0 ? byte2 + 256 : byte2) << 8);

				audioData[i] = (short) val;
			}
		}
		
		// Other bit depths leave audioData null and give 0; an odd trailing byte is ignored.
		if (audioData == null || audioData.length == 0) {
			return 0;
		}
		
		float meanSquare = 0;
		for (int i = 0; i < audioData.length; i++) {
			meanSquare += audioData[i] * audioData[i];
		}
		meanSquare = meanSquare / audioData.length;
		
		float meanSum = 0;
		for (int i = 0; i < audioData.length; i++) {
			meanSum += audioData[i];
		}
		float meanValue = meanSum / audioData.length;
		
		// 32767 for 16-bit, 127 for 8-bit.
		int maxAmp = (int) (Math.pow(2, bitsPerSample - 1) - 1);
		
		// Subtracting the squared mean removes DC offset; silence gives 0, log10(1) = 0, level 0.
		double volume = Math.sqrt(meanSquare - (meanValue * meanValue)) * MAX_VOLUME * Math.sqrt(2);
		volume = 10 * Math.log10(1 + volume/maxAmp);
		
		int result = (int)volume;
		if (result < 0) {
			result = 0;
		}
		if (result > 10) {
			result = 10;
		}
		return result;
	}
}
