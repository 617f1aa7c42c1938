/*
 * Shows an anchor's profile page as one RecyclerView made of stacked vlayout sub-adapters: a top
 * header, title and section pairs for audio, albums and subscriptions, then comments, a
 * post-comment footer and an end footer. initView adds them to the DelegateAdapter in display
 * order and wires their clicks. loadData fires five independent POST requests, and each callback
 * fills its own header and section, so parts of the page appear as their responses arrive.
 * commentCount is shared by the comment-list callback and the two listeners that bump it when a
 * comment is posted. A scroll listener drives updateToolbarAlpha to fade the title bar and recolor
 * its icons.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.mob.MobSDK;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.AudioBean;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.DingYue;
import com.yj.yanjintour.bean.PingLunBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.VlTitleBean;
import com.yj.yanjintour.bean.ZhuBoBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.List;

import velvalia.obfuscated.ActivityZhuboDetailBinding;
import velvalia.obfuscated.AudioItemClickHandler;
import velvalia.obfuscated.CommentItemClickHandler;
import velvalia.obfuscated.DrawableTint;
import velvalia.obfuscated.GridHelper;
import velvalia.obfuscated.LinearHelper;
import velvalia.obfuscated.ListCallback;
import velvalia.obfuscated.ListPageLauncher;
import velvalia.obfuscated.ListSectionAdapter;
import velvalia.obfuscated.OnItemChildClickListener;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.OnViewClickListener;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.ResultCallback;
import velvalia.obfuscated.ShareHelper;
import velvalia.obfuscated.SimpleCallback;
import velvalia.obfuscated.SingleItemAdapter;
import velvalia.obfuscated.TypeCapture;

public class ZhuBoDetailActivity extends SwipeBackActivity<ActivityZhuboDetailBinding> {

    /**
     * Read from the "Id" extra, 0 when absent; every request below and the share, comment and list
     * launches key on it.
     */
    private int anchorId;
    /**
     * Null until the AnchorDetails response arrives; the album and subscription title clicks put
     * "TA" in their page titles until then.
     */
    private ZhuBoBean anchor;
    /**
     * Starts as the total from the comment list response and grows by one per comment posted here,
     * so the header count can be rebuilt without refetching.
     */
    private int commentCount = 0;
    DelegateAdapter delegateAdapter;
    private VirtualLayoutManager layoutManager;
    /**
     * Kept as fields so updateToolbarAlpha re-tints the same two drawables on every scroll.
     */
    private Drawable backIcon;
    private Drawable shareIcon;
    /**
     * Each header and section is created empty in initView and filled by the matching loadData
     * callback through setData.
     */
    private SingleItemAdapter topHeader;
    private SingleItemAdapter audioHeader;
    private ListSectionAdapter audioSection;
    private SingleItemAdapter albumHeader;
    private ListSectionAdapter albumSection;
    private SingleItemAdapter followHeader;
    private ListSectionAdapter followSection;
    private SingleItemAdapter commentHeader;
    private ListSectionAdapter commentSection;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhubo_detail;
    }

    @Override
    protected void initView() {
        anchorId = getIntent().getIntExtra("Id", 0);

        getToolbar().setTitle("主播作品");
        binding.setOnClick(new OnViewClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same type code 8 that the comment page, the comment dialog and the
                // comment list request use for this anchor.
                new ShareHelper(ZhuBoDetailActivity.this).share(anchorId, 8);
            }
        });

        layoutManager = new VirtualLayoutManager(this);
        // DelegateAdapter lays out its sub-adapters through this VirtualLayoutManager, so the same
        // instance must also be installed on the RecyclerView.
        delegateAdapter = new DelegateAdapter(layoutManager);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(delegateAdapter);

        backIcon = ContextCompat.getDrawable(MobSDK.getContext(), R.drawable.fanhuibaise);
        shareIcon = ContextCompat.getDrawable(MobSDK.getContext(), R.drawable.fenxiangbaise);

        getToolbar().setNavigationIcon(backIcon);
        // Applies the scroll-0 state before any scrolling happens: a transparent bar with white
        // title and icons.
        updateToolbarAlpha(0);
        // The fade is recomputed from the layout manager on every scroll event instead of summing
        // dy.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateToolbarAlpha(layoutManager.g());
            }
        });

        // Sub-adapters display in the order they are added, so this header comes first and the end
        // footer last.
        delegateAdapter.addAdapter(topHeader = new SingleItemAdapter(R.layout.vl_zhubo_detail_top)
                .setOnItemChildClickListener(new OnItemChildClickListener<ZhuBoBean>() {
                    @Override
                    public void onItemChildClick(View view, final ZhuBoBean zhuBo) {
                        // zhuBo is the bean bound to this header, the AnchorDetails result, so
                        // both actions use its id rather than anchorId.
                        switch (view.getId()) {
                            case R.id.zhuye_tv:
                                Intent intent = new Intent(ZhuBoDetailActivity.this, GeRenZhuYeActivity.class);
                                intent.putExtra("Id", zhuBo.getId());
                                startActivity(intent);
                                break;

                            case R.id.guanzhu_iv:
                                new PostBean<>("User", "FollowAnchor",
                                        ParamsBuilder.create().withUser()
                                                .put("AnchorId", zhuBo.getId())
                                                .build())
                                        .exec()
                                        .subscribe(new SimpleCallback(ZhuBoDetailActivity.this) {
                                            @Override
                                            public void onSuccess(BaseBean bean) {
                                                // The response value is cast to Boolean and stored
                                                // as the bean's follow flag.
                                                zhuBo.setIsFollw((Boolean) bean.getValue());
                                            }
                                        });
                                break;
                        }
                    }
                }));

        delegateAdapter.addAdapter(audioHeader = new SingleItemAdapter("TA的声音", R.layout.vl_item_title, com.ljly.commons.DensityUtil.dp2px(10f))
                .setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The title opens the full list; unlike the three-item preview fetched in
                        // loadData, this request adds paging through withPage and buildPaged.
                        ListPageLauncher.create().title("TA的声音")
                                .request("User", "AnchorAudio",
                                        ParamsBuilder.create().withUser().withPage()
                                                .put("AnchorId", anchorId)
                                                .buildPaged())
                                .itemLayout(R.layout.item_main_jiangjie)
                                .divider(R.drawable.list_divider_l16r16)
                                .start(ZhuBoDetailActivity.this, YinPingActivity.class);
                    }
                }));
        // Has no click listener here; loadData attaches one built from the loaded list each time
        // the audio response arrives.
        delegateAdapter.addAdapter(audioSection = new ListSectionAdapter(R.layout.item_main_jiangjie));

        delegateAdapter.addAdapter(albumHeader = new SingleItemAdapter("TA的专辑", R.layout.vl_item_title, com.ljly.commons.DensityUtil.dp2px(5f))
                .setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        ListPageLauncher.create().title((anchor == null ? "TA" : anchor.getNickName()) + "的专辑")
                                .request("User", "AnchorAlbum",
                                        ParamsBuilder.create().withPage()
                                                .put("AnchorId", anchorId)
                                                .buildPaged())
                                .itemLayout(R.layout.item_list_zhuanji)
                                .divider(R.drawable.list_divider_l16r16)
                                .start(ZhuBoDetailActivity.this, ZhuanJiListActivity.class);
                    }
                }));
        delegateAdapter.addAdapter(albumSection = new ListSectionAdapter(new LinearHelper(), R.layout.item_list_zhuanji)
                .setOnItemClickListener(new OnItemClickListener<DingYue>() {
                    @Override
                    public void onItemClick(DingYue dingYue) {
                        Intent intent = new Intent(ZhuBoDetailActivity.this, ZhuanJiDetailActivity.class);
                        intent.putExtra("Id", dingYue.getId());
                        startActivity(intent);
                    }
                }));

        delegateAdapter.addAdapter(followHeader = new SingleItemAdapter("TA的订阅", R.layout.vl_item_title, com.ljly.commons.DensityUtil.dp2px(5f))
                .setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        ListPageLauncher.create().title((anchor == null ? "TA" : anchor.getNickName()) + "的订阅")
                                .request("User", "AnchorFollow",
                                        ParamsBuilder.create().withPage()
                                                .put("AnchorId", anchorId)
                                                .buildPaged())
                                .itemLayout(R.layout.item_list_zhuanji)
                                .divider(R.drawable.list_divider_l16r16)
                                .start(ZhuBoDetailActivity.this, ZhuanJiListActivity.class);
                    }
                }));
        // Subscriptions show as a three-column grid with 16dp padding on the sides and bottom and
        // 5dp gaps between cells.
        GridHelper gridHelper = new GridHelper(3);
        gridHelper.setPadding(com.ljly.commons.DensityUtil.dp2px(16f), 0, com.ljly.commons.DensityUtil.dp2px(16f), com.ljly.commons.DensityUtil.dp2px(16f));
        gridHelper.setVGap(com.ljly.commons.DensityUtil.dp2px(5f));
        gridHelper.setHGap(com.ljly.commons.DensityUtil.dp2px(5f));
        gridHelper.setBgColor(Color.WHITE);
        gridHelper.setAutoExpand(false);
        delegateAdapter.addAdapter(followSection = new ListSectionAdapter(gridHelper, R.layout.vl_zhubo_ta_dingyue)
                .setOnItemClickListener(new OnItemClickListener<DingYue>() {
                    @Override
                    public void onItemClick(DingYue dingYue) {
                        Intent intent = new Intent(ZhuBoDetailActivity.this, ZhuanJiDetailActivity.class);
                        intent.putExtra("Id", dingYue.getId());
                        startActivity(intent);
                    }
                }));

        delegateAdapter.addAdapter(commentHeader = new SingleItemAdapter(R.layout.vl_mian_item_pianhao_title)
                .setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ZhuBoDetailActivity.this, PingLunActivity.class);
                        intent.putExtra("type", 8);
                        intent.putExtra("id", anchorId);
                        startActivity(intent);
                    }
                }));
        ((LinearHelper) commentHeader.getLayoutHelper()).setMargin(0, com.ljly.commons.DensityUtil.dp2px(5f), 0, 0);
        delegateAdapter.addAdapter(commentSection = new ListSectionAdapter(new LinearHelper(), R.layout.item_pinglun)
                .setOnItemChildClickListener(new CommentItemClickHandler(this, new com.yj.yanjintour.views.CommentDialog.OnCommentListener() {
                    @Override
                    public void onCommented(BaseBean<PingLunBean> baseBean) {
                        // A new comment goes to the top of the list and the header count rises by
                        // one, so a total of 12 becomes 13 without refetching.
                        commentSection.addItem(0, baseBean.getValue());
                        commentSection.notifyDataSetChanged();
                        commentHeader.setData(new VlTitleBean("评论 (" + (++commentCount) + ")", "查看全部"));
                    }
                })));

        delegateAdapter.addAdapter(new SingleItemAdapter("点击发布评论", R.layout.vl_item_pinglun_footer)
                .setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the comment dialog for type 8 and this anchor; a posted comment
                        // updates the list and count exactly as the comment rows' handler does.
                        new com.yj.yanjintour.views.CommentDialog(ZhuBoDetailActivity.this, 8, anchorId)
                                .setOnCommentListener(new com.yj.yanjintour.views.CommentDialog.OnCommentListener() {
                                    @Override
                                    public void onCommented(BaseBean<PingLunBean> baseBean) {
                                        commentSection.addItem(0, baseBean.getValue());
                                        commentSection.notifyDataSetChanged();
                                        commentHeader.setData(new VlTitleBean("评论 (" + (++commentCount) + ")", "查看全部"));
                                    }
                                }).open();
                    }
                }));

        // Static end-of-list footer with no data updates and no click.
        delegateAdapter.addAdapter(new SingleItemAdapter("我是有底线的(⊙o⊙)哦", R.layout.vl_item_dixian_footer));
    }

    // Fades the title bar in over the first 250dp of scrolling and darkens the icons with it.
    private void updateToolbarAlpha(int scrollY) {
        // Worked example where 250dp is 750px: scrollY 375 gives i = 255 - (int) 127.5 = 128, so
        // the bar alpha is 127 and the gray is 128; any scrollY of 750 or more gives i = 0, an
        // opaque bar and gray clamped to 51.
        int h = com.ljly.commons.DensityUtil.dp2px(250f);
        int i = 255 - (int) (255.0 / h * (scrollY > h ? h : scrollY));
        // The floor of 51 keeps the title and icons from going darker than that gray.
        int gray = i < 51 ? 51 : i;
        binding.titleBar.setBackgroundColor(Color.argb(255 - i, 248, 248, 248));
        // Elevation only appears once scrolling passes h; at exactly h the bar is already opaque
        // but still flat.
        if (scrollY > h) {
            // setElevation exists only from Lollipop on, so older devices get no shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.titleBar.setElevation(getResources().getDimension(R.dimen.toolbar_elevation));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.titleBar.setElevation(0f);
            }
        }
        binding.toolbar.setTitleTextColor(Color.argb(255, gray, gray, gray));
        DrawableTint.tint(backIcon, Color.argb(255, gray, gray, gray));
        DrawableTint.tint(shareIcon, Color.argb(255, gray, gray, gray));
        // Both views are handed the tinted drawables again after every tint.
        getToolbar().setNavigationIcon(backIcon);
        binding.shareIv.setImageDrawable(shareIcon);
    }

    @Override
    protected void loadData() {
        // Anchor details are keyed by "UId" rather than "AnchorId"; the result is stored for later
        // page titles and bound to the top header.
        new PostBean<>("Scenic", "AnchorDetails",
                ParamsBuilder.create().withUser()
                        .put("UId", anchorId)
                        .build())
                .exec(ZhuBoBean.class)
                .subscribe(new ResultCallback(this) {

                    @Override
                    public void onResult(Object o) {
                        onLoaded((ZhuBoBean) o);
                    }

                    public void onLoaded(ZhuBoBean anchor) {
                        ZhuBoDetailActivity.this.anchor = anchor;
                        topHeader.setData(anchor);

                    }
                });

        // Each preview request asks for three items while the header shows the server total, so a
        // preview of 3 with a total of 27 reads "TA的声音 (27)".
        new PostBean<>("User", "AnchorAudio",
                ParamsBuilder.create().withUser()
                        .limit(3)
                        .put("AnchorId", anchorId)
                        .build())
                .exec()
                .subscribe(new ListCallback<List<AudioBean>>(this, new TypeCapture<List<AudioBean>>() {
                }.getType()) {
                    @Override
                    public void onSuccess(BaseBean<List<AudioBean>> baseBeen) {
                        audioHeader.setData("TA的声音 (" + baseBeen.getTotalNumber() + ")");
                        // The click handler is rebuilt with the same list that becomes the
                        // section's data, so it always matches the rows shown.
                        audioSection.setOnItemClickListener(new AudioItemClickHandler(ZhuBoDetailActivity.this, baseBeen.getValue()));
                        audioSection.setData(baseBeen.getValue());
                    }
                });

        // Unlike the audio request, the album and subscription requests add no user parameters.
        new PostBean<>("User", "AnchorAlbum",
                ParamsBuilder.create()
                        .limit(3)
                        .put("AnchorId", anchorId)
                        .build())
                .exec()
                .subscribe(new ListCallback<List<DingYue>>(this, new TypeCapture<List<DingYue>>() {
                }.getType()) {
                    @Override
                    public void onSuccess(BaseBean<List<DingYue>> baseBeen) {
                        albumHeader.setData("TA的专辑 (" + baseBeen.getTotalNumber() + ")");
                        albumSection.setData(baseBeen.getValue());
                    }
                });

        new PostBean<>("User", "AnchorFollow",
                ParamsBuilder.create()
                        .limit(3)
                        .put("AnchorId", anchorId)
                        .build())
                .exec()
                .subscribe(new ListCallback<List<DingYue>>(this, new TypeCapture<List<DingYue>>() {
                }.getType()) {
                    @Override
                    public void onSuccess(BaseBean<List<DingYue>> baseBeen) {
                        followHeader.setData("TA的订阅 (" + baseBeen.getTotalNumber() + ")");
                        followSection.setData(baseBeen.getValue());
                    }
                });

        // Comments are fetched by RelevantId with CType 8, the same type the comment page and
        // dialog use.
        new PostBean<>("User", "UserCommentList",
                ParamsBuilder.create()
                        .limit(3)
                        .put("RelevantId", anchorId)
                        .put("CType", 8)
                        .build())
                .exec()
                .subscribe(new ListCallback<List<PingLunBean>>(this, new TypeCapture<List<PingLunBean>>() {
                }.getType()) {
                    @Override
                    public void onSuccess(BaseBean<List<PingLunBean>> baseBeen) {
                        // Assigning commentCount inside the label makes the server total the base
                        // that later posted comments increment.
                        commentHeader.setData(new VlTitleBean("评论 (" + (commentCount = baseBeen.getTotalNumber()) + ")", "查看全部"));
                        commentSection.setData(baseBeen.getValue());
                    }
                });
    }
}
