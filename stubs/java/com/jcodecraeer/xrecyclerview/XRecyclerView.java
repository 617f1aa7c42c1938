/*
 * Unlike the XRecyclerView library, which wraps the adapter in one that adds a refresh-header row
 * and a load-more footer row, this stub keeps item positions equal to the caller's adapter
 * positions and shifts the whole list while pulling instead of growing a header row.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * XRecyclerView（com.jcodecraeer.xrecyclerview）的替身：androidx RecyclerView 加下拉刷新和上拉加载。
 * 在列表顶部向下拉过一段距离后松手，或调用 refresh()，回调 onRefresh；滚到最后一项时回调
 * onLoadMore。刷新、加载期间不再重复回调，直到 refreshComplete() / loadMoreComplete()。
 * 调用方的适配器原样设给 RecyclerView（不加头尾项），刷新与加载中在列表顶部/底部画一段转圈的弧。
 * 设了空视图时，适配器没有数据就显示空视图、隐藏列表。
 */
public class XRecyclerView extends RecyclerView {

    /** 松手时触发刷新所需的下拉距离（dp）。 */
    private static final int PULL_TRIGGER_DP = 64;

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private int loadingMoreProgressStyle;

    private float lastY = -1;
    private float pullDistance;
    private final float pullTrigger;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private View emptyView;
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pullTrigger = PULL_TRIGGER_DP * context.getResources().getDisplayMetrics().density;
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(0xFF999999);
        setWillNotDraw(false);
    }

    /**
     * 列表没有数据时显示的视图。还没放进界面的视图放到本列表所在布局里紧随其后。
     */
    public void setEmptyView(View emptyView) {
        // The library's setEmptyView only stores the view and toggles its visibility; it does not
        // insert the view into the layout as this stub does.
        this.emptyView = emptyView;
        if (emptyView != null && emptyView.getParent() == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            ViewGroup.LayoutParams lp = getLayoutParams();
            parent.addView(emptyView, parent.indexOfChild(this) + 1, lp == null
                    ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    : new ViewGroup.LayoutParams(lp.width, lp.height));
        }
        checkEmpty();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter<?> old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkEmpty();
    }

    private void checkEmpty() {
        if (emptyView == null) {
            return;
        }
        Adapter<?> adapter = getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            loadingMore = false;
        }
    }

    /**
     * 上拉加载进度的样式编号，只记下；替身画的进度只有一种（-1 为不显示）。
     */
    public void setLoadingMoreProgressStyle(int style) {
        // In the library, style -1 selects its system progress spinner; this stub instead draws
        // nothing for -1 and the same arc for every other value.
        loadingMoreProgressStyle = style;
    }

    /**
     * 以代码发起刷新：回到顶部，进入刷新状态并回调 onRefresh。刷新已在进行时什么也不做。
     */
    public void refresh() {
        if (!pullRefreshEnabled || refreshing || loadingListener == null) {
            return;
        }
        scrollToPosition(0);
        startRefresh();
    }

    /** 刷新或加载下一页结束（调用方加载下一页后也只调这个）。 */
    public void refreshComplete() {
        refreshing = false;
        loadingMore = false;
        invalidate();
    }

    public void loadMoreComplete() {
        loadingMore = false;
        invalidate();
    }

    private void startRefresh() {
        refreshing = true;
        loadingMore = false;
        invalidate();
        loadingListener.onRefresh();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!pullRefreshEnabled || loadingListener == null || refreshing) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                pullDistance = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY < 0) {
                    lastY = e.getRawY();
                }
                float dy = e.getRawY() - lastY;
                lastY = e.getRawY();
                // 只在已到顶部（不能再往上滚）时累计下拉距离，并让列表跟着手指下移一半距离
                if (!canScrollVertically(-1) && (dy > 0 || pullDistance > 0)) {
                    pullDistance = Math.max(0, pullDistance + dy);
                    setTranslationY(pullDistance / 2);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                boolean trigger = pullDistance >= pullTrigger && e.getActionMasked() == MotionEvent.ACTION_UP;
                pullDistance = 0;
                if (getTranslationY() != 0) {
                    setTranslationY(0);
                }
                if (trigger) {
                    startRefresh();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    /**
     * 最后一项可见且列表有内容时开始加载下一页（刷新和加载期间不重复）。
     */
    private void checkLoadMore() {
        if (!loadingMoreEnabled || loadingMore || refreshing || loadingListener == null) {
            return;
        }
        Adapter<?> adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int count = adapter.getItemCount();
        if (count <= 0) {
            return;
        }
        int last = lastVisiblePosition(layoutManager);
        if (last >= count - 1) {
            loadingMore = true;
            invalidate();
            loadingListener.onLoadMore();
        }
    }

    private static int lastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = NO_POSITION;
            for (int p : last) {
                max = Math.max(max, p);
            }
            return max;
        }
        return NO_POSITION;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        boolean showMore = loadingMore && loadingMoreProgressStyle != -1;
        if (!refreshing && !showMore) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float r = 10 * density;
        float cx = getWidth() / 2f;
        float cy = refreshing ? 2 * r : getHeight() - 2 * r;
        indicatorRect.set(cx - r, cy - r, cx + r, cy + r);
        float start = (System.currentTimeMillis() % 1000) * 0.36f;
        canvas.drawArc(indicatorRect, start, 270, false, indicatorPaint);
        postInvalidateOnAnimation();
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }
}
