/*
 * Runs a search screen: on start it fetches a hot-search list and draws it as tappable entries,
 * then draws the stored search history. Each change to the query box fires a scenic search, and
 * the results fill a RecyclerView. Tapping a hot or history entry only writes text into the box,
 * so every search runs through onTextChanged. The adapter and the search callback share one list,
 * which is cleared and refilled on each accepted response. Picking a result posts an EventBus
 * event and closes the screen; onClick reads a view's tag and either posts a city event or opens a
 * detail screen and updates history.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.RecordScenicAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.DistinationScenicItemBean;
import com.yj.yanjintour.bean.database.SeekBean;
import com.yj.yanjintour.bean.database.SeekCityListBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UIUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeekTwoActivity extends BaseActivity implements TextWatcher, View.OnClickListener {


    @BindView(R.id.seek_View)
    RelativeLayout seekView;
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.image_clear)
    ImageView imageClear;
    @BindView(R.id.line1pare)
    RelativeLayout linear_seek;
    @BindView(R.id.textclear)
    ImageView textclear;
    @BindView(R.id.textlishi)
    TextView textlishi;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    private SeekCityListBean mSeekCityListBean;

    private boolean canLoadMore = true;
    /**
     * Never changed in this class, so the page == 1 check in onSucceed always clears the list
     * before refilling it, and results replace earlier ones rather than append.
     */
    private int page = 1;
    private RecordScenicAdapter adapter;
    /**
     * Backing list handed to the adapter; it is mutated in place and followed by
     * notifyDataSetChanged, so it must not be reassigned after the adapter is built.
     */
    private List<DistinationScenicItemBean> list;

    @Override
    public int getContentViewId() {
        return R.layout.activity_seek_two;
    }

    @Override
    public void initViews(Bundle bundle) {
        initRecyclerView(recyclerView);
        list = new ArrayList<>();
        adapter = new RecordScenicAdapter(list);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<DistinationScenicItemBean>() {
            @Override
            public void onItemClick(final View view, int viewType, DistinationScenicItemBean data, int position) {
                if (view.getId() == R.id.chooseTextView) {
                    // Reads the tapped row from the shared list by position; the row's
                    // "chooseTextView" posts the item as a JINGQUXUANZE event, and the screen
                    // closes so the receiver takes over.
                    DistinationScenicItemBean bean = list.get(position);
                    EventBus.getDefault().post(new EventAction(EventType.JINGQUXUANZE, bean));
                    finish();
                }

            }
        });
        // The watcher is registered before any hot or history entry can be tapped, because those
        // taps rely on setText reaching onTextChanged to start a search.
        editQuery.addTextChangedListener(this);

        // 搜索热门记录
        RetrofitHelper.getSeekHotListAPI()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<SeekBean>>>(getBaseContext()) {

                    @Override
                    public void onSucceed(DataBean<List<SeekBean>> bean) {
                        // The click handler reads the view's tag as an int index into
                        // bean.getData(); getFlowData keeps the same order, so tag 2 maps to the
                        // third SeekBean's name.
                        UIUtils._draw(seekView, getFlowData(bean.getData()), SeekTwoActivity.this, v -> {
                            int tag = (int) v.getTag();
                            editQuery.setText(bean.getData().get(tag).getSname());
                        });
                        // History is drawn once the hot list request completes, whether it
                        // succeeds or fails.
                        initSeekHistor();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // History is still drawn when the hot-list request fails, so the screen
                        // does not depend on that request succeeding.
                        initSeekHistor();
                    }
                });
    }

    /**
     * Maps each SeekBean to its name in list order, so positions in the result match indices into
     * the source list.
     */
    public List<String> getFlowData(List<SeekBean> bean) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            list.add(bean.get(i).getSname());
        }
        return list;
    }

    /**
     * Bound through the binding class below: finsh closes the screen, image_clear empties the
     * query and returns to the history panel, and textclear erases stored history and hides its
     * header and clear icon.
     */
    @OnClick({R.id.finsh, R.id.image_clear, R.id.textclear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finsh:
                //返回
                finish();
                break;
            case R.id.image_clear://清空
                // Clearing the text fires onTextChanged again with an empty query, which takes the
                // early-return path rather than searching.
                editQuery.setText("");
                line2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                relativeLayout.setVisibility(View.GONE);
                break;
            case R.id.textclear:
                textlishi.setVisibility(View.GONE);
                textclear.setVisibility(View.GONE);
                linear_seek.removeAllViews();
                UserEntityUtils.getSharedPre().clearArportsHistor(this);
                recyclerView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    //搜索框变动
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not shift as
        // text appears or vanishes.
        imageClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
        if (TextUtils.isEmpty(editQuery.getText().toString())) {
            // An empty box reuses the image_clear click path to restore the history panel instead
            // of sending an empty search.
            imageClear.performClick();
            return;
        }
        // All spaces are stripped, so "west lake" is sent as "westlake"; the same stripping is
        // applied in onSucceed so the two strings can be compared.
        final String query = editQuery.getText().toString().replace(" ", "");
        RetrofitHelper.searchScenic("", query)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<DistinationScenicItemBean>>>(activity, false) {
                    // Failed searches are ignored, leaving the previous results on screen.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    protected void noNetwork(Throwable e) {
                        super.noNetwork(e);
                    }

                    @Override
                    public void onSucceed(DataBean<List<DistinationScenicItemBean>> bean) {
                        // Drops a response whose query no longer matches the box: type "ab", then
                        // "abc", and if the "ab" reply arrives last it is discarded instead of
                        // overwriting the "abc" results.
                        if (!query.equals(editQuery.getText().toString().replace(" ", ""))) {
                            return;
                        }
                        if (page == 1) {
                            list.clear();
                        }
                        // On an empty result the list has already been cleared, so notifying
                        // empties the RecyclerView and initSeekList shows the empty view; the
                        // RecyclerView's visibility is left as it was.
                        if (bean.getData().size() == 0) {
                            canLoadMore = false;
                            adapter.notifyDataSetChanged();
                            initSeekList(bean.getData());
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            canLoadMore = true;
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                            initSeekList(bean.getData());
                        }
                    }
                });
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * An empty list replaces the EmptyView and shows the container. Otherwise the container is
     * hidden.
     */
    private void initSeekList(List<DistinationScenicItemBean> arportListBeanList) {
        // 搜索不到数据 显示空布局
        if (arportListBeanList.size() <= 0) {
            EmptyView emptyView = new EmptyView(getBaseContext());
            emptyView.initViewImage(4);
            // Old children are removed first so repeated empty results do not stack several
            // EmptyViews.
            relativeLayout.removeAllViews();
            relativeLayout.addView(emptyView);
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the history panel from shared preferences; it is called after the hot list loads
     * and after a history entry is added in onClick.
     */
    private void initSeekHistor() {
        //初始化搜索历史
        relativeLayout1.setVisibility(View.GONE);
        // The container starts hidden, and returning here leaves the whole history section hidden
        // when isArports_User is false.
        if (!UserEntityUtils.getSharedPre().isArports_User(this)) {
            return;
        }
        // Old entries are removed before redrawing so repeated calls do not duplicate them.
        linear_seek.removeAllViews();
        textlishi.setVisibility(View.VISIBLE);
        textclear.setVisibility(View.VISIBLE);
        List<String> searliStrings = UserEntityUtils.getSharedPre().getArportsHistor(this);
        // The container becomes visible only for a non-null, non-empty history; the header and
        // clear icon above are shown either way once the isArports_User check passes.
        if (searliStrings != null && searliStrings.size()!=0) {
            relativeLayout1.setVisibility(View.VISIBLE);
        }
        UIUtils._drawTwo(linear_seek, searliStrings, this, v -> {
            editQuery.setText(((TextView) v).getText());
            // The cursor is moved to the end of the inserted text; setText itself already
            // triggered a search through onTextChanged.
            editQuery.setSelection(editQuery.getText().length());
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_View: {
                // The tag is split on ":"; at least two parts are required, and three for the
                // non-"1" branch, otherwise indexing throws ArrayIndexOutOfBoundsException. For
                // example, "1:abc" posts CITY_XUANZE with "abc" and closes the screen.
                String[] split = String.valueOf(v.getTag()).split(":");
                if ("1".equals(split[0])) {
                    EventBus.getDefault().post(new EventAction(EventType.CITY_XUANZE, split[1]));
                    finish();
                } else {
                    // Any first part other than "1" opens ScenicInfoActivity with the second part
                    // as "extra_data_string" and keeps this screen open.
                    Intent intent = new Intent(this, ScenicInfoActivity.class);
                    intent.putExtra("extra_data_string", split[1]);
                    startActivity(intent);
                    // The third part is stored as a history entry, and initSeekHistor redraws the
                    // panel so it appears at once.
                    UserEntityUtils.getSharedPre().setArportsHistor(this, split[2]);
                    initSeekHistor();
                }
                break;
            }
        }
    }
}
