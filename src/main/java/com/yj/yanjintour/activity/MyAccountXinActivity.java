/*
 * Shows the user's earnings screen and manages the WeChat account that withdrawals go to.
 * initViews loads the withdrawal-WeChat binding and the account totals, then initS loads earnings
 * rows for the current tab and date. Tab clicks and TIMES events update the fields tag and time
 * and call initS again. The binding, unbinding, remark and withdrawal flows each call
 * initViews(null) when they succeed, which refreshes the binding, the totals and the rows.
 * getOpenIdBean, tag and time are shared by all of these callbacks.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable;
import com.lj.yanjintour.ljframe.utils.ToastUtils;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.AccountXinBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.GetOpenIdBean;
import com.yj.yanjintour.bean.database.KeyBean;
import com.yj.yanjintour.bean.database.ShouYIItemBean;
import com.yj.yanjintour.bean.database.WXUserBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.EUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.WXUtlis;
import com.yj.yanjintour.widget.PopopWindowBindView;
import com.yj.yanjintour.widget.PopopWindowHintStyle;
import com.yj.yanjintour.widget.PopopWindowTiXianOk;
import com.yj.yanjintour.widget.PopopWindowTiXianinfo;
import com.yj.yanjintour.widget.PopopWindowTiXianwx;
import com.yj.yanjintour.widget.PopupWindowAccount;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Implements two click interfaces: onClick(int) comes from the account popup, and onClick(View)
 * handles the tab children that initViews wires up.
 */
public class MyAccountXinActivity extends BaseActivity implements PopupWindowAccount.intfaceClickListener, View.OnClickListener {
    @BindView(R.id.header_left)
    ImageView mHeaderLeft;
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout mOrderTitlebarLayout;
    @BindView(R.id.textRed)
    TextView mTextRed;
    @BindView(R.id.textRed1)
    TextView mTextRed1;
    @BindView(R.id.textRed2)
    TextView mTextRed2;
    @BindView(R.id.textRed3)
    TextView mTextRed3;
    @BindView(R.id.tixian)
    TextView mTixian;
    @BindView(R.id.linear)
    LinearLayout mLinear;
    @BindView(R.id.linear_tab)
    LinearLayout linearTab;
    @BindView(R.id.linear_tab_wai)
    LinearLayout linearTabWai;

    //微信认证，未绑定
    @BindView(R.id.renZhengRelativeLayout)
    RelativeLayout mRenZhengRelativeLayout;
    //微信认证，已绑定
    @BindView(R.id.renZhengRelativeLayout2)
    RelativeLayout mRenZhengRelativeLayout2;
    @BindView(R.id.renzheng)
    TextView         mRenzheng;
    @BindView(R.id.renzhengJiechu)
    TextView         renzhengJiechu;
    @BindView(R.id.textBeizhu)
    TextView         textBeizhu;

    /**
     * Holds the rows from the last userBenefits response that initS accepted.
     */
    private List<ShouYIItemBean>     list;
    /**
     * Stays null until the withdrawal-WeChat request succeeds. It decides what the tixian and
     * renzheng clicks do, and its id is needed to edit the remark.
     */
    private GetOpenIdBean            getOpenIdBean;

    @BindView(R.id.time_text)
    TextView time_text;
    /**
     * The current date filter, shown in time_text and sent with every initS request.
     */
    private String   time;
    /**
     * A 1-based tab index that matches the tags set on the tab children. It starts on the first
     * tab.
     */
    Integer tag=1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("我的收益");

        // A failed request is shown exactly like an unbound account, so the user is offered
        // binding either way.
        RetrofitHelper.getDWithdrawalWechat().compose(bindToLifecycle()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<GetOpenIdBean>>(this) {
            @Override
            public void onError(Throwable e) {
                mTixian.setText("绑定微信后提现");
                mRenZhengRelativeLayout.setVisibility(View.VISIBLE);
                mRenZhengRelativeLayout2.setVisibility(View.GONE);
            }

            @Override
            public void onSucceed(DataBean<GetOpenIdBean> data) {
                getOpenIdBean = data.getData();
                // An empty unionid is treated as no bound WeChat account.
                if (TextUtils.isEmpty(getOpenIdBean.getUnionid())) {
                    mTixian.setText("绑定微信后提现");
                    mRenZhengRelativeLayout.setVisibility(View.VISIBLE);
                    mRenZhengRelativeLayout2.setVisibility(View.GONE);
                } else {
                    mTixian.setText("提现");
                    mRenZhengRelativeLayout.setVisibility(View.GONE);
                    mRenZhengRelativeLayout2.setVisibility(View.VISIBLE);

                    // With no remark saved, the row offers to add one; otherwise it shows the
                    // saved remark.
                    if (TextUtils.isEmpty(getOpenIdBean.getWechatNumber())) {
                        textBeizhu.setText("尚未添加微信备注    +添加");
                    }else {
                        textBeizhu.setText(getOpenIdBean.getWechatNumber() + "       ✓保存");
                    }
                }
            }
        });

