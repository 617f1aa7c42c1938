/*
 * Form for writing a story: a place, a text and up to six photos, shown in a grid. The grid's
 * tiles are the photos, then an add tile that opens the photo picker, then a tile that opens
 * YiYanYiYuActivity to fill in the text. Results from search (100), that text screen (110), picker
 * or preview (233/666) and camera (101) all arrive in onActivityResult. Each one updates the form
 * state and, for photos, refreshes the grid. Finishing checks place, text and photos, then uploads
 * everything to the "ReleaseScenicPics" action.
 */
package com.yj.yanjintour.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.e;
import com.ljly.commons.StringUtil;
import com.ljly.commons.ToastUtil;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.SearchBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import velvalia.obfuscated.ActivityAddGushiBinding;
import velvalia.obfuscated.ActivityUtil;
import velvalia.obfuscated.BaseBeanObserver;
import velvalia.obfuscated.BindingAdapter;
import velvalia.obfuscated.BindingViewHolder;
import velvalia.obfuscated.FileParams;
import velvalia.obfuscated.ImageLoader;
import velvalia.obfuscated.ItemAddGushiBinding;
import velvalia.obfuscated.ItemDecorations;
import velvalia.obfuscated.OnViewClickListener;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.RecyclerViewHelper;

public class AddGushiActivity extends SwipeBackActivity<ActivityAddGushiBinding> {
    /**
     * Given to the adapter at creation and read there as data; every change below is followed by
     * notifyDataSetChanged so the grid redraws.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private BindingAdapter adapter;
    /**
     * View types for the grid tiles; MAX is both the photo cap and the last tile position.
     */
    public final int TYPE_ADD = 1;
    public final int TYPE_PHOTO = 2;
    public final int TYPE_ADD2 = 3;
    public final int MAX = 6;
    /**
     * Set only by the search result (request 100); it stays null until a place is chosen.
     */
    private SearchBean selectedScenic;

