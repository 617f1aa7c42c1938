/*
 * A form with four required inputs: nickname, gender, live area and profile. The activity is
 * itself the TextWatcher for the three EditTexts. Every keystroke and every gender tap calls
 * initButton, which recomputes the highlight states and whether submit is enabled, using
 * isComplete. submit checks the form again, sends only the four form values through
 * revampUserInfoApi (the other parameters are passed as null), and on failure shows a toast while
 * keeping the form open.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.RxSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写基本信息（发布服务前要先完成）：昵称、性别、常住地和个人简介，全部填好才能提交。
 * 提交成功后记下服务器返回的基本信息认证状态，通知其他界面刷新资料并关闭。
 */
public class UserInfoRegisterActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.info_nickname)
    EditText mInfoNickname;
    @BindView(R.id.info_man)
    TextView mInfoMan;
    @BindView(R.id.info_woman)
    TextView mInfoWoman;
    @BindView(R.id.info_live_area)
    EditText mInfoLiveArea;
    @BindView(R.id.info_profile)
    EditText mInfoProfile;
    @BindView(R.id.add_submit)
    Button mAddSubmit;

    /**
     * "1" 男，"2" 女，未选为 null
     */
    private String gender;

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_info_register;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("基本信息");
        // The nickname is filled in before the watcher is attached, so this setText does not
        // trigger initButton. The explicit call at the end of this method sets the starting state.
        mInfoNickname.setText(UserEntityUtils.getSharedPre().getNickname(this));
        // All three fields share this activity as their watcher, so a change in any of them reruns
        // the same check.
        mInfoNickname.addTextChangedListener(this);
        mInfoLiveArea.addTextChangedListener(this);
        mInfoProfile.addTextChangedListener(this);
        // gender starts as null, so isComplete is false and submit stays disabled until a gender
        // is tapped, even when the nickname is already filled in.
        initButton();
    }

    @OnClick({R.id.header_left, R.id.info_man, R.id.info_woman, R.id.add_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.info_man:
                // Gender can be switched between "1" and "2" but never cleared once chosen.
                gender = "1";
                initButton();
                break;
            case R.id.info_woman:
                gender = "2";
                initButton();
                break;
            case R.id.add_submit:
                submit();
                break;
        }
    }

    /**
     * Each text is trimmed before the empty test, so input that is only spaces, such as "  ",
     * counts as empty and keeps the form incomplete.
     */
    private boolean isComplete() {
        return !TextUtils.isEmpty(mInfoNickname.getText().toString().trim())
                && gender != null
                && !TextUtils.isEmpty(mInfoLiveArea.getText().toString().trim())
                && !TextUtils.isEmpty(mInfoProfile.getText().toString().trim());
    }

    private void initButton() {
        // Exactly one of the two gender views is selected once a gender is chosen. Neither is
        // selected while gender is null.
        mInfoMan.setSelected("1".equals(gender));
        mInfoWoman.setSelected("2".equals(gender));
        // The selected state and the enabled state of submit are both taken from the same check,
        // so they always match.
        mAddSubmit.setSelected(isComplete());
        mAddSubmit.setEnabled(isComplete());
    }

    private void submit() {
        // Checks the same rule again before sending, with a toast when it fails.
        if (!isComplete()) {
            CommonUtils.showToast("请把信息填写完整");
            return;
        }
        // Arguments go by position: the trimmed nickname, null, gender, null, the trimmed live
        // area, the trimmed profile, null, null. The values sent are the same trimmed strings that
        // isComplete tested.
        activityObserve(RetrofitHelper.revampUserInfoApi(mInfoNickname.getText().toString().trim(), null, gender, null,
                mInfoLiveArea.getText().toString().trim(), mInfoProfile.getText().toString().trim(), null, null))
                .subscribe(new RxSubscriber<DataBean<UserBean>>(this) {
                    @Override
                    public void onSucceed(DataBean<UserBean> bean) {
                        // The stored authentication status is overwritten only when the response
                        // carries one. A missing data object or field leaves the old value in
                        // place.
                        if (bean.getData() != null && bean.getData().getInformationAuthentication() != null) {
                            UserEntityUtils.getSharedPre().setInformationAuthentication(UserInfoRegisterActivity.this, bean.getData().getInformationAuthentication());
                        }
                        // The refresh event is posted before finish, so listeners hear about the
                        // change even though this page then closes.
                        EventBus.getDefault().post(new EventAction(EventType.UPDATA_USERINFO));
                        CommonUtils.showToast("信息提交成功");
                        finish();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        // On failure the page stays open with everything entered still in place,
                        // so the user can press submit again.
                        CommonUtils.showToast("提交失败");
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every text change in any of the three fields. The before and after callbacks are
        // deliberately empty.
        initButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