        RetrofitHelper.getUserAccountApi()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<AccountXinBean>>(this) {
                    @Override
                    public void onSucceed(DataBean<AccountXinBean> result) {
                        // If decryption throws, the screen shows "0.0" instead of the total.
                        String dncrypt = "0.0";
                        try {
                            dncrypt = EUtils.getInstance().decrypt(result.getData().getTotalAssets());
                        } catch (Exception e) {
                        }
                        mTextRed3.setText(dncrypt);
                        mTextRed2.setText(result.getData().getNum());
                        mTextRed.setText(result.getData().getAllAmount());
                        mTextRed1.setText(result.getData().getDAmount());
                        // Stores the value still encrypted, as the server returned it, not the
                        // decrypted text shown above.
                        UserEntityUtils.getSharedPre().setAccountNumber(MyAccountXinActivity.this, result.getData().getTotalAssets());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });


        // Pairs the children of the two tab rows by index, so linearTabWai needs at least as many
        // children as linearTab. Child i gets tag i+1: the third child gets tag 3, and clicking it
        // calls initS(3, time).
        for (int i = 0; i < linearTab.getChildCount(); i++) {
            linearTab.getChildAt(i).setOnClickListener(this);
            linearTab.getChildAt(i).setTag(i + 1);

            linearTabWai.getChildAt(i).setOnClickListener(this);
            linearTabWai.getChildAt(i).setTag(i + 1);
        }

        // Every initViews call, refreshes included, resets the date to today, while tag keeps the
        // currently selected tab.
        time = DataUtlis.getNowDateFormattime();
        time_text.setText(time);
        initS(tag,time);
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @OnClick({2131296779, 2131296583, 2131297247, 2131297686, 2131297684, 2131297685, 2131297994, 2131298098,
            2131297997, 2131297996, 2131297995, 2131297000, 2131298086, 2131297869, 2131297983, 2131297688})
    public void onViewClicked(View view) {
        // A clicked view whose id matches none of the cases falls through the switch and does
        // nothing.
        switch (view.getId()) {
            case R.id.time_layout:
                startActivity(new Intent(this, BillInfoActivity.class));
                break;
            case R.id.shouyi:
                new PopopWindowTiXianinfo(MyAccountXinActivity.this);
                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.tixian:
                // Opens the withdrawal screen only when a unionid is bound. Otherwise it sets the
                // static MainActivity.isWXAuth flag and starts WeChat authorisation through
                // WXUtlis.
                if (getOpenIdBean != null && !TextUtils.isEmpty(getOpenIdBean.getUnionid())) {
                    startActivity(new Intent(this, ExtractMoneyActivity.class));
                } else {
                    MainActivity.isWXAuth = true;
                    WXUtlis.createWXAPI(this);
                }
                break;
            case R.id.renzheng:
                // Does nothing when an account is already bound; it only starts authorisation when
                // none is bound.
                if (getOpenIdBean == null || TextUtils.isEmpty(getOpenIdBean.getUnionid())) {
                    MainActivity.isWXAuth = true;
                    WXUtlis.createWXAPI(this);
                }
                break;
            case R.id.renzhengJiechu:
                new PopopWindowHintStyle(MyAccountXinActivity.this, "若您有多个微信，进行解除绑定时请确定您当前选择的提现微信", "确定解除绑定吗？", "取消", "确定", new PopopWindowHintStyle.intfaceClickOrderClear() {
                    @Override
                    public void okPopup() {
                        // Sends the unbind request only after the user confirms in the hint popup.
                        // On success it shows a popup and reruns initViews(null) so the binding
                        // rows switch back.
                        RetrofitHelper.unbundlingWithdrawalWeChat()
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RxSubscriber<DataBean<Object>>(MyAccountXinActivity.this) {
                                    @Override
                                    public void onSucceed(DataBean<Object> data) {
                                        new PopopWindowTiXianwx(MyAccountXinActivity.this);
                                        initViews(null);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });
                    }

                    @Override
                    public void clearPopup() {

                    }
                }).showAsDropDown();
                break;

            case R.id.textBeizhu:
                // The boolean tells the popup whether a remark already exists. The entered name
                // goes to getKey(String), and only when binding data has loaded.
                new PopopWindowBindView(MyAccountXinActivity.this, new PopopWindowBindView.bindViewPopopWindow() {
                    @Override
                    public void bindViewClick(String name) {
                        if (getOpenIdBean != null)
                            getKey(name);
                    }
                }, !TextUtils.isEmpty(getOpenIdBean.getWechatNumber()));
                break;
        }
    }

