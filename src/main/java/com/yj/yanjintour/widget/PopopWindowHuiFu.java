/*
 * Shows a full-screen reply popup with a text box and a character counter, and passes the typed
 * text to the caller's addOnInterface when send is tapped with non-empty text. The constructor
 * inflates the layout, lets the window resize for the soft keyboard, binds views, registers itself
 * as the EditText's TextWatcher and shows the popup right away. Each text change rewrites the
 * counter. Every tap on the send or clear control ends with the popup dismissed, including an
 * empty send that only shows a toast.
 */
package com.yj.yanjintour.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.CommonUtils;

public class PopopWindowHuiFu implements TextWatcher {
    private PopupWindowCompat popup;
    private Context context;
    /**
     * Receives the submitted text; it is called only from the send branch.
     */
    private addOnInterface maddOnInterface;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.textBottom)
    TextView textBottom;
    private View menuLayout;

    public PopopWindowHuiFu(Context context, addOnInterface maddOnInterface) {
        this.context = context;
        this.maddOnInterface = maddOnInterface;
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_windos_huifu, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Adjust-resize lets the soft keyboard shrink the popup's window, so the input area stays
        // above the keyboard.
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setFocusable(true);
        ButterKnife.bind(this, menuLayout);
        // Registered before the popup is shown, so the first keystroke already updates the
        // counter.
        editText.addTextChangedListener(this);

        showAsDropDown();
    }

    public void showAsDropDown() {
        // The cast requires the context to be an Activity.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
    }

    public PopupWindowCompat getPopopWindow() {
        return popup;
    }


    @OnClick({R.id.textButton,R.id.clear_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textButton:
                // Only the empty string is rejected; whitespace-only text goes to the callback as
                // typed.
                if(TextUtils.isEmpty(editText.getText().toString())){
                    CommonUtils.showToast("评论不可为空");
                }else{
                    maddOnInterface.onClickListener(editText.getText().toString());
                }
                break;
        }
        // clear_image has no case of its own and reaches this dismiss directly.
        popup.dismiss();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        initButtonClick();
    }

    private void initButtonClick() {
        // The counter shows the raw length out of 100, so 37 typed characters display 37/100.
        textBottom.setText(String.format("%d" + "/100", editText.getText().length()));
        // The limit check trims first, so the toast appears only when the trimmed length is
        // exactly 100. The text box length is not restricted here.
        if (editText.getText().toString().trim().length() == 100) {
            CommonUtils.showToast("字数以达到上限");
        }


    }

    /**
     * beforeTextChanged and afterTextChanged are required by TextWatcher and left empty; the
     * counter is driven from onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Implemented by the caller to receive the submitted reply text.
     */
    public interface addOnInterface {
        void onClickListener(String s);

    }
}
