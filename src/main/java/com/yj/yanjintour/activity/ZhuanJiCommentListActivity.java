/*
 * Shows a paged list of received comments in an XRecyclerView, with pull to refresh and load more.
 * initViews builds the adapter and the loading listener and loads the first page. initData asks
 * for the page held in pageNumber and appends the rows it gets back. When a page returns a row
 * count other than 10, a bottom footer is added and load more is turned off, while an empty first
 * page shows relativeLayout3 instead. Refresh and the SHUAXINPINGLUN event both start again from
 * page 0.
 */
package com.yj.yanjintour.activity;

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
import com.yj.yanjintour.adapter.model.ScenicInfoZJCommentsItemView;
import com.yj.yanjintour.bean.database.CommentItemBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ZhuanJiCommentListActivity extends BaseActivity implements View.OnClickListener, ZQRecyclerTypeBaseAdpater.OnItemClickListener {

    @BindView(R.id.header_left) ImageView mHeaderLeft;
    @BindView(R.id.content_text) TextView mContentText;
    @BindView(R.id.rv_service) XRecyclerView mRvService;
    @BindView(R.id.button) TextView mButton;
    @BindView(R.id.relativeLayout2) RelativeLayout mRelativeLayout2;
    @BindView(R.id.relativeLayout3) RelativeLayout relativeLayout3;
    /**
     * Holds the rows of page 0, and the rows of each later page are added to it.
     */
    private List<CommentItemBean> lists;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("收到的评论");
        mRvService.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter builds one ScenicInfoZJCommentsItemView per CommentItemBean.
        scenicListAdapter = new ZQRecyclerSingleTypeAdpater<CommentItemBean>(this, ScenicInfoZJCommentsItemView.class);
        scenicListAdapter.setOnItemClickListener(this);
        mRvService.setAdapter(scenicListAdapter);
        mRvService.setOnClickListener(this);
        initData();

        mRvService.setLoadingMoreEnabled(true);
        mRvService.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets the page, removes the old rows and the end footer, and turns load
                // more back on before asking again, so earlier results do not remain.
                pageNumber = 0;
                scenicListAdapter.clearData();
                scenicListAdapter.cleanAllFooterView(true);
                mRvService.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request; if that request fails, onError
                // lowers it again.
                pageNumber++;
                initData();
            }
        });
    }

    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        switch (eventAction.getType()) {
            // Resets the page and reruns initViews, which builds a new adapter and listener and
            // loads page 0.
            case SHUAXINPINGLUN:
                pageNumber = 0;
                initViews(null);

                break;
        }
    }
    private boolean isSetOnAddList = false;
    /**
     * Zero-based page index sent to albumReviews; 0 means a fresh list.
     */
    private int pageNumber = 0;
    protected ZQRecyclerSingleTypeAdpater<CommentItemBean> scenicListAdapter;
    private void initData() {

        RetrofitHelper.albumReviews(pageNumber)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<CommentItemBean>>>(activity, true) {
                    @Override
                    public void onSucceed(DataBean<List<CommentItemBean>> commentItemBeans) {

                        // The refresh or load-more indicator is stopped before the result is
                        // handled, whatever that result is.
                        mRvService.refreshComplete();
                        if (pageNumber == 0) {
                            ZhuanJiCommentListActivity.this.lists = commentItemBeans.getData();
                        } else {
                            ZhuanJiCommentListActivity.this.lists.addAll(commentItemBeans.getData());

                        }
                        relativeLayout3.setVisibility(View.GONE);
                        // Page 0 with no rows shows the empty view; 10 rows are added and load
                        // more stays on; 7 rows, or 0 rows on a later page, are added with the
                        // footer and load more is turned off.
                        if (pageNumber == 0 && commentItemBeans.getData().size() <= 0) {
                            relativeLayout3.setVisibility(View.VISIBLE);
                        } else if (commentItemBeans.getData().size() == 10) {
                            scenicListAdapter.addData(commentItemBeans.getData(), true);
                        } else if (commentItemBeans.getData().size() != 10) {
                            scenicListAdapter.addData(commentItemBeans.getData(), true);
                            scenicListAdapter.addFooterView(LayoutInflater.from(ZhuanJiCommentListActivity.this.getContext()).inflate(R.layout.view_list_bottom_item, null));
                            mRvService.setLoadingMoreEnabled(false);
                        }
                    }

                    @Override
                    protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        super.noNetwork(e);
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        // The loading indicator is stopped on failure as well, so the list is not
                        // left in a loading state.
                        mRvService.refreshComplete();
                        // A failed later page is asked for again on the next load-more.
                        if (pageNumber > 0) {
                            pageNumber--;
                        }
                        CommonUtils.showToast("加载失败");
                    }
                });
    }

    /**
     * Closes the screen when the back arrow in the header is tapped.
     */
    @OnClick({R.id.header_left})
    public void onClicks(View v) {
        int id = v.getId();
        if (id == R.id.header_left) {
            finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_zj_comment_list;
    }

    /**
     * Empty handlers: clicks on the list view and on its items do nothing.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(View v, int position, Object item) {

    }
}
