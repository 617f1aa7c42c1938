/*
 * Shows the detail of a story, by the "Id" extra, in a RecyclerView driven by a
 * VirtualLayoutManager. A DelegateAdapter stacks three sections in the order they are added: a top
 * image banner, a comment-count title and a short comment list. loadData fills the top section
 * from the "ScenicImgDetails" request and, separately, loads the first three comments, which also
 * sets commentCount from the server total. A new comment, whether posted from the bottom comment
 * dialog or from a comment row, is inserted first in the list and raises the count in the title.
 * When the detail has loaded, the count is also copied into that detail.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ljly.commons.DensityUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.JingQuGSBean;
import com.yj.yanjintour.bean.PingLunBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.VlTitleBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;
import com.yj.yanjintour.views.CommentDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import velvalia.obfuscated.ActivityGushiDetailBinding;
import velvalia.obfuscated.BeanCallback;
import velvalia.obfuscated.BindingViewHolder;
import velvalia.obfuscated.CommentItemHandler;
import velvalia.obfuscated.GenericTypeHolder;
import velvalia.obfuscated.ListDelegateAdapter;
import velvalia.obfuscated.OnBannerClickListener;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.OnViewClickListener;
import velvalia.obfuscated.RequestParams;
import velvalia.obfuscated.ShareHelper;
import velvalia.obfuscated.SingleDelegateAdapter;
import velvalia.obfuscated.SpacingLayoutHelper;
import velvalia.obfuscated.TypeCallback;
import velvalia.obfuscated.VlItemGushiDetailTopBinding;

public class GuShiDetailActivity extends SwipeBackActivity<ActivityGushiDetailBinding> {

    private ListDelegateAdapter commentAdapter;
    private SingleDelegateAdapter titleAdapter;
    private SingleDelegateAdapter topAdapter;
    DelegateAdapter delegateAdapter;
    /**
     * Read from the "Id" extra. It is used for the detail request, the comment list, sharing, the
     * comment dialog and the full comment screen.
     */
    private int scenicId;

    /**
     * Null until the detail request returns, which is why the comment callbacks check it before
     * updating the count.
     */
    private JingQuGSBean scenic;
    /**
     * Starts at the server's total and goes up by one for each comment posted here: with a total
     * of 7 the title reads "评论 (7)", and after one new comment it reads "评论 (8)".
     */
    private int commentCount;

    @Override
    protected int getBackIconRes() {
        return R.drawable.fanhuibaise;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gushi_detail;
    }


    @Override
    protected void initView() {
        scenicId = getIntent().getIntExtra("Id", 0);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);

        delegateAdapter = new DelegateAdapter(layoutManager);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(delegateAdapter);
        // Added first, so the banner section sits above the title and the comments; topAdapter is
        // assigned inline so that loadData can set its item later.
        delegateAdapter.a(topAdapter = new SingleDelegateAdapter(R.layout.vl_item_gushi_detail_top) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

                // Binding is routed through bindHolder with the holder cast to BindingViewHolder,
                // so the banner setup below runs on every bind.
                bindHolder((BindingViewHolder) holder, position);
            }

            @Override
            public void bindHolder(BindingViewHolder holder, int position) {
                super.bindHolder(holder, position);
                ((VlItemGushiDetailTopBinding) holder.getBinding()).banner.setPointIcons(new int[]{
                        R.drawable.lunbo_point,
                        R.drawable.lunbo_point_s});
                ((VlItemGushiDetailTopBinding) holder.getBinding()).banner.setHei(true);
                ((VlItemGushiDetailTopBinding) holder.getBinding()).banner
                        .setImagesUrl(((JingQuGSBean) playView).getImageUrl().split(","));
                ((VlItemGushiDetailTopBinding) holder.getBinding()).banner.startAutoScroll(5000L);
                ((VlItemGushiDetailTopBinding) holder.getBinding()).banner
                        .setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position) {
                        // A tapped banner hands the same split URL list and the tapped index to
                        // the photopicker builder chain.
                        me.iwf.photopicker.b.a()
                                .a(new ArrayList<String>(Arrays.asList(((JingQuGSBean) playView).getImageUrl().split(","))))
                                .a(position).a(false).a(GuShiDetailActivity.this);
                    }
                });
            }
        }.setOnItemClickListener(new OnItemClickListener<JingQuGSBean>() {
            @Override
            public void onItemClick(JingQuGSBean jingQuGSBean) {
                // A relevant type of 1 opens the scenic detail screen; any other value opens the
                // city detail screen. Both receive the bean's scenic id and name.
                if(jingQuGSBean.getRelevantType()==1) {
                    Intent intent = new Intent(GuShiDetailActivity.this, JingQuDetailActivity.class);
                    intent.putExtra("Id", jingQuGSBean.getScenicId());
                    intent.putExtra("TITLE", jingQuGSBean.getScenicName());
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(GuShiDetailActivity.this, CityDetailActivity.class);
                    intent.putExtra("Id", jingQuGSBean.getScenicId());
                    intent.putExtra("TITLE",jingQuGSBean.getScenicName());
                    startActivity(intent);
                }
            }
        }));
        binding.setClick(new OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                switch (v.getId()) {
                    case R.id.share_tv:
                        new ShareHelper(GuShiDetailActivity.this).share(scenicId, 1);
                        break;
                    case R.id.pinglun_tv:
                        new CommentDialog(GuShiDetailActivity.this, 1, scenicId)
                                .setCallback(new CommentDialog.CommentCallback() {
                                    @Override
                                    public void onCommentSuccess(BaseBean<PingLunBean> baseBean) {
                                        // Index 0 puts the new comment first. The count is raised
                                        // before the title text is built, so the title shows the
                                        // new total.
                                        commentAdapter.addItem(0, baseBean.getValue());
                                        titleAdapter.setItem(new VlTitleBean("评论 (" + (++commentCount) + ")", "查看全部"));
                                        if (scenic != null) scenic.setCommentNumber(commentCount);
                                    }
                                }).showDialog();
                        break;
                }
            }
        });

        // Added second, between the banner and the comments. A click on the title opens the full
        // comment screen with type 1 and this id.
        delegateAdapter.a(titleAdapter = new SingleDelegateAdapter(R.layout.vl_mian_item_pianhao_title)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        Intent intent = new Intent(GuShiDetailActivity.this, PingLunActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("id", scenicId);
                        startActivity(intent);
                    }
                }));
        ((SpacingLayoutHelper) titleAdapter.getLayoutHelper()).setSpacing(0, DensityUtils.dpToPx(5.0F), 0, 0);

        // Added last. The row handler gets the same callback as the bottom dialog, so a comment
        // posted from a row updates the list, the title and the detail in the same way.
        delegateAdapter.a(commentAdapter = new ListDelegateAdapter(R.layout.item_pinglun).setItemHandler(new CommentItemHandler(this, new CommentDialog.CommentCallback() {
            @Override
            public void onCommentSuccess(BaseBean<PingLunBean> baseBean) {
                commentAdapter.addItem(0, baseBean.getValue());
                titleAdapter.setItem(new VlTitleBean("评论 (" + (++commentCount) + ")", "查看全部"));
                if (scenic != null) scenic.setCommentNumber(commentCount);
            }
        })));
    }


    @Override
    protected void loadData() {
        new PostBean<JingQuGSBean>("ScenicImgDetails", RequestParams.create().put("Id", scenicId).build())
                .exec(JingQuGSBean.class)
                .subscribe(new BeanCallback<JingQuGSBean>(GuShiDetailActivity.this) {
                    @Override
                    public void onBean(JingQuGSBean obj) {
                        showScenic(obj);
                    }

                    void showScenic(JingQuGSBean result) {
                        scenic = result;
                        topAdapter.setItem(result);
                    }
                });
        // Comments are requested right after the detail request starts, not after it returns, so
        // the two responses can arrive in either order.
        loadComments();
    }

    private void loadComments() {
        // pageSize(3) limits this section to the first three comments; the title link leads to the
        // full list.
        new PostBean("User", "UserCommentList",
                RequestParams.create().pageSize(3).put("RelevantId", scenicId).put("CType", 1).build())
                .exec()
                .subscribe(new TypeCallback<List<PingLunBean>>(GuShiDetailActivity.this, new GenericTypeHolder<List<PingLunBean>>() {
                }.getType()) {
                    @Override
                    public void onResult(BaseBean<List<PingLunBean>> baseBean) {
                        // The assignment inside the string stores the server's total in
                        // commentCount, which the later increments build on.
                        titleAdapter.setItem(new VlTitleBean("评论 (" + (commentCount = baseBean.getTotalNumber()) + ")", "查看全部"));
                        commentAdapter.setItems(baseBean.getValue());
                    }
                });
    }
}
