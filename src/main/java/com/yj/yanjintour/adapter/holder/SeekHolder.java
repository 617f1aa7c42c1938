/*
 * Fills one search-result row from a StageBean. The views are injected into the annotated fields,
 * and the constructor hooks the voice-length label and the whole row panel to the holder's own
 * click handling. For each position, setData writes the image, names, count, play figure and voice
 * length into those views. A voice length of zero hides both the speaker image and its label.
 */
package com.yj.yanjintour.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.StageBean;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.adapter.BaseHolder;

public class SeekHolder extends BaseHolder<StageBean> {
    @BindView(R.id.image)
    ImageView imageOne;
    @BindView(R.id.scenic_name)
    TextView sceneName;
    @BindView(R.id.scene_info_number)
    TextView sceneInfoNumber;
    @BindView(R.id.info)
    TextView sceneName2;
    @BindView(R.id.text_juli)
    TextView text_juli;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.parentPanel_Layout)
    LinearLayout parentPanel_Layout;
    @BindView(R.id.texts)
    TextView texts;
    @BindView(R.id.image_button)
    ImageView image_button;
    /**
     * Uses texts and parentPanel_Layout right after super(view), so the fields must already be
     * bound when the BaseHolder constructor returns. Otherwise these calls throw
     * NullPointerException.
     */
    public SeekHolder(View view) {
        super(view);
        texts.setOnClickListener(this);
        parentPanel_Layout.setOnClickListener(this);
    }

    @Override
    public void setData(StageBean data, int position) {
        Tools.showAdImage(imageOne, data.getHeadPortrait(), 3);
        sceneName.setText(data.getStageName());

        // The same test drives both views, so they appear or disappear together. For example, a
        // length of 0 gives GONE for both and 45 gives VISIBLE.
        try {
            image_button.setVisibility(data.getVoiceIntroductionLong() != 0 ? View.VISIBLE : View.GONE);
            texts.setVisibility(data.getVoiceIntroductionLong() != 0 ? View.VISIBLE : View.GONE);
        }catch (Exception e){}
        sceneName2.setText(data.getName());
        // The number is concatenated with a fixed suffix string, so a count of 3 shows as 3
        // followed by that suffix.
        sceneInfoNumber.setText(data.getNumber()+"张专辑");
        // The label text is set even when the label was hidden above. For a length of 45 it reads
        // 45 followed by a closing double quotation mark.
        texts.setText(data.getVoiceIntroductionLong()+"\u201d");
        // The play count passes through CommonUtils.conversion with 2 before a fixed suffix string
        // is appended.
        text_juli.setText(CommonUtils.conversion(data.getPlayCount(),2)+"人");
    }
}
