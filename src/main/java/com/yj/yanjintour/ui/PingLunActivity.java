/*
 * Shows the comments on one target, identified by the "type" and "id" extras, in two tabs titled
 * from R.array.pinglun. Each tab is a PingLunFragment built with index 0 or 1 and the same target.
 * The menu item opens a CommentDialog for that target. After a comment is posted, every
 * PingLunFragment the fragment manager holds is refreshed. setCount is public so that other code
 * can write a count into the toolbar title.
 */
package com.yj.yanjintour.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.v;
import android.view.Menu;
import android.view.MenuItem;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.ui.base.support.SwipeBackSupportActivity;
import com.yj.yanjintour.views.CommentDialog;

import java.util.ArrayList;
import java.util.List;

import velvalia.obfuscated.ActivityPinglunBinding;
import velvalia.obfuscated.PingLunFragment;

public class PingLunActivity extends SwipeBackSupportActivity<ActivityPinglunBinding> {

    private String[] titles;
    private List<PingLunFragment> fragments = new ArrayList<>();
    private int targetType;
    private int targetId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pinglun;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("评论");
        setSupportActionBar(getToolbar());

        // Both the type and the id default to 0 when their extras are missing.
        targetType = getIntent().getIntExtra("type", 0);
        targetId = getIntent().getIntExtra("id", 0);

        // The fragments are created once, and the adapter hands back these same instances. After
        // a recreation the pager shows the fragments it restored instead, so refresh goes through
        // the fragment manager.
        fragments.add(PingLunFragment.newInstance(0, targetType, targetId));
        fragments.add(PingLunFragment.newInstance(1, targetType, targetId));

        titles = getResources().getStringArray(R.array.pinglun);
        binding.viewPager.setAdapter(new PingLunPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Puts the count into the title; for example, 5 gives 评论 (5).
     */
    public void setCount(int count) {
        getToolbar().setTitle("评论 (" + count + ")");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_set, menu);
        menu.findItem(R.id.baocun).setTitle("评论");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b = true;
        switch (item.getItemId()) {
            case R.id.baocun:

                new CommentDialog(PingLunActivity.this, targetType, targetId)
                        .setCommentCallback(new CommentDialog.CommentCallback() {
                            @Override
                            public void onCommented(BaseBean bean) {
                                // The instanceof check skips any other fragments the manager
                                // holds.
                                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                                    if (fragment instanceof PingLunFragment) ((PingLunFragment) fragment).refresh();
                                }
                            }
                        }).showDialog();
                break;
            default:
                b = super.onOptionsItemSelected(item);
                break;
        }
        return b;
    }

    class PingLunPagerAdapter extends v {

        public PingLunPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment a(int i) {
            // Returns the instances built in initView, in that order, so position 0 is the
            // fragment created with index 0.
            return fragments.get(i);
        }

        @Override
        public int b() {
            // The count follows the title array while the pages come from the fragments list, so
            // the array must not have more entries than the two fragments.
            return titles.length;
        }

        @Override
        public CharSequence c(int pos) {
            return titles[pos];
        }
    }
}
