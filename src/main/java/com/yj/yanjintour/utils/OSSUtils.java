/*
 * Uploads local files to an OSS bucket named newlj and hands back their public URLs. initOSS
 * fetches a temporary token through RetrofitHelper and, on success, builds the shared static
 * client. Every upload method first checks that client through isInitOSS; if it is still null, the
 * method starts a token fetch and reports failure at once instead of waiting. Single uploads
 * report through picResultCallback. Batch uploads run through MyThreadPool, which uploads the
 * array one item at a time from last to first and reports once through picResultListCallback.
 * Failed uploads also call initOSS, so the next attempt runs with a fresh token.
 */
package com.yj.yanjintour.utils;

import android.os.AsyncTask;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.MyApplication;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.OSSToken;
import com.yj.yanjintour.bean.database.UserPictureSaveBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * @class：类名：OSSUtils
 * 上传阿里云OSS工具类
 */
public class OSSUtils<Type> {
    /**
     * Null until the first token request succeeds; every upload method checks it through isInitOSS
     * and otherwise starts a token fetch and reports the upload as failed.
     */
    private static OSS oss;
    private static String OSSHost = System.getProperty("yanjintour.host") == null ? "https://newlj.oss-cn-beijing.aliyuncs.com/" : System.getProperty("yanjintour.host") + "newlj/";
    //图片的oss地址
    private static String FILEPAYH = "newlj/Android/Image/upplies/";
    //证件的oss地址
    private static String FILEPAYH_ZHENGJIAN = "newlj/Android/Image/Credentials/";
    /**
     * Folder used by batch uploads for modes 2 and 3; single uploads never use it.
     */
    private static String JINGQUTUPIAN = "newlj/Android/Image/scenic/";
    // 视频的oss地址
    private static String FILEMP = "newlj/Android/Video/";
    // 音乐的oss地址
    private static String YINYUE = "newlj/Android/Music/";

