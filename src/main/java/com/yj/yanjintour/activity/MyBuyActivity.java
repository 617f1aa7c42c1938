/*
 * Lists the albums the logged-in user has bought, using a layout it shares with the "my work"
 * screen. initViews sets up the title, the empty-state texts and a RecyclerView backed by a list,
 * then calls initData. initData fetches the purchases off the main thread and, back on the main
 * thread, adds them to the list, updates the count and switches between the list layout and the
 * empty layout. The back arrow and the empty-state button both close the screen.
 */
package com.yj.yanjintour.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.MyBuyAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.dialog.AddAlbumDialog;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的已购
 */
public class MyBuyActivity extends BaseActivity {

    @BindView(R.id.content_text)
    TextView content_text;            //  标题
    @BindView(R.id.share_share)
    ImageView share_share;
    @BindView(R.id.workNumberTextView)
    TextView workNumberTextView;    //  已购专辑数量

    @BindView(R.id.myWorkLayout)
    LinearLayout myWorkLayout;

    @BindView(R.id.noneLayout)
    LinearLayout noneLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MyBuyAdapter adapter;
    private AddAlbumDialog dialog;

    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.button)
    Button button;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_work;
    }

    /**
     * This list is passed to the adapter. It grows only when a purchase response arrives.
     */
    List<ScenicInfoBean.OfficialAlbumBean> list;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        content_text.setText("我的已购");
        share_share.setVisibility(View.GONE);

        // The list has to exist before the adapter is created from it.
        list = new ArrayList<>();
        initRecyclerView(recyclerView);
        adapter = new MyBuyAdapter(list);
        recyclerView.setAdapter(adapter);

        text1.setVisibility(View.GONE);
        text2.setText("暂时未购买任何景区讲解，快去听讲解吧");
        button.setVisibility(View.VISIBLE);
        workNumberTextView.setTextColor(Color.parseColor("#333333"));

        // Runs after the adapter is attached, so a response can add rows right away.
        initData();

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<ScenicInfoBean.OfficialAlbumBean>() {
            @Override
            public void onItemClick(View v, int position, ScenicInfoBean.OfficialAlbumBean data, int viewtype) {

            }
        });
    }

    private boolean canLoadMore = true;
    @OnClick({R.id.share_share, R.id.header_left, R.id.button})
    public void onClick(View view) {
        if (view.getId() == R.id.share_share) {
            // 新建专辑
            dialog = new AddAlbumDialog(this);
            // share_share is hidden in initViews, so this branch runs only if that view is shown
            // again.
            dialog.showAsDropDown();
        } else if (view.getId() == R.id.header_left || view.getId() == R.id.button){
            finish();
        }
    }

    public void initData(){
        // With no login, no request is made and the screen stays as initViews left it.
        if (!UserEntityUtils.getSharedPre().isLogin(getContext())){
            return;
        }

        // bindToLifecycle ties the request to the activity's lifecycle. The network work runs on
        // the io scheduler, and the results are delivered on the main thread so the callbacks can
        // update views.
        RetrofitHelper.myPurchased()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<ScenicInfoBean.OfficialAlbumBean>>>(getContext()) {
                    @Override
                    public void onSucceed(DataBean<List<ScenicInfoBean.OfficialAlbumBean>> data) {
                        // The count comes from this response alone, not from the running list. For
                        // example, 3 albums gives "已购解说专辑，共3张".
                        if(data.getData().size() == 0){canLoadMore = false;}else {
                            workNumberTextView.setText(String.format("已购解说专辑，共%s张",data.getData().size()));
                            list.addAll(data.getData());
                            adapter.notifyDataSetChanged();
                        }

                        // An empty list shows the empty layout. An empty response on a list that
                        // already has items changes nothing. Otherwise the list is shown and the
                        // button is hidden.
                        if(list.size() == 0){
                            myWorkLayout.setVisibility(View.GONE);
                            noneLayout.setVisibility(View.VISIBLE);
                            button.setVisibility(View.VISIBLE);
                        }else if(data.getData().size() == 0){

                        }else {
                            myWorkLayout.setVisibility(View.VISIBLE);
                            noneLayout.setVisibility(View.GONE);
                            button.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }

}
