/*
 * Lists scenic spots for an area and lets the user switch city. The first request uses the area
 * code of the current location. Tapping a spot opens a paged album ranking for that spot in
 * ZhuanJiListActivity. A city picked in CityActivity comes back through onActivityResult, which
 * changes the shown name and swaps the list request's "Code" parameter.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.CityBean;
import com.yj.yanjintour.bean.JingQu;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.List;

import velvalia.obfuscated.ActivityZhuanjiCityBinding;
import velvalia.obfuscated.ClickHandler;
import velvalia.obfuscated.DataListAdapter;
import velvalia.obfuscated.DividerUtils;
import velvalia.obfuscated.ItemClickHandler;
import velvalia.obfuscated.ListPageBuilder;
import velvalia.obfuscated.LocationHelper;
import velvalia.obfuscated.RequestParams;
import velvalia.obfuscated.TypeToken;

public class ZhuanJiCityActivity extends SwipeBackActivity<ActivityZhuanjiCityBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuanji_city;
    }

    @Override
    protected void initView() {
        // Shows the city from the same location whose area code seeds the first request in
        // loadData, so the label and the list match.
        binding.cityTv.setText(LocationHelper.getInstance().getLocation().getCity());
        binding.setClick(new ClickHandler() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.city_tv:
                        // The request code must match the check in onActivityResult, or the picked
                        // city is ignored.
                        startActivityForResult(new Intent(ZhuanJiCityActivity.this, CityActivity.class), 10010);
                        break;
                }
            }
        });
        binding.listView.getRecyclerView().addItemDecoration(DividerUtils.create(this, 1, R.drawable.list_divider_l16r16));
    }

    @Override
    protected void loadData() {
        // Pages of 20 items; "Code" starts as the current location's area code and is later
        // replaced by setParam.
        PostBean pb = new PostBean("ScenicByArea", RequestParams.create().pageSize(20).put("Code", LocationHelper.getInstance().getLocation().getAdCode()).build());
        DataListAdapter adapter = new DataListAdapter(R.layout.item_list_zhuanji_city).setItemClickHandler(new ItemClickHandler<JingQu>() {
            @Override
            public void onItemClick(JingQu data) {
                // Passes the clicked spot's id as SId along with paging parameters; the title is
                // the spot's name.
                ListPageBuilder.create().title(data.getName()).request("User", "AlbumRanking", RequestParams.create().withPage().put("SId", data.getId()).buildMap()).itemLayout(R.layout.item_list_zhuanji).divider(R.drawable.list_divider_l16r16).start(ZhuanJiCityActivity.this, ZhuanJiListActivity.class);
            }
        });
        // The anonymous TypeToken subclass keeps the List<JingQu> element type at runtime, so rows
        // are parsed as JingQu, matching the click handler's type.
        binding.listView.load(pb, adapter, new TypeToken<List<JingQu>>() {
        }.getType());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both the label and the request unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10010) {
                CityBean city = data.getParcelableExtra("DATA");
                binding.cityTv.setText(city.getName());
                // Changes the list request's "Code" parameter to the picked city's id.
                binding.listView.setParam("Code", city.getId());
            }
        }
    }

}
