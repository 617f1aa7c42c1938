/*
 * RecyclerView adapter that lists scenic items by name and rounded square picture. Each row's
 * container carries its position as a tag, and the adapter itself is the single click listener for
 * all rows. A click turns the tag back into a list index and starts ScenicInfoActivity with that
 * item's id as a string extra.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.ScenicInfoActivity;
import com.yj.yanjintour.bean.database.DistinationScenicItemBean;
import com.yj.yanjintour.utils.Tools;

import java.util.List;

public class ThisMonthAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    private List<DistinationScenicItemBean> chainAreaBeanList;
 
    public ThisMonthAdapter(Context context) {
        this.context = context;
    }
 
    /**
     * Keeps the given list reference and notifies no one. Call it before the RecyclerView asks for
     * the item count, which reads the list's size directly, and refresh the view afterwards.
     */
    public void addData(List<DistinationScenicItemBean> chainAreaBeanList){
        this.chainAreaBeanList = chainAreaBeanList;
    }
 
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoders(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thismonth, null));
    }
 
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHoders holders = (ViewHoders) holder;
        holders.tvname.setText(chainAreaBeanList.get(position).getSName());
        Tools.showImageCorners(context,holders.imageView, chainAreaBeanList.get(position).getSquarePicUrl(),35,"2");
        // The tag is how onClick finds the item, since the shared listener receives only the
        // clicked view.
        holders.parentPanelLayout.setTag(position);
        holders.parentPanelLayout.setOnClickListener(this);
    }
 
    @Override
    public int getItemCount() {
        return chainAreaBeanList.size();
    }
 
    class ViewHoders extends RecyclerView.ViewHolder {
        private TextView tvname,tvnametwo;
        private ImageView imageView;
        private RelativeLayout parentPanelLayout;
 
        public ViewHoders(View itemView) {
            super(itemView);
            parentPanelLayout = itemView.findViewById(R.id.parentPanel_Layout);
            tvname = itemView.findViewById(R.id.text2);
            imageView = itemView.findViewById(R.id.image);
            tvnametwo = itemView.findViewById(R.id.text1);
        }
    }
 
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, ScenicInfoActivity.class);
        // For a tag of 3, toString gives "3", parseInt gives 3, and the id of item 3 is sent as a
        // string under extra_data_string.
        intent.putExtra("extra_data_string",String.valueOf(chainAreaBeanList.get(Integer.parseInt(v.getTag().toString())).getId()));
        context.startActivity(intent);
    }
}
