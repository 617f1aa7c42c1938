/*
 * Home-screen header for an Epoxy list, built on a RelativeLayout. It holds an endless
 * auto-scrolling banner ViewPager with dot indicators, three sections filled from network
 * requests, and click handling that opens activities or web pages. Banner data arrives through
 * addData, and the view arrives through bind; whichever comes second calls initView, which builds
 * the dots, installs the adapter and starts the requests. A Handler advances the pager every 4000
 * ms. onPageSelected reschedules it and unbind cancels it. Page positions map to banner indices by
 * modulo of the list size.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.DestinationMainActivity;
import com.yj.yanjintour.activity.JinPaiSeekActivity;
import com.yj.yanjintour.activity.MeiTianListActivity;
import com.yj.yanjintour.activity.ScenicInfoActivity;
import com.yj.yanjintour.activity.ThisMonthActivity;
import com.yj.yanjintour.activity.TranslationActivity;
import com.yj.yanjintour.activity.TravelListenActivity;
import com.yj.yanjintour.activity.TravelListenTwoActivity;
import com.yj.yanjintour.activity.WebActivity;
import com.yj.yanjintour.activity.XinWenActivity;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.HomeBenYueitemBean;
import com.yj.yanjintour.bean.database.HomeRollsBean;
import com.yj.yanjintour.bean.database.StageBean;
import com.yj.yanjintour.bean.database.ThisPushBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.utils.ADUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UIUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.ItemHomeBenYueLayout;
import com.yj.yanjintour.widget.ItemHomeJIangJieLayout;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeBannerExplainModel extends EpoxyModel<RelativeLayout> implements ViewPager.OnPageChangeListener {

  /**
   * Used for inflating, resources, starting activities and analytics, and for the isFinishing
   * check that stops the auto-scroll.
   */
  private final Activity mContext;
  @BindView(R.id.viewpager)
  ViewPager viewpager;
  @BindView(R.id.line1Image)
  LinearLayout line1Image;
  @BindView(R.id.relativeLayout1)
  RelativeLayout relativeLayout1;
  /**
   * Banner list, null until addData. The adapter, the page listener and the click handler all read
   * it by position modulo its size.
   */
  private List<HomeRollsBean> homeBase;
  @BindView(R.id.mRecyclerView)
  LinearLayout mRecyclerView;
  @BindView(R.id.city_list_view)
  LinearLayout cityLinearLayout;
  @BindView(R.id.mRecyclerView2)
  LinearLayout mRecyclerView2;
  @BindView(R.id.mRecyclerView24)
  LinearLayout mRecyclerView24;
  @BindView(R.id.city_list_view3)
  LinearLayout mLinearLayout;
  @BindView(R.id.mRecyclerView23)
  LinearLayout mRecyclerView23;
  @BindView(R.id.recyView)
  LinearLayout recyView;
  @BindView(R.id.home_pager_tab_1)
  TextView homePagerTab1;
  @BindView(R.id.home_pager_tab_2)
  TextView homePagerTab2;
  /**
   * Replaced on every bind and returned by getView.
   */
  private RelativeLayout view;
  /**
   * Receives 0 or 1 from the two tab clicks. It may be null, so each use is checked first.
   */
  private final onInterfaceClick monInterfaceClick;
  /**
   * Underline placed below whichever tab is selected. It is created in initView, so it stays null
   * until the first initView.
   */
  private Drawable drawable;
  /**
   * Supplies the content of every banner page whose position is divisible by 5.
   */
  private ADUtils mADUtils;

  public HomeBannerExplainModel(Activity context, onInterfaceClick monInterfaceClick) {
    mContext = context;
    this.monInterfaceClick = monInterfaceClick;
    mADUtils = new ADUtils(context);
  }



  @Override
  public void bind(RelativeLayout view) {
    super.bind(view);
    this.view = view;
    // ButterKnife binding happens only on the first bind of this model instance. Later binds
    // update the stored view and restart the auto-scroll that unbind stopped.
    if (!bound) {
      ButterKnife.bind(this, view);
      EventBus.getDefault().unregister(this);
      bound = true;
      // On the first bind, initView runs only if addData already delivered data; otherwise addData
      // runs it later because bound is now true.
      if (homeBase != null) initView();
    } else if (homeBase != null) {
      // Removing before posting leaves at most one pending advance from this path, so rebinding
      // does not make the banner scroll faster.
      handler.removeCallbacks(runnable);
      handler.postDelayed(runnable, 4000);
    }
  }

  @Override
  public void unbind(RelativeLayout view) {
    // Without this the runnable would keep moving a pager that is no longer attached to the list.
    handler.removeCallbacks(runnable);
    super.unbind(view);
  }

  /**
   * Each call replaces the list. Once bound, it also rebuilds the dots, the adapter and the three
   * request-driven sections.
   */
  public void addData(List<HomeRollsBean> homeBase) {
    this.homeBase = homeBase;
    // The data can come back before the list binds this model; bind() then shows it.
    if (bound) initView();

  }

  /**
   * Order matters here: the dots must exist before the adapter and listener are set, because
   * onPageScrolled selects a dot by modulo of the dot count and needs at least one child.
   */
  private void initView() {
    drawable = mContext.getResources().getDrawable(R.mipmap.icon_fenyefu_sy);
    /**这一步必须要做，否则不会显示。*/
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    // Clears dots from an earlier initView so a second addData does not stack a new set onto the
    // old ones.
    line1Image.removeAllViews();

    initViewPager();
    MyAdapter mAdapter = new MyAdapter();
    viewpager.setAdapter(mAdapter);
    viewpager.setOnPageChangeListener(this);
    handler.postDelayed(runnable, 4000);
    initRecommend();
  }

  /**
   * ORDER_PAY_LIST_RES events are accepted and have no effect; other types fall through the
   * switch.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(EventAction action) {
    switch (action.getType()) {
      case ORDER_PAY_LIST_RES:
        break;
    }
  }

  /**
   * Starts three independent requests, each called with (0, 3). Results are delivered on the main
   * thread because the add methods touch views, and they may arrive in any order. Errors are
   * swallowed, so a failed section keeps what it showed before.
   */
  private void initRecommend() {
    RetrofitHelper.getAudiolistenList(0, 3).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<List<HomeBenYueitemBean>>>(mContext, false) {
      @Override
      public void onSucceed(DataBean<List<HomeBenYueitemBean>> thisMonthPush) {
        addBenList(thisMonthPush.getData());
      }

      @Override
      public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

      }
    });


    RetrofitHelper.easonalRecommendate(0, 3).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<List<ThisPushBean>>>(mContext, false) {
      @Override
      public void onSucceed(DataBean<List<ThisPushBean>> thisMonthPush) {
        addThisList(thisMonthPush.getData());
      }

      @Override
      public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

      }
    });
    RetrofitHelper.getCommentatorList(0, 3).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<List<StageBean>>>(mContext, false) {
      @Override
      public void onSucceed(DataBean<List<StageBean>> thisMonthPush) {
        addRecommenList(thisMonthPush.getData());
      }

      @Override
      public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

      }
    });
  }

  /**
   * Rebuilds recyView from scratch with one ItemHomeBenYueLayout per item and no upper limit, so
   * the returned list size decides how many rows appear.
   */
  private void addBenList(List<HomeBenYueitemBean> thisMonthPush) {
    recyView.removeAllViews();
    for (int i = 0; i < thisMonthPush.size(); i++) {
      HomeBenYueitemBean homeBenYueitemBean = thisMonthPush.get(i);
      ItemHomeBenYueLayout layout = new ItemHomeBenYueLayout(mContext);
      layout.setData(homeBenYueitemBean);
      recyView.addView(layout);
    }
  }

  /**
   * Reuses the children already in mRecyclerView23. It hides them all, then shows and fills the
   * first min(size, 3). For example, 2 items with 3 children leaves children 0 and 1 visible and
   * child 2 hidden. A null or empty list hides the whole section instead.
   */
  private void addRecommenList(List<StageBean> thisMonthPush) {
    if (thisMonthPush == null || thisMonthPush.size() == 0) {
      mLinearLayout.setVisibility(View.GONE);
      return;
    }
    for (int i = 0; i < mRecyclerView23.getChildCount(); i++) {
      mRecyclerView23.getChildAt(i).setVisibility(View.GONE);
    }
    for (int i = 0; i < thisMonthPush.size() && i < 3; i++) {
      ItemHomeJIangJieLayout itemHomeJIangJieLayout = (ItemHomeJIangJieLayout) mRecyclerView23.getChildAt(i);
      itemHomeJIangJieLayout.setVisibility(View.VISIBLE);
      itemHomeJIangJieLayout.setData(thisMonthPush.get(i));
    }

  }

  /**
   * Fills the existing CardView children of mRecyclerView by index, so the list must not be longer
   * than the number of cards. Each card holds a RelativeLayout with the image at child 0, the name
   * at 2 and the subtitle at 3.
   */
  private void addThisList(List<ThisPushBean> thisMonthPush) {
    if (thisMonthPush == null || thisMonthPush.size() == 0) {
      cityLinearLayout.setVisibility(View.GONE);
      return;
    }
    mRecyclerView2.setVisibility(View.GONE);

    for (int i = 0; i < thisMonthPush.size(); i++) {

      CardView cardView = (CardView) mRecyclerView.getChildAt(i);
      cardView.setVisibility(View.VISIBLE);
      RelativeLayout relativeLayout = (RelativeLayout) cardView.getChildAt(0);
      ImageView imageView = (ImageView) relativeLayout.getChildAt(0);
      TextView cityName = (TextView) relativeLayout.getChildAt(2);
      TextView explainSize = (TextView) relativeLayout.getChildAt(3);

      Tools.showImageCorners(mContext, imageView, thisMonthPush.get(i).getPictureUrl(), 1, "3");
      cityName.setText(thisMonthPush.get(i).getAreaName());
      explainSize.setText(thisMonthPush.get(i).getSubtitle());
      // The anonymous listener can only capture an effectively final local, so the loop index is
      // copied here.
      int finalI = i;
      relativeLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

          // Other parts of the app react to CITY_XUANZE; the city id is sent as a string.
          EventBus.getDefault().post(new EventAction(EventType.CITY_XUANZE, String.valueOf(thisMonthPush.get(finalI).getSysareaCityId())));
        }
      });
    }


  }

  /**
   * Adds one 15×7 dp dot per banner. Its selector drawable switches with setSelected, which
   * onPageScrolled drives.
   */
  private void initViewPager() {
    for (int i = 0; i < homeBase.size(); i++) {
      ImageView im = new ImageView(mContext);
      LinearLayout.LayoutParams im1 = new LinearLayout.LayoutParams(UIUtils.dip2px(15), UIUtils.dip2px(7));
      im1.setMargins(10, 3, 10, 3);
      im1.setMargins(5, 3, 5, 3);
      im.setLayoutParams(im1);
      im.setImageResource(R.drawable.selector_view_stars);
      line1Image.addView(im);
    }
  }

  public RelativeLayout getView() {
    return view;
  }

  /**
   * Called repeatedly during a scroll, with position being the leftmost visible page. All dots are
   * cleared, and then the dot and colour for that position are applied. For example, with 4
   * banners and position 9, index 9 % 4 = 1 sets the background and selects dot 1. The BANNEER
   * event is posted on every callback that has a colour, so one swipe can post it many times.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    for (int i = 0; i < line1Image.getChildCount(); i++) {
      View childAt = line1Image.getChildAt(i);
      childAt.setSelected(false);
    }
    // An empty homeBase has no item and no dot to select. A non-empty border colour must be a
    // string Color.parseColor accepts, such as "#RRGGBB".
    if (homeBase.isEmpty()) return;
    if (!TextUtils.isEmpty(homeBase.get(position % homeBase.size()).getBorderColorValue())) {
      relativeLayout1.setBackgroundColor(Color.parseColor(homeBase.get(position % homeBase.size()).getBorderColorValue()));
      EventBus.getDefault().post(new EventAction(EventType.BANNEER, homeBase.get(position % homeBase.size()).getBorderColorValue()));
    }
    line1Image.getChildAt(position % line1Image.getChildCount()).setSelected(true);
  }

  /**
   * Restarts the 4-second wait so that, after a manual swipe or an automatic advance, the next
   * advance comes a full interval later.
   */
  @Override
  public void onPageSelected(int i) {
    handler.removeCallbacks(runnable);
    handler.postDelayed(runnable, 4000);
  }

  @Override
  public void onPageScrollStateChanged(int i) {

  }

  /**
   * Implemented by the host to learn which header tab (0 or 1) was chosen.
   */
  public interface onInterfaceClick {
    void onClick(int pos);
  }

  /**
   * Built without a Looper argument, so it posts to the looper of the thread that constructs the
   * model.
   */
  private final Handler handler = new Handler();
  /**
   * Advances by one page and does not re-post itself. The page change triggers onPageSelected,
   * which schedules the next run, and that keeps the loop going. The huge page count means the
   * pager never reaches an end.
   */
  private final Runnable runnable = new Runnable() {

    @Override
    public void run() {
      if (mContext.isFinishing()) return;
      viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
    }
  };
  /**
   * Set on the first bind and never cleared, so ButterKnife binds only once. addData checks it to
   * know whether the views exist yet.
   */
  private boolean bound;

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_home_explain_banner;
  }


  /**
   * Reports Integer.MAX_VALUE pages to simulate an endless loop. Each page is inflated fresh in
   * instantiateItem and removed in destroyItem, so no page views are cached.
   */
  class MyAdapter extends PagerAdapter {


    @Override
    public int getItemPosition(Object object) {
      return super.getItemPosition(object);
    }

    @Override
    public int getCount() { return Integer.MAX_VALUE; }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
      return arg0 == arg1;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
      RelativeLayout rl = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_image_layout, null);
      // Positions 0, 5, 10 and so on show an ADUtils view instead of a banner. Other positions map
      // by modulo: with 3 banners, position 7 shows banner 7 % 3 = 1.
      if (position % 5 == 0) {
        mADUtils.addView(rl);
        container.addView(rl);
      } else {
        ImageView iv = rl.findViewById(R.id.image);
        container.addView(rl);
        // With an empty list no image, tag or click handler is set.
        if (homeBase.isEmpty()) return rl;
        Tools.showImageCorners(iv.getContext(), iv, homeBase.get(position % homeBase.size()).getBannerImg(), 25, "0");
        // The tag keeps the list index this page was built for, so the click handler reads the
        // matching banner.
        iv.setTag(position % homeBase.size());
        iv.setOnClickListener(view -> {
          YouMengUtils.onClickRatTat(mContext, "首页banner");
          // Banner type 1 opens ScenicInfoActivity with the banner id as a string. Type 4 opens
          // TravelListenTwoActivity with details, name and image. Any other type passes the whole
          // banner as a Serializable, so HomeRollsBean must implement Serializable or the cast
          // fails.
          if (homeBase.get((Integer) view.getTag()).getBannerType() == 1) {
            Intent intent = new Intent(mContext, ScenicInfoActivity.class);
            intent.putExtra("extra_data_string", String.valueOf(homeBase.get((Integer) view.getTag()).getBannerID()));
            mContext.startActivity(intent);
          } else if (homeBase.get((Integer) view.getTag()).getBannerType() == 4) {
            TravelListenTwoActivity.starteWebActicity(mContext, homeBase.get(((Integer) view.getTag())).getDetails(), homeBase.get(((Integer) view.getTag())).getBannerName(), homeBase.get(((Integer) view.getTag())).getBannerImg());
          } else {
            Intent intent = new Intent(mContext, TravelListenActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_data_Serializable", (Serializable) homeBase.get(((Integer) view.getTag())));
            intent.putExtras(bundle);
            mContext.startActivity(intent);
          }
        });
      }

      return rl;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }
  }


  /**
   * The two tabs restyle themselves: the chosen tab gets size 21, basic_black and the underline,
   * the other drops to 14 with color4, and the callback gets 0 or 1. All other ids go to the
   * nested switches below.
   */
  @OnClick({R.id.home_pager_tab_1, R.id.home_pager_tab_2, R.id.huanyipi, R.id.button, R.id.huanyipi2, R.id.main_layout_click6, R.id.main_layout_click7, R.id.main_layout_click8, R.id.main_layout_click5, R.id.main_layout_click3, R.id.main_layout_click4, 2131296746})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.home_pager_tab_1:
        homePagerTab1.setCompoundDrawables(null, null, null, drawable);
        homePagerTab1.setTextColor(ContextCompat.getColor(mContext, R.color.basic_black));
        homePagerTab1.setCompoundDrawablePadding(8);
        homePagerTab1.setTextSize(21);
        homePagerTab2.setCompoundDrawables(null, null, null, null);
        homePagerTab2.setTextColor(ContextCompat.getColor(mContext, R.color.color4));
        homePagerTab2.setTextSize(14);
        if (monInterfaceClick != null) {
          monInterfaceClick.onClick(0);
        }
        break;
      case R.id.home_pager_tab_2:
        homePagerTab2.setCompoundDrawables(null, null, null, drawable);
        homePagerTab2.setTextColor(ContextCompat.getColor(mContext, R.color.basic_black));
        homePagerTab2.setCompoundDrawablePadding(8);
        homePagerTab2.setTextSize(21);
        homePagerTab1.setCompoundDrawables(null, null, null, null);
        homePagerTab1.setTextColor(ContextCompat.getColor(mContext, R.color.color4));
        homePagerTab1.setTextSize(14);
        if (monInterfaceClick != null) {
          monInterfaceClick.onClick(1);
        }
        break;
      default:
        switch (view.getId()) {
          case R.id.button:
            mContext.startActivity(new Intent(mContext, ThisMonthActivity.class));
            break;
          case R.id.huanyipi2:
            // JinPaiSeekActivity opens only when isLoginAndPickup returns true.
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(mContext)) {
              mContext.startActivity(new Intent(mContext, JinPaiSeekActivity.class));
            }
            break;
          case R.id.huanyipi:
            mContext.startActivity(new Intent(mContext, MeiTianListActivity.class));
            break;
          default:
            switch (view.getId()) {
              // After the login check, state "2" opens the upload page. Every other state,
              // including "1", "3", "4" and any unknown value, opens the same recruitment page.
              case R.id.main_layout_click5:
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(mContext)) {
                  if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(mContext), "2")) {
                    WebActivity.starteWebActicity(cityLinearLayout.getContext(), "https://h5.host.example/explainProd/index.html#/activity/uploading", "上传专辑");
                  } else if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(mContext), "3")) {
                    WebActivity.starteWebActicity(cityLinearLayout.getContext(), "https://h5.host.example/index.html#/contentOffering", "讲解招募");
                  } else if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(mContext), "4")) {
                    WebActivity.starteWebActicity(cityLinearLayout.getContext(), "https://h5.host.example/index.html#/contentOffering", "讲解招募");
                  } else if (TextUtils.equals(UserEntityUtils.getSharedPre().getCurrentState(mContext), "1")) {
                    WebActivity.starteWebActicity(cityLinearLayout.getContext(), "https://h5.host.example/index.html#/contentOffering", "讲解招募");
                  } else {
                    WebActivity.starteWebActicity(cityLinearLayout.getContext(), "https://h5.host.example/index.html#/contentOffering", "讲解招募");
                  }
                }
                break;
              // main_layout_click6 and main_layout_click8 open the same recruit page and differ
              // only in the analytics label they record.
              case R.id.main_layout_click6:
                YouMengUtils.onClickRatTat(mContext, "恋景课堂");
                WebActivity.starteWebActicity(mContext, "https://h5.host.example/explainProd/index.html#/activity/recruit", "招募活动");
                break;
              case R.id.main_layout_click7:
                YouMengUtils.onClickRatTat(mContext, "新闻热点");
                // XinWenActivity opens only when isLoginAndPickup returns true.
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(mContext)) {
                  mContext.startActivity(new Intent(mContext, XinWenActivity.class));
                }
                break;
              case R.id.main_layout_click8:
                YouMengUtils.onClickRatTat(mContext, "热门直播");
                WebActivity.starteWebActicity(mContext, "https://h5.host.example/explainProd/index.html#/activity/recruit", "招募活动");
                break;
              case R.id.main_layout_click3:
                mContext.startActivity(new Intent(mContext, DestinationMainActivity.class));
                YouMengUtils.onClickRatTat(mContext, "目的地");
                break;
              case R.id.main_layout_click4:
                // The subscriber ignores the grant result: it opens TranslationActivity and pauses
                // playing music whether or not RECORD_AUDIO was granted. The analytics call below
                // runs at once, before the permission result arrives.
                new RxPermissions(mContext)
                    .request("android.permission.RECORD_AUDIO")
                    .subscribe(aBoolean -> {
                      mContext.startActivity(new Intent(mContext, TranslationActivity.class));
                      if (MusicPlayer.isPlaying()) {
                        MusicPlayer.playOrPause();
                      }
                    });
                YouMengUtils.onClickRatTat(mContext, "外语翻译");
                break;
            }
            break;
        }
        break;
    }

  }


}
