/*
 * Declares the app's backend HTTP calls as a Retrofit service interface. Each method binds one
 * endpoint path to an RxJava 2 Observable of a DataBean wrapper, and the wrapper's type argument
 * names the bean the response payload is converted into. The implementation must be created by a
 * Retrofit instance that has an RxJava 2 call adapter registered; without one, invoking a method
 * throws because nothing can produce io.reactivex.Observable. No request is sent until a caller
 * subscribes, and each subscription sends its own request. Method names often differ from their
 * paths, so match calls to server endpoints by path.
 */
package com.yj.yanjintour.network;

import com.google.gson.JsonObject;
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
import com.yj.yanjintour.bean.database.WXpayBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 联网请求接口
 */
public interface ApiServiceInterface {

    /**
     * The path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path segments the base URL has, and the same holds for every path below. The
     * single body argument is typed as Object, so the request keys come entirely from the caller
     * and are serialized by whatever converter the Retrofit instance was built with. The Object
     * type argument gives the payload no bean type, so callers can rely only on the wrapper
     * itself.
     */
    @POST("/openapi/user/verificationCode")
    Observable<DataBean<Object>> verificationCodeApi(@Body Object yourInfoMap);

    /**
     * DataBean is used here without a type argument, so no bean type is bound to whatever payload
     * the response carries. Callers can read only the wrapper's own fields.
     */
    @POST("/openapi/user/passwordVerification")
    Observable<DataBean> passwordVerification(@Body Object yourInfoMap);

    /**
     * Converts the response payload into a UserBean, which is the same payload type as the openId
     * call below and the two preservationUserdevice calls.
     */
    @POST("/openapi/user/loginAndRegistration")
    Observable<DataBean<UserBean>> registerApi(@Body Object yourInfoMap);

    /**
     * Sends to a different path from the call above but declares the same UserBean payload, so
     * code receiving either result can handle both the same way.
     */
    @POST("/openapi/user/loginOpenId")
    Observable<DataBean<UserBean>> registerWXApi(@Body Object yourInfoMap);

    /**
     * Posts to the same path as getUserInfoApi, with the same body and return types, so the two
     * methods send identical requests under different Java names. A change to the path here must
     * be made in both places to keep them aligned.
     */
    @POST("/openapi/user/preservationUserdevice")
    Observable<DataBean<UserBean>> preservationUserdevice(@Body Object yourInfoMap);

    /**
     * Returns a UserBean payload. Callers can therefore read the updated user record from the
     * response itself instead of making a second fetch.
     */
    @POST("/openapi/user/updateUserInfo")
    Observable<DataBean<UserBean>> revampUserInfoApi(@Body Object yourInfoMap);

    /**
     * Posts to the sms controller and leaves the payload untyped. Compare the sms notification
     * call below, which declares a raw DataBean instead.
     */
    @POST("/openapi/sms/sendsmsSecretKey")
    Observable<DataBean<Object>> smsuthApi(@Body Object yourInfoMap);

    /**
     * Raw DataBean, so the response payload is not bound to any type.
     */
    @POST("/openapi/sms/sendSmsNotification")
    Observable<DataBean> sendSmsNotification(@Body Object yourInfoMap);

    /**
     * This path is under the user controller, while the payment password call below uses a
     * separate path. Both return an untyped payload.
     */
    @POST("/openapi/user/changePassword")
    Observable<DataBean<Object>> forgetUserPwsApi(@Body Object yourInfoMap);

    @POST("/openapi/user/modifyPaymentPassword")
    Observable<DataBean<Object>> forgetPayPwsApi(@Body Object yourInfoMap);

    /**
     * The payload is declared as a String, so the converter must find a JSON string in the data
     * position; an object there would make conversion fail and reach the subscriber as an error.
     */
    @POST("/openapi/bdInterface/translate")
    Observable<DataBean<String>> sendTranslationApi(@Body Object yourInfoMap);

    /**
     * The payload is a list of ChainAreaBean. An empty list and a missing list are different cases
     * that callers must handle separately.
     */
    @POST("/openapi/continent/search")
    Observable<DataBean<List<ChainAreaBean>>> destinationNewApi(@Body Object yourInfoMap);

    /**
     * Returns a list of IWantBean for this path, while the feedBack call on the same controller
     * returns an untyped payload.
     */
    @POST("/openapi/FeedbackController/opinionWall")
    Observable<DataBean<List<IWantBean>>> FeedbackController(@Body Object yourInfoMap);

    @POST("/openapi/FeedbackController/feedBack")
    Observable<DataBean<Object>> feedBack(@Body Object yourInfoMap);

    /**
     * This is one of four calls whose payload is a list of DistinationScenicItemBean, together
     * with getRegionListApi, regionsListApi and searchScenic, so a change to that bean's fields
     * affects all four screens.
     */
    @POST("/openapi/dest/getscbycity")
    Observable<DataBean<List<DistinationScenicItemBean>>> destinationScenicListApi(@Body Object yourInfoMap);

    /**
     * The element type here is CitysTabBean rather than the scenic item bean used by the
     * neighbouring destination call.
     */
    @POST("/openapi/dest/aresandscenics")
    Observable<DataBean<List<CitysTabBean>>> destinationAllScenicListApi(@Body Object yourInfoMap);

