/*
 * Shows a map of one scenic area: it centres on the area passed in the launching intent, fetches
 * the area's guide points from the server, and draws each as a labelled marker with a geofence of
 * radius 20. Tapping a marker, or entering a fence while auto-play is on, plays the whole point
 * list's audio from that point onward. A row of tab buttons switches between the guide markers and
 * keyword searches for nearby facilities, whose results replace the markers. The index stored on
 * each marker is its position in PoiBeans, so that list, markerMap and the fences must be rebuilt
 * together. A hand-drawn image can be laid over the area, and areas of type "2" use an external
 * tile layer instead of the normal tab row.
 */
package com.yj.yanjintour.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.aidlbase.AudioBean;
import com.yj.yanjintour.bean.database.DataAMapBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.PoiBean;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.OkHttpSquareup;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.services.MusicPlayer;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.LocationUtil;
import com.yj.yanjintour.utils.PoiOverlayUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AMapActivity extends BaseActivity implements AMap.OnMarkerClickListener,
        PoiSearch.OnPoiSearchListener, View.OnClickListener {


    @BindView(R.id.content_text)
    TextView contentText;

    @BindView(R.id.share_share)
    ImageView shareShare;

    @BindView(R.id.buttonPanel)
    LinearLayout buttonPanel;

    @BindView(R.id.parentPanel_Layout)
    RelativeLayout parentPanelLayout;

    @BindView(R.id.zidong_image)
    ImageView zidongImage;

    private MapView map;
    private AMap aMap;
    /**
     * Overlay of the latest search results, kept so the next search or tab switch can remove it
     * before drawing new items.
     */
    private PoiOverlayUtils poiOverlay;

    /**
     * Last successful location fix; it stays null until the first fix with error code 0, and the
     * locate button relies on that.
     */
    private LatLng newLatLng;
    /**
     * Server response for this area; initMap reads its hand-drawn image URL and corner
     * coordinates, so it must be set before initMap runs.
     */
    private DataAMapBean mDataAMapBean;

    /**
     * Markers keyed by POI id, which is also each geofence's custom id, so a fence broadcast can
     * be traced back to a marker and its list index.
     */
    private Map<String, Marker> markerMap = new HashMap<>();
    private MyLocationListenner listenner = new MyLocationListenner();

    private GeoFenceClient mGeoFenceClient;
    private LayoutInflater from;

    private ScenicInfoBean.ScenicBean scenicBean;
    /**
     * Guide points in server order; each one's index is stored on its marker and used as the
     * playback start position, so this order must not change after markers are drawn.
     */
    private List<PoiBean> PoiBeans;

    /**
     * Index of the selected tab, passed to PoiOverlayUtils when a search result is drawn.
     */
    private int code = 0;//当前状态
    /**
     * Gates only fence-triggered playback; marker taps play regardless of this flag.
     */
    private Boolean autoPlay = true;//自动播放

    /**
     * Used for both the fence PendingIntent and the receiver's filter, so the two always match.
     */
    public static final String GEOFENCE_BROADCAST_ACTION = "com.location.apis.geofencedemo.broadcast";

    /**
     * Most recent search query; onPoiSearched ignores results whose query differs, which drops
     * replies to searches superseded by a later tab click.
     */
    private PoiSearch.Query query;

    @Override
    public int getContentViewId() {
        return R.layout.activity_map;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        map = $(R.id.map);
        // The MapView must get onCreate with the saved state before getMap is used; the lifecycle
        // methods below also forward resume, pause, save and destroy to it.
        map.onCreate(savedInstanceState);
        aMap = map.getMap();
        from = LayoutInflater.from(this);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        Context con = getApplicationContext();
        mGeoFenceClient = new GeoFenceClient(con);
        // Fences report only entry, not exit or dwelling.
        mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN);//进入地图范围回调


        // Location updates reach newLatLng through listenner; the same listener is unregistered
        // and the utility stopped in onDestroy.
        LocationUtil.getInstance()
                .setLocationListener(listenner)
                .setInterval(2000)
                .start();


        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry the area under this key; without it scenicBean is null
        // and the next line throws.
        scenicBean = (ScenicInfoBean.ScenicBean) bundle.getSerializable("extra_data_Serializable");
        aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(scenicBean.getGaoDeLat(), scenicBean.getGaoDeLon())));
        contentText.setText(scenicBean.getSName());
        aMap.setOnMarkerClickListener(this);
        map.setTranslationZ(1);
        //设置音频
        zidongImage.setSelected(autoPlay);
        // Loads the area's guide points off the main thread and handles them on it;
        // bindToLifecycle drops the result if the activity ends first. Errors are ignored, so the
        // map then shows no guide markers.
        RetrofitHelper.getPoiMapListApi(String.valueOf(scenicBean.getId()))
                .compose(this.<DataBean<DataAMapBean>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<DataAMapBean>>(this) {
                    @Override
                    public void onSucceed(DataBean<DataAMapBean> ob) {
                        mDataAMapBean = ob.getData();
                        PoiBeans = ob.getData().getScenics();
                        // initMap reads mDataAMapBean as well as the list, which is why both are
                        // assigned first.
                        initMap(PoiBeans);
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable ex) {

                    }
                });
        // Builds the audio list in PoiBeans order and starts playback at the tapped marker's
        // stored index; for example, tapping the third guide marker (object 2) plays from
        // audioBeans[2]. Returning true marks the click as handled.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (markerMap != null) {
                    ArrayList<AudioBean> audioBeans = new ArrayList<>();
                    for (PoiBean poiBean : PoiBeans) {
                        audioBeans.add(poiBean.getAudioBean());
                    }
                    MusicPlayer.playAll(audioBeans, (int) marker.getObject(), true);
                }
                return true;
            }
        });
        // Each tab button's tag is its child position, which onClick and changeClick use as the
        // tab index.
        for (int i = 0; i < buttonPanel.getChildCount(); i++) {
            View view = buttonPanel.getChildAt(i);
            view.setTag(i);
            view.setOnClickListener(this);
        }

        //广播接收
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The filter also admits connectivity changes, which the receiver ignores through its
        // default case.
        intentFilter.addAction(GEOFENCE_BROADCAST_ACTION);
        registerReceiver(mGeoFenceReceiver, intentFilter);
        // 创建一个PendingIntent对象，在geofence监测时被调起
        mGeoFenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);

        // Fence creation results arrive in this listener and are not acted on.
        mGeoFenceClient.setGeoFenceListener(fenceListenter);

        //初始化定位
        initMyLocation();
    }

    /**
     * 初始化定位蓝点样式。
     */
    private void initMyLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.dingwei));
        // Alpha 0 for both fill and stroke makes the accuracy circle invisible, leaving only the
        // icon.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 180));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 180));
        // The dot follows the position without recentring the camera, so the view stays on the
        // area until the user presses the locate button.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

    }

    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case GEOFENCE_BROADCAST_ACTION:
                    // With auto-play off, entering a fence does nothing.
                    if (!autoPlay) {
                        return;
                    }
                    //解析广播内容
                    //获取Bundle
                    Bundle bundle = intent.getExtras();
                    // customId is the POI id that initMap gave to addGeoFence, which is also the
                    // key of markerMap.
                    String customId = bundle.getString("customId");//获取自定义的ID，可以用来标识地理围栏
                    if (markerMap != null && PoiBeans != null) {
                        // An id missing from markerMap makes get return null and the cast throw;
                        // the catch logs and skips playback.
                        try {
                            ArrayList<AudioBean> audioBeans = new ArrayList<>();
                            for (PoiBean poiBean : PoiBeans) {
                                    audioBeans.add(poiBean.getAudioBean());
                            }
                            // Plays the whole list starting at the fenced point's index, the same
                            // way a marker tap does.
                            MusicPlayer.playAll(audioBeans, (int) markerMap.get(customId).getObject(), true);
                        } catch (Exception e) {
                            MLog.e("z_触点播放报错");
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 定位回调
     */
    class MyLocationListenner implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Failed fixes, with a non-zero error code, keep the previous position.
            if (location != null && location.getErrorCode() == 0) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                newLatLng = new LatLng(latitude, longitude);
            }

        }

    }

    //Marker的覆盖物
    void initMap(List<PoiBean> poiBeans) {
        // The first point's area type decides the style for the whole list: zoom buttons and tilt
        // are turned off, world grid data is loaded, and a raster tile layer with z-index 0 is
        // added; the tab row is hidden, so no search tabs are offered.
        if (poiBeans.size() > 0 && TextUtils.equals(poiBeans.get(0).getAreaType(), "2")) {
            aMap.getUiSettings().setZoomControlsEnabled(false); // 设置放大缩小按钮是否显示（默认left | bottom，即在地图左下方显示）
            aMap.getUiSettings().setTiltGesturesEnabled(false); //设置为true表示支持倾斜手势。
            aMap.getUiSettings().setZoomGesturesEnabled(true); //设置地图是否可以通过手势来缩放地图（默认true)
            aMap.setMapType(4);
            //加载世界底图
            MapsInitializer.loadWorldGridMap(true);

            TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
            //瓦片图层构建方法一，继承抽象类UrlTileProvider类
            //构造URL地址
            UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
                // Tiles are 256 by 256, and the x, y and z tile coordinates fill the URL template.
                // A malformed URL yields null after the stack trace is printed.
                @Override
                public URL getTileUrl(int x, int y, int z) {
                    //构造URL,URL为地图地址
                    String urlString = String.format("http://mt2.google.cn/vt/lyrs=m@198&hl=zh-CN&gl=cn&src=app&x=%d&y=%d&z=%d&s=", x, y, z);
                    URL url = null;
                    try {
                        url = new URL(urlString);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    return url;
                }
            };
            //将瓦片图层对象的磁盘缓存开关设置为关闭
            tileOverlayOptions.diskCacheEnabled(false);
            //设置磁盘缓存路径
            tileOverlayOptions.diskCacheDir("/storage/emulated/0/demo/cache");
            //设置磁盘缓存大小（单位：字节）
            tileOverlayOptions.diskCacheSize(1024000);
            //将瓦片图层对象的内存缓存开关设置为开启
            tileOverlayOptions.memoryCacheEnabled(true);
            //瓦片图层的叠加层级
            tileOverlayOptions.zIndex(0);
            //设置内存缓存大小
            tileOverlayOptions.memCacheSize(1024000);
            //将自定义的网络图层设置到瓦片图层配置项中
            tileOverlayOptions.tileProvider(urlTileProvider);
            //往地图上添加瓦片图层
            aMap.addTileOverlay(tileOverlayOptions);
            buttonPanel.setVisibility(View.GONE);
        }
        // Marks the first tab as selected, since drawing the guide markers is what tab 0 stands
        // for.
        buttonPanel.getChildAt(0).setSelected(true);
        for (int i = 0; i < poiBeans.size(); i++) {
            PoiBean poiBean = poiBeans.get(i);
            LatLng latLng = new LatLng(poiBean.getGaoDeLat(), poiBean.getGaoDeLon());

            // Each marker's icon is a snapshot of the inflated label view; the 0.5, 0.5 anchor
            // centres it on the point.
            Marker marker = aMap.addMarker(new MarkerOptions()
                    //设置Marker坐标位置
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromView(getMyView(poiBean.getAudioName())))
                    //设置Marker标题
                    .title(poiBean.getAudioName())
                    .anchor(0.5f, 0.5f)
                    .zIndex(5));
            // Stores the list index so that taps and fence broadcasts can find the playback start
            // position.
            marker.setObject(i);
            // A later POI with the same id replaces the earlier entry here.
            markerMap.put(poiBean.getId(), marker);
            // The fence is centred on the POI's coordinates, with radius 20 and the POI id as its
            // custom id, which the receiver reads back.
            DPoint dPoint = new DPoint();
            dPoint.setLatitude(poiBean.getGaoDeLat());
            dPoint.setLongitude(poiBean.getGaoDeLon());
            //调用geoFenceClient.addGeoFence方法
            mGeoFenceClient.addGeoFence(dPoint, 20f, poiBean.getId());

        }
        // Without a hand-drawn image URL the map keeps only the markers.
        if (TextUtils.isEmpty(mDataAMapBean.getDrawingMapUrl())) {
            return;
        }
        LatLng point1 = new LatLng(mDataAMapBean.getHandDrawnLeftUpperLat(), mDataAMapBean.getHandDrawnLeftUpperLon());
        LatLng point2 = new LatLng(mDataAMapBean.getHandDrawnRightUpperLat(),mDataAMapBean.getHandDrawnRightUpperLon());
        LatLng point3 = new LatLng(mDataAMapBean.getHandDrawnRightLowerLat(), mDataAMapBean.getHandDrawnRightLowerLon());
        LatLng point4 = new LatLng(mDataAMapBean.getHandDrawnLeftLowerLat(), mDataAMapBean.getHandDrawnLeftLowerLon());
        // The bounds enclose all four corners, so the image is stretched over their bounding
        // rectangle rather than the exact quadrilateral.
        LatLngBounds.Builder builder = new LatLngBounds.Builder()
                .include(point1)
                .include(point2)
                .include(point3)
        .include(point4);
        final LatLngBounds bounds = builder.build();
        // The callback is registered on the shared downloader before the request is made; a failed
        // download leaves the map without the image.
        OkHttpSquareup.getInstance().setMipmapListnerListner(new OkHttpSquareup.OkManagerBitmapListner() {
            @Override
            public void onResponseBitmap(Bitmap bitmap) {
                GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                groundOverlayOptions.positionFromBounds(bounds);
                groundOverlayOptions.image(BitmapDescriptorFactory.fromBitmap(bitmap));

                GroundOverlay groundOverlay = aMap.addGroundOverlay(groundOverlayOptions);
                // Raises the image to z-index 19, above the tile layer's 0.
                groundOverlay.setZIndex(19);
            }

            @Override
            public void onResponseFailure(Call call, IOException e) {

            }
        });
        OkHttpSquareup.getInstance().getBitmapMap(mDataAMapBean.getDrawingMapUrl());

    }


    /**
     * 根据自定义布局生成标注View
     */
    protected View getMyView(String audioName) {
        // Inflated with no parent, because the view is only turned into a marker icon.
        View layoutView = from.inflate(R.layout.view_map_icon, null);
        TextView text_View = $(layoutView, R.id.text_View);
        text_View.setText(audioName);
        return layoutView;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the map apply its default handling of the click.
        return false;
    }

    @OnClick({R.id.header_left, R.id.location_image, R.id.fankui_image, R.id.zidong_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zidong_image:
                // Affects only fence-triggered playback; the icon's selected state mirrors the
                // flag.
                autoPlay = !autoPlay;
                zidongImage.setSelected(autoPlay);
                CommonUtils.showToast(autoPlay ? "打开触点播放" : "关闭触点播放");
                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.location_image:
                // newLatLng stays null until a successful fix, so in that case the user is asked
                // to enable GPS instead.
                if (newLatLng != null) {
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(newLatLng));
                } else {
                    CommonUtils.showToast("请打开您的GPS");
                }
                break;
            case R.id.fankui_image:
                // Feedback opens only for a logged-in user and only once guide points exist; the
                // first point supplies the area name and the parent id passed on.
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(this)) {
                    if (PoiBeans != null && PoiBeans.size() > 0) {
                        Intent intent = new Intent(AMapActivity.this, IWantToWrongActivity.class);
                        intent.putExtra("extra_data_int", 1);
                        intent.putExtra("extra_data_string", PoiBeans.get(0).getSName() + "景区");
                        intent.putExtra("extra_data_string2", PoiBeans.get(0).getScenicIdPid());
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Only CODE_AMAP_SUCCESS is handled as a result. Any other code shows the service error toast.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                // Results from an earlier query are dropped, because query is replaced on every
                // search tab click.
                if (result.getQuery().equals(query)) {
                    List<PoiItem> poiItems = result.getPois();
                    if (poiItems != null && poiItems.size() > 0) {
                        if (poiItems.size() > 0) {
                            // Old results are removed before the new set is drawn, with code
                            // telling the overlay which tab produced them.
                            if (poiOverlay != null) {
                                poiOverlay.removeFromMap();
                            }

                            poiOverlay = new PoiOverlayUtils(aMap, poiItems, this, code);
                            poiOverlay.addToMap();
                        }
                    } else {
                        CommonUtils.showToast("附近暂无相关数据");
                    }
                }
            } else {
                CommonUtils.showToast("附近暂无相关数据");
            }

        } else {
            CommonUtils.showToast("服务异常");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {

    }

    GeoFenceListener fenceListenter = new GeoFenceListener() {
        @Override
        public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {

        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and removes the fences before unregistering the receiver and
        // destroying the map view.
        super.onDestroy();
        LocationUtil.getInstance()
                .unRegisterLocationListener(listenner)
                .stop();
        // The fences and their broadcasts go with the map.
        mGeoFenceClient.removeGeoFence();
        unregisterReceiver(mGeoFenceReceiver);
        map.onDestroy();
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
    public void onClick(View v) {
        // Only the clicked tab stays selected; its tag is the index set in initViews.
        for (int i = 0; i < buttonPanel.getChildCount(); i++) {
            buttonPanel.getChildAt(i).setSelected(false);
        }
        buttonPanel.getChildAt((int) v.getTag()).setSelected(true);
        changeClick((int) v.getTag());
    }

    public void changeClick(int index) {
        // Clears search results, every guide marker and all fences, then wipes the map, so each
        // tab starts from an empty map centred on the area at zoom 15.
        if (poiOverlay != null) {
            poiOverlay.removeFromMap();
        }
        //移除地图上所有点
        if (markerMap.size() > 0) {
            for (String key : markerMap.keySet()) {
                markerMap.get(key).remove();
                markerMap.get(key).destroy();
            }
            mGeoFenceClient.removeGeoFence();
            markerMap.clear();
        }
        if (aMap!=null)aMap.clear();



        aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(scenicBean.getGaoDeLat(), scenicBean.getGaoDeLon())));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // The index comes from the view tag set in initViews, so buttonPanel's child order must
        // match these cases. Case 0 redraws the guide markers and returns before any search. Cases
        // 1 to 5 each build a keyword query. Before the POI list has arrived, case 0 leaves the
        // map empty; the list's arrival draws the markers.
        switch (index) {
            case 0:
                if (PoiBeans != null) initMap(PoiBeans);
                return;
            case 1:
                query = new PoiSearch.Query(scenicBean.getSName() + "公共厕所", "", "");
                break;
            case 2:
                query = new PoiSearch.Query(scenicBean.getSName() + "出入口", "", "");
                break;
            case 3:
                query = new PoiSearch.Query("停车场出入口", "交通设施服务", "");
                break;
            case 4:
                query = new PoiSearch.Query(scenicBean.getSName() + "住宿", "住宿服务", "");
                break;
            case 5:
                query = new PoiSearch.Query(scenicBean.getSName() + "店", "购物服务", "");
                break;
            default:
                break;
        }
        // Recorded for the overlay built when this search's result arrives.
        code = index;
        if (query == null) {
            if (poiOverlay != null) {
                poiOverlay.removeFromMap();
            }
        } else {
            // Searches for up to 500 results on the first page within a radius of 2000 around the
            // area centre; the final flag orders them by distance, and the reply arrives in
            // onPoiSearched.
            LatLonPoint latLonPoint = new LatLonPoint(scenicBean.getGaoDeLat(), scenicBean.getGaoDeLon());
            query.setPageSize(500);// 设置每页最多返回多少条poiitem

            query.setPageNum(0);// 设置查第一页
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 2000, true));//设置周边搜索的中心点以及半径
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        // PLAYJUMP closes the map; other event types get only the base handling.
        switch (event.getType()) {
            case PLAYJUMP:
                finish();
                break;
            default:
                break;
        }
    }
}
