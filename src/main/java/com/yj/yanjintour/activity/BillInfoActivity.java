/*
 * Date picker that returns a chosen year and month, or year, month and day, to whoever listens on
 * EventBus. Three wheels list years 2020 to 2039, months 1 to 12 and days 1 to 31. One shared
 * listener turns their selected indices into a stored value (Mouth) and a displayed label (Time).
 * The qiehuan button shows or hides the day wheel to switch between day and month precision, and
 * re-runs the listener so both strings match the new mode. Confirming posts the stored value as a
 * TIMES event and closes the screen.
 */
package com.yj.yanjintour.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.widget.WheelItem;
import com.yj.yanjintour.widget.WheelItemView;
import com.yj.yanjintour.widget.WheelView;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class BillInfoActivity extends BaseActivity {
    @BindView(R.id.Time)
    TextView Time;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.hour_pv)
    WheelItemView hour_pv;
    @BindView(R.id.minute_pv)
    WheelItemView minute_pv;
    @BindView(R.id.content_text)
    TextView contentText;
    /**
     * Starts as the same DataUtlis text shown in Time, so confirming without touching a wheel
     * posts the current date text.
     */
    private String Mouth="";
    @BindView(R.id.minute_pv3)
    WheelItemView minute_pv3;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Time.setText(DataUtlis.getNowDateFormattime());
        Mouth=DataUtlis.getNowDateFormattime();
        hour_pv.setOnSelectedListener(listener);
        minute_pv.setOnSelectedListener(listener);
        minute_pv3.setOnSelectedListener(listener);
        initpicker();
    }
    private void initpicker() {
        // The upper bound is exclusive: 2020 to 2040 gives 20 years, 1 to 13 gives 12 months and 1
        // to 32 gives 31 days.
        loadData(hour_pv,"年",2020,2040);
        loadData(minute_pv,"月",1,13);
        loadData(minute_pv3,"日",1,32);
    }

    private void loadData(WheelItemView pickItemView2,String msg,int a,int b) {
        // Item count is b - a; for example a = 1 and b = 13 yields 12 items labelled "1月" through
        // "12月".
        int lengthLimit = b-a;
        int innerIndex = 0;
        WheelItem[] items2 = new WheelItem[lengthLimit];
        for(int i = a; i < b; i++){
            WheelItem wheelItem = new WheelItem(new StringBuilder().append(i).append(msg).toString());
            items2[innerIndex] = wheelItem;
            innerIndex++;
        }
        pickItemView2.setItems(items2);
    }
    /**
     * All three wheels share this listener. It ignores selectedIndex and reads each wheel's index
     * itself, which is why qiehuan can call it with 0.
     */
    WheelView.OnSelectedListener listener = new WheelView.OnSelectedListener() {
        @Override
        public void onSelected(Context context, int selectedIndex) {
            //选中条目的索引号[0,items.length - 1]
            if (minute_pv3.getVisibility()==View.VISIBLE) {
               // Each index maps back by adding its start value, with the day capped at the
               // selected month's length. The int sum is evaluated before
               // the string join, so the year stays numeric. Days 1 to 9 are zero-padded but
               // months never are, so index 1 on the year, 2 on the month and 4 on the day gives
               // "2021-3-05".
               int maxDay = new GregorianCalendar(hour_pv.getSelectedIndex() + 2020, minute_pv.getSelectedIndex(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
               // Only the output is clamped, not the wheel: day 31 with February 2021 gives maxDay
               // 28 and dayIndex 27, so "28" is used while the wheel still shows 31.
               int dayIndex = Math.min(minute_pv3.getSelectedIndex(), maxDay - 1);
               if (dayIndex<9) {
                   Mouth=new StringBuilder(hour_pv.getSelectedIndex() + 2020 + "-" + (minute_pv.getSelectedIndex() + 1)).append("-").append("0" + (dayIndex + 1)).toString();
               }else {
                   Mouth=new StringBuilder(hour_pv.getSelectedIndex() + 2020 + "-" + (minute_pv.getSelectedIndex() + 1)).append("-").append((dayIndex + 1)).toString();
               }
                // The label follows the same padding rule with unit suffixes, for example
                // "2021年-3月-05日".
                if (dayIndex<9) {
                    Time.setText(new StringBuilder(hour_pv.getSelectedIndex() + 2020 + "年-" + (minute_pv.getSelectedIndex() + 1)).append("月").append("-").append("0" + (dayIndex + 1)+"日").toString());
                }else {
                    Time.setText(new StringBuilder(hour_pv.getSelectedIndex() + 2020 + "年-" + (minute_pv.getSelectedIndex() + 1)).append("月").append("-").append((dayIndex + 1)+"日").toString());
                }
            }else {
                // In month mode the day wheel is ignored: index 1 on the year and 2 on the month
                // give "2021-3" and "2021年-3月".
                Mouth=new StringBuilder(hour_pv.getSelectedIndex() + 2020 + "-" + (minute_pv.getSelectedIndex() + 1)).toString();
                Time.setText(new StringBuilder(hour_pv.getSelectedIndex() + 2020 + "年-" + (minute_pv.getSelectedIndex() + 1)).append("月").toString());
            }

        }
    };


    @Override
    public int getContentViewId() {
        return R.layout.activity_bill_info;
    }

    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        if (action.getType() == EventType.IM_CLEAR_LOOUT) {
            finish();
        }
    }

    @OnClick({R.id.header_left, R.id.tv_cancle, R.id.tv_select,R.id.qiehuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_select:
                // Posts whatever Mouth holds at this moment, in either the day or the month form.
                EventBus.getDefault().post(new EventAction(EventType.TIMES,Mouth));
                finish();
                break;
            case R.id.qiehuan:
                // The starting visibility of the day wheel comes from the layout; each click flips
                // it and refreshes both strings.
                if (minute_pv3.getVisibility()==View.GONE) {
                    minute_pv3.setVisibility(View.VISIBLE);
                    textName.setText("按日切换");
                    listener.onSelected(BillInfoActivity.this, 0);
                }else {
                    textName.setText("按月切换");
                    minute_pv3.setVisibility(View.GONE);
                    listener.onSelected(BillInfoActivity.this, 0);
                }
                break;
            default:
                break;
        }
    }

}
