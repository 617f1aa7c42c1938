/*
 * Wraps ViewPager with a flag. While the flag is false (the default), the pager neither intercepts
 * nor consumes touches, so swipes never change pages and children still get their events. Pages
 * then change only through code.
 */
package com.yj.yanjintour.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可关掉手势翻页的 ViewPager：isScrollble 为 false（默认）时左右滑动不翻页，
 * 只能由代码 setCurrentItem 切换，子 View 照常收到触摸。
 */
public class NoScrollViewPager extends ViewPager {
    private boolean isScrollble = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollble() {
        return isScrollble;
    }

    public void setScrollble(boolean scrollble) {
        isScrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips the ViewPager logic entirely while the flag is off, so no drag
        // state ever starts.
        return isScrollble && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScrollble && super.onTouchEvent(ev);
    }
}
