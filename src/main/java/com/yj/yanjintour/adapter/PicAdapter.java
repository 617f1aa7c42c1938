/*
 * Shows a list of image URLs as photo rows in a RecyclerView. setData replaces the whole list and
 * redraws every row. Each bound row loads its URL through Tools.showImage with a placeholder
 * resource. The holder gets its image view from ButterKnife binding.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {
	private Context context;
	/**
	 * Starts empty, so getItemCount returns 0 before the first setData call. setData copies items
	 * into this list rather than keeping the caller's list.
	 */
	private List<String> mList = new ArrayList<>();

	public PicAdapter(Context context) {
		this.context = context;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false, so the RecyclerView adds the row to the parent itself.
		return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_photo, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		String url = mList.get(position);
		// Empty or null URLs start no image load; the row shows the placeholder instead.
		if (!TextUtils.isEmpty(url)) {
			Tools.showImage(holder.ivPic, url, R.mipmap.album_1covercover);
		} else {
			holder.ivPic.setImageResource(R.mipmap.album_1covercover);
		}
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	/**
	 * Clears before adding, so each call replaces the rows instead of appending them. A null
	 * argument throws at addAll.
	 */
	public void setData(List<String> urls) {
		mList.clear();
		mList.addAll(urls);
		notifyDataSetChanged();
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.iv_pic)
		ImageView ivPic;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
