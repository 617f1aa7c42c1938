/*
 * Shows the finished state and offers two exits: the back header closes the screen, and the
 * go-record text opens ScenicRecordActivity.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;

/**
 * 创建完成
 */

public class RecordDoneActivity extends BaseActivity {

    @BindView(R.id.content_text)
    TextView contentText;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("创建完成");
        $(R.id.header_left).setOnClickListener(v -> finish());
    }

    @OnClick({R.id.goRecordTextView})
    public void onClick(View view) {
        if (view.getId() == R.id.goRecordTextView) {
            Intent intent = new Intent(this, ScenicRecordActivity.class);
            // The int extra is passed along under the same key, and 0 is sent if this activity
            // received none. This screen stays in the back stack because it does not call finish.
            intent.putExtra("extra_data_int", getIntent().getIntExtra("extra_data_int", 0));
            startActivity(intent);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_record_done;
    }

}
