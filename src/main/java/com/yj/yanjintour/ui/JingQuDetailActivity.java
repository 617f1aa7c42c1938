/*
 * Shows the detail page of one scenic area as a single RecyclerView made of stacked section
 * adapters under a VirtualLayoutManager, with a sticky three-tab bar that both jumps to sections
 * and follows the scroll. initView reads the Id and TITLE extras, creates the section adapters one
 * after another and wires the click, tab and scroll listeners. loadData then sends one request per
 * section, and each callback fills its own adapter independently of the others. Several of those
 * callbacks also add to tabOffsets, so the tab targets are only complete once all of those
 * responses have arrived. The loaded detail object is kept in scenic and gates the collect, review
 * and comment-list actions, and a returning review reloads only the comment section.
 */
package com.yj.yanjintour.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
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
import com.yj.yanjintour.bean.VlTitleBean;
import com.yj.yanjintour.bean.greendao.LiShiBeanDao;
import com.yj.yanjintour.ui.base.SwipeBackActivity;
import com.yj.yanjintour.views.ScrollTopView;
import com.yj.yanjintour.views.CommentDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.b;

import velvalia.obfuscated.ActivityJingquDetailBinding;
import velvalia.obfuscated.BindingHolder;
import velvalia.obfuscated.CommentItemClickListener;
import velvalia.obfuscated.DaoManager;
import velvalia.obfuscated.DataCallback;
import velvalia.obfuscated.GridHelper;
import velvalia.obfuscated.IntentBuilder;
import velvalia.obfuscated.ItemJingquDetailToutiaoBinding;
import velvalia.obfuscated.LinearHelper;
import velvalia.obfuscated.ListPageLauncher;
import velvalia.obfuscated.LocationHelper;
import velvalia.obfuscated.MapUtils;
import velvalia.obfuscated.MultiItemAdapter;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.OnViewClickListener;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.RawResultCallback;
import velvalia.obfuscated.RecyclerViewHelper;
import velvalia.obfuscated.ResultCallback;
import velvalia.obfuscated.ShareHelper;
import velvalia.obfuscated.SimpleListAdapter;
import velvalia.obfuscated.SingleItemAdapter;
import velvalia.obfuscated.StickyHelper;
import velvalia.obfuscated.TypeCapture;
import velvalia.obfuscated.VlItemJingquDetailGonglueBinding;
import velvalia.obfuscated.VlItemJingquDetailGushiBinding;
import velvalia.obfuscated.VlItemJingquDetailHuodongBinding;
import velvalia.obfuscated.VlItemJingquDetailTopBinding;

/**
 * Detail screen for the scenic area whose id arrives in the Id extra; binding, getToolbar,
 * initView and loadData come from SwipeBackActivity, and loadData's callbacks need initView to
 * have already created every adapter they call setData on.
 */
