/*
 * A list row view for one message, filled by update from a MaseegsPingLunBean. update sets the
 * action text from the message type, shows either a picture block or a plain text block depending
 * on the url field, and loads the avatar. It also wires three taps: a thumbnail opens a photo
 * preview, the avatar opens YongHuActivity for the replying user, and the delete button asks the
 * server to delete the message. On success, the delete posts an EventAction on the default
 * EventBus. The views come from massage_tab_item_layouts, bound by ButterKnife in the constructor.
 */
package com.yj.yanjintour.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.YongHuActivity;
import com.yj.yanjintour.bean.MaseegsPingLunBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.ZQViewBehavior;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

import org.greenrobot.eventbus.EventBus;

public class IMMassageTabItemAdapter extends RelativeLayout implements ZQViewBehavior, View.OnClickListener {

    @BindView(R.id.item_delete)
    Button item_delete;
    @BindView(R.id.massage_title)
    TextView mMassageTitle;
    @BindView(R.id.massage_text)
    TextView mMassageText;
    @BindView(R.id.massage_time)
    TextView mMassageTime;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.relativeLayout1)
    RelativeLayout RelativeLayout1;
    @BindView(R.id.scenicImageView)
    ImageView scenicImageView;
    @BindView(R.id.jingqu_title)
    TextView scenicNameTextView;
    @BindView(R.id.jingqu_text)
    TextView pingluntext;
    @BindView(R.id.relativeLayout2)
    RelativeLayout RelativeLayout2;
    @BindView(R.id.jingqu_title2)
    TextView scenicNameTextView2;
    @BindView(R.id.jingqu_text2)
    TextView pingluntext2;
    @BindView(R.id.linear)
    LinearLayout linears;

    public IMMassageTabItemAdapter(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout into this view itself and binds the annotated fields. Both steps must
     * happen before update, which uses the bound views.
     */
    public IMMassageTabItemAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.massage_tab_item_layouts, this);
        ButterKnife.bind(this);
    }

    /**
     * Holds the last bean passed to update. The click listeners read this field when tapped, so
     * after a rebind they act on the new bean.
     */
    MaseegsPingLunBean data;


    @Override
    public void update(Object modes) {

        // The cast fails for anything but a MaseegsPingLunBean. Types other than 1 and 2 leave the
        // action text as it was.
        data = ((MaseegsPingLunBean) modes);
        switch (data.getType()) {
            case 1:
                mMassageText.setText("评论了你");
                break;
            case 2:
                mMassageText.setText("赞了你的评论");
                break;
        }
        // The second block is always shown and the first hidden. An empty url swaps to the first
        // block below.
        RelativeLayout2.setVisibility(VISIBLE);
        RelativeLayout1.setVisibility(GONE);
        scenicNameTextView2.setText(data.getTitle());
        pingluntext2.setText(data.getContent());
        if (!TextUtils.isEmpty(data.getUrl())) {
            try {
                // The url field is a comma-separated list: "a.jpg,b.jpg" yields two entries, so
                // the first two child frames of linears are shown.
                String[] pictures = data.getUrl().split(",");
                // Every child is hidden first, so children beyond the picture count stay hidden
                // even if an earlier update showed them.
                for (int i = 0; i < linears.getChildCount(); i++) {
                    linears.getChildAt(i).setVisibility(GONE);
                }
                for (int i = 0; i < pictures.length; i++) {
                    linears.getChildAt(i).setVisibility(VISIBLE);
                    // Each child of linears is expected to be a FrameLayout whose first child is
                    // the ImageView; any other shape throws and lands in the empty catch.
                    ImageView imageView = (ImageView) ((FrameLayout) linears.getChildAt(i)).getChildAt(0);
                    Tools.showImageCorners(getContext(), imageView, pictures[i], 10);
                    // Copies the loop index for the listener, which opens the preview at this
                    // picture; tapping the second thumbnail starts at item 1.
                    final int finalI = i;
                    imageView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final ArrayList<String> list = new ArrayList<String>();
                            for (int i = 0; i < pictures.length; i++) {
                                list.add(pictures[i]);
                            }
                            if (pictures.length == 0 || getContext() == null) {
                                return;
                            }
                            PhotoPreview.builder()
                                    .setPhotos(list)
                                    .setCurrentItem(finalI)
                                    .setShowDeleteButton(false)
                                    .start((Activity) getContext());
                        }
                    });

                }

            } catch (Exception e) {

            }
        } else {
            // With no pictures the second block is hidden and the first block shows title and content.
            RelativeLayout2.setVisibility(GONE);
            RelativeLayout1.setVisibility(VISIBLE);
            scenicNameTextView.setText(data.getTitle());
            pingluntext.setText(data.getContent());
        }


        Tools.roundnessImgUrl(getContext(), data.getHeadImg(), image);
        mMassageTitle.setText(data.getNickName());
        setOnClickListener(this);
        // Opens the profile of the replying user named in the current bean.
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                YongHuActivity.stActivity(getContext(), data.getReplyUserinfoId());
            }
        });

        item_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes by the bean's id and type. Only success posts EventType.SHAXINXIOA;
                // errors and completion are ignored, and the row itself is not removed here.
                RetrofitHelper.delCommentMes(data.getId(), data.getType()).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                            @Override
                            public void onSucceed(DataBean<Object> bean) {
                                EventBus.getDefault().post(new EventAction(EventType.SHAXINXIOA));
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });

            }
        });
    }

    /**
     * Taps on the row outside its buttons and images do nothing; update registers this empty
     * handler.
     */
    @Override
    public void onClick(View v) {
    }
}
