/*
 * Horizontal list of suggested users, backed by list, which is shared with GuanzhuAdapter so that
 * init only has to refill it and notify. A click on the follow button calls follow only when
 * isLoginAndPickup returns true. A click on any other view opens that user's page by id. follow
 * sends the request on the io scheduler and handles the result on the main thread, where success
 * flips the stored relation and redraws that one item.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.YongHuActivity;
import com.yj.yanjintour.adapter.GuanzhuAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.UserFensiBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UserEntityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐关注条：横向列出推荐用户，点头像或昵称进入其主页，点关注按钮关注 / 取消关注。
 */
public class GuanzhuView extends LinearLayout {
    private final List<UserFensiBean> list = new ArrayList<>();
    private final GuanzhuAdapter adapter;

    public GuanzhuView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new GuanzhuAdapter(list);
        // viewType is not used here; the branch depends only on which child view was clicked.
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            if (view.getId() == R.id.followTextView) {
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                    follow(data, position);
                }
            } else {
                YongHuActivity.stActivity(getContext(), data.getId());
            }
        });
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void init(List<UserFensiBean> data) {
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * 关注接口是开关式的：成功后把关系在“0 未关注”和“1 已关注”之间切换
     */
    private void follow(UserFensiBean data, int position) {
        RetrofitHelper.follow(data.getId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<Object> result) {
                        // "0" becomes "1", and any other value, null included, becomes "0", so the
                        // shown state follows the toggle without reloading the list.
                        data.setRalation(TextUtils.equals(data.getRalation(), "0") ? "1" : "0");
                        // position is the one captured when the click happened.
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

                    }
                });
    }
}
