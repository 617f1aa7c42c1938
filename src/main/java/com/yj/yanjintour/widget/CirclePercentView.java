/*
 * Ring-shaped progress view. onDraw draws a full grey ring, then a round-capped yellow arc whose
 * sweep follows percentage; setPercentage clamps that value and triggers a redraw.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度：灰色底环上从 12 点方向顺时针画出 percentage（0~100）对应的弧。
 * 属性名 percentage 供 ObjectAnimator 按名字调用 setPercentage。
 */
public class CirclePercentView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float percentage;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke width is 4 dp converted to pixels and is shared by ring and arc so that they
        // line up.
        float stroke = 4 * context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#E5E5E5"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#FFC400"));
    }

    public void setPercentage(float percentage) {
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        // The circle is centred on the shorter side and inset by half the stroke so the stroke
        // stays inside the view: a 100×80 view with an 8 px stroke gets the rect (14, 4, 86, 76).
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        arcRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawOval(arcRect, ringPaint);
        // Start angle −90 is 12 o'clock; 25 percent gives a 90° clockwise sweep.
        canvas.drawArc(arcRect, -90, 360 * percentage / 100f, false, arcPaint);
    }
}
