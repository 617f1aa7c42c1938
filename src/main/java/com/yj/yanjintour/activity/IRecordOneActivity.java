/*
 * Collects the first step of recording an album: a required name, an optional subtitle, an integer
 * price and a chosen scenic spot. It then hands these on to IRecordTwoActivity. Views are injected
 * into the @BindView fields, and clicks arrive in onClick through @OnClick. One TextWatcher
 * instance watches all three text fields to show or hide the clear icons. The scenic spot is not
 * picked on this screen: onEvent receives it from an event and stores it in
 * mDistinationScenicItemBean, which onClick requires before moving on.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.CitysTabBean;
import com.yj.yanjintour.bean.database.DistinationScenicItemBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.widget.ContainsEmojiEditText;

/**
 * 我要录制
 */
public class IRecordOneActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.albumNameEditText)
    ContainsEmojiEditText albumNameEditText;
    @BindView(R.id.deleteAlbumNameEditText)
    ImageView deleteAlbumNameEditText;
    @BindView(R.id.albumSubNameEditText)
    ContainsEmojiEditText albumSubNameEditText;
    @BindView(R.id.deleteAlbumSubNameEditText)
    ImageView deleteAlbumSubNameEditText;
    @BindView(R.id.recodeNextTextView)
    TextView recodeNextTextView;
    @BindView(R.id.recordViewEditText)
    TextView recordViewEditText;
    @BindView(R.id.albumPriceEditView)
    ContainsEmojiEditText albumPriceEditView;
    @BindView(R.id.viewLayout)
    RelativeLayout viewLayout;
    @BindView(R.id.jingquName)
    TextView jingquName;
    @BindView(R.id.jingdian)
    TextView jingdian;
    @BindView(R.id.viewImageView)
    ImageView viewImageView;
    @BindView(R.id.imagess)
    ImageView imagess;
    /**
     * Scenic spot chosen elsewhere; it stays null until a JINGQUXUANZE event arrives, and onClick
     * refuses to continue while it is null.
     */
    DistinationScenicItemBean mDistinationScenicItemBean;

    @Override
    public int getContentViewId() {
        return R.layout.activity_record_one;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        contentText.setText("我要录制");
        // One watcher serves all three fields, so afterTextChanged cannot tell which field changed
        // and rechecks both clear icons on every edit.
        albumNameEditText.addTextChangedListener(this);
        albumSubNameEditText.addTextChangedListener(this);
        albumPriceEditView.addTextChangedListener(this);
    }

    @Override
    public void onEvent(EventAction action) {
        // Base handling runs first; the switch then reacts only to the three types below and
        // ignores all others.
        super.onEvent(action);
        switch (action.getType()) {
            case ZHIZUOJINGQU://制作
                Intent intent = new Intent(IRecordOneActivity.this, RecordScenicActivity.class);
                // The event data is cast without a check, so a ZHIZUOJINGQU event must carry a
                // CitysTabBean or this throws ClassCastException; it is forwarded under the same
                // extra key this screen uses for its own hand-off.
                CitysTabBean data = (CitysTabBean) action.getData();
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_data_Serializable", data);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case JINGQUXUANZE://选择的景区存入本页面显示
                mDistinationScenicItemBean = (DistinationScenicItemBean) action.getData();
                // Swaps the placeholder (imagess and recordViewEditText) for the summary card; a
                // later event simply overwrites the earlier choice and redraws the card.
                viewLayout.setVisibility(View.VISIBLE);
                imagess.setVisibility(View.GONE);
                recordViewEditText.setVisibility(View.GONE);

                jingquName.setText(mDistinationScenicItemBean.getSName());
                jingdian.setText(mDistinationScenicItemBean.getScount() + "个景点讲解");
                Tools.showImageCorners(IRecordOneActivity.this, viewImageView, mDistinationScenicItemBean.getSquarePicUrl(), 15, "3");
                break;
            case LUZHICHENGGONG:
                // Recording has finished, so this first step closes itself rather than staying on
                // the back stack.
                finish();
                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The price field has no clear icon; edits to it still land here, but only the name and
        // subtitle icons are updated.
        if (TextUtils.isEmpty(albumNameEditText.getText())) {
            deleteAlbumNameEditText.setVisibility(View.GONE);
        } else {
            deleteAlbumNameEditText.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(albumSubNameEditText.getText())) {
            deleteAlbumSubNameEditText.setVisibility(View.GONE);
        } else {
            deleteAlbumSubNameEditText.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.chongxuan, R.id.deleteAlbumNameEditText, R.id.deleteAlbumSubNameEditText, R.id.header_left, R.id.recodeNextTextView, R.id.recordViewEditText})
    public void onClick(View v) {
        if (v.getId() == R.id.deleteAlbumNameEditText) {
            albumNameEditText.setText("");
        } else if (v.getId() == R.id.deleteAlbumSubNameEditText) {
            albumSubNameEditText.setText("");
        } else if (v.getId() == R.id.recodeNextTextView) {
            // Checks run in the order name, price, scenic spot; the first failure shows a toast
            // and returns, so at most one message appears per tap.
            if (TextUtils.isEmpty(albumNameEditText.getText())) {
                CommonUtils.showToast("专辑名称不能为空");
                return;
            }
            String albumPrice = albumPriceEditView.getText().toString();
            int price = 0;
            // Only whole numbers pass this check, and values above 20 are rejected: "20" goes on
            // and "21" is refused, while an empty field, "1.5" or "abc" make parseInt throw and
            // are caught below.
            try {
                price = Integer.parseInt(albumPrice);
                if (price > 20) {
                    CommonUtils.showToast("专辑售价不能超过20");
                    return;
                }
            } catch (NumberFormatException e) {
                CommonUtils.showToast("专辑售价暂时只能为整数");
                return;
            }


            if (mDistinationScenicItemBean == null) {
                CommonUtils.showToast("录制的景区名称不能为空");
                return;
            }

            Intent intent = new Intent(IRecordOneActivity.this, IRecordTwoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("extra_data_Serializable", mDistinationScenicItemBean);
            intent.putExtra("extra_data_string", albumNameEditText.getText().toString());
            intent.putExtra("extra_data_string2", albumSubNameEditText.getText().toString());
            // The price is sent as the raw text, not the parsed int, so "05" arrives as "05".
            intent.putExtra("extra_data_string3", albumPriceEditView.getText().toString());
            // The bundle is merged into the extras already set; its key differs from the three
            // string keys, so nothing is overwritten.
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.viewChooseLayout) {
        } else if (v.getId() == R.id.recordViewEditText || v.getId() == R.id.chongxuan) {
            // Both the placeholder and the reselect control open the destination picker; this
            // screen learns the choice only through a JINGQUXUANZE event in onEvent, not through
            // an activity result.
            startActivity(new Intent(IRecordOneActivity.this, DestinationMainTwoActivity.class));
        } else if (v.getId() == R.id.header_left) {
            finish();
        }
    }
}
