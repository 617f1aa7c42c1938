/*
 * Shows a paged list of scenic spots, filtered by a label id and a city code taken from the
 * launching intent, and lets the user switch city. initView reads the extras and makes the city
 * title open a city picker for a result. loadData gives the list view a request plus an adapter
 * that renders each spot's comma-separated labels and handles two item clicks. onActivityResult
 * puts the picked city's id into the list's request parameters.
 */
package com.yj.yanjintour.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.CityBean;
import com.yj.yanjintour.bean.JingQu;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.Arrays;
import java.util.List;

import velvalia.obfuscated.LabelAdapter;
import velvalia.obfuscated.QuickAdapter;
import velvalia.obfuscated.LabelViewBinder;
import velvalia.obfuscated.ActivityZhuanjiCityBinding;
import velvalia.obfuscated.ItemJingquBinding;
import velvalia.obfuscated.SimpleCallback;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.ClickHandler;
import velvalia.obfuscated.OnItemViewClickListener;
import velvalia.obfuscated.ActivityLauncher;
import velvalia.obfuscated.DecorationUtils;
import velvalia.obfuscated.TypeHolder;

public class JingQuCityActivity extends SwipeBackActivity<ActivityZhuanjiCityBinding> {
    /**
     * Label filter sent as LabelId on every page request; it is 0 when the intent has no "Id"
     * extra.
     */
    private int labelId;
    /**
     * Initial city code sent as Code, 0 if the "Code" extra is absent; later city picks go
     * straight to the list's parameters and do not change this field.
     */
    private long code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanji_city;
    }

    @Override
    protected void initView() {
        labelId = getIntent().getIntExtra("Id", 0);
        code = getIntent().getLongExtra("Code", 0);
        // The city label shows the title extra and also acts as the button that opens the city
        // picker.
        binding.cityTv.setText(getIntent().getStringExtra("TITLE"));

        binding.setClickHandler(new ClickHandler() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.city_tv:
                        // Request code 10010 must match the check in onActivityResult, or the
                        // picked city is ignored.
                        startActivityForResult(new Intent(JingQuCityActivity.this, CityActivity.class), 10010);
                        break;
                }
            }
        });

        binding.listView.getRecyclerView().addItemDecoration(DecorationUtils.create(this, 3));
    }

    @Override
    protected void loadData() {
        // Each page asks ScenicByType for 20 items filtered by LabelId and Code; the TypeHolder
        // subclass at the end supplies the List<JingQu> type used to parse the response.
        binding.listView.load(new PostBean<>("ScenicByType", ParamsBuilder.create().pageSize(20)
                        .put("LabelId", labelId)
                        .put("Code", code)
                        .build()),
                new QuickAdapter<JingQu, ItemJingquBinding>(R.layout.item_jingqu) {
                    @Override
                    public void convert(ItemJingquBinding holder, final JingQu jingQuBean, int position) {
                        super.convert(holder, jingQuBean, position);
                        // Labels arrive as one comma-joined string, so "山,湖" becomes two entries,
                        // each shown through the item_jingqu_type layout inside the row's label
                        // area.
                        List<String> stringList = Arrays.asList(data.get(position).getLabels().split(","));
                        new LabelViewBinder(holder.labelLayout, new LabelAdapter(JingQuCityActivity.this, stringList,
                                R.layout.item_jingqu_type)).bind();
                    }
                }
                        .setOnItemViewClickListener(new OnItemViewClickListener<JingQu>() {
                            @Override
                            public void onItemViewClick(View view, final JingQu jingQuBean) {
                                switch (view.getId()) {
                                    // Tapping the row body opens the detail screen with the spot's
                                    // id and name.
                                    case R.id.jingqu_ll:
                                        new ActivityLauncher(JingQuCityActivity.this, JingQuDetailActivity.class)
                                                .withId(jingQuBean.getId())
                                                .withTitle(jingQuBean.getName())
                                                .start();
                                        break;
                                    // Marking a spot as visited posts UserBeenScenic with the
                                    // current user and the spot id; the row is removed only in
                                    // onSuccess, so a failed call leaves it in the list.
                                    case R.id.quguo_tv:
                                        new PostBean<>("Scenic", "UserBeenScenic", ParamsBuilder.create().withUser()
                                                .put("ScenicId", jingQuBean.getId())
                                                .build()).exec().subscribe(new SimpleCallback(JingQuCityActivity.this) {
                                            @Override
                                            public void onSuccess(BaseBean value) {
                                                binding.listView.getAdapter().remove(jingQuBean);
                                            }
                                        });
                                        break;
                                }
                            }
                        }),
                new TypeHolder<List<JingQu>>() {
                }.getType());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and request code 10010 must match; the chosen CityBean is read from
        // the "DATA" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 10010) {
            CityBean cityBean = data.getParcelableExtra("DATA");
            binding.cityTv.setText(cityBean.getName());
            // The title changes first, then the new city id replaces Code in the list view's
            // request parameters.
            binding.listView.updateParam("Code", cityBean.getId());
        }
    }
}
