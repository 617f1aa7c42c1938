/*
 * Shows a three-page welcome pager of images bundled in the app's assets, with a page indicator
 * that follows the selected page. The "enter" button appears only on the last page and closes the
 * activity. initView creates an instance of the first class in PAGE_CLASSES by reflection and
 * passes it to the pager's a(true, ...) method. The current pager page and selectedIndex are saved
 * with the instance state and put back on restore.
 */
package com.yj.yanjintour.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.w;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Random;

import velvalia.obfuscated.ActivityHuanyingBinding;
import velvalia.obfuscated.ImageLoadUtils;

public class HuanYingActivity extends BaseActivity<ActivityHuanyingBinding> {
    /**
     * Holds a single entry, and only index 0 is read.
     */
    private static final ArrayList<PageClassHolder> PAGE_CLASSES;

    static {
        PAGE_CLASSES = new ArrayList<>();
        PAGE_CLASSES.add(new PageClassHolder(com.yj.yanjintour.views.WelcomePage.class));
    }

    private static final class PageClassHolder {
        final Class<? extends ViewPager.f> viewClass;
        final String simpleName;

        /**
         * The simple class name is stored once so that toString can return it.
         */
        public PageClassHolder(Class<? extends ViewPager.f> viewClass) {
            this.viewClass = viewClass;
            this.simpleName = viewClass.getSimpleName();
        }

        @Override
        public String toString() {
            return simpleName;
        }
    }

    /**
     * Creates a new fragment for each position and passes the position in its arguments; the page
     * count is the length of the image list.
     */
    private static final class PageAdapter extends w {

        public PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            ImagePageFragment fragment = new ImagePageFragment();
            Bundle arguments = new Bundle();
            arguments.putInt(ImagePageFragment.EXTRA_POSITION, position);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public int getCount() {
            return ImagePageFragment.IMAGE_ASSETS.length;
        }
    }

    @SuppressLint("ValidFragment")
    public static class ImagePageFragment extends Fragment {

        /**
         * The order here is the page order. The indicator's total of 3 and the last-page check for
         * position 2 in initView assume exactly three images, so those values have to change with
         * this list.
         */
        static final String[] IMAGE_ASSETS = {
                "hy1.png",
                "hy2.png",
                "hy3.png",
        };

        public static final String EXTRA_POSITION = "EXTRA_POSITION";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            int position = getArguments().getInt(EXTRA_POSITION);
            ImageView contentView = (ImageView) inflater.inflate(R.layout.item_huanying, container, false);
            ImageLoadUtils.load(contentView, "file:///android_asset/" + IMAGE_ASSETS[position]);
            return contentView;
        }

    }


    private static final String KEY_SELECTED_CLASS = "KEY_SELECTED_CLASS";
    private static final String KEY_SELECTED_PAGE = "KEY_SELECTED_PAGE";

    private PageAdapter pagerAdapter;

    /**
     * Saved under KEY_SELECTED_CLASS and read back on restore.
     */
    private int selectedIndex;

    private boolean hasInitialized = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_huanying;
    }

    @Override
    protected void initView() {

        binding.enterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pagerAdapter = new PageAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Set to a fixed 3, to match the three images.
        binding.pageIndicator.setTotalPage(3);
        binding.pageIndicator.setCurrentPage(0);
        binding.pageIndicator.requestLayout();

        try {
            new Random();
            // newInstance needs an accessible no-argument constructor. If it throws, the stack
            // trace is printed and the pager carries on without the instance.
            binding.viewPager.a(true, PAGE_CLASSES.get(0).viewClass.newInstance());
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        binding.viewPager.setOnPageChangeListener(new ViewPager.e() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // the enter button only shows on the last page
                if (position == 2) {
                    binding.enterBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.enterBtn.setVisibility(View.GONE);
                }

                binding.pageIndicator.setCurrentPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    protected void loadData() {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SELECTED_CLASS, selectedIndex);
        // The current page is saved so that onRestoreInstanceState can return the pager to it.
        outState.putInt(KEY_SELECTED_PAGE, binding.viewPager.getCurrentItem());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        selectedIndex = savedInstanceState.getInt(KEY_SELECTED_CLASS, selectedIndex);
        // If the key is missing, the pager stays on the page it is already showing.
        binding.viewPager.setCurrentItem(savedInstanceState.getInt(KEY_SELECTED_PAGE, binding.viewPager.getCurrentItem()));
    }
}
