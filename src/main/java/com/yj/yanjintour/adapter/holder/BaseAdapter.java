/*
 * Generic RecyclerView adapter base that keeps a context, the item list and an optional selection
 * listener for subclasses. It stores the caller's list object itself, so changes made through the
 * caller's reference show up here as well. Every add and refresh call redraws the whole list with
 * notifyDataSetChanged.
 */
package com.yj.yanjintour.adapter.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected ArrayList<T> mList;
    protected OnSelectStateListener<T> mListener;

    public BaseAdapter(Context context, ArrayList<T> list) {
        mContext = context;
        mList = list;
    }

    //添加数据的方法
    public void add(List<T> elements) {
        mList.addAll(elements);
        notifyDataSetChanged();//不要忘记更新
    }

    public void add(T elements) {
        mList.add(elements);//集合添加一条数据
        notifyDataSetChanged();
    }

    /**
     * index must lie between 0 and the list size, or ArrayList.add throws
     * IndexOutOfBoundsException before any notification is sent.
     */
    public void add(int index, T elements) {
        mList.add(index, elements);//在指定位置添加一条数据
        notifyDataSetChanged();
    }

    /**
     * Clears the list before adding, so refreshing with an empty list leaves the adapter empty. A
     * null elements throws after the clear, leaving the list empty and no change notified.
     */
    public void refresh(List<T> elements) {
        mList.clear();
        mList.addAll(elements);
        notifyDataSetChanged();
    }

    public void refresh(T elements) {
        mList.clear();
        mList.add(elements);//集合添加一条数据
        notifyDataSetChanged();
    }

    public List<T> getDataSet() {
        return mList;
    }

    public void setOnSelectStateListener(OnSelectStateListener<T> onSelectStateListener) {
        this.mListener = onSelectStateListener;
    }
}
