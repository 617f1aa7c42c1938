/*
 * Binds one user post to a feed row: title, content, an optional "#topic" tag and location, the
 * like, collection and comment counts, and a media area chosen by enclosure category. Category 1
 * hides all media. Category 3 shows a video slot played through a shared GSYVideoHelper. Category
 * 2 fills a wrap layout with images taken from a comma-separated URL string. The adapter must call
 * setVideoHelper before setData binds a video post, and setAdapter before that video is clicked,
 * because both paths use those fields.
 */
package com.yj.yanjintour.adapter.holder;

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

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.MyDynamicAdapter;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.utils.UIUtils;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.widget.WarpLinearLayout;

public class MyDynamicHolder extends BaseHolder<RecommendBean> {

    @BindView(R.id.list_item_btn)
    ImageView list_item_btn;
    @BindView(R.id.list_item_container)
    FrameLayout list_item_container;
    @BindView(R.id.imageLayout)
    WarpLinearLayout imageLayout;
    @BindView(R.id.videoLayout)
    RelativeLayout videoLayout;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.contentTextView)
    TextView contentTextView;
    @BindView(R.id.placeTextView)
    TextView placeTextView;
    @BindView(R.id.likeNumberTextView)
    TextView likeNumberTextView;
    @BindView(R.id.shoucangNumberTextView)
    TextView shoucangNumberTextView;
    @BindView(R.id.deleteImageView)
    ImageView deleteImageView;
    @BindView(R.id.huati1)
    TextView huati1;
    @BindView(R.id.likeLinearLayout)
    LinearLayout likeLinearLayout;
    @BindView(R.id.commentNumberTextView)
    TextView commentNumberTextView;
    @BindView(R.id.shoucangLinearLayout)
    LinearLayout shoucangLinearLayout;
    @BindView(R.id.weizhilin)
    LinearLayout weizhilin;

    public static final String TAG = "MyDynamicHolder";
    /**
     * A single cover view per holder, made once in the constructor and handed to the video helper
     * on every video bind. The image branch declares locals with the same name that shadow it.
     */
    ImageView imageView;//存放视频封面
    /**
     * The shared player helper and its builder come from setVideoHelper and stay null until then.
     */
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Used only to refresh the whole list when a video starts.
     */
    private MyDynamicAdapter adapter;

    public MyDynamicHolder(View itemView) {
        super(itemView);
        imageView = new ImageView(itemView.getContext());
        // These calls run right after super(), so the bound view fields must already be filled
        // when the super constructor returns.
        deleteImageView.setOnClickListener(this);
        contentTextView.setOnClickListener(this);
        titleTextView.setOnClickListener(this);
        huati1.setOnClickListener(this);
        placeTextView.setOnClickListener(this);
        likeLinearLayout.setOnClickListener(this);
        shoucangLinearLayout.setOnClickListener(this);
    }

    @Override
    public void setData(final RecommendBean data, final int position) {
        //静态设置数据
        titleTextView.setText(data.getTitle());
        contentTextView.setText(data.getContent());
        // An empty or null topic name clears the text and hides the view, so a reused row shows no
        // tag left over from the previous post.
        if (!TextUtils.isEmpty(data.getName())) {
            huati1.setVisibility(View.VISIBLE);
            huati1.setText("#" + data.getName());
        } else {
            huati1.setText("");
            huati1.setVisibility(View.GONE);
        }

        // With no position the whole location row is hidden. placeTextView keeps its old text, but
        // that text cannot be seen.
        if (!TextUtils.isEmpty(data.getPosition())) {
            weizhilin.setVisibility(View.VISIBLE);
            placeTextView.setText(data.getPosition());
        } else {
            weizhilin.setVisibility(View.GONE);
        }
        // If a getter returns an int, setText(int) would read it as a string resource id.
        // String.valueOf makes it plain text.
        likeNumberTextView.setText(String.valueOf(data.getLikes()));
        shoucangNumberTextView.setText(String.valueOf(data.getCollectionNumber()));
        commentNumberTextView.setText(String.valueOf(data.getCommentNumber()));
        if (data.getEnclosureCategory() == 1) {
            //纯文本
            list_item_container.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);

        } else if (data.getEnclosureCategory() == 3) {
            //视频
            list_item_container.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.VISIBLE);
            imageLayout.setVisibility(View.GONE);
            //视频封面
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The URL is captured per bind, so the listener below plays this post's video even
            // after the holder is reused.
            final String url = data.getUrl();
            // Registers this row's position, cover, container and play button with the helper
            // under TAG. It throws NullPointerException if setVideoHelper has not run yet.
            smallVideoHelper.addVideoPlayer(position, imageView, TAG, list_item_container, list_item_btn);

            list_item_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The helper first records this row's position and tag as the one to play. The
                    // list is then refreshed, and the builder gets this row's title and URL before
                    // startPlay, so position 4 is titled "title 4". A new listener replaces the
                    // old one on each bind.
                    smallVideoHelper.setPlayPositionAndTag(position, TAG);
                    adapter.notifyDataSetChanged();
                    //单独这个视频的控制器
                    gsySmallVideoHelperBuilder
                            .setVideoTitle("title " + position)
                            .setUrl(url);
                    smallVideoHelper.startPlay();
                }
            });

        } else if (data.getEnclosureCategory() == 2) {
            //图片动态
            list_item_container.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);
            // Removes the previous bind's images before adding new ones; without this, a reused
            // row would pile them up.
            imageLayout.removeAllViews();
            // For example, "a.jpg,b.jpg" gives two URLs and the grid path. An empty string gives
            // one empty entry and the single-image path. Trailing commas are dropped, and a null
            // URL throws NullPointerException.
            String []urls = data.getUrl().split(",");
            //根据图片的个数来决定图片显示的大小
            if(urls.length == 1){
                ImageView imageView = new ImageView(itemView.getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);;
                // A single image is full width less 24dp and 259dp tall. On a 1080 px screen where
                // dip2px(24) is 72, it is 1008 px wide.
                layoutParams.width =  (UIUtils.getScreenWidth()-UIUtils.dip2px(24));
                layoutParams.height = UIUtils.dip2px(259);
                imageView.setLayoutParams(layoutParams);
                Log.d("lalala", urls[0]);
                Glide.with(itemView.getContext()).load(urls[0]).into(imageView);
                //图片缩放
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLayout.addView(imageView);
            }else {
                for(int i = 0;i < urls.length;i++){
                    ImageView imageView = new ImageView(itemView.getContext());
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Several images become squares, three to a row. On a 1080 px screen where
                    // dip2px(48) is 144, each side is (1080 - 144) / 3 = 312 px, and integer
                    // division drops any remainder.
                    layoutParams.width =  (UIUtils.getScreenWidth()-UIUtils.dip2px(48))/3;
                    layoutParams.height =  (UIUtils.getScreenWidth()-UIUtils.dip2px(48))/3;
                    imageView.setLayoutParams(layoutParams);
                    Log.d("lalala", urls[i]);
                    Glide.with(itemView.getContext()).load(urls[i]).into(imageView);
                    //图片缩放
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageLayout.addView(imageView);
                }
            }
        }
    }



    /**
     * Must be called before setData binds a category 3 post; addVideoPlayer there uses this
     * helper.
     */
    public void setVideoHelper(GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }

    /**
     * Needed before a video is clicked, since the click handler calls notifyDataSetChanged on it.
     */
    public void setAdapter(MyDynamicAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Reads a frame from a video path or URL with MediaMetadataRetriever and returns it, or null
     * on any exception. The retriever is released on both the success and the failure path.
     */
    public Bitmap getBitmapFormUrl(String url) {
        Bitmap bitmap;
        MediaMetadataRetriever retriever = null;
        try {
            //1、实例化MediaMetadataRetriever对象
            retriever = new MediaMetadataRetriever();
            //2、根据文件路径获取缩略图
            retriever.setDataSource(url);
            //3、获得第一帧图片
            bitmap = retriever.getFrameAtTime();
            //4、释放资源
            retriever.release();
            return bitmap;
        } catch (Exception e) {
            // The retriever may already exist when a later step fails, so it is released here too.
            // Errors from that release are ignored so that null is still returned.
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
    }
}
