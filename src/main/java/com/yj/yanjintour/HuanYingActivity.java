/*
 * Welcome pager of four full-screen images from assets, with a dot indicator and an open button
 * that appears only on the last page. Leaving through the open button or the back key starts
 * MainActivity unless the launching intent has a "type" extra, then finishes this screen. The
 * current page, and a class index, are saved and restored when the activity is recreated.
 */
package com.yj.yanjintour;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.yj.yanjintour.view.HuanYingPageTransformer;
import com.yj.yanjintour.view.PageIndicatorView;

import java.util.ArrayList;
import java.util.Random;

import org.xutils.common.util.DensityUtil;

public class HuanYingActivity extends Activity {

	/**
	 * Holds a single transformer entry, and onCreate always takes entry 0.
	 */
	private static final ArrayList<PagerItem> pageClasses = new ArrayList<>();
	
	static {
		pageClasses.add(new PagerItem(HuanYingPageTransformer.class));
	}

	/**
	 * Only restored and saved again; no other code shown reads it.
	 */
	private int selectedClass;

	private PlaceholderPagerAdapter pagerAdapter;
	private ViewPager viewPager;
	private PageIndicatorView pageIndicator;// 导航点
	@SuppressWarnings("unused")
	private boolean initialized = false;
	private Button openButton; // 开启按钮

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int curSelectedPage = 0;
		// Restores the saved page; a fresh start begins at page 0.
		if (savedInstanceState != null) {
			selectedClass = savedInstanceState.getInt("KEY_SELECTED_CLASS");
			curSelectedPage = savedInstanceState.getInt("KEY_SELECTED_PAGE");
		}

		@SuppressWarnings("unused")
		final ArrayAdapter<PagerItem> adapter = new ArrayAdapter<>(
				getApplicationContext(), android.R.layout.simple_list_item_1,
				android.R.id.text1, pageClasses);

		setContentView(R.layout.activity_huanying);
		// 开启
		openButton = (Button) findViewById(R.id.open);
		openButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a "type" extra MainActivity is started first; with one the screen only
				// closes.
				if (!getIntent().hasExtra("type")) {
					startActivity(new Intent(HuanYingActivity.this,
							MainActivity.class));
				}
				finish();
			}
		});
		pageIndicator = (PageIndicatorView) findViewById(R.id.pointer);
		pagerAdapter = new PlaceholderPagerAdapter(getFragmentManager());
		viewPager = (ViewPager) findViewById(R.id.container);
		viewPager.setAdapter(pagerAdapter);
		// Four dots, matching the pager adapter's fixed count of 4.
		pageIndicator.setTotalPage(4);
		pageIndicator.setCurrentPage(0);
		pageIndicator.requestLayout();
		// The indicator is as tall as the screen, and its top margin places it 40 pixels above the
		// bottom edge.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, DensityUtil.getScreenHeight());
		layoutParams.setMargins(0, DensityUtil.getScreenHeight() - 40, 0, 0);
		pageIndicator.setLayoutParams(layoutParams);
		try {
			Random random = new Random();
			// Creates the transformer through its no-arg constructor; if that fails the error is
			// printed and the pager keeps its default paging.
			viewPager.setPageTransformer(true, pageClasses.get(0).pageClass.newInstance());
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void b(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void a(int arg0) {
				// Index 3 is the last of the four pages, so the open button shows only there; the
				// indicator follows every index.
				if (arg0 == 3) {
					openButton.setVisibility(View.VISIBLE);
				} else {
					openButton.setVisibility(View.GONE);
				}
				pageIndicator.setCurrentPage(arg0);
			}
		});
		// Set once the listener is in place, so a restored page updates the indicator and the
		// open button.
		viewPager.setCurrentItem(curSelectedPage);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back acts like the open button and returns false after finishing.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (!getIntent().hasExtra("type")) {
				startActivity(new Intent(this, MainActivity.class));
			}
			finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		// Writes the two keys that onCreate reads back.
		savedInstanceState.putInt("KEY_SELECTED_CLASS", selectedClass);
		savedInstanceState.putInt("KEY_SELECTED_PAGE",
				viewPager.getCurrentItem());
	}

	/**
	 * Pairs a transformer class with its simple name, which toString returns.
	 */
	private static final class PagerItem {
		final Class<? extends ViewPager.PageTransformer> pageClass;
		final String title;

		public PagerItem(Class<? extends ViewPager.PageTransformer> pageClass) {
			this.pageClass = pageClass;
			title = pageClass.getSimpleName();
		}

		@Override
		public String toString() {
			return title;
		}
	}

	private static final class PlaceholderPagerAdapter extends android.support.v13.app.d {
		public PlaceholderPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Each page is a new fragment that carries its index in its arguments.
			Fragment fragment = new PlaceholderFragment();
			Bundle args = new Bundle();
			args.putInt(PlaceholderFragment.ARG_POSITION, position);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			return 4;
		}
	}

	@SuppressLint("ValidFragment")
	public static class PlaceholderFragment extends Fragment {
		public static final String ARG_POSITION = "EXTRA_POSITION";

		/**
		 * Indexed by page position; the four names match the adapter's count of 4.
		 */
		private static final String[] imageNames = new String[] { "hy1.jpg",
				"hy2.jpg", "hy3.jpg", "hy4.jpg" };

		public PlaceholderFragment() {
		}

		/**
		 * Fragment初始化
		 */
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			int position = getArguments().getInt(ARG_POSITION);
			ImageView view = (ImageView) inflater.inflate(
					R.layout.item_huanying, container, false); // 引导页View
			ImageLoader.getInstance().displayImage(
					"assets://" + imageNames[position], view);
			return view;
		}
	}
}