    /**
     * Shares its element type with the call above it and with regionsListApi, even though the
     * paths differ only in one letter.
     */
    @POST("/openapi/togo/getRegion")
    Observable<DataBean<List<DistinationScenicItemBean>>> getRegionListApi(@Body Object yourInfoMap);

    @GET("/openapi/togo/getRegions")
    Observable<DataBean<List<DistinationScenicItemBean>>> regionsListApi();

    /**
     * The homepage rolls call and the population call below both return lists of HomeRollsBean, so
     * one adapter type can display either result.
     */
    @POST("/openapi/index/appindexRolls")
    Observable<DataBean<List<HomeRollsBean>>> homeApi(@Body Object yourInfoMap);

    /**
     * Returns a list of HomeWindowsBean. An empty list means the server returned no items for this
     * request.
     */
    @POST("/openapi/windowAdvertisement/getWindowAdvertisement")
    Observable<DataBean<List<HomeWindowsBean>>> getWindowAdvertisement(@Body Object yourInfoMap);

    @POST("/openapi/index/appindexPopulation")
    Observable<DataBean<List<HomeRollsBean>>> homePopulationApi(@Body Object yourInfoMap);

    /**
     * The element type ServiceList is shared with findService and judgebDemandList, so the three
     * results can be shown with the same item handling.
     */
    @POST("/openapi/index/nearDynamic")
    Observable<DataBean<List<ServiceList>>> nearDynamicApi(@Body Object yourInfoMap);

    /**
     * The nearby and hot scenic calls both produce lists of NearscanicsItemBean and differ only in
     * path.
     */
    @POST("/openapi/scenic/nearscenic")
    Observable<DataBean<List<NearscanicsItemBean>>> scenicList(@Body Object yourInfoMap);

    @POST("/openapi/scenic/hotscenic")
    Observable<DataBean<List<NearscanicsItemBean>>> scenicHotList(@Body Object yourInfoMap);

    /**
     * Returns a whole ScenicInfoBean. Its nested types, ScenicBean, CommentsBean and
     * OfficialAlbumBean, are reused as element types by other calls in this interface.
     */
    @POST("/openapi/scenic/getscenicV2")
    Observable<DataBean<ScenicInfoBean>> scenicInfo(@Body Object yourInfoMap);

    /**
     * The elements are the nested ScenicInfoBean.ScenicBean type, so renaming or moving that
     * nested class requires changing this signature too.
     */
    @POST("/openapi/newscenic/getNearbyScenic")
    Observable<DataBean<List<ScenicInfoBean.ScenicBean>>> getNearbyScenic(@Body Object yourInfoMap);

    /**
     * Returns a single ScenicInfoVoiceListBean object rather than a List, so any list it holds
     * sits inside that bean.
     */
    @POST("/openapi/scenic/getscenicaudiosV2")
    Observable<DataBean<ScenicInfoVoiceListBean>> scenicInfoVoiceList(@Body Object yourInfoMap);

    /**
     * Returns a single ScenicSonInfoBean for the body's selection.
     */
    @POST("/openapi/scenic/getspotV2")
    Observable<DataBean<ScenicSonInfoBean>> scenicSonInfo(@Body Object yourInfoMap);

    /**
     * Returns a list of HomeBenYueitemBean. The detail call below returns one
     * TravelListenInfoBean.
     */
    @POST("/openapi/audiolisten/getAudiolistenList")
    Observable<DataBean<List<HomeBenYueitemBean>>> getAudiolistenList(@Body Object yourInfoMap);

    /**
     * The Java name and the path describe different things. Use the path when matching this call
     * to the server.
     */
    @POST("/openapi/audiolisten/getAudiolistenV2")
    Observable<DataBean<TravelListenInfoBean>> homeWebScenicInfoApi(@Body Object yourInfoMap);

    /**
     * Reuses ScenicInfoBean.SceniccommentBean.CommentsBean as its element type, as
     * inCommentListApi does, so both comment lists share one parsing shape.
     */
    @POST("/openapi/audiolistencomment/getAudiolistencommentList")
    Observable<DataBean<List<ScenicInfoBean.SceniccommentBean.CommentsBean>>> homeWebCommentListApi(
            @Body Object yourInfoMap);

    /**
     * The method name says seek list, but the path is hasSearch. The payload is a single
     * SeekCityListBean, not a list.
     */
    @POST("/openapi/searchController/hasSearch")
    Observable<DataBean<SeekCityListBean>> homeSeekList(@Body Object yourInfoMap);

    /**
     * The payload is a DataAMapBean built from the intoscenicV2 path.
     */
    @POST("/openapi/scenic/intoscenicV2")
    Observable<DataBean<DataAMapBean>> poiMapListApi(@Body Object yourInfoMap);

    /**
     * Uses the same element type as homeWebCommentListApi. A field added to CommentsBean for one
     * of the two lists is parsed for both.
     */
    @POST("/openapi/usersceniccomment/getUsersceniccommentList")
    Observable<DataBean<List<ScenicInfoBean.SceniccommentBean.CommentsBean>>> inCommentListApi(
            @Body Object yourInfoMap);

