/*
 * Keeps the selected gift index in step with the amount field: picking a gift highlights its tile
 * and writes its price into the field, and on submit an edited price turns the choice back into a
 * custom amount. The three arrays share indices 0 to 3, so select, giftImage and the submit branch
 * rely on them having the same length.
 */
package com.yj.yanjintour.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.widget.PopupWindowCompat;

/**
 * 打赏弹框：选一个礼物（金额固定）或自己填金额，点“赠送”后先把礼物序号和名称交给
 * intfaceClickListener.onClickData（支付成功后用来弹感谢框），再把金额交给 onClick 去下单支付。
 */
public class GiveGiftDialog {

    /**
     * 礼物名称、金额（元）、图片，按 gift1..gift4 的顺序
     */
    static final String[] GIFT_NAMES = {"鲜花", "咖啡", "奶茶", "蛋糕"};
    /**
     * Stored as strings so they compare directly with the trimmed field text on submit.
     */
    static final String[] GIFT_PRICES = {"1", "6", "10", "66"};
    private static final int[] GIFT_IMAGES = {R.mipmap.icon_gift_flower, R.mipmap.icon_gift_coffee,
            R.mipmap.icon_gift_tea, R.mipmap.icon_gift_cake};

    @BindView(R.id.gift1)
    LinearLayout gift1;
    @BindView(R.id.gift2)
    LinearLayout gift2;
    @BindView(R.id.gift3)
    LinearLayout gift3;
    @BindView(R.id.gift4)
    LinearLayout gift4;
    @BindView(R.id.edit_money)
    EditText editMoney;

    private PopupWindowCompat popup;
    private Context context;
    private intfaceClickListener listener;
    /**
     * 选中的礼物序号，-1 表示自己填金额
     */
    private int selected = -1;

    public GiveGiftDialog(Context context, intfaceClickListener listener) {
        View popView = LayoutInflater.from(context).inflate(R.layout.dialog_give_gift, null);
        ButterKnife.bind(this, popView);
        popup = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.listener = listener;
    }

    /**
     * 礼物序号对应的图片，自定义金额用通用的打赏图
     */
    static int giftImage(int gift) {
        // Range-checked: giftImage(2) gives the tea image, while -1 or 7 give icon_gift_money
        // instead of an ArrayIndexOutOfBoundsException.
        return gift >= 0 && gift < GIFT_IMAGES.length ? GIFT_IMAGES[gift] : R.mipmap.icon_gift_money;
    }

    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void select(int gift) {
        selected = gift;
        // For 0 to 3 exactly one tile is marked; -1 would clear all four.
        gift1.setSelected(gift == 0);
        gift2.setSelected(gift == 1);
        gift3.setSelected(gift == 2);
        gift4.setSelected(gift == 3);
        if (gift >= 0) {
            editMoney.setText(GIFT_PRICES[gift]);
            // Putting the cursor at the end lets the user keep typing after the filled-in price.
            editMoney.setSelection(editMoney.getText().length());
        }
    }

    @OnClick({R.id.gift1, R.id.gift2, R.id.gift3, R.id.gift4, R.id.button, R.id.bg_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gift1:
                select(0);
                break;
            case R.id.gift2:
                select(1);
                break;
            case R.id.gift3:
                select(2);
                break;
            case R.id.gift4:
                select(3);
                break;
            case R.id.button:
                String money = editMoney.getText().toString().trim();
                // trim makes an entry of only spaces count as empty and show the toast.
                if (TextUtils.isEmpty(money)) {
                    CommonUtils.showToast("请选择礼物或输入金额");
                    return;
                }
                // 改过礼物的金额就按自己填的金额算
                if (selected >= 0 && !GIFT_PRICES[selected].equals(money)) {
                    // Example: gift 1 fills "6"; submitting "6" sends (1, "咖啡") then "6", but
                    // editing it to "8" resets selected to -1 and sends (-1, "8元") then "8".
                    selected = -1;
                }
                if (listener != null) {
                    // onClickData runs before onClick, so the gift details are already known when
                    // payment starts.
                    listener.onClickData(selected, selected >= 0 ? GIFT_NAMES[selected] : money + "元");
                    listener.onClick(money);
                }
                // The popup closes right after both callbacks return, whatever the caller does
                // with the amount.
                popup.dismiss();
                break;
            case R.id.bg_view:
                popup.dismiss();
                break;
        }
    }

    public interface intfaceClickListener {
        /**
         * 赠送的金额（元），由调用方校验并下单
         */
        void onClick(String money);

        /**
         * 赠送的礼物序号（自定义金额为 -1）和名称
         */
        void onClickData(int gift, String name);
    }
}
