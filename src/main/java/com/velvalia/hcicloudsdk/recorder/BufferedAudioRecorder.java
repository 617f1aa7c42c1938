/*
 * Wraps another AudioRecorderInterface so that a background thread pulls fixed-size chunks from it
 * into a growable byte array, while read() drains that array without waiting for new audio.
 * initRecorder must run before startRecorder: it allocates a 524288-byte array, passes the config
 * on to the wrapped recorder, and creates the reading thread, whose chunk size is the wrapped
 * recorder's init result. The thread's writes and callers' reads both go through the synchronized
 * transfer method, which moves the readPos/writePos pointers. A negative read from the wrapped
 * recorder stops it and marks the stream ended, after which read() returns -1.
 */
package com.velvalia.hcicloudsdk.recorder;

import com.velvalia.hcicloudsdk.common.utils.CloudLog;

import java.util.Arrays;

/**
 * 带缓冲功能的AudioRecorder类
 *
 */
public class BufferedAudioRecorder implements AudioRecorderInterface {

	// 字节缓存数据
	public byte[] buffer = null;

	// 字节缓存的读指针，写指针标记
	public int readPos = 0, writePos = 0;

	// 是否开始录音标记
	public boolean started = false;

	// 是否已经结束录音标记
	public boolean ended = false;

	// 本地录音器初始化结果，大于0时为每次读取的字节数
	public int initResult = 0;

	// 本地录音器
	public AudioRecorderInterface recorder = null;

	// 录音执行线程
	public RecordingThread readThread = null;

	/**
	 * 录音线程类，负责记录音数据并存到缓冲区
	 *
	 */
	final class RecordingThread extends Thread {

		public RecorderErrorListener callback = null;
		public volatile boolean running = true;

		public RecordingThread(RecorderErrorListener callback) {
			this.callback = callback;
			running = true;
		}

		public final void cancel() {
			CloudLog.i("BufferedAudioRecorder",
					"LoadVoiceDataThread: read recorder thread cancel!");
			running = false;
		}

		@Override
		public final void run() {
			// With an init result of 0 or less the thread exits at once and nothing is ever
			// buffered, so read() keeps returning 0 while started.
			if (BufferedAudioRecorder.this.getInitResult() > 0) {
				int size = BufferedAudioRecorder.this.getInitResult();
				byte[] voiceData = new byte[size];
				int len = 0;
				while (running) {
					// 清空voiceData
					Arrays.fill(voiceData, (byte) 0);
					// A read of 0 bytes is simply retried; only a negative length ends the loop.
					len = BufferedAudioRecorder.this.getRecorder().read(
							voiceData, 0, voiceData.length);
					// 把读到的数据写入缓冲区
					if (len > 0) {
						// feedBuffer always copies from index 0, so the chunk must start at
						// voiceData[0].
						BufferedAudioRecorder.this.feedBuffer(voiceData, 0,
								len, 1);
					} else {
						if (len < 0) {
							CloudLog.e(
									"BufferedAudioRecorder",
									"LoadVoiceDataThread: read form AudioRecord error-->"
											+ len);
							// The listener stops the wrapped recorder and sets ended, so later
							// read() calls return -1.
							callback.onError();
							running = false;
						}
					}
				}
			}
		}
	}

	public BufferedAudioRecorder(AudioRecorderInterface recorder) {
		super();
		if (null == recorder) {
			throw new NullPointerException("本地AudioRecorder为空");
		}
		this.buffer = null;
		this.readPos = 0;
		this.writePos = 0;
		this.started = false;
		this.recorder = recorder;
		this.readThread = null;
		this.ended = false;
	}

	private int getInitResult() {
		return initResult;
	}

	private AudioRecorderInterface getRecorder() {
		return recorder;
	}