    /**
     * Posts to the newscenic controller, while the comment list above comes from the
     * usersceniccomment controller. The untyped result means only the wrapper can confirm the
     * post.
     */
    @POST("/openapi/newscenic/addComment")
    Observable<DataBean<Object>> inCommentApi(@Body Object yourInfoMap);

    /**
     * Returns an ImUserInfoBean for the body's request.
     */
    @POST("/openapi/user/imUser")
    Observable<DataBean<ImUserInfoBean>> imInfoApi(@Body Object yourInfoMap);

    /**
     * The Alipay call returns an ALiPayBean and the WeChat call below returns a WXpayBean. Each
     * bean type is specific to its path.
     */
    @POST("/openapi/alipaycontroller/alipay")
    Observable<DataBean<ALiPayBean>> addAccountALiApi(@Body Object yourInfoMap);

    @POST("/openapi/wxpaycontroller/wxpay")
    Observable<DataBean<WXpayBean>> addAccountWeiXinApi(@Body Object yourInfoMap);

    /**
     * This Alipay path returns an untyped payload, unlike the alipay call above that returns
     * ALiPayBean.
     */
    @POST("/openapi/alipaycontroller/alipayTransfer")
    Observable<DataBean<Object>> aLiExtractAliApi(@Body Object yourInfoMap);

    /**
     * Untyped payload, while the other two interfaceKey calls further down return a KeyBean.
     */
    @POST("/openapi/interfaceKey/smsHide")
    Observable<DataBean<Object>> smsuthHideApi(@Body Object yourInfoMap);

    /**
     * Returns a list of DamendListBean, which is a different element type from the DamendBean
     * lists returned by the other demand calls.
     */
    @POST("/openapi/demand/getDemandList")
    Observable<DataBean<List<DamendListBean>>> getDemandList(@Body Object yourInfoMap);

    /**
     * The hint call returns SeekBeanTwo elements, and the hot words call below returns SeekBean
     * elements.
     */
    @POST("/openapi/search/searchhint")
    Observable<DataBean<List<SeekBeanTwo>>> seekList(@Body Object yourInfoMap);

    @POST("/openapi/search/hotwords")
    Observable<DataBean<List<SeekBean>>> seekHotList();

    /**
     * Bank card withdrawal returns an untyped payload, so success can be read only from the
     * wrapper.
     */
    @POST("/openapi/cashwithdrawal/cashWithdrawal")
    Observable<DataBean<Object>> extractMoneyBankCard(@Body Object yourInfoMap);

    /**
     * Returns a list of ServiceManagerBean. The state update on the next call shares the provider
     * controller.
     */
    @POST("/openapi/provider/providerList")
    Observable<DataBean<List<ServiceManagerBean>>> getproviderList(@Body Object yourInfoMap);

    @POST("/openapi/provider/updateProviderState")
    Observable<DataBean<Object>> updateProviderState(@Body Object yourInfoMap);

    /**
     * Returns a list of BankCardBean. An empty list means no cards were returned for the body
     * sent.
     */
    @POST("/openapi/cashwithdrawal/queryBankCard")
    Observable<DataBean<List<BankCardBean>>> getBankCardList(@Body Object yourInfoMap);

    @POST("/openapi/cashwithdrawal/verificationBankCards")
    Observable<DataBean<Object>> addAccountBankCard(@Body Object yourInfoMap);

    /**
     * This delete call and cancelCollection below both post to mineController and return untyped
     * payloads.
     */
    @POST("/openapi/mineController/deleteComment")
    Observable<DataBean<Object>> deleteComment(@Body Object yourInfoMap);

    @POST("/openapi/mineController/cancelCollection")
    Observable<DataBean<Object>> cancelCollection(@Body Object yourInfoMap);

    /**
     * Returns one CityImageBean, while the two getAll picture calls return an ImagesBean.
     */
    @POST("/openapi/picture/getAreaPic")
    Observable<DataBean<CityImageBean>> getAreaPic(@Body Object yourInfoMap);

    @POST("/openapi/picture/getAllAreaPics")
    Observable<DataBean<ImagesBean>> getAllAreaPics(@Body Object yourInfoMap);

    @POST("/openapi/picture/getAllScenicPicS")
    Observable<DataBean<ImagesBean>> getAllScenicPicS(@Body Object yourInfoMap);

    /**
     * The payload is declared as Integer, so a non-numeric value in the data position fails
     * conversion and reaches the subscriber as an error rather than as a null.
     */
    @POST("/openapi/mineController/collection")
    Observable<DataBean<Integer>> collection(@Body Object yourInfoMap);

    /**
     * Method name and path differ here. This maps to cList and returns CollectBean elements.
     */
    @POST("/openapi/mineController/cList")
    Observable<DataBean<List<CollectBean>>> mineController(@Body Object yourInfoMap);

    /**
     * Maps to the comment path and returns CommentBean elements.
     */
    @POST("/openapi/mineController/comment")
    Observable<DataBean<List<CommentBean>>> mineControllerList(@Body Object yourInfoMap);

    /**
     * Returns a CreateBean under the goldMedalUser myData path.
     */
    @POST("/openapi/goldMedalUser/myData")
    Observable<DataBean<CreateBean>> myData(@Body Object yourInfoMap);

