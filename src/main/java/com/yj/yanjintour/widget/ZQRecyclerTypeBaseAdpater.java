/*
 * Adapter positions hold data rows first, then footer views in the order they were added. Each
 * footer has its own view type; for that type, onCreateViewHolder hands back the footer View
 * itself, while data types go to the subclass's getItemView. Binding passes each data item to its
 * row and wires item clicks. The data list and footers change through the add and clear methods,
 * which send the matching RecyclerView notifications.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：条目 View 由子类按类型创建，数据通过 ZQViewBehavior.update 交给条目；
 * 数据之后可以追加若干底部 View（如“没有更多了”）。
 */
public abstract class ZQRecyclerTypeBaseAdpater<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 底部 View 的类型从这里开始，每个底部 View 一个类型，避免回收时拿到别的底部 View。
     */
    private static final int TYPE_FOOTER_BASE = 100000;

    protected Context mContext;
    private final ArrayList<T> mDatas = new ArrayList<>();
    private final ArrayList<View> mFooterViews = new ArrayList<>();
    /**
     * Maps each footer's type to its View. getItemViewType searches it by value, and
     * onCreateViewHolder looks it up by key.
     */
    private final SparseArray<View> mFooterTypes = new SparseArray<>();
    /**
     * Only ever grows, including across cleanAllFooterView, so a type is never reused for a
     * different footer.
     */
    private int mNextFooterType = TYPE_FOOTER_BASE;
    private OnItemClickListener mOnItemClickListener;

    public ZQRecyclerTypeBaseAdpater(Context context) {
        this.mContext = context;
    }

    /**
     * 创建一个条目 View（参数为条目类型）
     */
    protected abstract View getItemView(int viewType);

    /**
     * 数据条目的类型，不得与底部 View 的类型重叠
     */
    protected abstract int getChildItemViewType(int position);

    @Override
    public int getItemViewType(int position) {
        if (position >= mDatas.size()) {
            // The footer index is the position minus the data size: with 10 data rows, position 11
            // is the second footer.
            return mFooterTypes.keyAt(mFooterTypes.indexOfValue(mFooterViews.get(position - mDatas.size())));
        }
        return getChildItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A hit means a footer type, so the ViewHolder wraps the footer View itself rather than a
        // new view.
        View view = mFooterTypes.get(viewType);
        if (view != null) {
            // 底部 View 可能还挂在上一次的父布局里
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            view = getItemView(viewType);
        }
        // Rows without params get full width and content height.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new ZQViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (position >= mDatas.size()) {
            return;
        }
        // position is captured for the click callback as it was at bind time.
        final T data = mDatas.get(position);
        if (holder.itemView instanceof ZQViewBehavior) {
            ((ZQViewBehavior) holder.itemView).update(data);
        }
        // a row that handles its own clicks (set in update) keeps them unless the screen listens for items
        if (mOnItemClickListener == null && holder.itemView.hasOnClickListeners()) {
            return;
        }
        // The lambda checks the listener on each click, so a listener set later also reaches rows
        // already bound this way.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + mFooterViews.size();
    }

    /**
     * 追加一页数据
     */
    public void addData(List<T> datas) {
        addData(datas, true);
    }

    /**
     * isAdd 为 true 时追加在已有数据之后，为 false 时用 datas 替换全部数据
     */
    public void addData(List<T> datas, boolean isAdd) {
        addData(datas, isAdd, false);
    }

    /**
     * 同上；notifyAll 为 true 时整表刷新（如编辑状态切换后所有条目都要重画）
     */
    public void addData(List<T> datas, boolean isAdd, boolean notifyAll) {
        // 先复制，调用方可能传进来的就是 getDatas() 本身
        List<T> list = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        if (!isAdd) {
            // The replace path always redraws the whole list, whatever notifyAll says.
            mDatas.clear();
            mDatas.addAll(list);
            notifyDataSetChanged();
            return;
        }
        int start = mDatas.size();
        mDatas.addAll(list);
        if (notifyAll) {
            notifyDataSetChanged();
        } else {
            // Inserting at the old end shifts footers down. For example, with 10 rows and one
            // footer, 5 new items are inserted at positions 10 to 14 and the footer moves to 15.
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public ArrayList<T> getDatas() {
        // Returns the adapter's own list, not a copy; edits made through it show only after a
        // notify call.
        return mDatas;
    }

    /**
     * 在数据之后追加一个底部 View
     */
    public void addFooterView(View footerView) {
        int type = mNextFooterType++;
        mFooterTypes.put(type, footerView);
        mFooterViews.add(footerView);
        // The new footer takes the last position.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 移除全部底部 View；isNotify 为 false 时不刷新（调用方随后会自己刷新）
     */
    public void cleanAllFooterView(boolean isNotify) {
        mFooterViews.clear();
        mFooterTypes.clear();
        if (isNotify) {
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object data);
    }

    static class ZQViewHolder extends RecyclerView.ViewHolder {
        ZQViewHolder(View itemView) {
            super(itemView);
        }
    }
}
