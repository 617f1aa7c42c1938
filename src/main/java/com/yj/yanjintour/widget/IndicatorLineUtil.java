/*
 * Plain LinearLayout subclass with no behaviour of its own; all three constructors only pass their
 * arguments to the superclass. The XML two-argument constructor calls super directly, so the
 * three-argument body does not run when the view is inflated from a layout.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class IndicatorLineUtil extends LinearLayout {
    public IndicatorLineUtil(Context context) {
        super(context);
    }

    public IndicatorLineUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorLineUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context);
    }
}
