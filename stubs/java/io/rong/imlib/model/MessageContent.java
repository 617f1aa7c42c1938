// Stand-in for the RongCloud IM SDK's io.rong.imlib.model.MessageContent (not served by any
// registry): the base of every message body; a body encodes itself to bytes and is Parcelable.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {

    public abstract byte[] encode();
}
