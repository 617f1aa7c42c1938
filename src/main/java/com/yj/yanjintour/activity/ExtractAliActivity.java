/*
 * Screen with two emoji-restricted input fields, each with a delete icon that clears it. The back
 * icon closes the screen. The other bound clicks are accepted but do nothing, and initViews sets
 * nothing up.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.ContainsEmojiEditText;

public class ExtractAliActivity extends BaseActivity {
    @BindView(R.id.content_text)
    TextView mContentText;
    @BindView(R.id.editText1)
    ContainsEmojiEditText mEditText1;
    @BindView(R.id.delete_1)
    ImageView mDelete1;
    @BindView(R.id.editText2)
    ContainsEmojiEditText mEditText2;
    @BindView(R.id.delete_2)
    ImageView mDelete2;

    @Override
    public int getContentViewId() {
        return R.layout.activity_extract_ali;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }
    /**
     * One handler serves all seven ids. Only header_left, delete_1 and delete_2 act. The title
     * bar, share icon and the two fields themselves fall through with no effect.
     */
    @OnClick({R.id.header_left, R.id.share_share, R.id.order_titlebar_layout,
            R.id.editText1, R.id.delete_1, R.id.editText2, R.id.delete_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.share_share:
                break;
            case R.id.order_titlebar_layout:
                break;
            case R.id.editText1:
                break;
            case R.id.delete_1:
                // Setting an empty string clears only the matching field. The other field keeps
                // its text.
                mEditText1.setText("");
                break;
            case R.id.editText2:
                break;
            case R.id.delete_2:
                mEditText2.setText("");
                break;
        }
    }
}
