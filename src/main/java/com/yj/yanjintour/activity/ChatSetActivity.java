/*
 * Shows chat settings for one conversation partner and keeps their state in a ChatSetViewModel.
 * initViews sets up the toolbar, lets the view model read the launching intent, then observes the
 * view model's LiveData. Tips become toasts, and the avatar, the name and the three switches are
 * filled from the observed values. Each switch's change listener sends the new state back to the
 * view model, and clearLog delegates to it in the same way.
 */
package com.yj.yanjintour.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.ui.im.ChatSetViewModel;
import com.yj.yanjintour.utils.Tools;

public class ChatSetActivity extends BaseActivity {
    public static final String PARAMS_ID = "params_id";

    @BindView(R.id.chatset_toolbar)
    Toolbar toolbar;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.switch1)
    Switch aSwitchTop;
    @BindView(R.id.switch3)
    Switch aSwitchMessage;
    @BindView(R.id.switch4)
    Switch aSwitchBlack;
    @BindView(R.id.textView5)
    TextView mTextView;

    private ChatSetViewModel viewModel;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes such as rotation.
        viewModel = ViewModelProviders.of(this).get(ChatSetViewModel.class);
        //绑定
        viewModel.init(getIntent());
        viewModel.getTipsLiveData().observe(this, s -> Toast.makeText(ChatSetActivity.this, s, Toast.LENGTH_SHORT).show());
        viewModel.getHeaderImageUrl().observe(this, s -> Tools.showImageCorners(imageView.getContext(), imageView, s, 5, "3"));
        viewModel.getTextName().observe(this, s -> mTextView.setText(s));
        // Switch.setChecked notifies the change listener whenever it changes the state. A value
        // pushed by the view model that flips a switch is therefore also passed back through the
        // matching view-model call. The same holds for the other two switches.
        viewModel.getBlackUser().observe(this, aBoolean -> aSwitchBlack.setChecked(aBoolean));
        aSwitchBlack.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.swtichBlack(isChecked));
        viewModel.getMessageNotify().observe(this, aBoolean -> aSwitchMessage.setChecked(aBoolean));
        aSwitchMessage.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.swtichMessage(isChecked));
        viewModel.getChatTop().observe(this, aBoolean -> aSwitchTop.setChecked(aBoolean));
        aSwitchTop.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.switchTop(isChecked));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menu) {
        if (menu.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menu);
    }


    public void clearLog(View view) {
        viewModel.clearLog();
    }


    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        if (action.getType() == EventType.IM_CLEAR_LOOUT) {
            finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_chat_set;
    }
}
