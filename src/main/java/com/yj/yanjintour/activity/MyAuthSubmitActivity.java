package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.dialog.AuthSubmitDialog;

public class MyAuthSubmitActivity extends BaseActivity {

    @BindView(R.id.authSubmitTextView)
    TextView authSubmitTextView;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        SpannableString span = new SpannableString(getResources().getString(R.string.auth_submit));
        // The blue runs from character 41 to the end. The string must be at least 41 characters
        // long or setSpan throws. For example, a 50-character string has its last 9 characters
        // coloured.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.basic_blue)), 41, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //文字前景色
        authSubmitTextView.setText(span);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_auth_submit;
    }

    @OnClick({R.id.authSubmitTextView, R.id.iKnowTextView})
    public void onClick(View view){
        // Both bound ids go to this one method, so it branches on getId.
        if (view.getId() == R.id.iKnowTextView) {
            // 我知道了
            finish();
        }else if (view.getId() == R.id.authSubmitTextView){
            AuthSubmitDialog submitDialog=new AuthSubmitDialog(this);
            submitDialog.showAsDropDown();
        }
    }
}
