/*
 * A row view for one selectable service. It inflates its layout into itself, binds the child
 * views, and update fills in the price, the length in hours, the introduction and the selected
 * state from a ServiceList bean.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.ServiceList;
import com.yj.yanjintour.widget.ZQViewBehavior;

public class SelectServiceItem extends RelativeLayout implements ZQViewBehavior {
    @BindView(R.id.iv_select)
    ImageView ivSelect;

    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.tv_service_time)
    TextView tvServiceTime;
    @BindView(R.id.tv_service_detail)
    TextView tvServiceDetail;

    public SelectServiceItem(Context context) {
        this(context, null);
    }

    public SelectServiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_select_service, this);
        // Binding must come after inflate so that the child views exist to be found.
        ButterKnife.bind(this);
    }


    @Override
    public void update(Object bean) {
        // The bean must be a ServiceList, or the cast throws ClassCastException.
        ServiceList serviceInfoBean = (ServiceList) bean;
        // intValue drops the fractional part, so a price of 99.9 shows as 99.
        tvServicePrice.setText(String.valueOf(serviceInfoBean.getServicePrice().intValue()));
        tvServiceTime.setText(String.valueOf(serviceInfoBean.getLengthOfService()) + "小时");
        tvServiceDetail.setText(serviceInfoBean.getServiceIntroduction());
        // The selected state follows the bean's check flag, so this icon reflects the bean's
        // selection each time update runs.
        ivSelect.setSelected(serviceInfoBean.isCheck());

    }
}
