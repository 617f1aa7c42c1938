/*
 * Start-up screen. It requests location, phone-state and storage permissions, and whether they are
 * granted or refused (after a dialog), it initializes LocationUtil. On a first launch, as recorded
 * through UserEntityUtils, it shows a pager of four images with page dots; otherwise it opens
 * MainActivity and finishes. Tapping either skip text posts message 2 to the handler, which swaps
 * in a second set of guide images. Clicking through to that set's last image, or landing on page 3
 * of it, posts message 0, which opens MainActivity.
 */
package com.yj.yanjintour.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.AlertDialogUtils;
import com.yj.yanjintour.utils.LocationUtil;
import com.yj.yanjintour.utils.UIUtils;
import com.yj.yanjintour.utils.UserEntityUtils;

/**
 * Loading页面
 *
 */
public class LoadingActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.RecyclerView)
    RelativeLayout realtiveView;
    @BindView(R.id.relativeLayout2)
    RelativeLayout realtiveView2;
    @BindView(R.id.text_clck)
    TextView text_clck;
    @BindView(R.id.line1pare)
    LinearLayout LinearLayout;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.text_clck2)
    TextView text_clck2;
    /**
     * Is 0 while the first image set shows and 1 after message 2 swaps in MyAdapter2.
     * onPageSelected branches on this value.
     */
    private int imageSet=0;
    /**
     * First-launch images shown by MyAdapter. The array's length also marks the last page in
     * onPageSelected.
     */
    int[] imageViews = {R.mipmap.login_pager1,
            R.mipmap.login_pager2,
            R.mipmap.login_pager3,
            R.mipmap.login_pager4

    };
    /**
     * Guide images shown by MyAdapter2 after the swap, four of them, so positions 0 to 3.
     */
    int[] imageViewse = {R.mipmap.yindao1,
            R.mipmap.yindao2,
            R.mipmap.yindao3,
            R.mipmap.yindao4

    };

    @Override
    protected void initActionToolBar() {
        super.initActionToolBar();
        UIUtils.onWindowChanged(this, true);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initPermissions();
        setSwipeEnable(false);
    }

    /**
     * 开始运行动态权限
     */
    private void initPermissions() {
        RxPermissions rxPermission = new RxPermissions(LoadingActivity.this);
        rxPermission.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // granted is true only when all five permissions are accepted. On refusal, the
                    // dialog's button still continues to initLocation, so start-up goes on either
                    // way.
                    if (granted) {
                        initLocation();
                    } else {
                        AlertDialogUtils.showAlertDialog(LoadingActivity.this, false, getString(R.string.grant_fail_title),
                                getString(R.string.grant_fail_phone1), getString(R.string.commit),
                                (dialog, which) -> initLocation());
                    }
                });
    }

    private void initLocation() {
        LocationUtil.getInstance().init(this);
        // getFirst false means the guide has not been shown yet. setFirst(true) below records
        // that, so later launches take the else branch.
        if (!UserEntityUtils.getSharedPre().getFirst(this)) {
            realtiveView2.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.VISIBLE);
            realtiveView.setVisibility(View.GONE);
            // Selects the first dot by hand because onPageSelected does not fire for the initial
            // page.
            LinearLayout.getChildAt(0).setSelected(true);
            viewpager.setAdapter(new MyAdapter());
            UserEntityUtils.getSharedPre().setFirst(LoadingActivity.this, true);
            viewpager.addOnPageChangeListener(this);
            text_clck2.setVisibility(View.VISIBLE);
        } else {
            startActivity(new Intent(LoadingActivity.this, MainActivity.class));
            finish();
        }
    }


    /**
     * Pager adapter for the first image set. Each page inflates item_home_explain_image, and
     * destroyItem removes the page's view from the container.
     */
    class MyAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // A page is identified by its own view, which instantiateItem returns as the key.
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view1 = LayoutInflater.from(activity).inflate(R.layout.item_home_explain_image, null);
            ImageView image = view1.findViewById(R.id.image);
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            container.addView(view1);
            image.setImageResource(imageViews[position]);
            return view1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }
    /**
     * Second image set, shown on a translucent background. Each image click moves the pager one
     * page forward.
     */
    class MyAdapter2 extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViewse.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view1 = LayoutInflater.from(activity).inflate(R.layout.item_home_explain_image, null);
            view1.setBackgroundColor(ContextCompat.getColor(LoadingActivity.this,R.color.basic_translucent_ail));
            ImageView image = view1.findViewById(R.id.image);
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            container.addView(view1);

            image.setImageResource(imageViewse[position]);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With four images, the last position is 3: a click there posts message 0 at
                    // once, and a click on positions 0 to 2 moves to the next page.
                    if (position==imageViewse.length-1){
                        Message msg = handler.obtainMessage();
                        msg.arg1 = 0;
                        handler.sendMessage(msg);//执行
                    }else{
                        viewpager.setCurrentItem(position+1);
                    }

                }
            });
            return view1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }



    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onPageSelected(int position) {
        // text_clck appears only on the last page of the first set, position 3 of 4.
        if (imageSet==0&&position==imageViews.length-1) {
            text_clck.setVisibility(View.VISIBLE);
        } else {
            text_clck.setVisibility(View.GONE);
        }
        // Clears every dot and then selects the one at position, so the dot row needs one child
        // per page.
        for (int i = 0; i < LinearLayout.getChildCount(); i++) {
            LinearLayout.getChildAt(i).setSelected(false);
        }
        LinearLayout.getChildAt(position).setSelected(true);

        // In the second set, landing on page 3 opens MainActivity after 2000 ms. A click on that
        // page's image posts message 0 sooner.
        if (imageSet==1&&position==3){
            Message msg = handler.obtainMessage();
            msg.arg1 = 0;
            handler.sendMessageDelayed(msg,2000);//执行
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Both skip texts post message 2 instead of swapping directly, so the swap runs through the
     * handler, and both texts are hidden.
     */
    @OnClick({R.id.text_clck,R.id.text_clck2})
    public void OnClick() {
        Message msg = handler.obtainMessage();
        msg.arg1 = 2;
        handler.sendMessage(msg);//执行
        text_clck2.setVisibility(View.GONE);
        text_clck.setVisibility(View.GONE);

    }

    /**
     * arg1 values: 0 opens MainActivity and finishes; 2 swaps in MyAdapter2 and sets imageSet to 1.
     * Any other value is lowered by 1 and resent after 500 ms. For example, 4 becomes 3, then 2,
     * and the swap happens 1000 ms later.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 0) {
                // Drops the other queued launches, so MainActivity opens once.
                removeCallbacksAndMessages(null);
                Intent intent = new Intent(LoadingActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }else if (msg.arg1 == 2) {
                // Replacing the adapter shows the second set from its first page. imageSet 1 then
                // switches onPageSelected to its second-set rules.
                viewpager.setAdapter(new MyAdapter2());
                imageSet=1;
            } else {
                msg.arg1 = msg.arg1 - 1;
                handler.sendMessageDelayed(msg, 500);
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_mian_loading;
    }

}
