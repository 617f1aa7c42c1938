/*
 * Generic RecyclerView adapter over a list owned by the caller. Subclasses map each view type to a
 * layout id and a holder; the adapter inflates the layout, binds items by position, sends payload
 * updates to the holder's three-argument setData, and turns holder clicks into one item-click
 * callback that carries the view type and the item.
 */
package com.yj.yanjintour.utils.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用列表适配器：子类给出条目布局和 BaseHolder，数据就是构造时传入的列表（不复制，
 * 调用方改完列表再 notify 即可）。条目内任何注册到 holder 的点击都回调
 * OnRecyclerViewItemClickListener。
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {

    protected List<T> mInfos;
    protected OnRecyclerViewItemClickListener<T> mOnItemClickListener;

    public DefaultAdapter(List<T> infos) {
        this.mInfos = infos;
    }

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView itself
        // attaches the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseHolder<T> holder = getHolder(view, viewType);
        // The lambda captures viewType from creation time and gets the position from the holder at
        // click time.
        holder.setOnViewClickListener((v, position) -> {
            // Clicks are dropped when no listener is set, the list is null, or the position is
            // past the list end, e.g. after the list was shortened but not yet notified.
            if (mOnItemClickListener != null && mInfos != null && position < mInfos.size()) {
                mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full rebind, so the two-argument bind is used.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            holder.setData(mInfos.get(position), position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items instead of throwing.
        return mInfos == null ? 0 : mInfos.size();
    }

    /**
     * 每个 viewType 的 holder
     */
    public abstract BaseHolder<T> getHolder(View v, int viewType);

    /**
     * 每个 viewType 的条目布局
     */
    public abstract int getLayoutId(int viewType);

    /**
     * Can be set before or after holders exist, because the click lambda reads this field on every
     * click.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }
}
