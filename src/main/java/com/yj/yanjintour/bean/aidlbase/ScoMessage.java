/*
 * Describes one framed socket message and turns it into wire bytes. ToBytes writes a 13-byte
 * header and then the content: one flag byte, then cmd, size and commandSize, each as four
 * little-endian bytes from GetSocketBytes. The String constructors run the text through EUtils
 * encrypt before storing it. commandSize records how many leading content bytes hold that text, so
 * a receiver can split text from attached binary data. The class is also Parcelable, with a read
 * order that mirrors its write order.
 */
package com.yj.yanjintour.bean.aidlbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.yj.yanjintour.utils.BuffFormat;
import com.yj.yanjintour.utils.EUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 说明:SocketMessage
 */
public class ScoMessage implements Parcelable {

    /**
     * 数据内容
     */
    private byte[] content;
    /**
     * 标志位，用于标志不同的数据格式
     */
    private byte flag;
    /**
     * 大小，一般指内容的大小
     */
    private int size;
    /**
     * 操作对应的命令
     */
    private int cmd;
    /**
     * 除文件或其他外，一般代表消息文字部分的大小
     */
    private int commandSize;

    /**
     * Reads fields in the same order writeToParcel writes them: content, flag, size, commandSize,
     * cmd.
     */
    protected ScoMessage(Parcel in) {
        content = in.createByteArray();
        flag = in.readByte();
        size = in.readInt();
        commandSize = in.readInt();
        cmd = in.readInt();
    }

    /**
     * Example: flag 1, cmd 258, 5 content bytes gives 1, 02 01 00 00, 05 00 00 00, the commandSize
     * bytes, then the 5 content bytes, which is 18 bytes in all. Returns null if writing raises
     * IOException.
     */
    public byte[] ToBytes() {
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            buf.write(flag);
            buf.write(GetSocketBytes(cmd));
            buf.write(GetSocketBytes(size));
            buf.write(GetSocketBytes(commandSize));
            // Content is appended only when size is positive. With size 0 the output is just the
            // 13-byte header, and content may then be null.
            if (size > 0) {
                buf.write(content);
            }
            byte[] result = buf.toByteArray();
            buf.close();
            buf.flush();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * size is taken from content.length, so content must not be null. The caller chooses
     * commandSize.
     */
    public ScoMessage(byte flag, int cmd, int commandSize, byte[] content) {
        this.content = content;
        this.flag = flag;
        this.cmd = cmd;
        this.size = content.length;
        this.commandSize = commandSize;
    }

    /**
     * The whole content is the encrypted text, so commandSize equals size. If encryption throws,
     * the exception is only printed, and the object keeps null content and zero sizes.
     */
    public ScoMessage(byte flag, int cmd, String content) {
        try {
            this.content = EUtils.getInstance().encrypt(content).getBytes();
            this.flag = flag;
            this.cmd = cmd;
            this.size = this.content.length;
            this.commandSize = this.content.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encrypted text comes first and the raw bytes follow it, for example 16 text bytes plus a
     * 100-byte attachment gives size 116 and commandSize 16. Failures are rethrown as
     * IllegalStateException, not swallowed.
     */
    public ScoMessage(byte flag, int cmd, String char_content, byte[] bytes) {
        try {
            byte[] commandBytes = EUtils.getInstance().encrypt(char_content).getBytes();
            this.content = BuffFormat.MergeBytes(commandBytes, bytes);
            this.size = this.content.length;
            this.flag = flag;
            this.cmd = cmd;
            this.commandSize = commandBytes.length;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public ScoMessage() {
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public byte getFlag() {
        return flag;
    }

    public void setFlag(byte flag) {
        this.flag = flag;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCommandSize() {
        return commandSize;
    }

    public void setCommandSize(int commandSize) {
        this.commandSize = commandSize;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(content);
        dest.writeByte(flag);
        dest.writeInt(size);
        dest.writeInt(commandSize);
        dest.writeInt(cmd);
    }

    public static final Creator<ScoMessage> CREATOR = new Creator<ScoMessage>() {
        @Override
        public ScoMessage createFromParcel(Parcel in) {
            return new ScoMessage(in);
        }

        @Override
        public ScoMessage[] newArray(int size) {
            return new ScoMessage[size];
        }
    };

    /**
     * Lowest byte first. For example, 258 (0x0102) becomes 02 01 00 00. A negative value keeps its
     * two's-complement bytes.
     */
    public byte[] GetSocketBytes(int int_param) {
        byte[] mByte;
        mByte = new byte[4];
        mByte[3] = (byte) ((int_param >> 24) & 0xFF);
        mByte[2] = (byte) ((int_param >> 16) & 0xFF);
        mByte[1] = (byte) ((int_param >> 8) & 0xFF);
        mByte[0] = (byte) ((int_param >> 0) & 0xFF);
        return mByte;
    }

}
