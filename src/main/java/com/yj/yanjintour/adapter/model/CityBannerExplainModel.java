/*
 * Shows a city's header inside an Epoxy list: the city name, a banner image, an introduction that
 * can be expanded, a link to the city's picture album, and a horizontal row of items fetched from
 * the network. When a view is bound, the views are attached with ButterKnife and filled from the
 * CityBaseBean given to the constructor, and a request for the row items starts; its result fills
 * the row on the main thread. Clicks reach onViewClicked through the generated binding, which
 * toggles the introduction's line limit or opens another activity. The expanded flag lives in the
 * model, so it survives rebinding.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.CityImageActivity;
import com.yj.yanjintour.activity.DestinationMainActivity;
import com.yj.yanjintour.bean.database.CityBaseBean;
import com.yj.yanjintour.bean.database.CityDaJiaitemBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.HomeRollsBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.ItemCityBenDaJiaLayout;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CityBannerExplainModel extends EpoxyModel<RelativeLayout> {

    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.tuji)
    TextView mTuji;
    @BindView(R.id.info)
    TextView mInfo;
    @BindView(R.id.image_open)
    ImageView mImageOpen;
    @BindView(R.id.RelativeLayout1)
    RelativeLayout mRelativeLayout1;

    @BindView(R.id.recyView)
    LinearLayout mRecyView;

    @BindView(R.id.banneer)
    ImageView mBanneerImage;

    @BindView(R.id.RelativeLayouts1)
    RelativeLayout mRelativeLayouts1;
    @BindView(R.id.dajiadouqulist)
    HorizontalScrollView mHorizontalScrollView;
    @BindView(R.id.dajia)
    RelativeLayout dajia;

    /**
     * True after an odd number of image_open clicks; initView never resets it.
     */
    private boolean expanded;

    private List<HomeRollsBean> homeBase;

    /**
     * The activity serves as the context for the request subscriber and for the row item views,
     * and it starts the activities opened by clicks.
     */
    private Activity mContext;
    private CityBaseBean cityBaseBean;


    /**
     * The last root view bound; bind compares it by reference to tell when a different view
     * arrives, and getView returns it.
     */
    private RelativeLayout view;
    private Handler handler = new Handler();


    public CityBannerExplainModel(Activity context, CityBaseBean cityBaseBean) {
        this.mContext = context;
        this.cityBaseBean = cityBaseBean;
    }

    /**
     * Stays false until the first bind completes its setup.
     */
    private boolean isBound;

    /**
     * Views are bound and data is loaded on the first bind and whenever a different view is
     * bound; binding the same view again changes nothing.
     */
    @Override
    public void bind(RelativeLayout view) {
        super.bind(view);
        boolean newView = this.view != view;
        this.view = view;
        if (!isBound || newView) {
            // ButterKnife must bind before initView runs, because initView writes to the bound
            // fields and they are null until then.
            ButterKnife.bind(this, view);
            initView();
            isBound = true;
        }
    }

    private void initView() {
        // An empty or null introduction hides its whole block, so no empty box is shown.
        mInfo.setText(cityBaseBean.getAreaIntroduction());
        if (TextUtils.isEmpty(cityBaseBean.getAreaIntroduction())) {
            mRelativeLayouts1.setVisibility(View.GONE);
        } else {
            mRelativeLayouts1.setVisibility(View.VISIBLE);
        }
        mName.setText(cityBaseBean.getAreaName());
        if (!TextUtils.isEmpty(cityBaseBean.getAreaImgUrl())) {
            // With no URL, the banner keeps whatever image the layout gives it.
            Tools.showAdImage(mBanneerImage, cityBaseBean.getAreaImgUrl(), 3);
        }
        // Status 0 hides the album link; any other status shows it.
        mTuji.setVisibility(cityBaseBean.getStatus() == 0 ? View.GONE : View.VISIBLE);
        initRecommend();
    }

    private void initRecommend() {
        // The request runs on the io scheduler and delivers on the main thread, because addBenList
        // changes views. Failures are ignored, so the row keeps the visibility its layout already
        // has.
        RetrofitHelper.getCityControllerList(cityBaseBean.getId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<CityDaJiaitemBean>>>(mContext, false) {
                    @Override
                    public void onSucceed(DataBean<List<CityDaJiaitemBean>> bean) {
                        addBenList(bean.getData());
                    }

                    @Override public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {}
                });
    }

    private void addBenList(List<CityDaJiaitemBean> list) {
        // A null or empty list hides both the scroll row and its title block (dajia).
        if (list == null || list.size() == 0) {
            mHorizontalScrollView.setVisibility(View.GONE);
            dajia.setVisibility(View.GONE);
        } else {
            mHorizontalScrollView.setVisibility(View.VISIBLE);
            dajia.setVisibility(View.VISIBLE);
            // Clearing first keeps items from being duplicated when a new bind sends the request
            // again.
            mRecyView.removeAllViews();
            for (CityDaJiaitemBean bean : list) {
                ItemCityBenDaJiaLayout itemCityBenDaJiaLayout = new ItemCityBenDaJiaLayout(mContext);
                itemCityBenDaJiaLayout.setData(bean);
                mRecyView.addView(itemCityBenDaJiaLayout);
            }
        }
    }

    public RelativeLayout getView() {
        return view;
    }

    @Override protected int getDefaultLayout() {
        return R.layout.item_city_explain_banner;
    }

    // ***************************** ButterKnife ****************************

    @OnClick({R.id.tuji, R.id.image_open, R.id.text_qiehuan, R.id.clicl_qiehuan, R.id.banneer, R.id.linears})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_open:
                expanded = !expanded;
                // When expanded, the limit is 100 lines, which in practice shows the whole text;
                // when collapsed, it is 3 lines.
                mInfo.setMaxLines(expanded ? 100 : 3);
                mImageOpen.setSelected(expanded);
                break;
            case R.id.tuji:
            case R.id.banneer:
                Intent intent = new Intent(mContext, CityImageActivity.class);
                // The album screen receives the city id under the key "extra_data_string".
                intent.putExtra("extra_data_string", cityBaseBean.getId());
                mContext.startActivity(intent);
                break;
            case R.id.text_qiehuan:
            case R.id.clicl_qiehuan:
            case R.id.linears:
                mContext.startActivity(new Intent(mContext, DestinationMainActivity.class));
                // Records the click under the label passed here, after the destination screen is
                // started.
                YouMengUtils.onClickRatTat(mContext, "目的地");
                break;
        }
    }

}
