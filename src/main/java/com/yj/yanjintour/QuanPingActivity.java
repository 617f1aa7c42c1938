/*
 * Shows the "myContent" and "fanyiContent" intent strings, joined by a newline, in one text view
 * that closes the activity when tapped. After the first layout pass, a one-shot listener may
 * stretch the view to a screen dimension minus 40 dp.
 */
package com.yj.yanjintour;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xutils.common.util.DensityUtil;

public class QuanPingActivity extends Activity {
    private TextView titleView;
    float offsetX=0;
    float offsetY=0;

    /**
     * Any orientation other than landscape, including an undefined one, counts as not landscape.
     */
    public boolean isLandscape(){
        int oritation = getResources().getConfiguration().orientation;
        if(oritation == Configuration.ORIENTATION_LANDSCAPE){
            return true;
        }else if(oritation==Configuration.ORIENTATION_PORTRAIT){
            return false;
        }else {
            return false;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.quanping_layout);

        Intent intent = getIntent();
        String dayunText = intent.getStringExtra("myContent");
        String extensionText = intent.getStringExtra("fanyiContent");
        titleView = (TextView) this.findViewById(R.id.text);
        // A missing extra is concatenated as the text "null".
        titleView.setText(dayunText+"\n"+extensionText);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuanPingActivity.this.finish();
            }
        });
        titleView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Landscape compares against getScreenWidth and portrait against getScreenHeight.
                // A shorter view grows to that size minus 40 dp; for example, if 40 dp is 120 px,
                // a 300 px view on a 1920 px screen becomes 1800 px, while a taller view keeps its
                // height.
                if (isLandscape()) {
                    int height = titleView.getMeasuredHeight();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                    if (height <= DensityUtil.getScreenWidth()) {
                        params.height = DensityUtil.getScreenWidth() - DensityUtil.dip2px(40);
                        titleView.setLayoutParams(params);
                    }
                } else {
                    int height = titleView.getMeasuredHeight();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                    if (height <= DensityUtil.getScreenHeight()) {
                        params.height = DensityUtil.getScreenHeight() - DensityUtil.dip2px(40);
                        titleView.setLayoutParams(params);
                    }
                }
                // Removing the listener makes the resize run once; otherwise setLayoutParams would
                // trigger another layout pass and call this again.
                titleView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }
}
