/*
 * Lets the user pick a phrase and returns it to the caller. Tabs are titled from a string array,
 * and each page is a list fetched from the ScenicPicChickenSoup request for its category. Tapping
 * a phrase sets it as the result under HTTP_DATA with RESULT_OK and finishes the screen.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.List;

import velvalia.obfuscated.ActivityYiyanyiyuBinding;
import velvalia.obfuscated.DataBindingAdapter;
import velvalia.obfuscated.HttpCallback;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.RecyclerViewUtils;
import velvalia.obfuscated.uz;

public class YiYanYiYuActivity extends SwipeBackActivity<ActivityYiyanyiyuBinding> {
    private String[] titles;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yiyanyiyu;
    }

    @Override
    protected void initViews() {
        getToolbar().setTitle("选择一段话");

        titles = getResources().getStringArray(R.array.yiyanyiyu);
        // The page count comes from titles.length, not from the tabs added here.
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.tabLayout.addTab(binding.tabLayout.newTab());
        binding.viewPager.setAdapter(new YiYanPagerAdapter());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Nothing is loaded up front; each page fetches its own list when the pager creates it.
     */
    @Override
    protected void loadData() {

    }

    class YiYanPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only views are removed, which matches the RecyclerView that instantiateItem returns.
            if (object != null && object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each call builds a new list, so a page created again after being destroyed requests
            // its data again.
            final RecyclerView recyclerView = new RecyclerView(YiYanYiYuActivity.this);
            RecyclerViewUtils.setup(YiYanYiYuActivity.this, recyclerView);
            // The two -1 values are MATCH_PARENT for width and height.
            container.addView(recyclerView, -1, -1);

            // CSType is the page index plus one, so the first tab requests type 1.
            new PostBean<>("Scenic", "ScenicPicChickenSoup", ParamsBuilder.create().put("CSType", position + 1).build())
                    .exec(new uz<List<String>>() {
                    }.b())
                    .subscribe(new HttpCallback(YiYanYiYuActivity.this) {
                        @Override
                        public void onSuccess(Object o) {
                            showData((List) o);
                        }

                        public void showData(List<String> list) {
                            recyclerView.setAdapter(new DataBindingAdapter<>(list, R.layout.item_yiyanyiyu)
                                    .setOnItemClickListener(new OnItemClickListener<String>() {
                                        @Override
                                        public void onItemClick(String item) {
                                            Intent data = new Intent();
                                            data.putExtra("HTTP_DATA", item);
                                            setResult(RESULT_OK, data);
                                            finish();
                                        }
                                    }));
                        }
                    });

            return recyclerView;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
