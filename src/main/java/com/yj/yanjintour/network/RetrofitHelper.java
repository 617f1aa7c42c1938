/*
 * Builds one shared OkHttpClient when the class loads and exposes a static wrapper for each
 * backend endpoint. Most wrappers collect their arguments in a new ParamUtils, turn them into a
 * single argument with getJson(), and call the matching method on an ApiServiceInterface proxy
 * that createApi builds against ApiConstants.AIP_HOST. The result is an RxJava2 Observable of
 * DataBean, so Retrofit sends nothing until a caller subscribes. Every proxy shares mOkHttpClient,
 * whose interceptors add a token header read at send time and pick network or the 10 MiB disk
 * cache by connectivity. getApi instead runs a plain asynchronous GET on a separate client.
 */
package com.yj.yanjintour.network;

import com.yj.yanjintour.MyApplication;
import com.yj.yanjintour.bean.AttractionsInformationBean;
import com.yj.yanjintour.bean.AudioManagementBean;
import com.yj.yanjintour.bean.BGMBean;
import com.yj.yanjintour.bean.EditWorkBean;
import com.yj.yanjintour.bean.FenSiBean;
import com.yj.yanjintour.bean.HeadLineBean;
import com.yj.yanjintour.bean.HotTopicBean;
import com.yj.yanjintour.bean.HotTopicDetailBean;
import com.yj.yanjintour.bean.MaseegsPingLunBean;
import com.yj.yanjintour.bean.MyWorkBean;
import com.yj.yanjintour.bean.PointOrCollMesBean;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.bean.RedCountBean;
import com.yj.yanjintour.bean.ScenicRecordBean;
import com.yj.yanjintour.bean.UserMessagesBean;
import com.yj.yanjintour.bean.VoiceReportBean;
import com.yj.yanjintour.bean.VoiceTipsBean;
import com.yj.yanjintour.bean.database.ALiPayBean;
import com.yj.yanjintour.bean.database.AccountXinBean;
import com.yj.yanjintour.bean.database.ApproveStausBean;
import com.yj.yanjintour.bean.database.BankCardBean;
import com.yj.yanjintour.bean.database.BillInfoBean;
import com.yj.yanjintour.bean.database.BuyInfoBean;
import com.yj.yanjintour.bean.database.ChainAreaBean;
import com.yj.yanjintour.bean.database.CityBaseBean;
import com.yj.yanjintour.bean.database.CityDaJiaitemBean;
import com.yj.yanjintour.bean.database.CityImageBean;
import com.yj.yanjintour.bean.database.CitysTabBean;
import com.yj.yanjintour.bean.database.CollectBean;
import com.yj.yanjintour.bean.database.CommentBean;
import com.yj.yanjintour.bean.database.CommentItemBean;
import com.yj.yanjintour.bean.database.CreateBean;
import com.yj.yanjintour.bean.database.DamendBean;
import com.yj.yanjintour.bean.database.DamendListBean;
import com.yj.yanjintour.bean.database.DataAMapBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.DemandCategoryBean;
import com.yj.yanjintour.bean.database.DemandListBean;
import com.yj.yanjintour.bean.database.DistinationScenicItemBean;
import com.yj.yanjintour.bean.database.DoServiceBean;
import com.yj.yanjintour.bean.database.ExpandCommentBean;
import com.yj.yanjintour.bean.database.GetOpenIdBean;
import com.yj.yanjintour.bean.database.HinUserBean;
import com.yj.yanjintour.bean.database.HomeBenYueitemBean;
import com.yj.yanjintour.bean.database.HomeMessgaeBean;
import com.yj.yanjintour.bean.database.HomeRollsBean;
import com.yj.yanjintour.bean.database.HomeWindowsBean;
import com.yj.yanjintour.bean.database.IWantBean;
import com.yj.yanjintour.bean.database.IdentityBean;
import com.yj.yanjintour.bean.database.ImUserInfoBean;
import com.yj.yanjintour.bean.database.ImageUrlBean;
import com.yj.yanjintour.bean.database.ImagesBean;
import com.yj.yanjintour.bean.database.InvitedBean;
import com.yj.yanjintour.bean.database.JinPaiInfoBean;
import com.yj.yanjintour.bean.database.KeyBean;
import com.yj.yanjintour.bean.database.MassageBean;
import com.yj.yanjintour.bean.database.NearscanicsItemBean;
import com.yj.yanjintour.bean.database.OSSToken;
import com.yj.yanjintour.bean.database.OrderBean;
import com.yj.yanjintour.bean.database.OrderInfoBean;
import com.yj.yanjintour.bean.database.OrderPurchaseBean;
import com.yj.yanjintour.bean.database.PingLuns;
import com.yj.yanjintour.bean.database.PlayDetaListBean;
import com.yj.yanjintour.bean.database.PointDeailBean;
import com.yj.yanjintour.bean.database.RefoundBean;
import com.yj.yanjintour.bean.database.RequirmentMessageBean;
import com.yj.yanjintour.bean.database.ScenicIInfoBean;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.bean.database.ScenicInfoVoiceListBean;
import com.yj.yanjintour.bean.database.ScenicSonInfoBean;
import com.yj.yanjintour.bean.database.SeekBean;
import com.yj.yanjintour.bean.database.SeekBeanTwo;
import com.yj.yanjintour.bean.database.SeekCityListBean;
import com.yj.yanjintour.bean.database.ServiceInfoBean;
import com.yj.yanjintour.bean.database.ServiceList;
import com.yj.yanjintour.bean.database.ServiceManagerBean;
import com.yj.yanjintour.bean.database.ShareBean;
import com.yj.yanjintour.bean.database.ShouYIItemBean;
import com.yj.yanjintour.bean.database.StageBean;
import com.yj.yanjintour.bean.database.ThisPushBean;
import com.yj.yanjintour.bean.database.TopicCategoryBean;
import com.yj.yanjintour.bean.database.TravelListenInfoBean;
import com.yj.yanjintour.bean.database.UpDataBean;
import com.yj.yanjintour.bean.database.UserBean;
import com.yj.yanjintour.bean.database.UserFensiBean;
import com.yj.yanjintour.bean.database.WXUserBean;
import com.yj.yanjintour.bean.database.WXpayBean;
import com.yj.yanjintour.utils.Base64;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.EUtils;
import com.yj.yanjintour.utils.LocationUtil;
import com.yj.yanjintour.utils.ParamUtils;
import com.yj.yanjintour.utils.UserEntityUtils;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only static members. Every public method returns an Observable except two: getUserAPI,
 * which returns the raw proxy, and getApi, which returns nothing and reports through its Callback.
 */
public class RetrofitHelper {

    /**
     * The single client reused by every proxy that createApi builds, so all wrapped calls share
     * one connection pool, one cache directory and one interceptor chain. Only initOkHttpClient
     * assigns it, during class initialization, and nothing in this class reassigns it afterwards.
     */
    private static OkHttpClient mOkHttpClient;
    
    static {
        // Runs once when the class is first loaded, before any wrapper can run, so createApi
        // always sees a built client. Because this path reads
        // MyApplication.getInstance().getCacheDir(), the first touch of this class must come after
        // that application instance exists.
        initOkHttpClient();
    }

    //获取tokenInfo
    public static Observable<DataBean<Object>> getToKenInfo() {
        // Sends a fresh ParamUtils with nothing added. The token that identifies the caller is not
        // in this body; UserAgentInterceptor attaches it as a header when the request is actually
        // sent.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getTokenInfo(
                new ParamUtils().getJson());
    }

    //    景区POI地图列表
    public static Observable<DataBean<DataAMapBean>> getPoiMapListApi(String scenicid) {
        // Like the other wrappers, this builds a new Retrofit and proxy on each call through
        // createApi. The key here is lower-case scenicid, while getOfficialPhotoAlbum and
        // getNearbyScenic send ScenicId, so each key has to match its own endpoint rather than a
        // shared convention.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).poiMapListApi(
                new ParamUtils().add("scenicid",scenicid).getJson());
    }

    //    目的地列表（全部）
    public static Observable<DataBean<List<CitysTabBean>>> getDestinationScenicAllListAPI(int areaid) {
        // The location is read from LocationUtil when this method is called, not when the
        // Observable is subscribed. A caller that keeps the Observable and subscribes later
        // therefore sends the position captured at creation time.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).destinationAllScenicListApi(
                new ParamUtils().location(LocationUtil.getInstance().getLocation()).add("areaid",areaid).getJson());
    }

    //语音点赞
    public static Observable<DataBean<Object>> voiceLike( String  VoiceIntroductionUserInfoId) {
        // The JSON key comes from the string literal, not the parameter name. Renaming the
        // parameter leaves the request unchanged, but editing the literal changes what the server
        // receives.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).voiceLike(
                new ParamUtils().add("VoiceIntroductionUserInfoId", VoiceIntroductionUserInfoId).getJson());
    }

    //    目的地列表 (可分页)
    public static Observable<DataBean<List<DistinationScenicItemBean>>> getDestinationScenicListAPI(String areaId, int flag, int pageNumber, int pageSize) {
        // flag travels under the key sign and areaId under lower-case areaid. pageNumber and
        // pageSize pass straight through, so whether pages start at 0 or 1 is settled between the
        // caller and the server, not here.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).destinationScenicListApi(
                new ParamUtils().location(LocationUtil.getInstance().getLocation())
                        .add("areaid",areaId).add("sign",flag).add("pageNumber", pageNumber).add("pageSize", pageSize).getJson());
    }

    //    目的地列表搜索
    public static Observable<DataBean<List<DistinationScenicItemBean>>> searchScenic(String AreaId, String Keyword) {
        // No check is made on AreaId or Keyword, so a blank or null value reaches ParamUtils as
        // given, together with the current location read at call time.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).searchScenic(
                new ParamUtils().location(LocationUtil.getInstance().getLocation())
                        .add("AreaId", AreaId).add("Keyword", Keyword).getJson());
    }

    // 热门搜索
    public static Observable<DataBean<List<SeekBean>>> getSeekHotListAPI() {
        // No ParamUtils argument is built because the endpoint method takes none. Only the
        // interceptor headers go with this request.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).seekHotList();
    }

//    搜索联想
    public static Observable<DataBean<List<SeekBeanTwo>>> getSeekListAPI(String word) {
        // Forwards word unchanged each time. Nothing here debounces or cancels earlier calls, so a
        // caller that fires this on every keystroke creates one proxy and one request per
        // keystroke.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).seekList(
                new ParamUtils().add("word",word).getJson());
    }

    //  查询已有  解说员信息
    public static Observable<DataBean<List<StageBean>>> searchCommentators(String  Keyword) {
        // Asks only for page 0 with a page size of 100. Matches beyond the first hundred for
        // Keyword are never requested through this wrapper.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).searchCommentators(
                new ParamUtils().add("pageNumber",0).add("pageSize",100).add("Keyword",Keyword).getJson());
    }
