/*
 * A row of stars where initView marks how many are selected. Each child's selected state is set
 * and their drawables are not changed here.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;

public class StarsView extends LinearLayout{
    @BindView(R.id.line_par)
    LinearLayout linePar;
    public StarsView(Context context) {
        this(context,null);
    }

    public StarsView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StarsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching the inflated layout to this view lets ButterKnife.bind find line_par among
        // this view's children.
        inflate(getContext(), R.layout.view_stars,this);
        ButterKnife.bind(this);
    }
    /**
     * Clears every star, then selects the first num. num above the child count makes
     * getChildAt return null and fail.
     */
    public void initView(int num){
        for (int i = 0; i < linePar.getChildCount(); i++) {
            linePar.getChildAt(i).setSelected(false);
        }
        for (int i = 0; i < num; i++) {
            linePar.getChildAt(i).setSelected(true);
        }

    }
}
