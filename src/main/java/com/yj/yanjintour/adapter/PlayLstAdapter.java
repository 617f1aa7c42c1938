/*
 * Lists the player screen's audio tracks inside a popup and highlights the track at clickPosition.
 * The caller sets the tracks and the highlighted index through the two addData overloads. The
 * adapter then binds each row's name, formatted duration and colors. The adapter itself is the one
 * click listener for all rows: it reads the tapped index from the row's tag, plays that index
 * through MusicPlayer and closes the popup.
 */
package com.yj.yanjintour.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.PlayerAcivity;
import com.yj.yanjintour.bean.aidlbase.AudioBean;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.widget.PopupWindowCompat;

import java.util.List;

/**
 * Description:播放列表
 * +---------------------------------------------------+
 */
public class PlayLstAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private PlayerAcivity context;
    /**
     * Holds the caller's list itself, not a copy. It stays null until addData(List) runs, and
     * getItemCount reads it, so the list must be set before the RecyclerView asks for rows.
     */
    private List<AudioBean> chainAreaBeanList;
    private PopupWindowCompat popupWindowCompat;
    /**
     * Index of the highlighted row. It defaults to 0, so the first row is marked until
     * addData(int) changes it. Neither addData overload notifies the RecyclerView, so a change
     * shows only when rows are next bound.
     */
    private int clickPosition;

    public PlayLstAdapter(PlayerAcivity context, PopupWindowCompat popupWindowCompat) {
        this.context = context;
        this.popupWindowCompat = popupWindowCompat;
    }

    public void addData(List<AudioBean> list) {
        chainAreaBeanList = list;
    }

    public void addData(int position) {
        this.clickPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the row root's layout_ attributes have no parent layout
        // to resolve against.
        return new ViewHoders(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_list, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHoders viewHoders = (ViewHoders) holder;
        viewHoders.tvname1.setText(chainAreaBeanList.get(position).getAudioName());

        // The two texts, the marker image and the background all switch between the highlighted
        // and normal styles. Each branch sets every one of them, so a recycled row cannot keep an
        // earlier row's highlight.
        if (position == this.clickPosition) {
            viewHoders.tvname1.setTextColor(ContextCompat.getColor(context, R.color.basic_blue_two));
            viewHoders.tvname2.setTextColor(ContextCompat.getColor(context, R.color.basic_blue_two));
        } else {
            viewHoders.tvname1.setTextColor(ContextCompat.getColor(context, R.color.basic_black));
            viewHoders.tvname2.setTextColor(ContextCompat.getColor(context, R.color.basic_black));
        }
        // Passes getAudioLong to DataUtlis.formatSecondfm as a decimal string and shows the result
        // in the second text view.
        viewHoders.tvname2.setText(DataUtlis.formatSecondfm(String.valueOf(chainAreaBeanList.get(position).getAudioLong())));
        viewHoders.imageView.setVisibility(position == this.clickPosition ? View.VISIBLE : View.INVISIBLE);
        viewHoders.line1pare.setBackgroundColor(position == this.clickPosition ? ContextCompat.getColor(context, R.color.basic_yanlou) : ContextCompat.getColor(context, R.color.basic_white));

        viewHoders.line1pare.setOnClickListener(this);
        // The tag carries the adapter position into onClick. It is set again on every bind, so a
        // recycled row reports its current position.
        viewHoders.line1pare.setTag(position);
    }

    private String initStrig(int shij) {
        return shij < 10 ? "0" + shij : String.valueOf(shij);
    }

    @Override
    public int getItemCount() {
        return chainAreaBeanList.size();
    }

    @Override
    public void onClick(View v) {
        // Unboxes the Integer tag set in onBindViewHolder, starts that track and then dismisses
        // the popup.
        MusicPlayer.play((int) v.getTag());
        popupWindowCompat.dismiss();
    }

    class ViewHoders extends RecyclerView.ViewHolder {

        private TextView tvname1;
        private TextView tvname2;
        private ImageView imageView;
        private LinearLayout line1pare;

        public ViewHoders(View view) {
            super(view);
            line1pare = view.findViewById(R.id.line1pare);
            tvname1 = view.findViewById(R.id.text_two_View);
            imageView = view.findViewById(R.id.image1);
            tvname2 = view.findViewById(R.id.text_View);
        }
    }
}
