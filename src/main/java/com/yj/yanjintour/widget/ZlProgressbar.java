/*
 * Compound row of three step images for a refund progress display. Each constructor chains to the
 * three-argument one, which inflates the layout into this view and caches the image views.
 * updateState resets all three pictures, then enlarges the step chosen by the key to 32dp square.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ProgressBarBean;

public class ZlProgressbar extends LinearLayout{
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;


    public ZlProgressbar(Context context) {
        this(context,null);
    }

    public ZlProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ZlProgressbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing this as the root attaches the inflated children to this LinearLayout, so root
        // here is this view itself.
        View root = LayoutInflater.from(context).inflate(R.layout.progree_layout, this);//获取到自定义布局
        imageView1 = root.findViewById(R.id.imageview1);
        imageView2 = root.findViewById(R.id.imageview2);
        imageView3 = root.findViewById(R.id.imageview3);
    }


    /**
     * Scales by screen density; for example, 32dp at density 2.0 gives 64px.
     */
    private float dp2px(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void setImageRatia(ImageView mImageView){
        // Edits the params already set by inflation and reapplies them so the new size takes
        // effect; the int cast drops any fraction.
        ViewGroup.LayoutParams mLayoutParams = mImageView.getLayoutParams();
        mLayoutParams.width = (int) dp2px(32);
        mLayoutParams.height = (int) dp2px(32);
        mImageView.setLayoutParams(mLayoutParams);
    }
    public void updateState(int key){
        Integer[] pic = {R.mipmap.tuikuanjindu_faqishenqing,R.mipmap.tuikuanjindu_dengdaichuli_big,R.mipmap.tuikuanjindu_tuikuanchenggong_big};

        imageView1.setImageResource(pic[0]);
        imageView2.setImageResource(pic[1]);
        imageView3.setImageResource(pic[2]);
        // The key maps to a step through ProgressBarBean; waiting and frozen orders both enlarge
        // the middle image.
        switch (ProgressBarBean.getthisBykey(key)){
            case INITIATEANAPPLICATION:
                setImageRatia(imageView1);
                break;
            case WAITINGFORPROCESSING:
            case ORDERFREEZE:
                setImageRatia(imageView2);
                break;
            case REFUNDSUCCESSFULLY:
                setImageRatia(imageView3);
                break;
        }
    }
}
