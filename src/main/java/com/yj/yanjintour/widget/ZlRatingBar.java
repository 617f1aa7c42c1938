/*
 * Builds five star ImageViews in one horizontal row with 4dp gaps between them and keeps a count
 * of selected stars. Tapping star n, or calling setSelectStar, marks that many stars from the left
 * as selected, which switches their drawable state.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yj.yanjintour.R;

/**
 * 五星评分条：点第 n 颗星就选中前 n 颗（选中星用 selector_view_stars 的选中态），
 * 默认五星。
 */
public class ZlRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private int mStarSelectNum = STAR_COUNT;

    public ZlRatingBar(Context context) {
        this(context, null);
    }

    public ZlRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int space = (int) (4 * context.getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(R.drawable.selector_view_stars);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The last star gets no right margin, so the gaps fall only between stars.
            lp.rightMargin = i < STAR_COUNT - 1 ? space : 0;
            final int num = i + 1;
            star.setOnClickListener(v -> setSelectStar(num));
            addView(star, lp);
        }
        // Starts with all five stars selected.
        setSelectStar(mStarSelectNum);
    }

    /**
     * 选中前 num 颗星（超出范围的取边界）
     */
    public void setSelectStar(int num) {
        // Clamps to 0..5: 7 gives 5 and -1 gives 0.
        mStarSelectNum = Math.max(0, Math.min(STAR_COUNT, num));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i < mStarSelectNum);
        }
    }

    public int getmStarSelectNum() {
        return mStarSelectNum;
    }
}
