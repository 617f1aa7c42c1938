/*
 * Binds one recommendation feed entry to a list row: author header, title, text, place, topic,
 * follow state, like, collect and comment counts, and then either no media, a video cover, or a
 * strip of up to three images, chosen by the enclosure category. The two-argument setData rebuilds
 * the whole row, image strip included. The payload overload only refreshes the follow, like,
 * collect and count views before handing on to the base holder, so toggling those does not reload
 * any media. The holder registers itself as click listener for the header, follow, like, collect,
 * text, topic and place views. It also stores itself as the row view's tag, so code that holds
 * only the row view can reach the public player container and prepare view.
 */
package com.yj.yanjintour.adapter.holder;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.RecommendNewAdapter;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UIUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.adapter.BaseHolder;
import com.yj.yanjintour.video.PrepareView;
import com.yj.yanjintour.widget.WarpLinearLayout;

import java.util.List;

public class RecommendNewHolder extends BaseHolder<RecommendBean> {

    private RecommendNewAdapter adapter;

    //播放器容器
    public FrameLayout mPlayerContainer;
    //条目位置
    public int mPosition;
    //准备和加载界面
    public PrepareView mPrepareView;
    public static final String TAG = "RecommendNewHolder";
    @BindView(R.id.userLayout)
    LinearLayout userLayout;

    @BindView(R.id.imageLayout)
    WarpLinearLayout imageLayout;

    //视频布局
    @BindView(R.id.videoLayout)
    RelativeLayout videoLayout;

    //头图
    @BindView(R.id.headImageView)
    ImageView headImageView;

    //昵称
    @BindView(R.id.nickNameTextView)
    TextView nickNameTextView;

    //标题
    @BindView(R.id.titleTextView)
    TextView titleTextView;

    //文字简介
    @BindView(R.id.contentTextView)
    TextView contentTextView;

    //地址布局
    @BindView(R.id.weizhilin)
    LinearLayout weizhilin;

    //地址
    @BindView(R.id.placeTextView)
    TextView placeTextView;

    //话题
    @BindView(R.id.huati1)
    TextView huati1;

    //时间
    @BindView(R.id.upLoadTimeTextView)
    TextView upLoadTimeTextView;

    //关注
    @BindView(R.id.followTextView)
    TextView followTextView;

    //点赞数量
    @BindView(R.id.likeNumberTextView)
    TextView likeNumberTextView;

    //收藏数量
    @BindView(R.id.shoucangNumberTextView)
    TextView shoucangNumberTextView;

    //评论数量
    @BindView(R.id.commentNumberTextView)
    TextView commentNumberTextView;

    //点赞
    @BindView(R.id.likeImageView)
    ImageView likeImageView;

    //收藏
    @BindView(R.id.shoucangImageView)
    ImageView shoucangImageViewl;

    //点赞
    @BindView(R.id.likeLinearLayout)
    LinearLayout likeLinearLayout;

    //收藏
    @BindView(R.id.shoucangLinearLayout)
    LinearLayout shoucangLinearLayout;

    @BindView(R.id.item_recommend)
    LinearLayout item_recommend;


    String stru = "";

    private boolean isLoad = false;//是否加载中


    public RecommendNewHolder(View itemView) {
        super(itemView);
        userLayout.setOnClickListener(this);
        likeLinearLayout.setOnClickListener(this);
        shoucangLinearLayout.setOnClickListener(this);//收藏
        followTextView.setOnClickListener(this);
        contentTextView.setOnClickListener(this);
        titleTextView.setOnClickListener(this);
        huati1.setOnClickListener(this);
        placeTextView.setOnClickListener(this);
        headImageView.setOnClickListener(this);
        nickNameTextView.setOnClickListener(this);

        //播放器布局
        mPlayerContainer = itemView.findViewById(R.id.player_container);
        //准备和加载过度界面
        mPrepareView = itemView.findViewById(R.id.prepare_view);
        // Anyone holding only the row view can get this holder back with getTag() and cast it,
        // which is how the public player fields can be reached from outside.
        itemView.setTag(this);
    }

