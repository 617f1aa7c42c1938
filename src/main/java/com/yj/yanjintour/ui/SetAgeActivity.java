/*
 * Lets the user pick a birth date, showing the date and its constellation as the picker moves, and
 * saves it with the UChangeBirthday command. The shared calendar starts from the cached birthday
 * or the current time. The picker listener updates it, and it is read again from the picker on
 * save. The cached user changes only after the server accepts the new date.
 */
package com.yj.yanjintour.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.DatePicker;

import com.ljly.commons.DateUtil;
import com.ljly.commons.TextUtil;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.text.ParseException;
import java.util.Calendar;

import velvalia.obfuscated.ActivitySetageBinding;
import velvalia.obfuscated.HttpSubscriber;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.UserCache;

public class SetAgeActivity extends SwipeBackActivity<ActivitySetageBinding> {
    /**
     * Holds the chosen date; shared by the picker listener and the save handler.
     */
    private Calendar calendar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setage;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("出生日期");
        setSupportActionBar(getToolbar());

        calendar = Calendar.getInstance();
        // The cached birthday must parse with DATE_FORMAT. If it does not, the error is printed,
        // the calendar keeps the current time from getInstance, and both text views stay unset.
        if (!TextUtil.isEmpty(UserCache.getUser().getBirthday()))
            try {
                calendar.setTime(DateUtil.DATE_FORMAT.parse(UserCache.getUser().getBirthday()));
                binding.birthdayText.setText(DateUtil.formatDate(calendar.getTime()));
                binding.constellationText.setText(DateUtil.getConstellation(calendar));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        else
            calendar.setTimeInMillis(DateUtil.getCurrentTime());
        // Picker months are zero-based like Calendar, so the listener passes month + 1 to
        // getConstellation: picking March 21 gives month 2 and calls it with 3 and 21.
        binding.datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {
                calendar.set(year, month, day);
                binding.birthdayText.setText(DateUtil.formatDate(calendar.getTime()));
                binding.constellationText.setText(DateUtil.getConstellation(month + 1, day));
            }
        });
        // Capping the picker at the current time keeps future dates out of the choice.
        binding.datePicker.setMaxDate(DateUtil.getCurrentTime());
    }

    @Override
    protected void loadData() {

    }

    /**
     * The server reply goes back to the caller as the HTTP_DATA extra.
     */
    private void finishWithResult(String httpData) {
        Intent data = new Intent();
        data.putExtra("HTTP_DATA", httpData);
        setResult(Activity.RESULT_OK, data);
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_set, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.baocun:
                // Clearing focus makes the picker commit any value still being typed in its fields
                // before the date is read back into the calendar.
                binding.datePicker.clearFocus();
                calendar.set(binding.datePicker.getYear(), binding.datePicker.getMonth(), binding.datePicker.getDayOfMonth());
                //保存到服务器
                if (calendar != null) {
                    PostBean<String> postBean = new PostBean<>(
                            "User",
                            "UChangeBirthday",
                            ParamsBuilder.create()
                                    .put("Birthday", DateUtil.DATE_FORMAT.format(calendar.getTime()))
                                    .withToken()
                                    .build()
                    );
                    postBean
                            .exec(String.class)
                            .subscribe(new HttpSubscriber<String>(this) {
                                @Override
                                public void onSuccess(String o) {
                                    // The cache is written in the same DATE_FORMAT as the request,
                                    // and only on success, so a failed save leaves the old
                                    // birthday cached.
                                    UserCache.getUser().setBirthday(DateUtil.DATE_FORMAT.format(calendar.getTime()));
                                    finishWithResult(o);
                                }
                            });
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
