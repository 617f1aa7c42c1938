/*
 * Lets the user write a star-rated comment for the place whose id arrives in the "Id" extra.
 * Publishing checks the text, then posts it to the "UserComment" action with the rating and
 * returns RESULT_OK on success. Going back with unsent text asks for confirmation first. Tapping
 * the bound view opens SearchActivity for a result with request code 100.
 */
package com.yj.yanjintour.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ljly.commons.StringUtil;
import com.ljly.commons.ToastUtil;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import velvalia.obfuscated.ActivityAddDianpingBinding;
import velvalia.obfuscated.BaseBeanObserver;
import velvalia.obfuscated.OnViewClickListener;
import velvalia.obfuscated.ParamsBuilder;

public class AddDianPingActivity extends SwipeBackActivity<ActivityAddDianpingBinding> {
    /**
     * With empty text the screen closes at once. Otherwise a dialog offers one button that only
     * closes the dialog and one that also closes the screen.
     */
    @Override
    protected void goBack() {
    if(StringUtil.isEmpty(binding.contentEt.getText()))
        finish();
    else
        new AlertDialog.Builder(this).a("退出提醒").b("你还没有发布，是否退出？")
                .b("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).a("确定",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).c();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_dianping;
    }

    private int scenicId;
    @Override
    protected void initView() {
        // Falls back to 0 when the extra is missing, and that value is then sent as RelevantId.
        scenicId=getIntent().getIntExtra("Id",0);
        getToolbar().setTitle("点评一下");
        setSupportActionBar(getToolbar());
    binding.setClickListener(new OnViewClickListener() {
        @Override
        public void onViewClick(View view) {
            Intent intent = new Intent(AddDianPingActivity.this,SearchActivity.class);
            intent.putExtra("isResult",true);
            startActivityForResult(intent, 100);
        }
    });
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_set, menu);
        menu.findItem(R.id.baocun).setTitle("发布");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.baocun:
                String content = binding.contentEt.getText().toString();
                // Checks empty text first, then length: e.g. 14 characters shows the "15
                // characters minimum" hint and sends nothing. The request sets ReplyId to 0 and
                // CType to 7 and adds the user info.
                if (StringUtil.isEmpty((CharSequence) content))
                    ToastUtil.show(this, "请讲述你的旅游体验.....");
                else if (content.length() < 15)
                    ToastUtil.show(this, "最低15个字喔，还差一点了！");
                else
                    new PostBean<BaseBean<String>>("User", "UserComment", ParamsBuilder.create()
                            .withUserInfo()
                            .put("RelevantId", scenicId)
                            .put("ReplyId", 0)
                            .put("CType", 7)
                            .put("Star", binding.ratingBar.getRating())
                            .put("Content", binding.contentEt.getText().toString())
                            .build()).exec().subscribe(new BaseBeanObserver<BaseBean<String>>(this) {
                        // Only success closes the screen with RESULT_OK; on failure the screen
                        // stays open with the text kept.
                        @Override
                        public void onSuccess(BaseBean<String> object) {
                                setResult(RESULT_OK);
                                finish();
                        }
                    });

                // Each of the three branches ends here, so the menu item always counts as handled.
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