    @Override
    public void setData(RecommendBean data, int position) {
        // Kept in a public field so code outside the holder can tell which list position this row
        // is currently showing.
        mPosition = position;
        Tools.roundnessImgUrl(itemView.getContext(),data.getHeadImg(), headImageView);
        // Rows are recycled, so the image strip is emptied first; without this, image views from
        // the previously bound item would stay and new ones would be appended after them.
        imageLayout.removeAllViews();
        nickNameTextView.setText(data.getNickName());
        titleTextView.setText(data.getTitle());
        contentTextView.setText(data.getContent());
        // An empty or null place hides the whole place row instead of leaving a blank line.
        if (!TextUtils.isEmpty(data.getPosition())){
            weizhilin.setVisibility(View.VISIBLE);
            placeTextView.setText(data.getPosition());
        }else {
            weizhilin.setVisibility(View.GONE);
        }
        upLoadTimeTextView.setText(data.getUploadTime());

        // The topic is shown with a "#" prefix, and its text is cleared when hidden so a recycled
        // row never keeps the previous item's topic.
        if (!TextUtils.isEmpty(data.getName())){
            huati1.setVisibility(View.VISIBLE);
            huati1.setText("#"+data.getName());
        }else {
            huati1.setText("");
            huati1.setVisibility(View.GONE);
        }

        // Only the exact string "0" means not following; null or any other value shows the
        // followed, selected state.
        if (TextUtils.equals(data.getIsAttention(),"0")) {//判断是否关注
            followTextView.setText("+ 关注");
            followTextView.setSelected(false);
        } else {
            followTextView.setText("已关注");
            followTextView.setSelected(true);
        }
        // A non-empty type hides both the author header and the follow button; otherwise the
        // header shows and the follow button hides only when the author id equals the logged-in
        // user id read from shared preferences.
        if (!TextUtils.isEmpty(data.getType())){
            followTextView.setVisibility(View.GONE);
            userLayout.setVisibility(View.GONE);
        }else {
            userLayout.setVisibility(View.VISIBLE);
            followTextView.setVisibility(data.getUserId().equals(UserEntityUtils.getSharedPre().getUserId(followTextView.getContext()))?
                    View.GONE : View.VISIBLE);
        }

        likeNumberTextView.setText(String.valueOf(data.getLikes()));//赞数量
        shoucangNumberTextView.setText(String.valueOf(data.getCollectionNumber()));//收藏数量
        commentNumberTextView.setText(String.valueOf(data.getCommentNumber()));//评论数量

        //点赞
        likeImageView.setSelected(data.getState() == 1);
        //收藏
        shoucangImageViewl.setSelected(data.getCollectiontatus() == 0);

        // Category 1 shows no media, 3 shows a video cover, and any other value falls through to
        // the image branch.
        if (data.getEnclosureCategory()==1){ //纯文字
            mPlayerContainer.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            imageLayout.setVisibility(View.GONE);
        }else {
            if (data.getEnclosureCategory()==3) { //视频

                mPlayerContainer.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.GONE);

                // The address field wins over url when it is non-empty, and the chosen source is
                // used to load the cover into the thumb view inside the prepare view.
                String url = "";
                if (!TextUtils.isEmpty(data.getAddress())){
                    url = data.getAddress();
                }else {
                    url = data.getUrl();
                }
                ImageView imageView = mPrepareView.findViewById(R.id.thumb);
                Tools.loadCover(imageView,url,itemView.getContext());
            }
            else {

                mPlayerContainer.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.VISIBLE);
                String[] totalImageArray = null;
                // Both fields hold comma-separated image addresses, for example "a.jpg,b.jpg"
                // splits into two entries; the address field is preferred when non-empty.
                if (!TextUtils.isEmpty(data.getAddress())){
                    totalImageArray = data.getAddress().split(",");
                }else {
                    totalImageArray = data.getUrl().split(",");
                }
                if (totalImageArray == null)return;

                // A single image spans the screen width less 24dp at a fixed 259dp height and is
                // center-cropped to fill that box.
                if (totalImageArray.length==1){

                    ImageView img = new ImageView(itemView.getContext());
                    ViewGroup.LayoutParams para = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    para.width = (UIUtils.getScreenWidth() - UIUtils.dip2px(24));
                    para.height = UIUtils.dip2px(259);
                    img.setLayoutParams(para);
                    //一张图片的适配
                    Glide.with(itemView.getContext()).load(totalImageArray[0]).into(img);
                    img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageLayout.addView(img);
                }else {
                    for (int i = 0; i < totalImageArray.length; i++) {
                        // From index 3 on, setData returns, so at most three tiles are added; five
                        // addresses still give three tiles. Returning is harmless here only
                        // because nothing follows the loop.
                        if (i>2){
                            return;
                        }
                        ImageView img = new ImageView(itemView.getContext());
                        ViewGroup.LayoutParams para = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Each tile is a square one third of the screen width less 48dp; e.g. with
                        // a 1080px screen and dip2px(48) returning 144, each side is (1080 - 144)
                        // / 3 = 312px.
                        para.width = (UIUtils.getScreenWidth() - UIUtils.dip2px(48)) / 3;
                        para.height = (UIUtils.getScreenWidth() - UIUtils.dip2px(48)) / 3;
                        img.setLayoutParams(para);
                        //加载图片
                        Glide.with(itemView.getContext()).load(totalImageArray[i]).into(img);
                        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageLayout.addView(img);
                    }
                }
            }
        }


    }

    /**
     * Partial refresh for payload updates: it touches only follow, like, collect and count views
     * and leaves text, images and video alone. Follow visibility folds the full bind's two hide
     * rules into one expression, but the header visibility is not changed here.
     */
    @Override
    public void setData(RecommendBean data, int position, List<Object> payloads) {
        if (TextUtils.equals(data.getIsAttention(),"0")) {//判断是否关注
            followTextView.setText("+ 关注");
            followTextView.setSelected(false);
        } else {
            followTextView.setText("已关注");
            followTextView.setSelected(true);
        }

        followTextView.setVisibility(!TextUtils.isEmpty(data.getType()) || data.getUserId().equals(UserEntityUtils.getSharedPre().getUserId(followTextView.getContext()))?
                View.GONE : View.VISIBLE);
        likeNumberTextView.setText(String.valueOf(data.getLikes()));//赞数量
        shoucangNumberTextView.setText(String.valueOf(data.getCollectionNumber()));//收藏数量
        commentNumberTextView.setText(String.valueOf(data.getCommentNumber()));//评论数量

        likeImageView.setSelected(data.getState() == 1);
        // Collect icon is selected when the status is 0, the same rule the full bind uses.
        shoucangImageViewl.setSelected(data.getCollectiontatus()==0);
        super.setData(data, position, payloads);
    }

    public void setAdapter(RecommendNewAdapter adapter) {
        this.adapter = adapter;
    }


    /**
     * Opens the given source with MediaMetadataRetriever and returns a representative frame from
     * getFrameAtTime(). The retriever is released on both the success and the exception path, and
     * any exception yields null.
     */
    public Bitmap getBitmapFormUrl(String url) {
        MediaMetadataRetriever media = null;
        try {   //根据url获取缩略图
            //创建MediaMetadataRetriever对象
            media = new MediaMetadataRetriever();
            //根据文件路径获取缩略图
            media.setDataSource(url);
            //获取一帧图片
            Bitmap     bitmap = media.getFrameAtTime();

            //释放资源
            media.release();
            return bitmap;
        } catch (Exception e) {
            if (media != null) {
                try {
                    media.release();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }
}
