/*
 * Shows a scenic area's guide map with audio guide points fetched from the server, the user's live
 * position and track, tracks saved on earlier visits, and optional nearby-facility markers from a
 * POI search. initView sets up the map listeners, starts location updates every 2000 ms and
 * registers an audio service callback. loadData fills audioMaps and markersById, which the marker
 * click handler, the audio callback and TrackLocationListener all read. Each successful fix moves
 * the position marker, extends the track when accurate enough, and with auto-play on may start the
 * nearest unplayed guide point. onDestroy stores the current track as a GuiJi row when it has at
 * least two points.
 */
package com.yj.yanjintour.ui;

import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.trace.TraceLocation;
import com.amap.api.trace.TraceOverlay;
import com.cocosw.bottomsheet.BottomSheet;
import com.ljly.commons.StringUtils;
import com.ljly.commons.ToastUtils;
import com.yj.yanjintour.AudioCallback;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.AudioBean;
import com.yj.yanjintour.bean.AudioMap;
import com.yj.yanjintour.bean.GuiJi;
import com.yj.yanjintour.bean.JingQu;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.greendao.GuiJiDao;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import velvalia.obfuscated.ActivityDaolantuBinding;
import velvalia.obfuscated.ActivityStarter;
import velvalia.obfuscated.AppState;
import velvalia.obfuscated.DbManager;
import velvalia.obfuscated.EventConsumer;
import velvalia.obfuscated.EventStream;
import velvalia.obfuscated.GenericType;
import velvalia.obfuscated.GuideLauncher;
import velvalia.obfuscated.HttpObserver;
import velvalia.obfuscated.LocationHelper;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.UiSchedulers;

public class DaoLanTuActivity extends SwipeBackActivity<ActivityDaolantuBinding> implements PoiSearch.OnPoiSearchListener {

    /**
     * Click targets attached to the layout through binding.setClickHandler in initView; each takes
     * the clicked View, as data binding listener methods require.
     */
    public class ClickHandler {
        public void onGuide(View view) {
            new GuideLauncher(DaoLanTuActivity.this).launch(scenicSpot.getId(), 19);
        }

        public void onFeedback(View view) {
            new ActivityStarter(DaoLanTuActivity.this, FanKuiActivity.class).start();
        }

        /**
         * Flips autoPlay, which TrackLocationListener checks on every accurate fix. Tapping a
         * marker still plays its audio whatever this flag says.
         */
        public void onToggleAutoPlay(View view) {
            if (autoPlay) {
                autoPlay = false;
                ToastUtils.show(DaoLanTuActivity.this, "关闭讲解自动播放");
            } else {
                autoPlay = true;
                ToastUtils.show(DaoLanTuActivity.this, "开启讲解自动播放");
            }
        }

        /**
         * Asks for confirmation before clearing. On confirm it resets the in-memory track, removes
         * the live and history polylines from the map, and deletes the GuiJi rows loaded by
         * drawHistoryTracks from the database.
         */
        public void onClearTrack(final View view) {
            new AlertDialog.Builder(DaoLanTuActivity.this).a("提示")
                    .b("确定清空所有轨迹吗？")
                    .b("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    })
                    .a("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // A new empty list makes the next fixes start a fresh track. Nulling
                            // trackPolyline below makes the second new point create a new polyline
                            // rather than update the removed one.
                            trackPoints = new ArrayList<>();
                            if (trackPolyline != null) {
                                trackPolyline.remove();
                                trackPolyline = null;
                            }

                            if (historyPolylines != null) {
                                for (Polyline polyline : historyPolylines) {
                                    polyline.remove();
                                }

                                historyPolylines.clear();
                            }

                            // Only the rows loaded when the screen opened are deleted. The track
                            // of this visit is not in the database yet, because onDestroy writes
                            // it.
                            for (GuiJi guiJi : guiJis) {
                                DbManager.getInstance().getDaoSession().getGuiJiDao().delete(guiJi);
                            }
                        }
                    })
                    .c();
        }

