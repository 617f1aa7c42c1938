// Stand-in for the RongCloud IM SDK's io.rong.common.ParcelUtils (not served by any registry):
// the string read/write helpers that the app's custom message (OrderMessage) uses.
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }
}
