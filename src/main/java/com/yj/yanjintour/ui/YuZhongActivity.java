/*
 * Lets the user pick a language for either the "from" or the "to" side out of a list handed in by
 * the caller, then returns both languages as the activity result. The radio group decides which
 * side is being edited. The list adapter reads its checked state when binding each row, to mark
 * that side's current language, and when a row is clicked, to decide which field to replace.
 * loadData uses the two languages set in initView to put a flag image on each radio button.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.bumptech.glide.load.resource.bitmap.e;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.YuYanBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.List;

import jp.wasabeef.glide.transformations.b;
import velvalia.obfuscated.ActivityYuzhongBinding;
import velvalia.obfuscated.BindingListAdapter;
import velvalia.obfuscated.DividerFactory;
import velvalia.obfuscated.ImageLoader;
import velvalia.obfuscated.ImageTransformation;
import velvalia.obfuscated.ItemListYuzhongBinding;
import velvalia.obfuscated.LoadAnimation;
import velvalia.obfuscated.LoadedDrawable;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.RecyclerViewHelper;
import velvalia.obfuscated.SimpleImageTarget;

public class YuZhongActivity extends SwipeBackActivity<ActivityYuzhongBinding> {

    /**
     * Both must arrive as the "from" and "to" extras, because row binding and the flag loading
     * call getName() and getBd_shortName() on them.
     */
    private YuYanBean fromLang;
    private YuYanBean toLang;
    private List<YuYanBean> languages;
    private BindingListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yuzhong;
    }

    @Override
    protected void initView() {

        getToolbar().setTitle("语种选择");
        fromLang = getIntent().getParcelableExtra("from");
        toLang = getIntent().getParcelableExtra("to");

        // Extra "b" picks which button starts checked. When the extra is absent, the default of
        // true selects fromRb.
        binding.languageGroup.check(getIntent().getBooleanExtra("b", true) ? binding.fromRb.getId() : binding.toRb.getId());

        languages = getIntent().getParcelableArrayListExtra("list");
        // Rows are matched to the selected language by name only, so every list entry whose name
        // equals it gets the check mark.
        adapter = new BindingListAdapter<YuYanBean, ItemListYuzhongBinding>(languages, R.layout.item_list_yuzhong) {

            @Override
            public void onBindItem(ItemListYuzhongBinding holder, YuYanBean bean, int position) {
                if (binding.fromRb.isChecked()) {
                    if (bean.getName().equals(fromLang.getName()))
                        holder.checkedIv.setVisibility(View.VISIBLE);
                    else
                        holder.checkedIv.setVisibility(View.GONE);
                } else {
                    if (bean.getName().equals(toLang.getName()))
                        holder.checkedIv.setVisibility(View.VISIBLE);
                    else
                        holder.checkedIv.setVisibility(View.GONE);
                }
            }
        }.setOnItemClickListener(new OnItemClickListener<YuYanBean>() {
            @Override
            public void onItemClick(YuYanBean bean) {
                // Only the side being edited is replaced; the other is returned exactly as
                // received, so the result always carries both extras.
                if (binding.fromRb.isChecked()) {
                    fromLang = bean;
                } else {
                    toLang = bean;
                }
                Intent intent = new Intent();
                intent.putExtra("from", fromLang);
                intent.putExtra("to", toLang);
                // Finishes right after setting the result, so a single tap both picks and closes;
                // nothing refreshes the list or flags after a pick.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        RecyclerViewHelper.setup(this, binding.languageList);
        binding.languageList.addItemDecoration(DividerFactory.create(this, 1, R.drawable.list_divider_l16r16));
        binding.languageList.setAdapter(adapter);

        // Switching sides changes no data, only which language the bind step compares against, so
        // the whole list is rebound to move the check mark.
        binding.languageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                adapter.notifyDataSetChanged();
            }
        });

        // Hands both languages to the layout's data-binding variables.
        binding.setFrom(fromLang);
        binding.setTo(toLang);
    }

    @Override
    protected void loadData() {
        // Builds the flag URL by formatting the guojia_url string with the language's short name,
        // applies the two transformations and requests a 166 by 100 size before placing it above
        // the button text.
        ImageLoader.with(this).load(getString(R.string.guojia_url, fromLang.getBd_shortName())).dontAnimate()
                .transform(new ImageTransformation[]{new e(this), new b(this, 10, 0)}).override(166, 100)
                .into(new SimpleImageTarget<LoadedDrawable>() {
                    @Override
                    public void onResourceReady(LoadedDrawable drawable, LoadAnimation<? super LoadedDrawable> animation) {
                        // setCompoundDrawables draws with the drawable's current bounds, so they
                        // are set to its minimum size first; without bounds the flag would not
                        // show.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        binding.fromRb.setCompoundDrawables(null, drawable, null, null);
                    }
                });
        ImageLoader.with(this).load(getString(R.string.guojia_url, toLang.getBd_shortName())).dontAnimate()
                .transform(new ImageTransformation[]{new e(this), new b(this, 10, 0)}).override(166, 100)
                .into(new SimpleImageTarget<LoadedDrawable>() {
                    @Override
                    public void onResourceReady(LoadedDrawable drawable, LoadAnimation<? super LoadedDrawable> animation) {
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        binding.toRb.setCompoundDrawables(null, drawable, null, null);
                    }
                });
    }
}
