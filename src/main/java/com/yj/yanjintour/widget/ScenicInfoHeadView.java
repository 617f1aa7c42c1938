/*
 * Builds a three-tab section bar in code. A tap reports the tab's list position to the registered
 * ScenicInfoViewInterface and highlights that tab at once. While the list scrolls, the owner calls
 * recyclerViewListener with the first visible position to move the highlight. Tab indices and list
 * positions are linked only through POSITIONS.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yj.yanjintour.R;

/**
 * 景区详情顶部的分区导航：简介 / 讲解 / 点评 三个标签，分别对应列表的第 1、2、3 段。
 * 点标签回调 ScenicInfoViewInterface.scenicInfoOnClick(段位置)；列表滚动时用
 * recyclerViewListener 传入首个可见段，高亮对应标签。
 */
public class ScenicInfoHeadView extends LinearLayout {
    /**
     * 各标签对应的列表位置
     */
    private static final int[] POSITIONS = {1, 2, 3};

    private final TextView[] tabs = new TextView[POSITIONS.length];
    private ScenicInfoViewInterface scenicInfoViewInterface;

    public ScenicInfoHeadView(Context context) {
        this(context, null);
    }

    public ScenicInfoHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // titles must have as many entries as POSITIONS, since the loop indexes both by tab index.
        String[] titles = {"简介", "讲解", context.getString(R.string.scenic_info_appraise)};
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(0, padding, 0, padding);
            // Copied to a final local so that each lambda captures its own position.
            final int position = POSITIONS[i];
            tab.setOnClickListener(v -> {
                if (scenicInfoViewInterface != null) {
                    scenicInfoViewInterface.scenicInfoOnClick(position);
                }
                recyclerViewListener(position);
            });
            tabs[i] = tab;
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Highlights the first tab before any scroll report arrives.
        recyclerViewListener(0);
    }

    public void setOnClickInterface(ScenicInfoViewInterface scenicInfoViewInterface) {
        this.scenicInfoViewInterface = scenicInfoViewInterface;
    }

    /**
     * 列表首个可见位置变化：高亮不超过该位置的最后一个标签（位置 0 高亮第一个）
     */
    public void recyclerViewListener(int firstVisiblePosition) {
        // Example: positions 0 and 1 select tab 0, 2 selects tab 1, and 3 or more select tab 2.
        // POSITIONS must stay ascending for this scan to pick the last match.
        int selected = 0;
        for (int i = 0; i < POSITIONS.length; i++) {
            if (firstVisiblePosition >= POSITIONS[i]) {
                selected = i;
            }
        }
        for (int i = 0; i < tabs.length; i++) {
            boolean isSelected = i == selected;
            // Selected state, colour and typeface are set for every tab, so the previous highlight
            // is cleared.
            tabs[i].setSelected(isSelected);
            tabs[i].setTextColor(Color.parseColor(isSelected ? "#333333" : "#999999"));
            tabs[i].setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public interface ScenicInfoViewInterface {
        void scenicInfoOnClick(int i);

        void initRecyclerView();
    }
}
