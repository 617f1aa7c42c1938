package com.yj.yanjintour.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

/**
 * 滑动activity使用方式
 * 
 */
public class SwipeBackActivity extends FragmentActivity {

	/**
	 * The swipe layout.
	 */
	private SwipeLayout swipeLayout;

	/**
	 * the base Context
	 */
	private Context context;

	/**
	 * Scrolls the swipe layout back to its start, which finishes the activity.
	 */
	@Override
	public void onBackPressed() {

		// Animates the layout to scroll 0. SwipeLayout then fires the finish listener, so the
		// activity finishes after the slide-out.
		swipeLayout.scrollToStart();
	}

	/**
	 * Called when the activity is first created.
	 * 
	 * @param savedInstanceState
	 *            the saved instance state
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		context = getBaseContext();
		swipeLayout = new SwipeLayout(context);
		swipeLayout.setOnFinishListener(new SwipeLayout.OnFinishListener() {

			@Override
			public void onFinish() {
				finish();

			}
		});
		// Window and decor backgrounds are cleared. Only the swipe layout draws, and the theme
		// background goes onto the content below.
		getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		getWindow().getDecorView().setBackgroundDrawable(null);
	}

	/**
	 * Moves the decor view's content into the swipe layout.
	 */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {

		super.onPostCreate(savedInstanceState);

		ViewGroup decor = (ViewGroup) getWindow().getDecorView();
		ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);

		// Fetch window background Resource for swipe layout window background.
		TypedArray ta = getTheme().obtainStyledAttributes(
				new int[] { android.R.attr.windowBackground });
		int windowBackgroundId = ta.getResourceId(0, 0);
		ta.recycle();
		// The content keeps the theme's window background that was removed from the decor.
		decorChild.setBackgroundResource(windowBackgroundId);

		// The content must leave the decor before it is added to the swipe layout; a view that
		// still has a parent cannot be added elsewhere. This runs in onPostCreate, after
		// setContentView has filled the decor.
		decor.removeView(decorChild);
		swipeLayout.setContentView(decorChild);
		decor.addView(swipeLayout);
	}
}
