/*
 * Shows the detail screen for one scenic area as a single RecyclerView, laid out by a
 * VirtualLayoutManager and fed by a DelegateAdapter. initView builds the fixed head sections
 * (header, stories, labels, headlines and the tab bar) and wires the share, collect and comment
 * buttons. loadData then upserts a browse-history row and fires independent PostBean requests, and
 * each callback inserts more sections when its response arrives. Responses can come back in any
 * order, so every inserted section carries a fixed order key, and computeSectionPosition turns
 * that key into an insert index. Three section heads write their adapter positions into
 * sectionPositions, which keeps the tab bar and the scroll position in step.
 */
package com.yj.yanjintour.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ljly.commons.TimeUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.DingYue;
import com.yj.yanjintour.bean.JingQu;
import com.yj.yanjintour.bean.JingQuGSBean;
import com.yj.yanjintour.bean.JingQuHDBean;
import com.yj.yanjintour.bean.LiShiBean;
import com.yj.yanjintour.bean.PianHaoBean;
import com.yj.yanjintour.bean.PingLunBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.TouTiaoBean;
import com.yj.yanjintour.bean.greendao.LiShiBeanDao;
import com.yj.yanjintour.ui.base.SwipeBackActivity;
import com.yj.yanjintour.views.CommentDialog;
import com.yj.yanjintour.views.ScrollTopView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import velvalia.obfuscated.ActivityJingquDetailBinding;
import velvalia.obfuscated.BeanObserver;
import velvalia.obfuscated.BindingHolder;
import velvalia.obfuscated.CommentItemHandler;
import velvalia.obfuscated.DataObserver;
import velvalia.obfuscated.DbManager;
import velvalia.obfuscated.GridHelper;
import velvalia.obfuscated.ItemJingquDetailToutiaoBinding;
import velvalia.obfuscated.LinearHelper;
import velvalia.obfuscated.ListItemAdapter;
import velvalia.obfuscated.ListPageLauncher;
import velvalia.obfuscated.LocationHelper;
import velvalia.obfuscated.MapNavigator;
import velvalia.obfuscated.NestedListAdapter;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.Params;
import velvalia.obfuscated.RecyclerViewBinder;
import velvalia.obfuscated.ShareHelper;
import velvalia.obfuscated.SingleHelper;
import velvalia.obfuscated.SingleItemAdapter;
import velvalia.obfuscated.TypeHolder;
import velvalia.obfuscated.TypedBeanObserver;
import velvalia.obfuscated.ViewClickHandler;
import velvalia.obfuscated.VlItemJingquDetailGonglueBinding;
import velvalia.obfuscated.VlItemJingquDetailGushiBinding;
import velvalia.obfuscated.VlItemJingquDetailHuodongBinding;
import velvalia.obfuscated.VlItemJingquDetailTopBinding;

/**
 * Reads the scenic id from the "Id" extra and the title from "TITLE" once in initView. Every
 * request, list page and history row on this screen is keyed by that id.
 */
public class JingQuDetailActivity2 extends SwipeBackActivity<ActivityJingquDetailBinding> {

    /**
     * Shared by the DelegateAdapter and the scroll listener, which asks it for the first visible
     * item position on every scroll.
     */
    private VirtualLayoutManager layoutManager;
    /**
     * Takes the head adapters in one batch at the end of initView; every later section reaches it
     * through addSection at an index from computeSectionPosition.
     */
    DelegateAdapter delegateAdapter;
    /**
     * Holds only the head sections built in initView; sections created in loadData callbacks go
     * straight into delegateAdapter.
     */
    private List<DelegateAdapter.Adapter> adapters;

    /**
     * Stays null until ScenicDetailsById answers. The collection button and the comment footer
     * read it.
     */
    private JingQu jingQu;

    /**
     * Comes from the "Id" extra and is 0 when the extra is absent; share, requests, history and
     * list pages all use it.
     */
    private int jingQuId;
    /**
     * Used for the toolbar, the new history row and the headings of the nearby sections.
     */
    private String title;

    /**
     * Adapter positions of the three tab targets in tab order: index 0 is the listening-rank title
     * (讲解), 1 the guide section (简介) and 2 the comment title (评论). Each slot is written when that
     * section binds, so until then it stays 0 and tapping its tab scrolls to the top.
     */
    private int sectionPositions[] = new int[3];
    private TabLayout tabLayout;
    /**
     * Set when the headline item binds and null before that, which is why onPause and onResume
     * check it.
     */
    private ScrollTopView scrollTopView;
    /**
     * Raised just before the scroll listener selects a tab in code, so the next onTabSelected
     * skips its scroll once and clears the flag; without it, following the scroll would make the
     * list jump to the section start.
     */
    private boolean ignoreTabSelect = false;
    //用来记录分组段落的位置，方便获取当前段落位置
    private List<Integer> sectionIndexes = new ArrayList<>();

