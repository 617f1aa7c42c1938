/*
 * Adapter that shows each RecommendBean in a RecyclerItemNormalHolder inflated from a single
 * layout. Each bind passes the holder this adapter and the item at its position. The adapter also
 * remembers the player of the most recently created holder.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.holder.RecyclerItemNormalHolder;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.video.SampleCoverVideo;

import java.util.List;

public class ViewPagerAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static String TAG = "RecyclerBaseAdapter";

    private Context context = null;

    private List<RecommendBean> itemDataList = null;

    /**
     * Overwritten on every onCreateViewHolder, so it is the newest holder's player, not
     * necessarily the visible one; it is null before any holder is created.
     */
    private SampleCoverVideo player;

    public ViewPagerAdapter(Context context, List<RecommendBean> itemDataList) {
        super();
        this.itemDataList = itemDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_viewpager2_item, parent, false);
        RecyclerItemNormalHolder holder = new RecyclerItemNormalHolder(context, v);
        player = holder.getPlayer();
        return holder;
    }

    /**
     * May return null, or a player from a holder other than the one currently shown.
     */
    public SampleCoverVideo getPlayer() {
        return player;
    }

    /**
     * The casts hold because onCreateViewHolder only ever builds RecyclerItemNormalHolder. The
     * adapter is set again on each bind because a recycled holder may be bound to new data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
       ((RecyclerItemNormalHolder)recyclerViewHolder).setRecyclerBaseAdapter(this);
       ((RecyclerItemNormalHolder)recyclerViewHolder).onBind(position,itemDataList.get(position));
    }


    @Override
    public int getItemCount() {
        // The list passed in is stored as-is, not copied, so changes to it affect this count.
        return itemDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type puts every position in one shared holder pool.
        return 1;
    }


}