//    首页搜素
    public static Observable<DataBean<SeekCityListBean>> getHomeSeekListAPI(String word) {
        // Sends the same word key as getSeekListAPI but to a different endpoint. It returns one
        // SeekCityListBean rather than a list.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).homeSeekList(
                new ParamUtils().add("word",word).getJson());
    }
    // 获取景区照片官方相册
    public static Observable<DataBean<ImageUrlBean>> getOfficialPhotoAlbum(String  ScenicId) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getOfficialPhotoAlbum(
                new ParamUtils().add("ScenicId", ScenicId).getJson());
    }
    // 创建专辑
    public static Observable<DataBean<Integer>> createAlbum(String  AreaId,String  AlbumName,String  AudioPrice,
                                                             String  ScenicId,String  AlbumImage,String  Subtitle,
                                                            String  Name, String  AlbumId, String  AlbumLabelId) {
        // Values are tied to keys by name, not by position. Name is third in the chain but seventh
        // in the parameter list, so swapping two String arguments at a call site still compiles
        // and sends each value under the other's key. The server's reply is read as an Integer.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).createAlbum(
                new ParamUtils()
                        .add("AreaId", AreaId)
                        .add("AlbumName", AlbumName)
                        .add("AudioPrice", AudioPrice)
                        .add("Name", Name)
                        .add("ScenicId", ScenicId)
                        .add("AlbumImage", AlbumImage)
                        .add("Subtitle", Subtitle)
                        .add("AlbumId", AlbumId)
                        .add("AlbumLabelId", AlbumLabelId)
                        .getJson());
    }

    /**
     * 获取景区语音列表
     */
    public static Observable<DataBean<ScenicInfoVoiceListBean>> getScenicInfoVoiceListAPI(String scenicid) {
        // Takes only the scenic id, sent under lower-case scenicid as in getPoiMapListApi.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).scenicInfoVoiceList(
                new ParamUtils().add("scenicid", scenicid).getJson());
    }


    /**
     * 获取景点详情
     */
    public static Observable<DataBean<ScenicSonInfoBean>> getScenicSonInfoAPI(String scenicid, String spotid) {
        // Both ids are sent together, scenicid for the scenic area and spotid for the spot inside
        // it, each lower-case.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).scenicSonInfo(
                new ParamUtils().add("scenicid", scenicid).add("spotid", spotid).getJson());
    }

    /**
     * 景区详情
     */
    public static Observable<DataBean<ScenicInfoBean>> getScenicInfoAPI(String scenicid) {
        // Adds a fixed channel of 2 next to scenicid. getCityDetail, addAreaPic and addScenicPic
        // take Channel from the caller instead.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).scenicInfo(
                new ParamUtils().add("scenicid", scenicid).add("channel", 2).getJson());
    }

    /**
     * 获取附近景区
     */
    public static Observable<DataBean<List<ScenicInfoBean.ScenicBean>>> getNearbyScenic(String ScenicId) {
        // The element type is ScenicInfoBean.ScenicBean, the same nested type used inside the
        // scenic detail response, so list items and detail sub-objects deserialize alike.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getNearbyScenic(
                new ParamUtils().add("ScenicId", ScenicId).getJson());
    }

    /**
     * 发表评论
     */
    public static Observable<DataBean<Object>> inCommentApi(String ScenicId, String Content, String Star, String Pictures) {
        // Star is a String rather than a number, and Pictures is a single String. Joining several
        // picture URLs into that one value is up to the caller.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).inCommentApi(
                new ParamUtils()
                        .add("ScenicId", ScenicId)
                        .add("Content", Content)
                        .add("Star", Star)
                        .add("Pictures", Pictures)
                        .getJson());
    }
