/*
 * Lists demand entries in a RecyclerView, or shows a single empty-state row when there are none.
 * mEmptyType is 0 or 1 and is added to the item count, so the list holds either the entries or the
 * one empty row. addData and setEmpty switch between these two states and send the matching change
 * notifications. The view holder is chosen from the list size, while binding branches on
 * getItemViewType.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DamendListBean;

import java.util.ArrayList;
import java.util.List;

public class DemandTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<DamendListBean> damendListBeans;
    private Context context;

    /**
     * View type returned for the empty row; mEmptyType equals this value while the empty row is
     * shown and is 0 otherwise.
     */
    private final int EMPTY_VIEW = 1;
    private int mEmptyType = 0;

    /**
     * 空视图点击时接口
     */
    private OnEmptyClickListener listener;
    public interface OnEmptyClickListener{

        void onEmptyClick();
    }

    public DemandTableAdapter(Context context){
        super();
        this.context = context;
        damendListBeans = new ArrayList<>();
    }

    /**
     * Expects a non-null list. An empty list switches to the empty row; otherwise the entries are
     * replaced and the whole list is redrawn.
     */
    public void addData(List<DamendListBean> bean){
        if (bean.size()==0){
            setEmpty();
        }else {
            this.damendListBeans.clear();
            this.damendListBeans.addAll(bean);
            mEmptyType = 0;
            notifyDataSetChanged();
        }

    }

    /**
     * The removal and the insertion are reported separately so RecyclerView can animate each one.
     * The insertion is skipped if the empty row is already present, which keeps the count at 1
     * when this is called twice.
     */
    public void setEmpty() {
        if (!damendListBeans.isEmpty()) {
            int oldSize = damendListBeans.size();
            damendListBeans.clear();
            notifyItemRangeRemoved(0, oldSize);
        }
        if(mEmptyType != EMPTY_VIEW){
            mEmptyType = EMPTY_VIEW;
            notifyItemInserted(0);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder follows the data, not viewType: while there are no entries, every new holder
        // uses the empty layout.
        if(damendListBeans.size()==0){
            View view=   LayoutInflater.from(context).inflate(R.layout.view_empty,parent,false);
            return new EmptyViewHolder(view);
        }else {
            View view=   LayoutInflater.from(context).inflate(R.layout.requimant_itemlayout,parent,false);
            return new RequirmentHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // In the non-empty state the base type is 0, so each position is bound as the entry at the
        // same index in damendListBeans.
        if(getItemViewType(position) != EMPTY_VIEW){
            RequirmentHolder hold=(RequirmentHolder)holder;
            hold.mCreationTime.setText(damendListBeans.get(position).getCreationTime());
            hold.mFailureTime.setText(damendListBeans.get(position).getIntentionTime());
            hold.mIntentionReward.setText(String.valueOf(damendListBeans.get(position).getIntentionReward()));
            hold.mRequiName.setText(damendListBeans.get(position).getName());
            // The validity period is shown as a number followed by a days-until-expiry suffix.
            hold.mValidityPeriod.setText(damendListBeans.get(position).getValidityPeriod()+"天后过期");
            hold.mMmediatelyLayout.setVisibility(View.GONE);
        }else {
            EmptyViewHolder holder1=  (EmptyViewHolder)holder;
            holder1.mEmptyTextView.setOnClickListener(view -> {

            });
        }

    }

    @Override
    public int getItemCount() {
        // Example: 3 entries give 3 + 0 = 3 rows; no entries in the empty state give 0 + 1 = 1
        // row.
        return damendListBeans != null ? damendListBeans.size() + mEmptyType : mEmptyType;
    }


    @Override
    public int getItemViewType(int position) {
        if(mEmptyType == EMPTY_VIEW){
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    /**
     * ButterKnife.bind in the constructor injects these views, using the ids in the annotations.
     */
    class RequirmentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.creation_time)
        TextView mCreationTime;
        @BindView(R.id.requirements_item_view)
        LinearLayout mQuirementItemView;
        @BindView(R.id.requri_name)
        TextView mRequiName;
        @BindView(R.id.requriment_num)
        TextView mRequrimentNum;
        @BindView(R.id.failure_time)
        TextView mFailureTime;
        @BindView(R.id.intention_reward)
        TextView mIntentionReward;
        @BindView(R.id.validity_period)
        TextView mValidityPeriod;
        @BindView(R.id.immediately_layout)
        LinearLayout mMmediatelyLayout;



        public RequirmentHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        private ImageView mEmptyTextView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            mEmptyTextView = itemView.findViewById(R.id.image_button);

        }
    }
}
