/*
 * A tag picker that lays out one fixed-size TextView per MyGroupCheckedBean in a four-column grid
 * and toggles each bean's checked flag on click. addViews rebuilds the children from a list, so
 * child index i always matches list index i, which onClick relies on. onMeasure and onLayout share
 * the depadding gap and the hang row counter to place tiles. Clicks enforce an optional max
 * checked count, redraw the tile and report to an OnGroupSelectListener, and getters read the
 * checked beans back out.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.MyGroupCheckedBean;

import java.util.ArrayList;
import java.util.List;

public class SelectViewGroup extends ViewGroup implements View.OnClickListener {

    private List<MyGroupCheckedBean> arrayList = new ArrayList<>();
    private ArrayList<MyGroupCheckedBean> addNewTagList = new ArrayList<MyGroupCheckedBean>();

    /**
     * Horizontal gap between columns, with -1 meaning it has not been computed yet;
     * depaddingHeight is half of it and is used as the row gap.
     */
    private int depadding = -1;
    private int width = HorizontalProgressView.Utils.dp2px(getContext(), 95);
    private int height = HorizontalProgressView.Utils.dp2px(getContext(), 35);
    private boolean multiple = true;
    /**
     * Row counter that onLayout resets to 1 and initChild advances after each fourth tile.
     */
    private int hang = 1;
    private int topMargin = HorizontalProgressView.Utils.dp2px(getContext(), 10);
    private int bottomMargin = HorizontalProgressView.Utils.dp2px(getContext(), 0);

    private int mBg_u, mBg_s;
    private int s_color, un_color;
    private int depaddingHeight;

    /**
     * Maximum number of checked beans, with -1 meaning no limit.
     */
    int max = -1;

    @Override
    public void onClick(View v) {
        TextView t = (TextView) v;
        // The bean is found by the tile's text, so if two beans share a string, clicks on either
        // tile act on the first one.
        int position = getPosition(t.getText().toString());
        if (position == -1) {
            return;
        }
        // The old state is read before the clearing loop below, so a checked tile still counts as
        // checked even after that loop unchecks it.
        boolean bl = arrayList.get(position).isB();
        //处理单选问题 先全部设为不选择。 再将点击的这个设为 选择状态
        if (multiple) {
            // Assumes the child at index i shows bean i, which holds as long as the children were
            // built by addViews.
            for (int i = 0; i < arrayList.size(); i++) {
                TextView tx = (TextView) getChildAt(i);
                if (arrayList.get(i).isB()) {
                    tx.setBackgroundResource(mBg_u);
                    tx.setTextColor(un_color);
                    arrayList.get(i).setB(false);
                }
            }
        }

        //当前选中 重新点击后改为非选中状态，设置背景为未选中，并且减少数量
        if (bl) {
            t.setBackgroundResource(mBg_u);
            t.setTextColor(un_color);
            arrayList.get(position).setB(false);
            if (null != listener) {
                listener.isMax(false);
            }
        } else { //非选中状态，点击后判断是否大于最大数
            //不管是否大于最大数 listener 选中监听都需要执行。
            if (null != listener) {
                listener.itemSelect(arrayList.get(position));
            }
            if (canChecked()) {
                t.setBackgroundResource(mBg_s);
                t.setTextColor(s_color);
                arrayList.get(position).setB(true);
            } else {
                if (null != listener) {
                    listener.isMax(true);
                }
            }
        }

        // Redraws the group after the background and colour changes.
        invalidate();
    }

    public void setBackGroundSelect(int Bg_s) {
        this.mBg_s = Bg_s;//R.mipmap.tag_pitchup
    }

    public void setBackGroundUnSelect(int Bg_u) {
        this.mBg_u = Bg_u;//R.mipmap.tag_unchecked
    }

    public SelectViewGroup(Context context) {
        this(context, null);
    }

    public SelectViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Styleable indices 0 and 1 are the unchecked and checked backgrounds, and 3 and 2 are the
        // checked and unchecked text colours. Each falls back to the given default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectGroup);
        if (typedArray != null) {
            try {
                mBg_u = typedArray.getResourceId(0, R.mipmap.tag_unchecked);
                mBg_s = typedArray.getResourceId(1, R.mipmap.tag_pitchup);
                s_color = typedArray.getColor(3, 0xFF00FF00);
                un_color = typedArray.getColor(2, 0xFF00FF00);
            } finally {
                typedArray.recycle();
            }
        }
        // Replaces the 95dp default tile width with a quarter of the screen width minus 15dp, so
        // four tiles fit across with room for gaps.
        width = getResources().getDisplayMetrics().widthPixels/4 - HorizontalProgressView.Utils.dp2px(context,15);
    }
    /**
     * Spreads the width left after four tiles into three equal gaps, but only when the tiles fit.
     * For example, width 1080, no padding and wi 240 give (1080 - 960) / 3 = 40, with
     * depaddingHeight 20. Otherwise the old depadding is kept.
     */
    private void getdpding(int width,int wi,int paddingLeft,int paddingRight){
        int allWidth1 = width - paddingLeft - paddingRight;
        int allWidth2 = wi * 4;
        if (allWidth2 < allWidth1) {
            depadding = (allWidth1 - allWidth2) / 3;
        }
        depaddingHeight = depadding/2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int allWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

        // Runs only on the first measure. Later passes reuse the gap, which onLayout may have
        // recomputed.
        if (depadding == -1)// 计算 平均间隔宽度
            depadding = (allWidth - width * 4) / 3;
        // 计算行数
        int hang = getChildCount() / 4;
        // Rounds the row count up, and an empty group still reserves one row. For example, 5
        // children give 5/4 = 1 plus 1 = 2 rows, 8 give 2, and 3 give 1.
        if (getChildCount() % 4 != 0 || getChildCount() < 4) {
            hang += 1;
        }
        // Row pitch of half the gap plus tile height, matching the step initChild uses between
        // rows.
        int f = (depadding / 2) + height;

        setMeasuredDimension(widthMeasureSpec, Math.max(topMargin + bottomMargin + hang * f, heightMeasureSpec));
    }

    private void initView(String text, int position, boolean bl) {
        TextView btn = new TextView(getContext());
        btn.setGravity(Gravity.CENTER);
        btn.setWidth(width);
        btn.setHeight(height);
        btn.setText(text);

        btn.setTextSize(12);
        btn.setBackgroundResource(bl ? mBg_s : mBg_u);
        btn.setTextColor(bl ? s_color : un_color);
        btn.setOnClickListener(this);

        // -1 appends the tile, and any other value inserts it at that child index.
        if (position == -1) {
            this.addView(btn);
        } else {
            this.addView(btn, position);
        }

    }

    /**
     * 设置要显示的View -- 默认可以存在多个
     *
     * @param arrayList
     */
    public void addViews(List<MyGroupCheckedBean> arrayList) {
        // Keeps the caller's list itself, so the checked flags that clicks set are visible in that
        // list.
        this.arrayList = arrayList;
        // Clears the old tiles first, so calling this again replaces the tiles rather than adding
        // more.
        this.removeAllViews();
        for (int i = 0; i < arrayList.size(); i++) {
            initView(this.arrayList.get(i).getString(), i, this.arrayList.get(i).isB());
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Reset so every layout pass starts placing tiles on the first row.
        hang = 1;
        int px = getMeasuredWidth();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int childNum = getChildCount();
        for (int i = 0; i < childNum; i++) {
            View v = getChildAt(i);
            // The gap is recomputed per child from the measured width, so every tile in a pass
            // uses the same depadding.
            getdpding(px,width,paddingLeft,paddingRight);
            // Positions are 1-based for initChild's column switch. The left edge passed is 0
            // because child coordinates are relative to this group.
            initChild(v, px, i + 1, 0, r, b);
        }
    }

    private void initChild(View child, int totalWidth, int position, int l, int r, int b) {

        int left, top, right, bottom;
        // Position mod 4 picks the column: 1, 2, 3 and 0 map to columns one to four, each starting
        // depadding plus width further right.
        switch (position % 4) {
            case 1:
                left = l;
                right = width + l;
                if (position / 4 < 1) {
                    top = 0 + topMargin;
                } else {
                    // Rows after the first are offset by one row pitch per completed row. For
                    // example, position 5 comes after hang was raised to 2 by position 4, so top =
                    // topMargin + depaddingHeight + height.
                    top = 0 + topMargin + (depaddingHeight + height) * (hang - 1);
                }
                bottom = top + height;
                child.layout(left + getPaddingLeft(), top + getPaddingTop(), right
                        + getPaddingLeft(), bottom + getPaddingTop());
                break;
            case 2:
                left = l + depadding + width;
                right = l + depadding + width * 2;
                if (position / 4 < 1) {
                    top = 0 + topMargin;
                } else {
                    top = 0 + topMargin + (depaddingHeight + height) * (hang - 1);
                }
                bottom = top + height;
                child.layout(left + getPaddingLeft(), top + getPaddingTop(), right
                        + getPaddingLeft(), bottom + getPaddingTop());
                break;
            case 3:
                left = l + depadding * 2 + width * 2;
                right = l + depadding * 2 + width * 3;
                if (position / 4 < 1) {
                    top = 0 + topMargin;
                } else {
                    top = 0 + topMargin + (depaddingHeight + height) * (hang - 1);
                }

                bottom = top + height;
                child.layout(left + getPaddingLeft(), top + getPaddingTop(), right
                        + getPaddingLeft(), bottom + getPaddingTop());
                break;
            case 0:
                left = l + depadding * 3 + width * 3;
                right = l + depadding * 3 + width * 4;
                if (position / 4 < 1) {
                    top = 0 + topMargin;
                } else {
                    top = 0 + topMargin + (depaddingHeight + height) * (hang - 1);
                }
                bottom = top + height;
                // Raised after the fourth column, so the next tile starts a new row.
                hang += 1;
                child.layout(left + getPaddingLeft(), top + getPaddingTop(), right
                        + getPaddingLeft(), bottom + getPaddingTop());
                break;
        }
    }


    //是否可以点击  判断是否达到最大数
    private boolean canChecked() {
        if (max == -1) return true;
        // With a limit set, a tile can be checked only while fewer than max beans are checked, and
        // an empty list never allows it.
        if (!arrayList.isEmpty() && getListSize() < max) return true;
        return false;
    }

    private int getListSize() {
        int listSize = 0;
        for (MyGroupCheckedBean bean : arrayList) {
            if (bean.isB())
                listSize++;
        }
        return listSize;
    }

    public void setMultiple(boolean b) {
        multiple = b;
    }

    private boolean isHadTag(String tag) {
        for (MyGroupCheckedBean bean : arrayList) {
            if (bean.getString().equals(tag)) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<String> getTagList() {
        ArrayList<String> tagList = new ArrayList<>();
        for (MyGroupCheckedBean bean : arrayList) {
            if (bean.isB())
                tagList.add(bean.getId() + "");
        }
        return tagList;
    }

    public List<MyGroupCheckedBean> getAllTagList() {
        List<MyGroupCheckedBean> result = new ArrayList<>();
        for (MyGroupCheckedBean bean : arrayList) {
            // Also includes beans flagged as belonging to the default set, even when they are
            // unchecked.
            if (bean.isB() || bean.isBelongToDefault()) {
                result.add(bean);
            }
        }
        return result;
    }

    public void setMaxChoose(int i) {
        // A limit is accepted only if it is below the current list size, so call this after
        // addViews. Otherwise max keeps its old value, which starts as -1 for no limit.
        if (i < arrayList.size())
            max = i;
    }

    private int getPosition(String s) {

        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getString().equals(s))
                return i;
        }
        return -1;
    }


    /**
     * Callbacks from onClick. isMax(false) follows an uncheck and isMax(true) follows a blocked
     * check. itemSelect fires for every click on an unchecked tile.
     */
    public interface OnGroupSelectListener {
        void isHad(boolean b);   //是否已经存在该标签 (已选中也可以)

        void isMax(boolean b);  //是否达到最大可选择数
        //回调当前点击的标签bean
        void itemSelect(MyGroupCheckedBean myGroupCheckedBean);
    }

    private OnGroupSelectListener listener;

    public void setListener(OnGroupSelectListener listener) {
        this.listener = listener;
    }

}