    @POST("/openapi/goldMedalUser/authentication")
    Observable<DataBean<Object>> authentication(@Body Object yourInfoMap);

    @POST("/openapi/picture/addAreaPic")
    Observable<DataBean<Object>> addAreaPic(@Body Object yourInfoMap);

    @POST("/openapi/picture/addScenicPic")
    Observable<DataBean<Object>> addScenicPic(@Body Object yourInfoMap);

    /**
     * Raw DataBean, so the response carries no bound payload type.
     */
    @POST("/openapi/statistics/addPlayCount")
    Observable<DataBean> addPlayCount(@Body Object yourInfoMap);

    @POST("/openapi/user/delCommentMes")
    Observable<DataBean<Object>> delCommentMes(@Body Object yourInfoMap);

    @POST("/openapi/user/delCollections")
    Observable<DataBean<Object>> delCollections(@Body Object yourInfoMap);

    @POST("/openapi/user/delPCMes")
    Observable<DataBean<Object>> delPCMes(@Body Object yourInfoMap);

    @POST("/openapi/user/addCommentPoint")
    Observable<DataBean<Object>> addCommentPoint(@Body Object yourInfoMap);

    /**
     * The method name starts with get, but the request is a POST to addDemand and returns a raw
     * DataBean.
     */
    @POST("/openapi/demand/addDemand")
    Observable<DataBean> getAddDemand(@Body Object yourInfoMap);

    /**
     * The category call, myDemand and toInvited all return lists of DamendBean, so the same item
     * layout can bind all three.
     */
    @POST("/openapi/demand/getCategoryFixing")
    Observable<DataBean<List<DamendBean>>> getCategoryFixingApi(@Body Object yourInfoMap);

    @POST("/openapi/cities/news")
    Observable<DataBean<List<HomeMessgaeBean>>> citiesApi(@Body Object yourInfoMap);

    /**
     * Both this homepage recommendation call and shortestDistanceApi return ServiceInfoBean lists.
     */
    @POST("/openapi/index/homerecommendation")
    Observable<DataBean<List<ServiceInfoBean>>> getomereCommenListApi(@Body Object yourInfoMap);

    @POST("/openapi/provider/shortestDistance")
    Observable<DataBean<List<ServiceInfoBean>>> shortestDistanceApi(@Body Object yourInfoMap);

    /**
     * Returns recommendations as a list of CityDaJiaitemBean. The detail call below returns one
     * CityBaseBean.
     */
    @POST("/openapi/CityController/recommendate")
    Observable<DataBean<List<CityDaJiaitemBean>>> getCityControllerList(@Body Object yourInfoMap);

    @POST("/openapi/CityController/CityDetail")
    Observable<DataBean<CityBaseBean>> getCityDetail(@Body Object yourInfoMap);

    /**
     * This is one of several eDynamic and user calls that return RecommendBean lists, so a field
     * change in that bean affects all of those feeds.
     */
    @POST("/openapi/eDynamic/getAttentionList")
    Observable<DataBean<List<RecommendBean>>> getAttentionList(@Body Object yourInfoMap);

    @POST("/openapi/demand/getDemandCategory")
    Observable<DataBean<List<DemandCategoryBean>>> getDemandCategory(@Body Object yourInfoMap);

    @POST("/openapi/easonalRecommendate/list")
    Observable<DataBean<List<ThisPushBean>>> easonalRecommendate(@Body Object yourInfoMap);

    /**
     * Returns BillInfoBean elements from the QueryMonthOrder path.
     */
    @POST("/openapi/orderDetails/QueryMonthOrder")
    Observable<DataBean<List<BillInfoBean>>> getOrderInfoList(@Body Object yourInfoMap);

    @POST("/openapi/orderPurchase/scenicPay")
    Observable<DataBean<Object>> scenicPay(@Body Object yourInfoMap);

    /**
     * The status filter is a list of OrderInfoBean, and the by-id call below returns a single
     * OrderInfoBean.
     */
    @POST("/openapi/orderPurchase/getOrderByStatus")
    Observable<DataBean<List<OrderInfoBean>>> getOrderByStatus(@Body Object yourInfoMap);

    @POST("/openapi/orderPurchase/getOrderPurchaseInfoById")
    Observable<DataBean<OrderInfoBean>> getOrderPurchaseInfoById(@Body Object yourInfoMap);

    /**
     * The path is under userdevice, not under user like preservationUserdevice. The two are
     * separate endpoints despite the shared last segment.
     */
    @POST("/openapi/userdevice/preservationUserdevice")
    Observable<DataBean<Object>> preservationJiGuangUserdevice(@Body Object yourInfoMap);

    @POST("/openapi/userreport/addComments")
    Observable<DataBean<Object>> feedbackUserApi(@Body Object yourInfoMap);

    /**
     * Returns an UpDataBean from the version control path.
     */
    @POST("/openapi/versioncontrol/getVersioncontrol")
    Observable<DataBean<UpDataBean>> appUpdataApi(@Body Object yourInfoMap);

    /**
     * Returns an OrderBean. The payment calls that follow return untyped payloads.
     */
    @POST("/openapi/orderPurchase/generateOrderPurchase")
    Observable<DataBean<OrderBean>> generateOrderPurchase(@Body Object yourInfoMap);

