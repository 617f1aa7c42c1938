/*
 * Shows a paged list of scenic spots, fetched in pages of 10 and picking the hot list or the
 * regular list from the fragment's "extra_data_int" argument. initCreateView sets up the recycler
 * and adapter, loads page 0, and wires pull-to-refresh and load-more back into initData.
 * pageNumber is shared by those callbacks and initData's subscriber: it is advanced before each
 * load-more and stepped back when that page fails. A first-page failure puts a tappable empty view
 * over the list, and an empty page ends paging with a footer.
 */
package com.yj.yanjintour.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.model.ScenicListItem;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.NearscanicsItemBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.PlayView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 景点列表
 */
public class FgScenicList extends BaseFragment implements View.OnClickListener {


  @BindView(R.id.travel_recyclerview)
  XRecyclerView travelRecyclerview;
  @BindView(R.id.relativeLayout)
  RelativeLayout relativeLayout;


  /**
   * Created anew on each first-page failure and added to relativeLayout; its image tap triggers
   * the retry.
   */
  private EmptyView emptyView;
  protected ZQRecyclerSingleTypeAdpater<NearscanicsItemBean> scenicListAdapter;

  /**
   * Zero-based page index sent to the server as a string. Refresh sets it to 0 and load-more
   * raises it by 1; a failed non-first page lowers it again so the next load-more asks for the
   * same page.
   */
  private int pageNumber = 0;


  /**
   * The int goes into the arguments under "extra_data_int". initData reads it on every request: 1
   * selects the hot-list API, and any other value selects the regular list.
   */
  public static FgScenicList newIntance(int type) {
    FgScenicList fgScenicList = new FgScenicList();
    Bundle bundle = new Bundle();
    bundle.putInt("extra_data_int", type);
    fgScenicList.setArguments(bundle);
    return fgScenicList;
  }

  @Override
  public int getContentViewId() {
    return R.layout.frgment_scenic_list;
  }

  @Override
  public void initCreateView(Bundle savedInstanceState) {
    initPlayView();

    travelRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
    scenicListAdapter = new ZQRecyclerSingleTypeAdpater<>(getContext(), ScenicListItem.class);
    travelRecyclerview.setAdapter(scenicListAdapter);

    travelRecyclerview.setOnClickListener(this);
    // Page 0 is requested right away, before the loading listener is attached.
    initData();
    travelRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        // 刷新状态位为初始化
        pageNumber = 0;
        // Clearing rows and footers and turning load-more back on undoes the end-of-list state
        // that an empty page left behind.
        scenicListAdapter.clearData();
        scenicListAdapter.cleanAllFooterView(true);
        travelRecyclerview.setLoadingMoreEnabled(true);
        initData();
      }

      @Override
      public void onLoadMore() {
        // For example, with pages 0 and 1 loaded, this asks for page 2, and initData's error
        // branch brings it back to 1 if that request fails.
        pageNumber++;
        initData();
      }
    });

  }

  @Override
  public void onClick(View v) {



  }


  /**
   * Builds one request for the current pageNumber with size "10", bound to the fragment lifecycle,
   * run on the io scheduler, and delivered on the main thread. Results are appended to the
   * adapter, so the caller must have set pageNumber (and cleared data for a refresh) first.
   */
  void initData() {
    (getArguments().getInt("extra_data_int") == 1
        ? RetrofitHelper.getScenicHotListAPI(String.valueOf(pageNumber), String.valueOf(10))
        : RetrofitHelper.getScenicListAPI(String.valueOf(pageNumber), String.valueOf(10)))
        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new RxSubscriber<DataBean<List<NearscanicsItemBean>>>(getActivity()) {
          @Override
          public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
            // Only a failure on page 0 shows the empty view; later pages fail quietly apart from
            // the rollback below.
            if (pageNumber == 0) {
              emptyView = new EmptyView(FgScenicList.this.getContext());
              scenicListAdapter.clearData();
              emptyView.initViewImage(1);
              relativeLayout.addView(emptyView);
              // The retry removes every child of relativeLayout and then reloads with pageNumber
              // still 0.
              emptyView.setOnClickImageView(() -> {
                relativeLayout.removeAllViews();
                initData();
              });
            } else {
              pageNumber--;
            }
            // Both indicators are stopped because the failed request may have come from either a
            // refresh or a load-more.
            travelRecyclerview.refreshComplete();
            travelRecyclerview.loadMoreComplete();
          }

          @Override
          public void onSucceed(DataBean<List<NearscanicsItemBean>> result) {
            // A null or zero-length page counts as the end of the data, not as an error.
            if (result.getData() != null && result.getData().size() > 0) {
              scenicListAdapter.addData(result.getData(), true);
            } else {
              // The footer marks the end of the list, and disabling load-more stops any further
              // page requests until the next refresh.
              scenicListAdapter.addFooterView(LayoutInflater.from(FgScenicList.this.getContext()).inflate(R.layout.view_list_bottom_item, null));
              travelRecyclerview.setLoadingMoreEnabled(false);
            }
            travelRecyclerview.refreshComplete();
          }

        });
  }


  /**
   * Any RuntimeException from looking up or initialising the play view is ignored, so the list is
   * still set up when that view is absent.
   */
  protected void initPlayView() {
    try {
      playView = $(R.id.play_View);
      playView.initView();
    } catch (RuntimeException e) {
    }
  }
}
