/*
 * Shows one user post in an Epoxy list and handles its taps, likes and collections. bind attaches
 * ButterKnife fields to the recycled LinearLayout and, through initView, sets click listeners and
 * calls setData. setData renders the RecommendBean held in data and picks an attachment layout by
 * its enclosure category: 1 shows none, 2 an image grid, and 3 a video cover registered with the
 * shared GSYVideoHelper. Callers must supply the video helper through setVideoHelper and the
 * adapter through setAdapter before a video row is bound or tapped. Like and collection requests
 * change counts and flags in data on success and call setData again to redraw.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModel;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.BaseActivity;
import com.yj.yanjintour.activity.HuaTiDetailActivity;
import com.yj.yanjintour.activity.UserDetailActivity;
import com.yj.yanjintour.activity.VideoDetailActivity;
import com.yj.yanjintour.activity.YongHuActivity;
import com.yj.yanjintour.adapter.MyYongHuAdapter;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UIUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WarpLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class YongHuItemListModel extends EpoxyModel<LinearLayout> implements View.OnClickListener {
    /**
     * Passed with position to the video helper, so a player slot is keyed by both this tag and the
     * row index.
     */
    public static final String TAG = "YongHuItemListModel";

    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.huati1)
    TextView huati1;
    @BindView(R.id.contentTextView)
    TextView contentTextView;
    @BindView(R.id.placeTextView)
    TextView placeTextView;
    @BindView(R.id.likeNumberTextView)
    TextView likeNumberTextView;
    @BindView(R.id.shoucangNumberTextView)
    TextView shoucangNumberTextView;
    @BindView(R.id.commentNumberTextView)
    TextView commentNumberTextView;


    @BindView(R.id.imageLayout)
    WarpLinearLayout imageLayout;
    @BindView(R.id.videoLayout)
    RelativeLayout videoLayout;
    /**
     * Video cover; not bound from the layout but created anew in initView on each bind.
     */
    ImageView imageView;
    @BindView(R.id.list_item_container)
    FrameLayout list_item_container;
    @BindView(R.id.list_item_btn)
    ImageView list_item_btn;

    @BindView(R.id.weizhilin)
    LinearLayout weizhilin;
    @BindView(R.id.likeLinearLayout)
    LinearLayout likeLinearLayout;
    @BindView(R.id.shoucangLinearLayout)
    LinearLayout shoucangLinearLayout;


    private BaseActivity mContext;


    /**
     * The post being shown; the like and collection callbacks change its counts and flags in
     * place, so later redraws reflect them.
     */
    private RecommendBean data;


    private LinearLayout view;


    /**
     * 视频相关
     */
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    /**
     * 在列表中的位置，用于视频播放
     */
    private int position;

    /**
     * Notified when a video is started, so bound rows redraw against the new play position.
     */
    private MyYongHuAdapter adapter;
    /**
     * It stays true in this class, so initView runs on every bind.
     */
    private boolean mboolean = true;

    /**
     * The activity is used for creating views, loading images, posting to the UI thread, login
     * checks and starting screens; position is the row index used for video playback and detail
     * screens.
     */
    public YongHuItemListModel(BaseActivity mContext, RecommendBean data, int position) {
        this.mContext = mContext;
        this.data = data;
        this.position = position;
    }

    public void setAdapter(MyYongHuAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void bind(LinearLayout view) {
        super.bind(view);
        this.view = view;
        // Binding repeats on every bind because Epoxy may hand over a different recycled view each
        // time.
        ButterKnife.bind(this, view);
        if (mboolean) {
            initView();
        }
    }

    private void initView() {
        // A fresh cover per bind means a slow frame load started by an earlier bind writes into
        // its own ImageView, not into this one.
        imageView = new ImageView(mContext);
        contentTextView.setOnClickListener(this);
        titleTextView.setOnClickListener(this);
        huati1.setOnClickListener(this);
        placeTextView.setOnClickListener(this);
        likeLinearLayout.setOnClickListener(this);
        shoucangLinearLayout.setOnClickListener(this);
        setData();
    }

    /**
     * Public so the request callbacks can redraw after changing data; it assumes bind has already
     * run so the bound views exist.
     */
    public void setData() {
        titleTextView.setText(data.getTitle());
        contentTextView.setText(data.getContent());
        // A non-empty topic name shows as "#" plus the name; an empty one clears and hides the
        // topic view.
        if (!(TextUtils.isEmpty(data.getName()))) {
            huati1.setVisibility(View.VISIBLE);
            huati1.setText("#" + data.getName());
        } else {
            huati1.setText("");
            huati1.setVisibility(View.GONE);
        }
        // The whole location row is hidden, not just emptied, when the post has no position.
        if (!TextUtils.isEmpty(data.getPosition())) {
            weizhilin.setVisibility(View.VISIBLE);
            placeTextView.setText(data.getPosition());
        }else{
            weizhilin.setVisibility(View.GONE);
        }
        likeNumberTextView.setText(String.valueOf(data.getLikes()));
        shoucangNumberTextView.setText(String.valueOf(data.getCollectionNumber()));
        commentNumberTextView.setText(String.valueOf(data.getCommentNumber()));

        //按附件类型显示视频或图片

        if (data.getEnclosureCategory() == 1) {
            // Category 1 hides all three attachment containers. A category other than 1, 2 or 3
            // changes none of them, so they keep their state from the layout or an earlier bind.
            list_item_container.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
        } else if (data.getEnclosureCategory() == 3) {
            // Category 3 shows the video container and hides the image grid.
            list_item_container.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.VISIBLE);
            imageLayout.setVisibility(View.GONE);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final String url = data.getUrl();
            // The cover frame is extracted off the main thread (a remote video is read over the
            // network) and set on this bind's cover once it comes. When extraction returns null,
            // the cover stays blank.
            final ImageView cover = imageView;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap b = getBitmapFormUrl(url);
                    if (b != null) {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                cover.setImageBitmap(b);
                            }
                        });
                    }
                }
            }).start();
            // Registers this row's cover and play button under position and TAG so the helper can
            // place a player in list_item_container.
            smallVideoHelper.addVideoPlayer(position, imageView, TAG, list_item_container, list_item_btn);
            list_item_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records which row is playing, then notifies the adapter so bound rows redraw
                    // against that position. The builder then gets this post's url and a title
                    // built from the position, and playback starts.
                    smallVideoHelper.setPlayPositionAndTag(position, TAG);
                    adapter.notifyDataSetChanged();
                    gsySmallVideoHelperBuilder
                            .setVideoTitle("title " + position)
                            .setUrl(url);

                    smallVideoHelper.startPlay();
                }
            });
        } else if (data.getEnclosureCategory() == 2) {
            // Category 2 shows only the image grid.
            list_item_container.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);
            // Cleared first because a recycled layout may still hold image views from an earlier
            // bind.
            imageLayout.removeAllViews();
            // getUrl holds a comma-separated list. One URL gives a single wide image; two or more
            // give a grid of square tiles.
            String[] urls = data.getUrl().split(",");
            if (urls.length == 1) {
                ImageView imageView1 = new ImageView(mContext);
                ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The single image spans the screen width less 24dp and is 259dp tall.
                params1.width = UIUtils.getScreenWidth() - UIUtils.dip2px(24);
                params1.height = UIUtils.dip2px(259);
                imageView1.setLayoutParams(params1);
                Log.d("lalala", urls[0]);
                Glide.with(mContext).load(urls[0]).into(imageView1);
                imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLayout.addView(imageView1);
            } else {
                for (int j = 0; j < urls.length; j++) {
                    ImageView imageView1 = new ImageView(mContext);
                    ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Three tiles share the screen width less 48dp. For example, on a 1080px
                    // screen where dip2px(48) returns 144, each tile is (1080 - 144) / 3 = 312px
                    // square.
                    params1.width = (UIUtils.getScreenWidth() - UIUtils.dip2px(48)) / 3;
                    params1.height = (UIUtils.getScreenWidth() - UIUtils.dip2px(48)) / 3;
                    imageView1.setLayoutParams(params1);
                    Log.d("lalala", urls[j]);
                    Glide.with(mContext).load(urls[j]).into(imageView1);
                    imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageLayout.addView(imageView1);
                }
            }
        }
    }

    /**
     * Must be called before setData renders a video post, since the video branch and its click
     * handler use both values without a null check.
     */
    public void setVideoHelper(GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    /**
     * 获取视频的一帧图片
     */
    public Bitmap getBitmapFormUrl(String url) {
        // Any exception from setDataSource or frame extraction releases the retriever and yields
        // null instead of propagating.
        MediaMetadataRetriever mmr = null;
        try {
            mmr = new MediaMetadataRetriever();
            // setDataSource with a URL reads the media, so this call blocks; setData therefore
            // runs it on a separate thread.
            mmr.setDataSource(url);
            Bitmap b = mmr.getFrameAtTime();
            // Released on the success path too, before the bitmap is returned.
            mmr.release();
            return b;
        } catch (Exception e) {
            if (mmr != null) {
                try {
                    mmr.release();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
    }


    @Override
    protected int getDefaultLayout() {
        // The layout Epoxy inflates for this model, which bind then receives as a LinearLayout.
        return R.layout.item_my_dynamictwo;
    }

    @Override
    public void onClick(View v) {
        // Like, collection and author taps only proceed when isLoginAndPickup returns true for the
        // activity.
        if (v.getId() == R.id.likeLinearLayout) {
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                giveLike("" + data.getId(), data.getUserId(), "1", position);
            }
        } else if (v.getId() == R.id.shoucangLinearLayout) {
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                dynamicCollection("" + data.getId(), "" + data.getUserId(), position);
            }
        } else if (v.getId() == R.id.headImageView || v.getId() == R.id.nickNameTextView) {
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                YongHuActivity.stActivity(getContext(), data.getUserId());
            }
        } else if (v.getId() == R.id.huati1) {
            Intent intent = new Intent(getContext(), HuaTiDetailActivity.class);
            intent.putExtra("id", String.valueOf(data.getTopicId()));
            getContext().startActivity(intent);
        } else {
            if (data.getEnclosureCategory() == 3) {
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    Intent intent = new Intent(getContext(), VideoDetailActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("page", 0);
                    intent.putExtra("position", position);
                    intent.putExtra("bean", data);
                    getContext().startActivity(intent);
                }
            } else {
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    Intent intent = new Intent(getContext(), UserDetailActivity.class);
                    intent.putExtra("id", data.getId());
                    getContext().startActivity(intent);
                }
            }
        }
    }


    /**
     * The request runs on the io scheduler and the result is delivered on the main thread, so the
     * callbacks can touch views directly.
     */
    private void giveLike(final String id, String passiveuserid, final String type, final int position) {
        RetrofitHelper.giveLike(id, passiveuserid, type)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<Object> data) {
                        // Only type "1" changes local state. State 0 means not yet liked, so the
                        // count rises, for example "7" becomes "8" and state becomes 1. State 1
                        // lowers the count and resets state to 0.
                        if (TextUtils.equals(type, "1")) {
                            if (YongHuItemListModel.this.data.getState() == 0) {
                                YongHuItemListModel.this.data.setLikes("" + (Integer.parseInt(YongHuItemListModel.this.data.getLikes()) + 1));
                            } else {
                                YongHuItemListModel.this.data.setLikes("" + (Integer.parseInt(YongHuItemListModel.this.data.getLikes()) - 1));
                            }
                            YongHuItemListModel.this.data.setState(YongHuItemListModel.this.data.getState() == 0 ? 1 : 0);
                            setData();
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /*收藏*/
    private void dynamicCollection(String communityid, String passiveuserid, final int position) {

        // On success a collection status of 1 raises the count and any other value lowers it. The
        // status then flips between 0 and 1 and the row is redrawn. For example, status 1 with
        // count "3" becomes count "4" and status 0.
        RetrofitHelper.dynamicCollection(communityid, passiveuserid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<Object> data) {
                        if (YongHuItemListModel.this.data.getCollectiontatus() == 1) {
                            YongHuItemListModel.this.data.setCollectionNumber("" + (Integer.parseInt(YongHuItemListModel.this.data.getCollectionNumber()) + 1));
                        } else {
                            YongHuItemListModel.this.data.setCollectionNumber("" + (Integer.parseInt(YongHuItemListModel.this.data.getCollectionNumber()) - 1));

                        }
                        YongHuItemListModel.this.data.setCollectiontatus(YongHuItemListModel.this.data.getCollectiontatus() == 0 ? 1 : 0);

                        setData();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the activity given at construction, which the tap and request code use for login
     * checks, intents and subscribers.
     */
    private Context getContext() {
        return mContext;
    }

}