    @POST("/openapi/orderPurchase/orderPay")
    Observable<DataBean<Object>> orderPay(@Body Object yourInfoMap);

    /**
     * The same path as preservationUserdevice, under a second name. Both return a UserBean.
     */
    @POST("/openapi/user/preservationUserdevice")
    Observable<DataBean<UserBean>> getUserInfoApi(@Body Object yourInfoMap);

    @POST("/openapi/orderPurchase/isSuccessPay")
    Observable<DataBean<Object>> orderPayInfo(@Body Object yourInfoMap);

    /**
     * The method name says list, but the payload is one RefoundBean.
     */
    @POST("/openapi/orderPurchase/refund")
    Observable<DataBean<RefoundBean>> refundList(@Body Object yourInfoMap);

    /**
     * Raw DataBean, as on several other order state calls.
     */
    @POST("/openapi/orderPurchase/requestRefund")
    Observable<DataBean> requestRefund(@Body Object yourInfoMap);

    @POST("/openapi/orderPurchase/confirmCancel")
    Observable<DataBean<Object>> confirmCancel(@Body Object yourInfoMap);

    @POST("/openapi/findBProviderAll/findBProvider")
    Observable<DataBean<List<ServiceList>>> findService(@Body Object yourInfoMap);

    /**
     * Returns DoServiceBean elements from the provider selectProvider path.
     */
    @POST("/openapi/provider/selectProvider")
    Observable<DataBean<List<DoServiceBean>>> selectProvider(@Body Object yourInfoMap);

    @POST("/openapi/orderPurchase/serviceEaluation")
    Observable<DataBean> serviceEaluation(@Body Object yourInfoMap);

    /**
     * Elements are the nested ServiceInfoBean.ServiceReviewListBean type, which ties this
     * signature to that class.
     */
    @POST("/openapi/serviceReviewScore/serviceReview")
    Observable<DataBean<List<ServiceInfoBean.ServiceReviewListBean>>> serviceReview(@Body Object yourInfoMap);

    @POST("/openapi/findBProviderAll/PlaceAnOrderBProviderInformation")
    Observable<DataBean<BuyInfoBean>> PlaceAnOrderBProviderInformation(@Body Object yourInfoMap);

    /**
     * Returns a whole ServiceInfoBean. Its nested review type is also used by serviceReview.
     */
    @POST("/openapi/findBProviderAll/findBProviderDetails")
    Observable<DataBean<ServiceInfoBean>> findBProviderDetails(@Body Object yourInfoMap);

    /**
     * The body is declared as a Gson JsonObject rather than Object, so callers must build the
     * request as a JsonObject.
     */
    @POST("/openapi/authentication/selectById")
    Observable<DataBean<IdentityBean>> selectById(@Body JsonObject user_info);

    @POST("/openapi/authentication/insertOrUpdate")
    Observable<DataBean> insertOrUpdate(@Body Object yourInfoMap);

    /**
     * The body parameter has a different name, but it is sent as a plain body just like the
     * others.
     */
    @POST("/openapi/orderPurchase/OrderFreeze")
    Observable<DataBean> OrderFreeze(@Body Object generateMap);

    /**
     * Takes a Gson JsonObject body. Callers cannot pass a map or a bean here.
     */
    @POST("/openapi/user/updateOrderStatus")
    Observable<DataBean<Object>> updateOrderStatus(@Body JsonObject generateErrerMap);

    @POST("/openapi/user/pointDeail")
    Observable<DataBean<PointDeailBean>> pointDeail(@Body Object yourInfoMap);

    /**
     * The message list and myCollections below both produce PointOrCollMesBean elements.
     */
    @POST("/openapi/user/pointOrCollMes")
    Observable<DataBean<List<PointOrCollMesBean>>> pointOrCollMes(@Body Object yourInfoMap);

    @POST("/openapi/user/recommendUser")
    Observable<DataBean<List<UserFensiBean>>> recommendUser(@Body Object yourInfoMap);

    /**
     * Raw DataBean, so the response payload is unbound.
     */
    @POST("/openapi/user/weChatrz")
    Observable<DataBean> weChatrz(@Body Object yourInfoMap);

    @POST("/openapi/orderPurchase/providerConfirmCompletion")
    Observable<DataBean> providerConfirmCompletion(@Body Object yourInfoMap);

    @POST("/openapi/user/follow")
    Observable<DataBean<Object>> follow(@Body Object yourInfoMap);

    /**
     * Returns a RecommendBean list, the same element type as the attention, video, recommend and
     * related dynamic feeds.
     */
    @POST("/openapi/user/myDynamics")
    Observable<DataBean<List<RecommendBean>>> myDynamics(@Body Object yourInfoMap);

    @POST("/openapi/user/myCollections")
    Observable<DataBean<List<PointOrCollMesBean>>> myCollections(@Body Object yourInfoMap);

    @POST("/openapi/orderPurchase/userConfirmCompletion")
    Observable<DataBean> userConfirmCompletion(@Body Object yourInfoMap);

    @POST("/openapi/user/commentMes")
    Observable<DataBean<List<MaseegsPingLunBean>>> commentMes(@Body Object yourInfoMap);