//    评论点赞
    public static Observable<DataBean<Object>> addCommentPoint(String  userScenicCommentId) {
        // The only argument is the comment id, sent with its lower-case leading letter as
        // userScenicCommentId.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).addCommentPoint(
                new ParamUtils().add("userScenicCommentId", userScenicCommentId).getJson());
    }

    //    回复专辑评论
    public static Observable<DataBean<Object>> replyToComments(int AudioalbumCommentId, String ReplyContent) {
        // The comment id is an int here while the reply text is a String. Both are added under
        // capitalized keys.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).replyToComments(
                new ParamUtils().add("AudioalbumCommentId", AudioalbumCommentId).add("ReplyContent", ReplyContent).getJson());
    }

    /**
     * 景区评论列表
     */
    public static Observable<DataBean<List<ScenicInfoBean.SceniccommentBean.CommentsBean>>> inCommentListApi(String scenicId, String pageNumber, String pageSize) {
        // The paging values are Strings here, while most list wrappers take ints. ParamUtils
        // receives whichever type the caller passes.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).inCommentListApi(
                new ParamUtils().add("scenicId", scenicId).add("pageNumber", pageNumber).add("pageSize", pageSize).getJson());
    }

    /**
     * 获取地区列表
     */
    public static Observable<DataBean<List<DistinationScenicItemBean>>> regionsListApi() {
        // Like getSeekHotListAPI, this passes no argument to the endpoint, so only the interceptor
        // headers go out.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).regionsListApi();
    }

    //relationId 用户id  可空
    public static Observable<DataBean<ImUserInfoBean>> getImInfoAPI(String relationId) {
        // relationId is sent under the key userInfoId, and no null check is made here.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).imInfoApi(
                new ParamUtils().add("userInfoId", relationId).getJson());
    }

    //    修改订单状态
    public static Observable<DataBean<Object>> updateOrderStatus() {
        // The body carries no order identifier. The otherwise empty parameter set goes out with
        // the interceptor headers only.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).updateOrderStatus(
                new ParamUtils().getJson());
    }

    /**
     * 获取附近景区地址列表(全部景区)
     */
    public static Observable<DataBean<List<NearscanicsItemBean>>> getScenicListAPI(String pageNumber, String pageSize) {
        // Pairs the current location with String paging values. getScenicHotListAPI builds an
        // identical body and differs only in which endpoint method it calls.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).scenicList(
                new ParamUtils()
                        .location(LocationUtil.getInstance().getLocation())
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }

    /**
     * 获取附近景区地址列表(热门景区)
     */
    public static Observable<DataBean<List<NearscanicsItemBean>>> getScenicHotListAPI(String pageNumber, String pageSize) {
        // Has the same body as getScenicListAPI, including the location read at call time, but
        // calls the hot-list endpoint.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).scenicHotList(
                new ParamUtils()
                        .location(LocationUtil.getInstance().getLocation())
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }

    //    轮播图和人口基本信息数据
    public static Observable<DataBean<List<HomeRollsBean>>> homePopulationApi() {
        // Sends an empty parameter set and expects a list of HomeRollsBean, the same element type
        // that getHomeAPI returns.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).homePopulationApi(
                new ParamUtils().getJson());
    }

    //    后台管理页面  获取 商品分类
    public static Observable<DataBean<List<DamendBean>>> getCategoryFixingApi() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getCategoryFixingApi(
                new ParamUtils().getJson());
    }

    //    附近服务列表
    public static Observable<DataBean<List<ServiceList>>> nearDynamicApi(String CityId, String pageNumber, String pageSize) {
        // All three values are Strings, including the paging pair, and CityId starts with a
        // capital letter.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).nearDynamicApi(
                new ParamUtils().add("CityId", CityId).add("pageNumber", pageNumber).add("pageSize", pageSize).getJson());
    }

    //    新版(最新)目的地列表
    public static Observable<DataBean<List<ChainAreaBean>>> getDestinationNewAPI() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).destinationNewApi(new ParamUtils().getJson());
    }

    //    热门地区轮播图(北京，杭州等热门地区+景区点+轮播图 header)
    public static Observable<DataBean<List<HomeRollsBean>>> getHomeAPI() {
        // Differs from homePopulationApi in that it adds the current location, so its result can
        // depend on where the device is when the method is called.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).homeApi(
                new ParamUtils().location(LocationUtil.getInstance().getLocation()).getJson());
    }

    //    弹窗广告请求
    public static Observable<DataBean<List<HomeWindowsBean>>> getWindowAdvertisement() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getWindowAdvertisement(
                new ParamUtils().getJson());
    }

    // 最短距离推荐
    public static Observable<DataBean<List<ServiceInfoBean>>> shortestDistanceApi(int pageNumber, int pageSize) {
        // Adds the current location first, then the paging pair under the keys shown, with the
        // size value before the number.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).shortestDistanceApi(
                new ParamUtils().location(LocationUtil.getInstance().getLocation()).add("pagerSize", pageSize).add("pageNumber", pageNumber).getJson());
    }

    //    获取城市列表
    public static Observable<DataBean<List<HomeMessgaeBean>>> citiesApi() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).citiesApi(new ParamUtils().getJson());
    }

    //    新版获取景区风采
    public static Observable<DataBean<TravelListenInfoBean>> homeWebScenicInfoApi(String audiolistenid) {
        // The lower-case parameter audiolistenid is sent under the camel-case key audiolistenId,
        // the same key homeWebCommentListApi uses.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).homeWebScenicInfoApi(
                new ParamUtils().add("audiolistenId", audiolistenid).getJson());
    }

    //    获取目的地中的地点列表
    public static Observable<DataBean<List<DistinationScenicItemBean>>> getRegionListApi() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getRegionListApi(
                new ParamUtils().getJson());
    }

    /**
     * 出行本月
     */
    public static Observable<DataBean<List<HomeBenYueitemBean>>> getAudiolistenList(int pageNumber, int pageSize) {
        // Paging is passed as ints. easonalRecommendate and getCommentatorList build the same
        // two-key body for their own endpoints.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getAudiolistenList(
                new ParamUtils().add("pageNumber", pageNumber).add("pageSize", pageSize).getJson());
    }

    /**
     * 时令推荐
     */
    public static Observable<DataBean<List<ThisPushBean>>> easonalRecommendate(int pageNumber, int pageSize) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).easonalRecommendate(
                new ParamUtils().add("pageNumber", pageNumber).add("pageSize", pageSize).getJson());
    }

    /**
     * 精选解说员
     */
    public static Observable<DataBean<List<StageBean>>> getCommentatorList(int pageNumber, int pageSize) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getCommentatorList(
                new ParamUtils().add("pageNumber", pageNumber).add("pageSize", pageSize).getJson());
    }

    //    评论列表请求
    public static Observable<DataBean<List<ScenicInfoBean.SceniccommentBean.CommentsBean>>> homeWebCommentListApi(String audiolistenId, String pageNumber, String pageSize) {
        // Sends audiolistenId plus String paging values, and returns the same comment element type
        // as inCommentListApi.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).homeWebCommentListApi(
                new ParamUtils()
                        .add("audiolistenId", audiolistenId)
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());

    }

    //    翻译接口 zh-en
    public static Observable<DataBean<String>> sendTranslationApi(String query, String from, String to) {
        // from and to pass straight through as language codes chosen by the caller. The reply is
        // read as a single String.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).sendTranslationApi(
                new ParamUtils().add("query", query).add("from", from).add("to", to).getJson());
    }

    //    获取城市详情
    public static Observable<DataBean<CityBaseBean>> getCityDetail(String cityId, int channel, String cityName) {
        // channel is an int and the two names are Strings. All three keys are capitalized: CityId,
        // Channel, CityName.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getCityDetail(
                new ParamUtils()
                        .add("CityId", cityId)
                        .add("Channel", channel)
                        .add("CityName", cityName)
                        .getJson());
    }

    //    获取城市大家点列表
    public static Observable<DataBean<List<CityDaJiaitemBean>>> getCityControllerList(String cityId) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getCityControllerList(
                new ParamUtils().add("CityId", cityId).getJson());
    }

    //    产品需求
    public static Observable<DataBean<Object>> feedBack(String category, String content, String cityName, String title, String feedbackLabel, String picUrl) {
        // The title argument is sent under the key Titel, and feedbackUserApi uses lower-case
        // titel. Each key is kept exactly as its endpoint expects.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).feedBack(
                new ParamUtils()
                        .add("Category", category)
                        .add("Content", content)
                        .add("CityName", cityName)
                        .add("Titel", title)
                        .add("FeedbackLabel", feedbackLabel)
                        .add("PicUrl", picUrl)
                        .getJson());
    }

    //    意见反馈(景区)
    public static Observable<DataBean<Object>> scenicFeedback(String ScenicId, String Content, String FeedbackLabel, String Pictures) {
        // Adds a fixed System value of 1 before the caller's fields. feedbackUserApi sends the
        // same constant under lower-case system.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).scenicFeedback(
                new ParamUtils()
                        .add("System", 1)
                        .add("ScenicId", ScenicId)
                        .add("Content", Content)
                        .add("FeedbackLabel", FeedbackLabel)
                        .add("Pictures", Pictures)
                        .getJson());
    }

    //    我要反馈
    public static Observable<DataBean<List<IWantBean>>> FeedbackController(int pageNumber, int pageSize) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).FeedbackController(
                new ParamUtils()
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }

    //    获取地区图片详情
    public static Observable<DataBean<CityImageBean>> getAreaPic(String AreaId, int pageNumber, int pageSize) {
        // Returns a single CityImageBean for a page of one area's pictures, with the paging values
        // passed as ints.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getAreaPic(
                new ParamUtils()
                        .add("AreaId", AreaId)
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }

    //    添加地区图片
    public static Observable<DataBean<Object>> addAreaPic(String AreaId, int Channel, String Pictures) {
        // Channel comes from the caller here, unlike getScenicInfoAPI, which always sends 2.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).addAreaPic(
                new ParamUtils()
                        .add("AreaId", AreaId)
                        .add("Channel", Channel)
                        .add("Pictures", Pictures)
                        .getJson());
    }

    //    添加景点图片
    public static Observable<DataBean<Object>> addScenicPic(String ScenicId, int Channel, String Pictures, String AreaId) {
        // Has the same shape as addAreaPic plus ScenicId, so a picture is tied to both the scenic
        // spot and its area.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).addScenicPic(
                new ParamUtils()
                        .add("ScenicId", ScenicId)
                        .add("Channel", Channel)
                        .add("Pictures", Pictures)
                        .add("AreaId", AreaId)
                        .getJson());
    }

    //    获取景区所有图片地址
    public static Observable<DataBean<ImagesBean>> getAllScenicPicS(String ScenicId, int pageNumber, int pageSize) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getAllScenicPicS(
                new ParamUtils()
                        .add("ScenicId", ScenicId)
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }

    //   获取地区所有图片地址
    public static Observable<DataBean<ImagesBean>> getAllAreaPics(String AreaId, int pageNumber, int pageSize) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getAllAreaPics(
                new ParamUtils()
                        .add("AreaId", AreaId)
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }

    //   收藏
    public static Observable<DataBean<Integer>> collection(String ScenicId) {
        // The reply is read as an Integer. A single ScenicId is the only thing sent.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).collection(
                new ParamUtils()
                        .add("ScenicId", ScenicId)
                        .getJson());
    }

    //    我的收藏
    public static Observable<DataBean<List<CollectBean>>> mineController(int pageNumber) {
        // The page size is fixed at 10. This overload takes an int, and the mineController(String)
        // overload further down calls the same endpoint method. Java picks between them by the
        // static argument type, so mineController(1) lands here and mineController("1") lands in
        // the Type overload.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).mineController(
                new ParamUtils()
                        .add("pageNumber", pageNumber)
                        .add("pageSize", 10)
                        .getJson());
    }

    //    浏览足迹
    public static Observable<DataBean<List<CommentBean>>> mineControllerList(int pageNumber, String Sysarea) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).mineControllerList(
                new ParamUtils()
                        .add("pageNumber", pageNumber)
                        .add("pageSize", Sysarea)
                        .getJson());
    }

    //    专辑评论
    public static Observable<DataBean<List<CommentItemBean>>> albumReviews(int pageNumber) {
        // Also fixes the page size at 10, so only pageNumber is chosen by the caller.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).albumReviews(
                new ParamUtils()
                        .add("pageNumber", pageNumber)
                        .add("pageSize", 10)
                        .getJson());
    }

    //    取消收藏
    public static Observable<DataBean<Object>> cancelCollection(String Cid) {
        // The one-argument overload. The two-argument cancelCollection(Cid, Aid) further down
        // calls the same endpoint method but adds Aid to the body.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).cancelCollection(
                new ParamUtils()
                        .add("Cid", Cid)
                        .getJson());
    }

    //    删除评论
    public static Observable<DataBean<Object>> deleteComment(String CommId) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).deleteComment(
                new ParamUtils()
                        .add("CommId", CommId)
                        .getJson());
    }

    //    直接请求类
    public static ApiServiceInterface getUserAPI() {
        // Returns the proxy directly so a caller can invoke endpoints that have no wrapper here.
        // Each call still builds a new Retrofit through createApi, so holding on to the result
        // avoids rebuilding it.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST);
    }

    //    验证手机号
    public static Observable<DataBean<Object>> smsuthApi(String phoneNumber, String sign, String key) {
        // Passes phoneNumber, sign and key through unchanged and expects an untyped payload.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).smsuthApi(
                new ParamUtils()
                        .add("phoneNumber", phoneNumber)
                        .add("sign", sign)
                        .add("key", key)
                        .getJson());
    }

    //    注册手机号
    public static Observable<DataBean<Object>> smsuthHideApi() {
        // Sends an empty parameter set. Whatever the endpoint needs beyond that comes only from
        // the interceptor headers.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).smsuthHideApi(
                new ParamUtils()
                        .getJson());
    }

    //    注册（验证码方式）
    public static Observable<DataBean<UserBean>> registerApi(String phoneNumber, String verificationCode, String sign) {
        // Sends registrationChannel as the String "1". registerApiPas and the WeChat registerApi
        // overload call this same endpoint method with other fields, so the three requests differ
        // only in which keys the body carries.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).registerApi(
                new ParamUtils()
                        .add("phoneNumber", phoneNumber)
                        .add("sign", sign)
                        .add("verificationCode", verificationCode)
                        .add("registrationChannel", "1")
                        .getJson());
    }


    //    忘记支付密码
    public static Observable<DataBean<Object>> forgetPayPwsApi(String safePwd, String sign) {
        // safePwd goes through Base64.getMD5Str before it is added, so the raw value never enters
        // the body. orderAccountPay applies the same transform to SafePwd, and the two stay
        // consistent only while both keep using it.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).forgetPayPwsApi(
                new ParamUtils()
                        .add("sign", sign)
                        .add("safePwd", Base64.getMD5Str(safePwd))
                        .getJson());
    }

    //    注册(手机号)
    public static Observable<DataBean<Object>> verificationCodeApi(String phoneNumber, String verificationCode, String sign) {
        // Builds exactly the same keys as registerApi, but calls the verificationCodeApi endpoint
        // and reads the reply as an untyped payload instead of UserBean.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).verificationCodeApi(
                new ParamUtils()
                        .add("phoneNumber", phoneNumber)
                        .add("sign", sign)
                        .add("verificationCode", verificationCode)
                        .add("registrationChannel", "1")
                        .getJson());
    }

    //    注册(密码方式)
    public static Observable<DataBean<UserBean>> registerApiPas(String phoneNumber, String passWord) {
        // passWord is added as given, without the getMD5Str transform that the payment-password
        // wrappers apply.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).registerApi(
                new ParamUtils()
                        .add("phoneNumber", phoneNumber)
                        .add("passWord", passWord)
                        .add("registrationChannel", "1")
                        .getJson());
    }

    //   微信第三方授权登录
    public static Observable<DataBean<UserBean>> registerApi(String phoneNumber, WXUserBean wxUserBean, String sign) {
        // Every value except the phone number and the constants is read from wxUserBean. A null
        // wxUserBean therefore throws NullPointerException at the first getter, before any
        // ParamUtils body is finished.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).registerApi(
                new ParamUtils()
                        .add("phoneNumber", phoneNumber)
                        .add("nickName", wxUserBean.getNickname())
                        .add("sex", wxUserBean.getSex())
                        .add("headImg", wxUserBean.getHeadimgurl())
                        .add("openId", wxUserBean.getOpenid())
                        .add("userArea", wxUserBean.getCity())
                        .add("Province", wxUserBean.getProvince())
                        .add("registrationChannel", "1")
                        .add("unionId", wxUserBean.getUnionid())
                        .add("sign", "1")
                        .getJson());
    }

    //  微信登录  registerWXApi
    public static Observable<DataBean<UserBean>> registerWXApi(String phoneNumber, String openId, String userArea,
                                                               String nickName, String gaoDeLon, String gaoDeLat, String headImg,
                                                               String sex, String Province, String city,
                                                               String country, String unionId) {
        // The nickName argument is sent under the key nikeName, and the coordinates arrive as
        // Strings under gaoDeLon and gaoDeLat. Changing either key changes what the endpoint
        // receives.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).registerWXApi(
                new ParamUtils()
                        .add("phoneNumber", phoneNumber)
                        .add("openId", openId)
                        .add("userArea", userArea)
                        .add("gaoDeLon", gaoDeLon)
                        .add("gaoDeLat", gaoDeLat)
                        .add("headImg", headImg)
                        .add("sex", sex)
                        .add("Province", Province)
                        .add("city", city)
                        .add("country", country)
                        .add("nikeName", nickName)
                        .add("unionId", unionId)
                        .add("registrationChannel", "1")
                        .getJson());
    }

    //    修改个人信息
    public static Observable<DataBean<UserBean>> revampUserInfoApi(String nickName, String headImg, String sex,
                                                                   String birthday, String userArea, String personalProfile,
                                                                   String personalizedSignature, String albumImgs) {
        // The userArea argument is sent under the key liveArea, not userArea as in the register
        // wrappers.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).revampUserInfoApi(
                new ParamUtils()
                        .add("nickName", nickName)
                        .add("headImg", headImg)
                        .add("sex", sex)
                        .add("birthday", birthday)
                        .add("liveArea", userArea)
                        .add("personalProfile", personalProfile)
                        .add("personalizedSignature", personalizedSignature)
                        .add("albumImgs", albumImgs)
                        .getJson());
    }

    //    获取个人信息
    public static Observable<DataBean<UserBean>> getUserInfoApi() {
        // Has an empty body, so the user whose info comes back is identified only through the
        // interceptor headers.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getUserInfoApi(
                new ParamUtils()
                        .getJson());
    }

    //    我的粉丝
    public static Observable<DataBean<List<FenSiBean>>> myFans() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).myFans(
                new ParamUtils()
                        .getJson());
    }

    //    获取动态
    public static Observable<DataBean<List<RecommendBean>>> getRecommendList(int pageNumber, int pageSize) {
        // Paged with ints. getVideoList and getAttentionList build the same two-key body for their
        // own endpoints, all returning RecommendBean lists.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getRecommendList(
                new ParamUtils()
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }

    //    话题动态
    public static Observable<DataBean<List<RecommendBean>>> getRelatedTopicDynamic(String TopicCategoryId,
                                                                                    String DynamicId, int pageNumber, int pageSize) {
        // Narrows dynamics to one topic and one related dynamic id, both Strings, in addition to
        // int paging.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getRelatedTopicDynamic(
                new ParamUtils()
                        .add("TopicCategoryId", TopicCategoryId)
                        .add("DynamicId", DynamicId)
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }

    //    获取视频动态
    public static Observable<DataBean<List<RecommendBean>>> getVideoList(int pageNumber, int pageSize) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getVideoList(
                new ParamUtils()
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }

    //    关注动态
    public static Observable<DataBean<List<RecommendBean>>> getAttentionList(int pageNumber, int pageSize) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getAttentionList(
                new ParamUtils().add("pageNumber", pageNumber).add("pageSize", pageSize).getJson());
    }

    //    保存极光返回值
    public static Observable<DataBean<Object>> preservationJiGuangUserdevice(String jpushId, String deviceNo,
                                                                             String phoneSystemVersion, String appVersion,
                                                                             String phoneType, String apphuawei) {
        // The last argument, apphuawei, is sent under the key source.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).preservationJiGuangUserdevice(
                new ParamUtils()
                        .add("jpushId", jpushId)
                        .add("deviceNo", deviceNo)
                        .add("phoneSystemVersion", phoneSystemVersion)
                        .add("appVersion", appVersion)
                        .add("phoneType", phoneType)
                        .add("source", apphuawei)
                        .getJson());
    }

    //    忘记密码
    public static Observable<DataBean<Object>> forgetUserPwsApi(String phoneNumber, String passWord, String sign) {
        // Sends the new passWord as given, alongside the phone number and the sign from the
        // verification step.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).forgetUserPwsApi(
                new ParamUtils()
                        .add("sign", sign)
                        .add("phoneNumber", phoneNumber)
                        .add("passWord", passWord)
                        .getJson());
    }

    //    意见反馈(APP)
    public static Observable<DataBean<Object>> feedbackUserApi(String titel, String content, String imgUrl) {
        // The version is the literal "7.0.1", not read from the installed package. appUpdataApi
        // sends the same literal, so both report that value until each is edited.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).feedbackUserApi(
                new ParamUtils()
                        .add("content", content)
                        .add("titel", titel)
                        .add("imgUrl", imgUrl)
                        .add("version", "7.0.1")
                        .add("system", 1)
                        .getJson());
    }

    //    OSS 授权
    public static Observable<DataBean<OSSToken>> getOSSToKenApi() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getOSSToKenApi(
                new ParamUtils()
                        .getJson());
    }

    //    更新
    public static Observable<DataBean<UpDataBean>> appUpdataApi() {
        // Sends xtgType "1" and version "7.0.1" as fixed Strings. The update answer therefore
        // reflects this literal, not the version actually installed.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).appUpdataApi(
                new ParamUtils()
                        .add("xtgType", "1")
                        .add("version", "7.0.1")
                        .getJson());
    }

    //    用于请求微信接口
    public static void getApi(String url, Callback callback) {
        // Hands off to createWXApi. The request does not go through mOkHttpClient, so none of the
        // shared cache, timeouts or headers apply.
        createWXApi(url, callback);
    }

    //   添加景区音频播放次数
    public static Observable<DataBean> addPlayCount(String ScenicId, String AudioId) {
        // ScenicId is sent under lower-case scenicid. The reply type is the raw DataBean, with no
        // element type.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).addPlayCount(
                new ParamUtils()
                        .add("scenicid", ScenicId)
                        .add("AudioId", AudioId)
                        .getJson());
    }

    //    预装条件列表
    public static Observable<DataBean<List<ServiceList>>> judgebDemandList(String id) {
        // The id argument is sent under the key bDemandServiceClassificationId, which is the same
        // key addDemand and realseService use.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).judgebDemandList(
                new ParamUtils()
                        .add("bDemandServiceClassificationId", id)
                        .getJson());
    }

    //    直接联系服务商
    public static Observable<DataBean> sendRelationService(String bDemandId, String bProviderId) {
        // Both ids are Strings and the reply is a raw DataBean.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).sendRelationService(
                new ParamUtils()
                        .add("bDemandId", bDemandId)
                        .add("bProviderId", bProviderId)
                        .getJson());
    }

