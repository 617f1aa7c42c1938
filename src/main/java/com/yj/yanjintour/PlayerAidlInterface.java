/*
 * Defines the binder contract for controlling audio playback across processes. Callers get an
 * implementation from Stub.asInterface: within the same process this is the Stub subclass itself,
 * otherwise a Proxy. The Proxy packs each call into a Parcel, sends it with a transaction code
 * through IBinder.transact and reads the reply. On the service side Stub.onTransact checks the
 * interface token, reads the arguments in the order the Proxy wrote them, calls the real method
 * and writes back the result. Both sides must agree on the codes and on the order of every written
 * value.
 */
package com.yj.yanjintour;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.yj.yanjintour.bean.aidlbase.AudioBean;

import java.util.List;

/**
 * 播放服务的接口（与 AIDL 编译器为 PlayerAidlInterface.aidl 生成的代码同形）。
 * services.PlayerService.ServiceStub 实现它，services.MusicPlayer 通过 Stub.asInterface 拿到它来控制播放。
 */
public interface PlayerAidlInterface extends IInterface {
    /**
     * Each method has a matching TRANSACTION_ constant in Stub, numbered 0 to 19 in the order
     * declared here; the number, not the name, is what crosses the binder.
     */
    void stop() throws RemoteException;
    void pause() throws RemoteException;
    void pauses() throws RemoteException;
    void play() throws RemoteException;
    /**
     * The flag crosses the binder as an int, 1 for true and 0 for false.
     */
    void next(boolean next) throws RemoteException;
    int getPlayerState() throws RemoteException;
    /**
     * The list is sent untyped with writeList and read back with AudioBean's class loader, so its
     * elements must be values Parcel can write, such as AudioBean.
     */
    void setPlays(List list, int postion, boolean next) throws RemoteException;
    /**
     * A null list returned by the service reaches a remote caller as null, since writeTypedList
     * marks it with a count of -1.
     */
    List<AudioBean> getPlays() throws RemoteException;
    /**
     * May return null; Stub and Proxy then send a 0 flag in place of an AudioBean.
     */
    AudioBean getAudioBean() throws RemoteException;
    int getPostion() throws RemoteException;
    void setPostion(int postion) throws RemoteException;
    void seek(long msec) throws RemoteException;
    boolean isPlaying() throws RemoteException;
    /**
     * Both the float argument and the boolean result cross the binder, the result as 1 or 0.
     */
    boolean speed(float speed) throws RemoteException;
    float getSpeed() throws RemoteException;
    long getPlayId() throws RemoteException;
    int getCurrentPosition() throws RemoteException;
    int getDuration() throws RemoteException;
    /**
     * The listener travels as its binder through writeStrongBinder and is rebuilt on the service
     * side by PlayerListener.Stub.asInterface; a null listener is sent as a null binder.
     */
    void addPlayerListener(PlayerListener listener) throws RemoteException;
    void removePlayerListener(PlayerListener listener) throws RemoteException;

    abstract class Stub extends Binder implements PlayerAidlInterface {
        /**
         * Interface token written first in every request and checked by enforceInterface; it also
         * answers INTERFACE_TRANSACTION, so both processes must use the same value.
         */
        private static final String DESCRIPTOR = "com.yj.yanjintour.PlayerAidlInterface";

        /**
         * FIRST_CALL_TRANSACTION is 1, so stop is code 1 and removePlayerListener is 1 + 19 = 20;
         * inserting or reordering constants changes the codes and breaks a peer built with the old
         * numbering.
         */
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_pauses = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_play = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_next = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getPlayerState = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_setPlays = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getPlays = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getAudioBean = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getPostion = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_setPostion = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_seek = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_isPlaying = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_speed = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getSpeed = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getPlayId = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_getCurrentPosition = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_getDuration = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_addPlayerListener = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_removePlayerListener = IBinder.FIRST_CALL_TRANSACTION + 19;

