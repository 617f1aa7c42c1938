/*
 * Scenic area detail screen. initViews fetches the area's info over the network using the
 * extra_data_string value. On success it builds a VirtualLayoutManager list with
 * ScenicInfoAdapter, stores the area's picture URL and attaches scroll listeners. The head view
 * and the list stay in step both ways: scrolling reports the topmost section to
 * ScenicInfoHeadView, and head taps, direct or through the SCENIC_INFO event, scroll the list to
 * that section. If the request fails with no network, an EmptyView placeholder offers a retry that
 * reruns initViews.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.yj.yanjintour.MyApplication;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.ScenicInfoAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.PlayNotification;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.ScenicInfoHeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScenicInfoActivity extends BaseActivity implements ScenicInfoHeadView.ScenicInfoViewInterface {
    @BindView(R.id.scenicinfo_HeadView)
    ScenicInfoHeadView scenicinfoHeadView;
    @BindView(R.id.recyView)
    RecyclerView recyView;
     @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    private VirtualLayoutManager layoutManager;
    private ScenicInfoBean scenicInfoBean;
    private ScenicInfoAdapter scenicInfoAdapter = null;
    private EmptyView emptyView;

    @Override
    public void initViews(Bundle bundle) {

        scenicinfoHeadView.setOnClickInterface(this);
        PlayNotification.instantiation(this).initMusicPlayer();

        //获取景区简介详情
         RetrofitHelper.getScenicInfoAPI(getIntent().getStringExtra("extra_data_string"))
                 .compose(bindToLifecycle())
                 .subscribeOn(Schedulers.io())
                 .unsubscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new RxSubscriber<DataBean<ScenicInfoBean>>(this,true) {
                     @Override
                     public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                         // Only a missing network gets the placeholder; other errors leave the
                         // screen as it is.
                         if (!CommonUtils.isNetworkAvailable(MyApplication.getInstance())) {
                             emptyView = new EmptyView(ScenicInfoActivity.this);
                             emptyView.initViewImage(1);
                             relativeLayout.addView(emptyView);
                             // Retry clears relativeLayout entirely, then reruns initViews to
                             // repeat the request.
                             emptyView.setOnClickImageView(() -> {
                                 relativeLayout.removeAllViews();
                                 initViews(null);
                                 emptyView = null;
                             });
                         }
                     }

                     @Override
                     public void onSucceed(DataBean<ScenicInfoBean> dataBean) {
                         //这个是 VirtualLayoutManager的 对象
                         layoutManager = new VirtualLayoutManager(ScenicInfoActivity.this.getBaseContext());
                         recyView.setLayoutManager(layoutManager);
                         scenicInfoBean = dataBean.getData();
                         scenicInfoAdapter = new ScenicInfoAdapter(scenicInfoBean, ScenicInfoActivity.this);
                         recyView.setAdapter(scenicInfoAdapter);
                         //把景区图片的url链接保存起来
                         UserEntityUtils.getSharedPre().setIsImageUrl(ScenicInfoActivity.this, scenicInfoBean.getScenic().getSquarePicUrl());
                         //为 headView 和 recyclerView 的实现同步的逻辑
                         ScenicInfoActivity.this.initRecyclerView();
                         // Removes the placeholder, if any, once data has arrived.
                         relativeLayout.removeAllViews();
                         emptyView = null;
                     }
                 });

    }

    @Override
    public void initRecyclerView() {
        recyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Reports the first item not covered by the head view. Example: item 3 is first
                // visible with top -200 and height 250, and the head is 80 high; 50 <= 80, so item
                // 3 is hidden under the head and 4 is reported. Position 0 is never bumped.
                super.onScrolled(recyclerView, dx, dy);
                //首先 找到首个可见的 item的下标
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                //然后找出此view，为了下面计算view到头部的距离
                View findViewByPosition = layoutManager.findViewByPosition(firstVisibleItemPosition);

                //计算recyclerView 第一个可见item 的view 底部是否不大于headView的高度，据此刷新头部图标（首个位置除外）
                if (firstVisibleItemPosition != 0 && findViewByPosition != null && findViewByPosition.getTop() + findViewByPosition.getHeight() <= scenicinfoHeadView.getHeight()) {
                    //由于view的top带有负值，所以此时加1  才真正是第一个可见的item
                    firstVisibleItemPosition = firstVisibleItemPosition + 1;
                }
                scenicinfoHeadView.recyclerViewListener(firstVisibleItemPosition);
            }
        });

        //添加滑动监听
        recyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The 1-pixel threshold ignores tiny movements: a dy of 2 or more hides playView,
                // -2 or less shows it, and -1 to 1 changes nothing.
                if (dy > 1) {
                    playView.startAnimationGONE();
                } else if (dy < -1) {
                    playView.startAnimationVISIBLE();
                }
            }
        });


    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void scenicInfoOnClick(int i) {
        // Section 1 scrolls flush to the top; any other section is offset by the head view's
        // height so it lands just below the head. This needs layoutManager, which is set only
        // after the first successful load.
        layoutManager.scrollToPositionWithOffset(i, i == 1 ? 0 : scenicinfoHeadView.getHeight());

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_scenic_info;
    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        switch (action.getType()) {
            //景区头部图标点击
            case SCENIC_INFO:
                // The event data must be an Integer section index; it is unboxed straight into
                // scenicInfoOnClick.
                scenicInfoOnClick((Integer) action.getData());
                break;
            case JINGQUUPDATA_USERINFO:
                 // Reloads the whole screen from the network.
                 initViews(null);
                 break;
            case PLAYJUMP:
                finish();
                 break;

        }
    }
}
