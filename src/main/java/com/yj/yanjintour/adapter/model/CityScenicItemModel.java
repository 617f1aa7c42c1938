/*
 * Epoxy model that shows one scenic spot from a DistinationScenicItemBean and starts
 * ScenicInfoActivity with the spot id when the row is tapped. bind stores the row view, attaches
 * the annotated fields and the click handler through ButterKnife, and then fills the views from
 * the bean. The fields are null until bind has run, so initView works only when called from bind.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.ScenicInfoActivity;
import com.yj.yanjintour.bean.database.DistinationScenicItemBean;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.Tools;

public class CityScenicItemModel extends EpoxyModel<LinearLayout> {

    @BindView(R.id.scenic_name)
    TextView sceneName;
    @BindView(R.id.info)
    TextView sceneName2;
    @BindView(R.id.image)
    ImageView imageOne;
    @BindView(R.id.scene_info_number)
    TextView sceneInfoNumber;
    @BindView(R.id.xingji)
    TextView xingji;
    @BindView(R.id.text_juli)
    TextView text_juli;

    private final Context mContext;
    private final DistinationScenicItemBean homeBase1;
    private LinearLayout view;

    public CityScenicItemModel(Context context, DistinationScenicItemBean homeBase1) {
        this.mContext = context;
        this.homeBase1 = homeBase1;
    }

    @Override
    public void bind(LinearLayout view) {
        super.bind(view);
        this.view = view;
        // Binding has to come before initView, because initView reads every annotated field.
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        Tools.showAdImage(imageOne, homeBase1.getSquarePicUrl(), 3);
        sceneName.setText(homeBase1.getSName());
        sceneName2.setText(homeBase1.getAddress());
        sceneInfoNumber.setText(CommonUtils.conversion(homeBase1.getPlayCount(), 2)+"人");
        // Grade must be a whole-number string, or parseInt throws NumberFormatException. For
        // example, "4" shows 4A.
        xingji.setText(Integer.parseInt(homeBase1.getGrade())+"A");
        // The grade label is visible only for grade 3 or above. A grade of 2 still sets the text
        // 2A, but the label is hidden.
        xingji.setVisibility(Integer.parseInt(homeBase1.getGrade())>=3?View.VISIBLE:View.GONE);
        text_juli.setText(CommonUtils.getKmAmdm(homeBase1.getDistance()));
    }

    @OnClick(R.id.parentPanel_Layout)
    public void onViewClicked(View view) {
        Intent intent = new Intent(view.getContext(), ScenicInfoActivity.class);
        // The spot id is passed under the extra key extra_data_string for the opened screen to
        // read.
        intent.putExtra("extra_data_string", homeBase1.getId());
        view.getContext().startActivity(intent);
    }

    @Override
    protected int getDefaultLayout() {
        // The layout root must be a LinearLayout to match the model's type parameter, and it must
        // contain every bound id.
        return R.layout.item_city_list;
    }
}
