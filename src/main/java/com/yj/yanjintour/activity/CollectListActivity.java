/*
 * Shows the user's collected items as a paged list with pull-to-refresh and load-more, and lets
 * the user select several items and remove them from the collection. initData fetches the page
 * numbered pageNumber and adds it both to the adapter and to lists, which onClick, onItemClick and
 * clearList read by position. Edit mode, held in isSetOnAddList, is toggled by the two bottom
 * icons. In edit mode an item click toggles its selection and the delete button sends the selected
 * ids through clearList, which then reloads from the first page. Outside edit mode an item click
 * opens the item's detail screen.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.model.CollectItem;
import com.yj.yanjintour.bean.database.CollectBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CollectListActivity extends BaseActivity implements View.OnClickListener, ZQRecyclerTypeBaseAdpater.OnItemClickListener {
    @BindView(R.id.header_left)
    ImageView               mHeaderLeft;
    @BindView(R.id.content_text)
    TextView                mContentText;
    @BindView(R.id.list_botton_vi)
    ImageView               mListBottonVi;
    @BindView(R.id.list_botton_go)
    TextView                mListBottonGo;
    @BindView(R.id.order_titlebar_layout)
    RelativeLayout          mOrderTitlebarLayout;
    @BindView(R.id.relativeLayout1)
    RelativeLayout          mRelativeLayout1;
    @BindView(R.id.rv_service)
    XRecyclerView           mRvService;
    /**
     * Shows CollectItem rows; onRefresh and clearList empty it and drop its footer before loading
     * page 0 again.
     */
    protected ZQRecyclerSingleTypeAdpater<CollectBean> scenicListAdapter;
    @BindView(R.id.button)
    TextView                mButton;
    @BindView(R.id.relativeLayout2)
    RelativeLayout          mRelativeLayout2;
    @BindView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;

    /**
     * Items loaded so far, in adapter order; positions from onItemClick index into it, so page 0
     * replaces it and later pages append to it.
     */
    private List<CollectBean> lists = new ArrayList<>();
    /**
     * True while edit mode is on; it is copied into each item's imageBox flag, which clearList
     * checks before collecting ids.
     */
    private boolean isSetOnAddList = false;
    /**
     * Zero-based page index; onLoadMore raises it before fetching and onError lowers it again.
     */
    private int pageNumber = 0;


    @Override
    public int getContentViewId() {
        return R.layout.activity_collect_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mContentText.setText("我的收藏");
        mRvService.setLayoutManager(new WrapContentLinearLayoutManager(this));
        scenicListAdapter = new ZQRecyclerSingleTypeAdpater<CollectBean>(this, CollectItem.class);
        mRvService.setAdapter(scenicListAdapter);
        scenicListAdapter.setOnItemClickListener(this);
        mRvService.setOnClickListener(this);

        // The first load, for page 0, starts before the loading listener is attached.
        initData();

        mRvService.setLoadingMoreEnabled(true);
        mRvService.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again at page 0 and re-enables load more, which an earlier short
                // page may have turned off.
                pageNumber = 0;
                scenicListAdapter.clearData();
                scenicListAdapter.cleanAllFooterView(true);
                mRvService.setLoadingMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                initData();
            }
        });


    }

    /**
     * Fetches page pageNumber on an IO thread and handles the result on the main thread, where the
     * views may be changed.
     */
    private void initData() {
        RetrofitHelper.mineController(pageNumber)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<CollectBean>>>(activity, false) {
                    @Override
                    public void onSucceed(DataBean<List<CollectBean>> bean) {
                        // Stops whichever indicator, refresh or load more, started this fetch.
                        mRvService.refreshComplete();
                        // New items get the current edit-mode flag, the same flag onClick has set
                        // on the items already loaded.
                        for (int i = 0; i < bean.getData().size(); i++) {
                            bean.getData().get(i).setImageBox(isSetOnAddList);
                        }

                        if (pageNumber == 0) {
                            lists = bean.getData();
                        } else {
                            lists.addAll(bean.getData());
                        }

                        // An empty first page shows relativeLayout3 and adds nothing to the
                        // adapter.
                        if (pageNumber == 0 && bean.getData().size() <= 0) {

                            relativeLayout3.setVisibility(View.VISIBLE);

                        } else {
                            // A page of exactly 10 items counts as full and leaves load more on. A
                            // shorter page marks the end: for example, 4 items, or 0 items on page
                            // 3, adds the footer and turns load more off.
                            if (bean.getData().size() == 10) {
                                scenicListAdapter.addData(bean.getData(), true);
                            } else if (bean.getData().size() < 10) {
                                scenicListAdapter.addData(bean.getData(), true);
                                View footView = LayoutInflater.from(getContext()).inflate(R.layout.view_list_bottom_item, null);
                                scenicListAdapter.addFooterView(footView);
                                mRvService.setLoadingMoreEnabled(false);
                            }
                        }

                    }

                    @Override
                    protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        super.noNetwork(e);
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        mRvService.refreshComplete();
                        // Example: a failed load of page 2 sets pageNumber back to 1, so the next
                        // onLoadMore requests page 2 again. A failed page 0 stays at 0.
                        if (pageNumber > 0) {
                            pageNumber--;
                        }
                    }
                });

    }

    @OnClick({R.id.header_left, R.id.content_text, R.id.list_botton_vi, R.id.list_botton_go, R.id.button,
            R.id.button2,
            R.id.relativeLayout1, R.id.relativeLayout2,
            R.id.rv_service,R.id.order_titlebar_layout})
    @Override
    public void onClick(View v) {
        // content_text, relativeLayout1, relativeLayout2, rv_service and order_titlebar_layout
        // match no case, so clicks on them do nothing.
        switch (v.getId()) {
            case R.id.button2:
                startActivity(new Intent(this,DestinationMainActivity.class));
                finish();
                break;
            case R.id.list_botton_vi:
                // Entering edit mode swaps the icons, so list_botton_go becomes the way out, and
                // every selection is cleared.
                mListBottonVi.setVisibility(View.GONE);
                mListBottonGo.setVisibility(View.VISIBLE);
                // The flag is flipped, not set; because the icons swap, list_botton_vi always
                // turns it on and list_botton_go always turns it off.
                isSetOnAddList = !isSetOnAddList;
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setImageBox(isSetOnAddList);
                    lists.get(i).setSelected(false);
                }
                // lists is passed back to the adapter so the rows show the reset flags.
                scenicListAdapter.addData(lists, false, true);
                // relativeLayout2 is visible only while edit mode is on.
                mRelativeLayout2.setVisibility(isSetOnAddList ? View.VISIBLE : View.GONE);
                break;
            case R.id.list_botton_go:
                mListBottonVi.setVisibility(View.VISIBLE);
                mListBottonGo.setVisibility(View.GONE);
                isSetOnAddList = !isSetOnAddList;
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setImageBox(isSetOnAddList);
                    lists.get(i).setSelected(false);
                }
                scenicListAdapter.addData(lists, false, true);
                mRelativeLayout2.setVisibility(isSetOnAddList ? View.VISIBLE : View.GONE);
                break;
            case R.id.header_left:
                finish();
                break;
            case R.id.button:
                clearList();
                break;

        }
    }

    /**
     * Enables and selects mButton as soon as one selected item is found; if none is found, the
     * last loop pass leaves it disabled. With an empty list the loop never runs and the button
     * keeps its previous state.
     */
    private void initBotton() {
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).isSelected()) {
                mButton.setSelected(true);
                mButton.setEnabled(true);
                return;
            } else {
                mButton.setEnabled(false);
                mButton.setSelected(false);
            }
        }
    }

    @Override
    public void onItemClick(View v, int position, Object object) {
        if (isSetOnAddList) {
            // position indexes lists, which follows the adapter's order, so the toggled item is
            // the one that was tapped.
            lists.get(position).setSelected(!lists.get(position).isSelected());
            scenicListAdapter.addData(lists, false);
            initBotton();
        } else {
            // Outside edit mode the item's scenic id is sent to ScenicInfoActivity under
            // "extra_data_string".
            Intent intent = new Intent(getContext(), ScenicInfoActivity.class);
            intent.putExtra("extra_data_string", lists.get(position).getScenicId());
            getContext().startActivity(intent);
        }

    }

    private void clearList() {
        // Joins the ids of items that have both the imageBox and selected flags set. Example:
        // selected ids 7 and 12 give "7,12,", which is sent as "7,12".
        String vhttes = "";
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).isImageBox()) {
                if (lists.get(i).isSelected()) {
                    vhttes = vhttes + lists.get(i).getId() + ",";
                }
            }
        }

        // When nothing is selected, no request is made.
        if (vhttes.isEmpty()) {
            return;
        }

        RetrofitHelper.cancelCollection(vhttes.substring(0, vhttes.length() - 1))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(activity, false) {
                    @Override
                    public void onSucceed(DataBean<Object> bean) {


                        // On success, edit mode is left by setting the flag to false directly,
                        // then the list reloads from page 0 the way onRefresh does, so the removed
                        // items no longer appear.
                        mListBottonVi.setVisibility(View.VISIBLE);
                        mListBottonGo.setVisibility(View.GONE);
                        isSetOnAddList = false;
                        for (int i = 0; i < lists.size(); i++) {
                            lists.get(i).setImageBox(isSetOnAddList);
                            lists.get(i).setSelected(false);
                        }
                        scenicListAdapter.addData(lists, false, true);
                        mRelativeLayout2.setVisibility(isSetOnAddList ? View.VISIBLE : View.GONE);


                        pageNumber = 0;
                        scenicListAdapter.clearData();
                        scenicListAdapter.cleanAllFooterView(true);
                        mRvService.setLoadingMoreEnabled(true);
                        initData();


                    }

                    @Override
                    protected void noNetwork(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        super.noNetwork(e);
                    }

                    // A failed removal changes nothing here: edit mode and the selections stay as
                    // they were.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });

    }
}
