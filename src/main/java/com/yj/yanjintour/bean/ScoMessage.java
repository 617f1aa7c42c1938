/*
 * Builds a binary frame for socket sending and can also be passed between Android components as a
 * Parcelable. One of three constructors fills the five fields. The first takes raw bytes, the
 * second a string passed through bfe.a().a(...), and the third that string further passed through
 * bdr.a with a password. ToBytes then writes a 13-byte header followed by the content, using
 * GetSocketBytes for the low-byte-first encoding of each int. The Parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.yj.yanjintour.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import velvalia.obfuscated.bdr;
import velvalia.obfuscated.bfe;

public class ScoMessage implements Parcelable {

    private byte[] content; //内容
    private byte flag; //标记
    private int size; //字节数组长度
    private int commandSize;// 未加密的原始数据长度
    private int cmd;//消息类型

    //序列化为发送用的字节
    public byte[] ToBytes() {

        // Layout is flag (1 byte), then cmd, size and commandSize (4 bytes each), then content.
        // For example, flag 1, cmd 2 and a 3-byte content give 1+4+4+4+3 = 16 bytes. If any write
        // throws, res stays null and null is returned.
        byte[] res = null;
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            stream.write(flag);//  1

            byte[] cmdBytes = GetSocketBytes(cmd);
            stream.write(cmdBytes);//  4

            byte[] sizeBytes = GetSocketBytes(size);
            stream.write(sizeBytes);//  4

            byte[] commandSizeBytes = GetSocketBytes(commandSize);
            // Fourth header field, also 4 bytes, which completes the 13-byte header.
            stream.write(commandSizeBytes);


            // Tests the size field rather than content.length, so after setContent or setSize the
            // two must be kept in step. With size 0 only the header is written and the content is
            // never read.
            if (size > 0) {
                stream.write(content);
            }

            // toByteArray returns a copy of the buffer, so closing the stream afterwards does not
            // change res.
            res = stream.toByteArray();

            stream.close();

            stream.flush();


        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    //将int转成4个字节（低位在前）
    public byte[] GetSocketBytes(int res) {
        // Splits the int low byte first: 0x01020304 becomes {0x04, 0x03, 0x02, 0x01}. The shift
        // and & 0xFF keep negatives exact, so -1 becomes four 0xFF bytes.
        byte[] sn_ByteArray = new byte[4];
        sn_ByteArray[3] = (byte) ((res >> 24) & 0xFF);
        sn_ByteArray[2] = (byte) ((res >> 16) & 0xFF);
        sn_ByteArray[1] = (byte) ((res >> 8) & 0xFF);
        sn_ByteArray[0] = (byte) (res & 0xFF);
        return sn_ByteArray;
    }

    public ScoMessage(byte flag, int cmd, int commandSize, byte[] bytes) {
        super();
        // Keeps the caller's array as is, so changes to it later show up in ToBytes. size comes
        // from the array, while commandSize is taken as given.
        this.content = bytes;
        this.flag = flag; //标记
        this.cmd = cmd;//消息类型
        this.size = bytes.length;
        this.commandSize = commandSize;
    }

    //无加密的发送，接受
    public ScoMessage(byte flag, int cmd, String code) {
        try {
            // getBytes() uses the platform default charset, so the byte count can exceed the
            // string length for non-ASCII text. If anything here throws, every field keeps its
            // default (content null, size 0).
            byte[] result = bfe.a().a(code).toString().getBytes();
            this.content = result;
            this.flag = flag; //标记
            this.cmd = cmd;//消息类型
            this.size = result.length;
            this.commandSize = result.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //采用加密的发送
    public ScoMessage(byte flag, int cmd, String code, byte[] password) {
        byte[] encryptionData = null;
        try {
            byte[] result = bfe.a().a(code).toString().getBytes();
            // size is set to the length after bdr.a and commandSize to the length before it, so
            // the two can differ.
            encryptionData = bdr.a(result, password);
            this.content = encryptionData;
            this.flag = flag; //标记
            this.cmd = cmd;//消息类型
            this.size = encryptionData.length;
            this.commandSize = result.length;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves every field at its default; content and size must be set together before ToBytes.
     */
    public ScoMessage() {
        super();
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

    /**
     * Reads in exactly the order writeToParcel writes: content, flag, size, commandSize, cmd.
     */
    protected ScoMessage(Parcel in) {
        content = in.createByteArray();
        flag = in.readByte();
        size = in.readInt();
        commandSize = in.readInt();
        cmd = in.readInt();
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

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ScoMessage> CREATOR = new Parcelable.Creator<ScoMessage>() {
        @Override
        public ScoMessage createFromParcel(Parcel in) {
            return new ScoMessage(in);
        }

        @Override
        public ScoMessage[] newArray(int size) {
            return new ScoMessage[size];
        }
    };
}
