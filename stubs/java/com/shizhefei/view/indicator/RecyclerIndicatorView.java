package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/**
 * RecyclerIndicatorView（com.shizhefei.view.indicator）的替身：横向可滚动的一排标签
 * （androidx RecyclerView）。点标签即选中它；翻页时滑块在两个标签之间移动，标签文字随之渐变；
 * 选中的标签滚到可见处。
 */
public class RecyclerIndicatorView extends RecyclerView implements Indicator {

    private final LinearLayoutManager layoutManager;
    private final TabAdapter tabAdapter = new TabAdapter();
    private IndicatorAdapter indicatorAdapter;
    private OnItemSelectedListener onItemSelectedListener;
    private OnTransitionListener onTransitionListener;
    private ScrollBar scrollBar;
    private int selected;
    private int scrollPosition = -1;
    private float scrollOffset;
    private final Runnable dataObserver = () -> {
        if (indicatorAdapter != null && selected >= indicatorAdapter.getCount()) {
            selected = Math.max(0, indicatorAdapter.getCount() - 1);
        }
        scrollPosition = -1;
        tabAdapter.notifyDataSetChanged();
    };

    public RecyclerIndicatorView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setAdapter(tabAdapter);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (indicatorAdapter != null) {
            indicatorAdapter.unregisterObserver(dataObserver);
        }
        indicatorAdapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(dataObserver);
        }
        selected = 0;
        scrollPosition = -1;
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        int count = indicatorAdapter == null ? 0 : indicatorAdapter.getCount();
        if (count == 0) {
            selected = 0;
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        int pre = selected;
        selected = item;
        scrollPosition = -1;
        if (pre != item) {
            tabAdapter.notifyItemChanged(pre);
            tabAdapter.notifyItemChanged(item);
        }
        if (anim) {
            smoothScrollToPosition(item);
        } else {
            scrollToPosition(item);
        }
        invalidate();
    }

    @Override
    public int getCurrentItem() {
        return selected;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (onTransitionListener != null && positionOffset > 0) {
            View from = tabAt(position);
            View to = tabAt(position + 1);
            if (from != null) {
                onTransitionListener.onTransition(from, position, 1 - positionOffset);
            }
            if (to != null) {
                onTransitionListener.onTransition(to, position + 1, positionOffset);
            }
        }
        invalidate();
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        onTransitionListener = listener;
        tabAdapter.notifyDataSetChanged();
    }

    /** 第 position 个标签当前的视图；不在屏幕上时为 null。 */
    private View tabAt(int position) {
        View holder = layoutManager.findViewByPosition(position);
        return holder instanceof ViewGroup && ((ViewGroup) holder).getChildCount() > 0
                ? ((ViewGroup) holder).getChildAt(0) : null;
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        if (scrollBar == null || indicatorAdapter == null || indicatorAdapter.getCount() == 0) {
            return;
        }
        // 滑块位置：翻页中在 scrollPosition 与下一个标签之间插值，否则在选中的标签下
        int from = scrollPosition >= 0 && scrollOffset > 0 ? scrollPosition : selected;
        float offset = scrollPosition >= 0 && scrollOffset > 0 ? scrollOffset : 0;
        View a = layoutManager.findViewByPosition(from);
        if (a == null) {
            return;
        }
        View b = offset > 0 ? layoutManager.findViewByPosition(from + 1) : null;
        float left = a.getLeft();
        float width = a.getWidth();
        if (b != null) {
            left += (b.getLeft() - a.getLeft()) * offset;
            width += (b.getWidth() - a.getWidth()) * offset;
        }
        int barWidth = scrollBar.getWidth(Math.round(width));
        int barHeight = scrollBar.getHeight(a.getHeight());
        int barLeft = Math.round(left + (width - barWidth) / 2);
        int bottom = a.getBottom();
        scrollBar.draw(c, barLeft, bottom - barHeight, barLeft + barWidth, bottom);
    }

    private static class TabHolder extends ViewHolder {

        TabHolder(View itemView) {
            super(itemView);
        }
    }

    private class TabAdapter extends Adapter<TabHolder> {

        @NonNull
        @Override
        public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new TabHolder(frame);
        }

        @Override
        public void onBindViewHolder(@NonNull TabHolder holder, int position) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            View old = frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
            View tab = indicatorAdapter.getView(position, old, frame);
            if (tab != old) {
                frame.removeAllViews();
                if (tab.getParent() instanceof ViewGroup) {
                    ((ViewGroup) tab.getParent()).removeView(tab);
                }
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                frame.addView(tab, lp);
            }
            boolean isSelected = position == selected;
            tab.setSelected(isSelected);
            if (onTransitionListener != null) {
                onTransitionListener.onTransition(tab, position, isSelected ? 1 : 0);
            }
            frame.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                if (index == NO_POSITION) {
                    return;
                }
                int pre = selected;
                setCurrentItem(index, true);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(tab, index, pre);
                }
            });
        }

        @Override
        public int getItemCount() {
            return indicatorAdapter == null ? 0 : indicatorAdapter.getCount();
        }
    }
}
