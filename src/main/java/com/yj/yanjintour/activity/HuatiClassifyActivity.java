/*
 * Lets the user browse topic categories or search topics, then either opens a topic's detail or
 * returns the picked topic to the caller. The left list (topicName) shows categories from list,
 * and the right list shows rightList, which holds either the selected category's subtopics or
 * search results. Both adapters wrap these lists, so each change is made in place and followed by
 * notifyDataSetChanged. getOtherDynamic loads the categories and selects the first one;
 * searchTopic fills the right side with matches and hides the left list, or falls back to the
 * categories when nothing matches. Clearing the search box while the left list is hidden reloads
 * the categories.
 */
package com.yj.yanjintour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.HuatiLeftAdapter;
import com.yj.yanjintour.adapter.HuatiRightAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.TopicCategoryBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HuatiClassifyActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HuatiRightAdapter rightAdapter;
    /**
     * Backs rightAdapter and is only mutated with clear and addAll, never reassigned, so the
     * adapter keeps seeing the same list.
     */
    private List<TopicCategoryBean.ETopicCategoryBean> rightList;
    /**
     * Backs the left adapter; each entry carries its own select flag and its list of subtopics.
     */
    private List<TopicCategoryBean> list;
    private HuatiLeftAdapter adapter;
    @BindView(R.id.keyWord)
    EditText keyWord;
    @BindView(R.id.topicName)
    RecyclerView topicName;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        list = new ArrayList<>();
        initRecyclerView(topicName);
        adapter = new HuatiLeftAdapter(list);
        topicName.setAdapter(adapter);
        rightList = new ArrayList<>();
        initRecyclerView(recyclerView);
        rightAdapter = new HuatiRightAdapter(rightList);
        recyclerView.setAdapter(rightAdapter);
        // Setting the listeners after starting the request is fine, because the result is
        // delivered on the main thread and so cannot run before initViews returns.
        getOtherDynamic();
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<TopicCategoryBean>() {

            @Override
            public void onItemClick(View view, int viewType, TopicCategoryBean data, int position) {
                // Every flag is cleared first so that exactly one category is marked after the
                // click.
                allFalse();
                list.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                // For example, clicking the category at position 2 replaces rightList with that
                // category's eTopicCategory entries.
                rightList.clear();
                rightList.addAll(list.get(position).geteTopicCategory());
                rightAdapter.notifyDataSetChanged();
            }
        });
        rightAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<TopicCategoryBean.ETopicCategoryBean>() {
            @Override
            public void onItemClick(View view, int viewType, TopicCategoryBean.ETopicCategoryBean data, int position) {
                // The extra_data_string extra picks the mode: "1" means pick and return, and any
                // other value, or no extra, opens the topic detail.
                if (!"1".equals(getIntent().getStringExtra("extra_data_string"))) {
                    startActivity(new Intent(HuatiClassifyActivity.this, HuaTiDetailActivity.class).putExtra("id", String.valueOf(data.getId())));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("Id", String.valueOf(data.getId()));
                    intent.putExtra("Nane", data.getName());
                    // Result code 2003 carries the id as a string under "Id" and the name under
                    // "Nane"; the caller has to read those exact keys.
                    setResult(2003, intent);
                    finish();
                }
            }
        });
        // The search runs on every editor action, but only IME_ACTION_SEARCH also hides the
        // keyboard.
        keyWord.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            //搜索查询
            searchTopic(keyWord.getText().toString());
            // Returning false leaves the action unconsumed, so the default handling still applies.
            return false;
        });
        keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reloads only when the box is empty while a search has hidden the category list;
                // any other text change does nothing here.
                if (topicName.getVisibility() == View.GONE && TextUtils.isEmpty(keyWord.getText().toString())) {
                    getOtherDynamic();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Resets the select flag of every category; the category click handler calls it before marking
     * the clicked one.
     */
    private void allFalse() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
    }


    /**
     * 获取话题分类列表
     */
    private void getOtherDynamic() {
        // Made visible up front because an earlier search may have hidden it.
        topicName.setVisibility(View.VISIBLE);
        RetrofitHelper.getTopicCategoryList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<TopicCategoryBean>>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<List<TopicCategoryBean>> bean) {
                        // The categories are replaced in place. The first one, if any, is selected
                        // and its subtopics fill the right side; an empty response leaves both
                        // sides empty.
                        list.clear();
                        list.addAll(bean.getData());
                        rightList.clear();
                        if (!list.isEmpty()) {
                            list.get(0).setSelect(true);
                            rightList.addAll(list.get(0).geteTopicCategory());
                        }
                        rightAdapter.notifyDataSetChanged();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }
                });
    }

    /**
     * 搜索话题
     */
    private void searchTopic(String gitTitle) {
        // Only one batch of results is requested, with the arguments 0 and 10.
        RetrofitHelper.searchTopic(gitTitle, 0, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<TopicCategoryBean.ETopicCategoryBean>>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<List<TopicCategoryBean.ETopicCategoryBean>> bean) {
                        MLog.d("SSSSS" + bean.getData().size());
                        // With matches, list is cleared and the category list hidden while the
                        // right side shows the matches; with none, the category view is reloaded
                        // instead.
                        if (bean.getData().size() > 0) {
                            list.clear();
                            rightList.clear();
                            rightList.addAll(bean.getData());
                            rightAdapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();
                            topicName.setVisibility(View.GONE);
                        } else {
                            getOtherDynamic();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }
                });
    }

    @OnClick(R.id.header_left)
    public void onViewClickeds() {
        // The header's back button simply closes the screen.
        finish();
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_huati_classify;
    }

}
