/*
 * Wraps a single WheelView, centred vertically, and draws two thin full-width lines framing the
 * row at the wheel's middle, marking the selected position. Every IWheelViewSetting call is passed
 * straight to the inner wheel, so items, selection, listener and scroll state live only there.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * 带选中框的滚轮：里面是一个 WheelView，选中行上下各画一条分隔线，设置都转给 WheelView。
 */
public class WheelItemView extends FrameLayout implements IWheelViewSetting {
    private final WheelView wheelView;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelItemView(Context context) {
        this(context, null);
    }

    public WheelItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        // A stroke width of density pixels is 1dp.
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The lines are drawn after the children so they sit on top of the wheel text.
        super.dispatchDraw(canvas);
        float centerY = wheelView.getTop() + wheelView.getHeight() / 2f;
        // The lines are one row height apart around the wheel's centre. With the wheel at top 0,
        // height 500 and rows 100 high, they fall at y 200 and y 300.
        float half = wheelView.getItemHeight() / 2f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, linePaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, linePaint);
    }

    @Override
    public void setShowCount(int showCount) {
        wheelView.setShowCount(showCount);
    }

    @Override
    public void setItemVerticalSpace(int itemVerticalSpace) {
        wheelView.setItemVerticalSpace(itemVerticalSpace);
    }

    @Override
    public void setTextSize(float textSize) {
        wheelView.setTextSize(textSize);
    }

    @Override
    public void setTextColor(int textColor) {
        wheelView.setTextColor(textColor);
    }

    @Override
    public void setTotalOffsetX(int offsetX) {
        wheelView.setTotalOffsetX(offsetX);
    }

    @Override
    public void setItems(IWheel[] items) {
        wheelView.setItems(items);
    }

    @Override
    public void setSelectedIndex(int index) {
        wheelView.setSelectedIndex(index);
    }

    @Override
    public void setSelectedIndex(int index, boolean notify) {
        wheelView.setSelectedIndex(index, notify);
    }

    @Override
    public int getSelectedIndex() {
        return wheelView.getSelectedIndex();
    }

    @Override
    public void setOnSelectedListener(WheelView.OnSelectedListener listener) {
        wheelView.setOnSelectedListener(listener);
    }

    @Override
    public boolean isScrolling() {
        return wheelView.isScrolling();
    }
}
