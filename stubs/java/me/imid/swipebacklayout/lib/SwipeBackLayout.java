/*
 * Lets the user drag an activity's content rightward from the left edge to close the activity.
 * Unlike the library's SwipeBackLayout, it tracks only the left edge and draws no shadow beside
 * the dragged content. It also has no setters for the threshold, scrim colour or edge size, so
 * these stay fixed at the constants below.
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SwipeBackLayout（me.imid.swipebacklayout.lib）的替身：包住 Activity 的内容，从左边缘向右拖动
 * 内容，松手时拖过阈值（或快速右滑）就让内容滑出并关闭 Activity，否则弹回。
 * 拖动状态、边缘触摸和越过阈值通过 SwipeListener 报告；状态值与 ViewDragHelper 相同。
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int STATE_IDLE = ViewDragHelper.STATE_IDLE;
    public static final int STATE_DRAGGING = ViewDragHelper.STATE_DRAGGING;
    public static final int STATE_SETTLING = ViewDragHelper.STATE_SETTLING;

    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;

    /** 拖过内容宽度的这一比例后松手即关闭。 */
    private static final float SCROLL_THRESHOLD = 0.3f;
    private static final int SCRIM_MAX_ALPHA = 0x99;

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private Activity activity;
    private View contentView;
    private boolean enable = true;
    private float scrollPercent;
    private boolean overThreshold;
    private int contentLeft;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(EDGE_LEFT);
        float density = context.getResources().getDisplayMetrics().density;
        dragHelper.setMinVelocity(400 * density);
        setWillNotDraw(false);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    /**
     * 把 Activity 窗口里原有的内容移进本布局，本布局放回原处。
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (decorChild == null || decorChild == this) {
            return;
        }
        // The moved content keeps whatever background it had, whereas the library first gives it
        // the theme's window background.
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enable || contentView == null) {
            return false;
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable || contentView == null) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (contentView != null) {
            // 拖动中重新布局时保持内容的位置
            contentView.layout(contentLeft, 0, contentLeft + contentView.getMeasuredWidth(),
                    contentView.getMeasuredHeight());
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == contentView && dragHelper.getViewDragState() != STATE_IDLE && contentLeft > 0) {
            // 内容左侧露出的部分画一层随拖动变淡的暗色
            int alpha = (int) (SCRIM_MAX_ALPHA * (1 - scrollPercent));
            canvas.save();
            canvas.clipRect(0, 0, contentLeft, getHeight());
            canvas.drawColor(alpha << 24);
            canvas.restore();
        }
        return result;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            boolean edge = dragHelper.isEdgeTouched(EDGE_LEFT, pointerId);
            if (edge) {
                overThreshold = false;
                for (SwipeListener listener : new ArrayList<>(listeners)) {
                    listener.onEdgeTouch(EDGE_LEFT);
                }
            }
            return child == contentView && edge;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return Math.max(1, child.getWidth());
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            int width = contentView == null ? 0 : contentView.getWidth();
            scrollPercent = width == 0 ? 0 : Math.abs((float) left / width);
            invalidate();
            boolean over = scrollPercent >= SCROLL_THRESHOLD;
            if (over && !overThreshold && dragHelper.getViewDragState() == STATE_DRAGGING) {
                for (SwipeListener listener : new ArrayList<>(listeners)) {
                    listener.onScrollOverThreshold();
                }
            }
            overThreshold = over;
            if (scrollPercent >= 1 && activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            boolean close = xvel > 0 || (xvel == 0 && scrollPercent > SCROLL_THRESHOLD);
            // Closing settles the content exactly one width to the right, whereas the library
            // moves it further, by the shadow's width plus a small overscroll distance.
            int left = close ? width : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (SwipeListener listener : new ArrayList<>(listeners)) {
                listener.onScrollStateChange(state, scrollPercent);
            }
        }
    }

    public interface SwipeListener {

        /**
         * 拖动状态改变：STATE_IDLE、STATE_DRAGGING 或 STATE_SETTLING，及当时拖过的比例（0..1）。
         */
        void onScrollStateChange(int state, float scrollPercent);

        /**
         * 手指按在可拖动的边缘上。
         */
        void onEdgeTouch(int edgeFlag);

        /**
         * 拖动中第一次越过关闭阈值。
         */
        void onScrollOverThreshold();
    }
}
