/*
 * Form for adding a scenic spot with a name, an introduction and a cover image, under the parent
 * id given in the "Id" extra. A JingDianBean is bound to the layout, and saving reads its fields.
 * Tapping the cover opens the photo picker, and a picker or camera result becomes the bean's image
 * and is drawn into the cover view. Saving checks the three fields, then posts to the
 * "UserAddScenic" action with the image as a file and returns RESULT_OK on success.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.ljly.commons.StringUtil;
import com.ljly.commons.ToastUtil;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.JingDianBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import velvalia.obfuscated.ActivityAddJingdianBinding;
import velvalia.obfuscated.BaseBeanObserver;
import velvalia.obfuscated.FileParams;
import velvalia.obfuscated.ImageUtil;
import velvalia.obfuscated.OnViewClickListener;
import velvalia.obfuscated.ParamsBuilder;

public class AddJingDianActivity extends SwipeBackActivity<ActivityAddJingdianBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_jingdian;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("添加景点");
        setSupportActionBar(getToolbar());
        // Defaults to 0 when the extra is missing, and that value is sent as "Id".
        scenicId = getIntent().getIntExtra("Id",0);

        binding.setClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                switch (view.getId()) {

                    // Only the cover view is handled; the picker result comes back to
                    // onActivityResult with code 233 or 666.
                    case R.id.fengmian_iv:
                        PhotoPicker.builder().a(1).d(true).a(1, 1).b(true).c(true).start(AddJingDianActivity.this);
                        break;

                }
            }
        });
        // The bean is bound to the layout, and the save checks read only from the bean, so they
        // see just what the binding has written into it.
        scenic = new JingDianBean();
        binding.setBean(scenic);
    }

    @Override
    protected void initData() {

    }

    private int scenicId;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_set, menu);
        menu.findItem(R.id.baocun).setTitle("保存");

        return true;
    }

    private JingDianBean scenic;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.baocun:
                // Checks name, then introduction, then image; the first missing field shows its
                // toast and stops the save.
                if (StringUtil.isEmpty((CharSequence) scenic.getSName())) {
                    ToastUtil.show(this, "请输入景点名称.....");
                    return true;
                } else if (StringUtil.isEmpty((CharSequence) scenic.getIntroduce())) {
                    ToastUtil.show(this, "请输入景点简介.....");
                    return true;
                } else if (StringUtil.isEmpty((CharSequence) scenic.getLongPic())) {
                    ToastUtil.show(this, "请选择景点图片.....");
                    return true;
                } else {
                    // Sends name, introduction and parent id plus the chosen image as a file; only
                    // success sets RESULT_OK and closes.
                    new PostBean<BaseBean<String>>("User", "UserAddScenic", ParamsBuilder.create()
                            .withUserInfo()
                            .put("SName", scenic.getSName())
                            .put("Introduce", scenic.getIntroduce())
                            .put("Id", scenicId)
                            .build(), FileParams.create()
                            .addFile(scenic.getLongPic())
                            .build()).exec().subscribe(new BaseBeanObserver<BaseBean<String>>(this) {
                        @Override
                        public void onSuccess(BaseBean<String> object) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK &&
                (requestCode == 233 || requestCode == 666)) {
            List<String> photos = null;
            if (intent != null) {
                photos = intent.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // Takes the first path of the returned selection as the cover and draws it.
            scenic.setLongPic(photos.get(0));
            ImageUtil.load(binding.coverIv, scenic.getLongPic());
        }
        if (resultCode == RESULT_OK && requestCode == 101) {
            // The camera returns one path under "CAMEAR_PATH", which replaces any earlier cover.
            String photo = intent.getStringExtra("CAMEAR_PATH");
            scenic.setLongPic(photo);
            ImageUtil.load(binding.coverIv, scenic.getLongPic());
        }
    }

}
