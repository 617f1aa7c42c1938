/*
 * Acts as the anchor center hub. One ClickHandler bound to the layout dispatches by view id,
 * either to other activities, to web pages through WebPageOpener, or to a generic list page built
 * with ListPageBuilder. loadData fetches "MyAnchorCore" as a ZhuBoBean and hands it to data
 * binding, which fills the layout. The class keeps no fields of its own; each click builds its
 * navigation object fresh.
 */
package com.yj.yanjintour.ui;

import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.ZhuBoBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import velvalia.obfuscated.ActivityZhubozhongxinBinding;
import velvalia.obfuscated.ActivityStarter;
import velvalia.obfuscated.ClickHandler;
import velvalia.obfuscated.DataCallback;
import velvalia.obfuscated.ListPageBuilder;
import velvalia.obfuscated.RequestParams;
import velvalia.obfuscated.UserStore;
import velvalia.obfuscated.WebPageOpener;

public class ZhuBoZhongXinActivity extends SwipeBackActivity<ActivityZhubozhongxinBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhubozhongxin;
    }

    @Override
    protected void initView() {
        getToolbar().setTitle("主播中心");
        binding.setClick(new ClickHandler() {
            @Override
            public void onClick(View view) {
                // Ids not listed fall through and are ignored. No case finishes this activity, so
                // back always returns to the center.
                switch (view.getId()) {
                    case R.id.paiming_tv:
                        new ActivityStarter(ZhuBoZhongXinActivity.this, ZhuBoPaiHangActivity.class).start();
                        break;
                    case R.id.zhuye_tv:
                        // Passes the logged-in user's own id, so the detail page opens on this
                        // anchor's profile.
                        new ActivityStarter(ZhuBoZhongXinActivity.this, ZhuBoDetailActivity.class).withId(UserStore.getUser().getId()).start();
                        break;
                    case R.id.shouyi_ll:
                        // shouyi_ll and shouyi_rl look alike but open different pages: the income
                        // page here, the income rules page further down.
                        new WebPageOpener(ZhuBoZhongXinActivity.this).open(WebPageOpener.PAGE_INCOME);
                        break;
                    case R.id.chuangjian_tv:
                        new ActivityStarter(ZhuBoZhongXinActivity.this, AddZhuanJiActivity.class).start();
                        break;
                    case R.id.shenyin_rl:
                        // Builds a paged list from the "Voice"/"MyAudios" request, sending user
                        // and page parameters plus CType 0. MyYinPinActivity shows the results
                        // using item_my_yinpin rows and the inset divider.
                        ListPageBuilder.create().title("我的声音").request("Voice", "MyAudios", RequestParams.create().withUser().withPage().put("CType", 0).buildMap()).itemLayout(R.layout.item_my_yinpin).divider(R.drawable.list_divider_l16r16).start(ZhuBoZhongXinActivity.this, MyYinPinActivity.class);
                        break;
                    case R.id.zhuanji_rl:
                        new ActivityStarter(ZhuBoZhongXinActivity.this, MyZhuanJiActivity.class).start();
                        break;
                    case R.id.fensi_rl:
                        new ActivityStarter(ZhuBoZhongXinActivity.this, MyFenSiActivity.class).start();
                        break;
                    case R.id.tuijian_rl:
                        new ActivityStarter(ZhuBoZhongXinActivity.this, MyTuiJianActivity.class).start();
                        break;
                    case R.id.shouyi_rl:
                        new WebPageOpener(ZhuBoZhongXinActivity.this).open(WebPageOpener.PAGE_INCOME_RULES);
                        break;
                    case R.id.fenxiang_rl:
                        new WebPageOpener(ZhuBoZhongXinActivity.this).open(WebPageOpener.PAGE_SHARE);
                        break;
                    case R.id.zhishu_rl:
                        new WebPageOpener(ZhuBoZhongXinActivity.this).open(WebPageOpener.PAGE_INDEX);
                        break;
                    case R.id.daxue_rl:
                        new WebPageOpener(ZhuBoZhongXinActivity.this).open(WebPageOpener.PAGE_ACADEMY);
                        break;
                }
            }
        });

    }

    @Override
    protected void loadData() {
        // Sends only the user parameters; the server works out which anchor's figures to return
        // from them.
        PostBean pb = new PostBean<>("MyAnchorCore", RequestParams.create().withUser().build());
        pb.exec(ZhuBoBean.class).subscribe(new DataCallback<ZhuBoBean>(this) {
            @Override
            public void onSuccess(ZhuBoBean bean) {
                showBean(bean);
            }

            public void showBean(ZhuBoBean bean) {
                // Binds the whole bean at once; the layout's binding expressions read its fields,
                // so nothing else updates the views.
                binding.setBean(bean);
            }
        });
    }
}
