/*
 * Collects a cardholder name, card number and bank name in three text fields. On every keystroke
 * it keeps the submit button's selected look and each field's clear icon in step with the text. On
 * submit it sends the three values to the server and closes when the request succeeds. The
 * activity is the TextWatcher for all three fields, so one onTextChanged handles them all, and it
 * also closes on an IM_CLEAR_LOOUT event.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.widget.ContainsEmojiEditText;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 添加银行卡见面
 */
public class AddBankCardActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.editText1)
    ContainsEmojiEditText editText1;
    @BindView(R.id.delete_1)
    ImageView delete1;
    @BindView(R.id.editText2)
    ContainsEmojiEditText editText2;
    @BindView(R.id.delete_2)
    ImageView delete2;
    @BindView(R.id.editText3)
    ContainsEmojiEditText editText3;
    @BindView(R.id.delete_3)
    ImageView delete3;
    @BindView(R.id.button)
    Button mButton;

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Registering the same watcher on all three fields means any edit re-evaluates the whole
        // form, not just the field that changed.
        editText1.addTextChangedListener(this);
        editText2.addTextChangedListener(this);
        editText3.addTextChangedListener(this);
    }

    @OnClick({R.id.header_left, R.id.delete_1, R.id.delete_2, R.id.delete_3, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            // Each clear icon empties its field; setText fires onTextChanged, which then hides
            // that icon again.
            case R.id.delete_1:
                editText1.setText("");
                break;
            case R.id.delete_2:
                editText2.setText("");
                break;
            case R.id.delete_3:
                editText3.setText("");
                break;
            case R.id.button:
                // Checks run in field order and stop at the first empty field, so one tap shows at
                // most one toast; they test emptiness only, not the 16-character card length that
                // drives the button's look.
                if (TextUtils.isEmpty(editText1.getText().toString())) {
                    CommonUtils.showToast("请填写持卡人姓名");
                    return;
                }
                if (TextUtils.isEmpty(editText2.getText().toString())) {
                    CommonUtils.showToast("请填写银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(editText3.getText().toString())) {
                    CommonUtils.showToast("请填写开户行名称");
                    return;
                }
                // The request runs on the io scheduler and its result is observed on the main
                // thread, so onSucceed can call finish() from the UI thread.
                RetrofitHelper.addAccountBankCard(editText1.getText().toString(), editText2.getText().toString(), editText3.getText().toString())
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                            @Override
                            public void onSucceed(DataBean<Object> response) {
                                finish();
                            }

                            @Override
                            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                            }
                        });
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button counts as ready only when name and bank each have a non-space character and
        // the trimmed card number has at least 16; e.g. a 15-digit number leaves it unselected.
        // Selected and focusable change its look and focus, not whether it takes clicks, so
        // onViewClicked keeps its own checks.
        if (editText1.getText().toString().trim().length() < 1 || editText2.getText().toString().trim().length() < 16 || editText3.getText().toString().trim().length() < 1) {
            mButton.setSelected(false);
            mButton.setFocusable(false);
        } else {
            mButton.setSelected(true);
            mButton.setFocusable(true);
        }
        // Icon visibility uses the untrimmed text, so a field holding only spaces still shows its
        // clear icon.
        delete1.setVisibility(TextUtils.isEmpty(editText1.getText().toString()) ? View.GONE : View.VISIBLE);
        delete2.setVisibility(TextUtils.isEmpty(editText2.getText().toString()) ? View.GONE : View.VISIBLE);
        delete3.setVisibility(TextUtils.isEmpty(editText3.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        if (action.getType() == EventType.IM_CLEAR_LOOUT) {
            finish();
        }
    }
}
