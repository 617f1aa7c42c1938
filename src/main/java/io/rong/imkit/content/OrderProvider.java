/*
 * Draws OrderMessage items in the RongIM chat list and supplies their one-line summary. newView
 * inflates the item layout and stores a ViewHolder in the view's tag. bindView reads that tag
 * back, so it only works on views created by newView, and fills the bubble from the message
 * fields.
 */
package io.rong.imkit.content;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = OrderMessage.class)
public class OrderProvider extends IContainerItemProvider.MessageProvider<OrderMessage> {


    class ViewHolder {
        LinearLayout rootLayout;
        TextView message;
        TextView tvPrice;
        TextView tvTime;
        TextView tvInfo;
    }

    @Override
    public void bindView(View v, int position, OrderMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        // Sent messages get the right bubble drawable and received messages get the left one.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            holder.rootLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right);
        } else {
            holder.rootLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left);
        }
        // The first line is fixed text; only the price, duration and description come from the
        // message.
        holder.message.setText("我对您的订单很感兴趣，期待您的回复。");
        // Money is shown as given with .00 appended, so money 99 appears as 99.00 before the
        // currency suffix; a null field appears as the text null.
        holder.tvPrice.setText("服务价格：" + content.getMoney() + ".00元");
        holder.tvTime.setText("服务时长：" + content.getTime() + "小时");
        holder.tvInfo.setText("服务介绍：" + content.getInfo());

    }

    @Override
    public Spannable getContentSummary(OrderMessage data) {
        // The summary is the same fixed text for every order message, whatever its fields.
        return new SpannableString("[服务消息]");
    }

    /**
     * Taps and long presses are left without handling.
     */
    @Override
    public void onItemClick(View view, int position, OrderMessage content, UIMessage message) {
    }

    @Override
    public void onItemLongClick(View view, int position, OrderMessage content, UIMessage message) {

    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_layout, group, false);
        ViewHolder holder = new ViewHolder();
        holder.rootLayout = view.findViewById(R.id.item_order_layout);
        holder.message = view.findViewById(R.id.textView);
        holder.tvPrice = view.findViewById(R.id.textView2);
        holder.tvTime = view.findViewById(R.id.textView3);
        holder.tvInfo = view.findViewById(R.id.textView4);
        view.setTag(holder);
        return view;
    }

}