//  实名认证
    // 姓名
    // 身份证
    //身份证正面
    //身份证反面
    public static Observable<DataBean> insertOrUpdate(String  fullName,String  identityNumber,
                                                       String  identityNumberJustImg,
                                                       String  identityNumberbackImg) {
        // Sends four identity fields. The two image fields are Strings, so any upload has to
        // finish before this call and only its result is passed here.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).insertOrUpdate(
                new ParamUtils()
                        .add("fullName", fullName)
                        .add("identityNumber", identityNumber)
                        .add("identityNumberJustImg", identityNumberJustImg)
                        .add("identityNumberbackImg", identityNumberbackImg)
                        .getJson());
    }

    // 我的账户
    public static Observable<DataBean<AccountXinBean>> getUserAccountApi() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getUserAccountApi(
                new ParamUtils()
                        .getJson());
    }
//    我的收益
    public static Observable<DataBean<List<ShouYIItemBean>>> userBenefits(Integer type,String time) {
        // type is a boxed Integer, so null is accepted here and passed to ParamUtils as is.
        // WithdrawalOriginator is always 2.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).userBenefits(
                new ParamUtils()
                        .add("Type", type)
                        .add("Time", time)
                        .add("WithdrawalOriginator", 2)
                        .getJson());
    }

//    解绑提现微信账号
    public static Observable<DataBean<Object>> unbundlingWithdrawalWeChat() {
        // Sends AuthorizationChannels 1, the same constant that getDWithdrawalWechat and
        // weBindChatrz use.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).unbundlingWithdrawalWeChat(
                new ParamUtils()
                        .add("AuthorizationChannels", 1)
                        .getJson());
    }
//    账单信息
    public static Observable<DataBean<List<BillInfoBean>>> getOrderInfoList(String Month,String  transactionType,
                                                                            int pageNumber,int pageSize) {
        // Month and transactionType are Strings, and the paging values are ints.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getOrderInfoList(
                new ParamUtils()
                        .add("Month", Month)
                        .add("transactionType", transactionType)
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }
//    微信充值
    public static Observable<DataBean<WXpayBean>> addAccountWeiXinApi(String total_fee) {
        // total_fee goes through EUtils.encrypt before it is added, and TradeType is fixed at 1.
        // The reply is read as WXpayBean.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).addAccountWeiXinApi(
                new ParamUtils()
                        .add("total_fee", EUtils.encrypt(total_fee))
                        .add("TradeType", 1)
                        .getJson());
    }
//    支付宝充值
    public static Observable<DataBean<ALiPayBean>> addAccountALiApi(String total_fee) {
        // Builds the same body as addAccountWeiXinApi, with total_fee passed through
        // EUtils.encrypt and TradeType 1. It differs only in the endpoint called and the reply
        // type, ALiPayBean.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).addAccountALiApi(
                new ParamUtils()
                        .add("total_fee", EUtils.encrypt(total_fee))
                        .add("TradeType", 1)
                        .getJson());
    }

//    添加银行卡
    public static Observable<DataBean<Object>> addAccountBankCard(String  RealName,String  BankCardNumber,
                                                                    String OpeningBank) {
        // The three card fields are sent as given.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).addAccountBankCard(
                new ParamUtils()
                        .add("RealName", RealName)
                        .add("BankCardNumber", BankCardNumber)
                        .add("OpeningBank", OpeningBank)
                        .getJson());
    }

//    支付宝提现
    public static Observable<DataBean<Object>> aLiExtractAliApi(String totalSum) {
        // totalSum is added as given, without the EUtils.encrypt step that autoWithdraw applies to
        // Moneys.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).aLiExtractAliApi(
                new ParamUtils()
                        .add("totalSum", totalSum)
                        .getJson());
    }

//    获取银行卡列表
    public static Observable<DataBean<List<BankCardBean>>> getBankCardList() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getBankCardList(
                new ParamUtils()
                        .getJson());
    }
//    获取微信openid
    public static Observable<DataBean<GetOpenIdBean>> getDWithdrawalWechat() {
        // Uses the same AuthorizationChannels value of 1 as the unbind and bind wrappers. The
        // reply is read as GetOpenIdBean.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getDWithdrawalWechat(
                new ParamUtils()
                        .add("AuthorizationChannels", 1)
                        .getJson());
    }
//    提现至微信
    public static Observable<DataBean<Object>> autoWithdraw(String openId,String Moneys,
                                                             String Key) {
        // Only Moneys goes through EUtils.encrypt. OpenId and Key are sent as given, and Channel
        // is fixed at 2.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).autoWithdraw(
                new ParamUtils()
                        .add("OpenId", openId)
                        .add("Moneys", EUtils.encrypt(Moneys))
                        .add("Key", Key)
                        .add("Channel", 2)
                        .getJson());
    }

//    查询实名认证
    public static Observable<DataBean<IdentityBean>> selectById() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).selectById(
                new ParamUtils()
                        .getJson());
    }

//    被邀请的需求列表
    public static Observable<DataBean<List<DamendBean>>> toInvited(int pageNumber,int pageSize) {
        // toInvited and myDemand below take the same int paging and return the same DamendBean
        // list, but call different endpoints.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).toInvited(
                new ParamUtils()
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }

    //    我的需求
    public static Observable<DataBean<List<DamendBean>>> myDemand(int pageNumber,int pageSize) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).myDemand(
                new ParamUtils()
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }
//    b端需求详情
    public static Observable<DataBean<RequirmentMessageBean>> Demanddetails(String id) {
        // The capitalized wrapper name delegates to the endpoint method bDemanddetails, and the id
        // is sent under lower-case id.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).bDemanddetails(
                new ParamUtils()
                        .add("id", id)
                        .getJson());
    }

