/*
 * Sets the title text, and closes the page on either header_left or button. It also closes when an
 * IM_CLEAR_LOOUT event arrives.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;

/**
 * 录音上传成功的提示页，只有返回和“完成”，两者都关闭本页。
 */
public class UploadSuccessActivity extends BaseActivity {

    @BindView(R.id.content_text)
    TextView contentText;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("上传成功");
    }

    @OnClick({R.id.header_left, R.id.button})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onEvent(EventAction action) {
        // The base class handles the event first, so its handling still runs for every event type.
        super.onEvent(action);
        // Only this event type closes the page; every other event leaves it open.
        if (action.getType() == EventType.IM_CLEAR_LOOUT) {
            finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_upload_success;
    }
}
