/*
 * Shows one service's details. It reads the service id from the launching intent, fetches the
 * details and hands them to an Epoxy controller for the list. The bottom buy and chat bar is shown
 * only when the service's publisher is not the current user. The publisher id stored from the
 * response is later used to open a chat, and the same service id is passed on to the comment and
 * order screens. The screen closes itself on logout or payment-list events.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.controller.ServiceInfoController;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ServiceInfoBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.IMObservableUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.YouMengUtils;
import com.yj.yanjintour.widget.RxSubscriber;

/**
 * Description:服务详情
 */
public class ServiceInfoActivity extends BaseActivity
{

	@BindView(R.id.header_left)
	ImageView           mHeaderLeft;
	@BindView(R.id.content_text)
	TextView            mContentText;
	@BindView(R.id.service_info_bootom)
	LinearLayout        mServiceInfoBottom;
	@BindView(R.id.service_info_recycle)
	EpoxyRecyclerView   epoxyRecyclerViewl;
	private                                                                         String id;
	//服务发布者的用户id,用于判断底部购买栏是否显示及发起聊天
	private String userInfoId;

	@Override
	protected void initViews(Bundle savedInstanceState)
	{
		// The id arrives as a string under the key extra_data_int and is used unchanged for the
		// request and for the extras passed onward.
		id = getIntent().getStringExtra("extra_data_int");
		mContentText.setText("服务详情");
		// The callback given to the controller opens the comment screen for this same service id.
		ServiceInfoController serviceInfoController = new ServiceInfoController(() -> {
			Intent mIntent = new Intent(this, ServiceCommentarActivity.class);
			mIntent.putExtra("extra_data_string", id);
			startActivity(mIntent);
		});
		epoxyRecyclerViewl.setController(serviceInfoController);
		activityObserve(RetrofitHelper.findBProviderDetails(id))
				.subscribe(new RxSubscriber<DataBean<ServiceInfoBean>>(this)
				{
					@Override
					public void onSucceed(DataBean<ServiceInfoBean> updateBeanDataBean)
					{
						// Only code 200 updates the screen; any other code leaves the list without
						// data and the bottom bar untouched.
						if (updateBeanDataBean.getCode() == 200)
						{
							serviceInfoController.setData(updateBeanDataBean.getData(), ServiceInfoActivity.this);
							//判断底部购买服务是否显示
							userInfoId = updateBeanDataBean.getData().getUserInfoId();
							// Compares the publisher's user id with the stored current user id, so
							// a user viewing their own service gets no buy or chat bar.
							if (updateBeanDataBean.getData().getUserInfoId().equals(UserEntityUtils.getSharedPre().getUserId(ServiceInfoActivity.this)))
							{
								mServiceInfoBottom.setVisibility(View.GONE);
							}
							else
							{
								mServiceInfoBottom.setVisibility(View.VISIBLE);
							}
						}
					}

					@Override
					public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t)
					{

					}
				});
	}

	@Override
	public int getContentViewId()
	{
		return R.layout.activity_service_info;
	}

	@OnClick({R.id.header_left, R.id.service_info_communication, R.id.service_info_buy_of_service})
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.header_left:
				finish();
				break;
			case R.id.service_info_communication:
				// userInfoId is set only by a successful response, so before one arrives the value
				// passed to openMessage is null.
				IMObservableUtils.instantiation(this).openMessage(this, userInfoId);
				break;
			case R.id.service_info_buy_of_service:
				// isLoginAndPickup gates the purchase; when it returns false, nothing is opened
				// here.
				if (UserEntityUtils.getSharedPre().isLoginAndPickup(this))
				{
					YouMengUtils.onClickRatTat(getContext(), "购买服务");
					Intent mIntent = new Intent(this, OrderBuyActivity.class);
					mIntent.putExtra("extra_data_string", id);
					startActivity(mIntent);
				}
				break;
			default:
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
			case ORDER_PAY_LIST_RES:
				finish();
				break;
			default:
				break;
		}
	}
}
