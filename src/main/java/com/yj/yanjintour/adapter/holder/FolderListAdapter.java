/*
 * Shows a list of Directory items as rows in a RecyclerView and reports the tapped directory to a
 * FolderListListener. The context and list come from BaseAdapter, and each row is inflated from
 * the folder layout and shows only the directory name.
 */
package com.yj.yanjintour.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.R;

import java.util.ArrayList;

public class FolderListAdapter extends BaseAdapter<Directory, FolderListAdapter.FolderListViewHolder> {
    private FolderListListener mListener;

    public FolderListAdapter(Context context, ArrayList<Directory> list) {
        super(context, list);
    }

    @Override
    public FolderListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vw_layout_item_folder_list, viewGroup, false);
        return new FolderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FolderListViewHolder holder, int i) {
        holder.mTvTitle.setText(mList.get(i).getName());
        // A new click listener is attached on every bind and replaces the one left on a recycled
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setListener has been called.
                if (mListener != null) {
                    // The position is read when the click happens, not taken from the bound index
                    // i, so the click reports the item the row shows now even after items have
                    // moved.
                    mListener.onFolderListClick(mList.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setListener(FolderListListener listener) {
        mListener = listener;
    }

    class FolderListViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvTitle;

        public FolderListViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_folder_title);
        }
    }


    public interface FolderListListener {
        public void onFolderListClick(Directory directory);
    }

}
