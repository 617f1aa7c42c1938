/*
 * Shows a screen with a title text and a list, using the activity_playerlist layout; tapping the
 * header's left control closes it.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;

public class PlayerListAcivity extends BaseActivity {

    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.recyView)
    RecyclerView recyView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_playerlist;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }
    /**
     * Bound by the generated binder to header_left; takes no View because only one source calls
     * it.
     */
    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }
}