        public void onLocateScenic(View view) {
            // Moves the centre to the scenic spot's coordinates and keeps the current zoom.
            binding.mapView.getMap().animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(scenicSpot.getGaoDeLat(), scenicSpot.getGaoDeLon())));
        }

        public void onLocateSelf(View view) {
            // locationMarker exists only after the first successful fix, so before then the user
            // sees a "locating, please wait" toast.
            LatLng selfPosition = null;
            if (locationMarker != null) {
                selfPosition = locationMarker.getPosition();
            }

            if (selfPosition == null) {
                ToastUtils.show(DaoLanTuActivity.this, "正在定位，请稍等~");
            } else {
                binding.mapView.getMap().animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(selfPosition.latitude, selfPosition.longitude)));
            }
        }

        public void onShowFujinMenu(View view) {
            // The builder is created on the first tap and kept in bottomSheet, so later taps reuse
            // it. Item ids jingdian, cesuo, canting and shangdian map to changeFujin types 0, 1, 2
            // and 3 in that order.
            if (bottomSheet == null) {
                bottomSheet = new BottomSheet.Builder(DaoLanTuActivity.this, R.style.BottomSheet_StyleDialog)
                        .a(R.menu.fujin_list)
                        .b()
                        .a(new MenuItem.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                switch (menuItem.getItemId()) {
                                    case R.id.jingdian:
                                        changeFujin(0);
                                        break;

                                    case R.id.cesuo:
                                        changeFujin(1);
                                        break;

                                    case R.id.canting:
                                        changeFujin(2);
                                        break;

                                    case R.id.shangdian:
                                        changeFujin(3);
                                        break;
                                }

                                return false;
                            }
                        });
            }

            bottomSheet.a();
        }
    }

    PolylineOptions polylineOptions;
    /**
     * Comes from the intent extra "data" and supplies the id, name and coordinates used
     * throughout.
     */
    private JingQu scenicSpot;
    BottomSheet.Builder bottomSheet;
    /**
     * Maps an AudioMap id to its marker. It is rebuilt in loadData and read by the audio callback
     * and by auto-play.
     */
    private Map<Integer, Marker> markersById = new HashMap<>();
    private Marker locationMarker;
    private BitmapDescriptor locationIcon;
    private BitmapDescriptor defaultIcon;
    private BitmapDescriptor visitedIcon;
    private TrackLocationListener locationListener = new TrackLocationListener();
    private List<AudioMap> audioMaps;
    private AudioCallback serviceCallback;
    private boolean autoPlay = true;
    private boolean firstFix = true;
    private double latitude;
    private double longitude;
    /**
     * Last fix that passed the duplicate check; identical coordinates after it are not added to
     * the track.
     */
    private LatLng lastLatLng;
    private List<LatLng> trackPoints = new ArrayList<>();
    private Polyline trackPolyline;
    /**
     * Stays null until drawHistoryTracks finds at least one saved track, which is why onClearTrack
     * checks it for null.
     */
    private List<Polyline> historyPolylines;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_daolantu;
    }

    @Override
    protected void initView() {
        // Precondition: the intent carries a JingQu under "data", since the next line and most
        // methods dereference scenicSpot.
        scenicSpot = getIntent().getParcelableExtra("data");
        getToolbar().setTitle(scenicSpot.getName());

        binding.setClickHandler(new ClickHandler());
        // Replaces the info window frame with the map_title TextView, filled with the marker's
        // title.
        binding.mapView.getMap().setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                TextView textView = (TextView) LayoutInflater.from(DaoLanTuActivity.this).inflate(R.layout.map_title, null);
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
                // In guide-point mode (fujinType 0), tapping any marker except the position marker
                // plays that point's audio and switches it to the visited icon. In POI modes a tap
                // only shows the title. Returning true consumes the click, so the info window is
                // shown explicitly.
                if (fujinType == 0) {
                    // 游览点就播放音频
                    if (marker != locationMarker) {
                        // The Integer index stored by loadData via setObject selects the entry in
                        // audioMaps. This does not set isPlay, so auto-play can still trigger the
                        // same point later.
                        com.yj.yanjintour.services.AudioServiceHelper.play(audioMaps, (int) marker.getObject(), false);
                        marker.setIcon(visitedIcon);
                    }
                }

                marker.showInfoWindow();

                return true;
            }
        });
        locationIcon = BitmapDescriptorFactory.fromResource(R.drawable.dingweidian);
        defaultIcon = BitmapDescriptorFactory.fromResource(R.drawable.weibofang);
        visitedIcon = BitmapDescriptorFactory.fromResource(R.drawable.yibofang);

        // A zero on either axis is treated as missing, and the camera is left where the map
        // starts. For example, lat 0 and lon 116 skip both camera moves.
        if (scenicSpot.getGaoDeLat() != 0 && scenicSpot.getGaoDeLon() != 0) {
            binding.mapView.getMap()
                    .animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(scenicSpot.getGaoDeLat(), scenicSpot.getGaoDeLon())));
            binding.mapView.getMap().animateCamera(CameraUpdateFactory.zoomTo(16));
        }

        // Fixes every 2000 ms go to TrackLocationListener. onDestroy removes the listener and
        // stops updates.
        LocationHelper.getInstance().setInterval(2000L)
                .addListener(locationListener)
                .start();

        // Callback from the audio service. onAudioPlay hands the bean to UiSchedulers.main(), so
        // the marker changes run on the main thread even when the call arrives on another thread.
        serviceCallback = new AudioCallback.Stub() {
            @Override
            public void onStatusChanged(int i) throws RemoteException {

            }

            @Override
            public void onAudioPlay(final AudioBean audioBean) throws RemoteException {
                EventStream.just(audioBean)
                        .observeOn(UiSchedulers.main())
                        .consume(new EventConsumer<AudioBean>() {
                            @Override
                            public void accept(AudioBean audioBean) throws Exception {
                                // 点亮所播放的景点
                                Marker marker = markersById.get(audioBean.getId());
                                // A clip that starts before loadData has built markersById finds
                                // no marker and changes nothing.
                                if (marker != null) {
                                    marker.setIcon(visitedIcon);
                                    marker.showInfoWindow();
                                }
                            }
                        });
            }
        };
        // The same object is unregistered in onDestroy.
        com.yj.yanjintour.services.AudioServiceHelper.registerCallback(serviceCallback);

        drawHistoryTracks();
    }

    @Override
    protected void loadData() {
        // Posts ScenicId to Scenic/ScenicGuideMap and parses the reply as List<AudioMap> through
        // the captured generic type. On success, audioMaps and markersById are replaced.
        new PostBean<>("Scenic", "ScenicGuideMap", ParamsBuilder.create()
                                                       .put("ScenicId", scenicSpot.getId())
                                                       .build())
                .exec(new GenericType<List<AudioMap>>() {
                      }.getType())
                .subscribe(new HttpObserver<List<AudioMap>>(this) {
                    @Override
                    public void onSuccess(List<AudioMap> audioMaps) {
                        DaoLanTuActivity.this.audioMaps = audioMaps;

                        if (markersById == null) {
                            markersById = new HashMap<>();
                        } else {
                            markersById.clear();
                        }

                        // Each marker stores its list index, which play() needs. markersById is
                        // keyed by AudioMap id, so the audio callback can find a marker from an
                        // AudioBean id. Anchor 0.5/0.5 centres the icon on the point.
                        for (int i = 0; i < audioMaps.size(); i++) {
                            AudioMap audioMap = audioMaps.get(i);
                            LatLng latLng = new LatLng(audioMap.getGaoDeLat(), audioMap.getGaoDeLon());
                            Marker marker = binding.mapView.getMap().addMarker(new MarkerOptions()
                                    .position(latLng)
                                    .icon(defaultIcon)
                                    .title(audioMap.getSName())
                                    .anchor(0.5F, 0.5F));
                            marker.setObject(i);
                            markersById.put(audioMap.getId(), marker);
                        }
                    }
                });
    }


    /**
     * Saved tracks for this scenic spot, loaded by drawHistoryTracks and deleted by onClearTrack.
     */
    private List<GuiJi> guiJis;

    private void drawHistoryTracks() {
        // Loads rows whose Pid equals the scenic id and draws one polyline per row.
        guiJis = DbManager.getInstance().getDaoSession().getGuiJiDao().queryBuilder().where(GuiJiDao.Properties.Pid.eq(scenicSpot.getId()))
                .list();
        if (guiJis != null && guiJis.size() > 0) {
            historyPolylines = new ArrayList<>();
            for (GuiJi guiJi : guiJis) {
                List<LatLng> latLngs = new ArrayList<>();
                // The stored format is "lon,lat;lon,lat", longitude first, as written in
                // onDestroy. For example, "116.40,39.90;116.41,39.91" becomes LatLng(39.90,116.40)
                // and LatLng(39.91,116.41).
                String[] zuoBiaos = guiJi.getZuoBiaos().split(";");
                for (String zuoBiao : zuoBiaos) {
                    String[] gpss = zuoBiao.split(",");
                    latLngs.add(new LatLng(Double.parseDouble(gpss[1]), Double.parseDouble(gpss[0])));
                }

                historyPolylines.add(binding.mapView.getMap().addPolyline(new PolylineOptions()
                        .width(10)
                        .color(ContextCompat.getColor(this, R.color.lanziti))
                        .addAll(latLngs)));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // AMap's MapView needs each activity lifecycle call forwarded to it, here and in onResume,
        // onPause, onSaveInstanceState and onDestroy.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops location updates before the map view is destroyed, so later fixes no longer reach
        // the listener.
        LocationHelper.getInstance().removeListener(locationListener).stop();

        binding.mapView.onDestroy();

        com.yj.yanjintour.services.AudioServiceHelper.unregisterCallback(serviceCallback);

        // Fewer than two points are not saved. Each visit with a track adds its own row, drawn as
        // a separate polyline on the next opening.
        if (trackPoints != null && trackPoints.size() > 1) {
            String zuoBiaos = "";
            for (LatLng trackPoint : trackPoints) {
                // The first point gets no leading ";". For example, points (39.9,116.4) and
                // (39.91,116.41) give "116.4,39.9;116.41,39.91".
                zuoBiaos = (StringUtils.isEmpty(zuoBiaos) ? "" : (zuoBiaos + ";")) + trackPoint.longitude + ","
                        + trackPoint.latitude;
            }

            DbManager.getInstance().getDaoSession().getGuiJiDao().insert(new GuiJi(Integer.valueOf(scenicSpot.getId()), zuoBiaos));
            if (AppState.isActive()) {
            }
        }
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

    /**
     * Handles each fix in four steps: accuracy icon, position marker, track recording, then
     * auto-play of guide points.
     */
    class TrackLocationListener implements AMapLocationListener {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Null fixes and fixes with a non-zero error code are dropped before any state
            // changes.
            if (amapLocation == null || amapLocation.getErrorCode() != 0) {
                return;
            }

            latitude = amapLocation.getLatitude();
            longitude = amapLocation.getLongitude();
            LatLng latLng = new LatLng(latitude, longitude);

            // Accuracy is in metres. Below 50 shows gps3, below 150 shows gps2, and anything else
            // shows gps1, so 80 m shows gps2.
            if (amapLocation.getAccuracy() < 50) {
                binding.gpsImage.setImageResource(R.drawable.gps3);
            } else if (amapLocation.getAccuracy() < 150) {
                binding.gpsImage.setImageResource(R.drawable.gps2);
            } else {
                binding.gpsImage.setImageResource(R.drawable.gps1);
            }

            // The position marker is created once, on the first accepted fix, and only moved
            // afterwards.
            if (firstFix) {
                firstFix = false;

                locationMarker = binding.mapView.getMap().addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(locationIcon)
                        .anchor(0.5F, 0.5F));
            }


            locationMarker.setPosition(latLng);

            // A fix at exactly the previous coordinates still moves the marker but is not
            // recorded.
            if (lastLatLng != null && lastLatLng.latitude == latLng.latitude
                    && lastLatLng.longitude == latLng.longitude) {
                return;
            }

            // lastLatLng is updated before the accuracy filter, so an inaccurate fix still counts
            // as the previous point for duplicate checks.
            lastLatLng = latLng;

            // Only fixes at 25 m or better join the track and can trigger auto-play. A 30 m fix
            // moves the marker and does nothing else.
            if (amapLocation.getAccuracy() > 25) {
                return;
            }

            traceLocations.add(new TraceLocation(amapLocation.getLatitude(), amapLocation.getLongitude(), amapLocation.getSpeed(), amapLocation.getBearing(), amapLocation.getTime()));
            trackPoints.add(latLng);

            // A polyline needs two points. The first time, it is built from the whole list;
            // afterwards setPoints replaces its points with the grown list.
            if (trackPoints.size() > 1) {
                if (trackPolyline == null) {
                    polylineOptions = new PolylineOptions()
                            .width(10)
                            .geodesic(true)
                            .color(ContextCompat.getColor(DaoLanTuActivity.this, R.color.lanziti));
                    polylineOptions.addAll(trackPoints);

                    trackPolyline = binding.mapView.getMap().addPolyline(polylineOptions);
                } else {
                    trackPolyline.setPoints(trackPoints);
                }
            }

            // Auto-play waits until guide data has loaded and only runs while autoPlay is on.
            if (audioMaps == null || !autoPlay) {
                return;
            }

            // Scans in list order. The first unplayed point whose straight-line distance in metres
            // is within its own getDistance is marked played, lit and started, and the break
            // limits this to one point per fix. For example, a point with distance 30 that is 20 m
            // away plays and, once isPlay is set, never triggers again.
            for (int i = 0; i < audioMaps.size(); i++) {
                AudioMap audioMap = audioMaps.get(i);
                if (!audioMap.isPlay()) {
                    LatLng audioLatLng = new LatLng(Double.valueOf(audioMap.getGaoDeLat()),
                            Double.valueOf(audioMap.getGaoDeLon()));
                    double distance = AMapUtils.calculateLineDistance(latLng, audioLatLng);
                    if (distance <= audioMap.getDistance()) {
                        audioMap.setPlay(true);

                        Marker marker = markersById.get(audioMap.getId());

                        marker.setIcon(visitedIcon);
                        marker.showInfoWindow();

                        com.yj.yanjintour.services.AudioServiceHelper.play(audioMaps, i, false);

                        break;
                    }
                }
            }
        }
    }


    private ConcurrentMap<Integer, TraceOverlay> traceOverlays = new ConcurrentHashMap<>();
    private List<TraceLocation> traceLocations = new ArrayList<>();
    /**
     * 0 means guide-point mode, 1 to 3 mean the nearby-facility categories. It is read by the
     * marker click handler and by PoiOverlay.getPoiIcon.
     */
    private int fujinType = 0;
    private PoiOverlay poiOverlay;// poi图层
    private List<PoiItem> poiItems;// poi数据
    /**
     * The latest search. onPoiSearched ignores any result whose query differs from it.
     */
    private PoiSearch.Query poiQuery;


    private int traceInterval = 1000;

    /**
     * Type 0 removes the POI markers and drops any pending search. Types 1–3 start an asynchronous search for up to 20
     * results on the first page.
     */
    public void changeFujin(int type) {
        // Set before searching, so the click handler and the icons of the coming result follow the
        // new type.
        fujinType = type;

        if (type == 0) {
            poiQuery = null;
            if (poiOverlay != null) {
                poiOverlay.removeMarkers();
            }

            return;
        }


        if (type == 1) {
            // 厕所
            poiQuery = new PoiSearch.Query("厕所", "200300", "");
        } else if (type == 2) {
            // 餐厅
            poiQuery = new PoiSearch.Query("", "050000", "");
        } else if (type == 3) {
            // 商店
            poiQuery = new PoiSearch.Query("", "060000", "");
        }

        if (poiQuery == null) {
            if (poiOverlay != null) {
                poiOverlay.removeMarkers();
            }
            return;
        }

        // The search is centred on the scenic spot, not on the user, with a 5000 m radius.
        LatLonPoint latLonPoint = new LatLonPoint(scenicSpot.getGaoDeLat(), scenicSpot.getGaoDeLon());
        poiQuery.setPageSize(20);// 设置每页最多返回多少条poiitem
        poiQuery.setPageNum(1);// 设置查第一页
        if (latLonPoint != null) {
            PoiSearch poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 5000, true));// 设置搜索范围
            // The result arrives later in onPoiSearched. Old POI markers stay on the map until a
            // matching result replaces them.
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 1000 is handled as success, and any other code shows a service-error toast. A result
        // from an earlier query is dropped. For example, switching from type 1 to 2 before the
        // first reply arrives, or to type 0 (which sets poiQuery to null), makes equals fail.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiItems = result.getPois();// 取得第一页的poiitem数据
                    result.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有搜索关键词相关的城市信息

                    if (poiItems != null && poiItems.size() > 0) {
                        poiItems = result.getPois();// 取得第一页的poiitem数据
                        if (poiItems != null && poiItems.size() > 0) {
                            // The previous overlay's markers are removed before a new overlay is
                            // built for this page of up to 20 items.
                            if (poiOverlay != null) {
                                poiOverlay.removeMarkers();
                            }

                            poiOverlay = new PoiOverlay(binding.mapView.getMap(),
                                    poiItems);
                            poiOverlay.addMarkers();
                        }
                    } else {
                        ToastUtils.show(this, "附近暂无相关数据");
                    }
                }
            } else {
                ToastUtils.show(this, "附近暂无相关数据");
            }
        } else {
            ToastUtils.show(this, "服务异常");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    /**
     * Wraps one page of POI results and keeps the markers it added, so removeMarkers can take
     * exactly those off the map.
     */
    private class PoiOverlay {
        private ArrayList<Marker> markers = new ArrayList<>();
        private AMap amap;
        private List<PoiItem> items;

        public PoiOverlay(AMap amap, List<PoiItem> poiItems) {
            super();
            this.amap = amap;
            this.items = poiItems;
        }

        /**
         * 添加Marker到地图中。
         */
        public void addMarkers() {
            for (int i = 0; i < items.size(); i++) {
                Marker marker = amap.addMarker(buildMarkerOptions(i));
                // Each marker carries its PoiItem rather than an index, unlike the guide-point
                // markers.
                marker.setObject(items.get(i));
                markers.add(marker);
            }
        }

        /**
         * 去掉PoiOverlay上所有的Marker。
         */
        public void removeMarkers() {
            if (markers != null) {
                for (Marker marker : markers) {
                    marker.remove();
                }
            }
        }

        private MarkerOptions buildMarkerOptions(int index) {
            return new MarkerOptions().position(
                    new LatLng(items.get(index).getLatLonPoint()
                            .getLatitude(), items.get(index).getLatLonPoint()
                            .getLongitude())).title(getPoiTitle(index))
                    .snippet(getPoiSnippet(index)).icon(getPoiIcon());
        }

        /**
         * 返回第index的Poi的标题。
         */
        protected String getPoiTitle(int index) {
            return items.get(index).getTitle();
        }

        /**
         * 返回第index的Poi的摘要
         */
        protected String getPoiSnippet(int index) {
            return items.get(index).getSnippet();
        }

        /**
         * 返回该PoiOverlay的Marker对应的图标。
         */
        protected BitmapDescriptor getPoiIcon() {
            BitmapDescriptor icon = null;
            // Reads fujinType when addMarkers runs and decodes a fresh bitmap for each marker.
            // Types outside 1 to 3 fall back to defaultIcon.
            switch (fujinType) {
                case 1:
                    icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                            .decodeResource(getResources(), R.drawable.cesuoxiao));
                    break;

                case 2:
                    icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                            .decodeResource(getResources(), R.drawable.cantingxiao));
                    break;

                case 3:
                    icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                            .decodeResource(getResources(), R.drawable.shangdianxiao));
                    break;

                default:
                    icon = defaultIcon;
                    break;
            }

            return icon;
        }
    }
}
