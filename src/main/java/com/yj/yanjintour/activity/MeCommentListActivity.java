/*
 * Paged list of the user's comments in an XRecyclerView, kept in two places: the adapter's data
 * and the lists field, whose order matches the rows. initData fetches page pageNumber. Results
 * older than the current page are dropped. Page 0 replaces lists, and a page shorter than
 * PAGE_SIZE ends loading-more and adds a footer. Edit mode shows a checkbox on each item; a tap in
 * edit mode toggles selection, and delete sends the selected ids joined by commas. After a delete,
 * edit mode ends and loading restarts from page 0.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.model.ScenicInfoMeCommentsItemView;
import com.yj.yanjintour.bean.database.CommentBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论：分页列出我对景区的评论，点一条打开该景区。编辑模式下可勾选多条一起删除。
 */
public class MeCommentListActivity extends BaseActivity implements ZQRecyclerTypeBaseAdpater.OnItemClickListener {

    /**
     * Used both as the request size and as the last-page test in initData.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.list_botton_vi)
    ImageView mListBottonVi;
    @BindView(R.id.list_botton_go)
    TextView mListBottonGo;
    @BindView(R.id.rv_service)
    XRecyclerView mRvService;
    @BindView(R.id.button)
    TextView mButton;
    @BindView(R.id.relativeLayout2)
    RelativeLayout mRelativeLayout2;
    @BindView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;

    private ZQRecyclerSingleTypeAdpater<CommentBean> commentAdapter;
    /**
     * 与列表行一一对应，点击按位置取
     */
    private List<CommentBean> lists = new ArrayList<>();
    /**
     * 编辑模式开关，每条的勾选框跟着它显示
     */
    private boolean isSetOnAddList = false;
    /**
     * Zero-based; refresh and a successful delete reset it to 0, and load-more raises it before
     * the request.
     */
    private int pageNumber = 0;

    @Override
    public int getContentViewId() {
        return R.layout.activity_me_comment_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("我的评论");
        mRvService.setLayoutManager(new WrapContentLinearLayoutManager(this));
        commentAdapter = new ZQRecyclerSingleTypeAdpater<CommentBean>(this, ScenicInfoMeCommentsItemView.class);
        mRvService.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(this);
        mRvService.setLoadingMoreEnabled(true);
        mRvService.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The adapter data and footers are cleared here; lists is cleared later, when page
                // 0 arrives.
                pageNumber = 0;
                commentAdapter.clearData();
                commentAdapter.cleanAllFooterView(true);
                mRvService.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // If this page fails, onError lowers pageNumber again, so the next load-more asks
                // for the same page.
                pageNumber++;
                initData();
            }
        });
        initData();
    }

    private void initData() {
        // The page is captured so that a response can be checked against the page current when it
        // returns.
        final int page = pageNumber;
        activityObserve(RetrofitHelper.mineControllerList(pageNumber, String.valueOf(PAGE_SIZE)))
                .subscribe(new RxSubscriber<DataBean<List<CommentBean>>>(this, false) {
                    @Override
                    public void onSucceed(DataBean<List<CommentBean>> bean) {
                        // Stale responses are dropped. E.g. a refresh resets pageNumber to 0 while
                        // page 2 is loading; page 2's reply then sees 2 != 0 and is ignored.
                        if (page != pageNumber) return;
                        mRvService.refreshComplete();
                        List<CommentBean> data = bean.getData() == null ? new ArrayList<>() : bean.getData();
                        for (CommentBean item : data) {
                            // New items take the current edit-mode flag, so a page that loads
                            // during editing shows checkboxes too.
                            item.setImageBox(isSetOnAddList);
                        }
                        if (pageNumber == 0) {
                            lists.clear();
                        }
                        lists.addAll(data);
                        // The empty-state layout shows only when nothing at all has been loaded.
                        relativeLayout3.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
                        if (!data.isEmpty()) {
                            commentAdapter.addData(data, true);
                        }
                        // 不满一页就是最后一页
                        if (data.size() < PAGE_SIZE) {
                            // E.g. with PAGE_SIZE 10, 7 items end the list with a footer. A full
                            // page of 10 allows one more request; if that returns 0, the footer
                            // appears then. An empty first page gets no footer.
                            if (!lists.isEmpty()) {
                                View footView = LayoutInflater.from(getContext()).inflate(R.layout.view_list_bottom_item, null);
                                commentAdapter.addFooterView(footView);
                            }
                            mRvService.setLoadingMoreEnabled(false);
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        if (page != pageNumber) return;
                        mRvService.refreshComplete();
                        // Page 0 is never lowered below zero.
                        if (pageNumber > 0) {
                            pageNumber--;
                        }
                    }
                });
    }

    @OnClick({R.id.header_left, R.id.list_botton_vi, R.id.list_botton_go, R.id.button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.list_botton_vi:
            case R.id.list_botton_go:
                // Both toolbar views toggle; setEditMode shows one of them at a time.
                setEditMode(!isSetOnAddList);
                break;
            case R.id.button:
                deleteSelected();
                break;
        }
    }

    private void setEditMode(boolean edit) {
        isSetOnAddList = edit;
        mListBottonVi.setVisibility(edit ? View.GONE : View.VISIBLE);
        mListBottonGo.setVisibility(edit ? View.VISIBLE : View.GONE);
        // Entering or leaving edit mode clears every selection.
        for (CommentBean item : lists) {
            item.setImageBox(edit);
            item.setSelected(false);
        }
        // The full list goes back to the adapter so the rows show the changed flags.
        commentAdapter.addData(lists, false, true);
        mRelativeLayout2.setVisibility(edit ? View.VISIBLE : View.GONE);
        initBotton();
    }

    /**
     * 有勾选的评论时删除按钮才可用
     */
    private void initBotton() {
        boolean any = false;
        for (CommentBean item : lists) {
            // True when at least one comment is selected; the delete button stays disabled
            // otherwise.
            any |= item.isSelected();
        }
        mButton.setSelected(any);
        mButton.setEnabled(any);
    }

    @Override
    public void onItemClick(View v, int position, Object object) {
        // Positions outside lists are ignored, so an index never reaches lists.get out of range.
        if (position < 0 || position >= lists.size()) {
            return;
        }
        if (isSetOnAddList) {
            lists.get(position).setSelected(!lists.get(position).isSelected());
            commentAdapter.addData(lists, false, true);
            initBotton();
        } else {
            Intent intent = new Intent(getContext(), ScenicInfoActivity.class);
            // ScenicInfoActivity reads the scenic id from the extra_data_string key.
            intent.putExtra("extra_data_string", lists.get(position).getScenicId());
            startActivity(intent);
        }
    }

    /**
     * 勾选的评论 id 用逗号连起来一次删除，成功后退出编辑模式并从第一页重新加载
     */
    private void deleteSelected() {
        // E.g. selected comments with ids 3 and 8 give "3,8"; the comma is added only before the
        // second and later ids.
        StringBuilder ids = new StringBuilder();
        for (CommentBean item : lists) {
            if (item.isSelected()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(item.getId());
            }
        }
        // With nothing selected no request is sent.
        if (ids.length() == 0) {
            return;
        }
        activityObserve(RetrofitHelper.deleteComment(ids.toString()))
                .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                    @Override
                    public void onSucceed(DataBean<Object> bean) {
                        // Repeats the refresh steps after leaving edit mode, so deleted comments
                        // vanish and paging restarts.
                        setEditMode(false);
                        pageNumber = 0;
                        commentAdapter.clearData();
                        commentAdapter.cleanAllFooterView(true);
                        mRvService.setLoadingMoreEnabled(true);
                        initData();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }
}
