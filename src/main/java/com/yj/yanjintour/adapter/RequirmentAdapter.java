/*
 * Lists demand records as rows with creation time, intention time, reward, name and a countdown to
 * the record's failure time. addData replaces or appends to the adapter's own list and redraws all
 * rows. Binding gets the countdown text from DataUtlis. Tapping a row opens RequirmentInfoActivity
 * with the record's id and failure time as extras.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.RequirmentInfoActivity;
import com.yj.yanjintour.bean.database.DamendBean;
import com.yj.yanjintour.utils.DataUtlis;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class RequirmentAdapter extends RecyclerView.Adapter<RequirmentAdapter.RequirmentHolder> {

    private Context context;
    /**
     * addData copies items into this list. getInvitedBeans hands out the live list itself, so
     * changes made through that reference appear only after the next notify.
     */
    private List<DamendBean> invitedBeans = new ArrayList<>();

    public RequirmentAdapter(Context context) {
        this.context = context;
    }

    public List<DamendBean> getInvitedBeans() {
        return invitedBeans;
    }

    /**
     * With isHeader false the old items are dropped first; with true the new items are appended
     * after the existing rows. For example, with 10 rows held, addData(list of 5, true) gives 15
     * rows and addData(list of 5, false) gives 5.
     */
    public void addData(List<DamendBean> invitedBeans, boolean isHeader) {
        if (!isHeader) {
            this.invitedBeans.clear();
        }
        this.invitedBeans.addAll(invitedBeans);
        notifyDataSetChanged();
    }

    @Override
    public RequirmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.requimant_itemlayout, parent, false);
        return new RequirmentHolder(view);
    }

    @Override
    public int getItemCount() {
        return invitedBeans.size();
    }

    @Override
    public void onBindViewHolder(final RequirmentHolder holder, final int position) {

        holder.mCreationTime.setText(invitedBeans.get(position).getCreationTime());
        holder.mFailureTime.setText(invitedBeans.get(position).getIntentionTime());
        holder.mIntentionReward.setText(String.valueOf(invitedBeans.get(position).getIntentionReward()));
        holder.mRequiName.setText(invitedBeans.get(position).getName());

        // Shows the remaining time until FailureTime, or the expired text when the computed value
        // is "0". An empty FailureTime clears the text.
        if (!TextUtils.isEmpty(invitedBeans.get(position).getFailureTime()) || !TextUtils.equals(invitedBeans.get(position).getFailureTime(), "")) {
            try {
                // The countdown text comes from getFromToInteger1 applied to the raw failure time.
                // If parsing throws, the countdown is set to empty text, so a recycled row does
                // not keep a stale value.
                String value = DataUtlis.getFromToInteger1(invitedBeans.get(position).getFailureTime());
                if (!TextUtils.equals(value, "0")) {
                    holder.mValidityPeriod.setText(value + "后到期");
                } else {
                    holder.mValidityPeriod.setText("已过期");
                }
            } catch (ParseException e) {
                holder.mValidityPeriod.setText("");
                e.printStackTrace();
            }
        } else {
            holder.mValidityPeriod.setText("");
        }

        // The lambda captures the position at bind time and reads invitedBeans at that index when
        // clicked. Each bind sets a new listener that replaces the old one.
        holder.mQuirementItemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, RequirmentInfoActivity.class);
            // The id and the unconverted failure time are sent under the keys extra_data_string
            // and extra_data_string2.
            intent.putExtra("extra_data_string", invitedBeans.get(position).getId());
            intent.putExtra("extra_data_string2", invitedBeans.get(position).getFailureTime());
            context.startActivity(intent);
        });
    }

    class RequirmentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.creation_time)
        TextView mCreationTime;
        @BindView(R.id.failure_time)
        TextView mFailureTime;
        @BindView(R.id.intention_reward)
        TextView mIntentionReward;
        @BindView(R.id.requri_name)
        TextView mRequiName;
        @BindView(R.id.validity_period)
        TextView mValidityPeriod;
        @BindView(R.id.requirements_item_view)
        LinearLayout mQuirementItemView;

        RequirmentHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so none of them can be used before this
            // call.
            ButterKnife.bind(this, itemView);
        }
    }
}
