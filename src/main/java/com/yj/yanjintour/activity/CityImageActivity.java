/*
 * Shows a gallery for one area: a grid of the area's own pictures, and a paged list of scenic
 * spots with up to three thumbnails each. initDatas requests page Number, of size 10, for the area
 * id from the intent, and initData renders the result on the main thread. The area grid is built
 * only from page 0, while scenic rows are appended for every page. A full page of 10 installs a
 * scroll listener that, at the exact bottom, bumps Number and calls initDatas again; a shorter
 * page switches the footer to a "no more" state. Number and isScrollToEnd are the paging state
 * shared by the success, error and scroll paths.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.CityImageBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

public class CityImageActivity extends BaseActivity {
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.linear1)
    LinearLayout mLinear1;
    @BindView(R.id.relativeLayout2)
    RelativeLayout mRelativeLayout2;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.linear2)
    LinearLayout mLinear2;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.content_text)
    TextView mContentText;
    /**
     * Created once, then moved to the end of mLinear2 after each page so it always sits below the
     * newest scenic rows.
     */
    RelativeLayout foot;
    private  String name;
    /**
     * Holds the comma-separated area picture URLs from page 0; addItem reads all of them to build
     * the preview list, so this must be set before addItem runs.
     */
    private   String[] split;
    private int Number = 0;//页数
    /**
     * Blocks repeat requests while a page is loading. It is cleared when a full page of 10
     * arrives or a later page fails.
     */
    private boolean isScrollToEnd = false;  //记录ScrollView是否已经滑动到底部，默认是没有
    @Override
    public int getContentViewId() {
        return R.layout.activity_city_image;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initDatas();
    }
