/*
 * Lists user comments for one scenic spot, passed as a Parcelable under "data", and lets the user
 * add a review. A click on the bound handler opens AddDianPingActivity for a result, and a
 * successful return refreshes the list from the server. Replies added through the comment dialog
 * are inserted at the top of the adapter without reloading.
 */
package com.yj.yanjintour.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.JingQu;
import com.yj.yanjintour.bean.PingLunBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;
import com.yj.yanjintour.views.CommentDialog;

import java.util.List;

import velvalia.obfuscated.QuickAdapter;
import velvalia.obfuscated.ActivityJingquDianpingBinding;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.ClickHandler;
import velvalia.obfuscated.CommentPresenter;
import velvalia.obfuscated.TypeHolder;

public class JingQuDianPingActivity extends SwipeBackActivity<ActivityJingquDianpingBinding> {
    private JingQu jingQu;
    /**
     * Kept as a field so the comment callback can insert into the same adapter that loadData hands
     * to the list view; it is assigned inline there.
     */
    private QuickAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jingqu_dianping;
    }

    @Override
    protected void initView() {
        // jingQu must be present, because both the click handler and loadData read its id.
        jingQu = getIntent().getParcelableExtra("data");
        getToolbar().setTitle("景区点评");
        binding.setJingQu(jingQu);

        binding.setClickHandler(new ClickHandler() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JingQuDianPingActivity.this,
                        AddDianPingActivity.class);
                intent.putExtra("Id", jingQu.getId());
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void loadData() {
        // Comments are fetched 20 per page, filtered by the spot id as RelevantId and a fixed
        // CType of 7.
        binding.listView.load(new PostBean<>("User", "UserCommentList"
                        , ParamsBuilder.create().pageSize(20).put("RelevantId", jingQu.getId()).put("CType", 7).build()),
                adapter = new QuickAdapter(R.layout.item_pinglun).setCommentPresenter(
                        new CommentPresenter(this, new CommentDialog.CommentCallback() {
                            @Override
                            public void onCommentAdded(BaseBean<PingLunBean> baseBean) {
                                // The new comment goes to index 0 so it appears first;
                                // notifyDataSetChanged then redraws the whole list.
                                adapter.addData(0, baseBean.getValue());
                                adapter.notifyDataSetChanged();
                            }
                        }))
                , new TypeHolder<List<PingLunBean>>() {
                }.getType());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 ties this to the AddDianPingActivity launch; refresh reloads from the
        // server so the new review shows.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            binding.listView.refresh();
        }
    }
}
