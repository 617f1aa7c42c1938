/*
 * Fills one row of a recorded-audio list from a ScenicRecordBean: a picture, a name, and a status
 * area chosen from the audio URL and currentState. Rows without audio offer recording only. Rows
 * with audio show a duration, re-record, the play toggle and one of four status layouts, with the
 * audition toggle shown only for state "2". Clicks on re-record, delete, the third status layout
 * and the play toggle, plus audition taps on a track that is not the default, go to the holder's
 * own click handling. The payload overload refreshes only the play toggle, so a partial update
 * leaves everything else as last bound.
 */
package com.yj.yanjintour.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.ScenicRecordBean;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.adapter.BaseHolder;

import java.util.List;

public class ScienceRecordHolder extends BaseHolder<ScenicRecordBean> {
    @BindView(R.id.recordImageView)
    ImageView recordImageView;
    @BindView(R.id.recordNameTextView)
    TextView recordNameTextView;

    @BindView(R.id.witeTextView)
    TextView witeTextView;
    @BindView(R.id.reRecordTextView)
    TextView reRecordTextView;
    @BindView(R.id.reDeleteTextView)
    TextView reDeleteTextView;

    @BindView(R.id.time)
    TextView timeTextView;

    @BindView(R.id.status1Layout)
    LinearLayout status1Layout;
    @BindView(R.id.status2Layout)
    LinearLayout status2Layout;
    @BindView(R.id.status3Layout)
    LinearLayout status3Layout;
    @BindView(R.id.status4Layout)
    LinearLayout status4Layout;

    @BindView(R.id.shanjiaxinxi1)
    TextView shanjiaxinxi1;

    @BindView(R.id.selectorimage)
    ImageView selectorimage;

    @BindView(R.id.image_button)
    ImageView image_button;

    @BindView(R.id.shitingRelativeLayout)
    LinearLayout shitingRelativeLayout;

    /**
     * The views are used right after super returns, so they must be bound by then. These four
     * listeners are set once for the holder's lifetime.
     */
    public ScienceRecordHolder(View itemView) {
        super(itemView);
        reRecordTextView.setOnClickListener(this);
        reDeleteTextView.setOnClickListener(this);
        status3Layout.setOnClickListener(this);
        selectorimage.setOnClickListener(this);

    }

    @Override
    public void setData(ScenicRecordBean data, int position) {
        Glide.with(itemView.getContext()).load(data.getSquarePicUrl()).into(recordImageView);
        recordNameTextView.setText(data.getSName());

        // The play toggle is on only when isPlay is 1.
        selectorimage.setSelected(data.getIsPlay() == 1);

        // A null or empty audio URL means nothing is recorded yet. Only the second status layout
        // and the record label remain, and the play, duration, delete and audition views are
        // hidden.
        if (TextUtils.isEmpty(data.getAudioUrl())) {
            allFalse();
            reRecordTextView.setText("录制");
            status2Layout.setVisibility(View.VISIBLE);
            selectorimage.setVisibility(View.GONE);
            timeTextView.setVisibility(View.GONE);
            reDeleteTextView.setVisibility(View.GONE);
            shitingRelativeLayout.setVisibility(View.GONE);
        } else {
            // allFalse runs first in both branches, so a recycled row keeps no status layout from
            // an earlier item. A currentState outside "1" to "4" leaves all four hidden.
            allFalse();
            reRecordTextView.setText("重录");
            selectorimage.setVisibility(View.VISIBLE);
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(DataUtlis.formatSecondfm(String.valueOf(data.getAudioLong())));

            // States "1" and "4" both show status4 and allow deletion, differing only in their
            // label text. State "3" shows status3, whose taps the holder handles, and also allows
            // deletion.
            if (TextUtils.equals(data.getCurrentState(), "1")) {
                witeTextView.setText("待上架");
                status4Layout.setVisibility(View.VISIBLE);
                status3Layout.setVisibility(View.GONE);
                status2Layout.setVisibility(View.GONE);
                status1Layout.setVisibility(View.GONE);
                shanjiaxinxi1.setText("待上架");
                reDeleteTextView.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(data.getCurrentState(), "2")) {
                status1Layout.setVisibility(View.VISIBLE);
                reDeleteTextView.setVisibility(View.GONE);
                shanjiaxinxi1.setText("已上架");
            } else if (TextUtils.equals(data.getCurrentState(), "3")) {
                status3Layout.setVisibility(View.VISIBLE);
                reDeleteTextView.setVisibility(View.VISIBLE);
                shanjiaxinxi1.setText("已下架");
            } else if (TextUtils.equals(data.getCurrentState(), "4")) {
                witeTextView.setText("重新上传待上架");
                shanjiaxinxi1.setText("重新上传待上架");
                status4Layout.setVisibility(View.VISIBLE);

                reDeleteTextView.setVisibility(View.VISIBLE);

            }

            // This condition holds only for state "2". That row shows status1 alone plus the
            // audition row, and the delete option stays hidden whatever isAudition is.
            if (TextUtils.equals(data.getCurrentState(), "2") &&
                    (TextUtils.equals(data.getCurrentState(), "1") || TextUtils.equals(data.getCurrentState(), "2"))) {
                status4Layout.setVisibility(View.GONE);
                status3Layout.setVisibility(View.GONE);
                status2Layout.setVisibility(View.GONE);
                status1Layout.setVisibility(View.VISIBLE);

                shitingRelativeLayout.setVisibility(View.VISIBLE);

                // isAudition "1" marks this track as the default audition and selects the button.
                if (TextUtils.equals(data.getIsAudition(), "1")) {
                    image_button.setSelected(true);
                    reDeleteTextView.setVisibility(View.GONE);

                } else {
                    image_button.setSelected(false);
                    reDeleteTextView.setVisibility(View.GONE);

                }

            }else{
                shitingRelativeLayout.setVisibility(View.GONE);

            }
        }
        // Set on every bind. A selected button only shows a toast, so the default audition cannot
        // be switched off here. An unselected one swaps in the holder as its listener and clicks
        // itself, letting the holder's click handling act; that swap lasts until the next setData.
        image_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (image_button.isSelected()) {
                    CommonUtils.showToast("一条默认试听不可取消 , 可以设置其他曲目为试听。");
                } else {
                    image_button.setOnClickListener(ScienceRecordHolder.this);
                    image_button.performClick();
                }
            }
        });
    }

    /**
     * A partial refresh: only the play toggle follows isPlay, while text, images and status views
     * keep what the last full bind set.
     */
    @Override
    public void setData(ScenicRecordBean data, int position, List<Object> payloads) {
        selectorimage.setSelected(data.getIsPlay() == 1);
    }

    /**
     * Hides all four status layouts; each setData branch calls it before showing the one it needs.
     */
    private void allFalse() {
        status1Layout.setVisibility(View.GONE);
        status2Layout.setVisibility(View.GONE);
        status3Layout.setVisibility(View.GONE);
        status4Layout.setVisibility(View.GONE);
    }
}
