/*
 * Shows a disclaimer screen from the activirt_mianze layout: the title is set to the disclaimer
 * text and the submit button is hidden. Four views send clicks to onClick, and only header_left
 * does anything, closing the screen.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;

public class MianZeActivity extends BaseActivity {


    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.add_submit)
    Button mAddSubmit;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;

    @Override
    public int getContentViewId() {
        return R.layout.activirt_mianze;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // add_submit is hidden here, but it is still bound and its clicks still reach onClick.
        mAddSubmit.setVisibility(View.GONE);
        mContentText.setText("免责声明");

    }

    @OnClick({R.id.header_left, R.id.content_text, R.id.add_submit, R.id.order_titlebar_layout})
    public void onClick(View view) {
        // Only header_left is handled; clicks on content_text, add_submit or order_titlebar_layout
        // match no case and do nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }

    }

}
