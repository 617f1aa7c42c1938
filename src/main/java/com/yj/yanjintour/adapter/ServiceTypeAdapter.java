/*
 * A RecyclerView adapter that shows a list of service types, one row per item, each with a name
 * and an image. Each row's clickable container stores its position as a tag and shares this
 * adapter as its single click listener. onClick reads the tag back and passes the matching item to
 * the activity's selectItem.
 */
package com.yj.yanjintour.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.NeedCategoryActivity;
import com.yj.yanjintour.bean.database.MyGroupCheckedBean;
import com.yj.yanjintour.utils.Tools;

import java.util.List;

/**
 * 服务类型列表适配器
 */
public class ServiceTypeAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * 上下文容器
     */
    private NeedCategoryActivity context;
    /**
     * 类型数据集合
     */
    private List<MyGroupCheckedBean> chainAreaBeanList;

    public ServiceTypeAdapter(NeedCategoryActivity context, List<MyGroupCheckedBean> chainAreaBeanList) {
        this.context = context;
        this.chainAreaBeanList = chainAreaBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Because the item layout is inflated with a null parent, the layout_ attributes on its
        // root are not applied.
        return new ViewHoders(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_type_min, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHoders viewHoders = (ViewHoders) holder;
        viewHoders.tvname.setText(chainAreaBeanList.get(position).getString());
        Tools.showAdImage(viewHoders.imageView, chainAreaBeanList.get(position).getChart(), 3);
        // Storing the position as a tag lets the one shared listener tell the rows apart. The tag
        // is refreshed on each bind, so a recycled row reports its current position.
        viewHoders.linearLayout.setTag(position);//设置tag标记
        viewHoders.linearLayout.setOnClickListener(this);
    }


    @Override
    public int getItemCount() {
        // The adapter keeps the caller's list itself rather than a copy, so the count changes
        // whenever the caller edits that list.
        return chainAreaBeanList.size();
    }

    class ViewHoders extends RecyclerView.ViewHolder {
        /**
         * 图标
         */
        private ImageView imageView;
        /**
         * 描述信息
         */
        private TextView tvname;
        /**
         * 整体布局点击容器
         */
        private LinearLayout linearLayout;

        public ViewHoders(View view) {
            super(view);
            tvname = view.findViewById(R.id.text);
            imageView = view.findViewById(R.id.image1);
            linearLayout = view.findViewById(R.id.line1pare);
        }
    }

    /***
     * 点击事件
     * @param view
     */
    @Override
    public void onClick(View view) {
        // The tag was stored as an int and comes back as a boxed Integer, which is unboxed here to
        // index the same list.
        context.selectItem(chainAreaBeanList.get((Integer) view.getTag()));
    }
}
