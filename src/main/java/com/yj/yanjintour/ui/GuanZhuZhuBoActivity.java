/*
 * Lists the anchors a user follows. With "Type" 1, which is also the default, it loads the anchors
 * followed by the user in the "Id" extra and hides the count. With any other type it loads the
 * signed-in user's own follows and shows a count. The list view runs the paged request and reports
 * each load through onLoaded, which sets the count. Tapping a row opens that anchor's detail
 * screen. Tapping the follow icon posts "FollowAnchor", and on the result the row is removed and
 * the count goes down by one.
 */
package com.yj.yanjintour.ui;

import android.content.Intent;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.BaseBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.ZhuBoBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.List;

import velvalia.obfuscated.ActivityGuanzhuZhuboBinding;
import velvalia.obfuscated.BindingListAdapter;
import velvalia.obfuscated.DividerDecorations;
import velvalia.obfuscated.ItemZhuboGuanzhuBinding;
import velvalia.obfuscated.ListResultListener;
import velvalia.obfuscated.OnItemViewClickListener;
import velvalia.obfuscated.RequestParams;
import velvalia.obfuscated.ResultCallback;

public class GuanZhuZhuBoActivity extends SwipeBackActivity<ActivityGuanzhuZhuboBinding> {
    /**
     * Picks both the request and the header, and is passed to each row's binding.
     */
    private int type = 1;
    /**
     * The server total, lowered by one for each row removed: with a total of 5 the text reads
     * "共关注了5个人", and after one removal it reads "共关注了4个人".
     */
    private int followCount = 0;
    private BindingListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guanzhu_zhubo;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("Type", 1);
        // The count line is shown only when the type is not 1.
        if (type == 1) {
            binding.countTv.setVisibility(View.GONE);
            getToolbar().setTitle("关注的主播");
        } else {
            binding.countTv.setVisibility(View.VISIBLE);
            getToolbar().setTitle("我的关注");
        }
        binding.listView.getRecyclerView().addItemDecoration(DividerDecorations.create(this, 1, R.drawable.list_divider_l16r16));
    }

    @Override
    protected void loadData() {

        // Type 1 asks for the follows of the given UId; other types send the signed-in user's
        // fields instead. Both requests are paged.
        PostBean<List<ZhuBoBean>> postBean = type == 1 ? new PostBean<>("UserGlobalHomeFollow",
                RequestParams.create().withPage().put("UId", getIntent().getIntExtra("Id", 0)).build()) :
                new PostBean<>("MyFollowsAnchor", RequestParams.create().withPage().withUser().build());
        binding.listView.load(postBean, adapter = new BindingListAdapter<ZhuBoBean, ItemZhuboGuanzhuBinding>(R.layout.item_zhubo_guanzhu) {
                    @Override
                    public void onBind(ItemZhuboGuanzhuBinding binding, ZhuBoBean playView, int position) {
                        super.onBind(binding, playView, position);
                        // Sets the type on each row's binding, after the base bind, so the row
                        // layout can depend on it.
                        binding.setType(type);
                    }
                }.setOnItemViewClickListener(new OnItemViewClickListener<ZhuBoBean>() {
                    @Override
                    public void onItemViewClick(View v, final ZhuBoBean c) {
                        switch (v.getId()) {
                            case R.id.zhubo_rl:
                                Intent intent = new Intent(GuanZhuZhuBoActivity.this, ZhuBoDetailActivity.class);
                                intent.putExtra("Id", c.getId());
                                startActivity(intent);
                                break;
                            case R.id.guanzhu_iv:
                                new PostBean<>("User", "FollowAnchor", RequestParams.create().withUser()
                                        .put("AnchorId", c.getId()).build())
                                        .exec()

                                        .subscribe(new ResultCallback(GuanZhuZhuBoActivity.this) {
                                            @Override
                                            public void onResult(BaseBean baseBean) {
                                                // The row is looked up again when the result arrives
                                                // because earlier removals may have shifted it. An
                                                // index below 0 means the bean is no longer in the
                                                // list, and nothing changes.
                                                int index = adapter.getItems().indexOf(c);
                                                if (index < 0) return;
                                                adapter.removeItem(index);
                                                // This updates the count even for type 1, where the
                                                // count line is hidden.
                                                binding.countTv.setText("共关注了"+(--followCount)+"个人");

                                            }
                                        });
                                break;
                        }
                    }
                }), new ListResultListener<List<ZhuBoBean>>() {
                    @Override
                    public void onLoaded(BaseBean<List<ZhuBoBean>> baseBean) {
                        binding.countTv.setText("共关注了" + (followCount = baseBean.getTotalNumber()) + "个人");
                    }
                }
        );
    }
}
