/*
 * Renders one label row with a label text, a selection toggle and a delete icon, hosted by
 * MyAuthActivity or MyAuthAllActivity. The owning screen sets the text, the row's position and,
 * optionally, the delete listener. Tapping the toggle flips status and reports back to the
 * activity. Before any deselect, the activity is asked how many main labels exist.
 */
package com.yj.yanjintour.widget;

import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.BaseActivity;
import com.yj.yanjintour.activity.MyAuthActivity;
import com.yj.yanjintour.activity.MyAuthAllActivity;
import com.yj.yanjintour.utils.CommonUtils;

public class AuthLabelParentView extends LinearLayout {
    @BindView(R.id.labelTextView)
    TextView labelTextView;

    private BaseActivity context;
    @BindView(R.id.chooseImageView)
    ImageView chooseImageView;
    @BindView(R.id.delete)
    ImageView delete;

    public AuthLabelParentView(BaseActivity context) {
        this(context, null);
    }

    public AuthLabelParentView(BaseActivity context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthLabelParentView(BaseActivity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(getContext(), R.layout.item_my_auth, this);
        ButterKnife.bind(this);
    }

    /**
     * Kept alongside the TextView so getStr returns the text exactly as set, without reading it
     * back from the view.
     */
    private String str;

    public void setLabelTextView(String str) {
        this.str = str;
        labelTextView.setText(str);
    }

    public String getStr() {
        return str;
    }

    @OnClick(R.id.chooseImageView)
    public void onClick(View view) {
        if (view.getId() == R.id.chooseImageView) {
            // Both branches run the same logic on their own activity type, and any context other
            // than MyAuthActivity is cast to MyAuthAllActivity.
            if (context instanceof MyAuthActivity) {
                MyAuthActivity activity = ((MyAuthActivity) context);
                // Deselecting is allowed only when verifiyMainLabel() returns more than 1. For
                // example, 2 lets the row deselect, while 1 shows a toast saying a main label is
                // required and leaves the row selected.
                if (status) {
                    if (activity.verifiyMainLabel() > 1) {
                        status = false;
                        chooseImageView.setSelected(false);
                    } else {
                        CommonUtils.showToast("必须有一个主标签");
                    }
                } else {
                    status = true;
                    chooseImageView.setSelected(true);
                    // Selecting passes this row's position, so setPosition must be called first,
                    // or the default 0 is sent.
                    activity.fotis(position);
                }
            } else {
                MyAuthAllActivity activity = ((MyAuthAllActivity) context);
                if (status) {
                    if (activity.verifiyMainLabel() > 1) {
                        status = false;
                        chooseImageView.setSelected(false);
                    } else {
                        CommonUtils.showToast("必须有一个主标签");
                    }
                } else {
                    status = true;
                    chooseImageView.setSelected(true);
                    activity.fotis(position);
                }
            }
        }
    }

    public void setDeleteListener(View.OnClickListener listener) {
        delete.setOnClickListener(listener);
    }

    /**
     * 在集合中的position
     */
    public int position;

    public void setPosition(int po) {
        this.position = po;
    }

    public int getPosition() {
        return position;
    }

    /**
     * 是否选中
     */
    public boolean status = false;


    public boolean isStatus() {
        return status;
    }

    /**
     * Use this rather than writing status directly, so the toggle's selected state stays in step
     * with the field.
     */
    public void setStatus(boolean status) {
        this.status = status;
        chooseImageView.setSelected(status);
    }
}
