/*
 * A confirmation screen that sets its header title to a success message and closes when the
 * header's left view is pressed or when an IM_CLEAR_LOOUT event arrives. Its layout is
 * activity_service_success.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;

public class ServiceSuccessActivity extends BaseActivity {


    @BindView(R.id.content_text)
    TextView contentText;




    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("提交成功");
    }
    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_service_success;
    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        // super runs first, so the base class still handles every event before the logout check.
        if(action.getType()== EventType.IM_CLEAR_LOOUT){
            this.finish();
        }
    }
}
