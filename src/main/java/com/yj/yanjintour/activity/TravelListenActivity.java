/*
 * Shows one banner item passed in the intent as a HomeRollsBean. Its name goes in the header and
 * its details go into a RecyclerView driven by HomeWebAdapter, with a share icon beside them.
 * Tapping share opens PopupWinddowShare, whose four callbacks send the item's spot detail (head
 * image, title, brief introduction, jump link) through ShareUtils with codes 1 to 3, or through
 * WXShareUtils for Weibo. Leaving through the header back button or the hardware back key calls
 * HomeWebAdapter.clear() first.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.HomeWebAdapter;
import com.yj.yanjintour.bean.database.HomeRollsBean;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.ShareUtils;
import com.yj.yanjintour.utils.WXShareUtils;
import com.yj.yanjintour.widget.PopupWinddowShare;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;

import java.util.HashMap;

public class TravelListenActivity extends BaseActivity {


    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.recyView)
    RecyclerView recyView;
    @BindView(R.id.share_share)
    ImageView shareShare;
    /**
     * Set once in initViews from the intent. The share callbacks read it again each time they run.
     */
    private HomeRollsBean serializable;
    /**
     * Created in initViews. Both exit paths call clear() on it before the screen closes.
     */
    private HomeWebAdapter HomeWebAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_travellisten;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Needs extras holding a HomeRollsBean under "extra_data_Serializable". getExtras()
        // returns null when the intent has no extras, and the cast and the calls below depend on
        // this value.
        serializable = (HomeRollsBean) getIntent().getExtras().getSerializable("extra_data_Serializable");

        contentText.setText(serializable.getBannerName());

        recyView.setLayoutManager(new WrapContentLinearLayoutManager(this));

        // Besides the details list, the adapter receives the banner ID as a string and the header
        // TextView.
        HomeWebAdapter = new HomeWebAdapter(this, serializable.getDetails(), String.valueOf(serializable.getBannerID()), contentText);

        recyView.setAdapter(HomeWebAdapter);

        // Shows the share icon, whose clicks reach the share_share branch of onViewClicked.
        shareShare.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.header_left, R.id.share_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.header_left:
                // Same clear() that onKeyDown runs for the hardware back key, done here before
                // finishing.
                HomeWebAdapter.clear();
                finish();
                break;

            case R.id.share_share:

                // With no spot detail there is nothing to share, so the popup is not opened.
                if (serializable.getSpotDetail() == null)
                    return;

                // Each callback reads serializable.getSpotDetail() again when tapped. All of them
                // pass image, title, introduction and link in the same order.
                new PopupWinddowShare(this, new PopupWinddowShare.intfaceClickListener() {
                    @Override
                    public void sharePal() {

                        // The leading 1 selects the channel for this callback; shareGroup passes 2
                        // and shareWeiQQ passes 3. The base context is given rather than the
                        // activity.
                        ShareUtils.showShare(1, serializable.getSpotDetail().getHeadDiagram(), serializable.getSpotDetail().getTitle(), serializable.getSpotDetail().getBriefIntroduction(),
                                serializable.getSpotDetail().getJumpLink(), getBaseContext(), new PlatformActionListener() {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        CommonUtils.showToast("分享成功");
                                    }

                                    // Failures are ignored. Only completion and cancellation show
                                    // a toast.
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

                        ShareUtils.showShare(2, serializable.getSpotDetail().getHeadDiagram(), serializable.getSpotDetail().getTitle(),
                                serializable.getSpotDetail().getBriefIntroduction(), serializable.getSpotDetail().getJumpLink(), getBaseContext(), new PlatformActionListener() {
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
                    public void shareWeiQQ() {
                        ShareUtils.showShare(3, serializable.getSpotDetail().getHeadDiagram(), serializable.getSpotDetail().getTitle(),
                                serializable.getSpotDetail().getBriefIntroduction(), serializable.getSpotDetail().getJumpLink(), getBaseContext(), new PlatformActionListener() {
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
                        // getInstance is given this activity before the static shareWeiBo call,
                        // and its return value is not kept.
                        WXShareUtils.getInstance(TravelListenActivity.this);
                        WXShareUtils.shareWeiBo(serializable.getSpotDetail().getHeadDiagram(), serializable.getSpotDetail().getTitle(), serializable.getSpotDetail().getBriefIntroduction(), serializable.getSpotDetail().getJumpLink());
                    }
                });

                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key triggers clear(). Every key still goes to super.onKeyDown, so normal
        // back handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            HomeWebAdapter.clear();
        }
        return super.onKeyDown(keyCode, event);
    }
}
