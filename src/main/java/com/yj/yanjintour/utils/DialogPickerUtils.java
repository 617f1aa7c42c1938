/*
 * The Builder only collects settings; build() runs the constructor once, which inflates the layout
 * and creates the Dialog, so changing the builder afterwards has no effect on that dialog. Each
 * item string becomes a TextView inserted before the confirm button, and the shared select field
 * records the text of the last tapped row. The confirm button dismisses the dialog and then reads
 * clickLister at click time, which is why the listener can be set after show().
 */
package com.yj.yanjintour.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yj.yanjintour.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选列表对话框（如取消订单的原因）。
 * 布局（setLayout）里须有标题 R.id.tv_title 和确认按钮 R.id.tv_sure，两者同在一个纵向容器中：
 * 选项一条一行插在确认按钮之前。点一条选中它（选中/未选中两种文字颜色），
 * 点确认时关闭对话框，并把选中的文字交给 setClickLister 的回调，没有选中时交 ""。
 */
public class DialogPickerUtils {

    private final Dialog dialog;
    /**
     * Holds every row so a tap can reset all others to the unselected colour, keeping only one row
     * highlighted.
     */
    private final List<TextView> itemViews = new ArrayList<>();
    /**
     * select is never reset, so showing the same instance again keeps the earlier choice until
     * another row is tapped.
     */
    private String select = "";
    private OnClickLister clickLister;

    private DialogPickerUtils(Builder builder) {
        Context context = builder.context;
        dialog = new Dialog(context, builder.themeResId);
        // One flag controls both the back key and outside taps.
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.cancelable);
        View root = LayoutInflater.from(context).inflate(builder.layoutId, null);
        dialog.setContentView(root);

        // Both ids are required; if the layout lacks either one, the setText calls below throw
        // NullPointerException.
        TextView title = root.findViewById(R.id.tv_title);
        TextView sure = root.findViewById(R.id.tv_sure);
        title.setText(builder.title);
        sure.setText(builder.sureText);
        sure.setVisibility(View.VISIBLE);
        // refund_reason 的滚轮和标题栏的确定是退款页的，这里不用
        root.findViewById(R.id.refount_calcen).setVisibility(View.GONE);
        root.findViewById(R.id.refount_datepick).setVisibility(View.GONE);

        // Both colour setters must be called before build, since the builder's default of 0 is not
        // a colour resource and the lookup fails.
        int selectColor = ContextCompat.getColor(context, builder.selectTextColor);
        int unSelectColor = ContextCompat.getColor(context, builder.unSelectTextColor);
        ViewGroup parent = (ViewGroup) sure.getParent();
        // index is incremented per row so rows keep list order: with ["A","B"] and the button at
        // 2, A goes to 2, B to 3, and the button ends at 4.
        int index = parent.indexOfChild(sure);
        // 12 dp converted to pixels; on a density-3 screen this is 36 px of padding on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (String item : builder.list) {
            TextView itemView = new TextView(context);
            itemView.setText(item);
            itemView.setGravity(Gravity.CENTER);
            itemView.setPadding(padding, padding, padding, padding);
            itemView.setTextColor(unSelectColor);
            itemView.setOnClickListener(v -> {
                for (TextView other : itemViews) {
                    other.setTextColor(unSelectColor);
                }
                itemView.setTextColor(selectColor);
                // The lambda captures this row's own string, so select always holds the text shown
                // on the tapped row.
                select = item;
            });
            parent.addView(itemView, index++, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemViews.add(itemView);
        }

        sure.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the callback may open another
            // dialog.
            dialog.dismiss();
            if (clickLister != null) {
                clickLister.onClick(select);
            }
        });

        Window window = dialog.getWindow();
        if (window != null) {
            // The window is stretched to full width, and gravity places it, for example at the
            // bottom with Gravity.BOTTOM.
            window.setGravity(builder.gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public void show() {
        dialog.show();
    }

    /**
     * 确认后的回调，可在 show() 之后设置
     */
    public void setClickLister(OnClickLister clickLister) {
        this.clickLister = clickLister;
    }

    public interface OnClickLister {
        /**
         * @param select 选中的文字，没有选中时为 ""
         */
        void onClick(String select);
    }

    public static class Builder {
        private Context context;
        private int themeResId;
        private boolean cancelable = true;
        private int layoutId;
        private int selectTextColor;
        private int unSelectTextColor;
        private int gravity = Gravity.CENTER;
        /**
         * With the default empty list the dialog shows no rows, and confirming passes "".
         */
        private List<String> list = new ArrayList<>();
        private String title;
        private String sureText;

        /**
         * This must be called before build; without it the Dialog constructor receives a null
         * context.
         */
        public Builder creatDialog(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * @param colorRes 选中项的文字颜色（颜色资源）
         */
        public Builder setSelectTextColor(int colorRes) {
            this.selectTextColor = colorRes;
            return this;
        }

        /**
         * @param colorRes 未选中项的文字颜色（颜色资源）
         */
        public Builder setUnSelectTextColor(int colorRes) {
            this.unSelectTextColor = colorRes;
            return this;
        }

        /**
         * @param gravity 对话框在屏幕上的位置，如 Gravity.BOTTOM
         */
        public Builder setAddress(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * The list is read only once, inside build, so items added to it afterwards never become
         * rows.
         */
        public Builder dialogSetting(List<String> list, String title, String sureText) {
            this.list = list;
            this.title = title;
            this.sureText = sureText;
            return this;
        }

        /**
         * Each call creates a separate dialog with its own selection state.
         */
        public DialogPickerUtils build() {
            return new DialogPickerUtils(this);
        }
    }
}
