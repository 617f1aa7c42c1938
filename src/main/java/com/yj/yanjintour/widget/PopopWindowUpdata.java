/*
 * Shows an update prompt in a full-window popup and reports the user's choice to a listener
 * supplied by the caller. The constructor inflates view_updata_app, wraps it in a
 * PopupWindowCompat sized MATCH_PARENT both ways and binds the three views and two click handlers.
 * initView then fills the views from an UpDataBean and shows the popup. A tap on button_clear
 * calls clearPopup and a tap on button_ok calls okPopup, and the popup is dismissed after either
 * one.
 */
package com.yj.yanjintour.widget;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.BaseActivity;
import com.yj.yanjintour.bean.database.UpDataBean;

public class PopopWindowUpdata {
    private PopupWindowCompat popup;
    private BaseActivity context;
    private PopopWindowUpdata.intfaceClickOrderClear intfaceClickOrderClear;


    @BindView(R.id.text_v)
    TextView textV;
    @BindView(R.id.person_info_nick_content)
    TextView personInfoNickContent;
    @BindView(R.id.button_clear)
    ImageView buttonClear;

    public PopopWindowUpdata(BaseActivity context, UpDataBean upDataBean, PopopWindowUpdata.intfaceClickOrderClear intfaceClickOrderClear) {
        this.context = context;
        this.intfaceClickOrderClear = intfaceClickOrderClear;
        View menuLayout = LayoutInflater.from(context).inflate(R.layout.view_updata_app, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Views must be bound before initView, which writes to all three fields.
        ButterKnife.bind(this, menuLayout);
        initView(upDataBean);

    }

    private void initView(UpDataBean upDataBean) {
        textV.setText("V" + upDataBean.getVersion());
        personInfoNickContent.setText(upDataBean.getCase());
        // Only an update status of exactly 1 hides the clear button: status 1 gives GONE, while
        // status 0 or 2 gives VISIBLE, so only the OK path is offered when the status is 1.
        buttonClear.setVisibility(upDataBean.getUpdateStatus() == 1 ? View.GONE : View.VISIBLE);
        showAsDropDown();
    }

    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        //设置口外点击消失
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // No cast is needed here, because the context is already typed as BaseActivity, whose
        // getWindow supplies the decor view used as the anchor.
        popup.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    public PopupWindowCompat getPopopWindow() {
        return popup;
    }

    @OnClick({R.id.button_clear, R.id.button_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_clear:
                // The listener is called before dismiss runs; a null listener passed to the
                // constructor would throw here.
                intfaceClickOrderClear.clearPopup();
                break;
            case R.id.button_ok:
                intfaceClickOrderClear.okPopup();
                break;
        }
        popup.dismiss();
    }

    public interface intfaceClickOrderClear {

        void clearPopup();

        void okPopup();
    }
}
