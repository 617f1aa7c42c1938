/*
 * Shows the payment-result screen: initViews reads three string extras from the launching intent
 * and fills the card's image, title and info views. A click on the header's left view or on the
 * order_info view closes the activity.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.Tools;

public class OrderPayResultActivity extends BaseActivity {
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.imageermai)
    ImageView mImageermai;
    @BindView(R.id.city_CardView2)
    CardView mCityCardView2;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_info)
    TextView mTextInfo;

    /**
     * Set only in initViews; each is null when the launching intent lacks the matching extra key.
     */
    private String orderTitle;
    private String orderImage;
    private String orderName;

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_payresult;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("支付成功");
        // The extras are read by fixed keys, so the starting activity must put the title, image
        // and name under exactly these strings.
        orderTitle = getIntent().getStringExtra("extra_data_string2");
        orderImage = getIntent().getStringExtra("extra_data_string3");
        orderName = getIntent().getStringExtra("extra_data_string4");
        Tools.showImageCorners(getContext(), mImageermai, orderImage, 20, "3");
        mTextName.setText(orderTitle);
        mTextInfo.setText(orderName);
    }


    /**
     * Both ids lead to finish(), so either one returns to whatever screen is below this one.
     */
    @OnClick({R.id.header_left, R.id.order_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.order_info:
                finish();
                break;
            default:
                break;
        }
    }
}
