/*
 * Static view helpers: dp-to-pixel conversion and screen width from the system display metrics,
 * status-bar and full-screen window flags, and a flow layout that fills a RelativeLayout with
 * rounded text tags placed by margins. _draw and _drawTwo both delegate to drawFlow, so hot
 * searches and search history are laid out the same way.
 */
package com.yj.yanjintour.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 界面工具：尺寸换算、状态栏、搜索页的标签流式排列
 */
public class UIUtils {

    public static int dip2px(int dip) {
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 2.75, 10 dip gives
        // 27.5 + 0.5 = 28.
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * 白色状态栏、深色图标（6.0 以下系统不支持深色图标，保持默认）
     */
    public static void setStatusBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            // The window must draw the system bar background itself for setStatusBarColor to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            // This call sets the whole system UI flag set and replaces any flags already on the
            // decor view.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 全屏（隐藏状态栏）或退出全屏
     */
    public static void onWindowChanged(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 热门搜索：每个标签的 tag 为它在 list 中的下标（Integer）
     */
    public static void _draw(RelativeLayout layout, List<String> list, Activity activity, View.OnClickListener listener) {
        drawFlow(layout, list, activity, listener);
    }

    /**
     * 搜索历史：标签为 TextView，tag 为下标；list 为 null 时只清空
     */
    public static void _drawTwo(RelativeLayout layout, List<String> list, Activity activity, View.OnClickListener listener) {
        drawFlow(layout, list, activity, listener);
    }

    /**
     * 按顺序从左到右排列，排不下换行
     */
    private static void drawFlow(RelativeLayout layout, List<String> list, Activity activity, View.OnClickListener listener) {
        // Old tags are removed first, so each call redraws from scratch and a null list leaves the
        // layout empty.
        layout.removeAllViews();
        if (list == null) return;
        int width = layout.getWidth() - layout.getPaddingLeft() - layout.getPaddingRight();
        // Before the first layout pass the width is 0, so the screen width minus 30 dp is used
        // instead.
        if (width <= 0) width = getScreenWidth() - dip2px(30);
        int spacing = dip2px(10);
        int left = 0;
        int top = 0;
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(activity);
            textView.setText(list.get(i));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxWidth(width);
            textView.setPadding(dip2px(12), dip2px(5), dip2px(12), dip2px(5));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F2F2F2"));
            background.setCornerRadius(dip2px(15));
            textView.setBackground(background);
            // The index, boxed as an Integer, is how the shared click listener finds which list
            // item was tapped.
            textView.setTag(i);
            textView.setOnClickListener(listener);
            // Each tag is measured with no limits to learn its natural width before its row is
            // chosen.
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int itemWidth = textView.getMeasuredWidth();
            // left > 0 keeps at least one tag per row, so a tag wider than the row is still placed
            // at the row start. Example: row 300, spacing 30, tags 120 wide: tag 0 goes at 0, tag
            // 1 at 150 (150 + 120 = 270 fits), and tag 2 wraps because 300 + 120 > 300.
            if (left > 0 && left + itemWidth > width) {
                left = 0;
                // Rows are evenly spaced because every tag shares the same text size and padding,
                // so each has the same measured height.
                top += textView.getMeasuredHeight() + spacing;
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = left;
            params.topMargin = top;
            layout.addView(textView, params);
            left += itemWidth + spacing;
        }
    }
}
