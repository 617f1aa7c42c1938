/*
 * Holds an order message's money, time and info strings, and converts them to and from JSON bytes
 * for RongIM transport and to and from a Parcel. The tag registers the class under the type name
 * app:order, with flags marking it as counted and persisted. encode and the byte[] constructor
 * mirror each other on the three JSON keys. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package io.rong.imkit.content;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:order", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class OrderMessage extends MessageContent {
    private String money;
    private String time;
    private String info;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public OrderMessage(Parcel in) {
        // Fields are read in the order writeToParcel writes them (money, time, info); reordering
        // either side would swap the values.
        money = ParcelUtils.readFromParcel(in);
        time = ParcelUtils.readFromParcel(in);
        info = ParcelUtils.readFromParcel(in);
    }


    public OrderMessage(String money, String time, String info) {
        this.money = money;
        this.time = time;
        this.info = info;
    }

    public OrderMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject objt = new JSONObject(jsonStr);
            // A missing key leaves its field null; for example, {"money":"99"} gives money 99 with
            // time and info null.
            if (objt.has("money")) {
                money = objt.optString("money");
            }
            if (objt.has("time")) {
                time = objt.optString("time");
            }
            if (objt.has("info")) {
                info = objt.optString("info");
            }
        } catch (JSONException e) {
            // Malformed JSON is logged, and the object ends up with all fields null instead of
            // throwing an exception.
            Log.e("OrderMessage", e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject objt = new JSONObject();
        try {
            // org.json's put drops a key whose value is null, so null fields are left out of the
            // output and come back as null when decoded.
            objt.put("money", money);
            objt.put("time", time);
            objt.put("info", info);
        } catch (JSONException e) {
            Log.e("OrderMessage", e.getMessage());
        }
        return objt.toString().getBytes(StandardCharsets.UTF_8);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, money);
        ParcelUtils.writeToParcel(dest, time);
        ParcelUtils.writeToParcel(dest, info);
    }


    public static final Creator<OrderMessage> CREATOR = new Creator<OrderMessage>() {

        @Override
        public OrderMessage createFromParcel(Parcel source) {
            return new OrderMessage(source);
        }

        @Override
        public OrderMessage[] newArray(int size) {
            return new OrderMessage[size];
        }
    };
}
