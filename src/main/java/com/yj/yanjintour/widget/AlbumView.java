/*
 * Shows one audio item as a card. ButterKnife binds the inflated child views. initViewImage fills
 * them from an AudioBean and keeps that bean for getAudioBean. A tap on the cover image goes to
 * the onClickRefresh listener, if one is set. initControlImage can be called again later to switch
 * only the control icon without refilling the rest.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.aidlbase.AudioBean;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.Tools;

public class AlbumView extends RelativeLayout {
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.control_image)
    ImageView mControlImage;
    @BindView(R.id.duration_text)
    TextView mDurationText;
    @BindView(R.id.free_image)
    ImageView mFreeImage;
    @BindView(R.id.image)
    ImageView mImage;
    private AudioBean iAudioBean;
    @BindView(R.id.image_view_header_card)
    CardView mImageViewHeaderCard;
    private onClickRefresh onClickRefresh;

    public AlbumView(Context context) {
        this(context, null);
    }

    public AlbumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, because binding looks up the child views by
        // id and fails if they are not yet in this layout.
        inflate(getContext(), R.layout.item_scenic_info, this);
        ButterKnife.bind(this);
    }

    public void initViewImage(AudioBean iAudioBean, String email) {
        this.iAudioBean = iAudioBean;
        mContentText.setText(iAudioBean.getSName());
        mDurationText.setText(DataUtlis.formatSecondfm(String.valueOf(iAudioBean.getAudioLong())));
        Tools.showImageCorners(getContext(), mImage, iAudioBean.getSquarePicUrl(), 20, "3");
        // The badge depends on the permanent state. A state of 0 shows the free icon. A state of 1
        // shows the free icon when getIsAudition() is 1 and the lock icon otherwise. A state of 2
        // hides the badge, and any other value leaves it as it was.
        if (iAudioBean.getPermanentState() == 0) {
            mFreeImage.setImageResource(R.mipmap.icon_mianfei_zjxq);
        } else if (iAudioBean.getPermanentState() == 1) {
            if (iAudioBean.getIsAudition() == 1) {
                mFreeImage.setImageResource(R.mipmap.icon_mianfei_zjxq);
            } else {
                mFreeImage.setImageResource(R.mipmap.icon_suo_zjxq);
            }
        } else if (iAudioBean.getPermanentState() == 2) {
            mFreeImage.setVisibility(GONE);
        }

        // TextUtils.equals is null-safe, so two null values count as equal and select the
        // true-branch control icon.
        initControlImage(TextUtils.equals(email, iAudioBean.getAudioUrl()));
    }

    public AudioBean getAudioBean() {
        return iAudioBean;
    }

    public void initControlImage(boolean isPaly) {
        mControlImage.setImageResource(isPaly ? R.mipmap.icon_shitingbofang_jqxq : R.mipmap.icon_shitingzanting_jqxq);
    }

    public void setOnClickImageView(AlbumView.onClickRefresh onClickRefresh) {
        this.onClickRefresh = onClickRefresh;
    }

    /**
     * Only taps on the cover image reach the listener, and with no listener set the tap is
     * ignored.
     */
    @OnClick(R.id.image)
    public void onViewClicked() {
        if (onClickRefresh != null) {
            onClickRefresh.onClick(this);
        }
    }

    public interface onClickRefresh {
        void onClick(AlbumView view);
    }
}
