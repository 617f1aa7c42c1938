/*
 * Displays one recommended entry as a row with an image, nickname, name and distance, filled from
 * a ServiceInfoBean. initView stores the bean's user info id as the view's tag, and both click
 * paths read it back. Tapping the row opens HomePagerActivity with that id and logs an event
 * through YouMengUtils. Tapping image_goutong opens a message for that id through
 * IMObservableUtils. initView must run before either tap.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.HomePagerActivity;
import com.yj.yanjintour.bean.database.ServiceInfoBean;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.IMObservableUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.YouMengUtils;

public class RecommendItemView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.xingji)
    TextView xingji;
    @BindView(R.id.scene_name)
    TextView sceneName;
    @BindView(R.id.scene_juli)
    TextView scene_juli;


    public RecommendItemView(Context context) {
        this(context, null);
    }

    public RecommendItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the item layout into this view itself before binding, so ButterKnife finds the
     * child views with this as the root.
     */
    public RecommendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.item_home_explain_recommend, this);
        ButterKnife.bind(this, this);
    }

    public void initView(ServiceInfoBean serviceInfoBean) {
        setOnClickListener(this);
        setTag(serviceInfoBean.getUserInfoId());
        Tools.showImageCorners(getContext(), imageOne, serviceInfoBean.getHeadImg(), 35, "2");
        sceneName.setText(serviceInfoBean.getNickName());
        xingji.setText(serviceInfoBean.getName());
        // The bean must carry a non-null distance, since it is read through doubleValue.
        // CommonUtils.getKmAmdm turns that number into the shown text.
        scene_juli.setText(CommonUtils.getKmAmdm(serviceInfoBean.getDistance().doubleValue()));
    }

    @OnClick(R.id.image_goutong)
    public void OnClick(View view) {
        IMObservableUtils.instantiation(getContext()).openMessage(getContext(), String.valueOf(getTag()));
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), HomePagerActivity.class);
        // String.valueOf turns an unset tag into the text "null", so the id is only meaningful
        // after initView.
        intent.putExtra("extra_data_string", String.valueOf(getTag()));
        getContext().startActivity(intent);
        YouMengUtils.onClickRatTat(getContext(), "距离最近");
    }
}