//   b端获取需求列表（被邀请）
    public static Observable<DataBean<List<InvitedBean>>> Invited(String  demandId,String pageNumber,String pageSize) {
        // Delegates to the lower-case endpoint method invited. Here the paging values are Strings.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).invited(
                new ParamUtils()
                        .add("demandId", demandId)
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }


    //    查询所有可接单服务商列表
    public static Observable<DataBean<List<ServiceManagerBean>>> providerList(int pageNumber,int pageSize) {
        // Delegates to getproviderList. Paging is passed as ints.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getproviderList(
                new ParamUtils()
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }

//    服务商详情
    public static Observable<DataBean<ServiceInfoBean>> findBProviderDetails(String id) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).findBProviderDetails(
                new ParamUtils()
                        .add("id", id)
                        .getJson());
    }

//    验证密码
    public static Observable<DataBean> passwordVerification(String newPwd) {
        // newPwd is added as given, with no getMD5Str transform. The reply is a raw DataBean.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).passwordVerification(
                new ParamUtils()
                        .add("newPwd", newPwd)
                        .getJson());
    }

    //    我的服务点击城市查询
    public static Observable<DataBean<List<DoServiceBean>>> selectProvider(int pageNumber,int pageSize,String userInfoId) {
        // Adds the target user's id after the paging pair. getDemandList builds the same three
        // keys for its own endpoint.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).selectProvider(
                new ParamUtils()
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .add("userInfoId", userInfoId)
                        .getJson());
    }
//    获取我的需求

    public static Observable<DataBean<List<DamendListBean>>> getDemandList(int pageNumber,int pageSize,String userInfoId) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getDemandList(
                new ParamUtils()
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .add("userInfoId", userInfoId)
                        .getJson());
    }

    //    极光返回值
    public static Observable<DataBean<UserBean>> preservationUserdevice(String alias) {
        // The alias argument is sent under userInfoId, and the reply is read as a UserBean.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).preservationUserdevice(
                new ParamUtils()
                        .add("userInfoId", alias)
                        .getJson());
    }

    //    用户详情
    public static Observable<DataBean<HinUserBean>> userDetails(String userId) {
        // The id is sent under capitalized UserInfoId, unlike getImInfoAPI, which uses userInfoId.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).userDetails(
                new ParamUtils()
                        .add("UserInfoId", userId)
                        .getJson());
    }

    //    需求分类
    public static Observable<DataBean<List<DemandCategoryBean>>> getDemandCategory() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getDemandCategory(
                new ParamUtils()
                        .getJson());
    }

    //    支付
    public static Observable<DataBean<Object>> orderPay(String OrderNumber, int PayTyep) {
        // Pays an order that already exists, named by OrderNumber, and the key PayTyep is kept as
        // spelled. scenicZhiFuBaoPayString calls this same endpoint method with an order
        // description instead of a number.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).orderPay(
                new ParamUtils()
                        .add("OrderNumber", OrderNumber)
                        .add("PayTyep", PayTyep)
                        .add("TradeType", 1)
                        .getJson());
    }

//    景点列表支付
//    PayTyep 1微信 2支付宝 3余额
//    TradeType 1app   2 H5
//    clientPaymentCategory 支付渠道（可空）0 app  1公众号
//    scenicId	景点id	可空
//    AlbumId	专辑id	可空
//    OrderType	订单类型（可空）1专辑（整专） 2单点
//    Channel	购买渠道（可空） 1 app  2h5
//    OrderAmount	订单金额（必填）
//    ShareUserInfoId	分享人id   可空
//    ModuleType	模块类型（可空）0  1SpecialZone ，2ScenicDetails
    public static Observable<DataBean<Object>> scenicZhiFuBaoPayString(String albumId, String scenicId, String OrderAmount, int PayTyep) {
        // Sends no OrderNumber. The order is described by album, scenic id and amount, with
        // OrderType and moduleType both fixed at 1, Channel 1, clientPaymentCategory 0,
        // ShareUserInfoId 0 and ShareCategory 4.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).orderPay(
                new ParamUtils()
                        .add("PayTyep", PayTyep)
                        .add("TradeType", 1)
                        .add("clientPaymentCategory", 0)
                        .add("scenicId", scenicId)
                        .add("AlbumId", albumId)
                        .add("OrderType", 1)
                        .add("Channel", 1)
                        .add("OrderAmount", OrderAmount)
                        .add("ShareCategory", 4)
                        .add("ShareUserInfoId", 0)
                        .add("moduleType", 1)
                        .getJson());
    }


    /**
     * Builds the same body as scenicZhiFuBaoPayString except that OrderType and moduleType are
     * both 2, and it calls the scenicPay endpoint instead of orderPay. The two chains share no
     * helper, so a change to the common keys has to be made in both.
     */
    public static Observable<DataBean<Object>> scenicPay(String  albumId, String scenicId, String OrderAmount, int PayTyep) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).scenicPay(
                new ParamUtils()
                        .add("PayTyep", PayTyep)
                        .add("TradeType", 1)
                        .add("clientPaymentCategory", 0)
                        .add("scenicId", scenicId)
                        .add("AlbumId", albumId)
                        .add("OrderType", 2)
                        .add("Channel", 1)
                        .add("OrderAmount", OrderAmount)
                        .add("ShareCategory", 4)
                        .add("ShareUserInfoId", 0)
                        .add("moduleType", 2)
                        .getJson());
    }
//    下单
    public static Observable<DataBean<Object>> payMent(int albumId, String OrderAmount,String userInfoId) {
        // Sends the payment category under both clientPaymentCategory and ClientPaymentCategory,
        // each 0, together with Channel 0, OrderType 2 and ModuleType 3. albumId is an int here,
        // unlike the String album ids in the scenic wrappers.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).payMent(
                new ParamUtils()
                        .add("UserInfoId", userInfoId)
                        .add("TradeType", 1)
                        .add("clientPaymentCategory", 0)
                        .add("AlbumId", albumId)
                        .add("OrderType", 2)
                        .add("Channel", 0)
                        .add("OrderAmount", OrderAmount)
                        .add("ClientPaymentCategory", 0)
                        .add("ShareUserInfoId", 0)
                        .add("ModuleType", 3)
                        .getJson());
    }
    //    下单  无产品ID
    public static Observable<DataBean<Object>> payMentTwo(String OrderAmount,String userInfoId) {
        // Builds the same body as payMent without the AlbumId key, so the order carries only the
        // amount, the user and the constants.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).payMent(
                new ParamUtils()
                        .add("UserInfoId", userInfoId)
                        .add("TradeType", 1)
                        .add("clientPaymentCategory", 0)
                        .add("OrderType", 2)
                        .add("Channel", 0)
                        .add("OrderAmount", OrderAmount)
                        .add("ClientPaymentCategory", 0)
                        .add("ShareUserInfoId", 0)
                        .add("ModuleType", 3)
                        .getJson());
    }

    //    余额支付
    public static Observable<DataBean<Object>> orderAccountPay(String OrderNumber, String SafePwd) {
        // SafePwd is transformed with Base64.getMD5Str exactly as forgetPayPwsApi transforms
        // safePwd, so both sides of the payment password use the same form.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).orderAccountPay(
                new ParamUtils()
                        .add("OrderNumber", OrderNumber)
                        .add("SafePwd", Base64.getMD5Str(SafePwd))
                        .getJson());
    }

    //    微信支付成功回调
    public static Observable<DataBean<Object>> orderPayInfo(String OrderNumber) {
        // Sends only the order number. The wrapper name and the comment above tie it to the WeChat
        // payment result.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).orderPayInfo(
                new ParamUtils()
                        .add("OrderNumber", OrderNumber)
                        .getJson());
    }


    //    发布需求
    public static Observable<DataBean> addDemand(String bDemandServiceClassificationId, String demandDetails, String lon, String lat,
                                                 String intentionTime, String validityPeriod, String sex, String ageRequirement,
                                                 String locationName , String intentionReward,String detailedAddress,
                                                 String cityId,String marketId){
        // Appending "" leaves a non-null String unchanged and turns a null id into the
        // four-character text null. The location arrives as lon and lat Strings, and marketId is
        // added before cityId.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getAddDemand(new ParamUtils()
                .add("bDemandServiceClassificationId",bDemandServiceClassificationId + "")
                .add("demandDetails",demandDetails)
                .add("lon",lon)
                .add("lat",lat)
                .add("intentionTime",intentionTime)
                .add("validityPeriod",validityPeriod)
                .add("sex",sex)
                .add("ageRequirement",ageRequirement)
                .add("locationName",locationName)
                .add("intentionReward",intentionReward)
                .add("detailedAddress",detailedAddress)
                .add("marketId",marketId)
                .add("cityId",cityId)
                .getJson());
    }
//    发布服务
public static Observable<DataBean<ApproveStausBean>> realseService(String bDemandServiceClassificationId,
                                                                   String serviceIntroduction,
                                                                   String lon,
                                                                   String lat,
                                                                   String locationName,
                                                                   String publicityMapUrls,
                                                                   String lengthOfService,
                                                                   String servicePrice,
                                                                   String detailedAddress,
                                                                   String cityId,String marketId){
    // Uses the same classification-id concatenation and location keys as addDemand, but sends
    // service fields. The reply is read as ApproveStausBean rather than a raw DataBean.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).realseService(new ParamUtils()
            .add("bDemandServiceClassificationId",bDemandServiceClassificationId + "")
            .add("serviceIntroduction",serviceIntroduction)
            .add("lon",lon)
            .add("lat",lat)
            .add("locationName",locationName)
            .add("publicityMapUrls",publicityMapUrls)
            .add("lengthOfService",lengthOfService)
            .add("servicePrice",servicePrice)
            .add("detailedAddress",detailedAddress)
            .add("marketId",marketId)
            .add("cityId",cityId)
            .getJson());
}
    //    B端 需求查询
    public static Observable<DataBean<List<DemandListBean>>> demandList(String bDemandServiceClassificationId, String sex, String age,
                                                                        String intentionReward, String pageNumber, String pageSize,String address){
        // Every filter, including the paging values, is a String and is forwarded unchanged. A
        // filter the caller does not want is still added with whatever value is passed.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).findDemand(new ParamUtils()
                .add("bDemandServiceClassificationId",bDemandServiceClassificationId)
                .add("sex",sex)
                .add("age",age)
                .add("intentionReward",intentionReward)
                .add("pageNumber",pageNumber)
                .add("pageSize",pageSize)
                .add("address",address)
                .getJson());
    }
    //    C端服务查询
    public static Observable<DataBean<List<ServiceList>>> serviceList(String sex, String bDemandServiceClassificationId, String ServicePrice,
                                                                      String age, String pageNumber, String pageSize,String address){
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).findService(new ParamUtils()
                .add("sex",sex)
                .add("bDemandServiceClassificationId",bDemandServiceClassificationId)
                .add("age",age)
                .add("ServicePrice",ServicePrice)
                .add("pageNumber",pageNumber)
                .add("pageSize",pageSize)
                .add("address",address).add("address",address)
                .getJson());
    }
    //     后台管理服务按订单状态查询
    public static Observable<DataBean<List<OrderInfoBean>>> getOrderByStatus(String orderStatus, int pageNumber, int pageSize){
        // orderStatus is a String, and paging is passed as ints.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getOrderByStatus(new ParamUtils()
                .add("OrderStatus",orderStatus)
                .add("pageNumber",pageNumber)
                .add("pageSize",pageSize)
                .getJson());
    }
    //    查询实名注册结果
    public static Observable<DataBean<ApproveStausBean>> approveStaus(){
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).approveStaus(new ParamUtils()
                .getJson());
    }

    //    购买页返回的服务商信息
    public static Observable<DataBean<BuyInfoBean>> placeAnOrderBProviderInformation(String id){
        // Delegates to the capitalized endpoint method PlaceAnOrderBProviderInformation and sends
        // the id under lower-case id.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).PlaceAnOrderBProviderInformation(new ParamUtils()
                .add("id",id)
                .getJson());
    }

