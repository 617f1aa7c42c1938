/*
 * Edits either the user's nickname or the user's introduction, chosen by the boolean extra
 * "extra_data_boolean" (true means nickname). It starts from the current value in
 * "extra_data_string". initViews fills both text fields and shows only the one that matches the
 * mode. This activity is the TextWatcher for both fields, so every edit re-checks whether the
 * confirm button may be pressed. Confirming posts a USER_INFO_NAME event on EventBus, carrying a
 * one-character mode prefix followed by the text, and then closes the screen.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.widget.ContainsEmojiEditText;

import org.greenrobot.eventbus.EventBus;

public class UserInfoNameActivity extends BaseActivity implements TextWatcher{


    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.editText)
    ContainsEmojiEditText editText;
    @BindView(R.id.editText_two)
    ContainsEmojiEditText editTextTwo;
    @BindView(R.id.button)
    Button Button;
    @BindView(R.id.textBottom)
    TextView textBottom;


    @Override
    public int getContentViewId() {
        return R.layout.activity_name_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        try{
            contentText.setText(getIntent().getExtras().getBoolean("extra_data_boolean")?"修改昵称":"简介");
            // The watcher is attached before setText, so the initial text already triggers
            // onTextChanged. That sets the button state and the counter without the user typing.
            editText.addTextChangedListener(this);
            editTextTwo.addTextChangedListener(this);
            editTextTwo.setText(getIntent().getExtras().getString("extra_data_string"));
            editText.setText(getIntent().getExtras().getString("extra_data_string"));
            // The cursor goes to the end of the initial text, capped at 11. For a 15-character
            // nickname it is placed at 11, and for a 4-character one at 4.
            editText.setSelection(getIntent().getExtras().getString("extra_data_string").length()<11?getIntent().getExtras().getString("extra_data_string").length():11);
            editText.setVisibility(getIntent().getExtras().getBoolean("extra_data_boolean")?View.VISIBLE:View.GONE);
            textBottom.setVisibility(getIntent().getExtras().getBoolean("extra_data_boolean")?View.GONE:View.VISIBLE);
            editTextTwo.setVisibility(getIntent().getExtras().getBoolean("extra_data_boolean")?View.GONE:View.VISIBLE);
            // The same capping applies with a limit of 240. A 300-character introduction puts the
            // cursor at 240.
            editTextTwo.setSelection(getIntent().getExtras().getString("extra_data_string").length()<240?getIntent().getExtras().getString("extra_data_string").length():240);
        }catch (RuntimeException e){

        }

    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * In nickname mode the button is selected and enabled only if the text is non-empty and
     * differs from the original. With the original "abc", typing "abc" or clearing the field
     * disables it, while "abcd" enables it. In introduction mode the button is always enabled.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


        if(getIntent().getExtras().getBoolean("extra_data_boolean")){
            Button.setSelected(!getIntent().getExtras().getString("extra_data_string").equals(editText.getText().toString())  && !TextUtils.isEmpty(editText.getText().toString()) );
            Button.setEnabled(!getIntent().getExtras().getString("extra_data_string").equals(editText.getText().toString())  && !TextUtils.isEmpty(editText.getText().toString()) );
        }else {
            Button.setSelected(true);
            Button.setEnabled(true);
        }
        // Shows the introduction length against 120, for example "35/120". It is updated on edits
        // to either field, because both share this watcher.
        textBottom.setText(editTextTwo.getText().length()+"/120");
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @OnClick({R.id.button, R.id.header_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // "1" marks an edited nickname, "2" an edited introduction
                String content = "";
                if(getIntent().getExtras().getBoolean("extra_data_boolean")){
                    content = "1"+editText.getText().toString();
                }else{
                    content = "2"+editTextTwo.getText().toString();
                }
                // A receiver gets, for example, "1Tom" for a nickname or "2Hello" for an
                // introduction, and must split the mode off the first character. The event is
                // posted before finish() closes the screen.
                EventBus.getDefault().post(new EventAction(EventType.USER_INFO_NAME,content));
                finish();

                break;
            case R.id.header_left:
                finish();
                break;
        }
    }
}
