/*
 * Drives one Epoxy block made of an auto-advancing banner pager with indicator dots, a ten-tile
 * category grid, a horizontal recommendation list and a message marquee. bind() must run first so
 * the ButterKnife fields exist. addData() then fills the banner and sends both network requests,
 * and addDataType() fills the grid. The banner loop runs through the runnable and onPageSelected
 * together: each advance selects a new page, and that reschedules the next advance. Click handlers
 * read indices back from view tags and look up the matching bean in homeBase or
 * distinationBeanDataBean.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.IdentityAuthenticationActivity;
import com.yj.yanjintour.activity.NeedCategoryActivity;
import com.yj.yanjintour.activity.PostDemandActivity;
import com.yj.yanjintour.activity.ScenicInfoActivity;
import com.yj.yanjintour.activity.ServiceListActivity;
import com.yj.yanjintour.activity.TravelListenActivity;
import com.yj.yanjintour.adapter.DestinationItemAdapter;
import com.yj.yanjintour.bean.database.DamendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.HomeMessgaeBean;
import com.yj.yanjintour.bean.database.HomeRollsBean;
import com.yj.yanjintour.bean.database.ServiceInfoBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UIUtils;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.utils.marqueentext.SimpleMF;
import com.yj.yanjintour.utils.marqueentext.SimpleMarqueeView;
import com.yj.yanjintour.widget.PopopWindowSendService;
import com.yj.yanjintour.widget.PopopWindowSendfuwu;
import com.yj.yanjintour.widget.RecommendItemView;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeBannerAboutModel extends EpoxyModel<RelativeLayout> implements ViewPager.OnPageChangeListener, View.OnClickListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.julitext)
    LinearLayout linearLayoutjuli;
    @BindView(R.id.simpleMarqueeView)
    SimpleMarqueeView mSimpleMarqueeView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.line1Image)
    LinearLayout line1Image;
    /**
     * Typed as Activity, not just Context, because the grid's extra tile needs
     * startActivityForResult.
     */
    private Activity mContext;
    private RelativeLayout view;
    /**
     * Limits the ButterKnife lookup to one per model. The fields keep pointing at the first bound
     * layout even when view is later replaced.
     */
    private boolean aBoolean;
    /**
     * Banner beans from addData. They must be non-null before the pager asks for pages or the dots
     * are built.
     */
    private List<HomeRollsBean> homeBase;
    /**
     * Created on the thread that builds the model and tied to that thread's looper. It runs the
     * auto-advance runnable.
     */
    private Handler handler = new Handler();
    private DestinationItemAdapter destinationItemAdapter;
    @BindView(R.id.city_list_view)
    LinearLayout cityListLinearLayout;
    @BindView(R.id.line1pare)
    LinearLayout mlinearLayout;
    @BindView(R.id.line2pare)
    LinearLayout mlinearLayout2;
    /**
     * Category beans from addDataType. onClick indexes into their list with the clicked tile's
     * tag.
     */
    private DataBean<List<DamendBean>> distinationBeanDataBean;
    /**
     * Moves the pager one page forward. The page change reaches onPageSelected, which posts this
     * runnable again, so the carousel advances every 4 seconds.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
        }
    };
    @BindView(R.id.message_list)
    LinearLayout messageLayout;

    public HomeBannerAboutModel(Activity context) {
        mContext = context;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_about_banner;
    }

    @Override
    public void bind(RelativeLayout view) {
        super.bind(view);
        // Updated on every bind so getView() returns the latest layout, whose context the marquee
        // callback uses.
        this.view = view;
        if (!aBoolean) {
            ButterKnife.bind(this, view);
            EventBus.getDefault().unregister(this);
            aBoolean = true;
        }
    }

    /**
     * Call after bind(), since initView touches the bound fields.
     */
    public void addData(List<HomeRollsBean> homeBase) {
        this.homeBase = homeBase;
        initView();
    }

    private void initView() {
        // Clearing the old dots first keeps repeated addData calls from adding a second set next
        // to the first.
        line1Image.removeAllViews();
        initViewPager();
        MyAdapter myAdapter = new MyAdapter();
        // A new adapter makes the pager rebuild every page from the current homeBase.
        viewpager.setAdapter(myAdapter);
        viewpager.setOnPageChangeListener(this);
        // Starts the auto-advance chain. From here on, onPageSelected keeps it going.
        handler.postDelayed(runnable, 4000);
        initRecommend();
    }

    public void addDataType(DataBean<List<DamendBean>> distinationBeanDataBean) {
        initService(distinationBeanDataBean);
    }

    /**
     * Fills the five tiles of the first row with categories 0–4 and the first four tiles of the
     * second row with categories 5–8. Each tile is tagged with its list index. The data list needs
     * at least nine entries and each row at least five children, or get/getChildAt fails.
     */
    private void initService(DataBean<List<DamendBean>> distinationBeanDataBean) {
        this.distinationBeanDataBean = distinationBeanDataBean;
        mlinearLayout.setVisibility(View.VISIBLE);
        mlinearLayout2.setVisibility(View.VISIBLE);
        for (int i = 0; i < 5; i++) {
            ImageView imageView = (ImageView) mlinearLayout.getChildAt(i).findViewById(R.id.image1);
            Tools.showAdImage(imageView, distinationBeanDataBean.getData().get(i).getChart(), 3);
            LinearLayout linearLayout = (LinearLayout) mlinearLayout.getChildAt(i).findViewById(R.id.line1pare);
            linearLayout.setTag(i);
            linearLayout.setOnClickListener(this);
            TextView textView = (TextView) mlinearLayout.getChildAt(i).findViewById(R.id.text);
            textView.setText(distinationBeanDataBean.getData().get(i).getName());
        }
        for (int i = 0; i < 4; i++) {
            ImageView imageView = (ImageView) mlinearLayout2.getChildAt(i).findViewById(R.id.image1);
            Tools.showAdImage(imageView, distinationBeanDataBean.getData().get(i + 5).getChart(), 3);
            LinearLayout linearLayout = (LinearLayout) mlinearLayout2.getChildAt(i).findViewById(R.id.line1pare);
            // Offset by 5 so the tag is the index into the full list: second-row tile 2 gets tag 7
            // and opens category 7.
            linearLayout.setTag(i + 5);
            linearLayout.setOnClickListener(this);
            TextView textView = (TextView) mlinearLayout2.getChildAt(i).findViewById(R.id.text);
            textView.setText(distinationBeanDataBean.getData().get(i + 5).getName());
        }
        // 添加全部
        ImageView imageView = (ImageView) mlinearLayout2.getChildAt(4).findViewById(R.id.image1);
        Tools.showAdImage(imageView, "https://images.example/service-category/all.png", 3);
        LinearLayout linearLayout = (LinearLayout) mlinearLayout2.getChildAt(4).findViewById(R.id.line1pare);
        // A String tag, unlike the Integer tags 0–8 above, marks this tile so onClick opens the
        // category picker instead of a single category.
        linearLayout.setTag("10");
        linearLayout.setOnClickListener(this);
        TextView textView = (TextView) mlinearLayout2.getChildAt(4).findViewById(R.id.text);
        textView.setText("全部");
    }

    /**
     * Serves pages for an endless-looking pager: every position is folded onto the banner list
     * with position % size.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Lets both swipes and auto-advance keep moving forward without reaching an end.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        /**
         * Inflates one page per position and tags its image with the banner index. With 3 banners,
         * position 7 shows and opens banner 1. With an empty list the image stays blank and
         * untagged, so clicks on it return early.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_image_layout, null);
            ImageView imageView = inflate.findViewById(R.id.image);
            container.addView(inflate);
            if (homeBase.size() > 0) {
                Tools.showImageCorners(imageView.getContext(), imageView, homeBase.get(position % homeBase.size()).getBannerImg(), 1, "0");
                imageView.setTag(position % homeBase.size());
            }
            imageView.setOnClickListener(view -> {
                if (view.getTag() == null) {
                    return;
                }

                YouMengUtils.onClickRatTat(mContext, "首页banner");

                // Type 1 opens ScenicInfoActivity with the banner ID as a string. Every other type
                // passes the whole bean to TravelListenActivity, so HomeRollsBean must be
                // Serializable for the cast to succeed.
                if (homeBase.get(((Integer) view.getTag())).getBannerType() == 1) {
                    Intent intent = new Intent(mContext, ScenicInfoActivity.class);
                    intent.putExtra("extra_data_string", String.valueOf(homeBase.get((Integer) view.getTag()).getBannerID()));
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, TravelListenActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("extra_data_Serializable", (Serializable) homeBase.get((Integer) view.getTag()));
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

            });
            return inflate;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed pages are not cached; instantiateItem inflates them again when they come
            // back into range.
            container.removeView((View) object);
        }

    }

    /**
     * Feeds the horizontal recommendation list. Each row gets its own new RecommendItemView,
     * filled from the bean at its position.
     */
    public class MySLAdapter extends RecyclerView.Adapter {
        private List<ServiceInfoBean> distinationScenicItemBeans;

        public MySLAdapter(List<ServiceInfoBean> distinationScenicItemBeans) {
            this.distinationScenicItemBeans = distinationScenicItemBeans;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHoders(new RecommendItemView(mContext));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ViewHoders) holder).mRecommendItemView.initView(distinationScenicItemBeans.get(position));
        }

        @Override
        public int getItemCount() {
            return distinationScenicItemBeans.size();
        }

        class ViewHoders extends RecyclerView.ViewHolder {
            public RecommendItemView mRecommendItemView;

            public ViewHoders(View itemView) {
                super(itemView);
                mRecommendItemView = (RecommendItemView) itemView;
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventAction eventAction) {
        switch (eventAction.getType()) {
            case ORDER_PAY_LIST_RES:
                break;
        }
    }

    /**
     * Sends two independent requests on the IO scheduler and handles each result on the main
     * thread, where views may be changed. On error, the affected views are left as they were.
     */
    private void initRecommend() {
        // A null or empty result hides the recommendation list together with its header layout.
        RetrofitHelper.shortestDistanceApi(0, 30)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<ServiceInfoBean>>>(mContext) {
                    @Override
                    public void onSucceed(DataBean<List<ServiceInfoBean>> datas) {
                        if (datas.getData() != null && datas.getData().size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            linearLayoutjuli.setVisibility(View.VISIBLE);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            mRecyclerView.setLayoutManager(linearLayoutManager);
                            MySLAdapter mySLAdapter = new MySLAdapter(datas.getData());
                            mRecyclerView.setAdapter(mySLAdapter);
                        } else {
                            linearLayoutjuli.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable ex) {

                    }
                });

        // Each returned item's message text becomes one marquee line. A null or empty result hides
        // the whole message layout.
        RetrofitHelper.citiesApi()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<HomeMessgaeBean>>>(mContext) {
                    @Override
                    public void onSucceed(DataBean<List<HomeMessgaeBean>> data) {
                        if (data.getData() != null && data.getData().size() > 0) {

                            List list = new ArrayList<String>();
                            for (int i = 0; i < data.getData().size(); i++) {
                                list.add(data.getData().get(i).getMessageContent());
                            }
                            SimpleMarqueeView mSimpleMarqueeView = HomeBannerAboutModel.this.mSimpleMarqueeView;
                            // getView() must already hold a bound layout here, or this line
                            // throws.
                            SimpleMF<String> marqueeFactory = new SimpleMF<>(HomeBannerAboutModel.this.getView().getContext());
                            marqueeFactory.setData(list);
                            mSimpleMarqueeView.setTextColorRes(R.color.home_text);
                            mSimpleMarqueeView.setTextSize(12);
                            mSimpleMarqueeView.setMarqueeFactory(marqueeFactory);
                            mSimpleMarqueeView.startFlipping();

                        } else {
                            messageLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable ex) {

                    }
                });
    }

    /**
     * Adds one 15x7 dp dot per banner. setMargins takes pixels, so the 5 and 3 gaps are not scaled
     * by density. The selector drawable shows the selected state that onPageScrolled sets.
     */
    private void initViewPager() {
        for (int i = 0; i < homeBase.size(); i++) {
            ImageView imageView1 = new ImageView(mContext);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(UIUtils.dip2px(15), UIUtils.dip2px(7));
            layoutParams1.setMargins(5, 3, 5, 3);
            imageView1.setLayoutParams(layoutParams1);
            imageView1.setImageResource(R.drawable.selector_view_stars);
            line1Image.addView(imageView1);
        }
    }

    /**
     * send_service continues only when PopopWindowSendService.isSendService allows it. It then
     * shows a popup whose two buttons open IdentityAuthenticationActivity or PostDemandActivity
     * with type 1. send_info opens PostDemandActivity with type 0 directly.
     */
    @OnClick({R.id.send_service, R.id.send_info})
    public void onClickService(View view) {
        switch (view.getId()) {
            case R.id.send_service:
                if (PopopWindowSendService.isSendService(mContext)) {
                    new PopopWindowSendfuwu(mContext, new PopopWindowSendfuwu.intfaceClickOrderClear() {
                        @Override
                        public void clearPopup() {
                            mContext.startActivity(new Intent(mContext, IdentityAuthenticationActivity.class));
                        }

                        @Override
                        public void okPopup() {
                            Intent intent = new Intent(mContext, PostDemandActivity.class);
                            intent.putExtra("type", 1);
                            mContext.startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.send_info:
                Intent intent = new Intent(mContext, PostDemandActivity.class);
                intent.putExtra("type", 0);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Returns the layout from the latest bind(), or null before the first one.
     */
    public RelativeLayout getView() {
        return view;
    }

    /**
     * Runs on each scroll frame: it clears every dot, then selects the one for the current
     * position. With 4 dots, position 9 lights dot 1.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (int i = 0; i < line1Image.getChildCount(); i++) {
            line1Image.getChildAt(i).setSelected(false);
        }
        if (line1Image.getChildCount() > 0) {
            line1Image.getChildAt(position % line1Image.getChildCount()).setSelected(true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Removing before posting keeps only one advance pending, so a manual swipe restarts the
        // 4-second wait instead of adding a second timer.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 4000);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * String.valueOf turns both tag kinds into text, so the "10" tile matches by string and the
     * others parse back to their list index. Tag 7 sends category 7's id and name to
     * ServiceListActivity. The "10" tile opens NeedCategoryActivity with request code 1001, and
     * the result goes to the hosting Activity. Both branches record the click through
     * YouMengUtils.
     */
    @Override
    public void onClick(View v) {

        if (TextUtils.equals(String.valueOf(v.getTag()), "10")) {
            Intent intent = new Intent(mContext, NeedCategoryActivity.class);
            intent.putExtra("extra_data_string", "全部");
            mContext.startActivityForResult(intent, 1001);
            YouMengUtils.onClickRatTat(mContext, "首页_需求类别_全部");
        } else {
            Intent intent = new Intent(mContext, ServiceListActivity.class);
            intent.putExtra("extra_data_string", distinationBeanDataBean.getData().get(Integer.parseInt(String.valueOf(v.getTag()))).getId());
            intent.putExtra("extra_data_string2", distinationBeanDataBean.getData().get(Integer.parseInt(String.valueOf(v.getTag()))).getName());
            mContext.startActivity(intent);
            YouMengUtils.onClickRatTat(mContext, "首页_需求类别_" + distinationBeanDataBean.getData().get(Integer.parseInt(String.valueOf(v.getTag()))).getName());
        }
    }

}
