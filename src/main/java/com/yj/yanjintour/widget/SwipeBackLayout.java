/*
 * Lets a page be dragged away by its root layout. onInterceptTouchEvent takes over a gesture once
 * the move passes the touch slop in the configured direction, outweighs the other axis, and no
 * child under the finger can still scroll back. onTouchEvent then moves the whole layout by
 * translation. On release, the distance and the tracked velocity decide whether the page animates
 * out and calls the listener or animates back to zero. Both handlers share downRawX, downRawY and
 * dragging, and raw coordinates keep the layout's own translation out of the distance.
 */
package com.yj.yanjintour.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 拖动关闭页面的根布局：dragType 为 DRAG_TOP（0）时整页可向下拖，为 DRAG_LEFT（1）时可向右拖。
 * 松手时拖过四分之一或甩得够快就滑出屏幕并回调 SwipeBackLayoutListener.finishActivity，
 * 否则弹回原位。手指下方的子 View 还能往回滚动时不拦截（列表、横向翻页照常）。
 */
public class SwipeBackLayout extends RelativeLayout {
    public static final int DRAG_TOP = 0;
    public static final int DRAG_LEFT = 1;
    private static final int ANIMATION_DURATION = 200;

    private int dragType = DRAG_TOP;
    private SwipeBackLayoutListener swipeBackLayoutListener;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downRawX;
    private float downRawY;
    private boolean dragging;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        // Four times the system minimum fling speed, so only a clear flick closes the page before
        // it has passed the quarter distance.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    public void setDragType(int dragType) {
        this.dragType = dragType;
    }

    public void setSwipeBackLayoutListener(SwipeBackLayoutListener swipeBackLayoutListener) {
        this.swipeBackLayoutListener = swipeBackLayoutListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                // Each gesture starts undecided. dragging is set only after the checks below pass.
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downRawX;
                float dy = ev.getRawY() - downRawY;
                // DRAG_TOP needs a downward move beyond the slop that is larger than the sideways
                // move. DRAG_LEFT needs the same to the right. Upward and leftward moves are never
                // taken.
                boolean drag = dragType == DRAG_TOP
                        ? dy > touchSlop && dy > Math.abs(dx) && !canScrollBack(this, ev.getX(), ev.getY())
                        : dx > touchSlop && dx > Math.abs(dy) && !canScrollBack(this, ev.getX(), ev.getY());
                if (drag) {
                    dragging = true;
                    // 从这里开始由本布局处理，起点重置为当前位置，避免跳一下
                    downRawX = ev.getRawX();
                    downRawY = ev.getRawY();
                    return true;
                }
                break;
        }
        // Returning false leaves the events with the children until a drag is recognised.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tracker is created on the first event and recycled at release, so each gesture
        // measures its own velocity.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Claiming DOWN is needed to receive the later MOVE and UP events when no child
                // took the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                float distance = dragType == DRAG_TOP ? event.getRawY() - downRawY : event.getRawX() - downRawX;
                // This path is reached when no child consumed the DOWN, so the intercept checks
                // never ran and the slop is applied here instead.
                if (!dragging && distance > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Clamped at 0, so moving back past the start leaves the page in place rather
                    // than pushing it the other way.
                    setOffset(Math.max(0, distance));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A unit of 1000 gives pixels per second, the same unit as minFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = dragType == DRAG_TOP ? velocityTracker.getYVelocity() : velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    // A tap without a drag skips release and leaves the translation unchanged.
                    release(velocity);
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void setOffset(float offset) {
        if (dragType == DRAG_TOP) {
            setTranslationY(offset);
        } else {
            setTranslationX(offset);
        }
    }

    private void release(float velocity) {
        int range = dragType == DRAG_TOP ? getHeight() : getWidth();
        float offset = dragType == DRAG_TOP ? getTranslationY() : getTranslationX();
        // Example: a 2000 px tall page closes once dragged past 500 px, or on a downward fling
        // faster than minFlingVelocity. Otherwise it returns to 0 over 200 ms.
        if (offset > range / 4f || velocity > minFlingVelocity) {
            (dragType == DRAG_TOP ? animate().translationY(range) : animate().translationX(range))
                    .setDuration(ANIMATION_DURATION)
                    .withEndAction(() -> {
                        // Runs only after the slide-out ends, so the page is already off screen
                        // when finishActivity is called.
                        if (swipeBackLayoutListener != null) {
                            swipeBackLayoutListener.finishActivity();
                        }
                    })
                    .start();
        } else {
            (dragType == DRAG_TOP ? animate().translationY(0) : animate().translationX(0))
                    .setDuration(ANIMATION_DURATION)
                    .start();
        }
    }

    /**
     * (x, y) 处的子 View 是否还能朝拖动的反方向滚动（向下拖时能往上滚，向右拖时能往左滚）
     */
    private boolean canScrollBack(View view, float x, float y) {
        // The layout itself is skipped, so only descendants can veto the drag. The argument -1
        // means toward the top or the left.
        if (view != this && (dragType == DRAG_TOP ? view.canScrollVertically(-1) : view.canScrollHorizontally(-1))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are checked from last to first, so the top-most drawn child comes first.
            // Only visible children under the point count, and the point is converted to the
            // child's coordinates, including its scroll offset, before recursing.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE
                        && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()
                        && canScrollBack(child, x - child.getLeft() + child.getScrollX(), y - child.getTop() + child.getScrollY())) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface SwipeBackLayoutListener {
        void finishActivity();
    }
}
