/*
 * Shows a paged list of services with pull-to-refresh and load-more, ten items per page.
 * pageNumber is shared state: the loading listener sets or advances it and then calls initData.
 * initData requests that page and either merges the result into the accumulated list or shows an
 * empty or error placeholder in a side layout. initRecyclerView must run before initData because
 * every successful response writes to the adapter it creates.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.ServiceAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ServiceManagerBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class ServiceManagerActivity extends BaseActivity
{

	@BindView(R.id.header_left)
	ImageView          mHeaderLeft;
	@BindView(R.id.content_text)
	TextView           mContentText;
	@BindView(R.id.service_recycle)
	XRecyclerView      mServiceRecycle;
	@BindView(R.id.emtry_layout)
	LinearLayout       mEmtryLayout;
	/**
	 * Zero-based page index. A value of 0 means the first page and decides whether a response
	 * replaces the list or extends it.
	 */
	private int pageNumber = 0;
	private List<ServiceManagerBean> data = new ArrayList<ServiceManagerBean>();
	private ServiceAdapter adapter;
	private EmptyView      emptyView;

	@Override
	protected void initViews(Bundle savedInstanceState)
	{
		mContentText.setText("服务列表");
		initRecyclerView();
		initData();
	}

	/**
	 * 请求获取服务列表
	 */
	private void initData()
	{
		activityObserve(RetrofitHelper.providerList(pageNumber, 10))
				.subscribe(new RxSubscriber<DataBean<List<ServiceManagerBean>>>(ServiceManagerActivity.this)
				{
					@Override
					public void onSucceed(DataBean<List<ServiceManagerBean>> data)
					{
						// An empty first page hides the list and shows placeholder 3. Tapping the
						// placeholder clears it and asks the list to refresh, which resets to page
						// 0 and requests again.
						if (pageNumber == 0 && (data.getData() == null || data.getData().size() <= 0))
						{
							mServiceRecycle.setVisibility(View.GONE);
							//这里打开空缺图
							emptyView = new EmptyView(ServiceManagerActivity.this);
							mEmtryLayout.addView(emptyView);
							emptyView.initViewImage(3);
							emptyView.setOnClickImageView(() -> {
								mEmtryLayout.removeAllViews();
								mServiceRecycle.refresh();
							});
						}
						else
						{
							mServiceRecycle.setVisibility(View.VISIBLE);
							mEmtryLayout.removeAllViews();
							if (pageNumber == 0)
							{
								// Uses the outer class name because the callback parameter named
								// data hides the field. Page 0 drops what was gathered before.
								ServiceManagerActivity.this.data.clear();
							}
							if (data.getData() != null)
							{
								ServiceManagerActivity.this.data.addAll(data.getData());
							}
							// The adapter receives the whole accumulated list, not only the new
							// page: after pages 0 and 1 with ten items each, it gets 20 items.
							adapter.addData(ServiceManagerActivity.this.data);
							// Load-more stays on only while the latest page had items; an empty
							// later page, say page 3 with no rows, turns it off.
							mServiceRecycle.setLoadingMoreEnabled(data.getData() != null && data.getData().size() > 0 ? true : false);
						}
					}

					@Override
					public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t)
					{
						if (pageNumber == 0)
						{
							mServiceRecycle.setVisibility(View.GONE);
							emptyView = new EmptyView(ServiceManagerActivity.this.getContext());
							adapter.getListDataBean().clear();
							emptyView.initViewImage(1);
							mEmtryLayout.addView(emptyView);
							emptyView.setOnClickImageView(() -> {
								mEmtryLayout.removeAllViews();
								mServiceRecycle.refresh();
							});
						}
						else
						{
							// A failed later page rolls the index back, so the next load-more asks
							// for the same page again. For example, onLoadMore moves 2 to 3, the
							// request fails, the index returns to 2, and the retry requests 3.
							pageNumber = pageNumber - 1;
						}
					}
				});
	}

	/*
	 * 初始化adapter
	 * */
	@Override
	public void initRecyclerView()
	{
		super.initRecyclerView();
		//创建默认的线性LayoutManager
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		mServiceRecycle.setLayoutManager(mLayoutManager);
		mServiceRecycle.setLoadingMoreEnabled(true);
		mServiceRecycle.setPullRefreshEnabled(true);
		mServiceRecycle.setLoadingMoreProgressStyle(-1);
		mServiceRecycle.setLoadingListener(new XRecyclerView.LoadingListener()
		{
			@Override
			public void onRefresh()
			{
				pageNumber = 0;
				initData();
				// refreshComplete and loadMoreComplete run right after the request is issued, so
				// the indicators stop before the response arrives.
				mServiceRecycle.refreshComplete();
			}

			@Override
			public void onLoadMore()
			{
				pageNumber = pageNumber + 1;
				initData();
				mServiceRecycle.loadMoreComplete();
			}
		});
		adapter = new ServiceAdapter(this);
		mServiceRecycle.setAdapter(adapter);
	}

	@Override
	public int getContentViewId()
	{
		return R.layout.activity_service_manager;
	}

	@OnClick(R.id.header_left)
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.header_left:
				finish();
				break;
		}
	}

	@Override
	public void onEvent(EventAction action)
	{
		super.onEvent(action);
		switch (action.getType())
		{
			case IM_CLEAR_LOOUT:
				finish();
				break;
			default:
				break;
		}
	}
}