    /**
     * Sends the earnings request for the given tab and date, then recolours the tabs straight
     * away, before any response arrives.
     */
    private void initS(final Integer tag,final String time) {
        RetrofitHelper.userBenefits(tag,time).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<List<ShouYIItemBean>>>(this) {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSucceed(DataBean<List<ShouYIItemBean>> data) {
                // Drops a response whose request no longer matches the current tab or date. For
                // example, after clicking tab 2 and then tab 3, a tab-2 response that arrives late
                // is ignored, so it cannot overwrite the tab-3 rows.
                if (!tag.equals(MyAccountXinActivity.this.tag) || !TextUtils.equals(time, MyAccountXinActivity.this.time)) {
                    return;
                }
                list = data.getData();
                // Clears the old rows before adding new ones, so a refresh replaces the list and
                // does not append to it.
                mLinear.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    initAddItem(list.get(i));
                }
            }
        });

        // Sets every tab in both rows back to grey, then highlights only the selected one.
        for (int i = 0; i < linearTab.getChildCount(); i++) {
            ((TextView) linearTab.getChildAt(i)).setTextColor(Color.parseColor("#333333"));
            ((TextView) linearTabWai.getChildAt(i)).setTextColor(Color.parseColor("#333333"));
        }

        // Subtracts 1 because tags start at 1 and child indexes start at 0: tag 1 picks child 0.
        TextView    textView    = (TextView) linearTab.getChildAt(tag - 1);
        TextView    textView1    = (TextView) linearTabWai.getChildAt(tag - 1);
        textView.setTextColor(Color.parseColor("#0091FF"));
        textView1.setTextColor(Color.parseColor("#FA6400"));
    }

    /**
     * Inflates one row for a record and fills it according to the current tab, then appends it to
     * mLinear.
     */
    private void initAddItem(ShouYIItemBean listBean) {
        LinearLayout linear1;
        linear1 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_account_item, null, false);
        ImageView image        = linear1.findViewById(R.id.image);
        TextView  name         = linear1.findViewById(R.id.name);
        TextView  commentText  = linear1.findViewById(R.id.comment_content);
        TextView  commentTime  = linear1.findViewById(R.id.comment_time);
        TextView  namber       = linear1.findViewById(R.id.namber);

        // This reads the field tag rather than a parameter. initS drops a response whose tag no
        // longer matches, so the field is the request's tag. Any tag other than 1 to 4 adds a
        // row with the layout's defaults.
        if (tag==1){
            Tools.roundnessNullImgUrl(this, listBean.getHeadImg(), image);
            image.setVisibility(View.VISIBLE);
            name.setText(listBean.getNickName());
            // On tab 1 the order name is wrapped as an album purchase; tab 2 shows the order name
            // as it is.
            commentText.setText("购买专辑《" + listBean.getOrderName() + "》");
            commentTime.setText(listBean.getPaymentTime());
            namber.setText("+" + new Double(listBean.getVariableAmount()));
        }else if (tag==2){
            Tools.roundnessNullImgUrl(this, listBean.getHeadImg(), image);
            image.setVisibility(View.VISIBLE);
            name.setText(listBean.getNickName());
            commentText.setText(listBean.getOrderName());
            commentTime.setText(listBean.getPaymentTime());
            namber.setText("+" + new Double(listBean.getVariableAmount()));
        }
        else if (tag==3){
            // Tabs 3 and 4 hide the avatar and the description and show the change time instead of
            // the payment time.
            image.setVisibility(View.GONE);
            commentText.setVisibility(View.GONE);
            name.setText("分销收入");
            commentTime.setText(listBean.getChangeTime());
            namber.setText("+" + listBean.getVariableAmount());
            // Transaction type "8" relabels the row as share income. Type "6" and every other type
            // keep the distribution-income label set above.
            if (TextUtils.equals(listBean.getTransactionType(),"6"))
            name.setText("分销收入");
            if (TextUtils.equals(listBean.getTransactionType(),"8"))
                name.setText("分享收入");
        }else if (tag==4){
            image.setVisibility(View.GONE);
            commentText.setVisibility(View.GONE);
            name.setText("提现记录");
            commentTime.setText(listBean.getChangeTime());
            // Withdrawal rows get a minus prefix; every other tab gets a plus.
            namber.setText("-" + listBean.getVariableAmount());
        }
        mLinear.addView(linear1);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_account_xin;
    }

    @Override
    public void onClick(int type) {
        if (type == 1) {

            Intent                       intent = new Intent(this, BillInfoActivity.class);
            startActivity(intent);
        } else {
            Intent intenApp = new Intent(this, PhonePayPwsCodeActivity.class);
            startActivity(intenApp);

        }
    }

    @Override
    public void onClick(View v) {
        // Reads the 1-based tag that initViews set on the tab child. It updates the field before
        // calling initS, so the stale-response check in initS compares against this tab.
        int index = (int) v.getTag();
        tag = index;
        initS(tag,time);
    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        switch (action.getType()) {
            // The event data is the new date string. The tab stays the same, and the rows reload
            // for that date.
            case TIMES:
                time_text.setText((String) action.getData());

                time = (String) action.getData();
                initS(tag,time);
                break;
            case WECHAT_AUTHERTION_USER_INFO:
                // Receives the WeChat user info and starts the binding in getKey(WXUserBean).
                getKey((WXUserBean) action.data);
                break;
            case AUTHENTICATIONWX:
                // Passes the event's string to WXUtlis.getAccessToken.
                WXUtlis.getAccessToken(MyAccountXinActivity.this,(String) action.data);
                break;
            case ADD_MONEY_PAY_SUCCEED:
                // After a successful withdrawal, shows a popup with the event's string and
                // refreshes the screen.
                new PopopWindowTiXianOk(MyAccountXinActivity.this,(String) action.getData());
                initViews(null);
                break;

            case IM_CLEAR_LOOUT:
                // Closes the screen on IM_CLEAR_LOOUT.
                MyAccountXinActivity.this.finish();
                break;
        }
    }

    /**
     * Binds WeChat in two requests. The first fetches a KeyBean; its hide value is joined with
     * fixed text and the stored user token, and the result is encrypted with EUtils.smsEncrypts.
     * The second sends that encrypted value with the WeChat profile fields to weBindChatrz.
     */
    private void getKey(WXUserBean wxUserBean) {
        activityObserve(RetrofitHelper.bdcpwcHide()).subscribe(new RxSubscriber<DataBean<KeyBean>>(this) {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSucceed(DataBean<KeyBean> data) {

                String userTokenExemption = data.getData().getHide() + "YOUR_TOKEN_SALT_PREFIX" + UserEntityUtils.getSharedPre().getUserToken(MyAccountXinActivity.this) + "YOUR_TOKEN_SALT_SUFFIX";

                Observable<DataBean> observable = null;

                // Any exception from building the bind request, such as an encryption error, is
                // only printed.
                try {
                    observable = RetrofitHelper.weBindChatrz(wxUserBean.getOpenid(),
                            wxUserBean.getHeadimgurl(), wxUserBean.getProvince(), wxUserBean.getCity(), wxUserBean.getCountry(), wxUserBean.getUnionid(), "", EUtils.smsEncrypts(userTokenExemption));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                activityObserve(observable).subscribe(new RxSubscriber<DataBean>(MyAccountXinActivity.this) {
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onSucceed(DataBean response) {
                       ToastUtils.makeToast(MyAccountXinActivity.this,"微信绑定成功").show();
                       // Refreshes, then opens the remark popup. initViews loads asynchronously,
                       // so the popup's flag still uses the getOpenIdBean from before the refresh.
                       initViews(null);
                        new PopopWindowBindView(MyAccountXinActivity.this, new PopopWindowBindView.bindViewPopopWindow() {
                            @Override
                            public void bindViewClick(String name) {
                                if (getOpenIdBean != null)
                                    getKey(name);
                            }
                        }, getOpenIdBean != null && !TextUtils.isEmpty(getOpenIdBean.getWechatNumber()));
                    }
                });
            }
        });
    }

    /**
     * Overloads getKey by parameter type to save a WeChat remark. It uses the id of the loaded
     * binding, and both callers check that getOpenIdBean is not null. On success it refreshes so
     * the remark row shows the new name.
     */
    private void getKey(String name) {
        activityObserve(RetrofitHelper.modifyMicroSignalRemarks(getOpenIdBean.getId(),name)).subscribe(new RxSubscriber<DataBean<Object>>(this) {
            @Override
            public void onError(Throwable t) {
            }
            @Override
            public void onSucceed(DataBean<Object> data) {
                initViews(null);
            }
        });
    }
}
