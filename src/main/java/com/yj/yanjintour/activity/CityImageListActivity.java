/*
 * Shows a city's photo album as a vertical list and lets a logged-in user pick photos to upload.
 * initViews gives the adapter the launching intent's "extra_data_string" value, and when scrolling
 * stops at the last row it calls initsButton on the adapter's model. A click on the upload button
 * checks login, requests camera and storage permissions, then opens a photo picker.
 * onActivityResult joins the chosen paths and starts AddImageActivity with them and with the
 * extras this screen was started with.
 */
package com.yj.yanjintour.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.CitylistImageAdapter;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.utils.AlertDialogUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;

public class CityImageListActivity extends BaseActivity {


    @BindView(R.id.header_left)
    ImageView   mHeaderLeft;
    @BindView(R.id.content_text)
    TextView    mContentText;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView recyView;
    /**
     * Created in initViews; the scroll listener reads its mScenicimageItemModel, so it must be
     * assigned before the listener can fire.
     */
    CitylistImageAdapter HomeAdapter;


    @Override
    protected void initViews(Bundle savedInstanceState) {

        mContentText.setText("城市相册");

        recyView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        // The same extra is read again in onActivityResult and forwarded as "extra_data_string3".
        HomeAdapter=new CitylistImageAdapter(this, getIntent().getStringExtra("extra_data_string"));
        recyView.setAdapter(HomeAdapter);
        recyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个完全显示的ItemPosition
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The check runs only when scrolling comes to rest, once per drag or fling
                    // rather than on every scrolled pixel.
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();

                    // 判断是否滚动到底部
                    if (lastVisibleItem == (totalItemCount - 1)) {
                        HomeAdapter.mScenicimageItemModel.initsButton();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @OnClick({R.id.header_left,R.id.order_titlebar_layout,R.id.button,R.id.share_share})
    public void onClick(View view) {
        // order_titlebar_layout is also routed here but has no case, so a click on it does
        // nothing.
        switch (view.getId()) {
            case R.id.header_left://返回

                finish();

                break;
            case R.id.button:
                // A false result ends the click before any permission prompt is shown.
                if (!UserEntityUtils.getSharedPre().isLoginAndPickup(this)) {
                    return;
                }

                // RxPermissions emits a single boolean for the whole request, true only when both
                // permissions are granted.
                new RxPermissions(activity)
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {             //已经获取权限
                                // The request code must match the case in onActivityResult, or the
                                // picked photos are never handled.
                                PhotoUtils.initphotopicker(activity, false, true, false, 4, ConstantValue.MORE_PHOTO_CODE);
                            } else {                   //未获取权限
                                // The dialog's button listener is empty, so dismissing it only
                                // leaves the user on this screen.
                                AlertDialogUtils.showAlertDialog(activity, false, activity.getString(R.string.grant_fail_title), activity.getString(R.string.grant_fail_phone1), "好的", (dialog, which) -> {
                                });
                            }
                        });

                break;
            case R.id.share_share:
                startActivity(new Intent(this,MianZeActivity.class));
                break;


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and any other request code are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ConstantValue.MORE_PHOTO_CODE:
                    PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
                    String joinedPaths="";
                    // Example: paths "a.jpg" and "b.jpg" build "a.jpg,b.jpg,", and the substring
                    // below drops the final comma to give "a.jpg,b.jpg".
                    for (String path : PhotoUtils.getSelPhotosPath()) {
                        joinedPaths=joinedPaths+path+",";
                    }


                    Intent intent=new Intent(this, AddImageActivity.class);
                    intent.putExtra("extra_data_string",joinedPaths.substring(0,joinedPaths.length()-1));
                    intent.putExtra("extra_data_string2",getIntent().getStringExtra("extra_data_string2"));
                    // The new intent's "extra_data_string" now carries the photo paths, so this
                    // screen's own "extra_data_string" value moves to "extra_data_string3".
                    intent.putExtra("extra_data_string3",getIntent().getStringExtra("extra_data_string"));
                    intent.putExtra("extra_data_int",0);
                    startActivity(intent);
                    break;


            }
        }


    }
    @Override
    public int getContentViewId() {
        // This layout must contain every id that CityImageListActivity_ViewBinding looks up, or
        // binding fails.
        return R.layout.activity_scenic_image;
    }
}