//    C端下单
    public static Observable<DataBean<OrderBean>> generateOrderPurchase(String  BProviderId,String  Contacts,
                                                                           String Phone,String  BInvitedId){
        // Creates the purchase and reads back an OrderBean. The provider id and the invitation id
        // are both Strings.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).generateOrderPurchase(new ParamUtils()
                .add("BProviderId",BProviderId)
                .add("Contacts",Contacts)
                .add("Phone",Phone)
                .add("BInvitedId",BInvitedId)
                .getJson());
    }

    //    根据ID获取订单信息
    public static Observable<DataBean<OrderInfoBean>> getOrderPurchaseInfoById(String orderNumeber){
        // The orderNumeber parameter is sent under the key orderNumber.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getOrderPurchaseInfoById(new ParamUtils()
                .add("orderNumber",orderNumeber)
                .getJson());
    }

    //    确认取消订单
    public static Observable<DataBean<Object>> confirmCancel(String orderNumber,String ReasonsCancellation){
        // OrderNumber is capitalized here, while agreeRefund and refundList send lower-case
        // orderNumber.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).confirmCancel(new ParamUtils()
                .add("OrderNumber",orderNumber)
                .add("ReasonsCancellation",ReasonsCancellation)
                .getJson());
    }
//    订单确认完成(用户端)
    public static Observable<DataBean> userConfirmCompletion(String OrderNumber){
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).userConfirmCompletion(new ParamUtils()
                .add("OrderNumber",OrderNumber)
                .getJson());
    }

//    查询提供列表
    public static Observable<DataBean<List<OrderPurchaseBean>>> saleProvider(String status,int pageNumber,
                                                                               int pageSize){
        // status is a String, and paging is passed as ints.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).saleProvider(new ParamUtils()
                .add("status",status)
                .add("pageNumber",pageNumber)
                .add("pageSize",pageSize)
                .getJson());
    }
//    发送短信通知
    public static Observable<DataBean> sendSmsNotification(String orderNumber,String sign){
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).sendSmsNotification(new ParamUtils()
                .add("orderNumber",orderNumber)
                .add("sign",sign)
                .getJson());
    }
//    后台管理服务 冻结
    public static Observable<DataBean> OrderFreeze(int Id){
        // Takes an int Id, unlike the String order numbers used by the other order wrappers.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).OrderFreeze(new ParamUtils()
                .add("Id",Id)
                .getJson());
    }
//  同意退款
    public static Observable<DataBean> agreeRefund(String orderNumber){
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).agreeRefund(new ParamUtils()
                .add("orderNumber",orderNumber)
                .getJson());
    }

    //   后台管理服务提供商确认完成
    public static Observable<DataBean> providerConfirmCompletion(String  orderNumber,String  ServiceDescription,
                                                                 String  ServicePhotos){
        // ServicePhotos is a single String, so several photo URLs have to be joined by the caller
        // before this call.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).providerConfirmCompletion(new ParamUtils()
                .add("orderNumber",orderNumber)
                .add("ServiceDescription",ServiceDescription)
                .add("ServicePhotos",ServicePhotos)
                .getJson());
    }
    //   退款详情
    public static Observable<DataBean<RefoundBean>> refundList(String  orderNumber){
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).refundList(new ParamUtils()
                .add("orderNumber",orderNumber)
                .getJson());
    }

//    列表消息
    public static Observable<DataBean<List<MassageBean>>> newsList(int pageNumber,int pageSize){
        // Pages through messages with int paging. likedList adds a Type key on top of the same
        // two.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).newsList(new ParamUtils()
                .add("pageNumber",pageNumber)
                .add("pageSize",pageSize)
                .getJson());
    }

//    喜欢的人消息(type:0关注消息  type:!0粉丝消息)
public static Observable<DataBean<List<MassageBean>>> likedList(int pageNumber,int pageSize,String type){
    // type is passed as a String and sent under capitalized Type.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).likedList(new ParamUtils()
            .add("pageNumber",pageNumber)
            .add("pageSize",pageSize)
            .add("Type",type)
            .getJson());
}
// 专辑接口
public static Observable<DataBean<List<MyWorkBean.AlbumBean>>> albumList(String userInfoId){
    // Calls a different endpoint from getMyWork with the same UserInfoId key, and returns only the
    // MyWorkBean.AlbumBean list.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).albumList(new ParamUtils()
            .add("UserInfoId",userInfoId)
            .getJson());
}

//    红点
public static Observable<DataBean<RedCountBean>> aboutRedMine(){
    // Sends an empty parameter set. The counts come back as a single RedCountBean.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).aboutRedMine(new ParamUtils().getJson());
}

//    消息详情
public static Observable<DataBean<MassageBean>> newsDetail(String  Id){
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).newsDetail(new ParamUtils().add("Id",Id).getJson());
}

//    微信授权
public static Observable<DataBean> weChatrz(String  openId, String  headImg, String  Province, String  city, String  country,
        String  unionId){
    // registrationChannel is passed here as the int 1, whereas the register wrappers pass the
    // String "1". How each is written into the body is decided by ParamUtils.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).weChatrz(
            new ParamUtils()
                    .add("openId", openId)
                    .add("headImg", headImg)
                    .add("Province", Province)
                    .add("city", city)
                    .add("country", country)
                    .add("unionId", unionId)
                    .add("registrationChannel", 1)
            .getJson());
}


    //    订单申请退款
    public static Observable<DataBean> requestRefund(String orderNumber, String refundReason, String RefundInstruction,
                                               String VoucherImgUrl,String ApplyRefundId){
        // VoucherImgUrl is one String, and ApplyRefundId is sent as given.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).requestRefund(new ParamUtils()
                .add("OrderNumber",orderNumber)
                .add("RefundReason",refundReason)
                .add("RefundInstruction",RefundInstruction)
                .add("VoucherImgUrl",VoucherImgUrl)
                .add("ApplyRefundId",ApplyRefundId).getJson());
    }
//    订单评价
public static Observable<DataBean> serviceEaluation(String orderNumber, int star, String commentContent){
    // star is an int, the order number is sent lower-case, and the reply is a raw DataBean.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).serviceEaluation(new ParamUtils()
            .add("orderNumber",orderNumber)
            .add("star",star)
            .add("commentContent",commentContent)
            .getJson());
}
//修改服务商状态
    public static Observable<DataBean<Object>> updateProviderState(String providerId){
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).updateProviderState(new ParamUtils()
                .add("providerId",providerId)
                .getJson());
    }
     // 服务商评价
    public static Observable<DataBean<List<ServiceInfoBean.ServiceReviewListBean>>> serviceReview(String providerId, int pageNumber, int pageSize){
                // Paged reviews for one provider. The provider id is a String, and the reply
                // elements are ServiceInfoBean.ServiceReviewListBean.
                return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).serviceReview(new ParamUtils()
                .add("providerId",providerId)
                .add("pageNumber",pageNumber)
                .add("pageSize",pageSize)
                .getJson());
    }

    /**
     * Fetches the works of the user passed as UserInfoId. albumList sends the same key to another
     * endpoint that returns only the album list.
     */
    public static Observable<DataBean<MyWorkBean>> getMyWork(String userInfoId) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getMyWork(new ParamUtils()
                .add("UserInfoId", userInfoId)
                .getJson());
    }

    /**
     * Takes no argument and always sends the constant UserInfoId 0. The only per-user data on the
     * request is the token header added by UserAgentInterceptor.
     */
    public static Observable<DataBean<List<ScenicInfoBean.OfficialAlbumBean>>> myPurchased() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).myPurchased(new ParamUtils()
                .add("UserInfoId", 0)
                .getJson());
    }

    /**
     * Returns a single ScenicIInfoBean for one album, with int paging.
     */
    public static Observable<DataBean<ScenicIInfoBean>> albumDetails(String AlbumId, int pageNumber, int pageSize) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).albumDetails(new ParamUtils()
                .add("AlbumId", AlbumId)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .getJson());
    }

    public static Observable<DataBean<PlayDetaListBean>> audioList(String AlbumId) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).audioList(new ParamUtils()
                .add("AlbumId", AlbumId)
                .getJson());
    }

    /**
     * The album id is a String here, although albumInformation and audioManagement take it as an
     * int. The reply is read as an Integer.
     */
    public static Observable<DataBean<Integer>> auditionTimes(String  AudioalbumId) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).auditionTimes(new ParamUtils()
                .add("AudioalbumId", AudioalbumId)
                .getJson());
    }

    /**
     * Sends the id under the key AudioalId.
     */
    public static Observable<DataBean<Object>> albumClick(String  AudioalId) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).albumClick(new ParamUtils()
                .add("AudioalId", AudioalId)
                .getJson());
    }

    //    解说员认证
    public static Observable<DataBean<Object>> authentication(String StageName, String HeadPortrait, String CertificateUrlOne,
                                                              String CertificateUrlTwo, String Name, String PersonalProfile) {
        // Both certificate images are sent as String URLs, so uploads have to finish before this
        // call.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).authentication(new ParamUtils()
                .add("StageName", StageName)
                .add("HeadPortrait", HeadPortrait)
                .add("CertificateUrlOne", CertificateUrlOne)
                .add("CertificateUrlTwo", CertificateUrlTwo)
                .add("Name", Name)
                .add("PersonalProfile", PersonalProfile)
                .getJson());
    }

    //    解说员修改认证信息
    public static Observable<DataBean<Object>> modifyInformation(int GoldMedalId ,String StageName, String HeadPortrait, String CertificateUrlOne,
                                                                 String CertificateUrlTwo, String Name, String PersonalProfile) {
        // Sends the same fields as authentication plus the int GoldMedalId, which picks the
        // certification record to change.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).modifyInformation(new ParamUtils()
                .add("StageName", StageName)
                .add("GoldMedalId", GoldMedalId)
                .add("HeadPortrait", HeadPortrait)
                .add("CertificateUrlOne", CertificateUrlOne)
                .add("CertificateUrlTwo", CertificateUrlTwo)
                .add("Name", Name)
                .add("PersonalProfile", PersonalProfile)
                .getJson());
    }

    //    获取语音签提示语列表
    public static Observable<DataBean<List<VoiceTipsBean>>> voiceSignaturePrompt() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).voiceSignaturePrompt(new ParamUtils()
                .getJson());
    }

    //    修改个人语音签名
    public static Observable<DataBean<Object>> voiceSignature(String VoiceIntroductionUrl, int VoiceIntroductionLong) {
        // VoiceIntroductionLong is an int. The URL and the length go out together in one body.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).voiceSignature(new ParamUtils()
                .add("VoiceIntroductionUrl", VoiceIntroductionUrl)
                .add("VoiceIntroductionLong", VoiceIntroductionLong)
                .getJson());
    }

    //    语音播报
    public static Observable<DataBean<VoiceReportBean>> soundReport(String Sex ) {
        // Sex is a String and is the only value sent.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).soundReport(new ParamUtils()
                .add("Sex", Sex)
                .getJson());
    }

    //    添加、新增音频
    public static Observable<DataBean<Object>> recordingAudio(String ScenicId, String AudioName,
                                                              String AudioUrl, int AudioSize,
                                                              int AudioLong, int AlbumId, int BackgroundMusicID,
                                                              String AudioId) {
        // AlbumId and BackgroundMusicID are ints, so callers always send a number for them.
        // ScenicId, AudioName, AudioUrl and AudioId are Strings, passed through as given.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).recordingAudio(new ParamUtils()
                .add("ScenicId", ScenicId)
                .add("AudioName", AudioName)
                .add("AudioUrl", AudioUrl)
                .add("AudioSize", AudioSize)
                .add("AudioLong", AudioLong)
                .add("AlbumId", AlbumId)
                .add("BackgroundMusicID", BackgroundMusicID)
                .add("AudioId", AudioId)
                .getJson());
    }

    //    景点列表
    public static Observable<DataBean<List<ScenicRecordBean>>> audioAttractionsList(String ScenicId, int AlbumId, int pageNumber, int pageSize) {
        // Mixes a String ScenicId with an int AlbumId and int paging.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).audioAttractionsList(new ParamUtils()
                .add("ScenicId", ScenicId)
                .add("AlbumId", AlbumId)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .getJson());
    }

