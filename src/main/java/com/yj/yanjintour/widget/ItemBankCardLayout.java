/*
 * Row view for a payment method. It inflates a name, a masked number and a selection image, then
 * shows either a bank card taken from a BankCardBean or a fixed Alipay entry. The bean being shown
 * is kept, so getCardBean returns whatever the row currently represents. initImage only toggles
 * the selected state of the image.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.BankCardBean;

public class ItemBankCardLayout extends RelativeLayout {
    @BindView(R.id.text_Bank_Name)
    TextView textBankName;
    @BindView(R.id.text_Bank_Number)
    TextView textBankNumber;
    @BindView(R.id.click_iamge)
    ImageView clickIamge;

    private BankCardBean bankCardBean;

    public ItemBankCardLayout(Context context) {
        this(context, null);
    }

    public ItemBankCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemBankCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.item_bank_card, this);
        ButterKnife.bind(this);
    }

    public void initView(BankCardBean bankCardBean) {
        this.bankCardBean = bankCardBean;
        textBankName.setText(bankCardBean.getBankName());
        // Shows a fixed mask followed by the last four characters, e.g. 6222020200001234 becomes
        // "*******  ******* 1234". The number must be non-null and have at least four characters.
        textBankNumber.setText("*******  ******* " + bankCardBean.getBankCardNumber().substring(bankCardBean.getBankCardNumber().length() - 4));
    }

    public void initViewALi() {
        // The Alipay row gets a fresh bean whose only set field is the id "2147483647"
        // (Integer.MAX_VALUE as a string); no bank name or card number is set on it.
        bankCardBean = new BankCardBean();
        bankCardBean.setId(String.valueOf(Integer.MAX_VALUE));
        textBankName.setText("支付宝");
        textBankNumber.setText("单笔限额10000元");
    }

    public BankCardBean getCardBean() {
        return bankCardBean;
    }

    public void initImage(Boolean aBoolean) {
        clickIamge.setSelected(aBoolean);
    }
}
