/*
 * A row view for a bill list. It inflates its own layout and injects four child views when it is
 * constructed, and update fills them from a BillInfoBean. The nested enum maps the bean's integer
 * transaction type to a label, and update uses it to pick a sign and a color for the amount.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.BillInfoBean;
import com.yj.yanjintour.widget.ZQViewBehavior;

public class BillInfoListItem extends RelativeLayout implements ZQViewBehavior {


    @BindView(R.id.bill_view)
    View billView;
    @BindView(R.id.data)
    TextView dataText;
    @BindView(R.id.money)
    TextView moneyText;
    @BindView(R.id.name)
    TextView nameText;

    public BillInfoListItem(Context context) {
        this(context, null);
    }

    /**
     * Inflating with this view as the root attaches the layout's children directly under it, which
     * is where ButterKnife.bind then searches for them.
     */
    public BillInfoListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_bill_info, this);
        ButterKnife.bind(this);

    }

    @Override
    public void update(Object data) {
        BillInfoBean bean = (BillInfoBean) data;

        // An unknown type code gives a null label, which TextView shows as empty text.
        nameText.setText(BillInfoStatus.getStateByCode(bean.getTransactionType()));
        dataText.setText(String.valueOf(bean.getChangeTime()));

        BillInfoStatus status = BillInfoStatus.getStateBythis(bean.getTransactionType());
        // A code with no matching constant is treated as CLOSED_BY_PAY_TIMEOUT and falls into the
        // default branch, so unknown types show the amount without a plus sign.
        switch (status == null ? BillInfoStatus.CLOSED_BY_PAY_TIMEOUT : status) {
            case CREATED:
            case CLOSED_BY_OK_CANCEL:
            case ORDER_FINISHED:
                // Codes 1, 3 and 5 get a plus sign and the lv color. An amount of 12 shows as
                // +12.0.
                moneyText.setText("+"+bean.getVariableAmount() + ".0");
                moneyText.setTextColor(getResources().getColor(R.color.lv));
                break;
            default:
                // Codes 2 and 4, and unknown codes, show the bare amount in the moneyc color. An
                // amount of 12 shows as 12.0.
                moneyText.setText(bean.getVariableAmount() + ".0");
                moneyText.setTextColor(getResources().getColor(R.color.moneyc));
                break;
        }
    }


        /**
         * Each constant pairs a numeric transaction code with its display label. The codes run
         * from 1 to 5 in declaration order.
         */
        public enum BillInfoStatus {

            CREATED(1,"订单佣金"),
            CLOSED_BY_PAY_TIMEOUT(2,"消费"),
            CLOSED_BY_OK_CANCEL(3,"充值"),
            CLOSED_BY_USER_CANCEL(4,"提现"),
            ORDER_FINISHED(5,"退款");

            private BillInfoStatus(Integer code, String name) {
                this.code = code;
                this.name = name;
            }
            public Integer code;
            public String name;
            /**
             * Scans the five constants in order and returns null when no code matches, so callers
             * must handle null. The Integer code is unboxed for the comparison.
             */
            public static BillInfoStatus getStateBythis(int code) {
                for (BillInfoStatus billEnum : values()) {
                    if (billEnum.code == code) {
                        return billEnum;
                    }
                }
                return null;
            }


            /**
             * Runs the same scan but returns the label instead of the constant, and returns null
             * for an unknown code.
             */
            public static String getStateByCode(int code) {
                for (BillInfoStatus billEnum : values()) {
                    if (billEnum.code == code) {
                        return billEnum.name;
                    }
                }
                return null;
            }

        }

}
