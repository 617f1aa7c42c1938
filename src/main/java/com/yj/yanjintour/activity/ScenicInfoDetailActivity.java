/*
 * Detail screen that shows two intent extras, extra_data_string as the title and
 * extra_data_string2 as the body text; the header's back control closes it.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;

public class ScenicInfoDetailActivity extends BaseActivity {
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.text)
    TextView text;


    @Override
    public void initViews(Bundle bundle) {
        contentText.setText(getIntent().getStringExtra("extra_data_string"));
        text.setText(getIntent().getStringExtra("extra_data_string2"));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_scenic_info_detail;
    }



    /**
     * Takes no View argument because only one view triggers it.
     */
    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }
}
