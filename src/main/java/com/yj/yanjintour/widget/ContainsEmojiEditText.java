/*
 * Edit text whose constructors each append one input filter after the filters already set. The
 * filter scans every inserted chunk with containsEmoji and, on a match, drops the chunk and shows
 * a toast.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.Tools;

/**
 * 不允许输入表情的输入框：含表情的输入（打字、粘贴）整段不接收，并提示一次。
 * 布局里设的 maxLength 等过滤器保留。
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        initFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFilter();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFilter();
    }

    private void initFilter() {
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" discards the whole inserted chunk, not just the offending chars;
                // returning null keeps the input as typed.
                if (containsEmoji(source, start, end)) {
                    CommonUtils.showToast("不支持输入表情");
                    return "";
                }
                return null;
            }
        };
        setFilters(filters);
    }

    /**
     * [start, end) 内有不是普通字符的（代理对等，见 Tools.isEmojiCharacter）就算含表情
     */
    static boolean containsEmoji(CharSequence text, int start, int end) {
        // A deletion passes an empty range, so the loop does not run and the result is false.
        for (int i = start; i < end; i++) {
            if (!Tools.isEmojiCharacter(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
