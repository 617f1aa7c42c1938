/*
 * Shows an album detail screen with two tabs, an audio list and an intro. Both tab fragments are
 * created from the album id in the "Id" intent extra. initData fetches "AnchorAlbumDetails" as a
 * DingYue, binds it to the layout and hands it to the intro fragment. The binding's
 * DataClickHandler gives each click the DingYue it was bound with. Clicks start an offline
 * download screen, share the album, or toggle the subscription and then update that bean's flag
 * and count.
 */
package com.yj.yanjintour.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.v;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.DingYue;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.support.SwipeBackSupportActivity;

import velvalia.obfuscated.ActivityZhuanjiDetailBinding;
import velvalia.obfuscated.ActivityStarter;
import velvalia.obfuscated.AlbumAudioFragment;
import velvalia.obfuscated.AlbumIntroFragment;
import velvalia.obfuscated.BaseBeanCallback;
import velvalia.obfuscated.DataCallback;
import velvalia.obfuscated.DataClickHandler;
import velvalia.obfuscated.RequestParams;
import velvalia.obfuscated.ShareHelper;

public class ZhuanJiDetailActivity extends SwipeBackSupportActivity<ActivityZhuanjiDetailBinding> {

    /**
     * Created once in initView and returned as the same instances by the pager adapter, so
     * initData can talk to them directly.
     */
    private AlbumAudioFragment songsFragment;
    private AlbumIntroFragment introFragment;
    private String[] titles;

    private int albumId;

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhuibaise;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanji_detail;
    }


    @Override
    protected void initView() {
        // Falls back to 0 when the extra is missing, and that 0 is then used for the fragments,
        // share and request.
        albumId = getIntent().getIntExtra("Id", 0);
        songsFragment = AlbumAudioFragment.newInstance(albumId);
        introFragment = AlbumIntroFragment.newInstance(albumId);
        // The length of this array sets the pager's page count and supplies the tab labels.
        titles = getResources().getStringArray(R.array.zhuaji);
        binding.viewPager.setAdapter(new DetailPagerAdapter(getSupportFragmentManager()));
        // Called after the adapter is set, so the tabs are built from its getPageTitle values.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.setClick(new DataClickHandler<DingYue>() {
            @Override
            public void onClick(View view, final DingYue data) {
                switch (view.getId()) {
                    case R.id.xiazai_tv:
                        new ActivityStarter(ZhuanJiDetailActivity.this, AddZhuanJiLiXianActivity.class).withId(data.getId()).with("name", data.getAlbumName()).with("image", data.getAlbumImage()).start();
                        break;
                    case R.id.share_iv:
                        // Uses the albumId field rather than the clicked bean's id.
                        new ShareHelper(ZhuanJiDetailActivity.this).share(albumId, 9);
                        break;
                    case R.id.dingyue_cv:
                        // The response value is taken as the new subscription state. The count
                        // then moves one step the same way: 5 becomes 6 when it returns true, and
                        // 4 when it returns false.
                        PostBean pb = new PostBean<>("User", "UserSubAlbum", RequestParams.create().withUser().put("AlbumId", data.getId()).build());
                        pb.exec().subscribe(new BaseBeanCallback<Boolean>(ZhuanJiDetailActivity.this) {
                            @Override
                            public void onSuccess(BaseBean<Boolean> bean) {
                                boolean val = bean.getValue();
                                data.setIsSub(val);
                                data.setSubCount(val ? data.getSubCount() + 1 : data.getSubCount() - 1);
                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        PostBean pb = new PostBean<>("User", "AnchorAlbumDetails", RequestParams.create().withUser().put("AlbumId", albumId).build());
        pb.exec(DingYue.class).subscribe(new DataCallback<DingYue>(this) {
            @Override
            public void onSuccess(DingYue bean) {
                showDetail(bean);
            }

            public void showDetail(DingYue bean) {
                binding.setBean(bean);
                // The intro fragment receives the full bean here; it was created with only the
                // album id.
                introFragment.setDetail(bean);
            }
        });
    }

    class DetailPagerAdapter extends v {

        public DetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the audio list; every other position returns the intro fragment.
            return position == 0 ? songsFragment : introFragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
