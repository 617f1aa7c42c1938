/*
 * Shows the accounts the current user follows. initData fetches them with myFos, marks every row
 * as followed and refreshes the adapter over the shared list. Tapping a row's status control sends
 * a follow request, posts a GUANZHUS event and reloads the list. When the followed list comes back
 * empty, initDatas fetches recommended users and initGuanZhu shows their avatars in a fixed row of
 * header slots.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.FenSiAdapter;
import com.yj.yanjintour.bean.FenSiBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserFensiBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 关注界面
 */

public class GuanZhuActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    private FenSiAdapter adapter;
    /**
     * The adapter is built on this same instance, so rows are changed in place and then announced
     * with notifyDataSetChanged. Replacing the reference would leave the adapter showing the old
     * list.
     */
    private ArrayList<FenSiBean> list;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.relativeLayoutLayout)
    RelativeLayout relativeLayoutLayout;
    @BindView(R.id.header_recycler)
    LinearLayout header_recycler;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("关注");
        list = new ArrayList<>();
        adapter = new FenSiAdapter(list);
        initRecyclerView(recyclerView);
        // The listener is set before setAdapter. Only taps on the status control send a request;
        // taps on other views in a row are ignored.
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                if (view.getId() == R.id.item_fensi_status) {

                    final FenSiBean item = list.get(position);
                    // A row marked followed sends its followUserinfoId and any other row sends its
                    // userinfoId. Because initData marks every loaded row followed, rows from that
                    // load always take the first branch.
                    RetrofitHelper.follow(list.get(position).getGuanzhu() ? list.get(position).getFollowUserinfoId()
                            : list.get(position).getUserinfoId())
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RxSubscriber<DataBean<Object>>(getContext()) {
                                @Override
                                public void onSucceed(DataBean<Object> object) {
                                    // The id is read from the row captured at click time, so a
                                    // reload before the response does not change it.
                                    // The event is posted before initData, because the reload
                                    // clears list.
                                    EventBus.getDefault()
                                            .post(new EventAction(EventType.GUANZHUS,
                                                    item.getGuanzhu() ? item.getFollowUserinfoId()
                                                            : item.getUserinfoId()));
                                    GuanZhuActivity.this.initData();
                                }

                                // A failed follow request leaves the list as it was; nothing is
                                // reloaded or posted.
                                @Override
                                public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        });
        recyclerView.setAdapter(adapter);
        initData();
    }

    @OnClick({R.id.header_left})
    public void onClicks(View view) {
        if (view.getId() == R.id.header_left) {
            finish();
        }
    }

    /**
     * Each successful response replaces the list. The row count is read from the response, not
     * from the old list.
     */
    private void initData() {
        RetrofitHelper.myFos()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<FenSiBean>>>(this) {
                    @Override
                    public void onSucceed(DataBean<List<FenSiBean>> listDataBean) {
                        // The list is cleared before the new rows go in, so repeated loads after
                        // follow taps do not stack rows.
                        list.clear();
                        // Every fetched row is marked followed. For example, a response of 3 rows
                        // gives 3 rows with getGuanzhu() true before they are appended.
                        for (int i = 0; i < listDataBean.getData().size(); i++) {
                            listDataBean.getData().get(i).setGuanzhu(true);
                        }
                        list.addAll(listDataBean.getData());
                        adapter.notifyDataSetChanged();
                        // Recommendations are fetched only when the followed list is empty; a
                        // non-empty result leaves the recommendation area as it was.
                        if (listDataBean.getData().size() == 0) {
                            GuanZhuActivity.this.initDatas();
                        }

                    }

                    // On error the previous rows stay on screen.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t) {

                    }
                });
    }


    private void initDatas() {
        // The area is hidden first and made visible again only by initGuanZhu. A failed or empty
        // recommendation response leaves it hidden.
        relativeLayoutLayout.setVisibility(View.GONE);
        RetrofitHelper.recommendUser()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<UserFensiBean>>>(getContext(),false) {
                    @Override
                    public void onSucceed(DataBean<List<UserFensiBean>> listDataBean) {
                        if (listDataBean.getData().size() > 0) {
                            GuanZhuActivity.this.initGuanZhu(listDataBean.getData());
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t) {

                    }
                });
    }

    /**
     * Expects every child of header_recycler to be a RelativeLayout whose second child is the
     * avatar ImageView; otherwise the casts throw.
     */
    private void initGuanZhu(List<UserFensiBean> data) {
        relativeLayoutLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < header_recycler.getChildCount(); i++) {
            RelativeLayout layout = (RelativeLayout) header_recycler.getChildAt(i);
            // Same as i < data.size(). With 5 slots and 3 users, slots 0 to 2 show avatars and
            // slots 3 and 4 are hidden. Users beyond the slot count are not shown.
            if ((data.size() - 1) >= i) {
                layout.setVisibility(View.VISIBLE);
                ImageView image = (ImageView) layout.getChildAt(1);
                Tools.roundnessImgUrl(this, data.get(i).getHeadImg(), image);
            } else {
                layout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_guanzhu;
    }
}
