/*
 * A generic one-field text editor, configured entirely by intent extras. TITLE, HINT,
 * HINT_ENABLED, VALUE, MAX_LENGTH, MAX_LINES and INPUT_TYPE shape the input, while PATH, CMD and
 * KEY decide whether saving posts the text to the server. On save, an empty input shows an error.
 * Otherwise the text comes back as the DATA extra, plus the server reply as HTTP_DATA when a
 * request was made.
 */
package com.yj.yanjintour.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;

import com.ljly.commons.TextUtil;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import velvalia.obfuscated.ActivitySetvaluesBinding;
import velvalia.obfuscated.HttpSubscriber;
import velvalia.obfuscated.ParamsBuilder;

public class SetValueActivity extends SwipeBackActivity<ActivitySetvaluesBinding> {
    private Intent intent;
    /**
     * Initial text from the VALUE extra, pushed into the layout through binding.setValue.
     */
    public String values;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setvalues;
    }

    @Override
    protected void initView() {
        intent = getIntent();
        getToolbar().setTitle(intent.getStringExtra("TITLE"));
        // Each setting is applied only when its extra is present, so a missing extra leaves the
        // layout's own default in place.
        if (intent.hasExtra("HINT_ENABLED")) {
            binding.inputLayout.setHintEnabled(intent.getBooleanExtra("HINT_ENABLED", false));
        }
        values =intent.getStringExtra("VALUE");
        if (intent.hasExtra("HINT")) {
            binding.inputLayout.setHint(intent.getStringExtra("HINT"));
        }

        // MAX_LENGTH both shows a counter and hard-limits input with a LengthFilter. Without it
        // the counter is turned off and length is not limited here.
        if (intent.hasExtra("MAX_LENGTH")) {
            int max = intent.getIntExtra("MAX_LENGTH", 10);
            binding.inputLayout.setCounterEnabled(true);
            binding.inputLayout.setCounterMaxLength(max);
            binding.inputEdit.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(max)
            });
        } else {
            binding.inputLayout.setCounterEnabled(false);
        }
        if(intent.hasExtra("MAX_LINES")){
            binding.inputEdit.setMaxLines(intent.getIntExtra("MAX_LINES", 1));
        }
        if(intent.hasExtra("INPUT_TYPE")){
            binding.inputEdit.setInputType(intent.getIntExtra("INPUT_TYPE", InputType.TYPE_CLASS_TEXT));
        }

        binding.setValue(values);
        setSupportActionBar(getToolbar());
    }

    @Override
    protected void loadData() {

    }

    private String getInputText() {
        // Appending an empty string turns the Editable into a String.
        return binding.inputEdit.getText() + "";
    }

    /**
     * httpData[0] is always the entered text and goes in DATA. An optional second element is the
     * server reply, placed in HTTP_DATA. At least one argument is needed, since index 0 is read
     * unconditionally.
     */
    private void finishWithResult(String... httpData) {
        Intent data = new Intent();
        if (httpData.length > 1)
            data.putExtra("HTTP_DATA", httpData[1]);
        data.putExtra("DATA", httpData[0]);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_set, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.baocun:
                if (TextUtil.isEmpty(getInputText())) {
                    binding.inputLayout.setError("值不能为空");
                } else {
                    // Clears any earlier empty-value error before saving.
                    binding.inputLayout.setErrorEnabled(false);
                    // With PATH present, the request goes to PATH with command CMD, and the text
                    // is stored under the parameter name taken from KEY. The screen closes only on
                    // success.
                    if (intent.hasExtra("PATH")) {
                        final String sentText = getInputText();
                        PostBean<String> postBean = new PostBean<String>(
                                intent.getStringExtra("PATH"),
                                intent.getStringExtra("CMD"),
                                ParamsBuilder.create()
                                        .put(intent.getStringExtra("KEY"), sentText)
                                        .withToken()
                                        .build()
                        );
                        postBean
                                .exec(String.class)
                                .subscribe(new HttpSubscriber<String>(this) {
                                    @Override
                                    public void onSuccess(String o) {
                                        // The text returned is the one that was sent, so it
                                        // matches what the server stored.
                                        finishWithResult(sentText, o);
                                    }
                                });
                    } else {
                        // Without PATH nothing is sent; the text is returned locally with no
                        // HTTP_DATA extra.
                        finishWithResult(getInputText());
                    }
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
