/*
 * Builds centered short toasts from inflated custom layouts and shows them through two cached
 * static toasts, one for each layout. The first show call creates the toast. Later calls only
 * replace the text in its view and show it again, so repeated messages reuse one toast.
 */
package com.lj.yanjintour.ljframe.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.lj.lianjing.ljframe.R;

public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Shared by both showToast overloads and created lazily on their first call.
     */
    private static Toast toast;
    /**
     * Used only by showToastShape, which inflates a different layout, so it is kept separate from
     * toast.
     */
    private static Toast toast2;

    public static Toast makeToast(Context context, String text) {
        // Inflated with a null parent, so the layout's root is the toast's whole view and is cast
        // straight to TextView.
        TextView view = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.view_toast, null);
        view.setText(text);

        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }

    public static Toast makeToastShape(Context context, String text) {
        TextView view = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.view_toast_image, null);
        view.setText(text);

        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }

    public static Toast makeToast(Context context, int id) {
        String text = context.getString(id);
        return makeToast(context, text);
    }

    public static void showToast(Context context, int id) {
        try {
            if (toast == null) {
                toast = makeToast(context, id);
            } else {
                // The context from the first call stays tied to the cached toast; later calls use
                // it only for nothing but the id lookup.
                TextView textView = toast.getView().findViewById(R.id.view_toast_tv);
                textView.setText(id);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Context context, String text) {
        try {
            if (toast == null) {
                toast = makeToast(context, text);
            } else {
                TextView textView = toast.getView().findViewById(R.id.view_toast_tv);
                textView.setText(text);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToastShape(Context context, String text) {
        try {
            if (toast2 == null) {
                toast2 = makeToastShape(context, text);
            } else {
                TextView textView = toast2.getView().findViewById(R.id.view_toast_tv);
                textView.setText(text);
            }
            toast2.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
