/*
 * Shows a user's profile page, built entirely by HomePagerAdaper inside one RecyclerView.
 * initViews chooses whose page it is, builds the list and adapter, and logs a page view through
 * YouMengUtils. Results from the camera or the multi-photo picker are passed to the adapter's
 * initGridView, one image at a time. Events close the page on logout or rebuild it after a
 * user-info update.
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
import com.yj.yanjintour.adapter.HomePagerAdaper;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.utils.ImageUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.YouMengUtils;

import java.io.File;
import java.util.ArrayList;

public class HomePagerActivity extends BaseActivity {
    @BindView(R.id.home_pager_recycle_view)
    RecyclerView mHomePagerRecycleView;
    @BindView(R.id.header_left_w)
    ImageView mHeaderLeft;
    private LinearLayoutManager manager;
    private HomePagerAdaper adaper;
    /**
     * Whose page this is: the string extra when it is present, otherwise the logged-in user's id.
     */
    private String userinfoId;
    private ArrayList<String> selPhotosPath;
    /**
     * Holds only the most recently decoded image and is overwritten for each photo.
     */
    private Bitmap bitmap;

    @Override
    public int getContentViewId() {
        return R.layout.activity_home_pager;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // This must run before initRecyclerView, because the adapter is constructed with
        // userinfoId.
        userinfoId = TextUtils.isEmpty(getIntent().getStringExtra("extra_data_string")) ? UserEntityUtils.getSharedPre().getUserId(this) : getIntent().getStringExtra("extra_data_string");

        initRecyclerView();
        initToolBar();
        YouMengUtils.onClickRatTat(getContext(),"个人主页");
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // A new layout manager and adapter are created on every call. A rebuild from onEvent
        // therefore replaces the previous adapter and its state.
        manager = new LinearLayoutManager(this);
        mHomePagerRecycleView.setLayoutManager(manager);
        adaper = new HomePagerAdaper(this, userinfoId);
        mHomePagerRecycleView.setAdapter(adaper);
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
    }

    @OnClick({R.id.header_left_w})
    public void onClick(View view) {
        if (view.getId() == R.id.header_left_w) {
            finish();
        }
    }

    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        if (eventAction.getType() == EventType.IM_CLEAR_LOOUT) {
            finish();
        } else if (eventAction.getType() == EventType.UPDATA_USERINFO) {
            // Reruns the whole setup: it reads userinfoId again, builds a fresh adapter and logs
            // the page view again.
            initViews(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; only RESULT_OK reaches the adapter.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ConstantValue.CAMERA_CRDE:
                    PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
                    bitmap = PhotoUtils.getBitmapHad();
                    // The camera branch passes the camera path, the cropped picture and the bitmap
                    // that PhotoUtils kept from the result.
                    adaper.initGridView(PhotoUtils.getKeyCameaPath(), PhotoUtils.getCropPic(),bitmap);

                    break;
                case ConstantValue.MORE_PHOTO_CODE:
                    PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
                    selPhotosPath = PhotoUtils.getSelPhotosPath();
                    // Each selected photo is decoded and added to the grid in the order PhotoUtils
                    // returns them.
                    for (String path : selPhotosPath) {
                        // This condition only holds for an empty string, so an empty path is
                        // skipped and every other path goes to the else branch.
                        if (TextUtils.equals("", path) && TextUtils.isEmpty(path)) {
                        } else {
                            // The name is the text after the last slash, so "/sdcard/DCIM/a.jpg"
                            // gives "a.jpg". A path with no slash gives lastIndexOf of -1, so the
                            // whole path is used.
                            String name = path.substring(path.lastIndexOf("/") + 1);
                            bitmap = ImageUtils.getBitmapFromUri(Uri.fromFile(new File(path)), this);
                            adaper.initGridView(path, name,bitmap);
                        }
                    }

                    break;
            }
        }
    }

    public void initPagerTab(int tabIndex) {
    }
}
