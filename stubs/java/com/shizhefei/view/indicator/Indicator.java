package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签指示器接口（com.shizhefei.view.indicator）的替身：一排标签、选中项、标签下的滑块、
 * 选中/未选中的过渡效果。
 */
public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    void setCurrentItem(int item, boolean anim);

    int getCurrentItem();

    void setOnItemSelectListener(OnItemSelectedListener listener);

    /**
     * 页面滑动中：position 页向 position+1 页滑过了 positionOffset（0..1）。
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void setScrollBar(ScrollBar scrollBar);

    void setOnTransitionListener(OnTransitionListener listener);

    interface OnItemSelectedListener {

        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /**
     * 标签的过渡效果：selectPercent 为 1 时完全选中，0 时完全未选中。
     */
    interface OnTransitionListener {

        void onTransition(View view, int position, float selectPercent);
    }

    /**
     * 标签的数量和视图。
     */
    abstract class IndicatorAdapter {

        /**
         * Observers here are plain Runnables, whereas the library's adapter registers android
         * DataSetObserver objects.
         */
        private final List<Runnable> observers = new ArrayList<>();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public void notifyDataSetChanged() {
            for (Runnable observer : new ArrayList<>(observers)) {
                observer.run();
            }
        }

        public void registerObserver(Runnable observer) {
            observers.add(observer);
        }

        public void unregisterObserver(Runnable observer) {
            observers.remove(observer);
        }
    }
}
