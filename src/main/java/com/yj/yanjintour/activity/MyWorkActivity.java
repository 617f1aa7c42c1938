/*
 * Lists the logged-in user's albums with a count line, or shows an empty layout when there are
 * none. initViews sets the header, creates a new list, calls initRecyclerView and then initData,
 * which fetches the albums for the stored user id. On success, initData fills the list, attaches a
 * new MyWorkAdapter and routes item clicks by child view id. onRestart clears the RecyclerView and
 * runs initViews again, so returning to this screen reloads the data. The header add button opens
 * IRecordOneActivity once the login check passes.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.MyWorkAdapter;
import com.yj.yanjintour.bean.MyWorkBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.dialog.AddAlbumDialog;
import com.yj.yanjintour.dialog.OffReasonDialog;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyWorkActivity extends BaseActivity {

    @BindView(R.id.share_share)
    ImageView share_share;
    @BindView(R.id.content_text)
    TextView content_text;
    @BindView(R.id.workNumberTextView)
    TextView workNumberTextView;
    @BindView(R.id.myWorkLayout)
    LinearLayout myWorkLayout;
    @BindView(R.id.noneLayout)
    LinearLayout noneLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.RelativeLayout)
    RelativeLayout mRelativeLayout;

    private MyWorkAdapter adapter;
     /**
      * Replaced with a new list in every initViews call, so each reload starts from an empty list
      * before addAll.
      */
     List<MyWorkBean.AlbumBean> list;
    private AddAlbumDialog dialog;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        content_text.setText("我的作品");
        share_share.setVisibility(View.VISIBLE);
        // The header's share_share icon serves as the add button on this screen.
        share_share.setImageResource(R.mipmap.icon_tianjia_wdzp);
        list = new ArrayList<>();
        initRecyclerView(recyclerView);
        initData();
    }

    @OnClick({R.id.share_share, R.id.header_left})
    public void onClick(View view) {
        if (view.getId() == R.id.share_share){
            // The new screen opens only when isLoginAndPickup returns true.
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(this)) {
                startActivity(new Intent(this, IRecordOneActivity.class));
            }
        }else if (view.getId() == R.id.header_left){
            finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_work;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * With no login the request is skipped and the layouts stay as inflated.
     */
    public void initData() {

        if (!UserEntityUtils.getSharedPre().isLogin(getContext()))
            return;

        RetrofitHelper.getMyWork(UserEntityUtils.getSharedPre().getUserId(getContext()))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<MyWorkBean>>(getContext()) {
                    @Override
                    public void onSucceed(DataBean<MyWorkBean> data) {
                        // When the server returns albums, the count text, list and a new adapter
                        // are set up together. For example, with 3 albums after a fresh initViews,
                        // the list holds 3 items and the list layout is shown.
                        if (data.getData().getAlbum().size() != 0) {
                            // The first %s is getNum and the second is getTotal.
                            workNumberTextView.setText(String.format("共有%s张专辑，%s张已上架", data.getData().getNum(), data.getData().getTotal()));
                            list.addAll(data.getData().getAlbum());
                            adapter = new MyWorkAdapter(list);
                            recyclerView.setAdapter(adapter);
                            // All three targets are child views of an item; the two screens
                            // receive the album id under the extra key extra_data_int.
                            adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<MyWorkBean.AlbumBean>() {
                                @Override
                                public void onItemClick(View view, int viewType, MyWorkBean.AlbumBean item, int position) {
                                    if (view.getId() == R.id.questionIcon) {
                                        new OffReasonDialog(MyWorkActivity.this).showAsDropDown();
                                    } else if (view.getId() == R.id.managerTextView) {
                                        Intent intent = new Intent(MyWorkActivity.this, ScenicRecordActivity.class);
                                        intent.putExtra("extra_data_int", item.getId());
                                        startActivity(intent);
                                    } else if (view.getId() == R.id.bianjiLayout) {
                                        Intent intent = new Intent(MyWorkActivity.this, EditMyWorkActivity.class);
                                        intent.putExtra("extra_data_int", item.getId());
                                        startActivity(intent);
                                    }
                                }
                            });

                        }
                        // An empty list switches to the white background and the empty layout. A
                        // non-empty list is shown only if this response itself had albums.
                        if (list.size() == 0) {
                            mRelativeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            myWorkLayout.setVisibility(View.GONE);
                            noneLayout.setVisibility(View.VISIBLE);
                        } else {
                            if (data.getData().getAlbum().size() != 0) {
                                mRelativeLayout.setBackgroundColor(Color.parseColor("#F7F7F7"));
                                myWorkLayout.setVisibility(View.VISIBLE);
                                noneLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });

    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // Existing child views are removed before initViews rebuilds the list and sends a new
        // request.
        recyclerView.removeAllViews();
        initViews(null);

    }



}