public class JingQuDetailActivity extends SwipeBackActivity<ActivityJingquDetailBinding> {
    /**
     * Shared by the DelegateAdapter and the tab code, so the positions from
     * scrollToPositionWithOffset and findLastVisibleItemPosition refer to the combined item list
     * of all sections.
     */
    private VirtualLayoutManager layoutManager;
    DelegateAdapter adapter;
    /**
     * Section adapters kept as fields because a later callback, setData call or click handler
     * needs them; the static title and footer rows are created inline and not kept.
     */
    private SingleItemAdapter headerAdapter, labelAdapter, newsAdapter, storyAdapter, strategyAdapter, activityAdapter, commentTitleAdapter, nearbyTitleAdapter, listenFooterAdapter;
    /**
     * Adapters holding lists of items; the listen, nearby and similar ones lay their items out
     * three per row through a GridHelper.
     */
    private MultiItemAdapter rankingAdapter, listenAdapter, commentAdapter, nearbyAdapter, similarAdapter;
    /**
     * From the Id extra, 0 when missing; most requests and list launchers key on it rather than on
     * scenic.getId().
     */
    private int scenicId;
    /**
     * Starts as the TITLE extra and is replaced by the loaded name in loadData; the nearby and
     * similar list launchers read it at tap time, so after loading they use the server name.
     */
    private String scenicName;
    /**
     * Adapter positions the three tabs scroll to
     */
    private int[] tabOffsets = {3, 4, 3};
    private TabLayout tabLayout;
    /**
     * Set by the scroll listener just before it selects a tab itself, so onTabSelected skips the
     * jump once and clears the flag; it is left false when the tab is already selected, because
     * select() is then not called.
     */
    private boolean ignoreTabSelect = false;
    /**
     * True from a tab tap until a posted message after the jump; while set, the scroll listener
     * does not re-select tabs from the scroll position.
     */
    private boolean isTabSwitching = false;
    private List<Integer> positions = new ArrayList<>();
    /**
     * Null until ScenicDetailsById succeeds; the collect, review and comment-list actions check it
     * before use.
     */
    private JingQu scenic;
    /**
     * Server total of comments, raised locally when a comment is added so the title stays in step
     * without a reload.
     */
    private int commentCount = 0;
    private LiShiBeanDao historyDao;
    /**
     * Captured from the headline row when it binds, so it is null until that row has been laid
     * out; onPause and onResume check for null.
     */
    private ScrollTopView scrollTopView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jingqu_detail;
    }

    /**
     * Sets up click handling, the RecyclerView and all section adapters; nothing is requested
     * here, so sections filled later start with their constructor data or none.
     */
    @Override
    protected void initView() {
        // A missing Id gives 0 and a missing TITLE gives null; the toolbar shows that value until
        // the detail response sets the real name.
        scenicId = getIntent().getIntExtra("Id", 0);
        scenicName = getIntent().getStringExtra("TITLE");
        getToolbar().setTitle(scenicName);
        // Browsing-history table, written each time the detail response arrives.
        historyDao = DaoManager.getInstance().getDaoSession().getLiShiBeanDao();

        // One listener serves the share, collect and review buttons of the activity layout,
        // switching on the view id.
        binding.setClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                switch (view.getId()) {
                    case R.id.share_tv:
                        // Shares by scenicId alone, so this works before the detail has loaded.
                        new ShareHelper(JingQuDetailActivity.this).share(scenicId, 7);
                        break;
                    case R.id.shoucang_tv:
                        // Needs the detail from loadData, since it reads scenic.getId() and writes
                        // the returned state back to it. Until it arrives the tap does nothing.
                        if (scenic == null) break;
                        // Posts the user id with the scenic id; the response value is read as a
                        // double and truncated before being stored as the new collection flag, so
                        // 1.0 becomes 1.
                        new PostBean<>("Scenic", "ScenicCollection", ParamsBuilder.create().withUserId().put("ScenicId", scenic.getId()).build()).exec().subscribe(new RawResultCallback(JingQuDetailActivity.this) {
                            @Override
                            public void onResult(BaseBean baseBean) {
                                scenic.setIsCcollection(new Double((double) baseBean.getValue()).intValue());
                            }
                        });
                        break;
                    case R.id.pinglun_ll:
                        // Same guard as collecting: the review screen needs scenic.getId(), and
                        // its result comes back to onActivityResult under request code 100.
                        if (scenic == null) break;
                        Intent intent = new Intent(JingQuDetailActivity.this, AddDianPingActivity.class);
                        intent.putExtra("Id", scenic.getId());
                        startActivityForResult(intent, 100);
                        break;
                }
            }
        });

        // The same VirtualLayoutManager is handed to the DelegateAdapter and to the RecyclerView,
        // which is what lets one position space cover every section.
        layoutManager = new VirtualLayoutManager(this);
        adapter = new DelegateAdapter(layoutManager);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new AlignScrollListener());

        // Top row; it receives the JingQu in loadData, and each tap requests the picture list
        // afresh rather than reusing an earlier one.
        headerAdapter = new SingleItemAdapter<>(R.layout.item_jingqu_detail_top);
        headerAdapter.setOnItemClickListener(new OnItemClickListener<JingQu>() {
            @Override
            public void onItemClick(JingQu jingQu) {
                // Pictures are fetched on tap, not in loadData; on success the returned list goes
                // to the photo picker library together with this activity.
                new PostBean<List<String>>("Scenic", "ScenicDetailsPics", ParamsBuilder.create().put("ScenicId", scenicId).build()).exec(new TypeCapture<List<String>>() {
                }.getType()).subscribe(new DataCallback<List<String>>(JingQuDetailActivity.this) {
                    @Override
                    public void onSuccess(List<String> stringList) {
                        b.a().a((ArrayList<String>) stringList).a(0).a(false).a(JingQuDetailActivity.this);
                    }
                });
            }
        });
        adapter.a(headerAdapter);

        // Story row starts with an empty BaseBean and is refilled by the ScenicPics response with
        // page size 4; the title shows the server total, so 4 pictures with a total of 12 read 故事
        // 12.
        storyAdapter = new SingleItemAdapter<BaseBean<List<JingQuGSBean>>, VlItemJingquDetailGushiBinding>(new BaseBean<List<JingQuGSBean>>(), R.layout.vl_item_jingqu_detail_gushi) {
            @Override
            public void onBindViewHolder(BindingHolder<VlItemJingquDetailGushiBinding> holder, int position) {
                // A new inner adapter is built on every bind, so fresh data from setData shows
                // without keeping a reference to the old one.
                new RecyclerViewHelper(holder.getBinding().recyclerView, new SimpleListAdapter(JingQuDetailActivity.this, data.getValue(), R.layout.vl_item_jingqu_detail_gushi_img)).setup();
                holder.getBinding().titleText.setText("故事  " + data.getTotalNumber());
                holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //有故事的人
                        ListPageLauncher.create().title("有故事的人").request("Scenic", "ScenicPics", ParamsBuilder.create().pageSize(20).put("ScenicId", scenicId).put("RType", 1).buildForList()).itemLayout(R.layout.item_list_gushi).start(JingQuDetailActivity.this, ListDataGSActivity.class);
                    }
                });

            }
        };
        adapter.a(storyAdapter);

        // Second row: the area's tags plus the location line; a tap on the whole row opens a map
        // chooser, a tap on a tag opens its explanation.
        labelAdapter = new SingleItemAdapter<JingQu, VlItemJingquDetailTopBinding>(R.layout.vl_item_jingqu_detail_top) {
            @Override
            public void onBindViewHolder(BindingHolder<VlItemJingquDetailTopBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                // getLabels is split on commas, so 历史,人文 yields two tag items; a new tag adapter
                // is built on each bind.
                SimpleListAdapter adp = new SimpleListAdapter<>(JingQuDetailActivity.this, Arrays.asList(data.getLabels().split(",")), R.layout.item_jingqu_type);

                adp.setOnItemClickListener(new OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(String bean) {
                        // Asks the server for the meaning of the tapped tag by name, then builds
                        // an AlertDialog from the returned name and explanation whose 确定 handler
                        // dismisses it.
                        new PostBean<PianHaoBean>("Scenic", "ScenicLabelExplain", ParamsBuilder.create().put("LabelName", bean).build()).exec(PianHaoBean.class).subscribe(new DataCallback<PianHaoBean>(JingQuDetailActivity.this) {
                            @Override
                            public void onSuccess(PianHaoBean bean) {
                                new AlertDialog.Builder(JingQuDetailActivity.this).a(bean.getName()).b(bean.getExplain()).b("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).c();
                            }
                        });
                    }
                });
                new RecyclerViewHelper(holder.getBinding().labelRecyclerView, adp).setup();
            }
        };
        ((LinearHelper) labelAdapter.onCreateLayoutHelper()).setMarginBottom(com.ljly.commons.DensityUtils.dp2px(8F));
        // Map choice: item 0 is Baidu and needs the Gaode coordinates converted through MapUtils
        // first; any other item passes the stored Gaode coordinates unchanged.
        labelAdapter.setOnItemClickListener(new OnItemClickListener<JingQu>() {
            @Override
            public void onItemClick(final JingQu bean) {
                final String[] items = new String[]{"使用百度地图导航", "使用高德地图导航"};
                new AlertDialog.Builder(JingQuDetailActivity.this).setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        if (item == 0) {
                            double[] lonlat = MapUtils.gaoDeToBaidu(bean.getGaoDeLon(), bean.getGaoDeLat());
                            MapUtils.openBaiduMap(JingQuDetailActivity.this, lonlat[0], lonlat[1], bean.getName());
                        } else {
                            MapUtils.openGaodeMap(JingQuDetailActivity.this, bean.getGaoDeLon(), bean.getGaoDeLat(), bean.getName());
                        }
                    }
                }).c();
            }
        });
        //景点或地图
        adapter.a(labelAdapter);

        // Headline row: all fetched headlines go into the auto-scrolling ScrollTopView, and a tap
        // opens the full headline list with page size 20.
        newsAdapter = new SingleItemAdapter<List<TouTiaoBean>, ItemJingquDetailToutiaoBinding>(R.layout.item_jingqu_detail_toutiao) {
            @Override
            public void onBindViewHolder(BindingHolder<ItemJingquDetailToutiaoBinding> holder, int position) {
                // Reassigned on each bind, so the field points at the most recently bound view,
                // the one the lifecycle methods pause and resume.
                scrollTopView = holder.getBinding().scrollTopView;
                holder.getBinding().scrollTopView.setData(data);

                holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListPageLauncher.create().title("景区头条").request("Scenic", "ScenicHeadLines", ParamsBuilder.create().pageSize(20).put("ScenicId", scenicId).buildForList()).itemLayout(R.layout.item_list_toutiao).divider(R.drawable.list_divider_l16r16).start(JingQuDetailActivity.this, ListDataTTActivity.class);
                    }
                });
            }
        };
        ((LinearHelper) newsAdapter.onCreateLayoutHelper()).setMarginBottom(com.ljly.commons.DensityUtils.dp2px(8F));
        adapter.a(newsAdapter);

        // The tab bar view is inflated without a parent and is wrapped further down in a
        // SingleItemAdapter with a StickyHelper.
        View toolbarTabView = LayoutInflater.from(this).inflate(R.layout.vl_item_jingqu_detail_tablayout, null);
        tabLayout = (TabLayout) toolbarTabView.findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText("讲解"));
        tabLayout.addTab(tabLayout.newTab().setText("简介"));
        tabLayout.addTab(tabLayout.newTab().setText("评论"));
        // Tab taps scroll to the stored section position; tab changes made by the scroll listener
        // itself are filtered out through ignoreTabSelect.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!ignoreTabSelect) {
                    // Raised around the programmatic scroll so the scroll listener below leaves
                    // the tabs alone while it is set. The scroll reports on the next layout pass,
                    // so the flag is cleared by a message that runs after that pass.
                    isTabSwitching = true;
                    System.out.println("下标=" + tabOffsets[tab.getPosition()]);
                    // Tab 0 lands flush at the top, tabs 1 and 2 land 40dp lower; the position is
                    // whatever tabOffsets holds at tap time, so a tap before all responses arrive
                    // uses only the counts added so far.
                    if (tabOffsets[tab.getPosition()] > 0) {
                        layoutManager.scrollToPositionWithOffset(tabOffsets[tab.getPosition()], tab.getPosition() == 0 ? 0 : com.ljly.commons.DensityUtils.dp2px(40));
                    }
                    binding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            isTabSwitching = false;
                        }
                    });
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

        // Maps the last visible position to a tab: below tabOffsets[1] is tab 0, equal is tab 1,
        // above is tab 2. With the starting {3, 4, 3}, last visible 3 selects tab 0, 4 selects tab
        // 1 and 5 selects tab 2; tabOffsets[2] plays no part here.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!isTabSwitching) {
                    final int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItemPosition < tabOffsets[1]) {
                        if (tabLayout.getSelectedTabPosition() != 0) {
                            // Raised before select() so onTabSelected treats this as a
                            // scroll-driven change and does not jump back.
                            ignoreTabSelect = true;
                            tabLayout.getTabAt(0).select();
                        }
                    } else if (lastVisibleItemPosition == tabOffsets[1]) {
                        if (tabLayout.getSelectedTabPosition() != 1) {
                            ignoreTabSelect = true;
                            tabLayout.getTabAt(1).select();
                        }
                    } else {
                        if (tabLayout.getSelectedTabPosition() != 2) {
                            ignoreTabSelect = true;
                            tabLayout.getTabAt(2).select();
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
        //tabLayout 吸顶式
        adapter.a(new SingleItemAdapter(new StickyHelper(), toolbarTabView));

        adapter.a(new SingleItemAdapter("收听排行榜", R.layout.vl_item_jingqu_detail_title));
        // Each ranking item opens ZhuanJiDetailActivity with that item's id.
        rankingAdapter = new MultiItemAdapter(R.layout.vl_item_jingqu_paihang).setOnItemClickListener(new OnItemClickListener<DingYue>() {
            @Override
            public void onItemClick(DingYue dingYue) {
                new IntentBuilder(JingQuDetailActivity.this, ZhuanJiDetailActivity.class).withId(dingYue.getId()).start();

            }
        });
        adapter.a(rankingAdapter);
        // 查看全部 opens the full ranking list with the default page size, keyed on SId rather than
        // ScenicId, the same parameter the ranking request in loadData sends.
        adapter.a(new SingleItemAdapter("查看全部", R.layout.vl_item_jingqu_detail_footer).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                ListPageLauncher.create().title("收听排行榜").request("Scenic", "ScenicDetailsAlbumRanking", ParamsBuilder.create().withDefaultPageSize().put("SId", scenicId).buildForList()).itemLayout(R.layout.item_list_jingqu_zhuanji).divider(R.drawable.list_divider_l16r16).start(JingQuDetailActivity.this, ZhuanJiListActivity.class);
            }
        }));


        adapter.a(new SingleItemAdapter("景点", R.layout.vl_item_jingqu_detail_title, com.ljly.commons.DensityUtils.dp2px(8F)));
        // Three-column grid with 16dp side padding and 8dp gaps; the nearby and similar grids
        // below repeat these settings in their own helpers.
        GridHelper gridHelper = new GridHelper(3);
        gridHelper.setPaddingLeft(com.ljly.commons.DensityUtils.dp2px(16F));
        gridHelper.setPaddingRight(com.ljly.commons.DensityUtils.dp2px(16F));
        gridHelper.setBgColor(-1);
        gridHelper.setGap(com.ljly.commons.DensityUtils.dp2px(8F));
        gridHelper.setAutoExpand(false);

        // Grid of spots; a tap opens JingDianDetailActivity with the spot's Id and TITLE, the same
        // extras this screen reads.
        listenAdapter = new MultiItemAdapter(gridHelper, R.layout.item_main_pianhao).setOnItemClickListener(new OnItemClickListener<JingQu>() {
            @Override
            public void onItemClick(JingQu bean) {
                Intent intent = new Intent(JingQuDetailActivity.this, JingDianDetailActivity.class);
                intent.putExtra("Id", bean.getId());
                intent.putExtra("TITLE", bean.getName());
                startActivity(intent);
            }
        });
        adapter.a(listenAdapter);
        // Footer text becomes 查看全部 (n) once the listen response arrives; the tap forwards this
        // activity's own Intent extras, so the spot list receives the same Id and the original
        // TITLE.
        listenFooterAdapter = new SingleItemAdapter(R.layout.vl_item_jingqu_detail_footer).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = new Intent(JingQuDetailActivity.this, JingDianListActivity.class);
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        });
        adapter.a(listenFooterAdapter);
        //攻略
        strategyAdapter = new SingleItemAdapter<JingQu, VlItemJingquDetailGonglueBinding>(scenic, R.layout.vl_item_jingqu_detail_gonglue) {
            // Wires both links on each bind; they send the adapter's current data, the JingQu set
            // in loadData, as the data extra.
            @Override
            protected void onBindViewHolderWithOffset(final BindingHolder<VlItemJingquDetailGonglueBinding> holder, final int position, final int count) {
                super.onBindViewHolderWithOffset(holder, position, count);
                holder.getBinding().gongLueText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(JingQuDetailActivity.this, JingQuGongLueActivity.class);
                        intent.putExtra("data", data);
                        startActivity(intent);
                    }
                });
                holder.getBinding().daoLanTuText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(JingQuDetailActivity.this, DaoLanTuActivity.class);
                        intent.putExtra("data", data);
                        startActivity(intent);
                    }
                });
            }
        };
        adapter.a(strategyAdapter);


        // Activity row shows only the first activity from a page of 1, with the server total in
        // the more-link text, e.g. 更多活动(5).
        activityAdapter = new SingleItemAdapter<BaseBean<List<JingQuHDBean>>, VlItemJingquDetailHuodongBinding>(R.layout.vl_item_jingqu_detail_huodong) {
            @Override
            public void onBindViewHolder(final BindingHolder<VlItemJingquDetailHuodongBinding> holder, final int position) {
                // data-binding variable ids of the item and its click listener
                holder.getBinding().setVariable(8, data.getValue().get(0));
                holder.getBinding().setVariable(33, getOnClickListener());
                // Applies the two variables now, so this bind shows the new activity at once
                // instead of on a later frame.
                holder.getBinding().executePendingBindings();
                holder.getBinding().moreText.setText("更多活动(" + data.getTotalNumber() + ")");
            }
        }.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // The full list request adds LocationHelper's location params to the scenic id, as
                // the single-item request in loadData does.
                ListPageLauncher.create().title("景区活动").request("Scenic", "ScenicActivityList", ParamsBuilder.create().pageSize(20).put("ScenicId", scenicId).putAll(LocationHelper.getInstance().getLocationParams()).buildForList()).itemLayout(R.layout.item_list_huodong).start(JingQuDetailActivity.this, ListDataHDActivity.class);
            }
        });
        adapter.a(activityAdapter);
        /*评论*/
        commentTitleAdapter = new SingleItemAdapter(R.layout.vl_mian_item_pianhao_title, com.ljly.commons.DensityUtils.dp2px(5F)).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Opens the full review list with the whole JingQu object, so it does nothing
                // until the detail has loaded.
                if (scenic != null) {
                    Intent intent = new Intent(JingQuDetailActivity.this, JingQuDianPingActivity.class);
                    intent.putExtra("data", scenic);
                    startActivity(intent);
                }
            }
        });
        adapter.a(commentTitleAdapter);
        // Comment taps go through CommentItemClickListener; when its callback reports an added
        // comment, that comment goes first and the title count rises by one, e.g. 评论 (5) becomes
        // 评论 (6).
        commentAdapter = new MultiItemAdapter(new LinearHelper(), R.layout.item_pinglun).setOnItemClickListener(new CommentItemClickListener(this, new CommentDialog.CommentCallback() {
            @Override
            public void onCommentAdded(BaseBean<PingLunBean> result) {
                commentAdapter.addData(0, result.getValue());
                // Refreshes the whole section after addData has placed the new item at index 0.
                commentAdapter.notifyDataSetChanged();
                commentTitleAdapter.setData(new VlTitleBean("评论"+" (" + ++commentCount + ")", "查看全部"));
            }
        }));
        adapter.a(commentAdapter);

        adapter.a(new SingleItemAdapter("点击发布评论", R.layout.vl_item_pinglun_footer).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // Same path as the pinglun_ll button: request code 100, handled in
                // onActivityResult.
                if (scenic != null) {
                    Intent intent = new Intent(JingQuDetailActivity.this, AddDianPingActivity.class);
                    intent.putExtra("Id", scenic.getId());
                    startActivityForResult(intent, 100);
                }
            }
        }));

        // Title starts from the TITLE extra plus 附近 and is reset to the loaded name plus 附近 in
        // loadData.
        nearbyTitleAdapter = new SingleItemAdapter(scenicName + "附近", R.layout.vl_item_jingqu_detail_title, com.ljly.commons.DensityUtils.dp2px(8F));
        adapter.a(nearbyTitleAdapter);

        GridHelper gridHelper2 = new GridHelper(3);
        gridHelper2.setPaddingLeft(com.ljly.commons.DensityUtils.dp2px(16F));
        gridHelper2.setPaddingRight(com.ljly.commons.DensityUtils.dp2px(16F));
        gridHelper2.setBgColor(-1);
        gridHelper2.setGap(com.ljly.commons.DensityUtils.dp2px(8F));
        gridHelper2.setAutoExpand(false);

        nearbyAdapter = new MultiItemAdapter(gridHelper2, R.layout.item_main_pianhao).setOnItemClickListener(new OnItemClickListener<JingQu>() {
            @Override
            public void onItemClick(JingQu bean) {
                // Opens another instance of this screen for the tapped area, passing Id and TITLE
                // the way initView reads them.
                new IntentBuilder(JingQuDetailActivity.this, JingQuDetailActivity.class).withId(bean.getId()).withExtra("TITLE", bean.getName()).start();
            }
        });
        adapter.a(nearbyAdapter);
        adapter.a(new SingleItemAdapter("查看更多", R.layout.vl_item_jingqu_detail_footer).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                ListPageLauncher.create().title(scenicName + "附近景区").request("Scenic", "ScenicNearbyScenic", ParamsBuilder.create().put("ScenicId", scenicId).withDefaultPageSize().buildForList()).itemLayout(R.layout.item_jingqu).start(JingQuDetailActivity.this, ListDataJQActivity.class);
            }
        }));
        adapter.a(new SingleItemAdapter("同类型景区", R.layout.vl_item_jingqu_detail_title, com.ljly.commons.DensityUtils.dp2px(8F)));
        GridHelper gridHelper3 = new GridHelper(3);
        gridHelper3.setPaddingLeft(com.ljly.commons.DensityUtils.dp2px(16F));
        gridHelper3.setPaddingRight(com.ljly.commons.DensityUtils.dp2px(16F));
        gridHelper3.setBgColor(-1);
        gridHelper3.setGap(com.ljly.commons.DensityUtils.dp2px(8F));
        gridHelper3.setAutoExpand(false);
        // Same as the nearby grid: a tap opens this screen again for the tapped area.
        similarAdapter = new MultiItemAdapter(gridHelper3, R.layout.item_main_pianhao).setOnItemClickListener(new OnItemClickListener<JingQu>() {
            @Override
            public void onItemClick(JingQu bean) {
                new IntentBuilder(JingQuDetailActivity.this, JingQuDetailActivity.class).withId(bean.getId()).withExtra("TITLE", bean.getName()).start();
            }
        });
        adapter.a(similarAdapter);

        adapter.a(new SingleItemAdapter("查看更多", R.layout.vl_item_jingqu_detail_footer).setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                ListPageLauncher.create().title(scenicName + "同类型景区").request("Scenic", "ScenicBeSimilarScenic", ParamsBuilder.create().put("ScenicId", scenicId).withDefaultPageSize().buildForList()).itemLayout(R.layout.item_jingqu).start(JingQuDetailActivity.this, ListDataJQActivity.class);
            }
        }));
    }

    /**
     * Sends every section request at once without waiting between them; each callback fills only
     * its own section, and several add to tabOffsets. Because those updates only add, the final
     * offsets come out the same in whatever order the responses arrive.
     */
    @Override
    protected void loadData() {
        // Detail request: stores scenic, fills the header, label and strategy rows, renames the
        // nearby title and toolbar, and records the visit in history.
        new PostBean<JingQu>("Scenic", "ScenicDetailsById", ParamsBuilder.create().withUserId().put("ScenicId", scenicId).build()).exec(JingQu.class).subscribe(new DataCallback<JingQu>(JingQuDetailActivity.this) {
            @Override
            public void onSuccess(final JingQu jingQu) {
                System.out.println("初始化------获取景区信息");
                scenic = jingQu;
                binding.setScenic(jingQu);
                headerAdapter.setData(jingQu);
                labelAdapter.setData(jingQu);
                strategyAdapter.setData(jingQu);
                scenicName = jingQu.getName();
                nearbyTitleAdapter.setData(scenicName + "附近");
                getToolbar().setTitle(scenicName);
                // Looks up the history row for this id with type 0; unique() returns null when
                // none exists, so a first visit creates a row and later visits only refresh its
                // time before insertOrReplace writes it.
                LiShiBean bean = historyDao.queryBuilder().where(LiShiBeanDao.Properties.TId.eq(scenicId)).where(LiShiBeanDao.Properties.Type.eq(0)).unique();
                if (bean == null) {
                    bean = new LiShiBean(0, jingQu.getId(), jingQu.getName());
                } else {
                    bean.setTime(TimeUtils.currentTime());
                }
                historyDao.insertOrReplace(bean);
                // Only the comment tab target moves, by 2; tabs 0 and 1 are left as they are by
                // this response.
                tabOffsets[2] += 2;
            }
        });
        //故事
        new PostBean<List<JingQuGSBean>>("Scenic", "ScenicPics", ParamsBuilder.create().pageSize(4).put("ScenicId", scenicId).put("RType", 1).build()).exec().subscribe(new ResultCallback<List<JingQuGSBean>>(JingQuDetailActivity.this, new TypeCapture<List<JingQuGSBean>>() {
        }.getType()) {
            @Override
            public void onResult(BaseBean<List<JingQuGSBean>> baseBean) {
                System.out.println("初始化------景区故事");
                // Keeps the whole BaseBean, since the row reads both the list and getTotalNumber.
                storyAdapter.setData(baseBean);
            }
        });
        //头条
        new PostBean<List<TouTiaoBean>>("Scenic", "ScenicHeadLines", ParamsBuilder.create().pageSize(20).put("ScenicId", scenicId).build()).exec(new TypeCapture<List<TouTiaoBean>>() {
        }.getType()).subscribe(new DataCallback<List<TouTiaoBean>>(this) {
            @Override
            public void onSuccess(List<TouTiaoBean> articles) {
                System.out.println("初始化------景区头条");
                // All three tab targets move by one, so with no other response yet {3, 4, 3}
                // becomes {4, 5, 4}.
                newsAdapter.setData(articles);
                tabOffsets[0] += 1;
                tabOffsets[1] += 1;
                tabOffsets[2] += 1;
            }
        });
        //排行榜
        new PostBean<List<DingYue>>("Scenic", "ScenicDetailsAlbumRanking", ParamsBuilder.create().pageSize(4).put("SId", scenicId).build()).exec(new TypeCapture<List<DingYue>>() {
        }.getType()).subscribe(new DataCallback<List<DingYue>>(this) {
            @Override
            public void onSuccess(List<DingYue> articles) {
                rankingAdapter.setData(articles);
                // Both later tabs move by 2 plus the number of rankings, so 4 rankings add 6:
                // tabOffsets[1] goes from 5 to 11 if the headlines arrived first.
                tabOffsets[1] += 2 + articles.size();
                tabOffsets[2] += 2 + articles.size();
            }
        });

        /*收听*/
        new PostBean<List<JingQu>>("Scenic", "ScenicDetailsWillListen", ParamsBuilder.create().put("ScenicId", scenicId).pageSize(6).build()).exec().subscribe(new ResultCallback<List<JingQu>>(JingQuDetailActivity.this, new TypeCapture<List<JingQu>>() {
        }.getType()) {
            @Override
            public void onResult(BaseBean<List<JingQu>> baseBean) {
                // The grid holds at most the 6 requested, while the footer shows the server total,
                // e.g. 6 shown and 查看全部 (14) .
                listenAdapter.setData(baseBean.getValue());
                listenFooterAdapter.setData("查看全部 (" + baseBean.getTotalNumber() + ") ");
                // Same step as the rankings: 2 plus the number returned, so 6 spots add 8 to tabs
                // 1 and 2.
                tabOffsets[1] = tabOffsets[1] + 2 + baseBean.getValue().size();
                tabOffsets[2] = tabOffsets[2] + 2 + baseBean.getValue().size();
            }
        });

        //活动
        new PostBean<List<JingQuHDBean>>("Scenic", "ScenicActivityList", ParamsBuilder.create().pageSize(1).put("ScenicId", scenicId).putAll(LocationHelper.getInstance().getLocationParams()).build()).exec().subscribe(new ResultCallback<List<JingQuHDBean>>(JingQuDetailActivity.this, new TypeCapture<List<JingQuHDBean>>() {
        }.getType()) {
            @Override
            public void onResult(BaseBean<List<JingQuHDBean>> baseBean) {
                System.out.println("初始化------景区活动");
                // With no activity the row stays out, and no tab moves.
                if (baseBean.getValue().isEmpty()) return;
                // Only a non-empty list reaches the row, whose bind reads get(0); the comment tab
                // then moves by one.
                activityAdapter.setData(baseBean);
                tabOffsets[2] += 1;
            }
        });

        //点评
        loadComments();
        // Nearby and similar grids request 3 items each and set only their lists; neither response
        // changes tabOffsets.
        new PostBean<List<JingQu>>("Scenic", "ScenicNearbyScenic", ParamsBuilder.create().put("ScenicId", scenicId).pageSize(3).build()).exec().subscribe(new ResultCallback<List<JingQu>>(JingQuDetailActivity.this, new TypeCapture<List<JingQu>>() {
        }.getType()) {
            @Override
            public void onResult(BaseBean<List<JingQu>> baseBean) {
                System.out.println("初始化------附近");
                nearbyAdapter.setData(baseBean.getValue());
            }
        });
        new PostBean<List<JingQu>>("Scenic", "ScenicBeSimilarScenic", ParamsBuilder.create().put("ScenicId", scenicId).pageSize(3).build()).exec().subscribe(new ResultCallback<List<JingQu>>(JingQuDetailActivity.this, new TypeCapture<List<JingQu>>() {
        }.getType()) {
            @Override
            public void onResult(BaseBean<List<JingQu>> baseBean) {
                System.out.println("初始化------同类型");
                similarAdapter.setData(baseBean.getValue());
            }
        });
        // Runs right after the requests are sent, before any response, so this end row does not
        // wait for the sections above to fill.
        adapter.a(new SingleItemAdapter("我是有底线的(⊙o⊙)哦", R.layout.vl_item_dixian_footer));
    }

    /**
     * Fetches the first 3 comments for this area, both on load and after a review is posted; it
     * swaps the list rather than appending and leaves tabOffsets alone, so a reload does not shift
     * the tabs.
     */
    private void loadComments() {
        //评论
        new PostBean<List<PingLunBean>>("User", "UserCommentList", ParamsBuilder.create().pageSize(3).put("RelevantId", scenicId).put("CType", 7).build()).exec().subscribe(new ResultCallback<List<PingLunBean>>(JingQuDetailActivity.this, new TypeCapture<List<PingLunBean>>() {
        }.getType()) {
            @Override
            public void onResult(BaseBean<List<PingLunBean>> baseBean) {
                System.out.println("初始化------景区点评");
                // Resets the count from the server total, replacing any local increments made by
                // onCommentAdded.
                commentCount = baseBean.getTotalNumber();
                commentTitleAdapter.setData(new VlTitleBean("评论 (" + commentCount + ")", "查看全部"));
                commentAdapter.setData(baseBean.getValue());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK reloads the comments, the code both review entry
        // points use; a cancelled review leaves the list as it is.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            loadComments();
        }
    }

    private boolean pendingScroll = false;
    private int pendingPosition = 0;

    class AlignScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (pendingScroll) {
                pendingScroll = false;
                int n = pendingPosition - layoutManager.findFirstVisibleItemPosition();
                if (n >= 0 && n < binding.recyclerView.getChildCount()) {
                    int top = binding.recyclerView.getChildAt(n).getTop();
                    binding.recyclerView.scrollBy(0, top);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the headline auto-scroll while the screen is hidden; the null check covers a
        // headline row that was never bound.
        if (scrollTopView != null) {
            scrollTopView.pauseAutoScroll();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the headline auto-scroll when the screen returns, under the same null check.
        if (scrollTopView != null) {
            scrollTopView.resumeAutoScroll();
        }
    }
}
