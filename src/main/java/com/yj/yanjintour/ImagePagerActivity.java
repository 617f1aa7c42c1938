/*
 * Full-screen viewer that pages through the URLs passed in "image_urls", starting at
 * "image_index", with a text indicator of the one-based page and the total. A position saved on
 * recreation takes priority over the intent's index.
 */
package com.yj.yanjintour;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.t;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.yj.yanjintour.fragment.ImageDetailFragment;
import com.yj.yanjintour.view.HackyViewPager;

public class ImagePagerActivity extends FragmentActivity {

	private HackyViewPager pager; // 滚动视图
	private int currentIndex; // 当前页码
	private TextView indicatorText; // 指示器text

	/**
	 * 初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_detail_pager);

		// Defaults to the first image when no index is passed.
		currentIndex = getIntent().getIntExtra("image_index", 0);
		final String[] imgUrls = getIntent().getStringArrayExtra("image_urls");

		pager = (HackyViewPager) findViewById(R.id.pager);
		ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(),
				imgUrls);
		pager.setAdapter(mAdapter);
		indicatorText = (TextView) findViewById(R.id.indicator);
		// Sets the first indicator text, page 1 of the adapter's count, before any page change
		// arrives.
		String text = getString(R.string.viewpager_indicator, 1, pager
				.getAdapter().getCount());
		indicatorText.setText(text);
		// 更新下标
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void b(int arg0) {
				
			}

			@Override
			public void onPageScrolled(int position, float arg1, int arg2) {
				
			}

			@Override
			public void a(int position) {
				// Shows the page one-based, e.g. position 2 of 5 shows 3 and 5.
				String text = getString(R.string.viewpager_indicator,
						position + 1, pager.getAdapter().getCount());
				indicatorText.setText(text);
			}
		});
		// A saved position overrides the index from the intent.
		if (savedInstanceState != null) {
			currentIndex = savedInstanceState
					.getInt("STATE_POSITION");
		}
		pager.setCurrentItem(currentIndex);
	}

	/**
	 * 暂停
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * 继续
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 存储覆盖值
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt("STATE_POSITION",
				pager.getCurrentItem());
	}

	private class ImagePagerAdapter extends t {

		public String[] urls;

		public ImagePagerAdapter(FragmentManager fm, String[] urls) {
			super(fm);
			this.urls = urls;
		}

		/**
		 * 设置Item
		 */
		@Override
		public Fragment getItem(int position) {
			// Builds each page's fragment from the URL at that position.
			String url = urls[position];
			return ImageDetailFragment.newInstance(url);
		}

		/**
		 * 获取图片个数
		 */
		@Override
		public int getCount() {
			// A missing "image_urls" extra gives null here, and the pager then has no pages.
			return urls == null ? 0 : urls.length;
		}
	}
}