    // 所有 adapter
    private SingleItemAdapter labelAdapter, storyAdapter, headlineAdapter,
            commentFooterAdapter, topAdapter;
    /**
     * commentAdapter also marks whether the comment sections exist yet. relatedAdapter is assigned
     * by the spots, nearby and similar callbacks, so it refers to whichever of them ran last.
     */
    private ListItemAdapter commentAdapter, relatedAdapter, rankAdapter;

    /**
     * History DAO from the shared DbManager session, used once per loadData to upsert this visit.
     */
    private LiShiBeanDao historyDao;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jingqu_detail;
    }

    @Override
    protected void initView() {
        // A missing extra gives id 0, which is then sent to every request unchanged.
        jingQuId = getIntent().getIntExtra("Id", 0);
        title = getIntent().getStringExtra("TITLE");
        getToolbar().setTitle(title);

        historyDao = DbManager.getInstance().getDaoSession().getLiShiBeanDao();

        // One handler serves the share, collect and comment views of the activity layout, told
        // apart by view id.
        binding.setClickHandler(new ViewClickHandler() {
            @Override
            public void onViewClick(View view) {
                switch (view.getId()) {
                    // Sharing sends the id with type 7; loadComments sends the same 7 as CType.
                    case R.id.share_tv:
                        // 分享
                        new ShareHelper(JingQuDetailActivity2.this).share(jingQuId, 7);
                        break;
                    case R.id.shoucang_tv:
                        // 收藏
                        if (jingQu == null) break;
                        // The collection call needs jingQu for its id and stores its result back
                        // on it, so it does nothing until ScenicDetailsById has answered.
                        new PostBean<>(
                                "Scenic",
                                "ScenicCollection",
                                Params.create().withUser().put("ScenicId", jingQu.getId()).build()
                        )
                                .exec()
                                .subscribe(new BeanObserver(JingQuDetailActivity2.this) {

                                    @Override
                                    public void onResult(BaseBean value) {
                                        // The response value is cast to double and truncated, so
                                        // 1.0 becomes flag 1. The flag goes onto the shared
                                        // jingQu, the same object that loadData set on the
                                        // binding.
                                        jingQu.setIsCcollection(new Double((double) value.getValue()).intValue());
                                    }
                                });
                        break;
                    case R.id.pinglun_ll:
                        // 评论
                        Intent intent1 = new Intent(JingQuDetailActivity2.this, AddDianPingActivity.class);
                        // Request code 100 is matched in onActivityResult, which reloads the
                        // comments only when the result is RESULT_OK.
                        intent1.putExtra("Id", jingQuId);
                        startActivityForResult(intent1, 100);
                        break;
                }
            }
        });

        // The manager is attached before the adapter, and both must exist before any section is
        // added.
        layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        ((ActivityJingquDetailBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((ActivityJingquDetailBinding) binding).recyclerView.setAdapter(delegateAdapter);

        adapters = new ArrayList<>();

        // 景区信息头
        topAdapter = new SingleItemAdapter<>(R.layout.item_jingqu_detail_top);
        // Tapping the header asks ScenicDetailsPics for this id's picture list and hands the
        // returned strings to the me.iwf.photopicker call chain. The cast to ArrayList expects the
        // parser to produce that list type.
        topAdapter.setOnItemClickListener(new OnItemClickListener<JingQu>() {
            @Override
            public void onItemClick(JingQu data) {
                new PostBean<>(
                        "Scenic",
                        "ScenicDetailsPics",
                        Params.create().put("ScenicId", jingQuId).build()
                )
                        .exec(new TypeHolder<List<String>>() {
                        }.getType())
                        .subscribe(new DataObserver<List<String>>(JingQuDetailActivity2.this) {
                            @Override
                            public void onData(List<String> value) {
                                me.iwf.photopicker.b.a()
                                        .a((ArrayList<String>) value)
                                        .a(0)
                                        .a(false)
                                        .a(JingQuDetailActivity2.this);
                            }
                        });
            }
        });
        // The order of these adds fixes the head order: header, stories, labels, headlines, then
        // the tab bar.
        adapters.add(topAdapter);


        // 景区故事
        adapters.add(storyAdapter = new SingleItemAdapter(
                R.layout.vl_item_jingqu_detail_gushi) {

            // Sends every bind to the overridden bind below with the holder cast to BindingHolder.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bind((BindingHolder) holder, position);
            }

            @Override
            public void bind(BindingHolder db, int position) {
                // The story data is the whole BaseBean. Its value list fills a nested RecyclerView
                // of pictures, and getTotalNumber feeds the count label, so a total of 9 shows "故事
                // 9".
                new RecyclerViewBinder(((VlItemJingquDetailGushiBinding) db.getBinding()).recyclerView,
                        new NestedListAdapter(JingQuDetailActivity2.this,
                        (List) ((BaseBean) data).getValue(), R.layout.vl_item_jingqu_detail_gushi_img)).bind();

                ((VlItemJingquDetailGushiBinding) db.getBinding()).countText
                        .setText("故事  " + ((BaseBean) data).getTotalNumber());
                ((VlItemJingquDetailGushiBinding) db.getBinding()).getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The full list asks for pages of 20 with the same RType 1 filter as the
                        // four-item preview loaded in loadData.
                        ListPageLauncher.create()
                                .title("有故事的人")
                                .request("Scenic",
                                        "ScenicPics",
                                        Params.create()
                                                .pageSize(20)
                                                .put("ScenicId", jingQuId)
                                                .put("RType", 1)
                                                .buildForList())
                                .itemLayout(R.layout.item_list_gushi)
                                .start(JingQuDetailActivity2.this, ListDataGSActivity.class);
                    }
                });
            }


        });

        // 标签
        adapters.add(labelAdapter = new SingleItemAdapter(R.layout.vl_item_jingqu_detail_top) {

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bind((BindingHolder) holder, position);
            }

            @Override
            public void bind(BindingHolder db, int position) {
                // After the base bind, the labels string is split on commas into chips, so "A,B"
                // gives the two chips "A" and "B".
                super.bind(db, position);
                List<String> datum = Arrays.asList(((JingQu) data).getLabels().split(","));
                NestedListAdapter adapter
                        = new NestedListAdapter<>(JingQuDetailActivity2.this, datum, R.layout.item_jingqu_type);
                adapter.setOnItemClickListener(new OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(String data) {
                        // Tapping a chip asks ScenicLabelExplain for that label and shows the
                        // returned name and explanation in a dialog whose 确定 button dismisses it.
                        new PostBean<>("Scenic", "ScenicLabelExplain", Params.create().put("LabelName", data).build())
                                .exec(PianHaoBean.class)
                                .subscribe(new DataObserver<PianHaoBean>(JingQuDetailActivity2.this) {
                                    @Override
                                    public void onData(PianHaoBean value) {
                                        new android.support.v7.app.AlertDialog.Builder(JingQuDetailActivity2.this)
                                                .a(value.getName())
                                                .b(value.getExplain())
                                                .b("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                })
                                                .c();
                                    }
                                });
                    }
                });
                // Bound again on each bind with a fresh adapter, so chips always reflect the
                // current JingQu.
                new RecyclerViewBinder(((VlItemJingquDetailTopBinding) db.getBinding()).recyclerView, adapter).bind();
            }
        });
        ((LinearHelper) labelAdapter.getLayoutHelper()).setMarginBottom(com.ljly.commons.DisplayUtils.dp2px(8f));
        // Tapping the label item offers navigation with Baidu first and Gaode second in the list,
        // so which 0 means Baidu and any other index means Gaode.
        labelAdapter.setOnItemClickListener(new OnItemClickListener<JingQu>() {
            @Override
            public void onItemClick(JingQu data) {
                String[] items = new String[]{
                        "使用百度地图导航",
                        "使用高德地图导航",
                };
                new android.support.v7.app.AlertDialog.Builder(JingQuDetailActivity2.this)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0) {
                                    // Baidu uses its own coordinates, so the stored Gaode pair is
                                    // converted first and the result is passed in the same
                                    // longitude, latitude order. Gaode gets the stored pair
                                    // directly.
                                    double[] bd = MapNavigator.gaoDeToBaidu(data.getGaoDeLon(), data.getGaoDeLat());
                                    MapNavigator.openBaiduMap(JingQuDetailActivity2.this, bd[0], bd[1], data.getName());
                                } else {
                                    MapNavigator.openGaoDeMap(JingQuDetailActivity2.this, data.getGaoDeLon(), data.getGaoDeLat(), data.getName());
                                }
                            }
                        })
                        .c();
            }
        });

        // 头条
        adapters.add(headlineAdapter = new SingleItemAdapter(R.layout.item_jingqu_detail_toutiao) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bind((BindingHolder) holder, position);
            }

            @Override
            public void bind(BindingHolder db, int position) {
                // Kept in the field so onPause and onResume can stop and restart its auto scroll.
                scrollTopView = ((ItemJingquDetailToutiaoBinding) db.getBinding()).scrollTopView;
                ((ItemJingquDetailToutiaoBinding) db.getBinding()).scrollTopView.setData((List) data);
                ((ItemJingquDetailToutiaoBinding) db.getBinding()).getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The full headline list uses pages of 20, the same size as the preview
                        // request in loadData.
                        ListPageLauncher.create()
                                .title("景区头条")
                                .request("Scenic",
                                        "ScenicHeadLines",
                                        Params.create()
                                                .pageSize(20)
                                                .put("ScenicId", jingQuId)
                                                .buildForList())
                                .itemLayout(R.layout.item_list_toutiao)
                                .divider(R.drawable.list_divider_l16r16)
                                .start(JingQuDetailActivity2.this, ListDataTTActivity.class);
                    }
                });
            }
        });
        ((LinearHelper) headlineAdapter.getLayoutHelper()).setMarginBottom(com.ljly.commons.DisplayUtils.dp2px(8f));

        // tabLayout
        View layout = LayoutInflater.from(this).inflate(R.layout.vl_item_jingqu_detail_tablayout, null);
        // Inflated without a parent and wrapped in its own SingleItemAdapter below, so the tab bar
        // scrolls as one list item.
        tabLayout = (TabLayout) layout.findViewById(R.id.tabs);
        // Tab indexes must match the slots of sectionPositions: 0 rank, 1 guide, 2 comments.
        tabLayout.addTab(tabLayout.newTab().setText("讲解"));
        tabLayout.addTab(tabLayout.newTab().setText("简介"));
        tabLayout.addTab(tabLayout.newTab().setText("评论"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A user tap scrolls to the stored position of its section. A selection made by
                // the scroll listener only clears the flag, so no scroll happens.
                if (!ignoreTabSelect) {
                    headlineAdapter.getLayoutHelper().getRange().getLower();
                    ((ActivityJingquDetailBinding) binding).recyclerView.scrollToPosition(sectionPositions[tab.getPosition()]);
                } else {
                    ignoreTabSelect = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        ((ActivityJingquDetailBinding) binding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Compares the first visible item with each stored position, and only an exact
                // match moves the tab. For example, with sectionPositions {6, 12, 20}, tab 1 is
                // selected when item 12 becomes first visible.
                for (int i = 0; i < sectionPositions.length; i++) {
                    if (layoutManager.findFirstVisibleItemPosition() == sectionPositions[i]) {
                        if (tabLayout.getSelectedTabPosition() != i) {
                            // Set before select() so the listener above clears it and does not
                            // scroll.
                            ignoreTabSelect = true;
                            tabLayout.getTabAt(i).select();
                        }
                    }
                }
            }
        });
        // The tab bar goes last among the head sections, so the loaded sections below it are the
        // ones the tabs point at.
        adapters.add(new SingleItemAdapter(new SingleHelper(), layout));

        // The five head adapters are passed to delegateAdapter.b in the order they were added.
        delegateAdapter.b(adapters);


    }

    @Override
    protected void loadData() {

        // Looks for a history row with this id and Type 0; unique() gives null when none exists.
        LiShiBean item = historyDao.queryBuilder()
                .where(LiShiBeanDao.Properties.TId.eq(jingQuId))
                .where(LiShiBeanDao.Properties.Type.eq(0))
                .unique();
        // A first visit builds a row from 0, the id and the title, and a repeat visit only
        // refreshes the time, so insertOrReplace keeps a single row per scenic area.
        if (item == null) {
            item = new LiShiBean(0, jingQuId, title);
        } else {
            item.setTime(TimeUtils.now());
        }
        historyDao.insertOrReplace(item);

        // 景区基本信息
        new PostBean<>(
                "Scenic",
                "ScenicDetailsById",
                Params.create()
                        .withUser()
                        .put("ScenicId", jingQuId)
                        .build()
        )
                .exec(JingQu.class)
                .subscribe(new DataObserver<JingQu>(this) {
                    @Override
                    public void onData(JingQu value) {
                        System.out.println("初始化------获取景区信息");
                        // Stored for the collection button and the comment footer; the binding and
                        // the header and label adapters get the same object.
                        jingQu = value;
                        ((ActivityJingquDetailBinding) binding).setJingQu(value);

                        topAdapter.setData(value);

                        labelAdapter.setData(value);

                        // 攻略和导览图
                        SingleItemAdapter<JingQu, VlItemJingquDetailGonglueBinding> adapter
                                = new SingleItemAdapter<JingQu, VlItemJingquDetailGonglueBinding>(value, R.layout.vl_item_jingqu_detail_gonglue) {
                            @Override
                            protected void onBindViewHolderWithOffset(BindingHolder<VlItemJingquDetailGonglueBinding> db, int position, int realPosition) {
                                super.onBindViewHolderWithOffset(db, position, realPosition);
                                // Records this section's adapter position as the 简介 tab target on
                                // each bind.
                                sectionPositions[1] = realPosition;
                                db.getBinding().gongLueView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(JingQuDetailActivity2.this, JingQuGongLueActivity.class);
                                        // The JingQu is passed as a Parcelable under "data" to
                                        // both the guide and the map screens.
                                        intent.putExtra("data", (Parcelable) data);
                                        startActivity(intent);
                                    }
                                });
                                db.getBinding().daoLanTuView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(JingQuDetailActivity2.this, DaoLanTuActivity.class);
                                        intent.putExtra("data", (Parcelable) data);
                                        startActivity(intent);
                                    }
                                });
                            }
                        };
                        // Key 11 puts this section after rank keys 5-7 and spot keys 8-10 and
                        // before keys 12 and up, whatever order the responses arrive in.
                        addSection(computeSectionPosition(11), adapter);
                    }
                });

        // 景区故事
        new PostBean<>(
                "Scenic",
                "ScenicPics",
                Params.create()
                        .pageSize(4)
                        .put("ScenicId", jingQuId)
                        .put("RType", 1)
                        .build()
        )
                .exec()
                .subscribe(new TypedBeanObserver<List<JingQuGSBean>>(this, new TypeHolder<List<JingQuGSBean>>() {
                }.getType()) {

                    @Override
                    public void onResult(BaseBean<List<JingQuGSBean>> value) {
                        System.out.println("初始化------景区故事");
                        // The whole BaseBean is stored rather than its list, because the story
                        // bind reads both the value and getTotalNumber.
                        storyAdapter.setData(value);
                    }
                });

        // 头条
        new PostBean<>(
                "Scenic",
                "ScenicHeadLines",
                Params.create()
                        .pageSize(20)
                        .put("ScenicId", jingQuId)
                        .build()
        )
                .exec(new TypeHolder<List<TouTiaoBean>>() {
                }.getType())
                .subscribe(new DataObserver<List<TouTiaoBean>>(this) {
                    @Override
                    public void onData(List<TouTiaoBean> value) {
                        System.out.println("初始化------景区头条");
                        // The list is stored, and the headline bind passes it to the
                        // ScrollTopView.
                        headlineAdapter.setData(value);
                    }
                });

        // 收听排行榜
        new PostBean<>(
                "Scenic",
                "ScenicDetailsAlbumRanking",
                Params.create()
                        .pageSize(4)
                        .put("SId", jingQuId)
                        .build()
        )
                .exec(new TypeHolder<List<DingYue>>() {
                }.getType())
                .subscribe(new DataObserver<List<DingYue>>(JingQuDetailActivity2.this) {
                    @Override
                    public void onData(List<DingYue> value) {
                        System.out.println("初始化------排行榜");
                        // The rank title writes its position into sectionPositions[0], the 讲解 tab
                        // target.
                        final SingleItemAdapter titleAdapter = new SingleItemAdapter("收听排行榜", R.layout.vl_item_jingqu_detail_title) {
                            @Override
                            protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int realPosition) {
                                super.onBindViewHolderWithOffset(holder, position, realPosition);
                                sectionPositions[0] = realPosition;
                            }
                        };
                        // Keys 5, 6 and 7 keep the title, list and footer together and ahead of
                        // every other loaded section.
                        addSection(computeSectionPosition(5), titleAdapter);

                        LinearHelper layoutHelper = new LinearHelper();
                        rankAdapter = new ListItemAdapter<>(layoutHelper, value, R.layout.vl_item_jingqu_paihang);
                        addSection(computeSectionPosition(6), rankAdapter);

                        // footer
                        SingleItemAdapter footerAdapter = new SingleItemAdapter("收听全部", R.layout.vl_item_jingqu_detail_footer)
                                .setOnClickHandler(new ViewClickHandler() {
                                    @Override
                                    public void onViewClick(View view) {
                                        // The full ranking uses the default page size instead of
                                        // the 4 used for the preview.
                                        ListPageLauncher.create()
                                                .title("收听排行榜")
                                                .request("Scenic",
                                                        "ScenicDetailsAlbumRanking",
                                                        Params.create()
                                                                .defaultPageSize()
                                                                .put("SId", jingQuId)
                                                                .buildForList())
                                                .itemLayout(R.layout.item_list_jingqu_zhuanji)
                                                .divider(R.drawable.list_divider_l16r16)
                                                .start(JingQuDetailActivity2.this, ZhuanJiListActivity.class);
                                    }
                                });
                        addSection(computeSectionPosition(7), footerAdapter);
                    }
                });


        // 景点
        new PostBean<>(
                "Scenic",
                "ScenicDetailsWillListen",
                Params.create()
                        .put("ScenicId", jingQuId)
                        .pageSize(6)
                        .build()
        )
                .exec()
                .subscribe(new TypedBeanObserver<List<JingQu>>(this, new TypeHolder<List<JingQu>>() {
                }.getType()) {

                    @Override
                    public void onResult(BaseBean<List<JingQu>> value) {
                        // Spot title, list and footer use keys 8, 9 and 10, and the title gets 8
                        // dp of top margin.
                        final SingleItemAdapter titleAdapter = new SingleItemAdapter<>("景点", R.layout.vl_item_jingqu_detail_title);
                        ((LinearHelper) titleAdapter.getLayoutHelper()).setMargin(0,
                                com.ljly.commons.DisplayUtils.dp2px(8f),
                                0,
                                0);
                        addSection(computeSectionPosition(8), titleAdapter);

                        // Three-column grid with 16 dp side padding and 8 dp bottom padding; -1 as
                        // an ARGB int is opaque white.
                        GridHelper manager = new GridHelper(3);
                        manager.setPaddingLeft(com.ljly.commons.DisplayUtils.dp2px(16f));
                        manager.setPaddingRight(com.ljly.commons.DisplayUtils.dp2px(16f));
                        manager.setBgColor(-1);
                        manager.setPaddingBottom(com.ljly.commons.DisplayUtils.dp2px(8f));
                        manager.setAutoExpand(false);
                        relatedAdapter = new ListItemAdapter<>(manager, value.getValue(), R.layout.item_main_pianhao)
                                .setOnItemClickListener(new OnItemClickListener<JingQu>() {
                                    @Override
                                    public void onItemClick(JingQu data) {
                                        // A spot opens JingDianDetailActivity with "id" and
                                        // "TITLE" taken from that spot.
                                        Intent intent = new Intent(JingQuDetailActivity2.this, JingDianDetailActivity.class);
                                        intent.putExtra("id", data.getId());
                                        intent.putExtra("TITLE", data.getName());
                                        startActivity(intent);
                                    }
                                });
                        addSection(computeSectionPosition(9), relatedAdapter);

                        // footer
                        SingleItemAdapter footerAdapter = new SingleItemAdapter("查看更多景点 (" + value.getTotalNumber() + "条) ", R.layout.vl_item_jingqu_detail_footer)
                                .setOnClickHandler(new ViewClickHandler() {
                                    @Override
                                    public void onViewClick(View view) {
                                        Intent intent = new Intent(JingQuDetailActivity2.this, JingDianListActivity.class);
                                        // Copies all extras of this screen, so the list receives
                                        // the same Id and TITLE.
                                        intent.putExtras(getIntent());
                                        startActivity(intent);
                                    }
                                });
                        addSection(computeSectionPosition(10), footerAdapter);
                    }
                });


        // 活动
        new PostBean<>(
                "Scenic",
                "ScenicActivityList",
                Params.create()
                        .pageSize(1)
                        .put("ScenicId", jingQuId)
                        .put("Lat", LocationHelper.getInstance().getLocation().getLatitude())
                        .put("Lon", LocationHelper.getInstance().getLocation().getLongitude())
                        .build()
        )
                .exec()
                .subscribe(new TypedBeanObserver<List<JingQuHDBean>>(this, new TypeHolder<List<JingQuHDBean>>() {
                }.getType()) {

                    @Override
                    public void onResult(BaseBean<List<JingQuHDBean>> activities) {
                        System.out.println("初始化------景区活动");
                        // Page size 1 means at most one activity is shown. An empty list adds no
                        // section, and key 12 is then never recorded, which leaves the other keys'
                        // positions unchanged.
                        if (activities.getValue().isEmpty()) return;
                        // 活动
                        SingleItemAdapter huodongAdapter
                                = new SingleItemAdapter(activities, R.layout.vl_item_jingqu_detail_huodong) {
                            @Override
                            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                                bind((BindingHolder) holder, position);
                            }

                            // Puts the first activity into binding variable 8 and runs pending
                            // bindings at once so the view shows it in this bind; the more label
                            // uses the server total.
                            @Override
                            public void bind(BindingHolder db, int position) {
                                ((VlItemJingquDetailHuodongBinding) db.getBinding())
                                        .setVariable(8, ((List) ((BaseBean) data).getValue()).get(0));
                                ((VlItemJingquDetailHuodongBinding) db.getBinding()).executePendingBindings();
                                ((VlItemJingquDetailHuodongBinding) db.getBinding()).moreText
                                        .setText("更多活动(" + activities.getTotalNumber() + ")");
                                ((VlItemJingquDetailHuodongBinding) db.getBinding()).moreView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The full list reads the location again at tap time, not
                                        // the one sent with the preview request.
                                        ListPageLauncher.create()
                                                .title("景区活动")
                                                .request("Scenic",
                                                        "ScenicActivityList",
                                                        Params.create()
                                                                .pageSize(20)
                                                                .put("ScenicId", jingQuId)
                                                                .put("Lat", LocationHelper.getInstance().getLocation().getLatitude())
                                                                .put("Lon", LocationHelper.getInstance().getLocation().getLongitude())
                                                                .buildForList())
                                                .itemLayout(R.layout.item_list_huodong)
                                                .start(JingQuDetailActivity2.this, ListDataHDActivity.class);
                                    }
                                });
                            }
                        };
                        // Key 12 puts the activity section between the guide section (11) and the
                        // comment title (13).
                        addSection(computeSectionPosition(12), huodongAdapter);
                    }

                });

        // 点评
        loadComments();

        //附近景区
        new PostBean<>(
                "Scenic",
                "ScenicNearbyScenic",
                Params.create()
                        .put("ScenicId", jingQuId)
                        .pageSize(3)
                        .build()
        )
                .exec()
                .subscribe(new TypedBeanObserver<List<JingQu>>(JingQuDetailActivity2.this, new TypeHolder<List<JingQu>>() {
                }.getType()) {
                    @Override
                    public void onResult(BaseBean<List<JingQu>> value) {
                        System.out.println("初始化------附近");
                        final SingleItemAdapter titleAdapter
                                = new SingleItemAdapter<>(title + "附近", R.layout.vl_item_jingqu_detail_title);
                        ((LinearHelper) titleAdapter.getLayoutHelper()).setMargin(0,
                                com.ljly.commons.DisplayUtils.dp2px(8f),
                                0,
                                0);
                        addSection(computeSectionPosition(16), titleAdapter);

                        GridHelper manager = new GridHelper(3);
                        manager.setPaddingLeft(com.ljly.commons.DisplayUtils.dp2px(16f));
                        manager.setPaddingRight(com.ljly.commons.DisplayUtils.dp2px(16f));
                        manager.setBgColor(-1);
                        manager.setPaddingBottom(com.ljly.commons.DisplayUtils.dp2px(8f));
                        manager.setAutoExpand(false);
                        // The nearby grid has no item click listener, unlike the spot grid.
                        relatedAdapter = new ListItemAdapter<>(manager, value.getValue(), R.layout.item_main_pianhao);
                        addSection(computeSectionPosition(17), relatedAdapter);

                        // footer
                        SingleItemAdapter footerAdapter = new SingleItemAdapter("查看更多", R.layout.vl_item_jingqu_detail_footer)
                                .setOnClickHandler(new ViewClickHandler() {
                                    @Override
                                    public void onViewClick(View view) {
                                        // The full nearby list uses pages of 20 with the
                                        // item_jingqu layout.
                                        ListPageLauncher.create()
                                                .title(title + "附近景区")
                                                .request("Scenic",
                                                        "ScenicNearbyScenic",
                                                        Params.create()
                                                                .put("ScenicId", jingQuId)
                                                                .pageSize(20)
                                                                .buildForList())
                                                .itemLayout(R.layout.item_jingqu)
                                                .start(JingQuDetailActivity2.this, ListDataJQActivity.class);
                                    }
                                });
                        addSection(computeSectionPosition(18), footerAdapter);
                    }

                });

        // 同类型
        new PostBean<>(
                "Scenic",
                "ScenicBeSimilarScenic",
                Params.create()
                        .put("ScenicId", jingQuId)
                        .pageSize(3)
                        .build()
        )
                .exec()
                .subscribe(new TypedBeanObserver<List<JingQu>>(JingQuDetailActivity2.this, new TypeHolder<List<JingQu>>() {
                }.getType()) {
                    @Override
                    public void onResult(BaseBean<List<JingQu>> value) {
                        System.out.println("初始化------同类型");
                        // Similar-type title, grid and footer use keys 19, 20 and 21, the highest
                        // keys, so they stay last.
                        final SingleItemAdapter titleAdapter
                                = new SingleItemAdapter<>("同类型景区", R.layout.vl_item_jingqu_detail_title);
                        ((LinearHelper) titleAdapter.getLayoutHelper()).setMargin(0,
                                com.ljly.commons.DisplayUtils.dp2px(8f),
                                0,
                                0);
                        addSection(computeSectionPosition(19), titleAdapter);

                        GridHelper manager = new GridHelper(3);
                        manager.setPaddingLeft(com.ljly.commons.DisplayUtils.dp2px(16f));
                        manager.setPaddingRight(com.ljly.commons.DisplayUtils.dp2px(16f));
                        manager.setBgColor(-1);
                        manager.setPaddingBottom(com.ljly.commons.DisplayUtils.dp2px(8f));
                        manager.setAutoExpand(false);
                        relatedAdapter = new ListItemAdapter<>(manager, value.getValue(), R.layout.item_main_pianhao);
                        addSection(computeSectionPosition(20), relatedAdapter);

                        // footer
                        SingleItemAdapter footerAdapter = new SingleItemAdapter("查看更多", R.layout.vl_item_jingqu_detail_footer)
                                .setOnClickHandler(new ViewClickHandler() {
                                    @Override
                                    public void onViewClick(View view) {
                                        // The full similar list uses pages of 20 and opens the
                                        // same list screen as the nearby one.
                                        ListPageLauncher.create()
                                                .title(title + "同类型景区")
                                                .request("Scenic",
                                                        "ScenicBeSimilarScenic",
                                                        Params.create()
                                                                .put("ScenicId", jingQuId)
                                                                .pageSize(20)
                                                                .buildForList())
                                                .itemLayout(R.layout.item_jingqu)
                                                .start(JingQuDetailActivity2.this, ListDataJQActivity.class);
                                    }
                                });
                        addSection(computeSectionPosition(21), footerAdapter);
                    }

                });
    }

    /**
     * Fetches the first three comments with CType 7. The first response adds the title, list and
     * footer sections, and every response refreshes the list and footer. It is called from
     * loadData, after a comment change and after a successful return from the add-comment screen.
     */
    private void loadComments() {
        new PostBean<>(
                "User",
                "UserCommentList",
                Params.create()
                        .pageSize(3)
                        .put("RelevantId", jingQuId)
                        .put("CType", 7)
                        .build()
        )
                .exec()
                .subscribe(new TypedBeanObserver<List<PingLunBean>>(this, new TypeHolder<List<PingLunBean>>() {
                }.getType()) {

                    @Override
                    public void onResult(BaseBean<List<PingLunBean>> value) {
                        System.out.println("初始化------景区点评");
                        // 点评
                        if (commentAdapter == null) {
                            final SingleItemAdapter titleAdapter = new SingleItemAdapter("景区点评", R.layout.vl_item_jingqu_detail_title) {
                                @Override
                                protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int realPosition) {
                                    super.onBindViewHolderWithOffset(holder, position, realPosition);
                                    // The comment title writes its position into
                                    // sectionPositions[2], the 评论 tab target.
                                    sectionPositions[2] = realPosition;
                                }
                            };
                            addSection(computeSectionPosition(13), titleAdapter);

                            LinearHelper layoutHelper = new LinearHelper();
                            commentAdapter = new ListItemAdapter<>(layoutHelper, R.layout.item_pinglun)
                                    .setItemHandler(new CommentItemHandler(JingQuDetailActivity2.this, new CommentDialog.OnChangeListener() {
                                        @Override
                                        public void onChanged(BaseBean data) {
                                            // A change reported by the comment dialog refetches
                                            // the first page, and only the data is replaced.
                                            loadComments();
                                        }
                                    }));
                            addSection(computeSectionPosition(14), commentAdapter);

                            // footer
                            commentFooterAdapter = new SingleItemAdapter(R.layout.vl_item_jingqu_detail_footer)
                                    .setOnClickHandler(new ViewClickHandler() {
                                        @Override
                                        public void onViewClick(View view) {
                                            // The full comment page needs the JingQu, so the
                                            // footer does nothing until the details have loaded.
                                            if (jingQu == null) return;
                                            Intent intent = new Intent(JingQuDetailActivity2.this, JingQuDianPingActivity.class);
                                            intent.putExtra("data", jingQu);
                                            startActivity(intent);
                                        }
                                    });
                            addSection(computeSectionPosition(15), commentFooterAdapter);
                        }
                        // Each response replaces the list and the footer text; a total of 12 gives
                        // "查看全部点评 (共12条) ".
                        commentAdapter.setData(value.getValue());
                        commentFooterAdapter.setData("查看全部点评 (共" + value.getTotalNumber() + "条) ");
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 from the add-comment screen with RESULT_OK triggers a reload.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // 刷新点评
            loadComments();
        }
    }

    /**
     * Turns an order key into an insert index. It starts from the size of delegateAdapter.b() and
     * subtracts one for each recorded key greater than the new one, so the section lands before
     * those sections. For example, with size 8 and keys 16, 17 and 18 recorded, key 11 gets 8 - 3
     * = 5.
     */
    private int computeSectionPosition(int sectionPosition) {
        int position = delegateAdapter.b().size();
        for (int i : sectionIndexes) {
            if (sectionPosition < i) {
                position--;
            }
        }
        // Keys are recorded but never removed, so a later call counts every earlier key, whether
        // it was greater or not.
        sectionIndexes.add(sectionPosition);
        return position;
    }

    private void addSection(int position, DelegateAdapter.Adapter adapter) {
        // The index must be computed immediately before this insert; another insert in between
        // would shift it.
        delegateAdapter.addAdapter(position, adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The ScrollTopView exists only after the headline item has bound, so early pauses skip
        // it.
        if (scrollTopView != null)
            scrollTopView.pauseAutoScroll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the auto scroll that onPause stopped, once the view exists.
        if (scrollTopView != null)
            scrollTopView.resumeAutoScroll();
    }

}
