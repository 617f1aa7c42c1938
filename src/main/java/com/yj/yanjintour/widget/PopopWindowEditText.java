/*
 * Shows a full-screen reply input popup at the bottom of the activity's window as soon as it is
 * constructed, and hands the typed text to a caller-supplied onString callback. The constructor
 * inflates the layout, binds text1 and the close handler through ButterKnife, and configures the
 * popup. It then stores the context, callback and name before calling showAsDropDown2, which needs
 * all three. When the keyboard's editor action fires, the text is taken and the field cleared, and
 * searchTopic passes non-empty text on and dismisses the popup. The context must be an Activity,
 * because it is cast to one to reach the window.
 */
package com.yj.yanjintour.widget;

import android.app.ActionBar;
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
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.CommonUtils;

public class PopopWindowEditText {

    String str;
    @BindView(R.id.edit)
    EditText text1;
    private Context context;
    private PopupWindowCompat popup;
    onString monString;
    public PopopWindowEditText(Context context, String str, onString onString) {

        PopopWindowEditText view = this;
        View menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_edits, null);
        // Binding must happen before showAsDropDown2 runs, because that method reads text1.
        ButterKnife.bind(view, menuLayout);


        popup = new PopupWindowCompat(menuLayout,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        // ADJUST_RESIZE lets the window shrink for the soft keyboard, so the input stays visible.
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setFocusable(true);

        this.context=context;
        this.monString=onString;
        this.str=str;
        showAsDropDown2();
    }

    public void showAsDropDown2() {
        // The hint embeds str between fixed text, so str must be set before this call; a null str
        // appears as the text "null".
        text1.setHint("回复"+str+"的评论");
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);

        // Every editor action id reaches the code below it. IME_ACTION_SEARCH also hides the
        // keyboard through the decor view's token first. Returning false leaves the event to the
        // default handling.
        text1.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
            }
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && text1 != null) {
                imm.hideSoftInputFromWindow(text1.getWindowToken(), 0);
            }
            String searchKey = text1.getText().toString();
            // The field is cleared before the text is handed on, so an empty submission sends
            // nothing and leaves the popup open.
            text1.setText("");
            searchTopic(searchKey);
            return false;
        });
        // The 500 ms delay gives the popup time to attach before the keyboard is requested for
        // text1.
        text1.postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showSoftInputMethod((Activity) context, text1);
                text1.performClick();

            }
        },500);
    }


    /**
     * Empty or null keys return early and keep the popup shown; otherwise the callback gets the
     * text and the popup closes.
     */
    private void searchTopic(String searchKey) {
        if (TextUtils.isEmpty(searchKey)) {
            return;
        }
        monString.getString(searchKey);
        popup.dismiss();


    }

    /**
     * Tapping the eelativeLayout area dismisses the popup without sending anything.
     */
    @OnClick(R.id.eelativeLayout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.eelativeLayout:
                popup.dismiss();
              break;
        }

    }

    interface onString {
        void  getString(String str);
    }
}
