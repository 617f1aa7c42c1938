/*
 * Bottom-sheet dialog with five wheel columns for year, month, day, hour and minute, limited to a
 * start and an end moment. The constructor parses both bounds and builds the views, but the
 * columns stay empty until show parses the initial time, clamps it into range and calls refresh.
 * Each column's selection writes selected and refreshes the columns after it, because a later
 * column's range depends on whether the earlier ones sit on a bound. values keeps, per column, the
 * numbers behind the shown texts, so a wheel index maps back to a number.
 */
package com.yj.yanjintour.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yj.yanjintour.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 底部弹出的日期时间选择框（年 月 日 时 分），可选范围为构造时给的起止时间（"yyyy-MM-dd HH:mm"，
 * 多余的秒忽略）。点“确定”把选中的时间按 "yyyy-MM-dd HH:mm" 交给 ResultHandler。
 */
public class CustomDatePicker {
    /**
     * A four-digit year, then month and day, with an optional hour and minute; any run of
     * non-digits separates the fields.
     */
    private static final Pattern TIME_PATTERN =
            Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})(?:\\D+(\\d{1,2})\\D+(\\d{1,2}))?");
    /**
     * Indices into start, end, selected, pickers and values, ordered from year to minute so that
     * arrays compare field by field.
     */
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;

    private final ResultHandler handler;
    private final int[] start;
    private final int[] end;
    /**
     * 当前选中的 年 月 日 时 分
     */
    private final int[] selected = new int[5];
    private final DatePickerView[] pickers = new DatePickerView[5];
    private final List<List<Integer>> values = new ArrayList<>();
    private final Dialog dialog;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        this.start = parse(startDate, new int[]{1900, 1, 1, 0, 0});
        // If the end cannot be parsed it falls back to a copy of start, which leaves a single
        // selectable moment.
        this.end = parse(endDate, start.clone());
        System.arraycopy(start, 0, selected, 0, selected.length);

        dialog = new Dialog(context, R.style.time_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(buildContent(context));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window width is set to the full screen width so the sheet spans the bottom edge.
            lp.width = context.getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(lp);
        }
    }

    private View buildContent(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = buildButton(context, "取消", density);
        TextView ok = buildButton(context, "确定", density);
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(ok);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            // Example: year 2020, month 5, day 1 and 8:30 give "2020-05-01 08:30"; the fixed
            // locale makes the digits independent of the device locale.
            handler.handle(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d",
                    selected[YEAR], selected[MONTH], selected[DAY], selected[HOUR], selected[MINUTE]));
            dialog.dismiss();
        });

        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < pickers.length; i++) {
            final int field = i;
            DatePickerView picker = new DatePickerView(context);
            // The wheel reports an index, and values maps it back to the number it shows. Only the
            // later columns are then refilled, since their ranges may have changed.
            picker.setOnSelectedListener((ctx, index) -> {
                selected[field] = values.get(field).get(index);
                refresh(field + 1);
            });
            pickers[i] = picker;
            // values gets one list per column, in the same order as pickers, so values.get(field)
            // matches pickers[field].
            values.add(new ArrayList<>());
            columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        LinearLayout.LayoutParams columnsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        columnsParams.bottomMargin = (int) (16 * density);
        root.addView(columns, columnsParams);
        return root;
    }

    private TextView buildButton(Context context, String text, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.parseColor("#333333"));
        int padding = (int) (14 * density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /**
     * 是否显示时、分两列
     */
    public void showSpecificTime(boolean show) {
        // Hidden columns keep their selected values, and those values still appear in the string
        // sent to the handler.
        pickers[HOUR].setVisibility(show ? View.VISIBLE : View.GONE);
        pickers[MINUTE].setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 各列是否循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        for (DatePickerView picker : pickers) {
            picker.setIsLoop(isLoop);
        }
    }

    /**
     * 弹出选择框，初始选中 time（超出范围时取最近的边界）
     */
    public void show(String time) {
        // An unparsable time falls back to start. compare works field by field from the year down,
        // so a time below start becomes start and a time above end becomes end.
        int[] parsed = parse(time, start.clone());
        System.arraycopy(parsed, 0, selected, 0, selected.length);
        if (compare(selected, start) < 0) {
            System.arraycopy(start, 0, selected, 0, selected.length);
        } else if (compare(selected, end) > 0) {
            System.arraycopy(end, 0, selected, 0, selected.length);
        }
        refresh(YEAR);
        dialog.show();
    }

    /**
     * 从 field 列起重填各列：每列的范围取决于前面各列是否落在起止时间上
     */
    private void refresh(int fromField) {
        // Both flags start true, so the year column always spans the start year to the end year. A
        // later column is bounded by start or end only while every earlier selection equals that
        // bound; otherwise it gets its full natural range from minOf and maxOf.
        boolean atStart = true;
        boolean atEnd = true;
        for (int field = YEAR; field <= MINUTE; field++) {
            int min = atStart ? start[field] : minOf(field);
            int max = atEnd ? end[field] : maxOf(field);
            // The loop always starts from the year to rebuild the flags; columns before fromField
            // are clamped but not refilled. Example: start 2020-05-10 08:30 and end 2021-02-03
            // 12:00. With year 2020 the months run 5 to 12, with 2021 they run 1 to 2, and with
            // 2020-06 the days run 1 to 30.
            selected[field] = Math.max(min, Math.min(max, selected[field]));
            if (field >= fromField) {
                fill(field, min, max);
            }
            atStart = atStart && selected[field] == start[field];
            atEnd = atEnd && selected[field] == end[field];
        }
    }

    private int minOf(int field) {
        return field == MONTH || field == DAY ? 1 : 0;
    }

    private int maxOf(int field) {
        switch (field) {
            case MONTH:
                return 12;
            case DAY:
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(selected[YEAR], selected[MONTH] - 1, 1);
                // The day range follows the year and month already clamped earlier in this pass:
                // 2024-02 gives 29 and 2023-02 gives 28.
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case HOUR:
                return 23;
            case MINUTE:
                return 59;
            default:
                return end[YEAR];
        }
    }

    private void fill(int field, int min, int max) {
        String[] units = {"年", "月", "日", "时", "分"};
        List<Integer> list = values.get(field);
        list.clear();
        List<String> texts = new ArrayList<>();
        for (int v = min; v <= max; v++) {
            list.add(v);
            // The year is shown as is, the other fields are padded to two digits, and each is
            // followed by its unit.
            texts.add((field == YEAR ? String.valueOf(v) : String.format(Locale.CHINA, "%02d", v)) + units[field]);
        }
        pickers[field].setData(texts);
        // The wheel index is the offset from min: with months 5 to 12, a selected month of 7 gives
        // index 2.
        pickers[field].setSelected(selected[field] - min);
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                // Example: compare({2020,5,1,0,0}, {2020,4,30,0,0}) stops at the month and returns
                // 1.
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * 解析 "yyyy-MM-dd HH:mm"（也认 "yyyy-MM-dd"、"yyyy.MM.dd" 等），解析不了时返回 fallback
     */
    private static int[] parse(String time, int[] fallback) {
        if (time == null) {
            return fallback;
        }
        Matcher matcher = TIME_PATTERN.matcher(time);
        // find accepts a match anywhere in the string, so trailing text such as seconds is
        // ignored; "2020.5.1" becomes {2020, 5, 1, 0, 0}.
        if (!matcher.find()) {
            return fallback;
        }
        int[] result = new int[5];
        for (int i = 0; i < 5; i++) {
            String group = matcher.group(i + 1);
            // Missing hour and minute groups become 0.
            result[i] = group == null ? 0 : Integer.parseInt(group);
        }
        return result;
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
