/*
 * Binds one background-music row: the track name, a played/total time pair and a play state.
 * Clicks on the play icon and the choose label go to the holder's own click handling inherited
 * from BaseHolder.
 */
package com.yj.yanjintour.adapter.holder;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BGMBean;
import com.yj.yanjintour.utils.adapter.BaseHolder;

import java.util.List;

public class BgmHolder extends BaseHolder<BGMBean> {
    @BindView(R.id.bgmNameTextView)
    TextView bgmNameTextView;
    @BindView(R.id.bgmTimeTextView)
    TextView bgmTimeTextView;
    @BindView(R.id.chooseTextView)
    TextView chooseTextView;
    @BindView(R.id.playImageView)
    ImageView playImageView;

    public BgmHolder(View itemView) {
        super(itemView);
        playImageView.setOnClickListener(this);
        chooseTextView.setOnClickListener(this);
    }

    @Override
    public void setData(BGMBean data, int position) {
        bgmNameTextView.setText(data.getName());
        // getTime is formatted as milliseconds, and getAudioDuration is multiplied by 1000 so both
        // sides share that unit. For example, a time of 30000 and a duration of 200 show
        // "00:30/03:20".
        bgmTimeTextView.setText(String.format("%s/%s", formatDuring(data.getTime()), formatDuring(data.getAudioDuration() * 1000)));
        playImageView.setSelected(data.isIsplay());
    }

    @Override
    public void setData(BGMBean data, int position, List<Object> part) {
        bgmTimeTextView.setText(String.format("%s/%s", formatDuring(data.getTime()), formatDuring(data.getAudioDuration() * 1000)));
        playImageView.setSelected(data.isIsplay());
        Log.d("lalala", "" + data.isIsplay());
        super.setData(data, position, part);
    }

    /**
     * Integer division drops partial seconds, and minutes are never folded into hours. For
     * example, 3725000 gives "62:05".
     */
    public String formatDuring(int mss) {
        long minutes = mss / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;

        return (minutes < 10 ? "0" + minutes : minutes + "") + ":" + (seconds < 10 ? "0" + seconds : seconds + "");
    }
}
