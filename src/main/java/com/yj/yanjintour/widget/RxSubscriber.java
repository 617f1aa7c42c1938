/*
 * Base RxJava subscriber for network calls that shows a loading dialog while a request runs and
 * sorts each result by a business status code. The dialog comes from the class held in
 * LjConfig.Dialog, found by reflection, and only when the context is an Activity; it is dismissed
 * on completion or on error. onNext sends DataBean responses by code to onSucceed or onIncorrect,
 * along with toasts or a logout event; any other payload goes straight to onSucceed. onError turns
 * every failure into the framework Throwable and passes it to onErrorThrowable. That method
 * dismisses the dialog, handles no-network codes and ends at the abstract onError overload.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lj.yanjintour.ljframe.LjConfig;
import com.lj.yanjintour.ljframe.MLog;
import com.lj.yanjintour.ljframe.rxhttp.BaseSubscriber;
import com.lj.yanjintour.ljframe.rxhttp.dialog.DialogUtilInterface;
import com.lj.yanjintour.ljframe.rxhttp.throwable.NovateException;
import com.lj.yanjintour.ljframe.utils.ToastUtils;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.utils.CommonUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

public abstract class RxSubscriber<T> extends BaseSubscriber<T> {
    protected Context mContext;
    private DialogUtilInterface dialogUtil;
    private boolean isShow;

    public RxSubscriber(Context context) {
        this(context, true);
    }

    public RxSubscriber(Context context, boolean isShow) {
        mContext = context;
        this.isShow = isShow;
        // The dialog is requested at construction time, so it appears when the subscriber is
        // built, not when it is subscribed.
        if (this.isShow) showDialog();
    }

    /**
     * The no-argument form leaves mContext null and isShow false, so no dialog is ever shown or
     * dismissed.
     */
    public RxSubscriber() {

    }

    private void showDialog() {
        dialogUtil = getDialogUtil(mContext);
        // The dialog is shown on the UI thread because the constructor may run on any thread; a
        // non-Activity context has already made getDialogUtil return null, so nothing is shown.
        if (mContext instanceof Activity) {
            ((Activity)mContext).runOnUiThread(() -> {
                if (dialogUtil != null && isShow) dialogUtil.showLoadingDialog();
            });
        }
    }

    /**
     * 获取加载对话框
     */
    public static DialogUtilInterface getDialogUtil(Context context) {
        if (context instanceof Activity) {
            try {
                Class Dialog = LjConfig.Dialog;
                if (Dialog != null) {
                    // Looks up a public getInstance(Activity) on the configured class; invoking it
                    // with a null receiver only works if that method is static.
                    Method method = Dialog.getMethod("getInstance", Activity.class);
                    return (DialogUtilInterface) method.invoke(null, context);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                // Each failure is only printed, and control falls through to return null, so
                // callers must null-check the result.
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // RxJava calls onComplete and onError exclusively, so the error path dismisses the dialog
        // on its own in onErrorThrowable.
        if (isShow && dialogUtil != null) dialogUtil.dismissLoadingDialog();
    }

    @Override
    public final void onError(Throwable e) {
        if (e == null) return;
        if (!TextUtils.isEmpty(e.getMessage())) {
            Log.v("Novate", e.getMessage());
        }
        // Errors already of the framework type pass through; any other error is wrapped by
        // NovateException.handleException, which supplies the code checked in onErrorThrowable.
        if (e instanceof com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable) {
            Log.e("Novate", "--> e instanceof Throwable");
            onErrorThrowable(((com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable) e));
        } else {
            Log.e("Novate", "e !instanceof Throwable");
            onErrorThrowable(NovateException.handleException(e));
        }
        e.printStackTrace();
    }

    public void onErrorThrowable(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable){
        MLog.e(throwable.getMessage());
        if (isShow && dialogUtil != null) dialogUtil.dismissLoadingDialog();

        // NETWORD_ERROR and TIMEOUT_ERROR count as no network: noNetwork runs, then a toast.
        if (throwable.getCode() == NovateException.ERROR.NETWORD_ERROR || throwable.getCode() == NovateException.ERROR.TIMEOUT_ERROR){
            noNetwork(throwable);
            ToastUtils.makeToast(mContext,"当前网络不可用").show();
        }
        // This calls the abstract overload, not the final onError(java.lang.Throwable), because
        // the argument's static type is the framework Throwable.
        onError(throwable);
    }

    @Override
    public void onNext(T data) {
        if (data instanceof DataBean) {
            DataBean dataBean = (DataBean) data;
            // Example: code 200 reaches onSucceed; 201 shows the server message unless it equals
            // the literal below, then calls onIncorrect; 999 posts a logout event before
            // onIncorrect. An unlisted code such as 500 calls neither callback.
            switch (dataBean.getCode()) {
                case 200:
                    onSucceed(data);
                    break;
                case 201:
                    if (!TextUtils.equals(dataBean.getMessage(), "失败")) {
                        CommonUtils.showToast(dataBean.getMessage());
                    }
                    onIncorrect(data);
                    break;
                case 999:
                    EventBus.getDefault().post(new EventAction(EventType.CLICK_USER_LOOUT_EXIT));
                    onIncorrect(data);
                    break;
                case 998:
                    CommonUtils.showToast("参数异常");
                    onIncorrect(data);
                    break;
                case 50003:
                    onIncorrect(data);;
                    break;
                case 997:
                    CommonUtils.showToast(dataBean.getMessage());
                    onIncorrect(data);;
                    break;
            }
        } else {
            onSucceed(data);
        }
    }

    /**
     * 请求成功时被调用
     */
    public abstract void onSucceed(T data);

    /**
     * 出错时被调用
     */
    public abstract void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable);

    /**
     * 请求业务值错误时被调用
     */
    protected void onIncorrect(T data) {
    }

    /**
     * 网络状态错误无网络
     */
    protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable throwable){

    }

}
