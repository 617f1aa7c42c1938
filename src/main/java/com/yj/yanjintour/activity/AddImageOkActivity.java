/*
 * Confirmation screen shown after a submission. It sets a fixed title, then picks the body message
 * from the integer extra "extra_data_int" in the launching intent. It closes itself when the text
 * button or the header's left icon is tapped.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;

public class AddImageOkActivity extends BaseActivity {
    @BindView(R.id.textButton) TextView mTextButton;
    @BindView(R.id.mTexttele) TextView mMTexttele;
    @BindView(R.id.mTextCtent) TextView mMTextCtent;
    @BindView(R.id.image) ImageView mImage;
    @BindView(R.id.header_left) ImageView mHeaderLeft;
    @BindView(R.id.content_text) TextView mContentText;
    @BindView(R.id.share_share) ImageView mShareShare;
    @BindView(R.id.order_titlebar_layout) RelativeLayout mOrderTitlebarLayout;


    @Override
    public int getContentViewId() {
        return R.layout.activity_addimageok;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("提交成功");
        // The extra defaults to 0 when absent, and any value outside 1 to 6 leaves the message
        // text as the layout defines it. Each branch reads the extra again, and at most one branch
        // can match.
        if (getIntent().getIntExtra("extra_data_int", 0) == 1) {
            mMTextCtent.setText("感谢您的分享，我们将尽力做好！");
        }
        if (getIntent().getIntExtra("extra_data_int", 0) == 2) {
            mMTextCtent.setText("感谢您对该景区的点评，我们会继续加油哒！");
        }
        if (getIntent().getIntExtra("extra_data_int", 0) == 3) {
            mMTextCtent.setText("感谢您纠正，我们会努力修改的！");
        }
        if (getIntent().getIntExtra("extra_data_int", 0) == 4) {
            mMTextCtent.setText("您的图片将在景区相册里展示");
        }
        if (getIntent().getIntExtra("extra_data_int", 0) == 5) {
            mMTextCtent.setText("您的图片将在城市相册里展示");
        }
        // Value 6 also blanks the title and the mMTexttele text, so only the offline notice
        // remains.
        if (getIntent().getIntExtra("extra_data_int", 0) == 6) {
            mContentText.setText("");
            mMTexttele.setText("");
            mMTextCtent.setText("当前活动已下线，请查看其他活动～");
        }
    }

    /**
     * Seven views route here through the binding, but only two of them act; taps on the other five
     * reach the default branch and do nothing.
     */
    @OnClick({R.id.textButton, R.id.mTexttele, R.id.mTextCtent, R.id.image, R.id.header_left, R.id.share_share, R.id.order_titlebar_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textButton:
                finish();
                break;
            case R.id.header_left:
                finish();
                break;
            default:
                break;
        }
    }
}