        /**
         * attachInterface registers this object under DESCRIPTOR, which is what lets
         * queryLocalInterface in asInterface find it within the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 同一进程内直接返回本地对象，否则包一层 Proxy
         */
        public static PlayerAidlInterface asInterface(IBinder obj) {
            // A null binder gives a null interface, so callers must check the result before use.
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns the object attached in the Stub constructor only when
            // obj lives in this process; a binder from another process returns null here and falls
            // through to Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof PlayerAidlInterface) {
                return (PlayerAidlInterface) iin;
            }
            return new Proxy(obj);
        }

        /**
         * Stub is its own binder, so it returns this; Proxy returns its remote handle instead.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION asks which interface this binder implements; the request
                // carries no token, so it is answered before any enforceInterface.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_stop: {
                    // enforceInterface reads the token the Proxy wrote first and throws
                    // SecurityException on a mismatch, so every case calls it before reading
                    // arguments.
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    // writeNoException goes first in every reply because the Proxy's readException
                    // consumes it before reading any result; if the method throws, this line is
                    // never reached.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_pauses: {
                    data.enforceInterface(DESCRIPTOR);
                    this.pauses();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_play: {
                    data.enforceInterface(DESCRIPTOR);
                    this.play();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_next: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int reads as true, matching the 1 or 0 the Proxy writes.
                    boolean _arg0 = data.readInt() != 0;
                    this.next(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPlayerState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPlayerState();
                    reply.writeNoException();
                    // The result is written after writeNoException, in the order the Proxy reads
                    // them.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setPlays: {
                    data.enforceInterface(DESCRIPTOR);
                    // AudioBean's class loader lets readArrayList recreate the Parcelable elements
                    // that writeList stored; position and flag are read after the list because the
                    // Proxy wrote them in that order.
                    List _arg0 = data.readArrayList(AudioBean.class.getClassLoader());
                    int _arg1 = data.readInt();
                    boolean _arg2 = data.readInt() != 0;
                    this.setPlays(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPlays: {
                    data.enforceInterface(DESCRIPTOR);
                    List<AudioBean> _result = this.getPlays();
                    reply.writeNoException();
                    // writeTypedList writes the size then each element, or -1 for a null list,
                    // matching createTypedArrayList on the Proxy side.
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_getAudioBean: {
                    data.enforceInterface(DESCRIPTOR);
                    AudioBean _result = this.getAudioBean();
                    reply.writeNoException();
                    // A leading 1 or 0 tells the Proxy whether an AudioBean follows, which lets a
                    // null result cross the binder.
                    if (_result != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel that the object is
                        // being written as a return value.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPostion: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getPostion();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setPostion: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    this.setPostion(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_seek: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read as a long to match the Proxy's writeLong; reading an int here would
                    // misalign the parcel.
                    long _arg0 = data.readLong();
                    this.seek(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isPlaying: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPlaying();
                    reply.writeNoException();
                    // Booleans are returned as 1 or 0; the Proxy treats any nonzero as true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_speed: {
                    data.enforceInterface(DESCRIPTOR);
                    // Float argument is read with readFloat to match writeFloat in the Proxy, and
                    // the boolean result goes back as 1 or 0.
                    float _arg0 = data.readFloat();
                    boolean _result = this.speed(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    float _result = this.getSpeed();
                    reply.writeNoException();
                    reply.writeFloat(_result);
                    return true;
                }
                case TRANSACTION_getPlayId: {
                    data.enforceInterface(DESCRIPTOR);
                    long _result = this.getPlayId();
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_getCurrentPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCurrentPosition();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_getDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getDuration();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_addPlayerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder gives the caller's listener binder, or null if the Proxy
                    // sent null, and PlayerListener.Stub.asInterface turns it back into a
                    // PlayerListener.
                    PlayerListener _arg0 = PlayerListener.Stub.asInterface(data.readStrongBinder());
                    this.addPlayerListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removePlayerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // Rebuilt from the binder the same way as in addPlayerListener.
                    PlayerListener _arg0 = PlayerListener.Stub.asInterface(data.readStrongBinder());
                    this.removePlayerListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above go to Binder.onTransact, which returns false for a code it
            // does not know.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Used when the service lives in another process: each method fills a fresh Parcel, calls
         * transact with flags 0, so the caller blocks until the reply arrives, then reads the
         * reply in the order the Stub wrote it.
         */
        private static class Proxy implements PlayerAidlInterface {
            /**
             * Binder of the remote Stub; every call goes through it and asBinder returns it.
             */
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void stop() throws RemoteException {
                // Parcels come from a pool through obtain and go back in the finally block, so
                // they are recycled even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written first because Stub.onTransact's enforceInterface
                    // reads it before anything else.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // transact blocks until the remote onTransact returns; a dead remote process
                    // surfaces here as a RemoteException.
                    mRemote.transact(TRANSACTION_stop, data, reply, 0);
                    // readException rethrows on this side any exception the service wrote in place
                    // of writeNoException.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void pause() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same request shape as stop; only the transaction code differs, and the same
                    // holds for pauses and play.
                    mRemote.transact(TRANSACTION_pause, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void pauses() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_pauses, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void play() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_play, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void next(boolean next) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // true is sent as 1 and false as 0; the Stub reads any nonzero as true.
                    data.writeInt(next ? 1 : 0);
                    mRemote.transact(TRANSACTION_next, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getPlayerState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Declared outside the try so it can be returned after the finally block has
                // recycled the reply.
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPlayerState, data, reply, 0);
                    reply.readException();
                    // Read only after readException, since the reply starts with the exception
                    // header.
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setPlays(List list, int postion, boolean next) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeList writes each element by its runtime type; the order of list,
                    // position and flag must match the Stub's reads.
                    data.writeList(list);
                    data.writeInt(postion);
                    data.writeInt(next ? 1 : 0);
                    mRemote.transact(TRANSACTION_setPlays, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<AudioBean> getPlays() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<AudioBean> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPlays, data, reply, 0);
                    reply.readException();
                    // Gives null when the service returned a null list, because the Stub then
                    // wrote -1 as the count.
                    _result = reply.createTypedArrayList(AudioBean.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public AudioBean getAudioBean() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                AudioBean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAudioBean, data, reply, 0);
                    reply.readException();
                    // A 0 flag means the service returned null; otherwise AudioBean.CREATOR
                    // rebuilds the object from the reply.
                    _result = reply.readInt() != 0 ? AudioBean.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getPostion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPostion, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void setPostion(int postion) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The position is sent as a plain int; this Proxy does no range checking.
                    data.writeInt(postion);
                    mRemote.transact(TRANSACTION_setPostion, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void seek(long msec) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sent as a long, matching readLong in the Stub.
                    data.writeLong(msec);
                    mRemote.transact(TRANSACTION_seek, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isPlaying() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isPlaying, data, reply, 0);
                    reply.readException();
                    // Any nonzero int from the Stub reads as true.
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean speed(float speed) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The speed is sent as a float and the answer comes back as an int flag, read
                    // below.
                    data.writeFloat(speed);
                    mRemote.transact(TRANSACTION_speed, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public float getSpeed() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                float _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getSpeed, data, reply, 0);
                    reply.readException();
                    // Read with readFloat to match the Stub's writeFloat.
                    _result = reply.readFloat();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public long getPlayId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                long _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPlayId, data, reply, 0);
                    reply.readException();
                    // Read with readLong to match the Stub's writeLong, so the full 64-bit id is
                    // kept.
                    _result = reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getCurrentPosition() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getCurrentPosition, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public int getDuration() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getDuration, data, reply, 0);
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void addPlayerListener(PlayerListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder instead of calling asBinder on
                    // null.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_addPlayerListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removePlayerListener(PlayerListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Sent the same way as in addPlayerListener, and rebuilt by the Stub in the
                    // same way.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_removePlayerListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
