/*
 * Shows a destination's detail page as one scrolling list made of stacked section adapters: a
 * header with city and weather, a strategy title and grid, a map entry, a hot-scenic title and
 * grid, and a "more" footer. initView builds every section without data and wires its clicks.
 * loadData records a browsing-history row and fires independent requests whose results fill the
 * sections in whatever order they arrive. cityId and cityDetail are shared by all the handlers,
 * and picking another city or destination in a launched screen updates them and reloads. Scrolling
 * drives the toolbar's fade-in.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ljly.commons.DensityUtil;
import com.ljly.commons.TimeUtil;
import com.mob.MobSDK;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.Banner;
import com.yj.yanjintour.bean.CityBean;
import com.yj.yanjintour.bean.CityDetailBean;
import com.yj.yanjintour.bean.JingQu;
import com.yj.yanjintour.bean.LiShiBean;
import com.yj.yanjintour.bean.MuDiDiBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.TianQiBean;
import com.yj.yanjintour.bean.VlTitleBean;
import com.yj.yanjintour.bean.greendao.LiShiBeanDao;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

import velvalia.obfuscated.ActivityCityDetailBinding;
import velvalia.obfuscated.ActivityStarter;
import velvalia.obfuscated.DbManager;
import velvalia.obfuscated.DrawableTint;
import velvalia.obfuscated.GridHelper;
import velvalia.obfuscated.ListLayoutAdapter;
import velvalia.obfuscated.ListPageBuilder;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.OnItemViewClickListener;
import velvalia.obfuscated.OnViewClickListener;
import velvalia.obfuscated.Params;
import velvalia.obfuscated.ResultObserver;
import velvalia.obfuscated.SingleLayoutAdapter;
import velvalia.obfuscated.TypeHolder;
import velvalia.obfuscated.VlCityDetailTopBinding;

public class CityDetailActivity extends SwipeBackActivity<ActivityCityDetailBinding> {


    /**
     * Area id sent with every request here; read from the "Id" extra (0 if absent) and replaced
     * when another city is picked.
     */
    private int cityId;
    /**
     * Back arrow drawable, re-tinted and set on the toolbar again on each fade update.
     */
    private Drawable backIcon;
    /**
     * Name stored in the history row; starts as the "TITLE" extra and is overwritten by the
     * server's area name or by the picked city's name.
     */
    private String cityTitle;

    private VirtualLayoutManager layoutManager;

    DelegateAdapter adapter;

    VlCityDetailTopBinding headerBinding;

    /**
     * Last detail response; null until the first one arrives, so click handlers that need the area
     * name return early before then.
     */
    private CityDetailBean cityDetail;

    private SingleLayoutAdapter tripTitleItem;
    /**
     * Strategy categories from the last response, forwarded whole to GongLueActivity.
     */
    private ArrayList<Banner> banners;
    private SingleLayoutAdapter hotSpotTitleItem;
    private SingleLayoutAdapter mapItem;
    private ListLayoutAdapter strategyGridItem;
    private ListLayoutAdapter scenicGridItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_detail;
    }

    @Override
    protected void initView() {
        cityId = getIntent().getIntExtra("Id", 0);
        cityTitle = getIntent().getStringExtra("TITLE");
        layoutManager = new VirtualLayoutManager(this);
        adapter = new DelegateAdapter(layoutManager);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        backIcon = ContextCompat.getDrawable(MobSDK.getContext(), R.drawable.fanhuibaise);
        getToolbar().setNavigationIcon(backIcon);
        // Applies the unscrolled state up front (transparent bar, white icon, hidden title) before
        // any scroll event happens.
        updateToolbarFade(0);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recomputed on every scroll callback from the layout manager's value.
                updateToolbarFade(layoutManager.g());
            }
        });

        // Inflated without a parent so its root can be wrapped as the first section below.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.vl_city_detail_top, null, false);

        headerBinding.setOnViewClick(new OnItemViewClickListener<CityDetailBean>() {
            @Override
            public void onClick(View v, CityDetailBean bean) {
                switch (v.getId()) {
                    case R.id.city_rl:
                        // Request code 10010 is matched in onActivityResult, which reads the
                        // picked city and reloads the whole page.
                        startActivityForResult(new Intent(CityDetailActivity.this, CityActivity.class), 10010);
                        break;
                    case R.id.tupiao_tv:
                        // Opens a paged list of 20 per page for this area, with RType 2.
                        ListPageBuilder.create().setTitle("有故事的人")
                                .setRequest("Scenic", "ScenicPics", Params.create()
                                        .pageSize(20)
                                        .put("ScenicId", cityId)
                                        .put("RType", 2)
                                        .buildQuery())
                                .setItemLayout(R.layout.item_list_gushi)
                                .start(CityDetailActivity.this, ListDataGSActivity.class);
                        break;
                }

            }
        });
        headerBinding.setOnWeatherClick(new OnItemClickListener<TianQiBean>() {
            @Override
            public void onItemClick(TianQiBean obj) {

            }
        });
        // Sections are added in on-screen order, header first and footer last.
        adapter.a(new SingleLayoutAdapter(headerBinding.getRoot()));

        // The title text is replaced with the strategy count once the detail response arrives; the
        // kept reference lets loadData reach it.
        adapter.a(tripTitleItem = new SingleLayoutAdapter(new VlTitleBean("带你玩"), R.layout.vl_item_city_title, DensityUtil.dp2px(5)).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onClick(View view) {
                // Both entries into GongLueActivity pass the same extras; the grid one adds the
                // tapped Banner as "select".
                if (cityDetail == null) return;
                Intent intent = new Intent(CityDetailActivity.this, GongLueActivity.class);
                intent.putParcelableArrayListExtra("data", banners);
                intent.putExtra("TITLE", cityDetail.getAreaName());
                intent.putExtra("Id", cityId);
                startActivity(intent);
            }
        }));
        GridHelper tripHelper = new GridHelper(3, 6, DensityUtil.dp2px(10));
        tripHelper.setPadding(DensityUtil.dp2px(16), 0, DensityUtil.dp2px(16), 0);
        tripHelper.setBgColor(Color.WHITE);

        adapter.a(strategyGridItem = new ListLayoutAdapter(tripHelper, R.layout.vl_city_detail_gonglue).setOnItemClickListener(new OnItemClickListener<Banner>() {
            @Override
            public void onItemClick(Banner obj) {
                if (cityDetail == null) return;
                Intent mIntent = new Intent(CityDetailActivity.this, GongLueActivity.class);
                mIntent.putParcelableArrayListExtra("data", banners);
                mIntent.putExtra("select", obj);
                mIntent.putExtra("TITLE", cityDetail.getAreaName());
                mIntent.putExtra("Id", cityId);
                startActivity(mIntent);
            }
        }));
        // Given the detail bean only for area type 1; otherwise loadData sets its data to null.
        adapter.a(mapItem = new SingleLayoutAdapter(R.layout.vl_city_detail_map, DensityUtil.dp2px(5)).setOnItemClickListener(new OnItemClickListener<CityDetailBean>() {
            @Override
            public void onItemClick(CityDetailBean obj) {
                Intent intent = new Intent(CityDetailActivity.this, JingQuMapActivity.class);
                intent.putExtra("city", obj.getAreaName());
                startActivity(intent);
            }
        }));
        // Request 10001 returns a chosen destination, which re-titles this header and reloads the
        // grid for that destination.
        adapter.a(hotSpotTitleItem = new SingleLayoutAdapter(R.layout.vl_item_city_title, DensityUtil.dp2px(10)).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onClick(View view) {
                if (cityDetail == null) return;
                Intent intent = new Intent(CityDetailActivity.this, MuDiDi_CityActivity.class);
                intent.putExtra("Id", cityId);
                intent.putExtra("TITLE", cityDetail.getAreaName());
                startActivityForResult(intent, 10001);
            }
        }));

        GridHelper scenicHelper = new GridHelper(3, 6, DensityUtil.dp2px(10));
        scenicHelper.setPadding(DensityUtil.dp2px(16), 0, DensityUtil.dp2px(16), 0);
        scenicHelper.setBgColor(Color.WHITE);

        // Filled by loadScenicList with up to 6 items for the current area or a chosen
        // destination.
        adapter.a(scenicGridItem = new ListLayoutAdapter(scenicHelper, R.layout.item_main_pianhao).setOnItemClickListener(new OnItemClickListener<JingQu>() {
            @Override
            public void onItemClick(JingQu obj) {
                new ActivityStarter(CityDetailActivity.this, JingQuDetailActivity.class).setId(obj.getId()).start();
            }
        }));


        adapter.a(new SingleLayoutAdapter("更多热门", R.layout.vl_item_jingqu_detail_footer).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onClick(View v) {
                if (cityDetail == null) return;
                new ActivityStarter(CityDetailActivity.this, JingQuActivity.class)
                        .setId(cityId)
                        .putInt("position", 1)
                        .putString("TITLE", cityDetail.getAreaName())
                        .start();
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled results change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10010) {
                CityBean city = intent.getParcelableExtra("DATA");
                cityId = (int) city.getId();
                cityTitle = city.getName();
                loadData();
            }
            if (requestCode == 10001) {
                MuDiDiBean muDiDiBean = intent.getParcelableExtra("data");
                // cityDetail is non-null here because the 10001 screen is only launched after the
                // detail has loaded.
                hotSpotTitleItem.setData(new VlTitleBean(muDiDiBean.getName() + "热门景区", cityDetail.getCityCount() + "个城市"));
                loadScenicList(muDiDiBean.getId());
            }
        }
    }

    // Fades the top bar in while the list scrolls over the header
    private void updateToolbarFade(int to) {
        // Fade distance is 225dp in pixels. Example with 450px: at to=0 alpha is 255, so the bar
        // is transparent and the icon white; at to=225, 255/450*225=127.5 truncates to 127, giving
        // alpha 128, bar alpha 127 and icon gray 128; at to≥450 alpha is 0, the bar is opaque and
        // gray is clamped to 51.
        int toColor = DensityUtil.dp2px(225);
        int alpha = 255 - ((int) (255.0D / toColor * (to > toColor ? toColor : to)));
        int gray = alpha;
        // Floor keeps the icon and title text from going darker than 51.
        if (gray < 51) {
            gray = 51;
        }
        binding.appBar.setBackgroundColor(Color.argb(255 - alpha, 248, 248, 248));
        // Strictly greater: at exactly the fade distance the bar is already opaque, but the title
        // stays hidden until one more pixel of scroll.
        if (to > toColor) {
            binding.titleText.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= 21) {
                binding.appBar.setElevation(getResources().getDimension(R.dimen.toolbar_elevation));
            }
        } else {
            binding.titleText.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= 21) {
                binding.appBar.setElevation(0);
            }
        }
        binding.toolbar.setTitleTextColor(Color.argb(255, gray, gray, gray));
        DrawableTint.setTint(backIcon, Color.argb(255, gray, gray, gray));
        getToolbar().setNavigationIcon(backIcon);
    }

    @Override
    protected void loadData() {
        // History keeps one row per area with Type 1, found by TId and refreshed rather than
        // duplicated.
        LiShiBeanDao mLiShiBeanDao = DbManager.getInstance().getSession().getLiShiBeanDao();
        LiShiBean liShiBean = mLiShiBeanDao.queryBuilder()
                .where(LiShiBeanDao.Properties.TId.eq(cityId))
                .where(LiShiBeanDao.Properties.Type.eq(1))
                .unique();
        // A first visit creates the row; a repeat visit only updates its time before the
        // insert-or-replace.
        if (liShiBean == null) {
            liShiBean = new LiShiBean(1, cityId, cityTitle);
        } else {
            liShiBean.setTime(TimeUtil.now());
        }

        mLiShiBeanDao.insertOrReplace(liShiBean);

        // The three requests and the scenic load run independently; each result updates only its
        // own section, so arrival order does not matter.
        new PostBean<>("Scenic", "AreaDestination", Params.create().withAuth()
                .put("AreaId", cityId)
                .build())
                .exec(CityDetailBean.class)
                .subscribe(new ResultObserver<CityDetailBean>(this) {
                    @Override
                    public void onResult(CityDetailBean obj) {
                        cityDetail = obj;
                        binding.titleText.setText(cityDetail.getAreaName());
                        // The server's name replaces the passed title, so later history rows use
                        // it.
                        cityTitle = cityDetail.getAreaName();
                        headerBinding.setCity(cityDetail);
                        ((VlTitleBean) tripTitleItem.getData()).setTitle("精品攻略" + obj.getRaidersNum() + "篇");
                        // Area type 1 shows no city count and gets the map section; other types
                        // show the city count and get no map data.
                        if (obj.getAreaType() == 1) {
                            hotSpotTitleItem.setData(new VlTitleBean(obj.getAreaName() + "热门景区", ""));
                        } else
                            hotSpotTitleItem.setData(new VlTitleBean(obj.getAreaName() + "热门景区", cityDetail.getCityCount() + "个城市"));

                        if (obj.getAreaType() == 1) {
                            mapItem.setData(obj);
                        } else {
                            mapItem.setData(null);
                        }
                    }
                });

        new PostBean<>("Scenic", "Weather", Params.create().withAuth()
                .put("AreaId", cityId)
                .build())
                .exec(TianQiBean.class)
                .subscribe(new ResultObserver<TianQiBean>(this) {
                    @Override
                    public void onResult(TianQiBean obj) {
                        headerBinding.setWeather(obj);
                    }
                });

        new PostBean<>("User", "DestinationRaidersType", Params.create()
                .put("AreaId", cityId)
                .build())
                .exec(new TypeHolder<ArrayList<Banner>>() {
                }.getType())
                .subscribe(new ResultObserver<ArrayList<Banner>>(this) {
                    @Override
                    public void onResult(ArrayList<Banner> list) {
                        // Kept for the GongLueActivity launches.
                        banners = list;
                        strategyGridItem.setData(list);
                    }
                });

        // The first grid load uses the area itself; a destination chosen under 10001 replaces it
        // later.
        loadScenicList(cityId);
    }

    private void loadScenicList(long  AreaId) {
        // Sends the id as "Code" and asks for 6 items, without auth, unlike the detail and weather
        // requests.
        new PostBean<>("User", "DestinationScenicList", Params.create()
                .pageSize(6)
                .put("Code", AreaId)
                .build())
                .exec(new TypeHolder<List<JingQu>>() {
                }.getType())
                .subscribe(new ResultObserver<List<JingQu>>(this) {
                    @Override
                    public void onResult(List<JingQu> obj) {
                        scenicGridItem.setData(obj);
                    }
                });
    }
}
