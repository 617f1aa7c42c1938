/*
 * Lists services in a swipe-to-refresh list. The title and the adapter's argument both come from
 * the launching intent, and a pull gesture asks the adapter to reload. Only the back button is
 * handled, and it closes the screen.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.HomeServiceListAdapter;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;

/**
 * Description:服务列表
 */
public class ServiceListActivity extends BaseActivity
{

	@BindView(R.id.RecyclerView)
	RecyclerView              mRecyclerView;
	@BindView(R.id.content_text)
	TextView                  mContentText;
	@BindView(R.id.refreshLayout)
	SwipeRefreshLayout        mSwipeRefreshLayout;
	private HomeServiceListAdapter mHomeServiceListAdapter;

	@Override
	protected void initViews(Bundle savedInstanceState)
	{
		//标题
		mContentText.setText(getIntent().getStringExtra("extra_data_string2"));
		mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
		mSwipeRefreshLayout.setColorSchemeResources(R.color.fis);
		// The adapter receives the extra_data_string value along with this activity, so what it
		// lists depends on that extra.
		mHomeServiceListAdapter = new HomeServiceListAdapter(getIntent().getStringExtra("extra_data_string"), this);
		mRecyclerView.setAdapter(mHomeServiceListAdapter);
		mSwipeRefreshLayout.setOnRefreshListener(() -> {
			mHomeServiceListAdapter.onRefreshLayout();
			// The spinner is cleared as soon as onRefreshLayout returns, not when any data it
			// requests arrives.
			mSwipeRefreshLayout.setRefreshing(false);
		});
	}

	@Override
	public int getContentViewId()
	{
		return R.layout.activity_servicelist;
	}

	/**
	 * Left empty; the list is set up in initViews.
	 */
	@Override
	public void initRecyclerView()
	{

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
}
