/*
 * Fills a city photo page inside an Epoxy list. The page has official pictures laid out two per
 * row and a two-column staggered grid of user-shared pictures that loads one page at a time. bind
 * runs initView once; initView requests page pageNumber (size 10) of the area's pictures. Each
 * shared picture is then loaded with Glide to measure its aspect ratio, and when every load has
 * finished, addDatas appends the page to sLists and either builds the layout through initData or
 * refreshes MyAdapter. The outer CitylistImageAdapter is told which footer to show through
 * initButtonItem or initButtonItem2, and its initsButton calls step the paging forward.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.CitylistImageAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ImagesBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.DisplayUtils;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.StaggeredDividerItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class CityImageItemModel extends EpoxyModel<RelativeLayout> {
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.linear1)
    LinearLayout mLinear1;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.gaunfangimage)
    ImageView gaunfangimage;
    @BindView(R.id.text2)
    TextView mText2;
    @BindView(R.id.recyView)
    RecyclerView recyclerview;
    @BindView(R.id.relativeLayout2)
    RelativeLayout mRelativeLayout2;

    /**
     * Collects the shared pictures from every page loaded so far; MyAdapter reads positions and
     * its count straight from this list.
     */
    private List<ImagesBean.SharePicBean> sLists = new ArrayList<>();

    /**
     * Set once after the first bind; later binds only update view and do not rebind the fields or
     * reload data.
     */
    private Boolean isBound = false;
    /**
     * A zero-based page index. initsButton raises it before loading the next page, and a failed
     * request lowers it again.
     */
    private int pageNumber;

    private Activity activity;
    /**
     * Null until initData builds the grid; addDatas uses this to choose between building the
     * layout the first time and refreshing it.
     */
    private MyAdapter myAdapter;
    private RelativeLayout view;
    /**
     * Holds only the latest page's response, replaced on each successful request, while sLists
     * keeps the earlier pages.
     */
    private ImagesBean mImagesBean;
    private CitylistImageAdapter citylistImageAdapter;


    private String areaId;

    public CityImageItemModel(Activity context, String areaId, CitylistImageAdapter citylistImageAdapter) {
        activity = context;
        this.areaId = areaId;
        pageNumber = 0;
        this.citylistImageAdapter = citylistImageAdapter;
    }

    @Override public void bind(RelativeLayout view) {
        super.bind(view);
        // view is updated on every bind because addItem and the request subscriber take their
        // context from it.
        this.view = view;
        if (!isBound) {
            ButterKnife.bind(this, view);
            isBound = true;
            initView();
        }
    }

    private void initView() {
        gaunfangimage.setImageResource(R.mipmap.icon_guangfangtupian_csxc);

        // The page size of 10 matches the less-than-10 checks that decide whether another page
        // exists.
        RetrofitHelper.getAllAreaPics(areaId, pageNumber, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<ImagesBean>>(view.getContext()) {
                    @Override public void onSucceed(DataBean<ImagesBean> bean) {
                        mImagesBean = bean.getData();

                        // A first page with no shared pictures skips the image loads and builds
                        // the layout at once; an empty later page means there is no further page.
                        if (mImagesBean.getSharePic().size() == 0) {
                            if(pageNumber == 0) {
                                addDatas();
                            } else {
                                citylistImageAdapter.initButtonItem();
                            }
                            return;
                        }


                        // done is a one-element array so the anonymous Glide targets can share and
                        // increment one counter. For example, with 3 pictures, whichever callback
                        // comes third, success or failure, is the one that calls addDatas.
                        final int total = mImagesBean.getSharePic().size();
                        final int[] done = {0};
                        for (int i = 0; i < mImagesBean.getSharePic().size(); i++) {
                            // finalI fixes the index for this callback, so the measured scale is
                            // stored on the matching picture even if loads finish out of order.
                            int finalI = i;
                            Glide.with(mContext)
                                    .load(bean.getData().getSharePic().get(i).getImgUrl())
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            try {
                                                // The scale is width over height; a 600 by 400 image
                                                // gives 1.5. On an exception the scale is left
                                                // unchanged.
                                                float scale =
                                                        (float) resource.getIntrinsicWidth() / (float) resource.getIntrinsicHeight();
                                                mImagesBean.getSharePic().get(finalI).setScale(scale);
                                            } catch (Exception e) {
                                            }
                                            // addDatas runs once, when every image of the page has
                                            // finished loading or failed.
                                            if (++done[0] == total) {
                                                addDatas();
                                            }
                                        }

                                        @Override public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            if (++done[0] == total) {
                                                addDatas();
                                            }
                                        }
                                    });
                        }
                    }

                    @Override public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        // This undoes the increment initsButton made before the request, so the
                        // next attempt asks for the same page again; page 0 never goes negative.
                        if (pageNumber > 0) {
                            pageNumber--;
                        }
                    }
                });
    }

    public void addDatas() {
        if(myAdapter == null) {
            // The page's shared pictures are appended in both branches; only the first run builds
            // the grid and the official rows, and later runs just notify the adapter.
            sLists.addAll(mImagesBean.getSharePic());
            initData();
        } else {
            sLists.addAll(mImagesBean.getSharePic());
            myAdapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        // The count of official pictures is shown with the 张 suffix, for example "4张".
        mText1.setText(mImagesBean.getOfficialPic().size() + "张");

        if (pageNumber == 0) {
            // The shared grid setup and the button item below still run.
            if (mImagesBean.getOfficialPic().size() == 0) {
                relativeLayout1.setVisibility(View.GONE);
            }
            try {
                if (mImagesBean.getOfficialPic().size() != 0) {
                    mLinear1.removeAllViews();
                    // Each odd index i adds the pair (i-1, i). With 5 pictures, rows (0,1) and
                    // (2,3) are added, then the odd count adds picture 4 alone with an empty
                    // second URL.
                    for (int i = 0; i < mImagesBean.getOfficialPic().size(); i++) {
                        if (i % 2 != 0) {
                            addItem(mImagesBean.getOfficialPic().get(i - 1), mImagesBean.getOfficialPic().get(i));
                        }
                    }
                    if (mImagesBean.getOfficialPic().size() % 2 != 0) {
                        addItem(mImagesBean.getOfficialPic().get(mImagesBean.getOfficialPic().size() - 1), "");
                    }
                }
            } catch (Exception e) {
            }
        }


        // The grid is hidden only when the very first page has no shared pictures; otherwise a
        // two-column vertical staggered grid is built with a 5f divider.
        if (pageNumber == 0 && mImagesBean.getSharePic().size() == 0) {
            mRelativeLayout2.setVisibility(View.GONE);
        } else {
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerview.addItemDecoration(new StaggeredDividerItemDecoration(activity, 5f, 2));

            recyclerview.setHasFixedSize(true);
            recyclerview.setLayoutManager(gridLayoutManager);
            myAdapter = new MyAdapter();
            recyclerview.setAdapter(myAdapter);
        }

        // A page with fewer than 10 shared pictures is treated as the last one and gets
        // initButtonItem; a full page gets initButtonItem2.
        if(mImagesBean.getSharePic().size() < 10) {
            citylistImageAdapter.initButtonItem();
        } else {
            citylistImageAdapter.initButtonItem2();
        }

    }

    /**
     * Called from outside to continue paging. An empty latest page stops here, a short page shows
     * initButtonItem, and a full page moves to the next page, requests it and shows
     * initButtonItem2. pageNumber must rise before initView, because initView reads it.
     */
    public void initsButton() {
        if (mImagesBean.getSharePic().size() == 0) {
            return;
        }
        if(mImagesBean.getSharePic().size() < 10) {
            citylistImageAdapter.initButtonItem();
        } else {
            pageNumber++;
            initView();
            citylistImageAdapter.initButtonItem2();
        }
    }

    private void addItem(String url, String url2) {
        // Inflates one row of two card images and appends it to mLinear1. An empty url2 hides the
        // second card. A tap opens a preview of all official pictures at the index of the tapped
        // URL; indexOf returns the first match, so a repeated URL opens at its first position.
        LinearLayout ll = (LinearLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.item_city_image_imagelist, null);
        CardView lls = ll.findViewById(R.id.city_CardView2);
        ImageView imgView1 = ll.findViewById(R.id.city_ImageView1);
        ImageView imgView2 = ll.findViewById(R.id.city_ImageView2);
        if (TextUtils.isEmpty(url2)) {
            lls.setVisibility(View.GONE);
            Tools.showAdImage(imgView1, url, 0);
        } else {
            Tools.showAdImage(imgView1, url, 0);
            Tools.showAdImage(imgView2, url2, 0);
        }



        imgView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPreview.builder()
                        .setPhotos(mImagesBean.getOfficialPic())
                        .setCurrentItem((mImagesBean.getOfficialPic().indexOf(url)))
                        .setShowDeleteButton(false)
                        .start(activity);
            }
        });
        imgView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPreview.builder()
                        .setPhotos(mImagesBean.getOfficialPic())
                        .setCurrentItem((mImagesBean.getOfficialPic().indexOf(url2)))
                        .setShowDeleteButton(false)
                        .start(activity);
            }
        });

        mLinear1.addView(ll);
    }

    @Override protected int getDefaultLayout() {
        return R.layout.item_scenic_image;
    }

    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_scenic_imagelist, null, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            ViewGroup.LayoutParams layoutParams = holder.ivIcon.getLayoutParams();
            // The cell width is half the screen minus 8dp, and the height is the width divided by
            // the scale. For example, a width of 500 with a scale of 1.25 gives a height of 400; a
            // scale of 0, left by a failed measure, gives a height of 0.
            int screenWidth = DisplayUtils.getScreenWidth(activity) / 2 - DisplayUtils.dp2px(activity, 8.0f);
            layoutParams.width = screenWidth;
            if (sLists.get(position).getScale() != 0) {
                layoutParams.height = (int) (screenWidth / sLists.get(position).getScale());
            } else {
                layoutParams.height = 0;
            }

            Tools.showImageCorners(activity, holder.ivIcon, sLists.get(position).getImgUrl(), 15);

            holder.name.setText("@" + sLists.get(position).getNickName());

            // The URL list is rebuilt from all of sLists on each bind, so the preview covers every
            // loaded picture and opens at this cell's position.
            final ArrayList<String> imageUrls = new ArrayList<>();
            for (int i = 0, len = sLists.size(); i < len; i++) {
                imageUrls.add(sLists.get(i).getImgUrl());
            }
            holder.ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhotoPreview.builder()
                            .setPhotos(imageUrls)
                            .setCurrentItem(position)
                            .setShowDeleteButton(false)
                            .start(activity);
                }
            });

        }

        @Override
        public int getItemCount() {
            return sLists.size();
        }

        /**
         * Caches the image and the nickname label of one grid cell.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivIcon;
            TextView name;

            public ViewHolder(View itemView) {
                super(itemView);
                ivIcon = itemView.findViewById(R.id.iv_item_icon);
                name = itemView.findViewById(R.id.name);
            }
        }
    }

}
