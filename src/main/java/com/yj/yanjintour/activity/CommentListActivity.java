/*
 * Shows a paged list of visitor comments, loaded ten at a time. The spot request is used when
 * extra_data_int is 0 and the other list request for any other value; in the spot case the spot's
 * first pictures appear above the list. initViews sets up the adapter and pull-to-refresh, then
 * calls initData, which sends the request for pageNumber and then appends rows, shows an empty or
 * retry view, or ends paging with a footer. Refresh resets pageNumber to 0, load-more raises it
 * and a failed later page lowers it again. A JINGQUUPDATA_USERINFO event, which CommentActivity
 * posts after a successful comment, triggers a refresh.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.ScenicInfoCommentsItemView;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CommentListActivity extends BaseActivity implements View.OnClickListener, ZQRecyclerTypeBaseAdpater.OnItemClickListener {

    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.linear)
    LinearLayout linears;
    /**
     * A RelativeLayout that only hosts the empty or retry view; initData clears it before each
     * request.
     */
    @BindView(R.id.recyclerView)
    RelativeLayout mRecyclerView;
    /**
     * Recreated for each empty or failed first page and added to mRecyclerView.
     */
    EmptyView emptyView;


    @BindView(R.id.travel_recyclerview)
    XRecyclerView travelRecyclerview;
    /**
     * Zero-based page index sent with each request; the page size is fixed at 10.
     */
    private int pageNumber = 0;//当前页数
    protected ZQRecyclerSingleTypeAdpater scenicListAdapter;
    /**
     * Set in initViews only when extra_data_int is 0; OnClickButton reads it only in that case
     * too.
     */
    private ScenicInfoBean scenicInfoBean;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("游客评论");

        travelRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(this));
        scenicListAdapter = new ZQRecyclerSingleTypeAdpater<ScenicInfoBean.SceniccommentBean.CommentsBean>(this, ScenicInfoCommentsItemView.class);
        scenicListAdapter.setOnItemClickListener(this);
        travelRecyclerview.setAdapter(scenicListAdapter);
        travelRecyclerview.setOnClickListener(this);
        initData();
        travelRecyclerview.setLoadingMoreEnabled(true);
        travelRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Refresh starts again from page 0, drops the rows and the end-of-list footer, and
                // re-enables the load-more that an empty page turned off.
                pageNumber = 0;
                scenicListAdapter.clearData();
                scenicListAdapter.cleanAllFooterView(true);
                travelRecyclerview.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request; onError lowers it again if this page fails.
                pageNumber++;
                initData();
            }
        });

        // The return statements end initViews, so nothing placed after this loop would run.
        // A spot's comments (extra_data_int 0) come with its ScenicInfoBean in a "Bundle" extra under
        // "extra_data_Serializable", for its pictures; the daily listen's comments (1) come with none.
        if (getIntent().getIntExtra("extra_data_int", 0) != 0) {
            return;
        }
        scenicInfoBean = (ScenicInfoBean) getIntent().getBundleExtra("Bundle").getSerializable("extra_data_Serializable");
        if (scenicInfoBean.getEyespic().size() == 0) {
            return;
        }
        // Only the first three pictures are shown: at i = 3 the method returns, so five pictures
        // make slots 0, 1 and 2 visible. Each slot in linears is a FrameLayout whose first child
        // is the ImageView.
        for (int i = 0; i < scenicInfoBean.getEyespic().size(); i++) {
            if (i > 2) {
                return;
            }
            linears.getChildAt(i).setVisibility(View.VISIBLE);
            ImageView imageVie = ((ImageView) ((FrameLayout) linears.getChildAt(i)).getChildAt(0));
            Tools.showImageCornersAddOSS(this, imageVie, scenicInfoBean.getEyespic().get(i));
            imageVie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }


    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        // refresh() runs the onRefresh listener above, reloading from page 0 so a newly posted
        // comment appears.
        if (action.getType() == EventType.JINGQUUPDATA_USERINFO) {
            travelRecyclerview.refresh();
        }
    }

    private void initData() {
        Observable observable;
        // Both requests get the same page number and size; only the endpoint depends on
        // extra_data_int.
        if (getIntent().getIntExtra("extra_data_int", 0) == 0) {
            observable = RetrofitHelper.inCommentListApi(getIntent().getStringExtra("extra_data_string"), String.valueOf(pageNumber), String.valueOf(10));
        }else{
            observable = RetrofitHelper.homeWebCommentListApi(getIntent().getStringExtra("extra_data_string"), String.valueOf(pageNumber), String.valueOf(10));
        }
        // Removes any empty or retry view left by an earlier result before the new request.
        mRecyclerView.removeAllViews();
        observable.compose(this.<DataBean<List<ScenicInfoBean.SceniccommentBean.CommentsBean>>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<ScenicInfoBean.SceniccommentBean.CommentsBean>>>(this) {
                    @Override
                    public void onSucceed(final DataBean<List<ScenicInfoBean.SceniccommentBean.CommentsBean>> bean) {
                        // An empty first page shows the empty view (initViewImage(3)) instead of
                        // rows.
                        if (pageNumber == 0 && (bean.getData() == null || bean.getData().size() == 0)) {
                            emptyView = new EmptyView(CommentListActivity.this);
                            scenicListAdapter.clearData();
                            emptyView.initViewImage(3);
                            mRecyclerView.addView(emptyView);
                            travelRecyclerview.refreshComplete();
                            return;
                        }
                        // A later page with rows is appended. An empty later page marks the end,
                        // so a footer is added and load-more stays off until the next refresh.
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            scenicListAdapter.addData(bean.getData(), true);
                        } else {
                            scenicListAdapter.addFooterView(LayoutInflater.from(CommentListActivity.this).inflate(R.layout.view_list_bottom_item, null));
                            travelRecyclerview.setLoadingMoreEnabled(false);
                        }
                        travelRecyclerview.refreshComplete();

                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        // A failed first page shows the retry view, and tapping it clears that
                        // view and requests page 0 again. A failed later page undoes the
                        // increment: a failed page 2 sets pageNumber back to 1, so the next
                        // load-more asks for page 2 again.
                        if (pageNumber == 0) {
                            emptyView = new EmptyView(CommentListActivity.this);
                            scenicListAdapter.clearData();
                            emptyView.initViewImage(1);
                            mRecyclerView.addView(emptyView);
                            emptyView.setOnClickImageView(() -> {
                                mRecyclerView.removeAllViews();
                                initData();
                            });
                        } else {
                            pageNumber--;
                            travelRecyclerview.loadMoreComplete();
                        }
                        // Runs on both error paths so the pull-to-refresh indicator stops.
                        travelRecyclerview.refreshComplete();
                    }
                });


    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_comment_list;
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.header_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left://返回
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, Object model) {

    }


    /**
     * The button and city_ImageView4 both open a spot's comment form. On the daily listen's comments
     * (extra_data_int 1) they only check the login, as the daily listen's own 写评论 does.
     */
    @OnClick({R.id.button, R.id.city_ImageView4})
    public void OnClickButton() {
        // The login check runs first; scenicInfoBean is read only when the mode is also 0, the
        // only case in which initViews sets it.
        if (UserEntityUtils.getSharedPre().isLoginAndPickup(mRecyclerView.getContext()) && getIntent().getIntExtra("extra_data_int", 0) == 0) {
            Intent intent = new Intent(mRecyclerView.getContext(), CommentActivity.class);
            intent.putExtra("extra_data_string", getIntent().getStringExtra("extra_data_string"));
            intent.putExtra("extra_data_string2", getIntent().getStringExtra("extra_data_string2"));
            intent.putExtra("extra_data_string3", scenicInfoBean.getScenic().getSquarePicUrl());
            mRecyclerView.getContext().startActivity(intent);
        }
    }
}
