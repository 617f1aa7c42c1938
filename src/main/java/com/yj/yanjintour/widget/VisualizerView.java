/*
 * Draws a scrolling volume graph. A fixed array holds one value per bar that fits the width.
 * receive shifts the array left and puts the newest value on the right, and onDraw draws each
 * value as a rounded vertical line across the baseline. The array is sized in onSizeChanged, so
 * values sent before the first layout are dropped.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

/**
 * 录音音量波形：RecordingSampler 每采样一次送来一个音量（0~1），最新的在最右边，旧的向左移。
 * 每个音量画成一根竖条，以离底部 baseY 的水平线为基线，向上按高度比例伸出，向下伸出同比例的一小段。
 */
public class VisualizerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private final float barGap;
    private float[] volumes = new float[0];
    private int baseY;

    public VisualizerView(Context context) {
        this(context, null);
    }

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        barWidth = 3 * density;
        barGap = 3 * density;
        paint.setColor(Color.parseColor("#FFC400"));
        paint.setStrokeWidth(barWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 基线离底部的距离（px）
     */
    public void setBaseY(int baseY) {
        this.baseY = baseY;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 300 px width at density 2 gives 6 px bars and 6 px gaps, so 25 bars. On
        // resize, the newest values are kept and aligned to the right.
        int count = (int) (w / (barWidth + barGap));
        float[] resized = new float[Math.max(count, 0)];
        int copy = Math.min(resized.length, volumes.length);
        System.arraycopy(volumes, volumes.length - copy, resized, resized.length - copy, copy);
        volumes = resized;
    }

    /**
     * 送入一次采样的音量（0~1），最新的一条出现在最右边
     */
    void receive(float volume) {
        if (volumes.length == 0) {
            return;
        }
        System.arraycopy(volumes, 1, volumes, 0, volumes.length - 1);
        // Clamped to 0..1, so slightly out-of-range input from RecordingSampler still fits.
        volumes[volumes.length - 1] = Math.max(0, Math.min(1, volume));
        invalidate();
    }

    /**
     * 清空波形
     */
    void clear() {
        Arrays.fill(volumes, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float lineY = getHeight() - baseY;
        for (int i = 0; i < volumes.length; i++) {
            float x = i * (barWidth + barGap) + barWidth / 2f;
            // A bar always reaches at least half a bar width upward, so silence still shows as a
            // round dot. Example: with height 100, baseY 20 and volume 0.5, the bar runs from y 40
            // to y 90.
            float up = Math.max(barWidth / 2f, volumes[i] * lineY);
            float down = volumes[i] * baseY;
            canvas.drawLine(x, lineY - up, x, lineY + down, paint);
        }
    }
}
