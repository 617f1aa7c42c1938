/*
 * Edits the user's sex. The value starts from the cached user, changes on taps delivered through
 * the layout's OnSexSelected listener, and is posted with the UChangeSex command when the
 * R.id.baocun menu item is chosen. The cached user is updated, and the screen closes, only after
 * the server accepts the change.
 */
package com.yj.yanjintour.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableInt;
import android.view.Menu;
import android.view.MenuItem;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import velvalia.obfuscated.ActivitySetsexBinding;
import velvalia.obfuscated.HttpSubscriber;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.UserCache;

public class SetSexActivity extends SwipeBackActivity<ActivitySetsexBinding> {
    /**
     * Observable, so the bound layout redraws its selection whenever set is called.
     */
    private ObservableInt sex = new ObservableInt();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setsex;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("我的性别");
        setSupportActionBar(getToolbar());

        sex.set(UserCache.getUser().getSex());

        binding.setSex(sex);
        binding.setOnSexSelected(new OnItemClickListener<Integer>() {
            @Override
            public void onItemClick(Integer item) {
                // Only the local value changes here; nothing is sent until the R.id.baocun item is
                // chosen.
                sex.set(item);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * The server reply is handed back to the caller as the HTTP_DATA extra.
     */
    private void finishWithResult(String httpData) {
        Intent data = new Intent();
        data.putExtra("HTTP_DATA", httpData);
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
                PostBean<String> postBean = new PostBean<>(
                        "User",
                        "UChangeSex",
                        ParamsBuilder.create()
                                .put("Sex", sex.get())
                                .withToken()
                                .build()
                );
                postBean
                        .exec(String.class)
                        .subscribe(new HttpSubscriber<String>(this) {
                            @Override
                            public void onSuccess(String o) {
                                // The cache is touched only inside onSuccess, so a failed request
                                // keeps the previous value cached and the screen open.
                                UserCache.getUser().setSex(sex.get());
                                finishWithResult(o);
                            }
                        });
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
