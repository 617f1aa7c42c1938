/*
 * An Epoxy model for one scenic spot's picture section: official pictures are laid out two per
 * row, and shared pictures fill a two-column staggered grid that loads 10 at a time. On the first
 * bind it binds its views and requests page pageNumber. Each shared picture of a page is loaded
 * with Glide to measure its aspect ratio, and only after every load of that page has finished does
 * addDatas append the page to sLists. The first append builds both sections in initData, and later
 * appends only refresh the grid. The owning ScenicImageAdapter gets initButtonItem for a short
 * page and initButtonItem2 for a full one. initsButton moves to the next page, and a failed
 * request rolls the page back.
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
import com.yj.yanjintour.adapter.ScenicImageAdapter;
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

public class ScenicimageItemModel extends EpoxyModel<RelativeLayout> {

    @BindView(R.id.recyView)
    RecyclerView recyclerview;                   //分享图片
    @BindView(R.id.text1)
    TextView mText1;                     //官方图片数量
    @BindView(R.id.text2)
    TextView mText2;                     //分享图片数量
    @BindView(R.id.linear1)
    LinearLayout mLinear1;               //官方图片布局
    @BindView(R.id.relativeLayout2)
    RelativeLayout mRelativeLayout2;     //分享图片主布局
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;       //官方图片大布局

    /**
     * Holds the shared pictures of every page loaded so far, in order. MyAdapter reads this list
     * directly, so each append must be followed by a notify.
     */
    private List<ImagesBean.SharePicBean> sLists = new ArrayList<>();
    /**
     * Holds only the latest page response and is replaced on each successful request, so initData
     * and initsButton always look at the last page.
     */
    private ImagesBean mImagesBean;
    /**
     * Stays null until initData builds the grid. addDatas uses this to choose between the first
     * setup and a refresh.
     */
    private MyAdapter myAdapter;
    private RelativeLayout view;
    /**
     * Set on the first bind so that view binding and the first request happen once, even when
     * Epoxy binds this model again.
     */
    private Boolean aBoolean = false;
    /**
     * Zero-based index of the page to request. initsButton raises it and onError lowers it.
     */
    private int pageNumber = 0;
    private Activity activity;
    private String scenicId;
    private ScenicImageAdapter mCitylistImageAdapter;

    public ScenicimageItemModel(Activity activity, String scenicId, ScenicImageAdapter mCommonAdapter) {
        this.activity = activity;
        this.scenicId = scenicId;
        // This is the adapter that owns the load-more button state, which initData and initsButton
        // update.
        this.mCitylistImageAdapter = mCommonAdapter;


    }

    @Override
    public void bind(RelativeLayout view) {
        super.bind(view);
        // Stored for initView and addItem, which take their Context from this view.
        this.view = view;

        if (!aBoolean) {
            ButterKnife.bind(this, view);
            aBoolean = true;
            initView();
        }
    }

    private void initView() {

        // Requests pageNumber with a page size of 10 on the io scheduler and delivers the result
        // on the main thread. It runs after ButterKnife.bind because the callbacks touch bound
        // views.
        RetrofitHelper.getAllScenicPicS(scenicId, pageNumber, 10).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<ImagesBean>>(view.getContext()) {
                    @Override
                    public void onSucceed(DataBean<ImagesBean> time) {
                        //请求成功
                        mImagesBean = time.getData();

                        //获取图片的比例规则
                        if (mImagesBean.getSharePic().size() == 0) {
                            // An empty page gets no Glide callback. The first page goes straight to
                            // addDatas; an empty later page means there is no further page.
                            if (pageNumber == 0) {
                                addDatas();
                            } else {
                                mCitylistImageAdapter.initButtonItem();
                            }
                            return;
                        }

                        // The counters are shared by every Glide callback of this page, and done
                        // is a one-element array so the anonymous targets can increment it. For
                        // example, a page of 10 with 7 loads and 3 failures reaches 10 on the last
                        // callback, so addDatas runs exactly once.
                        final int total = mImagesBean.getSharePic().size();
                        final int[] done = {0};
                        for (int i = 0; i < mImagesBean.getSharePic().size(); i++) {
                            // The index is captured per iteration so that each callback writes the
                            // scale to its own picture.
                            int finalI = i;
                            Glide.with(mContext)
                                    .load(time.getData().getSharePic().get(i).getImgUrl())
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                            //  resource 将图片转换成Drawable对象
                                            //  获取图片的宽和高
                                            float Scale = (float) resource.getIntrinsicWidth() / (float) resource.getIntrinsicHeight();
                                            //需要为之赋值
                                            mImagesBean.getSharePic().get(finalI).setScale(Scale);
                                            // The page is added to the list once every picture
                                            // has loaded or failed.
                                            if (++done[0] == total) {
                                                addDatas();
                                            }
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // Failures count toward the total so that one bad
                                            // image cannot stop the page from being added.
                                            if (++done[0] == total) {
                                                addDatas();
                                            }
                                        }
                                    });

                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        //请求失败
                        if (pageNumber > 0) {
                            pageNumber--;
                        }
                    }
                });
    }

    /**
     * Appends the latest page. While there is no adapter the first call goes through initData,
     * which builds both sections; later calls only refresh the grid.
     */
    public void addDatas() {
        if (myAdapter == null) {
            sLists.addAll(mImagesBean.getSharePic());
            initData();
        } else {
            sLists.addAll(mImagesBean.getSharePic());
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * If the first page has no official pictures, their section is hidden.
     */
    private void initData() {
        // Shows the official picture count from the latest response, followed by the 张 unit.
        mText1.setText(mImagesBean.getOfficialPic().size() + "张");

        //判断第一页显示
        if (pageNumber == 0) {
            //没有官方图片时隐藏官方图片布局
            if (pageNumber == 0 && mImagesBean.getOfficialPic().size() == 0) {
                relativeLayout1.setVisibility(View.GONE);
            } else {
                try {

                    if (mImagesBean.getOfficialPic().size() != 0) {
                        // The container is cleared first so that building again does not duplicate
                        // rows.
                        mLinear1.removeAllViews();
                        for (int i = 0; i < mImagesBean.getOfficialPic().size(); i++) {

                            // Each odd index closes a pair (i-1, i). With 5 pictures this makes
                            // rows (0,1) and (2,3), and the check below adds picture 4 alone.
                            if (i % 2 != 0) {
                                //创建View布局并且显示
                                addItem(mImagesBean.getOfficialPic().get(i - 1), mImagesBean.getOfficialPic().get(i));
                            }
                        }
                        if (mImagesBean.getOfficialPic().size() % 2 != 0) {
                            //创建View布局并且显示
                            addItem(mImagesBean.getOfficialPic().get(mImagesBean.getOfficialPic().size() - 1), "");
                        }
                    }
                } catch (Exception e) {
                }
            }

        }

        /**
         * 分享图片
         */
        if (pageNumber == 0 && mImagesBean.getSharePic().size() == 0) {
            mRelativeLayout2.setVisibility(View.GONE);
        } else {
            //直接调用瀑布流布局
            StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL);
            recyclerview.addItemDecoration(new StaggeredDividerItemDecoration(activity, 5, 2));
            recyclerview.setHasFixedSize(true);
            recyclerview.setLayoutManager(gridLayoutManager);
            myAdapter = new MyAdapter();
            recyclerview.setAdapter(myAdapter);//设置适配器
        }


        // A page with fewer than the 10 requested is treated as the last page. A full page means
        // more may follow.
        if (mImagesBean.getSharePic().size() < 10) {
            mCitylistImageAdapter.initButtonItem();
        } else {
            mCitylistImageAdapter.initButtonItem2();
        }

    }

    /**
     * Handles a request for more pictures using the last page's size. An empty page does nothing,
     * and a short page reports the end. A full page advances the page: for example, 10 pictures on
     * page 0 make pageNumber 1 and request page 1.
     */
    public void initsButton() {
        if (mImagesBean.getSharePic().size() == 0) {
            return;
        }

        if (mImagesBean.getSharePic().size() < 10) {
            mCitylistImageAdapter.initButtonItem();
        } else {
            pageNumber += 1;
            initView();
            mCitylistImageAdapter.initButtonItem2();
        }
    }

    /**
     * Inflates one row with two image slots and appends it to mLinear1. An empty imageUrl2 hides
     * the second card, and only imageUrl1 is loaded.
     */
    private void addItem(final String imageUrl1, final String imageUrl2) {
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(view.getContext()).inflate(R.layout.item_city_image_imagelist, null);
        CardView mCardView1 = inflate.findViewById(R.id.city_CardView2);
        ImageView imageView1 = inflate.findViewById(R.id.city_ImageView1);
        ImageView imageView2 = inflate.findViewById(R.id.city_ImageView2);

        if (TextUtils.isEmpty(imageUrl2)) {
            mCardView1.setVisibility(View.GONE);
            Tools.showAdImage(imageView1, imageUrl1, 0);
        } else {
            Tools.showAdImage(imageView1, imageUrl1, 0);
            Tools.showAdImage(imageView2, imageUrl2, 0);
        }

        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a preview over all official pictures, starting at the tapped URL. indexOf
                // returns the first match, so a duplicate URL opens at its first occurrence.
                PhotoPreview.builder()
                        .setPhotos(mImagesBean.getOfficialPic())
                        .setCurrentItem(mImagesBean.getOfficialPic().indexOf(imageUrl1))
                        .setShowDeleteButton(false)
                        .start(activity);
            }
        });

        // This listener is attached even when the second card is hidden.
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPreview.builder()
                        .setPhotos(mImagesBean.getOfficialPic())
                        .setCurrentItem(mImagesBean.getOfficialPic().indexOf(imageUrl2))
                        .setShowDeleteButton(false)
                        .start(activity, false);
            }
        });

        mLinear1.addView(inflate);

    }


    @Override
    protected int getDefaultLayout() {
        return R.layout.item_scenic_image;
    }

    /**
     * Grid adapter over sLists, with one rounded image and the uploader's nickname per cell.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_scenic_imagelist, null, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            ViewGroup.LayoutParams layoutParams = holder.ivIcon.getLayoutParams();
            // Each cell is half the screen width minus 8dp, and its height comes from the stored
            // ratio. For example, a width of 500px with scale 1.25 gives a height of 400px.
            layoutParams.width = DisplayUtils.getScreenWidth(activity) / 2 - DisplayUtils.dp2px(activity, 8);
            if (sLists.get(position).getScale() != 0) {
                layoutParams.height = (int) (layoutParams.width / sLists.get(position).getScale());
            } else {
                // A picture with no measured ratio gets zero height, which also avoids dividing by
                // zero.
                layoutParams.height = 0;
            }

            Tools.showImageCorners(activity, holder.ivIcon, sLists.get(position).getImgUrl(), 15);
            holder.name.setText("@" + sLists.get(position).getNickName());


            // The URL list is rebuilt on every bind so the preview covers every picture loaded so
            // far. The position indexes the same list.
            final ArrayList<String> mArrayList = new ArrayList<>();
            for (int i = 0; i < sLists.size(); i++) {
                mArrayList.add(sLists.get(i).getImgUrl());
            }


            holder.ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhotoPreview.builder()
                            .setPhotos(mArrayList)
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
