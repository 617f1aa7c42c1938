/*
 * Vertical text ticker built on ViewFlipper. Each child is a TextView from SimpleMF; on each flip
 * the current line slides up and out while the next slides in from below. Text colour and size are
 * kept in fields so they apply both to the children already present and to those added by a later
 * setMarqueeFactory.
 */
package com.yj.yanjintour.utils.marqueentext;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * 上下滚动的文字跑马灯：条目来自 SimpleMF，每 3 秒向上翻一条（startFlipping 开始）
 */
public class SimpleMarqueeView extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    /**
     * 未设置时为 null，条目保持 TextView 默认颜色
     */
    private Integer textColor;
    private int textSizeSp = 14;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        // In-animation runs from one own height below to the resting place and out-animation from
        // rest to one height above, so lines move upward.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * @param colorRes 文字颜色（颜色资源）
     */
    public void setTextColorRes(int colorRes) {
        // The colour is resolved once and stored, so children added later get the same colour.
        textColor = ContextCompat.getColor(getContext(), colorRes);
        // Every child is cast to TextView, which holds as long as children come only from
        // setMarqueeFactory.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(textColor);
        }
    }

    /**
     * @param sp 文字大小（sp）
     */
    public void setTextSize(int sp) {
        // Stored as well as applied, so later setMarqueeFactory calls reuse this size.
        textSizeSp = sp;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    /**
     * 换成工厂里的条目（替换原有条目）
     */
    public void setMarqueeFactory(SimpleMF<String> factory) {
        // Flipping is stopped before the children are replaced and is not restarted here; the
        // caller must call startFlipping again.
        stopFlipping();
        removeAllViews();
        List<TextView> views = factory.createViews();
        for (TextView view : views) {
            // With no colour set, the TextView keeps its default colour.
            if (textColor != null) {
                view.setTextColor(textColor);
            }
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Offsets are fractions of the view's own height, e.g. fromY 1f starts one full height below;
     * X stays at 0.
     */
    private Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }
}
