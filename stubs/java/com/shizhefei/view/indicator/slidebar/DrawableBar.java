package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 图片滑块（com.shizhefei.view.indicator.slidebar）的替身：按图片本身的尺寸画在标签下方正中。
 */
public class DrawableBar implements ScrollBar {

    private final Drawable drawable;

    public DrawableBar(Context context, int drawableId) {
        drawable = ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public int getWidth(int tabWidth) {
        return drawable == null || drawable.getIntrinsicWidth() <= 0 ? tabWidth : drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight(int tabHeight) {
        return drawable == null || drawable.getIntrinsicHeight() <= 0 ? 0 : drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas, int left, int top, int right, int bottom) {
        if (drawable != null) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }
}
