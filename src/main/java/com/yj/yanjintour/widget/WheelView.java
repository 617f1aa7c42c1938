/*
 * Vertical picker whose entire scroll state is one float, scrollOffset. Touch drags change it
 * directly; on release it is either flung with an OverScroller or snapped. computeScroll drives
 * that animation, then ends in onScrollFinished, which fixes the final row and notifies the
 * listener. The dragging, flinging and snapping flags record which phase is running. Any change to
 * row height rebuilds scrollOffset from selectedIndex so the selected row stays centred. With loop
 * set, row numbers wrap modulo the item count.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * 竖直滚轮选择器：上下拖动或快速滑动，停下时吸附到最近的一项，居中的一项为选中项，
 * 选中项变化时回调 OnSelectedListener。
 */
public class WheelView extends View implements IWheelViewSetting {
    /**
     * Length in ms of the settle animation started by snap().
     */
    private static final int SNAP_DURATION = 200;

    private IWheel[] items = new IWheel[0];
    private int showCount = 5;
    private int itemVerticalSpace;
    private int textColor = Color.parseColor("#999999");
    private int selectedTextColor = Color.parseColor("#333333");
    private int totalOffsetX;
    /**
     * Kept within [0, items.length - 1] by setItems and setSelectedIndex; a gesture changes it
     * only in onScrollFinished.
     */
    private int selectedIndex;
    /**
     * Package-private switch, not part of IWheelViewSetting. When set, drag and fling offsets are
     * unbounded and rows repeat modulo the item count.
     */
    private boolean loop;
    private OnSelectedListener onSelectedListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * 内容滚动距离，第 i 项居中时为 i * 行高
     */
    private float scrollOffset;
    private float lastY;
    private boolean dragging;
    private boolean flinging;
    private boolean snapping;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        itemVerticalSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    int getItemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Text height from the font metrics (ascent is negative, so descent - ascent is positive)
        // plus the vertical space. It depends on text size and spacing, so the setters that change
        // either one rebase scrollOffset.
        return (int) (fm.descent - fm.ascent) + itemVerticalSpace;
    }

    void setLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxTextWidth = 0;
        for (IWheel item : items) {
            maxTextWidth = Math.max(maxTextWidth, paint.measureText(item.getShowText()));
        }
        // Doubling the absolute horizontal offset keeps the shifted text inside the view on both
        // sides.
        int width = (int) maxTextWidth + Math.abs(totalOffsetX) * 2 + getPaddingLeft() + getPaddingRight();
        int height = getItemHeight() * showCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = items.length;
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f + totalOffsetX;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Moves the baseline so the text's ascent-to-descent box is centred on y. For example,
        // ascent -30 and descent 8 give +11, placing the glyphs from y-19 to y+19.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        // Row k sits at centerY + k*itemHeight - scrollOffset. current is the row nearest the
        // centre and gets the selected colour.
        int current = Math.round(scrollOffset / itemHeight);
        // Draws one spare row beyond each half of the visible count, so rows entering at the edges
        // are already painted. For example, offset 250, row height 100 and showCount 5 give k from
        // -1 to 6.
        int first = (int) Math.floor(scrollOffset / itemHeight) - showCount / 2 - 1;
        int last = (int) Math.ceil(scrollOffset / itemHeight) + showCount / 2 + 1;
        for (int k = first; k <= last; k++) {
            int index = loop ? floorMod(k, count) : k;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * itemHeight - scrollOffset;
            // 离中心越远越淡
            float distance = Math.abs(y - centerY) / centerY;
            // distance is measured in half-heights of the view; rows farther than 1.2 are skipped.
            if (distance > 1.2f) {
                continue;
            }
            paint.setColor(k == current ? selectedTextColor : textColor);
            // Alpha is set after setColor because setColor also replaces the paint's alpha.
            // Opacity fades linearly from full at the centre down to a floor of 20%. At distance
            // 1.0 the factor is 0.3, giving alpha 76.
            paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance * 0.7f)));
            canvas.drawText(items[index].getShowText(), centerX, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for an empty or disabled wheel leaves the touch to other views.
        if (items.length == 0 || !isEnabled()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running fling or snap. The offset stays where it is and
                // the drag continues from there.
                scroller.forceFinished(true);
                flinging = false;
                snapping = false;
                dragging = true;
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                // A finger moving down (dy > 0) lowers the offset, which brings earlier items
                // towards the centre.
                scrollOffset = clampOffset(scrollOffset - dy);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Velocity is in pixels per second, capped at the system maximum. The tracker is
                // released here and obtained again on the next touch.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityY = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocityY) > minFlingVelocity) {
                    // In loop mode the bounds sit 100000 px either side of the current offset, so
                    // the fling is in practice unbounded; otherwise it stops at the first and last
                    // rows. The velocity is negated because the offset grows when the finger moves
                    // up.
                    int range = loop ? 100000 : 0;
                    int maxOffset = loop ? (int) scrollOffset + range : (items.length - 1) * getItemHeight();
                    int minOffset = loop ? (int) scrollOffset - range : 0;
                    scroller.fling(0, (int) scrollOffset, 0, (int) -velocityY, 0, 0, minOffset, maxOffset);
                    flinging = true;
                    postInvalidateOnAnimation();
                } else {
                    // Slow releases, including ACTION_CANCEL, settle straight onto the nearest
                    // row.
                    snap();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs on each animation frame. While the scroller moves, the offset follows it. When a
        // fling stops, a snap starts; when a snap stops, the selection is finalised. This chain
        // makes every fling end on a whole row.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (flinging) {
            flinging = false;
            snap();
        } else if (snapping) {
            snapping = false;
            onScrollFinished();
        }
    }

    private static int floorMod(int value, int count) {
        // Java's % keeps the sign of the dividend, so adding count makes the result non-negative:
        // -1 with 10 items gives 9.
        return ((value % count) + count) % count;
    }

    private float clampOffset(float offset) {
        if (loop) {
            return offset;
        }
        return Math.max(0, Math.min(offset, (items.length - 1) * getItemHeight()));
    }

    /**
     * 吸附到最近的一项
     */
    private void snap() {
        int itemHeight = getItemHeight();
        // Rounds to the nearest row. For example, offset 260 with 100 px rows targets 300, a 40 px
        // move over SNAP_DURATION.
        int target = Math.round(scrollOffset / itemHeight) * itemHeight;
        int distance = target - Math.round(scrollOffset);
        if (distance != 0) {
            scroller.startScroll(0, Math.round(scrollOffset), 0, distance, SNAP_DURATION);
            snapping = true;
            postInvalidateOnAnimation();
        } else {
            // Already on a row, so the selection is finalised without animating.
            onScrollFinished();
        }
    }

    private void onScrollFinished() {
        int count = items.length;
        if (count == 0) {
            return;
        }
        int position = Math.round(scrollOffset / getItemHeight());
        // In loop mode the row wraps, so repeated spins never leave the offset growing without
        // limit; the rows drawn stay the same because drawing also wraps. Without loop the row is
        // clamped.
        int index = loop ? floorMod(position, count) : Math.max(0, Math.min(position, count - 1));
        // Sets the offset to exactly that row, dropping any leftover from the scroller's rounding.
        scrollOffset = index * getItemHeight();
        invalidate();
        // The listener hears only real changes, so settling back on the same row is silent.
        if (index != selectedIndex) {
            selectedIndex = index;
            if (onSelectedListener != null) {
                onSelectedListener.onSelected(getContext(), index);
            }
        }
    }

    @Override
    public void setShowCount(int showCount) {
        this.showCount = showCount;
        requestLayout();
        invalidate();
    }

    @Override
    public void setItemVerticalSpace(int itemVerticalSpace) {
        this.itemVerticalSpace = itemVerticalSpace;
        // The row height changes, so the offset is rebuilt from the selection to keep that row
        // centred.
        scrollOffset = selectedIndex * getItemHeight();
        requestLayout();
        invalidate();
    }

    /**
     * 字号，单位 sp
     */
    @Override
    public void setTextSize(float textSize) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
        // Text size also sets the row height, so the offset is rebased here too.
        scrollOffset = selectedIndex * getItemHeight();
        requestLayout();
        invalidate();
    }

    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    @Override
    public void setTotalOffsetX(int offsetX) {
        this.totalOffsetX = offsetX;
        requestLayout();
        invalidate();
    }

    @Override
    public void setItems(IWheel[] items) {
        this.items = items == null ? new IWheel[0] : items;
        // A selection past the end of the new list falls back to row 0, without notifying the
        // listener.
        if (selectedIndex >= this.items.length) {
            selectedIndex = 0;
        }
        // Stops any animation so a pending finish cannot apply an old offset to the new items.
        scroller.forceFinished(true);
        flinging = false;
        snapping = false;
        scrollOffset = selectedIndex * getItemHeight();
        requestLayout();
        invalidate();
    }

    @Override
    public void setSelectedIndex(int index) {
        setSelectedIndex(index, true);
    }

    @Override
    public void setSelectedIndex(int index, boolean notify) {
        if (items.length == 0) {
            return;
        }
        // Clamps into range: index 9 with 5 items selects 4. The wheel jumps there without
        // animation.
        int newIndex = Math.max(0, Math.min(index, items.length - 1));
        scroller.forceFinished(true);
        flinging = false;
        snapping = false;
        boolean changed = newIndex != selectedIndex;
        selectedIndex = newIndex;
        scrollOffset = newIndex * getItemHeight();
        invalidate();
        // The one-argument overload passes true; pass false to move the wheel from code without a
        // callback.
        if (notify && changed && onSelectedListener != null) {
            onSelectedListener.onSelected(getContext(), newIndex);
        }
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }

    @Override
    public boolean isScrolling() {
        // True from touch-down through the end of the fling and snap, so callers can wait for it
        // to clear before reading the selection.
        return dragging || flinging || snapping;
    }

    public interface OnSelectedListener {
        void onSelected(Context context, int selectedIndex);
    }
}