    @Override
    protected void goBack() {
        // Closes without asking only when nothing was entered: no place, no text and no photos.
        if (selectedScenic == null && StringUtil.isEmpty(binding.contentEt.getText()) && (photoPaths == null || photoPaths.size() <= 0))
            finish();
        else
            new AlertDialog.Builder(this).a("退出提醒").b("故事尚未保存，确认放弃吗？")
                    .b("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).a("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            }).c();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_gushi;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("写故事");
        setSupportActionBar(getToolbar());
        adapter = new BindingAdapter(photoPaths, R.layout.item_add_gushi) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bindItem((BindingViewHolder) holder, position);
            }
            @Override
            public int getItemViewType(int position) {
                // With N photos, positions 0..N-1 are photos, N is the add tile and N+1 is the
                // text tile. Position MAX (6) is a photo only when there are six photos, otherwise
                // the text tile. E.g. N=5: 0-4 photos, 5 add, 6 text; N=6: 0-5 photos, 6 text, and
                // no add tile.
                if (position != MAX) {
                    if (position < data.size())
                        return TYPE_PHOTO;
                    else if (position == data.size())
                        return TYPE_ADD;
                    else return TYPE_ADD2;
                } else {
                    if(position<data.size()) {
                        return TYPE_PHOTO;
                    }

                    return TYPE_ADD2;

                }
            }

            @Override
            public int getItemCount() {
                // N photos plus two extra tiles, capped at seven: N=0 gives 2, N=5 gives 7, N=6
                // gives 8, capped to 7.
                int count= data.size() + 2;
                return count>MAX?MAX+1:count; //最多7项
            }

            @Override
            public void bindItem(BindingViewHolder holder, final int position) {
                ((ItemAddGushiBinding) holder.getBinding()).photoIv.setOnClickListener(new PhotoActionListener(position));
                // Photo tiles get a delete listener and load the file through a Uri; the other two
                // tile types hide the delete icon and show a fixed drawable.
                if (getItemViewType(position) == TYPE_PHOTO) {

                    ((ItemAddGushiBinding) holder.getBinding()).deleteIv.setOnClickListener(new PhotoActionListener(position));
                    Uri uri = Uri.fromFile(new File((String) data.get(position)));

                    // Loading is skipped when ActivityUtil.isAlive reports the screen is no longer
                    // alive.
                    if (ActivityUtil.isAlive(AddGushiActivity.this)) {
                        ImageLoader.with(AddGushiActivity.this).load(uri)
                                .transform(
                                        new e(AddGushiActivity.this),
                                        new jp.wasabeef.glide.transformations.b(AddGushiActivity.this, 4, 0 ))
                                .thumbnail(0.1f).placeholder(R.drawable.__picker_ic_photo_black_48dp)
                                .error(R.drawable.__picker_ic_broken_image_black_48dp)
                                .into(((ItemAddGushiBinding) holder.getBinding()).photoIv);
                    }
                } else if (getItemViewType(position) == TYPE_ADD) {
                    ((ItemAddGushiBinding) holder.getBinding()).deleteIv.setVisibility(View.GONE);
                    ImageLoader.with(AddGushiActivity.this).loadResource(R.drawable.xiangji)
                            .transform(
                                    new e(AddGushiActivity.this),
                                    new jp.wasabeef.glide.transformations.b(AddGushiActivity.this, 4, 0 ))

                            .into(((ItemAddGushiBinding) holder.getBinding()).photoIv);
                } else {
                    ((ItemAddGushiBinding) holder.getBinding()).deleteIv.setVisibility(View.GONE);
                    ImageLoader.with(AddGushiActivity.this).loadResource(R.drawable.yiyanyiyu)
                            .transform(
                                    new e(AddGushiActivity.this),
                                    new jp.wasabeef.glide.transformations.b(AddGushiActivity.this, 4, 0 ))
                            .into(((ItemAddGushiBinding) holder.getBinding()).photoIv);

                }
            }
        };
        // Sets up the grid before the adapter is attached.
        RecyclerViewHelper.setupGrid(this, binding.recyclerView);
        binding.recyclerView.addItemDecoration(ItemDecorations.create(this, 2));
        binding.recyclerView.setAdapter(adapter);
        // Picking a place opens search with request code 100; the result is handled in
        // onActivityResult.
        binding.setClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                Intent intent = new Intent(AddGushiActivity.this, SearchActivity.class);
                intent.putExtra("isResult", true);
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
        menu.findItem(R.id.baocun).setTitle("完成");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.baocun:
                // Checks in order: place, then text, then at least one photo. E.g. a place and
                // text but no photos reach the final toast and send nothing.
                if (selectedScenic == null) {
                    ToastUtil.show(this, "请选择故事发生地点");
                    return true;
                } else if (StringUtil.isEmpty(binding.contentEt.getText())) {
                    ToastUtil.show(this, "请讲述你的故事.....");
                    return true;
                } else if((photoPaths != null && photoPaths.size() >0)){
                    // Sends the text, the place's id and its RType as Ctype, plus every chosen
                    // photo as a file; success returns RESULT_OK and closes.
                    new PostBean<BaseBean<String>>("Scenic", "ReleaseScenicPics", ParamsBuilder.create()
                            .withUserInfo()
                            .put("Content",binding.contentEt.getText().toString())
                            .put("RelevantID",selectedScenic.getId())
                            .put("Ctype",selectedScenic.getRType())
                            .build(), FileParams.create()
                            .addFiles(photoPaths)
                            .build()).exec().subscribe(new BaseBeanObserver<BaseBean<String>>(this) {
                        @Override
                        public void onSuccess(BaseBean<String> object) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }

                else ToastUtil.show(this, "请添加故事图片");
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Built for each bound tile. It decides what to do by the id of the tapped view and the tile's
     * type at its stored position.
     */
    class PhotoActionListener implements View.OnClickListener {
        int position;

        public PhotoActionListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.shanchu_iv) {
                // Removes the photo at this tile's position, then redraws the whole grid so
                // positions shift down.
                photoPaths.remove(position);
                adapter.notifyDataSetChanged();
            } else if (adapter.getItemViewType(position) == TYPE_ADD) {
                // Passes the current selection in, so the returned list replaces the whole set of
                // photos rather than adding to it.
                PhotoPicker.builder()
                        .a(6)
                        .b(true)
                        .c(true)
                        .setSelected(photoPaths)
                        .start(AddGushiActivity.this);
            } else if (adapter.getItemViewType(position) == TYPE_ADD2) {
                // The text screen uses request code 110, and its returned text overwrites the
                // content field.
                Intent intent = new Intent(AddGushiActivity.this, YiYanYiYuActivity.class);
                startActivityForResult(intent,110);
            } else {
                // Opens a preview of all photos starting at the tapped one.
                PhotoPreview.builder().setPhotos(photoPaths).setCurrentItem(position).start(AddGushiActivity.this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (resultCode == RESULT_OK && requestCode == 100) {
            // Search returns the chosen place as a parcelable "HTTP_DATA" extra, and its name is
            // shown as the location.
            selectedScenic = imageReturnedIntent.getParcelableExtra("HTTP_DATA");
            binding.locationTv.setText(selectedScenic.getYName());
        }

        if (resultCode == RESULT_OK && requestCode == 110) {
            binding.contentEt.setText(imageReturnedIntent.getStringExtra("HTTP_DATA"));
        }

        // Either code replaces the list with the returned selection; a null intent or missing
        // extra leaves the list empty.
        if (resultCode == RESULT_OK &&
                (requestCode == 233 || requestCode == 666)) {
            ArrayList<String> selectedPhotos = null;
            if (imageReturnedIntent != null) {
                selectedPhotos = imageReturnedIntent.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            photoPaths.clear();
            if (selectedPhotos != null)
                photoPaths.addAll(selectedPhotos);
            adapter.notifyDataSetChanged();

        }
        if (resultCode == RESULT_OK && requestCode == 101) {
            // The camera returns one path under "CAMEAR_PATH", which is appended to the existing
            // photos.
            String path = imageReturnedIntent.getStringExtra("CAMEAR_PATH");
            photoPaths.add(path);
            adapter.notifyDataSetChanged();

        }

    }


}
