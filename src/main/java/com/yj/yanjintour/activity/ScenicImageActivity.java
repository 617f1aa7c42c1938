/*
 * Screen for a scenic area's photos. It titles itself from an intent extra, lists photos through
 * ScenicImageAdapter, and lets a user who passes the login check pick photos to hand to
 * AddImageActivity. The upload path runs from the button click, through a camera and storage
 * permission request, to the photo picker. It comes back via onActivityResult, where the chosen
 * paths are joined and forwarded together with this screen's own extras. Scrolling until the last
 * item is fully visible makes the adapter's item model refresh its button.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.ScenicImageAdapter;
import com.yj.yanjintour.bean.ConstantValue;
import com.yj.yanjintour.utils.AlertDialogUtils;
import com.yj.yanjintour.utils.PhotoUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;

public class ScenicImageActivity extends BaseActivity {


    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView recyView;
    ScenicImageAdapter HomeAdapter;

    @BindView(R.id.share_share)
    TextView share_share;

    @Override
    protected void initViews(Bundle bundle) {
        //景区名字
        mContentText.setText(getIntent().getStringExtra("extra_data_string") + "景区");

        recyView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));


        // extra_data_string2 goes to the adapter here and is forwarded again as extra_data_string3
        // to AddImageActivity, so both receivers see the same value.
        HomeAdapter = new ScenicImageAdapter(this,getIntent().getStringExtra("extra_data_string2"));
        recyView.setAdapter(HomeAdapter);


        recyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires only when scrolling stops with the final item fully visible. For example,
                // with 10 items position 9 must be shown completely, and a partly shown last item
                // does not count. The cast relies on the layout manager set above being a
                // LinearLayoutManager.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        layoutManager.findLastCompletelyVisibleItemPosition()
                                == layoutManager.getItemCount() - 1) {//如果滑动到数据最后一条可见的时候，
                    HomeAdapter.mScenicimageItemModel.initsButton();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_scenic_image;
    }


    @OnClick({R.id.header_left, R.id.share_share, R.id.button,R.id.order_titlebar_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left://返回
                finish();
                break;
            case R.id.share_share:
                startActivity(new Intent(this, MianZeActivity.class));
                break;
            // Taps on the title bar are consumed with no action.
            case R.id.order_titlebar_layout:
                break;
            case R.id.button:
                // Stops here when isLoginAndPickup returns false; the permission request starts
                // only for users that pass that check.
                if (!UserEntityUtils.getSharedPre().isLoginAndPickup(this)) {
                    return;
                }

                // Both camera and storage access are needed; RxPermissions emits a single true
                // only when every requested permission is granted.
                new RxPermissions(activity).request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // The request code must match the case in onActivityResult.
                                PhotoUtils.initphotopicker(activity,false,true,false,4,ConstantValue.MORE_PHOTO_CODE);
                            } else {
                                // On refusal a dialog reports the failure, and its button handler
                                // does nothing further.
                                AlertDialogUtils.showAlertDialog(activity, false,
                                        activity.getString(R.string.grant_fail_title),
                                        activity.getString(R.string.grant_fail_phone1), "好的", (dialog, id1) -> {
                                        });
                            }
                        });

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed picks return early, so AddImageActivity opens only after a successful
        // selection.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ConstantValue.MORE_PHOTO_CODE:
                // The result is passed to PhotoUtils before getSelPhotosPath is read, and that
                // call supplies the chosen paths.
                PhotoUtils.onActivityResult(this, requestCode, resultCode, data);
                StringBuilder builder = new StringBuilder();
                for (String image : PhotoUtils.getSelPhotosPath()) {
                    builder.append(image).append(",");
                }
                // Drops the trailing comma: paths a and b build "a,b," and become "a,b".
                String images = builder.toString().substring(0, builder.length() - 1);
                // Forwards the joined paths plus this screen's three incoming extras, each shifted
                // one slot along (string to string2, string2 to string3, string3 to string4), and
                // sets extra_data_int to 1.
                Intent intent2 = new Intent(this, AddImageActivity.class);
                intent2.putExtra("extra_data_string", images);
                intent2.putExtra("extra_data_string2", getIntent().getStringExtra("extra_data_string"));
                intent2.putExtra("extra_data_string3", getIntent().getStringExtra("extra_data_string2"));
                intent2.putExtra("extra_data_string4", getIntent().getStringExtra("extra_data_string3"));
                intent2.putExtra("extra_data_int",1);
                startActivity(intent2);
                break;
        }

    }

}
