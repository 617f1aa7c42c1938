/*
 * Shows an about screen with a version label, a phone entry and a share button. initViews fills
 * the header texts and builds one share record with a title, intro, link and image, and every
 * share choice reads that same record. Clicks are routed by view id. Back closes the screen. The
 * phone entry opens a confirm popup that dials on confirm. Share opens a popup with four choices:
 * three pass the record to ShareUtils with codes 1, 2 and 3, and the weibo choice passes it to
 * WXShareUtils.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ShareDetailBean;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.ShareUtils;
import com.yj.yanjintour.utils.WXShareUtils;
import com.yj.yanjintour.widget.PopopWindowHint;
import com.yj.yanjintour.widget.PopupWinddowShare;

import java.util.HashMap;

public class MeActivity extends BaseActivity {

    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.banben)
    TextView textView;
    @BindView(R.id.share_share)
    ImageView mShareShare;
    /**
     * Share payload built once in initViews and read by all four share choices.
     */
    ShareDetailBean scenicInfoBean;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("关于我们");
        textView.setText("当前版本7.0.1");

        // The share icon is hidden until this line; onViewClicked handles its clicks.
        mShareShare.setVisibility(View.VISIBLE);

        scenicInfoBean = new ShareDetailBean();
        scenicInfoBean.setTitle("悦途出行");
        scenicInfoBean.setJumpLink("https://h5.app-host.example/appPage/aboutUs.html");
        scenicInfoBean.setBriefIntroduction("悦途出行期待您的加入");
        scenicInfoBean.setHeadDiagram("http://cdn.app-host.example/Android/Image/logo_excessive.png");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activirt_me;
    }

    @OnClick({R.id.header_left, R.id.me_tal, R.id.share_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.me_tal:
                // The popup offers cancel and dial buttons; only okPopup dials, and clearPopup
                // does nothing.
                new PopopWindowHint(this, "400-000-0000", "取消", "拨打", new PopopWindowHint.intfaceClickOrderClear() {
                    @Override
                    public void okPopup() {
                        // Dials the same number the popup shows, through CommonUtils.sendPhone.
                        CommonUtils.sendPhone(MeActivity.this, "400-000-0000");
                    }

                    @Override
                    public void clearPopup() {

                    }
                });
                break;
            case R.id.share_share:
                // These callbacks run when the user picks a target, so they read scenicInfoBean at
                // that moment, not when the popup is built.
                new PopupWinddowShare(MeActivity.this, new PopupWinddowShare.intfaceClickListener() {
                    @Override
                    public void sharePal() {
                        // Codes 1, 2 and 3 pick the ShareUtils target for sharePal, shareGroup and
                        // shareWeiQQ. The three listeners are identical and show a toast only on
                        // completion or cancel.
                        ShareUtils.showShare(1, scenicInfoBean.getHeadDiagram(), scenicInfoBean.getTitle(), scenicInfoBean.getBriefIntroduction(), scenicInfoBean.getJumpLink(), getBaseContext(), new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                CommonUtils.showToast("分享成功");
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                CommonUtils.showToast("分享取消");
                            }
                        });
                    }

                    @Override
                    public void shareGroup() {
                        ShareUtils.showShare(2, scenicInfoBean.getHeadDiagram(), scenicInfoBean.getTitle(), scenicInfoBean.getBriefIntroduction(), scenicInfoBean.getJumpLink(), getBaseContext(), new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                CommonUtils.showToast("分享成功");
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                CommonUtils.showToast("分享取消");
                            }
                        });
                    }

                    @Override
                    public void shareWeiBo() {
                        // getInstance is called with this activity first and its return value is
                        // unused; shareWeiBo is then called statically with the record's image,
                        // title, intro and link.
                        WXShareUtils.getInstance(MeActivity.this);
                        WXShareUtils.shareWeiBo(scenicInfoBean.getHeadDiagram(),
                                scenicInfoBean.getTitle(),
                                scenicInfoBean.getBriefIntroduction(),
                                scenicInfoBean.getJumpLink());
                    }

                    @Override
                    public void shareWeiQQ() {
                        ShareUtils.showShare(3, scenicInfoBean.getHeadDiagram(), scenicInfoBean.getTitle(), scenicInfoBean.getBriefIntroduction(), scenicInfoBean.getJumpLink(), getBaseContext(), new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                CommonUtils.showToast("分享成功");
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                CommonUtils.showToast("分享取消");
                            }
                        });
                    }
                });
                break;

        }
    }
}
