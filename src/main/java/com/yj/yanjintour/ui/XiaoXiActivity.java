/*
 * Shows the user's message categories as a list, with an unread-count badge on each icon, and
 * opens a paged list screen for the chosen category. The categories come from the UserSysMsg
 * request in loadData, and onResume calls loadData again, so the counts are fetched again whenever
 * the screen comes back to the foreground.
 */
package com.yj.yanjintour.ui;

import android.view.Gravity;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.XiaoXi;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import velvalia.obfuscated.ActivityRvBinding;
import velvalia.obfuscated.DataBindingAdapter;
import velvalia.obfuscated.DividerUtils;
import velvalia.obfuscated.HttpCallback;
import velvalia.obfuscated.ItemMainXiaoxiBinding;
import velvalia.obfuscated.ListDataLauncher;
import velvalia.obfuscated.OnItemClickListener;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.RecyclerViewUtils;
import velvalia.obfuscated.uz;

public class XiaoXiActivity extends SwipeBackActivity<ActivityRvBinding> {
    private DataBindingAdapter xiaoXiAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rv;
    }

    @Override
    protected void initViews() {
        getToolbar().setTitle("消息");

        xiaoXiAdapter = new DataBindingAdapter<XiaoXi, ItemMainXiaoxiBinding>(R.layout.item_main_xiaoxi) {
            @Override
            public void convert(ItemMainXiaoxiBinding helper, XiaoXi item, int position) {
                // The badge is kept in the row root's tag, so a recycled row reuses its badge and
                // only the count changes; a row without one gets a new badge bound to its icon.
                Badge badgeView = (Badge) helper.getRoot().getTag();
                if (badgeView == null) {
                    badgeView = new QBadgeView(XiaoXiActivity.this).bindTarget(helper.iconView)
                            .a(item.getCount())
                            .a(false)
                            .a(12, true)
                            .setGravityOffset(0, -2, true)
                            .b(Gravity.END | Gravity.TOP);
                    helper.getRoot().setTag(badgeView);
                } else {
                    badgeView.a(item.getCount());
                }
            }
        }.setOnItemClickListener(new OnItemClickListener<XiaoXi>() {
            @Override
            public void onItemClick(XiaoXi xiaoXi) {
                // Each handled type opens a list screen with its own request name, title and item
                // layout. Types 1 and 5 share one screen class, types 3 and 4 share another, and
                // type 4 also sets type 1. Any other type does nothing.
                switch (xiaoXi.getUserMsgType()) {
                    case 1:
                        ListDataLauncher.create().setTitle("通知消息")
                                .setRequest("User", "UserSysMsgByNotice", ParamsBuilder.create().addUserInfo().addPaging().buildForList())
                                .setItemLayout(R.layout.item_xiaoxi)
                                .start(XiaoXiActivity.this, ListDataXiaoXiActivity.class);
                        break;
                    case 3:
                        ListDataLauncher.create().setTitle("评论")
                                .setRequest("User", "UserSysMsgByComment", ParamsBuilder.create().addUserInfo().addPaging().buildForList())
                                .setItemLayout(R.layout.item_xiaoxi_pinglun)
                                .start(XiaoXiActivity.this, ListDataXiaoXiPingLunActivity.class);
                        break;
                    case 4:
                        ListDataLauncher.create().setTitle("点赞")
                                .setRequest("User", "UserSysMsgByLike", ParamsBuilder.create().addUserInfo().addPaging().buildForList())
                                .setItemLayout(R.layout.item_xiaoxi_pinglun)
                                .setType(1)
                                .start(XiaoXiActivity.this, ListDataXiaoXiPingLunActivity.class);
                        break;
                    case 5:
                        ListDataLauncher.create().setTitle("系统消息")
                                .setRequest("User", "UserSysMsgBySys", ParamsBuilder.create().addUserInfo().addPaging().buildForList())
                                .setItemLayout(R.layout.item_xiaoxi)
                                .start(XiaoXiActivity.this, ListDataXiaoXiActivity.class);
                        break;
                }
            }
        });
        RecyclerViewUtils.setup(this, binding.recyclerView);
        binding.recyclerView.addItemDecoration(DividerUtils.create(this, 5));
        binding.recyclerView.setAdapter(xiaoXiAdapter);
    }

    @Override
    protected void loadData() {
        // The response is parsed as a list of XiaoXi and passed to the adapter, which replaces the
        // data shown before.
        new PostBean<>("UserSysMsg", ParamsBuilder.create().addUserInfo().build())
                .exec(new uz<List<XiaoXi>>() {
                }.b())
                .subscribe(new HttpCallback(this) {
                    @Override
                    public void onSuccess(Object o) {
                        showData((List) o);
                    }

                    public void showData(List<XiaoXi> list) {
                        xiaoXiAdapter.setData(list);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this reload runs on every resume, counts that changed in a category screen show
        // up on return.
        loadData();
    }
}
