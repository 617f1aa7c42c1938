/*
 * Shows city tabs as image cards and turns a tap into an EventBus event. Each card's clickable
 * layout carries its position as a tag, which onClick reads back to find the tapped entry. The
 * event type and payload depend on whether the first entry's getIsZhiZhuo is empty.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.CitysTabBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.utils.Tools;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DestinationItemAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<CitysTabBean> chainAreaBeanList;

    public DestinationItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list reference without copying it and without notifying the view. It must be
     * called before the adapter is used, since getItemCount reads the list.
     */
    public void addData(List<CitysTabBean> list) {
        this.chainAreaBeanList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_destination_image, null);
        return new ViewHoders(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHoders hoders = (ViewHoders) holder;
        hoders.tvname.setText(chainAreaBeanList.get(position).getAreaName());
        // The image URL goes through Tools.clipImageAddOSS with 300 before loading; an empty URL
        // shows the placeholder image instead.
        if (!TextUtils.isEmpty(chainAreaBeanList.get(position).getAreaImgUrl()))
            Tools.showAdImage(hoders.imageView, Tools.clipImageAddOSS(300, chainAreaBeanList.get(position).getAreaImgUrl()), 0);
        else
            hoders.imageView.setImageResource(R.mipmap.img_wutoutu_c);
        // The tag lets the single listener in onClick map the view back to its row.
        hoders.linearLayout.setTag(position);
        if (!TextUtils.isEmpty(chainAreaBeanList.get(position).getNumber()))
            hoders.textConent.setText(chainAreaBeanList.get(position).getNumber() + "个景区");
        else hoders.textConent.setText("");
        hoders.linearLayout.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return chainAreaBeanList.size();
    }

    @Override
    public void onClick(View v) {
        // Only the first entry's flag is checked, so it decides for the whole list. If it is
        // empty, CITY_XUANZE is posted with the tapped row's id as a string; otherwise
        // ZHIZUOJINGQU is posted with the whole bean.
        if (TextUtils.isEmpty(chainAreaBeanList.get(0).getIsZhiZhuo())) {
            EventBus.getDefault().post(new EventAction(EventType.CITY_XUANZE, String.valueOf(chainAreaBeanList.get(Integer.parseInt(v.getTag().toString())).getId())));
        } else {
            EventBus.getDefault().post(new EventAction(EventType.ZHIZUOJINGQU, chainAreaBeanList.get(Integer.parseInt(v.getTag().toString()))));

        }

    }

    class ViewHoders extends RecyclerView.ViewHolder {

        private TextView tvname;
        private TextView textConent;
        private ImageView imageView;
        private RelativeLayout linearLayout;

        public ViewHoders(View view) {
            super(view);
            tvname = view.findViewById(R.id.text);
            textConent = view.findViewById(R.id.textConent);
            imageView = view.findViewById(R.id.image);
            linearLayout = view.findViewById(R.id.parentPanel_Layout);
        }
    }

}
