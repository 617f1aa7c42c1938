/*
 * Shows demand filter categories, each as a title above a SelectViewGroup of its options, and
 * reads back the checked options. The groups get the option objects from the supplied list, and
 * getSelect reads isB on those same objects. Categories are matched by name: three fixed names
 * each yield one id, and every other category adds to one comma-separated list.
 */
package com.yj.yanjintour.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DemandCategoryBean;
import com.yj.yanjintour.bean.database.MyGroupCheckedBean;
import com.yj.yanjintour.widget.SelectViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DiscoverScreenAdapter extends RecyclerView.Adapter<DiscoverScreenAdapter.ViewHoders> {

    private List<DemandCategoryBean> mData = new ArrayList<>();

    private ArrayList<String> sex = new ArrayList<>();
    Context context;

    public DiscoverScreenAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHoders onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoders(LayoutInflater.from(context).inflate(R.layout.item_meed_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHoders hoders, int position) {
        DemandCategoryBean bean = mData.get(position);
        hoders.tv_title.setGravity(Gravity.CENTER_HORIZONTAL);
        hoders.tv_title.setText(bean.getName());
        hoders.svg.addViews(bean.getList());
        // Rows 0 to 2 are single choice: with the flag true, a tap clears the row's other tags.
        // Every later row allows several.
        if (position > 2) {
            hoders.svg.setMultiple(false);
        } else
            hoders.svg.setMultiple(true);

    }

    /**
     * Returns four strings in the order amount, gender, age, other, which differs from the order
     * of the switch cases. For each of the three named categories the last checked option wins,
     * and an empty string means nothing was checked. Example: amount option a checked, no gender,
     * age option b checked, and other options c and d checked give {"a", "", "b", "c,d"}.
     */
    public String[] getSelect() {
        String value1 = "";
        String value2 = "";
        String value3 = "";
        StringBuilder checkValue4 = new StringBuilder();
        for (int i = 0; i < mData.size(); i++) {
            DemandCategoryBean bean = mData.get(i);
            switch (bean.getName()) {
                case "金额":
                    for (int j = 0; j < bean.getList().size(); j++) {
                        if (bean.getList().get(j).isB())
                            value1 = bean.getList().get(j).getId();
                    }
                    break;
                case "年龄":
                    for (int j = 0; j < bean.getList().size(); j++) {
                        if (bean.getList().get(j).isB())
                            value2 = bean.getList().get(j).getId();
                    }
                    break;
                case "性别":
                    for (int j = 0; j < bean.getList().size(); j++) {
                        if (bean.getList().get(j).isB())
                            value3 = "" +
                                    bean.getList().get(j).getId();
                    }
                    break;
                default:
                    for (int j = 0; j < bean.getList().size(); j++) {
                        if (bean.getList().get(j).isB()) {
                            // A comma separates each checked id from the one before it, across all
                            // these categories. Example: options a, b, c with a and c checked give "a,c".
                            if (checkValue4.length() > 0)
                                checkValue4.append(",");
                            checkValue4.append(bean.getList().get(j).getId());
                        }
                    }
                    break;
            }


        }
        return new String[]{value1, value3, value2, checkValue4.toString()};
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHoders extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private SelectViewGroup svg;

        public ViewHoders(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            svg = view.findViewById(R.id.svg);
        }
    }

    /**
     * Empties the data without a change notification, so the view keeps its old rows until a
     * notification, such as the one in addData, arrives.
     */
    public void clearData() {
        mData.clear();

    }

    /**
     * Replaces the categories with the given list and redraws every row.
     */
    public void addData(List<DemandCategoryBean> list) {
        this.mData.clear();
        this.mData.addAll(list);
        notifyDataSetChanged();
    }


}
