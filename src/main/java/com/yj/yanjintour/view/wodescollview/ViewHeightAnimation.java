/*
 * Animation that rewrites an image's layout height on each frame. It interpolates from a start
 * height, captured when the animation begins, to a fixed target.
 */
package com.yj.yanjintour.view.wodescollview;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

/**
 * 把图片的高度从动画开始时的高度渐变到 targetHeight（下拉放大后松手回弹用）。
 * fromZero 为 true 时从 0 开始长到 targetHeight。
 */
public class ViewHeightAnimation extends Animation {
    private final ImageView view;
    private final int targetHeight;
    private final boolean fromZero;
    private int startHeight;

    public ViewHeightAnimation(ImageView view, int targetHeight, boolean fromZero) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.fromZero = fromZero;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The start is read here, when the animation actually begins, rather than in the
        // constructor, so it reflects the height the view has by then.
        startHeight = fromZero ? 0 : view.getHeight();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: start 600, target 400 and interpolatedTime 0.5 give 600 + (−200 × 0.5) = 500
        // px; requestLayout applies the new height.
        view.getLayoutParams().height = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
