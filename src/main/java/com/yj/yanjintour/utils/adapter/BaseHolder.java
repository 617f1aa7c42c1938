/*
 * Base view holder for DefaultAdapter. The whole item view reports its clicks to the holder, which
 * reads the holder's current adapter position and forwards the view and position to a listener
 * that the adapter installs right after creating the holder.
 */
package com.yj.yanjintour.utils.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

/**
 * DefaultAdapter 的条目基类：构造时绑定 ButterKnife 字段（子类在 super 之后就能用），
 * 自身就是点击监听，点击交给 DefaultAdapter 的条目点击回调。
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnViewClickListener mOnViewClickListener;

    public BaseHolder(View itemView) {
        super(itemView);
        // 整个条目也可点击
        itemView.setOnClickListener(this);
        // Binding in the base constructor fills a subclass's ButterKnife fields before the
        // subclass constructor body runs.
        ButterKnife.bind(this, itemView);
    }

    /**
     * 完整绑定一条数据
     */
    public abstract void setData(T data, int position);

    /**
     * 局部刷新（notifyItemChanged 带 payload 时调用），子类只刷新需要变的控件，
     * 其余控件保持上次完整绑定的状态。
     */
    public void setData(T data, int position, List<Object> payloads) {
    }

    /**
     * Package-private, so only adapters in this package can install the listener.
     */
    void setOnViewClickListener(OnViewClickListener listener) {
        mOnViewClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it reflects moves and removals made after the
        // last bind.
        int position = getAdapterPosition();
        // NO_POSITION means the holder is no longer tied to an adapter item, such as after a
        // removal; those clicks are dropped.
        if (mOnViewClickListener != null && position != RecyclerView.NO_POSITION) {
            mOnViewClickListener.onViewClick(view, position);
        }
    }

    interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