    /**
     * The fans and follows calls share FenSiBean as their element type and differ only in path.
     */
    @POST("/openapi/user/myFans")
    Observable<DataBean<List<FenSiBean>>> myFans(@Body Object yourInfoMap);

    @POST("/openapi/user/myFos")
    Observable<DataBean<List<FenSiBean>>> myFos(@Body Object yourInfoMap);

    /**
     * Returns a MyWorkBean. Its nested AlbumBean is the element type of albumList.
     */
    @POST("/openapi/goldMedalUser/getMyWork")
    Observable<DataBean<MyWorkBean>> getMyWork(@Body Object yourInfoMap);

    /**
     * The release call and approveStaus both return an ApproveStausBean.
     */
    @POST("/openapi/provider/addService")
    Observable<DataBean<ApproveStausBean>> realseService(@Body Object yourInfoMap);

    @POST("/openapi/user/approveStaus")
    Observable<DataBean<ApproveStausBean>> approveStaus(@Body Object yourInfoMap);

    @POST("/openapi/user/userMessages")
    Observable<DataBean<List<UserMessagesBean>>> userMessages(@Body Object yourInfoMap);

    /**
     * Elements are the nested ScenicInfoBean.OfficialAlbumBean type.
     */
    @POST("/openapi/goldMedalUser/myPurchased")
    Observable<DataBean<List<ScenicInfoBean.OfficialAlbumBean>>> myPurchased(@Body Object yourInfoMap);

    /**
     * Elements are the nested MyWorkBean.AlbumBean type.
     */
    @POST("/openapi/goldMedalUser/albumList")
    Observable<DataBean<List<MyWorkBean.AlbumBean>>> albumList(@Body Object yourInfoMap);

    @POST("/openapi/audioalbum/recordingAudio")
    Observable<DataBean<Object>> recordingAudio(@Body Object yourInfoMap);

    @POST("/openapi/goldMedalUser/ljHeadlines")
    Observable<DataBean<List<HeadLineBean>>> ljHeadlines(@Body Object yourInfoMap);

    @POST("/openapi/goldMedalUser/explainerDetails")
    Observable<DataBean<JinPaiInfoBean>> explainerDetails(@Body Object yourInfoMap);

    @POST("/openapi/goldMedalUser/getCommentatorList")
    Observable<DataBean<List<StageBean>>> getCommentatorList(@Body Object yourInfoMap);

    @POST("/openapi/goldMedalUser/searchCommentators")
    Observable<DataBean<List<StageBean>>> searchCommentators(@Body Object yourInfoMap);

    @POST("/openapi/audioalbum/albumInformation")
    Observable<DataBean<EditWorkBean>> albumInformation(@Body Object yourInfoMap);

    @POST("/openapi/audioalbum/getOfficialPhotoAlbum")
    Observable<DataBean<ImageUrlBean>> getOfficialPhotoAlbum(@Body Object yourInfoMap);

    /**
     * The payload is declared as Integer, so conversion fails on a non-numeric value.
     */
    @POST("/openapi/audioalbum/auditionTimes")
    Observable<DataBean<Integer>> auditionTimes(@Body Object yourInfoMap);

    @POST("/openapi/audioalbum/audioAttractionsList")
    Observable<DataBean<List<ScenicRecordBean>>> audioAttractionsList(@Body Object yourInfoMap);

    @POST("/openapi/audioalbum/attractionsInformation")
    Observable<DataBean<AttractionsInformationBean>> attractionsInformation(@Body Object yourInfoMap);

    @POST("/openapi/audioalbum/audioList")
    Observable<DataBean<PlayDetaListBean>> audioList(@Body Object yourInfoMap);

    /**
     * The liked list and newsList both return MassageBean elements, and newsDetail returns a
     * single one.
     */
    @POST("/openapi/goldMedalUser/likedList")
    Observable<DataBean<List<MassageBean>>> likedList(@Body Object yourInfoMap);

    /**
     * Returns a ScenicIInfoBean, which is a different class from ScenicInfoBean.
     */
    @POST("/openapi/audioalbum/albumDetails")
    Observable<DataBean<ScenicIInfoBean>> albumDetails(@Body Object yourInfoMap);

    /**
     * Uses the explainapi prefix instead of openapi. Because of the leading slash, it still
     * resolves against the base URL host.
     */
    @POST("/explainapi/album/albumClick")
    Observable<DataBean<Object>> albumClick(@Body Object yourInfoMap);

    @POST("/openapi/audioalbum/albumReviews")
    Observable<DataBean<List<CommentItemBean>>> albumReviews(@Body Object yourInfoMap);

    @POST("/openapi/audioalbum/replyToComments")
    Observable<DataBean<Object>> replyToComments(@Body Object yourInfoMap);

    @POST("/openapi/audioalbum/setAsAudition")
    Observable<DataBean<Object>> setAsAudition(@Body Object yourInfoMap);

    /**
     * The second explainapi path. It returns an untyped payload.
     */
    @POST("/explainapi/payMent/payMent")
    Observable<DataBean<Object>> payMent(@Body Object yourInfoMap);

    /**
     * Returns an OSSToken from the oss getOssToken path.
     */
    @POST("/openapi/oss/getOssToken")
    Observable<DataBean<OSSToken>> getOSSToKenApi(@Body Object yourInfoMap);

