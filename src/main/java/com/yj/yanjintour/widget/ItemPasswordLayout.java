/*
 * Builds a six-box password field in code: a row of bordered TextViews shows one dot per typed
 * character, and a transparent EditText without a cursor is laid over the row to take the real
 * input. A TextWatcher on that EditText redraws the dots and reports whether the field is full
 * after every change. The EditText's text is therefore the single source for the boxes, the
 * listener and getStrPassword. setEditNunber and clearContent act only on the EditText, and the
 * watcher carries their effect to the boxes.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 六位支付密码输入框：六个方格显示圆点，真正的输入是盖在方格上的透明 EditText。
 * 每次输入变化都回调 InputCompleteListener，满六位时参数为 true。
 */
public class ItemPasswordLayout extends FrameLayout {
    private static final int PASSWORD_LENGTH = 6;

    private final EditText editText;
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    private InputCompleteListener inputCompleteListener;

    public ItemPasswordLayout(Context context) {
        this(context, null);
    }

    public ItemPasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout boxLayout = new LinearLayout(context);
        boxLayout.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke((int) density, Color.parseColor("#CCCCCC"));
        boxLayout.setBackground(border);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            if (i > 0) {
                // 方格之间的竖线
                GradientDrawable line = new GradientDrawable();
                line.setColor(Color.TRANSPARENT);
                line.setStroke((int) density, Color.parseColor("#CCCCCC"));
                box.setBackground(line);
            }
            boxes[i] = box;
            // Each box has zero width and weight 1, so the six boxes split the row width evenly.
            // The 45 dp height matches the EditText added below, so the two layers line up.
            boxLayout.addView(box, new LinearLayout.LayoutParams(0, (int) (45 * density), 1));
        }
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The EditText is added after the box row, so the FrameLayout stacks it on top and it
        // receives taps and focus. Transparent text and a hidden cursor leave only the boxes
        // visible.
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // Long-press handling is off, so a long press on the boxes does not act on the hidden
        // text.
        editText.setLongClickable(false);
        // The length filter drops input beyond six characters, so the listener sees true only at
        // exactly six.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        // Starts with the text password keyboard. Callers switch to digits with
        // setEditNunber(true).
        setEditNunber(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Box i shows a dot when i is below the text length. Example: with three
                // characters, boxes 0 to 2 show dots and 3 to 5 are blanked, which also removes
                // the dot after a deletion.
                for (int i = 0; i < PASSWORD_LENGTH; i++) {
                    boxes[i].setText(i < s.length() ? "●" : "");
                }
                // Called on every change, not only at completion, so the listener also receives
                // false after a deletion or clearContent.
                if (inputCompleteListener != null) {
                    inputCompleteListener.inputComplete(s.length() == PASSWORD_LENGTH);
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (45 * density)));
    }

    /**
     * true 时只能输入数字（弹数字键盘）
     */
    public void setEditNunber(boolean isNumber) {
        // Both branches use a password variation; only the keyboard class differs.
        editText.setInputType(isNumber
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getStrPassword() {
        return editText.getText().toString();
    }

    public void clearContent() {
        // Setting empty text fires the watcher, which blanks all boxes and calls the listener with
        // false.
        editText.setText("");
    }

    public interface InputCompleteListener {
        void inputComplete(boolean isComplete);
    }
}
