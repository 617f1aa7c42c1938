/*
 * Shows a "提交成功" (submitted) screen that closes on the back button or on an IM_CLEAR_LOOUT event.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;

public class ReleaseSuccessActivity extends BaseActivity {
    @BindView(R.id.content_text)
    TextView contentText;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("提交成功");
    }
    @OnClick({R.id.header_left})
    public void onViewClicked() {
        finish();
    }
    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        // The base class handles the event first; this screen only adds closing on IM_CLEAR_LOOUT.
        if (action.getType() == EventType.IM_CLEAR_LOOUT) {
            finish();
        }
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_release_success;
    }
}
