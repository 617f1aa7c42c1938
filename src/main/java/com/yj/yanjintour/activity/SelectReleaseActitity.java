/*
 * Offers the choice between posting a demand and posting a service, plus links to a beginner-guide
 * page. Posting a demand opens PostDemandActivity with type 0 at once. Posting a service depends
 * on PopopWindowSendService.isSendService: when it returns true, a popup either sends the user to
 * identity authentication or opens PostDemandActivity with type 1; when it returns false, nothing
 * happens here. The screen also closes itself when it receives an IM_CLEAR_LOOUT event.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.widget.PopopWindowSendService;
import com.yj.yanjintour.widget.PopopWindowSendfuwu;

public class SelectReleaseActitity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_release;
    }

    @Override
    protected void initViews(Bundle bundle) {
    }


    @OnClick({R.id.ll_post_demand, R.id.ll_s_delicery, R.id.iv_close,
            R.id.xinshou_text,
            R.id.xinshou_text1
    })
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            //发布需求
            case R.id.ll_post_demand:
                intent = new Intent(SelectReleaseActitity.this, PostDemandActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                // The chooser closes once the next screen is started, so going back skips it.
                finish();
                break;
            // 发表服务
            case R.id.ll_s_delicery:
                // When this check returns false the tap has no effect in this method.
                if (PopopWindowSendService.isSendService(this)) {
                    new PopopWindowSendfuwu(this, new PopopWindowSendfuwu.intfaceClickOrderClear() {
                        @Override
                        public void clearPopup() {
                            //去认证
                            startActivity(new Intent(SelectReleaseActitity.this, IdentityAuthenticationActivity.class));
                        }

                        @Override
                        public void okPopup() {
                            // 发布服务 页
                            Intent intent = new Intent(SelectReleaseActitity.this, PostDemandActivity.class);
                            // Type 1 sends PostDemandActivity into service mode, in contrast to
                            // type 0 for the demand button.
                            intent.putExtra("type", 1);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
                break;
            //关闭当前activity
            case R.id.iv_close:
                finish();
                break;

            case R.id.xinshou_text:
            case R.id.xinshou_text1:
                // Both beginner-guide views open the same fixed web page with the same title.
                WebActivity.starteWebActicity(this, "https://h5.travel-app.example/appPage/noviceTips.html", "新手须知");
                break;
        }
    }

    @Override
    public void onEvent(EventAction eventAction) {
        // The base handling runs first, then this screen adds its own close on IM_CLEAR_LOOUT.
        super.onEvent(eventAction);
        if (eventAction.getType() == EventType.IM_CLEAR_LOOUT) {
            finish();
        }
    }

}
