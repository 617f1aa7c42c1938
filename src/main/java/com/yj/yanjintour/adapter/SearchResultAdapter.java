/*
 * Shows a list of map points of interest as rows with a title and a place subtitle, and forwards a
 * tapped row to the owning LocationMapActivity. The flag given to the constructor picks one of two
 * modes. In select mode the first row shows a check mark and a tap calls toSelect. Otherwise a tap
 * recentres the map marker on the item and then calls goSearch. setData replaces the whole list,
 * and every row is redrawn.
 */
package com.yj.yanjintour.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.LocationMapActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    private boolean mBoolean;
    LocationMapActivity context;

    public SearchResultAdapter(LocationMapActivity context,boolean mBoolean){
        this.mBoolean = mBoolean;
        this.context = context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_title_sub)
        TextView textTitleSub;
        @BindView(R.id.image_check)
        ImageView imageCheck;
        @BindView(R.id.ll_content)
        LinearLayout ll_content;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    List<PoiItem> mresultData = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The subtitle joins city, district and snippet with no separator and skips empty or null
        // parts, so city "A", an empty district and snippet "B" give "AB".
        final PoiItem item = mresultData.get(position);
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(item.getCityName())) {
            stringBuilder.append(item.getCityName());
        }
        if (!TextUtils.isEmpty(item.getAdName())) {
            stringBuilder.append(item.getAdName());
        }
        if (!TextUtils.isEmpty(item.getSnippet())) {
            stringBuilder.append(item.getSnippet());
        }
        holder.textTitle.setText(item.getTitle());
        holder.textTitleSub.setText(stringBuilder.toString());
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not the check mark
        // shows.
        holder.imageCheck.setVisibility(position == 0 && mBoolean ? View.VISIBLE : View.INVISIBLE);

        holder.ll_content.setOnClickListener(view -> {
            if(mBoolean) {
                context.toSelect(item);
            } else {
                    context.chengMarkerInScreenCenter(item);
                    context.goSearch();
            }
        });
    }


    @Override
    public int getItemCount() {
        return mresultData.size();
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show. A null list throws from addAll after the old rows have already been cleared.
     */
    public void setData(List<PoiItem> list) {
        mresultData.clear();
        mresultData.addAll(list);
        notifyDataSetChanged();
    }
}