//    删除音频
public static Observable<DataBean<Object>> deleteAudio(String  AudioId) {
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).deleteAudio(new ParamUtils()
            .add("AudioId", AudioId)
            .getJson());
}
//    特色景点详情
public static Observable<DataBean<AttractionsInformationBean>> attractionsInformation(String SpotId) {
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).attractionsInformation(new ParamUtils()
            .add("SpotId", SpotId)
            .getJson());
}

//    录音管理
public static Observable<DataBean<AudioManagementBean>> audioManagement(int AlbumId) {
    // AlbumId is an int here, as it is in albumInformation and setAsAudition.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).audioManagement(new ParamUtils()
            .add("AlbumId", AlbumId)
            .getJson());
}

//    获取背景音乐
public static Observable<DataBean<List<BGMBean>>> getBackgroundMusic(int pageNumber, int pageSize) {
    // Pages through background music with ints. Each BGMBean is one track entry.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getBackgroundMusic(new ParamUtils()
            .add("pageNumber", pageNumber)
            .add("pageSize", pageSize)
            .getJson());
}


//    获取旅讲头条列表

    public static Observable<DataBean<List<HeadLineBean>>> ljHeadlines() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).ljHeadlines(
                new ParamUtils().getJson());
    }

    //    解说员详细信息
    public static Observable<DataBean<JinPaiInfoBean>> explainerDetails(String userInfoId) {
        // The id is sent under UserInfoId, and the reply is read as JinPaiInfoBean.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).explainerDetails(
                new ParamUtils()
                        .add("UserInfoId", userInfoId)
                        .getJson());
    }

    /**
     * Sends the headline id under Id. The reply is read as a ShareBean, not as a HeadLineBean.
     */
    public static Observable<DataBean<ShareBean>> headlineDetails(String Id) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).headlineDetails(
                new ParamUtils()
                        .add("Id", Id)
                        .getJson());
    }


    //    设为试听
    public static Observable<DataBean<Object>> setAsAudition(int AlbumId, String AudioId) {
        // Takes an int album id and a String audio id.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).setAsAudition(new ParamUtils()
                .add("AlbumId", AlbumId)
                .add("AudioId", AudioId)
                .getJson());
    }



    //    解说员我的数据（创作中心）
    public static Observable<DataBean<CreateBean>> myData() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).myData(
                new ParamUtils()
                        .getJson());
    }

    //   获取专辑信息
    public static Observable<DataBean<EditWorkBean>> albumInformation(int AlbumId) {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).albumInformation(
                new ParamUtils()
                        .add("AlbumId", AlbumId)
                        .getJson());
    }

    //    支付宝生成私钥解密
    public static Observable<DataBean<KeyBean>> bdcpwcHide() {
        // Sends an empty parameter set and reads the reply as a KeyBean. cpwcHide below has the
        // same shape but calls a different endpoint.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).bdcpwcHide(
                new ParamUtils()
                        .getJson());
    }

    //    微信支付加密
    public static Observable<DataBean<KeyBean>> cpwcHide() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).cpwcHide(
                new ParamUtils()
                        .getJson());
    }


    //    修改微信号备注
    public static Observable<DataBean<Object>> modifyMicroSignalRemarks(int id, String WechatNumber) {
        // id is an int, and the WeChat number is sent as given.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).modifyMicroSignalRemarks(new ParamUtils()
                .add("id", id)
                .add("WechatNumber", WechatNumber)
                .getJson());
    }

    //    解说员删除认证
    public static Observable<DataBean<Object>> deleteCertification() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).deleteCertification(new ParamUtils()
                .getJson());
    }


    //    话题搜索
    public static Observable<DataBean<List<TopicCategoryBean.ETopicCategoryBean>>> searchTopic(String keyWord, int pageNumber, int pageSize) {
        // The search term goes under keyWord with a lower-case k, and paging is passed as ints.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).searchTopic(new ParamUtils()
                .add("keyWord", keyWord)
                .add("pageNumber", pageNumber)
                .add("pageSize", pageSize)
                .getJson());
    }

//    微信提现绑定（city、country 不上传）
    public static Observable<DataBean> weBindChatrz(String  OpenId, String  headImg, String  Province, String  city,
                                                    String  country, String  Unionid, String  WechatNumber, String  Key){
        // Calls the addWithdrawalWeChat endpoint method, not weChatrz. The Unionid key is spelled
        // with a lower-case i, and AuthorizationChannels is fixed at 1.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).addWithdrawalWeChat(
                new ParamUtils()
                        .add("OpenId", OpenId)
                        .add("headImg", headImg)
                        .add("Province", Province)
                        .add("Key", Key)
                        .add("WechatNumber", WechatNumber)
                        .add("Unionid", Unionid)
                        .add("AuthorizationChannels", 1)
                        .getJson());
    }

    //    获取动态下评论列表
    public static Observable<DataBean<List<ExpandCommentBean>>> getExpandComment(String AuthorId, String Id, int pageNumber, int pageSize) {
        // AuthorId and Id are both Strings. Id is added first, but keys are matched by name.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getExpandComment(
                new ParamUtils()
                        .add("Id", Id)
                        .add("AuthorId", AuthorId)
                        .add("pageNumber", pageNumber)
                        .add("pageSize", pageSize)
                        .getJson());
    }


//    我的动态
public static Observable<DataBean<List<RecommendBean>>> myDynamics(String userId, String pageNumber, String pageSize) {
    // userId goes under UserId, and paging is passed as Strings.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).myDynamics(
            new ParamUtils()
                    .add("UserId", userId)
                    .add("pageNumber", pageNumber)
                    .add("pageSize", pageSize)
                    .getJson());
}
//    删除动态
public static Observable<DataBean<Object>> deleteDynamic(String id) {
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).deleteDynamic(
            new ParamUtils()
                    .add("Id", id)
                    .getJson());
}


//    动态收藏
public static Observable<DataBean<Object>> dynamicCollection(String DynamicId, String OperatedUserinfoId) {
    // The dynamic id and the id of the user being acted on are both sent. OperatedUserinfoId is
    // also the key giveLike uses.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).dynamicCollection(
            new ParamUtils()
                    .add("OperatedUserinfoId", OperatedUserinfoId)
                    .add("DynamicId", DynamicId)
                    .getJson());
}
//	点赞（人/动态）
public static Observable<DataBean<Object>> giveLike(String RelatedTableId, String OperatedUserinfoId,
                                                    String Type) {
    // Type is a String and is sent as given. The same wrapper serves likes on both people and
    // dynamics according to the label above.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).giveLike(
            new ParamUtils()
                    .add("OperatedUserinfoId", OperatedUserinfoId)
                    .add("RelatedTableId", RelatedTableId)
                    .add("Type", Type)
                    .getJson());
}
//推荐关注
public static Observable<DataBean<List<UserFensiBean>>> recommendUser() {
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).recommendUser(
            new ParamUtils()
                    .getJson());
}
//    获取动态评论列表
public static Observable<DataBean<PingLuns>> getCommentList(String  DynamicId, String  UserInfoId,
                                             int pageNumber, int pageSize) {
    // Returns one PingLuns object rather than a list, for one page of a dynamic's comments.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getCommentList(
            new ParamUtils()
                    .add("DynamicId", DynamicId)
                    .add("UserInfoId", UserInfoId)
                    .add("pageNumber", pageNumber)
                    .add("pageSize", pageSize)
                    .getJson());
}


//删除评论|点赞|收藏消息
    public static Observable<DataBean<Object>> delCommentMes(String MessageId, int Type) {
        // Type is an int here, while giveLike, likedList and commentMes take their Type as a
        // String.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).delCommentMes(
                new ParamUtils()
                        .add("MessageId", MessageId)
                        .add("Type", Type)
                        .getJson());
    }

//    点赞、收藏消息
public static Observable<DataBean<List<PointOrCollMesBean>>> pointOrCollMes(String MessageCategory,
                                                                    int pageNumber, int pageSize) {
    // MessageCategory is a String, and paging is passed as ints.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).pointOrCollMes(
            new ParamUtils()
                    .add("MessageCategory", MessageCategory)
                    .add("pageNumber", pageNumber)
                    .add("pageSize", pageSize)
                    .getJson());
}

//用户收到消息列表
public static Observable<DataBean<List<UserMessagesBean>>> userMessages() {
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).userMessages(
            new ParamUtils()
                    .getJson());
}

//    评论消息列表
public static Observable<DataBean<List<MaseegsPingLunBean>>> commentMes(String Type) {
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).commentMes(
            new ParamUtils()
                    .add("Type", Type)
                    .getJson());
}

