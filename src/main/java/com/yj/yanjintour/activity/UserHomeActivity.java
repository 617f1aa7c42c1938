/*
 * Shows a user's home page as one RecyclerView list backed by UserHomeAdaper, for the user id
 * passed in the intent or, when none is passed, the id read from UserEntityUtils' shared
 * preferences. initViews resolves that id before initRecyclerView builds the adapter with it, so
 * the order of those calls matters. Camera and multi-photo results arrive in onActivityResult and
 * go to the adapter as a path, a name and a bitmap. Events delivered to onEvent close the page,
 * rebuild it, or settle the pending reward held in dashangInt and dashangString.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.UserHomeAdaper;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.dialog.GiveGiftSuccessDialog;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.YouMengUtils;

import java.io.File;
import java.util.ArrayList;

public class UserHomeActivity extends BaseActivity {


    /**
     * A non-empty dashangString marks a reward waiting for its payment result event; both fields
     * go back to 0 and "" after success or failure.
     */
    public int dashangInt = 0;
    public String dashangString = "";

    @BindView(R.id.header_left_w)
    ImageView mHeaderLeft;
    @BindView(R.id.home_pager_recycle_view)
    RecyclerView mHomePagerRecycleView;

    /**
     * Paths from the most recent multi-photo pick, replaced on each such result.
     */
    private ArrayList<String> selPhotosPath;
    //everyImage
    private Bitmap bitmap;
    private UserHomeAdaper adaper;
    private LinearLayoutManager manager;
    private String userinfoId;


    @Override
    public int getContentViewId() {
        return R.layout.activity_home_pager;
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        manager = new LinearLayoutManager(this);
        mHomePagerRecycleView.setLayoutManager(manager);
        // The adapter receives userinfoId when it is built, so userinfoId must be set before this
        // runs.
        adaper = new UserHomeAdaper(this, userinfoId);
        mHomePagerRecycleView.setAdapter(adaper);
    }

    /**
     * Only the back button is bound here; it closes the page.
     */
    @OnClick({R.id.header_left_w})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left_w:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // TextUtils.isEmpty is true for both a missing extra and "", so either falls back to the
        // stored id; an extra of "123" is used as is.
        userinfoId = TextUtils.isEmpty(getIntent().getStringExtra("extra_data_string")) ? UserEntityUtils.getSharedPre().getUserId(this) : getIntent().getStringExtra("extra_data_string");
        initRecyclerView();
        initToolBar();

        // Reports a page-view event with a fixed label.
        YouMengUtils.onClickRatTat(getContext(), "个人主页");
    }

    public void initPagerTab(int pos) {
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        if (event.getType() == EventType.IM_CLEAR_LOOUT) {
            finish();
        } else if (event.getType() == EventType.UPDATA_USERINFO) {
            // Reruns initViews, which re-reads the id and replaces the layout manager and adapter,
            // so the list is rebuilt from scratch.
            initViews(null);
        } else if (event.getType() == EventType.ADD_MONEY_PAY_SUCCEED) {
            // Acts only when a reward is pending, and clears both fields after building the
            // dialog, so a repeated success event does nothing.
            if (!TextUtils.isEmpty(dashangString)) {
                GiveGiftSuccessDialog giveGiftSuccessDialog = new GiveGiftSuccessDialog(this, dashangInt, dashangString);
                dashangInt = 0;
                dashangString = "";
            }
        } else if (event.getType() == EventType.ADD_MONEY_PAY_DEFEAT) {
            // A failed payment drops the pending reward without any dialog.
            dashangInt = 0;
            dashangString = "";
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored before the request code is checked, so
        // PhotoUtils only handles successful ones.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ConstantValue.CAMERA_CRDE: //拍照
                PhotoUtils.onActivityResult(UserHomeActivity.this, requestCode, resultCode, data);
                // The camera result is read back through PhotoUtils getters, so these reads must
                // follow PhotoUtils.onActivityResult.
                bitmap = PhotoUtils.getBitmapHad();
                adaper.initGridView(PhotoUtils.getKeyCameaPath(), PhotoUtils.getCropPic(), bitmap);


                break;
            case ConstantValue.MORE_PHOTO_CODE: //相册录像选择
                PhotoUtils.onActivityResult(UserHomeActivity.this, requestCode, resultCode, data);
                selPhotosPath = PhotoUtils.getSelPhotosPath();
                for (String s : selPhotosPath) {
                    // Skips null or empty paths so the substring and the file decode below always
                    // get a real path.
                    if (TextUtils.equals("", s) || TextUtils.isEmpty(s)) {
                        continue;
                    }
                    // Takes the text after the last '/': "/sdcard/DCIM/a.jpg" gives "a.jpg", and a
                    // path with no slash gives lastIndexOf -1, so the whole string is used.
                    String name = s.substring(s.lastIndexOf("/") + 1);
                    // Decodes each picked file and hands it to the adapter one at a time, so the
                    // adapter is called once per path.
                    bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(s)), UserHomeActivity.this);
                    adaper.initGridView(s, name, bitmap);
                }

                break;
        }


    }
}
