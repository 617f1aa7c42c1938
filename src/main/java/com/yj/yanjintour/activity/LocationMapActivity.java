/*
 * Location picker on an AMap map, whose camera center is the point being chosen. A cached fix, the
 * first good live fix, a map drag or a tapped search result sets centerPoint. Each of these then
 * leads to a nearby POI search within SEARCH_RADIUS, and its results fill the nearby list. Typing
 * runs a city-scoped keyword search into a second list that hides the first. Tapping a nearby item
 * returns it with result code 2002. MapView lifecycle calls are forwarded from the activity.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.SearchResultAdapter;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.LocationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选点：地图中心是要选的位置，下面列出中心附近的地点，点一项就把它作为结果返回（2002）。
 * 也可以输入关键字搜索，点搜索结果把地图移到那里并重新列出附近地点。
 * 返回的 extra：lon、lat（double）、city_code、city_name、marketId（POI id）、address（地点名）、
 * thisaddress（城市区县加详细地址）。
 */
public class LocationMapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, AMap.OnCameraChangeListener, TextWatcher {

    /**
     * 附近地点的搜索半径（米）
     */
    private static final int SEARCH_RADIUS = 1000;

    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_search)
    RecyclerView recyclerViewSearch;

    /**
     * Taken from the MapView in initViews; every camera move goes through it.
     */
    private AMap aMap;
    /**
     * 附近地点（点击即选中返回）和关键字搜索结果（点击移动地图）
     */
    private SearchResultAdapter nearbyAdapter;
    private SearchResultAdapter searchAdapter;
    /**
     * 当前地图中心，附近搜索以它为圆心
     */
    private LatLonPoint centerPoint;
    /**
     * Starts empty; it is filled from a location fix or from a chosen POI that has a code, and it
     * scopes both kinds of search.
     */
    private String cityCode = "";
    /**
     * The latest query objects are kept so onPoiSearched can tell which search a result belongs
     * to.
     */
    private PoiSearch.Query nearbyQuery;
    private PoiSearch.Query keywordQuery;

    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // 只用第一次定位成功的结果定中心
            if (centerPoint == null && location != null && location.getErrorCode() == 0) {
                // The centerPoint == null test means a cached fix or an earlier drag makes this
                // listener do nothing.
                cityCode = location.getCityCode();
                moveTo(new LatLonPoint(location.getLatitude(), location.getLongitude()));
                goSearch();
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_location_map;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("所在位置");
        // MapView needs onCreate before getMap and its other lifecycle calls; the overrides at the
        // end forward the rest.
        map.onCreate(savedInstanceState);
        aMap = map.getMap();
        // Sets zoom level 16 before any center is known; later moves change only the center.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.setOnCameraChangeListener(this);

        nearbyAdapter = new SearchResultAdapter(this, true);
        initRecyclerView(recyclerView);
        recyclerView.setAdapter(nearbyAdapter);
        searchAdapter = new SearchResultAdapter(this, false);
        initRecyclerView(recyclerViewSearch);
        recyclerViewSearch.setAdapter(searchAdapter);
        // The keyword list starts hidden, so the nearby list shows first.
        recyclerViewSearch.setVisibility(View.GONE);
        searchEdit.addTextChangedListener(this);

        // A cached successful fix centers the map at once, without waiting for the live locator.
        AMapLocation last = LocationUtil.getInstance().getLocation();
        if (last != null && last.getErrorCode() == 0) {
            cityCode = last.getCityCode();
            moveTo(new LatLonPoint(last.getLatitude(), last.getLongitude()));
            goSearch();
        }
        LocationUtil.getInstance()
                .setLocationListener(locationListener)
                .start();
    }

    @OnClick({R.id.header_left})
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * 选中一个地点，带回给打开本页的界面
     */
    public void toSelect(PoiItem item) {
        // Joins whichever parts are non-empty with no separators, e.g. city "A市", district "B区",
        // snippet "C路1号" give "A市B区C路1号".
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(item.getCityName())) {
            address.append(item.getCityName());
        }
        if (!TextUtils.isEmpty(item.getAdName())) {
            address.append(item.getAdName());
        }
        if (!TextUtils.isEmpty(item.getSnippet())) {
            address.append(item.getSnippet());
        }
        Intent intent = new Intent();
        intent.putExtra("lon", item.getLatLonPoint().getLongitude());
        intent.putExtra("lat", item.getLatLonPoint().getLatitude());
        intent.putExtra("city_code", item.getCityCode());
        intent.putExtra("city_name", item.getCityName());
        intent.putExtra("marketId", item.getPoiId());
        intent.putExtra("address", item.getTitle());
        intent.putExtra("thisaddress", address.toString());
        // The caller reads the extras listed above under result code 2002.
        setResult(2002, intent);
        finish();
    }

    /**
     * 把地图中心移到搜索结果上（附近搜索由调用方接着 goSearch 发起）
     */
    public void chengMarkerInScreenCenter(PoiItem item) {
        // Keeps the previous city code when the POI has none, so later searches stay scoped.
        if (!TextUtils.isEmpty(item.getCityCode())) {
            cityCode = item.getCityCode();
        }
        // moveTo sets centerPoint before the camera moves, so the camera-finish callback finds the
        // center unchanged.
        moveTo(item.getLatLonPoint());
        // Clearing the box goes through onTextChanged with empty text, which switches back to the
        // nearby list.
        searchEdit.setText("");
        CommonUtils.hideSoftInput(this);
    }

    /**
     * 搜索当前地图中心附近的地点，结果替换附近列表
     */
    public void goSearch() {
        // Before any fix or drag there is no center, so nothing is searched.
        if (centerPoint == null) {
            return;
        }
        recyclerViewSearch.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Empty keyword and type with a circular bound list what lies near the center: first 20
        // results of page 0, nearest first.
        nearbyQuery = new PoiSearch.Query("", "", cityCode);
        nearbyQuery.setPageSize(20);
        nearbyQuery.setPageNum(0);
        nearbyQuery.setDistanceSort(true);
        PoiSearch poiSearch = new PoiSearch(this, nearbyQuery);
        poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, SEARCH_RADIUS));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    private void searchKeyword(String keyword) {
        // No bound is set here, so matches come from the whole city given by cityCode, in the
        // service's order.
        keywordQuery = new PoiSearch.Query(keyword, "", cityCode);
        keywordQuery.setPageSize(20);
        keywordQuery.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, keywordQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    private void moveTo(LatLonPoint point) {
        // Assigned before moving the camera; onCameraChangeFinish compares against this value.
        centerPoint = point;
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(point.getLatitude(), point.getLongitude())));
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // A failed code or a missing query or result shows one toast and leaves both lists
        // unchanged.
        if (rcode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getQuery() == null) {
            CommonUtils.showToast("搜索失败，请检查网络");
            return;
        }
        // A null POI list becomes an empty one, so the adapter is cleared instead of keeping stale
        // rows.
        List<PoiItem> pois = result.getPois() == null ? new ArrayList<>() : result.getPois();
        // 只认最新一次查询的结果，较慢返回的旧结果丢掉
        if (result.getQuery().equals(nearbyQuery)) {
            nearbyAdapter.setData(pois);
        } else if (result.getQuery().equals(keywordQuery) && !TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
            searchAdapter.setData(pois);
            recyclerView.setVisibility(View.GONE);
            recyclerViewSearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // 拖动地图后以新的中心重新搜索；代码移动地图（moveTo）时中心已经是它，不重复搜索
        LatLng target = cameraPosition.target;
        // The 1e-6 degree tolerance is about 0.1 m of latitude; smaller differences keep the
        // existing center object.
        if (centerPoint == null
                || Math.abs(centerPoint.getLatitude() - target.latitude) > 1e-6
                || Math.abs(centerPoint.getLongitude() - target.longitude) > 1e-6) {
            centerPoint = new LatLonPoint(target.latitude, target.longitude);
        }
        // A nearby search runs after every camera stop, whether or not the center was replaced.
        goSearch();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Every text change starts a new keyword search; only the result of the latest query is shown.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String keyword = s.toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            recyclerViewSearch.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            searchKeyword(keyword);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed from the shared LocationUtil before the map is destroyed, so
        // later fixes do not call into this activity.
        LocationUtil.getInstance().unRegisterLocationListener(locationListener);
        map.onDestroy();
        super.onDestroy();
    }
}