private void initDatas(){
    // The area id is read from the intent for every page, and the page size of 10 matches the
    // full-page check in initData.
    RetrofitHelper.getAreaPic(getIntent().getStringExtra("extra_data_string"),Number,10)
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new RxSubscriber<DataBean<CityImageBean>>(this) {
                @Override
                public void onSucceed(DataBean<CityImageBean> t) {
                    // name stays null until the first response succeeds, and the text1 click
                    // passes it on as it is.
                    name = t.getData().getArea().getAreaName();
                    initData(t.getData());
                    mContentText.setText(t.getData().getArea().getAreaName() + "图集");
                }
                @Override
                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    // Rolls back the page that a scroll requested, so the next time the bottom is
                    // reached the same page is requested again; a failure of page 0 changes
                    // nothing.
                    if (Number > 0){
                        Number--;
                        isScrollToEnd = false;
                    }
                }
            });
}
    private void initData(CityImageBean t){
        mText1.setText(t.getArea().getAPicNum()+"张");
        // The area grid and the hiding of empty sections apply only to the first page; later pages
        // only append scenic rows.
        if (Number == 0){
            if (Number == 0 && TextUtils.isEmpty(t.getArea().getAreaPic())){
                relativeLayout1.setVisibility(View.GONE);
            } else try{
                split = t.getArea().getAreaPic().split(",");//all picture
                if (split.length !=0 ){
                    mLinear1.removeAllViews();
                    // Pictures are paired on each odd index. With five URLs a to e, i=1 adds (a,b)
                    // and i=3 adds (c,d), and the odd length then adds (e, "") as a single-picture
                    // row.
                    for (int i=0;i<split.length;i++){
                        if (i%2 != 0){
                            addItem(split[i-1],split[i]);
                        }
                    }
                    if (split.length%2 !=0){
                        addItem(split[split.length-1],"");
                    }
                }
            }catch (Exception e){
            }

        }
        if (Number == 0 && t.getScenic().size() == 0){
            mRelativeLayout2.setVisibility(View.GONE);
        }else {
            for (int i=0;i<t.getScenic().size();i++){
                addScenicItem(t.getScenic().get(i));
            }
            // Exactly 10 rows is taken to mean more may follow. Fewer leaves isScrollToEnd as it
            // is, so after a short page that a scroll requested it stays true and no further loads
            // start.
            if (t.getScenic().size() == 10){
                isScrollToEnd = false;
                if (foot == null){
                    foot = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_view_foot, null);
                }else {
                    mLinear2.removeView(foot);
                }
                mLinear2.addView(foot);
                // The listener needs API 23, so on older devices only the first page loads.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        public   void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
                        {
                            View contentView = scroll.getChildAt(0);
                            // Matches only the exact bottom, e.g. content 3000 px tall, a viewport
                            // of 1200 px and scrollY 1800.
                            if (contentView != null && contentView.getMeasuredHeight() == (scroll.getScrollY() + scroll.getHeight()))
                            {
                                //这里需要加入一个标记位来保证不会出现多次加载。
                                if (!isScrollToEnd)
                                {
                                    isScrollToEnd = true;
                                    Number++;
                                    Log.d("CustomScrollView", "toEnd,scrollY:" + scroll.getScrollY());
                                    initDatas();
                                }
                            }
                        }
                    });
                }

            }else {
                if (foot == null){
                    foot = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_view_foot, null);
                }else {
                    mLinear2.removeView(foot);
                }
                // Switches the footer from its loading content to the end-of-list text.
                foot.findViewById(R.id.linear).setVisibility(View.GONE);
                foot.findViewById(R.id.textNo).setVisibility(View.VISIBLE);
                mLinear2.addView(foot);
            }
        }
    }
    private void addItem(String z,String y){
        LinearLayout linear = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_city_image_imagelist, null);
        CardView city_CardView2 = linear.findViewById(R.id.city_CardView2);
        ImageView city_ImageView1 = linear.findViewById(R.id.city_ImageView1);
        ImageView city_ImageView2 = linear.findViewById(R.id.city_ImageView2);
        // An empty second URL hides the second card and leaves a single picture in the row.
        if (TextUtils.isEmpty(y)){
            city_CardView2.setVisibility(View.GONE);
            Tools.showAdImage(city_ImageView1,z,0);
        }else {
            Tools.showAdImage(city_ImageView1,z,0);
            Tools.showAdImage(city_ImageView2,y,0);
        }
        /// 点击跳转
        ArrayList<String> photos = new ArrayList<>();
        // Every row gets the full picture list, so the preview can page through all area pictures;
        // indexOf picks the first position of a URL, so a repeated URL opens at its first
        // occurrence.
        for (int i=0;i<split.length;i++){
            photos.add(split[i]);
        }
        city_ImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPreview.builder()
                        .setPhotos(photos)
                        .setCurrentItem(photos.indexOf(z))
                        .setShowDeleteButton(false)// 是否显示删除按钮，默认是
                        .start(CityImageActivity.this);
            }
        });
        city_ImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPreview.builder()
                        .setPhotos(photos)
                        .setCurrentItem(photos.indexOf(y))
                        .setShowDeleteButton(false)// 是否显示删除按钮，默认是
                        .start(CityImageActivity.this);
            }
        });
        mLinear1.addView(linear);
    }
    private void addScenicItem(CityImageBean.ScenicBean scenicBean){
        // This local split shadows the field and holds only this scenic spot's picture URLs.
        String[] split = scenicBean.getScenicPic().split(",");
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_city_image_jingqulist, null);
        TextView name = relativeLayout.findViewById(R.id.name);
        TextView textzang = relativeLayout.findViewById(R.id.textzang);
        textzang.setText(scenicBean.getPicNum()+"张");
        name.setText(scenicBean.getSName());
        LinearLayout linear = relativeLayout.findViewById(R.id.linear);
        // All thumbnail slots are hidden first, then the first min(3, count) are shown; two URLs
        // show slots 0 and 1 and leave slot 2 hidden. Each slot must be a FrameLayout whose first
        // child is the ImageView.
        for (int i=0;i<linear.getChildCount();i++){
            linear.getChildAt(i).setVisibility(View.GONE);
        }
        for (int i=0;i<split.length;i++){
            if (i<3){
                linear.getChildAt(i).setVisibility(View.VISIBLE);
                FrameLayout linearab = (FrameLayout) linear.getChildAt(i);
                Tools.showAdImage((ImageView) linearab.getChildAt(0),split[i],0);
            }
        }
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the spot name, the spot id and this area's id as extras.
                Intent intent = new Intent(activity, ScenicImageActivity.class);
                intent.putExtra("extra_data_string",scenicBean.getSName());
                intent.putExtra("extra_data_string2",scenicBean.getScenicId());
                intent.putExtra("extra_data_string3",getIntent().getStringExtra("extra_data_string"));
                activity.startActivity(intent);
            }
        });
        mLinear2.addView(relativeLayout);
    }
    @OnClick({R.id.share_share, R.id.order_titlebar_layout, R.id.text1, R.id.linear1, R.id.relativeLayout2, R.id.linear2, R.id.header_left})
    public void onClick(View view) {
        // Only the back button and the picture count react; the other bound ids reach this method
        // and do nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.text1:
                Intent intent = new Intent(activity, CityImageListActivity.class);
                intent.putExtra("extra_data_string",getIntent().getStringExtra("extra_data_string"));
                intent.putExtra("extra_data_string2",name);
                activity.startActivity(intent);
                break;
        }
    }
}
