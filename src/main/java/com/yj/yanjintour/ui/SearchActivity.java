/*
 * Drives a live search screen: each non-empty edit of the search box posts the whole text to the
 * server, and the reply fills a sectioned list in which the matched part of each name is colored.
 * Intent extras choose the search command (type), the CType parameter, and whether a tapped result
 * goes back to the caller or opens a detail screen. The keyword field is shared by the text
 * watcher, the row binder and the response callbacks. Replies for an older keyword are dropped, so
 * only results for the current text are shown.
 */
package com.yj.yanjintour.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.SearchBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

import velvalia.obfuscated.ActivitySearchBinding;
import velvalia.obfuscated.ActivityStarter;
import velvalia.obfuscated.CommonBindingAdapter;
import velvalia.obfuscated.GenericType;
import velvalia.obfuscated.HttpSubscriber;
import velvalia.obfuscated.ItemSearchBinding;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.OnViewClickListener;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.RecyclerViewUtils;
import velvalia.obfuscated.SectionDecoration;

public class SearchActivity extends SwipeBackActivity<ActivitySearchBinding> {

    /**
     * Latest result list. It is null until the first reply, then replaced by each accepted reply,
     * or by an empty list on failure.
     */
    private List<SearchBean> results;
    private CommonBindingAdapter adapter;
    /**
     * True when the caller set the isResult extra. A tapped result is then returned through
     * setResult instead of opening a detail screen.
     */
    private boolean resultMode;
    /**
     * Text last read from the search box. Replies are checked against it to discard stale ones.
     */
    private String keyword;
    private SectionDecoration decoration;
    /**
     * Server command name. It stays ScenicSearch unless the type extra is 1 or 2.
     */
    private String searchType = "ScenicSearch";

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        setSupportActionBar(getToolbar());

        resultMode = getIntent().getBooleanExtra("isResult", false);

        //动态接口选择
        if (getIntent().getIntExtra("type", 0) == 1) {
            // Type 1 selects the anchor search with a fixed hint. Type 2 (the next branch) uses
            // the caller's Hint extra. Any other value keeps the default command and the layout's
            // hint.
            searchType = "AnchorSearch";
            binding.searchEdit.setHint("主播名字/专辑名字");
        } else if (getIntent().getIntExtra("type", 0) == 2) {
            searchType = "UserAddAlbumSearch";
            binding.searchEdit.setHint(getIntent().getStringExtra("Hint"));
        }
        binding.setOnBackClick(new OnViewClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.searchEdit.addTextWatcher(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole box text rather than the changed range, so each keystroke
                // searches the full string. Clearing the box sends nothing and leaves the last
                // results on screen.
                keyword = binding.searchEdit.getText().toString();
                if (keyword.length() > 0) {
                    search(keyword);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        adapter = new CommonBindingAdapter<SearchBean, ItemSearchBinding>(R.layout.item_search) {
            @Override
            public void onBind(ItemSearchBinding holder, SearchBean item, int pos) {
                SpannableStringBuilder builder = new SpannableStringBuilder(item.getName());
                // Only the first occurrence is colored: for name "Lake Park" and keyword "Park",
                // indexOf gives x = 5 and y = 9, so characters 5 to 8 get the color.
                if (item.getName().contains(keyword)) {
                    int x = item.getName().indexOf(keyword);
                    int y = x + keyword.toString().length();
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SearchActivity.this, R.color.lanziti)), x, y, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                holder.nameText.setText(builder);
            }
        }.setEmptyView(new com.mcxtzhang.commonadapter.b("抱歉,没有找到相关结果!"));
        adapter.setOnItemClickListener(new OnItemClickListener<SearchBean>() {
            @Override
            public void onItemClick(SearchBean item) {
                onResultSelected(item);
            }
        });
        RecyclerViewUtils.setup(SearchActivity.this, binding.recyclerView);
        // Title height 35dp and text size 16sp are converted to pixels for the current display;
        // for example, 35dp becomes 70px at density 2. The decoration starts with a null list and
        // gets each new result list through setData, together with the adapter.
        decoration = new SectionDecoration(this, results)
                .setTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
                .setTitleBackground(0xFFEFEFEF)
                .setTitleTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()))
                .setTitleTextColor(getResources().getColor(android.R.color.black))
                .setHeaderCount(0);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {

    }

    /**
     * The parameter shadows the field, so the callbacks can compare the keyword this request was
     * sent for with the one now in the box. For input "a" then "ab", a late reply for "a" is
     * ignored.
     */
    private void search(final String keyword) {
        PostBean<List<SearchBean>> postBean = new PostBean<>(
                "User",
                searchType,
                ParamsBuilder.create()
                        .put("KeyWord", keyword)
                        .put("CType", getIntent().getIntExtra("CType", 0))
                        .build()
        );
        postBean
                .exec(new GenericType<List<SearchBean>>() {
                }.getType())
                .subscribe(new HttpSubscriber<List<SearchBean>>(this) {
                    @Override
                    public void onSuccess(List<SearchBean> o) {
                        if (!keyword.equals(SearchActivity.this.keyword)) {
                            return;
                        }
                        // Adapter and decoration get the same list, so section titles stay in step
                        // with the rows.
                        results = o;
                        adapter.setData(results);
                        decoration.setData(results);
                    }

                    @Override
                    public void onFailure() {
                        super.onFailure();
                        if (!keyword.equals(SearchActivity.this.keyword)) {
                            return;
                        }
                        // On failure the list is replaced by an empty one, so results for an
                        // earlier keyword are not left showing.
                        results = new ArrayList<>();
                        adapter.setData(results);
                        decoration.setData(results);
                    }
                });
    }

    private void onResultSelected(SearchBean searchBean) {
        // In result mode the whole SearchBean goes back as the HTTP_DATA extra. Otherwise RType
        // picks the detail screen (0, 1, 2, 11 or 12), each started with the id followed by YName;
        // any other RType does nothing.
        if (resultMode) {
            Intent data = new Intent();
            data.putExtra("HTTP_DATA", searchBean);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            //根据点击的是那种类型后，跳转到不同的详情页面
            if (searchBean.getRType() == 0) {
                new ActivityStarter(this, CityDetailActivity.class).putExtra(searchBean.getId()).putExtra(searchBean.getYName()).start();
            }
            if (searchBean.getRType() == 1) {
                new ActivityStarter(this, JingQuDetailActivity.class).putExtra(searchBean.getId()).putExtra(searchBean.getYName()).start();
            }
            if (searchBean.getRType() == 2) {
                new ActivityStarter(this, JingDianDetailActivity.class).putExtra(searchBean.getId()).putExtra(searchBean.getYName()).start();
            }
            //主播
            if (searchBean.getRType() == 11) {
                new ActivityStarter(this, ZhuBoDetailActivity.class).putExtra(searchBean.getId()).putExtra(searchBean.getYName()).start();
            }
            //专辑
            if (searchBean.getRType() == 12) {
                new ActivityStarter(this, ZhuanJiDetailActivity.class).putExtra(searchBean.getId()).putExtra(searchBean.getYName()).start();
            }


        }
    }
}
