/*
 * Shows a tabbed pager of ServiceSoldFragment pages, one for each title in strs, and creates each
 * page with its index as a string argument. initViews sets the header title and fills the base
 * class's fragment list through addFragment. It then attaches the adapter and links the TabLayout
 * to the pager. initToolBar makes tab selection move the pager and makes page selection update the
 * indicator row. The screen closes on the header's left button or when an IM_CLEAR_LOOUT event
 * arrives.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.fragment.ServiceSoldFragment;

public class ServiceSoldActivity extends BaseActivity{
    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.service_sold_tab)
    TabLayout mServiceSoldTab;
    @BindView(R.id.sold_tab_indication)
    LinearLayout mSoldTabIndication;
    @BindView(R.id.service_sold_pager)
    ViewPager mServiceSoldPager;
    /**
     * The length of this array sets how many fragments initTabView creates, and getPageTitle reads
     * it by position, so it must stay as long as the fragment list.
     */
    String[] strs = new String[]{"全部", "待付款", "待完成", "待评价", "退款"};

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        if(action.getType()== EventType.IM_CLEAR_LOOUT){
            this.finish();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("服务订单");
        initTabView();
        initToolBar();

    }
    private void initTabView() {
        for (int i = 0; i < strs.length; i++) {
            // Indexes 0 to 4 become the arguments "0" to "4". The fragments go into the list the
            // adapter later reads through getFragmentList.
            addFragment(ServiceSoldFragment.getFragmentInstance(String.valueOf(i)));
        }
        // fragmentPagerAdapter is a field initialiser, so it already exists when initViews runs.
        // All pages are added before this line so that getCount sees every one of them.
        mServiceSoldPager.setAdapter(fragmentPagerAdapter);
        mServiceSoldTab.setupWithViewPager(mServiceSoldPager);
        mServiceSoldPager.setCurrentItem(0);
    }
    @Override
    public void initToolBar() {
        super.initToolBar();
        // Selecting a tab moves the pager to the page at the same index.
        mServiceSoldTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mServiceSoldPager));
        mServiceSoldPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection drives the indicator; the scroll callbacks are left empty.
                isVisiable(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
  /**
   * Makes the indicator child whose index equals position visible and sets every other child to
   * INVISIBLE, which keeps their space so the row does not shift. With five children and position
   * 2, child 2 shows and children 0, 1, 3 and 4 are hidden. A position past the last child hides
   * all of them.
   */
  private void isVisiable(int position) {
    for (int i = 0; i < mSoldTabIndication.getChildCount(); i++) {
      if (position == i) {
        mSoldTabIndication.getChildAt(position).setVisibility(View.VISIBLE);
      } else {
        mSoldTabIndication.getChildAt(i).setVisibility(View.INVISIBLE);
      }
    }
  }
    @OnClick({R.id.header_left})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.header_left:
                finish();
                break;
        }
    }
  @Override
  public int getContentViewId() {
    return R.layout.activity_service_sold;
  }
  /**
   * getCount and getItem read the base class's fragment list, and the title for each position
   * comes from strs at the same index.
   */
  FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
    @Override
    public int getCount() {
      return getFragmentsSize();
    }

    @Override
    public Fragment getItem(int position) {
      return getFragmentList().get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return strs[position];
    }
  };
}
