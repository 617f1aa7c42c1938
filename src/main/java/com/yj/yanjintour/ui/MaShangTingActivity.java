/*
 * Builds a listening home screen with five lists: scenic spots for a city, three short audio lists
 * fetched from the server, and categories read from the local database. initView creates the
 * adapters and loadData fills them, so loadData's callbacks depend on the adapters already
 * existing. loadData takes the city from the last known location and sends it as request
 * parameters; each HTTP callback hands its result to one adapter. ActionHandler, bound to the
 * layout, opens paged full lists or the city picker. The picked city comes back through
 * onActivityResult, which relabels the screen, refetches scenic spots and stores selectedCity for
 * the scenic list page.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.ljly.commons.LogUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.AudioBean;
import com.yj.yanjintour.bean.CityBean;
import com.yj.yanjintour.bean.JingQu;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.List;

import velvalia.obfuscated.ActivityMashangtingBinding;
import velvalia.obfuscated.BindingListAdapter;
import velvalia.obfuscated.BindingViewHolder;
import velvalia.obfuscated.DbManager;
import velvalia.obfuscated.HttpCallback;
import velvalia.obfuscated.ItemDecorations;
import velvalia.obfuscated.ItemMainJiangjieBinding;
import velvalia.obfuscated.ListPageLauncher;
import velvalia.obfuscated.LocationHelper;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.RecyclerViewUtils;
import velvalia.obfuscated.TypeCapture;

public class MaShangTingActivity extends SwipeBackActivity<ActivityMashangtingBinding> {

    private BindingListAdapter scenicAdapter;
    private BindingListAdapter guessAdapter;
    private BindingListAdapter newAudioAdapter;
    private BindingListAdapter maxPlayAdapter;
    private BindingListAdapter categoryAdapter;
    /**
     * Null until CityActivity returns a city; while null, onScenicListClick falls back to the last
     * location's area code.
     */
    private CityBean selectedCity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mashangting;
    }

    @Override
    protected void initView() {

        getToolbar().setTitle("马上听");
        // Gives the layout an ActionHandler so its click bindings can reach the handler methods
        // below.
        binding.setHandler(new ActionHandler());

        RecyclerViewUtils.initGrid(this, binding.scenicList, false);
        // Each of the five lists gets the same setup: a fixed size and nested scrolling switched
        // off, then its own decoration and item layout.
        binding.scenicList.setHasFixedSize(true);
        binding.scenicList.setNestedScrollingEnabled(false);
        binding.scenicList.addItemDecoration(ItemDecorations.spacing(MaShangTingActivity.this, 8));
        scenicAdapter = new BindingListAdapter<>(R.layout.item_main_pianhao);
        binding.scenicList.setAdapter(scenicAdapter);

        RecyclerViewUtils.initLinear(this, binding.guessList, false);
        binding.guessList.setHasFixedSize(true);
        binding.guessList.setNestedScrollingEnabled(false);
        binding.guessList.addItemDecoration(ItemDecorations.divider(this, 1, R.drawable.list_divider_l61));
        guessAdapter = new BindingListAdapter<>(R.layout.item_main_jiangjie);
        binding.guessList.setAdapter(guessAdapter);

        RecyclerViewUtils.initLinear(this, binding.newAudioList, false);
        binding.newAudioList.setHasFixedSize(true);
        binding.newAudioList.setNestedScrollingEnabled(false);
        binding.newAudioList.addItemDecoration(ItemDecorations.simpleDivider(this, 1));
        newAudioAdapter = new BindingListAdapter<>(R.layout.item_main_jiangjie_zx);
        binding.newAudioList.setAdapter(newAudioAdapter);

        RecyclerViewUtils.initLinear(this, binding.maxPlayList, false);
        binding.maxPlayList.setHasFixedSize(true);
        binding.maxPlayList.setNestedScrollingEnabled(false);
        binding.maxPlayList.addItemDecoration(ItemDecorations.divider(this, 1, R.drawable.list_divider_l61));
        // This adapter uses the same row layout as guessAdapter but overrides binding to add a
        // play button listener, which the guess list rows do not get.
        maxPlayAdapter = new BindingListAdapter(R.layout.item_main_jiangjie) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The cast assumes this adapter creates BindingViewHolder instances, so every
                // holder goes through bindItem and its listener.
                bindItem((BindingViewHolder) holder, position);
            }

            @Override
            public void bindItem(BindingViewHolder viewHolder, int position) {
                super.bindItem(viewHolder, position);
                ((ItemMainJiangjieBinding) viewHolder.getBinding()).playView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Passes the adapter's current items, as last set by setItems, together
                        // with the bound position, so tapping the third row starts the whole list
                        // at index 2.
                        com.yj.yanjintour.services.AudioPlayManager.playList(items, position);

                        startActivity(new Intent(MaShangTingActivity.this, PlayActivity.class));

                        LogUtils.d("播放:" + position + ";list=" + items);
                    }
                });
            }
        };
        binding.maxPlayList.setAdapter(maxPlayAdapter);

        RecyclerViewUtils.initGrid(this, binding.categoryList, false);
        binding.categoryList.setHasFixedSize(true);
        binding.categoryList.setNestedScrollingEnabled(false);
        binding.categoryList.addItemDecoration(ItemDecorations.spacing(this, 8));
        categoryAdapter = new BindingListAdapter<>(R.layout.item_main_fenlei);
        binding.categoryList.setAdapter(categoryAdapter);
    }

    @Override
    protected void loadData() {

        // Reads the location LocationHelper already holds; no new location fix is requested here.
        AMapLocation location = LocationHelper.getInstance().getLastLocation();

        binding.cityText.setText(location.getCity());
        // Builds the same fields as the scenic request below as a JSON string, then logs it and a
        // parsed copy; neither string is sent, because the request itself uses build().
        String s = ParamsBuilder.create().size(6)
                .put("Area", location.getCity())
                .put("Code", location.getAdCode())
                .put("Country", location.getCountry())
                .toJson();

        LogUtils.d("s=" + s);

        LogUtils.d("json=" + ParamsBuilder.from(s).build());

        // 景区信息
        new PostBean<>("Scenic", "ScenicByArea", ParamsBuilder.create().size(6)
                .put("Area", location.getCity())
                .put("Code", location.getAdCode())
                .put("Country", location.getCountry())
                .build())
                .exec(new TypeCapture<List<JingQu>>() {
                }.getType())
                .subscribe(new HttpCallback<List<JingQu>>(this) {
                    // Replaces the whole scenic list with the server result. The four requests run
                    // independently, so the lists can fill in any order.
                    @Override
                    public void onSuccess(List<JingQu> list) {
                        scenicAdapter.setItems(list);
                    }
                });

        // 猜你喜欢
        new PostBean<>("User", "GuessYouLike", ParamsBuilder.create().size(3).build())
                .exec(new TypeCapture<List<AudioBean>>() {
                }.getType())
                .subscribe(new HttpCallback<List<AudioBean>>(this) {
                    // Fills the guess list, which was requested with size 3.
                    @Override
                    public void onSuccess(List<AudioBean> list) {
                        guessAdapter.setItems(list);
                    }
                });

        // 最新音频
        new PostBean<>("User", "NewAudio", ParamsBuilder.create().size(3).build())
                .exec(new TypeCapture<List<AudioBean>>() {
                }.getType())
                .subscribe(new HttpCallback<List<AudioBean>>(this) {
                    // Fills the newest audio list, also requested with size 3.
                    @Override
                    public void onSuccess(List<AudioBean> list) {
                        newAudioAdapter.setItems(list);
                    }
                });

        // 听得最多
        new PostBean<>("User", "MaxPlayAudio", ParamsBuilder.create().size(3).build())
                .exec(new TypeCapture<List<AudioBean>>() {
                }.getType())
                .subscribe(new HttpCallback<List<AudioBean>>(this) {
                    // Fills the most-played list; its rows get the play listener from the adapter
                    // override above.
                    @Override
                    public void onSuccess(List<AudioBean> list) {
                        maxPlayAdapter.setItems(list);
                    }
                });

        // Reads every PianHaoBean row with an unfiltered query on the calling thread, so
        // categories appear without waiting for the network.
        categoryAdapter.setItems(DbManager.getInstance().getDaoSession().getPianHaoBeanDao().queryBuilder().build().list());
    }

    /**
     * Each method takes a View so the layout can call it directly as a click handler.
     */
    public class ActionHandler {

        public void onScenicListClick(View view) {

            AMapLocation location = LocationHelper.getInstance().getLastLocation();

            // The title follows the displayed city text, while the request sends only the area
            // code of the picked city (or of the last location), with no Area or Country.
            String params = selectedCity != null
                    ? ParamsBuilder.create().size(6).put("Code", selectedCity.getId()).toJson()
                    : ParamsBuilder.create().size(6).put("Code", location.getAdCode()).toJson();
            // The title reads cityText, which holds either the location's city or the name of the
            // city last picked.
            ListPageLauncher.create()
                    .title(binding.cityText.getText() + "列表")
                    .request("Scenic", "ScenicByArea", params)
                    .itemLayout(R.layout.item_mst_jingqu)
                    .divider(R.drawable.list_divider_l61)
                    .start(MaShangTingActivity.this, ListDataJQActivity.class);
        }

        public void onCityClick(View view) {
            // Request code 10010 is the value onActivityResult checks to recognise the city
            // picker's reply.
            startActivityForResult(new Intent(MaShangTingActivity.this, CityActivity.class), 10010);
        }

        public void onGuessYouLikeClick(View view) {
            // Unlike the size 3 preview, the full page requests with paging parameters and reuses
            // the preview's row layout in YinPingActivity.
            ListPageLauncher.create()
                    .title("猜你喜欢")
                    .request("User", "GuessYouLike", ParamsBuilder.create().withPaging().toJson())
                    .itemLayout(R.layout.item_main_jiangjie)
                    .divider(R.drawable.list_divider_l61)
                    .start(MaShangTingActivity.this, YinPingActivity.class);
        }

        /**
         * The full page uses the l16r16 divider drawable rather than the simple divider of the
         * preview list.
         */
        public void onNewAudioClick(View view) {
            ListPageLauncher.create()
                    .title("最新讲解")
                    .request("User", "NewAudio", ParamsBuilder.create().withPaging().toJson())
                    .itemLayout(R.layout.item_main_jiangjie_zx)
                    .divider(R.drawable.list_divider_l16r16)
                    .start(MaShangTingActivity.this, YinPingActivity.class);
        }

        /**
         * Opens the same list type as the guess page, but with the MaxPlayAudio request and title.
         */
        public void onMaxPlayAudioClick(View view) {
            ListPageLauncher.create()
                    .title("听得最多")
                    .request("User", "MaxPlayAudio", ParamsBuilder.create().withPaging().toJson())
                    .itemLayout(R.layout.item_main_jiangjie)
                    .divider(R.drawable.list_divider_l61)
                    .start(MaShangTingActivity.this, YinPingActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for an OK result of request 10010; a cancelled pick leaves the label,
        // selectedCity and the lists unchanged.
        if (resultCode == RESULT_OK && requestCode == 10010) {
            // CityActivity returns the picked city under the extra key "DATA".
            CityBean cityBean = data.getParcelableExtra("DATA");
            binding.cityText.setText(cityBean.getName());
            // Storing the city here makes later scenic list clicks send its id as Code. The
            // refetch sends Area as the city name, Code as its id, and Country as 中国 only when
            // getAType() is 1, otherwise an empty string.
            selectedCity = cityBean;

            // 景区信息
            new PostBean<>("Scenic", "ScenicByArea", ParamsBuilder.create().size(6)
                    .put("Area", cityBean.getName())
                    .put("Code", cityBean.getId())
                    .put("Country", cityBean.getAType() == 1 ? "中国" : "")
                    .build())
                    .exec(new TypeCapture<List<JingQu>>() {
                    }.getType())
                    .subscribe(new HttpCallback<List<JingQu>>(this) {
                        @Override
                        public void onSuccess(List<JingQu> list) {
                            // Only the scenic list is refreshed; the audio and category lists do
                            // not depend on the city and keep their items.
                            scenicAdapter.setItems(list);
                        }
                    });
        }
    }
}