    /**
     * Requests a fresh token and, on success, replaces the shared client. The call returns at
     * once, and oss stays unchanged (null on first start) until the response arrives, so an upload
     * started right after this still fails. Each call makes its own credentials provider, so every
     * client gets its own token.
     */
    public static void initOSS() {
        OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider();
        // The request runs on an IO thread and the result is delivered on the main thread, so oss
        // is assigned on the main thread.
        RetrofitHelper.getOSSToKenApi()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<OSSToken>>(MyApplication.getInstance()) {
                    @Override
                    public void onSucceed(DataBean<OSSToken> result) {
                        String AccessKeyId = result.getData().getAccessKeyId();
                        String AccessKeySecret = result.getData().getAccessKeySecret();
                        String SecurityToken = result.getData().getSecurityToken();
                        String Expiration = result.getData().getExpiration();
                        // The four token fields from the response become the federation token that
                        // the client signs requests with.
                        OSSFederationToken tManager = new OSSFederationToken(AccessKeyId, AccessKeySecret, SecurityToken, Expiration);
                        credentialProvider.setOSSFederationToken(tManager);

                        // These limits apply to every upload made through the shared client,
                        // including each step of a batch.
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时
                        conf.setSocketTimeout(15 * 1000); // socket超时
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数
                        conf.setMaxErrorRetry(2); // 失败后最大重试次数

                        OSSLog.enableLog();
                        // The endpoint comes from the yanjintour.host property when it is set,
                        // otherwise from the default endpoint; the new client replaces any earlier
                        // one.
                        oss = new OSSClient(MyApplication.getInstance(), System.getProperty("yanjintour.host", "https://oss-cn-beijing.aliyuncs.com"), credentialProvider);
                    }

                    // An error leaves oss as it was, so if it was null, uploads keep failing until
                    // a later call succeeds.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }
                });
    }

    /**
     * @方法功能 单个上传图片
     */
    public static void putObjectRequest(String fileName, String fileUrlPath, int selectImageUrl, picResultCallback resultCallback) {
        String fileUrl;
        // Without a client, the else branch starts a token fetch and reports failure at once; the
        // caller must retry.
        if (isInitOSS()) {
            // Folder by mode: 0 puts the file under the upplies image folder and any other value
            // under the credentials folder; mode 3 then replaces the whole key.
            fileUrl = selectImageUrl == 0 ? FILEPAYH : FILEPAYH_ZHENGJIAN;
            String urlString = fileUrl + fileName;
            // Mode 3 is an audio upload: fileName a1 becomes newlj/Android/Music/a1.mp3 instead of
            // a credentials key.
            if (selectImageUrl==3){
                urlString= YINYUE + fileName+".mp3";
            }
            // Bucket newlj, object key urlString, content read from the local path fileUrlPath.
            PutObjectRequest put = new PutObjectRequest("newlj",urlString, fileUrlPath);
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackBody", "filename=${object}&size=${size}&id=${x:id}&action=${x:action}");
                }
            });
            // Progress is only logged; callers get no progress events.
            put.setProgressCallback((putObjectRequest, currentSize, totalSize) -> MLog.d("PutObject = currentSize: " + currentSize + " totalSize: " + totalSize));
            // Returns at once; the outcome arrives later through one of the two callbacks below.
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The URL is the host base plus the key actually stored, for example OSSHost
                    // followed by newlj/Android/Music/a1.mp3.
                    resultCallback.getPicData(OSSHost + request.getObjectKey());
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        MLog.e("ErrorCode" + serviceException.getErrorCode());
                        MLog.e("RequestId" + serviceException.getRequestId());
                        MLog.e("HostId" + serviceException.getHostId());
                        MLog.e("RawMessage" + serviceException.getRawMessage());
                    }
                    // Requests a new token before reporting, so a retry by the caller can use the
                    // fresh client; the failed upload itself is not retried.
                    initOSS();
                    resultCallback.getErrorData();
                }
            });

        } else {
            initOSS();
            resultCallback.getErrorData();
        }
    }

    /**
     * @方法功能 上传视频
     */
    public static void putMP4Request(String mSelectorImageUrl, String fileName, picResultCallback resultCallback) {
        if (isInitOSS()) {
            // Videos always go under newlj/Android/Video/ with fileName as given, so the caller
            // supplies any extension. Unlike putObjectRequest, the local path is the first
            // parameter and the name the second.
            String urlString = FILEMP + fileName;

            PutObjectRequest put = new PutObjectRequest("newlj", urlString, mSelectorImageUrl);
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackBody", "filename=${object}&size=${size}&id=${x:id}&action=${x:action}");
                }
            });
            put.setProgressCallback((putObjectRequest, currentSize, totalSize) -> MLog.d("PutObject = currentSize: " + currentSize + " totalSize: " + totalSize));
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    resultCallback.getPicData(OSSHost + request.getObjectKey());
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        MLog.e("ErrorCode" + serviceException.getErrorCode());
                        MLog.e("RequestId" + serviceException.getRequestId());
                        MLog.e("HostId" + serviceException.getHostId());
                        MLog.e("RawMessage" + serviceException.getRawMessage());
                    }
                    initOSS();
                    resultCallback.getErrorData();
                }
            });
        } else {
            initOSS();
            resultCallback.getErrorData();
        }
    }


    /**
     * @方法功能 上传图片（多个上传）
     */
    public static void putObjectListRequest(UserPictureSaveBean[] mSelectorImageUrl, int selectImageUrl, picResultListCallback resultCallback) {
        // Batch mode values: 0 is upplies, 1 is credentials, 2 and 3 are scenic, and anything else
        // is upplies (see onNext).
        if (isInitOSS()) {
            new MyThreadPool(selectImageUrl, resultCallback).execute(mSelectorImageUrl);
        } else {
            initOSS();
            // The caller gets false with the untouched array, before the toast is shown.
            resultCallback.onPictureListData(false, mSelectorImageUrl);
            CommonUtils.showToast("网络异常 请重试");
        }
    }

    public static boolean isInitOSS() {
        return oss != null;
    }


    /**
     * Runs a batch upload. The work is chained through upload callbacks rather than done inside
     * doInBackground, so the single result reaches resultCallback through explicit onPostExecute
     * calls.
     */
    private static class MyThreadPool extends AsyncTask<UserPictureSaveBean, UserPictureSaveBean, Boolean> {
        private picResultListCallback resultCallback;
        /**
         * The array being uploaded. Each successful upload writes its URL back into the matching
         * element, and this same array is passed to resultCallback.
         */
        private UserPictureSaveBean[] integers;
        private int selectImageUrl = 0;

        public MyThreadPool(int selectImageUrl, picResultListCallback resultCallback) {
            this.resultCallback = resultCallback;
            this.selectImageUrl = selectImageUrl;
        }

        @Override
        protected Boolean doInBackground(UserPictureSaveBean... params) {
            // Kept so that the callbacks in onNext can reach the elements after doInBackground has
            // returned.
            integers = params;
            if (params.length >= 1) {
                // Starts with the last element; for 3 items the order is index 2, then 1, then 0.
                onNext(params.length - 1);
            } else {
                // An empty batch counts as success and hands back the empty array.
                onPostExecute(true);
            }

            // Returning null makes the framework's own onPostExecute call pass null, which the
            // null check there ignores, so the caller hears only the explicit result.
            return null;
        }

        // 从最后一张开始依次上传，每张成功后再上传前一张
        private void onNext(final int index) {
            String name;
            // Mode 3 maps to the scenic folder here, unlike putObjectRequest, where 3 means an
            // audio upload.
            switch (selectImageUrl) {
                case 0:
                    name = FILEPAYH;
                    break;
                case 1:
                    name = FILEPAYH_ZHENGJIAN;
                    break;
                case 2:
                    name = JINGQUTUPIAN;
                    break;
                case 3:
                    name = JINGQUTUPIAN;
                    break;

                default:
                    name = FILEPAYH;
                    break;
            }

            // The key is the folder plus the element's name; for example, mode 1 with name b.jpg
            // gives newlj/Android/Image/Credentials/b.jpg. The content comes from the element's
            // local path.
            name = name + integers[index].getmNmae();
            PutObjectRequest put = new PutObjectRequest("newlj", name, integers[index].getmPuth());
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put("callbackBody", "filename=${object}&size=${size}&id=${x:id}&action=${x:action}");
                }
            });
            put.setProgressCallback((putObjectRequest, currentSize, totalSize) -> MLog.d("PutObject = currentSize: " + currentSize + " totalSize: " + totalSize));
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Writes the public URL back into the element before moving on. If a later
                    // upload fails, the elements already done keep their new URLs and the rest
                    // keep whatever they had.
                    integers[index].setmPictureUrl(OSSHost + request.getObjectKey());
                    // Called directly, so it runs on the calling thread and only logs the array
                    // length.
                    onProgressUpdate(integers);
                    // The next upload starts only after this one succeeds, so items never upload
                    // in parallel.
                    if (index > 0) {
                        onNext(index - 1);
                    } else {
                        onPostExecute(true);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        MLog.e("ErrorCode" + serviceException.getErrorCode());
                        MLog.e("RequestId" + serviceException.getRequestId());
                        MLog.e("HostId" + serviceException.getHostId());
                        MLog.e("RawMessage" + serviceException.getRawMessage());
                    }
                    // The first failure ends the batch: no further items are tried and the caller
                    // gets false.
                    onPostExecute(false);
                }
            });
        }

        @Override
        protected void onProgressUpdate(UserPictureSaveBean... values) {
            super.onProgressUpdate(values);
            MLog.d("lengths  " + values.length);

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Null is the value from doInBackground's return and is skipped; only the explicit
            // true or false calls reach the caller.
            if (null != aBoolean) {
                //  结果不为空时回调
                resultCallback.onPictureListData(aBoolean, integers);
                if (!aBoolean) {
                    CommonUtils.showToast("网络异常 请重试");
                    // On failure a new token is requested, so a retry can run with a fresh client.
                    initOSS();
                }
            }
        }
    }

    /**
     * isSuccess is false when any item failed or no client was ready. integers is the same array
     * that was passed in, with URLs set on the items that uploaded.
     */
    public interface picResultListCallback {
        void onPictureListData(Boolean isSuccess, UserPictureSaveBean[] integers);
    }

    /**
     * getPicData gets the public URL of the stored object; getErrorData is called on any failure,
     * including when no client was ready.
     */
    public interface picResultCallback {
        void getPicData(String integers);

        void getErrorData();
    }
}
