/*
 * Lets the user pick a gender before moving on to VoiceRepotrActivity.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.utils.CommonUtils;

public class ChooseGenderActivity extends BaseActivity {


    @BindView(R.id.content_text)
    TextView content_text;
    @BindView(R.id.manImageView)
    ImageView manImageView;
    @BindView(R.id.watchVoiceTextView)
    TextView watchVoiceTextView;
    @BindView(R.id.womanImageView)
    ImageView womanImageView;
    /**
     * The choice: -1 before any pick, 1 after manLayout, 2 after womanLayout.
     */
    int status = -1;

    @Override
    protected void initViews(Bundle savedInstanceState) {

        content_text.setText("你是？");
        // Both images start selected, so neither looks chosen over the other until a layout is
        // tapped.
        womanImageView.setSelected(true);
        manImageView.setSelected(true);

    }

    @OnClick({R.id.womanLayout, R.id.manLayout,R.id.watchVoiceTextView, R.id.header_left})
    public void onClick(View view) {

        if (view.getId() == R.id.womanLayout) {
            status = 2;
            womanImageView.setSelected(true);
            manImageView.setSelected(false);
            // Either pick marks the continue text as selected.
            watchVoiceTextView.setSelected(true);
        } else if (view.getId() == R.id.manLayout) {
            status = 1;
            womanImageView.setSelected(false);
            manImageView.setSelected(true);
            watchVoiceTextView.setSelected(true);
        } else if (view.getId() == R.id.watchVoiceTextView) {
            // Continuing without a pick shows a toast and stays on this screen.
            if (status == -1) {
                CommonUtils.showToast("请选择性别！");
                return;
            }
            Intent localIntent = new Intent(ChooseGenderActivity.this, VoiceRepotrActivity.class);
            // The choice goes out as the int extra "Sex". This activity then finishes, so going
            // back skips it.
            localIntent.putExtra("Sex", status);
            startActivity(localIntent);
            finish();
        } else if (R.id.header_left == view.getId()) {
            finish();
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_choose_gender;
    }


}
