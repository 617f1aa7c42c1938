/*
 * Shows the current user's anchor audit result and lets the user act on it. The status is first
 * taken from the locally stored user in initView, so the page draws at once. loadData then asks
 * the server for "UserAuditStatus", writes the returned Status back into the user store and
 * redraws. The auditStatus field drives both updateAuditView and the click handler, so a click
 * routes to resubmission when rejected (1), to the anchor center when approved (2), and does
 * nothing otherwise.
 */
package com.yj.yanjintour.ui;

import android.graphics.Color;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import org.json.JSONException;
import org.json.JSONObject;

import velvalia.obfuscated.ActivityZhuboshenheBinding;
import velvalia.obfuscated.ActivityStarter;
import velvalia.obfuscated.ClickHandler;
import velvalia.obfuscated.DataCallback;
import velvalia.obfuscated.RequestParams;
import velvalia.obfuscated.UserStore;

public class ZhuBoShenHeActivity extends SwipeBackActivity<ActivityZhuboshenheBinding> {

    /**
     * Seeded from the stored user in initView and overwritten by the server callback; the click
     * handler reads it at click time, so a click after the response uses the fresh value.
     */
    private int auditStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuboshenhe;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("主播审核");
        auditStatus = UserStore.getUser().getAnchorAuditStatus();
        binding.setClick(new ClickHandler() {
            @Override
            public void onClick(View view) {
                // The two checks test exclusive values, so at most one branch runs; finish()
                // removes this page so that back skips it.
                if (auditStatus == 1) {
                    new ActivityStarter(ZhuBoShenHeActivity.this, AddZhuBoShenheActivity.class).start();
                    finish();
                }
                if (auditStatus == 2) {
                    new ActivityStarter(ZhuBoShenHeActivity.this, ZhuBoZhongXinActivity.class).start();
                    finish();
                }
            }
        });
        // Draws from the cached status before the network result arrives; handleResponse redraws
        // later.
        updateAuditView();
    }

    // 1: rejected, 2: approved, anything else: still under review
    private void updateAuditView() {
        if (auditStatus == 1) {
            binding.statusIv.setImageResource(R.drawable.shenheshibai);
            binding.statusTv.setTextColor(Color.parseColor("#99a8b2"));
            binding.statusTv.setText("审核未通过");
            binding.statusTv.setVisibility(View.VISIBLE);
            // In the rejected branch messageTv is shown without new text; handleResponse fills it
            // with the server's Message right after this method returns.
            binding.actionTv.setVisibility(View.VISIBLE);
            binding.actionTv.setText("审核未通过,重新提交资料");
            binding.messageTv.setVisibility(View.VISIBLE);
        } else if (auditStatus == 2) {
            binding.statusIv.setImageResource(R.drawable.shenhechenggong);
            binding.statusTv.setTextColor(Color.parseColor("#fd8574"));
            binding.statusTv.setText("审核通过!");
            binding.statusTv.setVisibility(View.VISIBLE);
            binding.actionTv.setVisibility(View.VISIBLE);
            binding.actionTv.setText("审核通过,进入主播中心");
            binding.messageTv.setVisibility(View.GONE);
        } else {
            // Any status other than 1 or 2 lands here, including the 0 that handleResponse uses
            // when Status is missing.
            binding.statusIv.setImageResource(R.drawable.shenhezhong);
            binding.statusTv.setVisibility(View.GONE);
            binding.messageTv.setText("您的资料正在审核中,请耐心等待!");
            binding.messageTv.setVisibility(View.VISIBLE);
            binding.actionTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        PostBean pb = new PostBean<>("UserAuditStatus", RequestParams.create().withUser().build());
        pb.exec(String.class).subscribe(new DataCallback<String>(this) {
            @Override
            public void onSuccess(String o) {
                handleResponse(o);
            }

            public void handleResponse(String resultStr) {
                try {
                    JSONObject jsonObject = new JSONObject(resultStr);
                    // optInt returns 0 when Status is absent or not numeric, which shows the
                    // pending view.
                    auditStatus = jsonObject.optInt("Status", 0);
                    UserStore.getUser().setAnchorAuditStatus(auditStatus);
                    // Persisting the value lets the next initView start from the latest known
                    // status.
                    UserStore.save();
                    updateAuditView();
                    // Must come after updateAuditView, which does not set messageTv text for
                    // status 1; optString gives an empty string when Message is missing.
                    if (auditStatus==1) binding.messageTv.setText(jsonObject.optString("Message"));
                } catch (JSONException e) {
                    // On malformed JSON, auditStatus, the stored user and the view all keep their
                    // previous state.
                    e.printStackTrace();
                }
            }
        });
    }

}
