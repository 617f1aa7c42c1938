/*
 * Inflates a list row that shows one scenic spot's name, address, formatted distance and rounded
 * cover image, and opens that spot's detail screen when tapped. setData has to run first: it
 * stores the bean that onClick later reads for the id, and it is also where the click listener is
 * attached.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.ScenicInfoActivity;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.Tools;

import org.greenrobot.eventbus.EventBus;

public class ItemScenicBenFuJinLayout extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id.text2)
    TextView textView2;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.textdis)
    TextView textdis;

    /**
     * Kept from the last setData call so onClick can send that spot's id; it is null until setData
     * runs, but no click can arrive before then because the listener is only attached there.
     */
    ScenicInfoBean.ScenicBean homeBenYueitemBean;

    public ItemScenicBenFuJinLayout(Context context) {
        this(context, null);
    }

    public ItemScenicBenFuJinLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemScenicBenFuJinLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with this view as its parent before binding, because bind looks
        // up the four required child ids and fails if any is missing.
        inflate(context, R.layout.item_scenic_info_appraise_item, this);
        ButterKnife.bind(this);
    }

    public void setData(ScenicInfoBean.ScenicBean homeBenYueitemBean) {
        this.homeBenYueitemBean = homeBenYueitemBean;
        textView.setText(homeBenYueitemBean.getSName());
        textView2.setText(homeBenYueitemBean.getAddress());
        textdis.setText(CommonUtils.getKmAmdm(homeBenYueitemBean.getDistance()));
        Tools.showImageCornersAddOSS(getContext(), imageView, homeBenYueitemBean.getSquarePicUrl());
        // Calling setData again just replaces the stored bean and sets the same listener again, so
        // a recycled row opens the spot it was last given.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // PLAYJUMP is posted on the default EventBus before the activity starts, so subscribers
        // hear of the jump first. The id travels under the "extra_data_string" key, which the
        // receiving side has to read with the same key.
        EventBus.getDefault().post(new EventAction(EventType.PLAYJUMP));
        Intent intent = new Intent(getContext(), ScenicInfoActivity.class);
        intent.putExtra("extra_data_string", homeBenYueitemBean.getId());
        getContext().startActivity(intent);
    }
}