//    点赞盒子详情Id
public static Observable<DataBean<PointDeailBean>> pointDeail(String Did) {
    // The id is sent under the key Did.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).pointDeail(
            new ParamUtils()
                    .add("Did", Did)
                    .getJson());
}

//  根据消息id删除点赞、收藏、评论消息
public static Observable<DataBean<Object>> delPCMes(String  MessageId) {
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).delPCMes(
            new ParamUtils()
                    .add("MessageId", MessageId)
                    .getJson());
}

//    评论、回复评论
public static Observable<DataBean<Object>> commentReplyDynamic(String  DynamicId,
                                                               String  Content,
                                                               String  FirstArticleId,
                                                               String  Pid) {
    // FirstArticleId and Pid are passed through as given, so the caller decides from their values
    // whether this is a top-level comment or a reply.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).commentReplyDynamic(
            new ParamUtils()
                    .add("DynamicId", DynamicId)
                    .add("Content", Content)
                    .add("FirstArticleId", FirstArticleId)
                    .add("Pid", Pid)
                    .getJson());
}

//    发布动态
    public static Observable<DataBean<Object>> dynamicRelease(String  Title,String  Content,String  Url,
                                                              String  Position,String  SysareaCityId,String  SysareaAreaId,
                                                              String  GaoDeLat,String  GaoDeLon,int EnclosureCategory,
                                                              String  DisplayStatus,String  TopicCategoryId,String address) {
        // address goes under capitalized Address, and EnclosureCategory is an int. GaoDeLon is
        // added before GaoDeLat, the reverse of the parameter order, and keys are matched by name.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).dynamicRelease(
                new ParamUtils()
                        .add("Title", Title)
                        .add("Content", Content)
                        .add("Url", Url)
                        .add("Position", Position)
                        .add("SysareaCityId", SysareaCityId)
                        .add("SysareaAreaId", SysareaAreaId)
                        .add("GaoDeLon", GaoDeLon)
                        .add("GaoDeLat", GaoDeLat)
                        .add("Address",address)
                        .add("EnclosureCategory", EnclosureCategory)
                        .add("DisplayStatus", DisplayStatus)
                        .add("TopicCategoryId", TopicCategoryId)
                        .getJson());
    }

    //    话题分类
    public static Observable<DataBean<List<TopicCategoryBean>>> getTopicCategoryList() {
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getTopicCategoryList(
                new ParamUtils()
                        .getJson());
    }


//    关注
public static Observable<DataBean<Object>> follow(String Userid) {
    // The target user's id goes under the key Userid, with a lower-case i.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).follow(new ParamUtils()
            .add("Userid", Userid)
            .getJson());
}

//    cancelCollection
public static Observable<DataBean<Object>> cancelCollection(String Cid, String Aid) {
    // Calls the same endpoint method as the one-argument cancelCollection and adds Aid. Java picks
    // this overload only when two Strings are passed.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).cancelCollection(new ParamUtils()
            .add("Cid", Cid)
            .add("Aid", Aid)
            .getJson());
}

//    我的收藏
public static Observable<DataBean<List<PointOrCollMesBean>>> myCollections(int pageNumber, int pageSize) {
    // Uses the same endpoint name family as the earlier favourites list but returns
    // PointOrCollMesBean items with caller-chosen int paging.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).myCollections(new ParamUtils()
            .add("pageNumber", pageNumber)
            .add("pageSize", pageSize)
            .getJson());
}
//    删除收藏
public static Observable<DataBean<Object>> delCollections(String Cid) {
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).delCollections(new ParamUtils()
            .add("Cid", Cid)
            .getJson());
}

    //    按类型获取收藏列表  Type
    public static Observable<DataBean<List<CollectBean>>> mineController(String Type) {
        // The String overload of mineController. It sends only Type and no paging keys, unlike the
        // int overload, which fixes pageSize at 10.
        return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).mineController(
                new ParamUtils()
                        .add("Type",Type)
                        .getJson());
    }
//    根据动态Id获取动态详情
public static Observable<DataBean<RecommendBean>> getDynamicDetails(String DynamicId) {
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getDynamicDetails(
            new ParamUtils()
                    .add("DynamicId", DynamicId)
                    .getJson());
}

//    热门话题
public static Observable<DataBean<List<HotTopicBean>>> getHotTopic() {
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getHotTopic(
            new ParamUtils()
                    .getJson());
}

//根据话题获取话题详情
public static Observable<DataBean<HotTopicDetailBean>> getRecommendScenic(String TopicCategoryId) {
    // Despite the method name, the reply is read as a HotTopicDetailBean for the given
    // TopicCategoryId.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getRecommendScenic(
            new ParamUtils()
                    .add("TopicCategoryId", TopicCategoryId)
                    .getJson());
}
//    话题其他动态
public static Observable<DataBean<List<RecommendBean>>> getOtherDynamic(String TopicCategoryId) {
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getOtherDynamic(
            new ParamUtils()
                    .add("TopicCategoryId", TopicCategoryId)
                    .getJson());
}
//我的发文数量
public static Observable<DataBean<Integer>> getUserPostsNumber() {
    // Sends an empty parameter set and reads the reply as an Integer count.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).getUserPostsNumber(
            new ParamUtils()
                    .getJson());
}

//获取关注|粉丝接口
public static Observable<DataBean<List<FenSiBean>>> myFos() {
    // Asks for page 0 with a page size of 200, so the list covers only the first two hundred
    // entries.
    return createApi(ApiServiceInterface.class, ApiConstants.AIP_HOST).myFos(
            new ParamUtils()
                    .add("pageNumber",0)
                    .add("pageSize",200)
                    .getJson());
}






    /**
     * Builds a new Retrofit on every call. The builder wires in the shared mOkHttpClient,
     * RxJava2CallAdapterFactory so interface methods can return Observable, and
     * GsonConverterFactory to map JSON bodies into DataBean types. Nothing is cached, so each
     * wrapper call pays for a builder and a proxy while the client, cache and interceptors stay
     * shared. Retrofit's baseUrl throws IllegalArgumentException when a URL that has a path does
     * not end with a slash.
     */
    private static <T> T createApi(Class<T> clazz, String url) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // create returns a dynamic proxy, and Retrofit parses each interface method the first time
        // it is invoked. A bad annotation on one endpoint therefore surfaces only when its wrapper
        // first runs.
        return retrofit.create(clazz);
    }
    /**
     * Uses a brand-new OkHttpClient instead of mOkHttpClient. These GETs skip the disk cache, both
     * interceptors, the token header and the custom timeouts, and fall back to OkHttp's defaults.
     * enqueue runs the call on OkHttp's dispatcher thread, and the callback's onResponse or
     * onFailure is invoked there rather than on the main thread.
     */
    private static void createWXApi(String url, Callback callback) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).get().build();//构建Request对象
        Call call = okHttpClient.newCall(request);//创建Call对象
        call.enqueue(callback);//添加response返回的回调
    }

    /**
     * Checks mOkHttpClient for null twice, with the class lock taken between the checks, so a
     * repeat call keeps the existing client. The logging interceptor is created before the first
     * check and is simply dropped when a client already exists.
     */
    private static void initOkHttpClient() {
        //log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        //只记录请求行和响应状态，不记录含密码、令牌的请求体和响应体
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        if (mOkHttpClient == null) {
            synchronized (RetrofitHelper.class) {
                if (mOkHttpClient == null) {
                    //设置 Http 缓存
                    Cache cache = new Cache(new File(MyApplication.getInstance().getCacheDir(), "HttpCache"), 1024 * 1024 * 10);

                    // Interceptors added with addInterceptor run in insertion order as application
                    // interceptors. The logger therefore runs before UserAgentInterceptor, and at
                    // BASIC level it records only request and response lines. CacheInterceptor is
                    // registered as a network interceptor, placed between OkHttp's cache layer and
                    // the connection. The cache is capped at 1024 * 1024 * 10 = 10,485,760 bytes.
                    // Connect waits up to 30 seconds, and reads and writes up to 20 seconds each.
                    mOkHttpClient = new OkHttpClient.Builder()
                            .cache(cache)
                            .addInterceptor(loggingInterceptor)//添加log拦截器
                            .addNetworkInterceptor(new CacheInterceptor())
                            .retryOnConnectionFailure(true)
                            .connectTimeout(30, TimeUnit.SECONDS)//设置超时时间
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .addInterceptor(new UserAgentInterceptor())
                            .build();
                }
            }

        }
    }

    /**
     * An application interceptor that rewrites every request on the shared client. It removes any
     * Authorization header, appends Content-Type application/json, and appends a token header that
     * holds the stored user token when UserEntityUtils reports a login, or the empty string
     * otherwise. The token is read at send time, so a login or logout takes effect on the next
     * request without rebuilding the client.
     */
    private static class UserAgentInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();

            // addHeader appends instead of replacing. A request that already declares a token or
            // Content-Type header ends up carrying two values, because only Authorization is
            // removed first.
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Content-Type","application/json")
                    .addHeader("token",UserEntityUtils.getSharedPre()
                            .isLogin(MyApplication.getInstance())?
                            UserEntityUtils.getSharedPre().getUserToken(MyApplication.getInstance()):"")
                    .build();
            // Sends the rebuilt request on down the chain and returns the response unchanged.
            return chain.proceed(requestWithUserAgent);

        }

    }
    /**
     * Picks a cache policy for each request from CommonUtils.isNetworkAvailable: FORCE_NETWORK
     * when online, which ignores stored responses, and FORCE_CACHE when offline. It then rebuilds
     * the response, replacing Content-Type with application/json, and when online it adds the same
     * token header that UserAgentInterceptor puts on requests.
     */
    private static class CacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            //根据需求是否需要对request进行特殊处理
            Request request = chain.request();
            // The connectivity check happens here, before the request moves on, so the chosen
            // policy reflects the state at this moment.
            request = CommonUtils.isNetworkAvailable(MyApplication.getInstance()) ? request.newBuilder()// 有网络的时候不读取缓存
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build() : request.newBuilder()// 无网络时  强制读取缓存,无论缓存是否超时
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();

            // proceed passes the request with its new cache control down the chain, and the result
            // is rewritten below.
            Response originalResponse = chain.proceed(request);

            // Connectivity is checked a second time instead of reusing the first answer. If the
            // network changes while the call is in flight, the response branch can differ from the
            // policy chosen for the request.
            if (CommonUtils.isNetworkAvailable(MyApplication.getInstance())) { // 有网络时
                return originalResponse.newBuilder().removeHeader("Content-Type")
                        .addHeader("Content-Type", "application/json")
                        .addHeader("token",UserEntityUtils.getSharedPre()
                                .isLogin(MyApplication.getInstance())?
                                UserEntityUtils.getSharedPre().getUserToken(MyApplication.getInstance()):"")
                        .build();
            } else {
                // Offline responses only get the Content-Type rewrite, and no token header is
                // added to them.
                return originalResponse.newBuilder().removeHeader("Content-Type")
                        .addHeader("Content-Type", "application/json")//有可能return会空,所以还是要设置type
                        .build();
            }
        }
    }


}