	@Override
	public int initRecorder(String config) {
		CloudLog.i("BufferedAudioRecorder",
				"initRecorder(): enter");
		// A repeated init first cancels and joins the old reading thread, so two threads never
		// write the array at once; unread data is then discarded.
		if (null != readThread) {
			readThread.cancel();
			try {
				readThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		buffer = new byte[524288];
		readPos = 0;
		writePos = 0;
		initResult = recorder.initRecorder(config);
		// The thread is only created here and started in startRecorder; a Thread starts once, so
		// starting again without a new initRecorder ends in the caught
		// IllegalThreadStateException.
		readThread = new RecordingThread(new RecorderErrorListener() {

			@Override
			public void onError() {
				// 录音出错，停止本地录音器并标记结束
				BufferedAudioRecorder.this.recorder.stopRecorder();
				CloudLog.i("BufferedAudioRecorder",
						"appendRecordBuffer(): end for error");
				markEnded(true);
			}

		});
		ended = false;
		CloudLog.i("BufferedAudioRecorder",
				"initRecorder(): leave");
		return initResult;
	}

	@Override
	public void releaseRecorder() {
		// 释放buffer和本地录音器
		CloudLog.i("BufferedAudioRecorder",
				"releaseRecorder(): enter");
		// stopRecorder joins the reading thread before the wrapped recorder is released.
		if (started) {
			stopRecorder();
		}
		if (null != recorder) {
			recorder.releaseRecorder();
		}
		buffer = null;
		readPos = 0;
		writePos = 0;
		System.gc();
		CloudLog.i("BufferedAudioRecorder",
				"releaseRecorder(): leave");
	}

	@Override
	public void startRecorder() {
		// 开始录音并填充数据到缓冲区
		CloudLog.i("BufferedAudioRecorder",
				"startRecorder(): enter");
		recorder.startRecorder();
		readThread.setPriority(Thread.MAX_PRIORITY);
		try {
			readThread.start();
		} catch (IllegalThreadStateException e) {
			e.printStackTrace();
		}

		started = true;
		CloudLog.i("BufferedAudioRecorder",
				"startRecorder(): leave");		
	}

	@Override
	public int read(byte[] buffer, int byteOffset, int byteCount) {
		// 从缓冲区读取数据
		if (false == started) {
			// read returns -1 before start, after stop, or after an error; otherwise it returns
			// the bytes available, which is 0 when the thread has not written yet.
			return -1;
		}
		if (ended) {
			return -1;
		}
		return transfer(buffer, byteOffset, byteCount, 0);
	}

	@Override
	public void stopRecorder() {
		CloudLog.i("BufferedAudioRecorder",
				"stopRecorder(): enter");
		try {
			if (readThread != null) {
				readThread.cancel();
				readThread.join();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if (null != recorder) {
			recorder.stopRecorder();
		}
		ended = false;
		started = false;
		CloudLog.i("BufferedAudioRecorder",
				"stopRecorder(): leave");
	}

	// 从本地录音器读取数据加载到本地buffer中（1）；将本地buffer数据写到全局buffer中（0）
	private synchronized int transfer(byte[] buffer, int ofs, int maxlen,
			int push) {
		if (null == this.buffer) {
			// 若buffer已经不可用，返回0
			return 0;
		}
		// push 0 copies out into the caller's array at ofs; any other value appends maxlen bytes
		// taken from the start of the given array.
		return (push == 0 ? readFromBuffer(buffer, ofs, maxlen) : writeToBuffer(
				buffer, maxlen));
	}

	private boolean markEnded(boolean ended) {
		return this.ended = ended;
	}

	private int feedBuffer(byte[] buffer, int offset, int size, int i) {
		return this.transfer(buffer, 0, size, 1);
	}

	public int readFromBuffer(byte[] buffer, int offset, int length) {
		// 从本地的buffer中读取数据
		int ret = length;
		// Returns at most length bytes: with writePos 1000, readPos 600 and length 640, it copies
		// 400, returns 400 and sets readPos to 1000.
		if (writePos == readPos) {
			// 缓冲区空时
			return 0;
		} else if (writePos - readPos >= length) {
			// 缓冲区内容足够
			System.arraycopy(this.buffer, readPos, buffer, offset, length);
			readPos += length;
		} else {
			// 缓冲区内容不够
			System.arraycopy(this.buffer, readPos, buffer, offset, writePos
					- readPos);
			ret = writePos - readPos;
			readPos = writePos;
		}
		return ret;
	}

	public int writeToBuffer(byte[] buffer, int length) {
		// 将数据写入本地缓冲区，空间不足时扩容
		if (length <= 0) {
			return length;
		}
		// The strict comparison sends a write that would exactly fill the array to the growth
		// path.
		if (this.buffer.length - writePos > length) {
			System.arraycopy(buffer, 0, this.buffer, writePos, length);
			writePos += length;
		} else {
			CloudLog.i("BufferedAudioRecorder",
					"writeToBuffer(): increase buffer");
			// Example: array 524288, writePos 500000, readPos 100000, length 30000 gives needed
			// 530000, so one step of 102400 makes 626688; the 400000 unread bytes move to index 0
			// and the recursive call then fits.
			int needed = writePos + length;
			int newSize = this.buffer.length;
			while (newSize <= needed) {
				newSize += 400 * 256;
			}
			byte[] buf = new byte[newSize];
			System.arraycopy(this.buffer, readPos, buf, 0, writePos - readPos);
			writePos -= readPos;
			readPos = 0;
			this.buffer = buf;
			buf = null;
			System.gc();
			writeToBuffer(buffer, length);
		}
		// Once reads pass a third of the array (174762 bytes for 524288), unread bytes are moved
		// to the front of a same-size array.
		if (readPos > this.buffer.length / 3) {
			CloudLog.i("BufferedAudioRecorder",
					"writeToBuffer(): move data");
			byte[] buf = new byte[this.buffer.length];
			System.arraycopy(this.buffer, readPos, buf, 0, writePos - readPos);
			writePos -= readPos;
			readPos = 0;
			this.buffer = buf;
			buf = null;
			System.gc();
		}
		return length;
	}

}