    @POST("/openapi/goldMedalUser/deleteCertification")
    Observable<DataBean<Object>> deleteCertification(@Body Object yourInfoMap);

    @POST("/openapi/verifyToken/success")
    Observable<DataBean<Object>> getTokenInfo(@Body Object yourInfoMap);

    /**
     * Returns a list of InvitedBean.
     */
    @POST("/openapi/demand/invited")
    Observable<DataBean<List<InvitedBean>>> invited(@Body Object yourInfoMap);

    @POST("/openapi/demand/myDemand")
    Observable<DataBean<List<DamendBean>>> myDemand(@Body Object yourInfoMap);

    @POST("/openapi/demand/toInvited")
    Observable<DataBean<List<DamendBean>>> toInvited(@Body Object yourInfoMap);

    /**
     * The details call returns a single RequirmentMessageBean, and findDemand returns
     * DemandListBean elements.
     */
    @POST("/openapi/findBDemandAll/bDemanddetails")
    Observable<DataBean<RequirmentMessageBean>> bDemanddetails(@Body Object yourInfoMap);

    @POST("/openapi/findBDemandAll/findBDemand")
    Observable<DataBean<List<DemandListBean>>> findDemand(@Body Object yourInfoMap);

    @POST("/openapi/findBDemandAll/demandRelationService")
    Observable<DataBean> sendRelationService(@Body Object yourInfoMap);

    @POST("/openapi/findBDemandAll/JudgebDemand")
    Observable<DataBean<List<ServiceList>>> judgebDemandList(@Body Object yourInfoMap);

    /**
     * Returns ShouYIItemBean elements. The user details call below returns one HinUserBean.
     */
    @POST("/openapi/goldMedalUser/userBenefits")
    Observable<DataBean<List<ShouYIItemBean>>> userBenefits(@Body Object yourInfoMap);

    @POST("/openapi/goldMedalUser/userDetails")
    Observable<DataBean<HinUserBean>> userDetails(@Body Object yourInfoMap);

    /**
     * Returns a RedCountBean from the aboutMine path.
     */
    @POST("/openapi/mine/aboutMine")
    Observable<DataBean<RedCountBean>> aboutRedMine(@Body Object yourInfoMap);

    @POST("/openapi/goldMedalUser/soundReport")
    Observable<DataBean<VoiceReportBean>> soundReport(@Body Object yourInfoMap);

    @POST("/openapi/goldMedalUser/modifyInformation")
    Observable<DataBean<Object>> modifyInformation(@Body Object yourInfoMap);

    /**
     * The method name says details, but the path is headlineShare and the payload is a ShareBean.
     */
    @POST("/openapi/goldMedalUser/headlineShare")
    Observable<DataBean<ShareBean>> headlineDetails(@Body Object yourInfoMap);

    @POST("/openapi/audioalbum/searchScenic")
    Observable<DataBean<List<DistinationScenicItemBean>>> searchScenic(@Body Object yourInfoMap);

    @POST("/openapi/station/newsList")
    Observable<DataBean<List<MassageBean>>> newsList(@Body Object yourInfoMap);

    @POST("/openapi/station/newsDetail")
    Observable<DataBean<MassageBean>> newsDetail(@Body Object yourInfoMap);

    /**
     * Returns a list of OrderPurchaseBean from the saleProvider path.
     */
    @POST("/openapi/orderPurchase/saleProvider")
    Observable<DataBean<List<OrderPurchaseBean>>> saleProvider(@Body Object yourInfoMap);

    @POST("/openapi/newscenic/scenicFeedback")
    Observable<DataBean<Object>> scenicFeedback(@Body Object yourInfoMap);

    /**
     * The method name says account pay, while the path is walletPay. The payload is untyped.
     */
    @POST("/openapi/orderPurchase/walletPay")
    Observable<DataBean<Object>> orderAccountPay(@Body Object yourInfoMap);

    /**
     * The path is myEarnings, and the payload is converted into an AccountXinBean.
     */
    @POST("/openapi/goldMedalUser/myEarnings")
    Observable<DataBean<AccountXinBean>> getUserAccountApi(@Body Object yourInfoMap);

    /**
     * Declared as an Integer payload.
     */
    @POST("/openapi/eDynamic/getUserPostsNumber")
    Observable<DataBean<Integer>> getUserPostsNumber(@Body Object yourInfoMap);

    @POST("/openapi/eDynamic/getVideoList")
    Observable<DataBean<List<RecommendBean>>> getVideoList(@Body Object yourInfoMap);

    @POST("/openapi/eDynamic/getTopicCategoryList")
    Observable<DataBean<List<TopicCategoryBean>>> getTopicCategoryList(@Body Object yourInfoMap);

    /**
     * Elements are the nested TopicCategoryBean.ETopicCategoryBean, while the category list above
     * returns the outer type.
     */
    @POST("/openapi/eDynamic/searchTopic")
    Observable<DataBean<List<TopicCategoryBean.ETopicCategoryBean>>> searchTopic(@Body Object yourInfoMap);

    @POST("/openapi/eDynamic/dynamicRelease")
    Observable<DataBean<Object>> dynamicRelease(@Body Object yourInfoMap);

