/*
 * Shows scenic spots both as map markers and as a horizontal snapping card list, and keeps the two
 * in step. Finished camera moves and tab changes call loadScenics, which posts a center point and
 * the selected tab's label id, then replaces the cards and rebuilds one marker per spot. Each
 * marker stores its list index, so tapping a marker scrolls the cards and a settled card scroll
 * highlights the matching marker. loadData can search the given city's district to center the map
 * and draw its outline, and builds the tabs from locally stored preference tags. The MapView gets
 * every lifecycle callback forwarded.
 */
package com.yj.yanjintour.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.ljly.commons.StringUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.JingQu;
import com.yj.yanjintour.bean.PianHaoBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

import velvalia.obfuscated.SingleTypeAdapter;
import velvalia.obfuscated.ActivityJingquMapBinding;
import velvalia.obfuscated.DataCallback;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.DbHelper;
import velvalia.obfuscated.RecyclerViewHelper;
import velvalia.obfuscated.LocationHelper;
import velvalia.obfuscated.MapNaviUtils;
import velvalia.obfuscated.TypeHolder;

/**
 * 地图景区
 */
public class JingQuMapActivity extends SwipeBackActivity<ActivityJingquMapBinding> implements
        DistrictSearch.OnDistrictSearchListener {
    /**
     * The marker currently drawn with selectedIcon; it is reset to normalIcon before another is
     * chosen, so at most one marker is highlighted.
     */
    private Marker selectedMarker;
    /**
     * Preference tags read from the local database; each becomes a tab whose tag is the bean's id.
     */
    private List<PianHaoBean> prefTags;
    /**
     * Markers in the same order as the adapter's list, so index i in both refers to the same spot;
     * null until the first load result arrives.
     */
    private List<Marker> markers;
    /**
     * City name from the intent; when it is empty no district search runs and the camera is not
     * moved to it.
     */
    private String city;
    private BitmapDescriptor normalIcon;
    private BitmapDescriptor selectedIcon;
    /**
     * Center of the most recent query, reused when a tab change calls loadScenics(null), so
     * switching tabs keeps the same area.
     */
    LatLng lastCenter;
    private SingleTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs the activity lifecycle forwarded, starting with onCreate and the saved
        // state; the overrides below do the same for destroy, resume, pause and save.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jingqu_map;
    }

    @Override
    protected void initView() {
        city = getIntent().getStringExtra("city");
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        binding.mapView.getMap().setMyLocationStyle(myLocationStyle);
        // Enables the location layer so getMyLocation can later supply a fallback center in
        // loadScenics.
        binding.mapView.getMap().setMyLocationEnabled(true);
        binding.mapView.getMap().getUiSettings().setMyLocationButtonEnabled(true);
        binding.mapView.getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LatLng latLng = cameraPosition.target;
                loadScenics(latLng);
            }
        });
        binding.mapView.getMap().setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                TextView textView = (TextView) LayoutInflater.from(JingQuMapActivity.this)
                        .inflate(R.layout.map_title, null);
                textView.setText(marker.getTitle());
                return textView;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        binding.mapView.getMap().setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (selectedMarker != null)
                    selectedMarker.setIcon(normalIcon);
                selectedMarker = marker;
                binding.recyclerView.smoothScrollToPosition((Integer) marker.getObject());
                marker.setIcon(selectedIcon);
                marker.showInfoWindow();
                return true;
            }
        });

        // Both icons are shared by all markers; showScenics gives every new marker normalIcon, and
        // selection swaps in selectedIcon.
        normalIcon = BitmapDescriptorFactory.fromResource(R.drawable.jingqubai);
        selectedIcon = BitmapDescriptorFactory.fromResource(R.drawable.jingqudangqian);

        RecyclerViewHelper.setHorizontal(this, binding.recyclerView);
        // An empty-state view is attached for when the list holds no spots.
        adapter = new SingleTypeAdapter<>(R.layout.item_jingqu_map)
                .setEmptyView(new com.mcxtzhang.commonadapter.b("暂无景区").a(false));
        // The snap helper makes the horizontal list settle on a single card, which the idle check
        // below then reads.
        new LinearSnapHelper().attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        // MapActions is handed to the adapter so the card layouts can call its navigation and
        // detail actions.
        adapter.setPresenter(new MapActions());

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView's idle scroll state, so highlighting waits until the fling and
                // snap have finished.
                if (newState == 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                            .getLayoutManager();
                    // Takes the last completely visible card; -1 means none is fully visible and
                    // nothing changes. For example, with card 2 partly shown and card 3 complete,
                    // pos is 3 and markers.get(3) is highlighted.
                    int pos = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (pos >= 0) {
                        if (selectedMarker != null)
                            selectedMarker.setIcon(normalIcon);
                        // Only indexes inside the marker list are used, so a position beyond it
                        // leaves no marker selected.
                        if (markers.size() > pos) {
                            selectedMarker = markers.get(pos);
                            markers.get(pos).setIcon(selectedIcon);
                            markers.get(pos).showInfoWindow();
                        }
                    }
                }
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab change has no camera target, so null makes loadScenics reuse the last
                // center.
                loadScenics(null);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void loadData() {
        // The district search runs only when a city name was supplied; its result comes back
        // asynchronously in onDistrictSearched.
        if (!StringUtils.isEmpty(city)) {
            DistrictSearch search = new DistrictSearch(this);
            DistrictSearchQuery query = new DistrictSearchQuery();
            query.setKeywords(city);
            // The boundary is requested so districtBoundary() has the outline that
            // onDistrictSearched draws.
            query.setShowBoundary(true);
            search.setQuery(query);
            search.setOnDistrictSearchListener(this);
            search.searchDistrictAsyn();
        }
        // All stored preference tags are loaded with no filter.
        prefTags = DbHelper.getInstance().getDaoSession().getPianHaoBeanDao().queryBuilder().build().list();
        // The first tab, "全部", carries tag 0 as its label id, and the rest carry each bean's id.
        // Adding the first tab to the empty layout selects it, which fires the listener from
        // initView and so the first loadScenics.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("全部").setTag(0));
        for (PianHaoBean bean : prefTags)
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(bean.getName()).setTag(bean.getId()));
    }

    /**
     * Picks a center in this order: the given latLng, then lastCenter, then the map's own
     * location, then LocationHelper's last fix; if none exists it returns without sending a
     * request.
     */
    private void loadScenics(LatLng latLng) {
        if (latLng == null) {
            if (lastCenter == null) {
                if (binding.mapView.getMap().getMyLocation() != null)
                    latLng = new LatLng(binding.mapView.getMap().getMyLocation().getLatitude(), binding.mapView
                            .getMap().getMyLocation().getLongitude());
                else {
                    if (LocationHelper.getInstance().getLastLocation() == null) return;
                    latLng = new LatLng(LocationHelper.getInstance().getLastLocation().getLatitude(),
                            LocationHelper.getInstance().getLastLocation().getLongitude());
                }
            } else latLng = lastCenter;
        }
        // Stored before the request is sent, so a later tab change queries the same point even if
        // this request fails.
        lastCenter = latLng;
        // ScenicMap gets Lat and Lon plus LableId, taken from the selected tab's tag (0 for the
        // "全部" tab).
        new PostBean<>("Scenic", "ScenicMap",
                ParamsBuilder.create()
                        .put("Lat", latLng.latitude)
                        .put("Lon", latLng.longitude)
                        .put("LableId", (int) binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition())
                                .getTag())
                        .build())
                .exec(new TypeHolder<List<JingQu>>() {
                }.getType())
                .subscribe(new DataCallback(this) {
                    @Override
                    public void onData(Object value) {
                        showScenics((List<JingQu>) value);
                    }

                    public void showScenics(List<JingQu> list) {
                        // Cards are replaced and scrolled back to the start so card 0 lines up
                        // with marker 0 after the rebuild.
                        adapter.setData(list);
                        binding.recyclerView.scrollToPosition(0);

                        // Old markers are removed from the map before new ones are added;
                        // otherwise every query would stack duplicate markers.
                        if (markers == null)
                            markers = new ArrayList<>();
                        else {
                            for (Marker marker : markers) {
                                marker.remove();
                            }
                            markers.clear();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            final JingQu jingqu = list.get(i);
                            // Markers use the spot's GaoDe lat and lon fields, the coordinates
                            // placed on this AMap map.
                            LatLng latLng = new LatLng(jingqu.getGaoDeLat(), jingqu.getGaoDeLon());
                            Marker marker = binding.mapView.getMap().addMarker(
                                    new MarkerOptions().position
                                            (latLng)
                                            .icon(normalIcon)
                                            .title(jingqu.getName())
                            );
                            // Storing index i lets a marker tap find its card; the third spot gets
                            // object 2 and scrolls the list to position 2.
                            marker.setObject(i);
                            markers.add(marker);
                        }
                    }

                    @Override
                    public void onError() {
                        // On failure the cards are emptied and all markers removed, so the map
                        // keeps no markers from an earlier query.
                        super.onError();
                        adapter.setData(new ArrayList<JingQu>());
                        binding.recyclerView.scrollToPosition(0);

                        if (markers == null)
                            markers = new ArrayList<>();
                        else {
                            for (Marker marker : markers) {
                                marker.remove();
                            }
                            markers.clear();
                        }
                    }
                });


    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Acts only on a non-empty district list and an exception object whose error code is 1000;
        // anything else leaves the map untouched.
        if (districtResult != null && districtResult.getDistrict() != null
                && !districtResult.getDistrict().isEmpty()) {
            if (districtResult.getAMapException() != null && districtResult.getAMapException()
                    .getErrorCode() == 1000) {
                //获取行政区域
                final DistrictItem district = districtResult.getDistrict().get(0);
                if (district != null) {
                    // The first district's center moves the camera at zoom level 8; a missing
                    // center skips the move but still draws the boundary.
                    LatLonPoint center = district.getCenter();
                    if (center != null)
                        binding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(center
                                .getLatitude(), center.getLongitude()), 8));
                    // Boundary parsing runs on a separate thread; district is final so the thread
                    // can read it.
                    new Thread() {
                        public void run() {
                            // Each string is one outline of points separated by ';', each point
                            // written as 'longitude,latitude', so '116.3,39.9' becomes
                            // LatLng(39.9, 116.3).
                            String[] polyStr = district.districtBoundary();
                            if (polyStr == null || polyStr.length == 0)
                                return;
                            for (String str : polyStr) {
                                String[] lat = str.split(";");
                                PolylineOptions polylineOption = new PolylineOptions();
                                boolean isFirst = true;
                                LatLng firstLatLng = null;
                                for (String latstr : lat) {
                                    String[] lats = latstr.split(",");
                                    if (isFirst) {
                                        isFirst = false;
                                        firstLatLng = new LatLng(Double.parseDouble(lats[1]), Double
                                                .parseDouble(lats[0]));
                                    }
                                    polylineOption.add(new LatLng(Double.parseDouble(lats[1]),
                                            Double.parseDouble(lats[0])));
                                }
                                // Adding the first point again closes the line into a loop.
                                if (firstLatLng != null)
                                    polylineOption.add(firstLatLng);
                                // Every outline is drawn with width 10 in the same fixed color.
                                polylineOption.width(10).color(Color.parseColor("#8cc1ed"));
                                binding.mapView.getMap().addPolyline(polylineOption);
                            }

                        }
                    }.start();

                }
            }
        }
    }

    /**
     * Actions for the card layouts: one asks which app to navigate with, the other opens the
     * spot's detail screen.
     */
    public class MapActions {
        public void showNavDialog(final JingQu jingQu) {
            // Index 0 uses Baidu and any other index uses AMap, so this order must match the which
            // check below.
            String[] items = new String[]{"使用百度地图导航", "使用高德地图导航"};
            new AlertDialog.Builder(JingQuMapActivity.this).setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        // Baidu gets converted coordinates: the GaoDe lon and lat go through
                        // gaodeToBaidu, and elements 0 and 1 of the result are passed in that
                        // order.
                        double[] latlng = MapNaviUtils.gaodeToBaidu(jingQu.getGaoDeLon(),
                                jingQu.getGaoDeLat());
                        MapNaviUtils.openBaiduNavi(JingQuMapActivity.this,
                                latlng[0], latlng[1], jingQu.getName());

                    } else {
                        // AMap navigation takes the stored GaoDe coordinates unchanged, longitude
                        // first.
                        MapNaviUtils.openGaodeNavi(JingQuMapActivity.this,
                                jingQu.getGaoDeLon(),
                                jingQu.getGaoDeLat()
                                , jingQu.getName());
                    }
                }
            }).show();
        }

        public void openDetail(JingQu jingQu) {
            // Details open with the spot's id and name as the "Id" and "TITLE" extras.
            Intent intent = new Intent(JingQuMapActivity.this, JingQuDetailActivity.class);
            intent.putExtra("Id", jingQu.getId());
            intent.putExtra("TITLE", jingQu.getName());
            startActivity(intent);
        }

    }
}
