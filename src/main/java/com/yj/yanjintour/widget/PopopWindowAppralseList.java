/*
 * Shows a full-screen bottom popup with the comment list for an item id and a text field for
 * sending a new comment. The constructor inflates and binds the layout, creates the popup, shows
 * it and starts loading the comments. An editor action hides the keyboard, clears the field and,
 * for non-empty text, passes it to the onString callback, dismisses the popup and reloads the
 * list. Clicking header_left or huauaa posts a PINGLUNW event and dismisses.
 */
package com.yj.yanjintour.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.PingLuns;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PopopWindowAppralseList {
    /**
     * Created once in the constructor; every show and dismiss goes through this same instance.
     */
    private PopupWindowCompat popup;
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.edit)
    TextView edit;
    private Context context;
    /**
     * Item id sent with the comment request and handed to each comment row through setid.
     */
    String id;
    String userId;

    /**
     * Receives every non-empty text the user submits.
     */
    PopopWindowAppralseList.onString monString;


    public PopopWindowAppralseList(Context context, String id, String userId, PopopWindowAppralseList.onString mString) {
        View menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_appralse_list, null);
        ButterKnife.bind(this, menuLayout);// 初始化控件
        // MATCH_PARENT in both directions makes the popup cover the whole window.
        popup = new PopupWindowCompat(menuLayout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); // 防止虚拟软键盘被弹出菜单遮住
        popup.setFocusable(true);
        this.context = context;
        this.id = id;
        this.monString = mString;
        this.userId = userId;
        // The popup is shown first and the request is made second; the rows fill line1 later, on
        // the main thread.
        showAsDropDown2();
        showAsDropDown();
    }

    public void showAsDropDown2() {
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);// 设置PopupWindow显示在底部
        popup.setBackgroundDrawable(new BitmapDrawable());// 设置一个空的背景(必要元素)
        popup.setOutsideTouchable(true);// 设置允许在外点击消失
        popup.setFocusable(true);
        // Any editor action submits the text, not only IME_ACTION_SEARCH; search only adds a
        // second keyboard hide through the decor view. Returning false leaves the event to the
        // default handling.
        edit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索  按钮时，关闭健盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
            }
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && edit != null) {
                imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
            }
            String str = edit.getText().toString();
            edit.setText("");
            searchTopic(str);
            return false;
        });
    }

    /**
     * Empty text does nothing and keeps the popup open. Otherwise the callback runs first, then
     * the popup is dismissed and the list is requested again.
     */
    private void searchTopic(String str) {
        if (TextUtils.isEmpty(str))
            return;
        monString.getString(str);
        popup.dismiss();
        showAsDropDown();
    }

    @SuppressLint("CheckResult")
    private void showAsDropDown() {
        // Comments come from RetrofitHelper on an io thread and are delivered on the main thread;
        // the arguments 0 and 100 are passed through unchanged.
        RetrofitHelper.getCommentList(id, userId, 0, 100)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<PingLuns>>(context, false) {
                    @Override
                    public void onSucceed(DataBean<PingLuns> data) {
                        // Old rows are removed first, so a reload replaces the list instead of
                        // appending to it.
                        if (line1 != null)
                            line1.removeAllViews();
                        // The header count is the server's comment total, which can differ from
                        // the number of rows added below.
                        text1.setText("共 " + data.getData().getCommentNumber() + " 条评论");

                        if (line1 != null) {
                            for (int i = 0; i < data.getData().getCommentList().size(); i++) {

                                ScenicInfoCommentsItemView2 view3 = new ScenicInfoCommentsItemView2(PopopWindowAppralseList.this.context);
                                view3.update(data.getData().getCommentList().get(i));
                                view3.setid(PopopWindowAppralseList.this.id);
                                line1.addView(view3);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Errors are ignored, and the list keeps whatever it showed before.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                });
    }

    /**
     * Builds rows from a given list without clearing line1 first and without calling setid. The
     * count comes from list.size().
     */
    public void initViews(List<PingLuns> list) {
        text1.setText("共 " + list.size() + " 条评论");

        for (int i = 0; i < list.size(); i++) {

            ScenicInfoCommentsItemView2 view3 = new ScenicInfoCommentsItemView2(context);
            view3.update(list.get(i));
            line1.addView(view3);
        }
    }

    /**
     * Both ids share this handler: it notifies EventBus subscribers with PINGLUNW, then closes the
     * popup.
     */
    @OnClick({R.id.header_left, R.id.huauaa})
    public void onViewClicked(View view) {
        EventBus.getDefault().post(new EventAction(EventType.PINGLUNW));
        popup.dismiss();
    }


    public interface onString {
        void getString(String str);
    }

    /**
     * Null-checked, so calling it is harmless even if the popup field were never set.
     */
    public void dismiss() {
        if (popup != null)
            popup.dismiss();

    }
}
