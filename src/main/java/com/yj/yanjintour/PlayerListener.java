/*
 * Defines a binder callback through which a player reports its state and current AudioBean to a
 * listener, possibly in another process. A listener subclasses Stub, and a caller turns that
 * listener's IBinder into a PlayerListener with asInterface before calling the two methods. Across
 * processes, each call goes through Proxy, which writes the descriptor token and arguments into a
 * Parcel and sends them under one of two transaction codes. Stub.onTransact checks the token,
 * reads the arguments in the same order and dispatches to the implementation, so both sides must
 * keep identical codes and argument layout.
 */
package com.yj.yanjintour;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yj.yanjintour.bean.aidlbase.AudioBean;

/**
 * 播放状态回调（与 AIDL 编译器为 PlayerListener.aidl 生成的代码同形）：
 * interface PlayerListener { void onChangState(int playerState); void onChangPlayer(in AudioBean bean); }
 */
public interface PlayerListener extends IInterface {

    void onChangState(int playerState) throws RemoteException;

    void onChangPlayer(AudioBean bean) throws RemoteException;

    abstract class Stub extends Binder implements PlayerListener {
        /**
         * Interface token that Proxy writes and enforceInterface checks; attachInterface also
         * registers it as the key that queryLocalInterface looks up.
         */
        private static final String DESCRIPTOR = "com.yj.yanjintour.PlayerListener";

        /**
         * Codes are positional: the second method uses FIRST_CALL_TRANSACTION + 1, so renumbering
         * only Stub or only Proxy sends calls to the wrong method.
         */
        static final int TRANSACTION_onChangState = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onChangPlayer = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            // Registers this object under DESCRIPTOR, so asInterface in the same process returns
            // it directly rather than wrapping it in a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 同一进程内直接返回本地对象，否则包一层 Proxy
         */
        public static PlayerListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof PlayerListener) {
                return (PlayerListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION asks which interface this binder implements, and the
                // answer is the descriptor string.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onChangState: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onChangState(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onChangPlayer: {
                    data.enforceInterface(DESCRIPTOR);
                    // The leading int is the null flag Proxy writes: 0 means a null bean, and any
                    // other value means the bean's fields follow in the parcel.
                    AudioBean bean = data.readInt() != 0 ? AudioBean.CREATOR.createFromParcel(data) : null;
                    this.onChangPlayer(bean);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements PlayerListener {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onChangState(int playerState) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(playerState);
                    // Flag 0 makes this a two-way call: the thread waits until the remote
                    // onChangState returns, and readException rethrows any exception the remote
                    // side reported.
                    mRemote.transact(TRANSACTION_onChangState, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onChangPlayer(AudioBean bean) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 followed by the bean, or 0 alone for null; this must mirror the
                    // flag check in Stub.onTransact.
                    if (bean != null) {
                        data.writeInt(1);
                        bean.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_onChangPlayer, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
