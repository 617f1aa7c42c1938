/*
 * A form with two single-line fields and a longer emoji-aware text field. One TextWatcher on all
 * three fields reruns initButtonClick on every edit. That method turns submit on or off, shows or
 * hides the two clear icons, and updates a character counter. Submit sends all three texts through
 * RetrofitHelper.feedBack. On success it opens AddImageOkActivity with an int extra of 1 and
 * closes this screen; on error it does nothing.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.widget.ContainsEmojiEditText;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IWantToScenicActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.add_submit)
    Button mAddSubmit;
    @BindView(R.id.real_name)
    EditText mRealName;
    @BindView(R.id.real_name2)
    EditText mRealName2;
    @BindView(R.id.clear_image)
    ImageView mClearImage;
    @BindView(R.id.clear_image2)
    ImageView mClearImage2;
    @BindView(R.id.editText)
    ContainsEmojiEditText mEditText;
    @BindView(R.id.textBottom)
    TextView mTextBottom;


    /**
     * True only when both single-line fields are non-empty; recomputed on every text change and
     * mirrored into the submit button's selected and enabled states.
     */
    private boolean isLogin = false;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        this.mContentText.setText("加景点");
        // The same watcher is registered on all three fields, so an edit in any of them refreshes
        // the whole form state.
        mRealName.addTextChangedListener(this);
        mRealName2.addTextChangedListener(this);
        mEditText.addTextChangedListener(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_i_want_to_scenic;
    }


    @OnClick({R.id.header_left, R.id.clear_image, R.id.add_submit, R.id.clear_image2, R.id.textBottom})
    public void onClick(View view) {
        // textBottom is bound to this method but has no case, so its clicks hit default and do
        // nothing.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.clear_image:
                mRealName.setText("");
                break;
            case R.id.add_submit:

                sendReqst();
                break;
            case R.id.clear_image2:
                mRealName2.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // By this point the field already holds the new text, so initButtonClick sees the updated
        // contents.
        initButtonClick();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void initButtonClick() {
        // The check is for the exact empty string, with no trim. So a field holding only a space
        // counts as filled and enables submit.
        isLogin = !"".equals(mRealName.getText().toString()) && !"".equals(mRealName2.getText().toString());
        mAddSubmit.setSelected(isLogin);
        mAddSubmit.setEnabled(isLogin);
        // Each clear icon is visible only while its own field has text; tapping it empties the
        // field, which fires this method again and hides the icon.
        mClearImage.setVisibility("".equals(mRealName.getText().toString()) ? View.GONE : View.VISIBLE);
        mClearImage2.setVisibility("".equals(mRealName2.getText().toString()) ? View.GONE : View.VISIBLE);
        // The counter shows the raw length, so 12 characters reads "12/400".
        mTextBottom.setText(String.format("%d/400", mEditText.getText().length()));
        // The toast appears only when the trimmed length is exactly 400; this method itself does
        // not block further typing.
        if (mEditText.getText().toString().trim().length() == 400) {
            CommonUtils.showToast("字数以达到上限");
        }

    }


    /**
     * 提交加景点信息
     */
    private void sendReqst() {
        // Sends "0", the long text, both single-line fields, and two empty strings, in that order.
        RetrofitHelper.feedBack("0", mEditText.getText().toString(), mRealName.getText().toString(),
                mRealName2.getText().toString(), "", "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(this) {
                    // Nothing runs on failure, so the form stays open with its contents for
                    // another try.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }

                    @Override
                    public void onSucceed(DataBean<Object> objectDataBean) {
                        Intent intent = new Intent(IWantToScenicActivity.this, AddImageOkActivity.class);
                        intent.putExtra("extra_data_int", 1);
                        startActivity(intent);
                        // Finishing here means Back from the next screen does not return to the
                        // submitted form.
                        finish();
                    }
                });
    }


}
