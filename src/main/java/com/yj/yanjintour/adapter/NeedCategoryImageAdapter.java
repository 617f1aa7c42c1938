/*
 * Shows demand categories as a vertical list in which each row holds the category name and a
 * nested grid of its service types. addData replaces the whole list and refreshes it, and
 * onBindViewHolder builds the inner grid for the category being bound.
 */
package com.yj.yanjintour.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.NeedCategoryActivity;
import com.yj.yanjintour.bean.database.DemandCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class NeedCategoryImageAdapter extends RecyclerView.Adapter<NeedCategoryImageAdapter.ViewHoders> {
    private NeedCategoryActivity context;

    private List<DemandCategoryBean> mData = new ArrayList<>();

    public NeedCategoryImageAdapter(NeedCategoryActivity context) {
        this.context = context;
    }

    @Override
    public ViewHoders onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建并返回 ViewHolder
        return new ViewHoders(LayoutInflater.from(context).inflate(R.layout.item_meed_category_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHoders holder, int position) {
        // 绑定数据   可根据 position绑定
        DemandCategoryBean demandCategoryBean = mData.get(position);
        holder.tv_title.setText(demandCategoryBean.getName());

        // A new five-column grid manager and a new ServiceTypeAdapter are made on every bind, so a
        // reused row always shows the current category's items; a category with 12 items fills
        // three rows of 5, 5 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(context,5);
        holder.recyclerView.setLayoutManager(layoutManager);
        ServiceTypeAdapter serviceTypeAdapter = new ServiceTypeAdapter(context,demandCategoryBean.getList());
        holder.recyclerView.setAdapter(serviceTypeAdapter);
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void clearData() {
        // Empties the list without notifying the RecyclerView, so the screen changes only after a
        // later notify, such as the one in addData.
        mData.clear();
    }

    public void addData(List<DemandCategoryBean> list) {
        // Clearing first makes addData a replacement of the list rather than an append.
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHoders extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private RecyclerView recyclerView;

        public ViewHoders(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            recyclerView = view.findViewById(R.id.recyclerView);
        }
    }
}