    @POST("/openapi/eDynamic/dynamicCollection")
    Observable<DataBean<Object>> dynamicCollection(@Body Object yourInfoMap);

    @POST("/openapi/eDynamic/getDynamicDetails")
    Observable<DataBean<RecommendBean>> getDynamicDetails(@Body Object yourInfoMap);

    @POST("/openapi/eDynamic/giveLike")
    Observable<DataBean<Object>> giveLike(@Body Object yourInfoMap);

    /**
     * Returns one PingLuns object rather than a list. The expand call below returns
     * ExpandCommentBean elements.
     */
    @POST("/openapi/eDynamic/getCommentList")
    Observable<DataBean<PingLuns>> getCommentList(@Body Object yourInfoMap);

    @POST("/openapi/eDynamic/getExpandComment")
    Observable<DataBean<List<ExpandCommentBean>>> getExpandComment(@Body Object yourInfoMap);

    @POST("/openapi/eDynamic/commentReplyDynamic")
    Observable<DataBean<Object>> commentReplyDynamic(@Body Object yourInfoMap);

    @POST("/openapi/eDynamic/getRecommendList")
    Observable<DataBean<List<RecommendBean>>> getRecommendList(@Body Object yourInfoMap);

    /**
     * Returns a HotTopicDetailBean even though the path names recommended scenic spots.
     */
    @POST("/openapi/eDynamic/getRecommendScenic")
    Observable<DataBean<HotTopicDetailBean>> getRecommendScenic(@Body Object yourInfoMap);

    @POST("/openapi/eDynamic/getRelatedTopicDynamic")
    Observable<DataBean<List<RecommendBean>>> getRelatedTopicDynamic(@Body Object yourInfoMap);

    @POST("/openapi/eDynamic/getHotTopic")
    Observable<DataBean<List<HotTopicBean>>> getHotTopic(@Body Object yourInfoMap);

    @POST("/openapi/eDynamic/getOtherDynamic")
    Observable<DataBean<List<RecommendBean>>> getOtherDynamic(@Body Object yourInfoMap);

    @POST("/openapi/goldMedalUser/voiceSignature")
    Observable<DataBean<Object>> voiceSignature(@Body Object yourInfoMap);

    /**
     * Returns VoiceTipsBean elements.
     */
    @POST("/openapi/goldMedalUser/voiceSignaturePrompt")
    Observable<DataBean<List<VoiceTipsBean>>> voiceSignaturePrompt(@Body Object yourInfoMap);

    @POST("/openapi/goldMedalUser/voiceLike")
    Observable<DataBean<Object>> voiceLike(@Body Object yourInfoMap);

    /**
     * Declared as an Integer payload.
     */
    @POST("/openapi/audioalbum/createAlbum")
    Observable<DataBean<Integer>> createAlbum(@Body Object yourInfoMap);

    /**
     * Returns one AudioManagementBean.
     */
    @POST("/openapi/audioalbum/audioManagement")
    Observable<DataBean<AudioManagementBean>> audioManagement(@Body Object yourInfoMap);

    @POST("/openapi/audioalbum/deleteAudio")
    Observable<DataBean<Object>> deleteAudio(@Body Object yourInfoMap);

    /**
     * Returns a list of BGMBean.
     */
    @POST("/openapi/audioalbum/getBackgroundMusic")
    Observable<DataBean<List<BGMBean>>> getBackgroundMusic(@Body Object yourInfoMap);

    /**
     * This call and bdcpwcHide both return a KeyBean.
     */
    @POST("/openapi/interfaceKey/cpwcHide")
    Observable<DataBean<KeyBean>> cpwcHide(@Body Object yourInfoMap);

    @POST("/openapi/interfaceKey/bdcpwcHide")
    Observable<DataBean<KeyBean>> bdcpwcHide(@Body Object yourInfoMap);

    /**
     * Returns a GetOpenIdBean from the withdrawalWechat path.
     */
    @POST("/openapi/withdrawalWechat/getDWithdrawalWechat")
    Observable<DataBean<GetOpenIdBean>> getDWithdrawalWechat(@Body Object yourInfoMap);

    @POST("/openapi/withdrawalWechat/unbundlingWithdrawalWeChat")
    Observable<DataBean<Object>> unbundlingWithdrawalWeChat(@Body Object yourInfoMap);

    /**
     * Raw DataBean, as with agreeRefund below.
     */
    @POST("/openapi/withdrawalWechat/addWithdrawalWeChat")
    Observable<DataBean> addWithdrawalWeChat(@Body Object yourInfoMap);

    @POST("/openapi/orderPurchase/agreeRefund")
    Observable<DataBean> agreeRefund(@Body Object yourInfoMap);

    @POST("/openapi/withdrawalWechat/modifyMicroSignalRemarks")
    Observable<DataBean<Object>> modifyMicroSignalRemarks(@Body Object yourInfoMap);

    @POST("/openapi/cashwithdrawal/autoWithdraw")
    Observable<DataBean<Object>> autoWithdraw(@Body Object yourInfoMap);

    /**
     * Posts to the user controller and returns an untyped payload, so only the wrapper can confirm
     * the deletion.
     */
    @POST("/openapi/user/deleteDynamic")
    Observable<DataBean<Object>> deleteDynamic(@Body Object yourInfoMap);
}
