/*
 * Adds spacing around staggered-grid cells. Outer edges get the full spacing and inner edges get
 * half each, so every gap between columns also equals the full spacing. Example: with spacing 20
 * and two columns, the left column gets 20 on the left and 10 on the right, and the right column
 * gets 10 and 20.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流间距：spacing（dp）为格子之间和四周的间距，左右两边各留整份，格子之间各占一半。
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int spanCount;

    public StaggeredDividerItemDecoration(Context context, float spacing, int spanCount) {
        // Converts dp to px, rounded to the nearest pixel. Example: 10 dp at density 2.75 is 27.5,
        // plus 0.5 truncates to 28.
        this.spacing = (int) (spacing * context.getResources().getDisplayMetrics().density + 0.5f);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanIndex = 0;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            // Any other layout params leave spanIndex at 0, so the item is treated as the first
            // column.
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        int position = parent.getChildAdapterPosition(view);
        outRect.left = spanIndex == 0 ? spacing : spacing / 2;
        outRect.right = spanIndex == spanCount - 1 ? spacing : spacing / 2;
        // Only the first spanCount adapter positions get top spacing. NO_POSITION (-1) gets none.
        outRect.top = position >= 0 && position < spanCount ? spacing : 0;
        outRect.bottom = spacing;
    }
}
