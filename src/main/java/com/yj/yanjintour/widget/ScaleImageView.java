/*
 * ImageView that, once given an image's original size, derives its measured height from the width
 * it is offered, so the view keeps that aspect ratio.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 按图片比例缩放的ImageView
 */
public class ScaleImageView extends ImageView {

    private int initWidth;  //图片初始宽度
    private int initHeight; //图片初始高度

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置ImageView初始分辨率
     */
    public void setInitSize(int width, int height) {
        // Takes effect on the next measure pass; nothing here requests a new layout.
        initWidth = width;
        initHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until setInitSize gets two positive values, normal ImageView measuring applies; this
        // check also avoids dividing by a zero width.
        if (initWidth <= 0 || initHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        //按照初始分辨率的比例重新设置View的高度
        int viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        float scale = (float)initHeight / initWidth;
        int height = viewHeight;
        // Example: an initial size of 400x300 gives a scale of 0.75, so a 1080-wide spec yields a
        // height of 810. A zero width keeps the spec's own height.
        if (viewWidth > 0) {
            height = (int)(viewWidth * scale);
        }
        setMeasuredDimension(viewWidth, height);
    }

}
