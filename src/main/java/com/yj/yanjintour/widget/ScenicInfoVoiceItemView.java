/*
 * Builds one audio row entirely in code. The row has a 56 dp cover, a weighted column of name,
 * subtitle and duration, and a play icon at the end. Two binders fill it, one from an album entry
 * and one from an audio entry. Both record the scenic id the row stands for, which getScenicId
 * returns. setImageTag switches the row between its idle and playing looks, and the constructor
 * applies it once so a new row starts idle.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yj.yanjintour.bean.aidlbase.AudioBean;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.Tools;

/**
 * 讲解列表的一行：封面、名称、副标题、时长和播放状态图标。正在播放的一行 setImageTag(true)
 * 换成暂停图标并高亮名称。
 */
public class ScenicInfoVoiceItemView extends LinearLayout {
    private final ImageView coverImage;
    private final TextView nameText;
    private final TextView subText;
    private final TextView durationText;
    private final ImageView playImage;
    private String scenicId;

    public ScenicInfoVoiceItemView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Vertical padding is half the horizontal: 12 dp at the sides, 6 dp at top and bottom.
        setPadding(padding, padding / 2, padding, padding / 2);

        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int coverSize = (int) (56 * density);
        addView(coverImage, new LayoutParams(coverSize, coverSize));

        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setOrientation(VERTICAL);
        nameText = new TextView(context);
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        nameText.setSingleLine(true);
        // The name and subtitle stay on one line and end in an ellipsis, so long titles do not
        // change the row height.
        nameText.setEllipsize(TextUtils.TruncateAt.END);
        subText = new TextView(context);
        subText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subText.setTextColor(Color.parseColor("#999999"));
        subText.setSingleLine(true);
        subText.setEllipsize(TextUtils.TruncateAt.END);
        durationText = new TextView(context);
        durationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        durationText.setTextColor(Color.parseColor("#999999"));
        textLayout.addView(nameText);
        textLayout.addView(subText);
        textLayout.addView(durationText);
        // Zero width with weight 1 lets the text column take all the width left between the cover
        // and the icon.
        LayoutParams textParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        textParams.leftMargin = padding;
        textParams.rightMargin = padding;
        addView(textLayout, textParams);

        playImage = new ImageView(context);
        addView(playImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setImageTag(false);
    }

    /**
     * 景区详情页的专辑条目；scenicId 是这一行播放的讲解的景点 id
     */
    public void intData(ScenicInfoBean.OfficialAlbumBean bean, String scenicId) {
        this.scenicId = scenicId;
        Tools.showImageCorners(getContext(), coverImage, bean.getAlbumImage(), 8);
        // Falls back to the plain name when the album name is null or empty.
        nameText.setText(TextUtils.isEmpty(bean.getAlbumName()) ? bean.getName() : bean.getAlbumName());
        subText.setText(bean.getSubtitle());
        // A null length leaves the duration blank instead of formatting it.
        durationText.setText(bean.getAudioLong() == null ? "" : DataUtlis.formatSecondfm(String.valueOf(bean.getAudioLong())));
    }

    /**
     * 景点讲解列表的音频条目；音频没带景点 id 时用所在景区的 id
     */
    public void intDataVoiceListItem(AudioBean bean, String scenicId, String grade) {
        // Prefers the audio's own scenic id and uses the passed id only when that one is null or
        // empty.
        this.scenicId = TextUtils.isEmpty(bean.getScenicId()) ? scenicId : bean.getScenicId();
        Tools.showImageCorners(getContext(), coverImage, bean.getSquarePicUrl(), 8);
        nameText.setText(bean.getAudioName());
        // With a grade, the subtitle is the name, two spaces, then the grade. Without a grade, it
        // is just the name.
        subText.setText(TextUtils.isEmpty(grade) ? bean.getSName() : bean.getSName() + "  " + grade);
        durationText.setText(DataUtlis.formatSecondfm(String.valueOf(bean.getAudioLong())));
    }

    public String getScenicId() {
        return scenicId;
    }

    /**
     * true 正在播放
     */
    public void setImageTag(boolean isPlaying) {
        // The selected state lets state-list drawables on this row follow playback. The icon uses
        // the platform's media play and pause drawables.
        setSelected(isPlaying);
        playImage.setImageResource(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        nameText.setTextColor(Color.parseColor(isPlaying ? "#FFC400" : "#333333"));
    }
}
