/*
 * Shows the outcome screen after a service is submitted. The image, texts and button are chosen by
 * the stored identity verification status. initViews(Bundle) sets the title and refreshes four
 * verification flags from the server into shared preferences. Whether the request succeeds, gets
 * an incorrect reply or fails, it then calls the no-argument initViews, which renders from the
 * stored status. onClick reads the same stored value to decide where the button leads.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ApproveStausBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SendSucceedActicity extends BaseActivity{
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.mTexttele)
    TextView mTexttele;
    @BindView(R.id.mTextCtent)
    TextView mTextCtent;
    @BindView(R.id.textButton)
    TextView textButton;
    @Override
    public int getContentViewId() {
        return R.layout.acticity_sendsucceed;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.content_text)).setText("提交成功");
        RetrofitHelper.approveStaus()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<ApproveStausBean>>(SendSucceedActicity.this,true) {
                    @Override
                    public void onSucceed(DataBean<ApproveStausBean> bean) {
                        ApproveStausBean approveStausBean =bean.getData();
                        UserEntityUtils.getSharedPre().setIsIdentityCardAuthentication(SendSucceedActicity.this,approveStausBean.getIsIdentityCardAuthentication());
                        // These two flags arrive as strings and are parsed with Integer.parseInt,
                        // so a non-numeric value throws NumberFormatException here before
                        // initViews runs.
                        UserEntityUtils.getSharedPre().setInformationAuthentication(SendSucceedActicity.this,Integer.parseInt(approveStausBean.getInformationAuthentication()));
                        UserEntityUtils.getSharedPre().setIsAliPayAuthentication(SendSucceedActicity.this,Integer.parseInt(approveStausBean.getIsAliPayAuthentication()));
                        UserEntityUtils.getSharedPre().setIsWeChat(SendSucceedActicity.this,approveStausBean.getIsWeChatCertification());
                        initViews();
                    }

                    @Override
                    protected void onIncorrect(DataBean<ApproveStausBean> bean) {
                        super.onIncorrect(bean);
                        initViews();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        initViews();
                    }
                });
    }

    /**
     * Status 1 and 3 show review-in-progress texts with the same button text. Status 2 asks for
     * identity verification, and status 4 reports a failed verification. Any other value leaves
     * the views as the layout defines them.
     */
    private void initViews() {
        if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this).intValue()==1){
            image.setImageResource(R.mipmap.icon_shenhe_tc);
            mTexttele.setText("服务已发布，正在审核中");
            mTextCtent.setText("我们的服务审核核时间为：每个工作日的9:00-18:30。\n审核结果将在[我的]-[系统消息]中提示您。");
            textButton.setText("知道了");
        }else if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this).intValue()==2){
            image.setImageResource(R.mipmap.fuwuyifabu);
            mTexttele.setText("服务已发布，请认证身份");
            mTextCtent.setText("为保证双方交易的安全性，需要您提交身份认证，才可在服务大厅展示您的服务。");
            textButton.setText("身份认证");
        }else if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this).intValue()==3){
            image.setImageResource(R.mipmap.icon_shenhe_tc);
            mTexttele.setText("服务已发布，身份信息审核中");
            mTextCtent.setText("我们的身份审核时间为：每个工作日的9:00-18:30。\n审核结果将在[我的]-[系统消息]中提示您。\n身份认证通过后，您发布的服务才可在服务大厅展示。");
            textButton.setText("知道了");
        }else if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this).intValue()==4){
            image.setImageResource(R.mipmap.img_shenfenweitongguo_tc);
            mTexttele.setText("服务已发布，身份认证未通过");
            mTextCtent.setText("身份认证通过后，您发布的服务才可在服务大厅展示，请重新认证身份。");
            textButton.setText("重新认证");
        }

    }


    @OnClick({R.id.header_left, R.id.textButton})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow opens MainActivity and then finishes, instead of only finishing.
            case R.id.header_left:
                startActivity(new Intent(SendSucceedActicity.this,MainActivity.class));
                finish();
                break;
            case R.id.textButton:
                // Uses the same status mapping as initViews: 1 and 3 lead to MainActivity, 2 and 4
                // to IdentityAuthenticationActivity. Any other status opens nothing, but the
                // screen still finishes.
                if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this).intValue()==1){
                    startActivity(new Intent(SendSucceedActicity.this,MainActivity.class));
                }else if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this).intValue()==2){
                    startActivity(new Intent(SendSucceedActicity.this,IdentityAuthenticationActivity.class));
                }else if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this).intValue()==3){
                    startActivity(new Intent(SendSucceedActicity.this,MainActivity.class));
                }else if (UserEntityUtils.getSharedPre().getIsIdentityCardAuthentication(this).intValue()==4){
                    startActivity(new Intent(SendSucceedActicity.this,IdentityAuthenticationActivity.class));
                }
                finish();
                break;
            default:
                break;
        }
    }
}
