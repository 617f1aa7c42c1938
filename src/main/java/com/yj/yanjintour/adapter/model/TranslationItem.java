/*
 * Shows one translation history entry as two lines of text. The constructor inflates the row
 * layout and binds both text views. update casts the given object to TranslationHistoryBean and
 * writes getAsr_text into textRse and getTts_text into textTts.
 */
package com.yj.yanjintour.adapter.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.TranslationHistoryBean;
import com.yj.yanjintour.widget.ZQViewBehavior;

public class TranslationItem extends RelativeLayout implements ZQViewBehavior {
    @BindView(R.id.text_rse)
    TextView textRse;
    @BindView(R.id.text_tts)
    TextView textTts;

    public TranslationItem(Context context) {
        this(context, null);
    }

    public TranslationItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.item_translation, this);
        ButterKnife.bind(this);
    }

    @Override
    public void update(Object data) {
        // Any other type passed in throws ClassCastException.
        TranslationHistoryBean dataBean = (TranslationHistoryBean) data;
        textRse.setText(dataBean.getAsr_text());
        textTts.setText(dataBean.getTts_text());

    }

}
