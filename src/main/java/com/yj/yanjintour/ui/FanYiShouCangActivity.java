/*
 * Shows translations collected from the history screen, read through the CollectDaoManager
 * session: one list of languages that have collected records and one of the records for the
 * selected language. Choosing a language queries FanYiDao again by TId and swaps the record
 * adapter's data; editMode, flipped by the bound click handler, turns row taps from playback into
 * deletion. SpeechHelper is used only for playback. Lists are built in loadData only when at least
 * one language is found, otherwise only the empty view is shown.
 */
package com.yj.yanjintour.ui;

import android.databinding.ObservableBoolean;
import android.graphics.Color;
import android.view.View;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.FanYi;
import com.yj.yanjintour.bean.YuYanBean;
import com.yj.yanjintour.bean.greendao.FanYiDao;
import com.yj.yanjintour.bean.greendao.YuYanBeanDao;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import velvalia.obfuscated.ActivityFanyiShoucangBinding;
import velvalia.obfuscated.BaseBindingAdapter;
import velvalia.obfuscated.ClickHandler;
import velvalia.obfuscated.CollectDaoManager;
import velvalia.obfuscated.ItemClickListener;
import velvalia.obfuscated.ItemDecorations;
import velvalia.obfuscated.ItemFanyiShoucangFanyiBinding;
import velvalia.obfuscated.ItemFanyiShoucangYuzhongBinding;
import velvalia.obfuscated.RecyclerViewHelper;
import velvalia.obfuscated.SpeechHelper;

public class FanYiShouCangActivity extends SwipeBackActivity<ActivityFanyiShoucangBinding> {

    private YuYanBeanDao yuYanDao;
    private FanYiDao fanYiDao;

    private List<YuYanBean> yuYanList;
    private List<FanYi> fanYiList;

    /**
     * Highlighted language; it decides both the record query and which row convert marks.
     */
    private YuYanBean selectedYuYan;

    private BaseBindingAdapter<YuYanBean, ItemFanyiShoucangYuzhongBinding> yuYanAdapter;
    private BaseBindingAdapter<FanYi, ItemFanyiShoucangFanyiBinding> fanYiAdapter;
    private SpeechHelper translationManager;
    /**
     * One shared observable handed to the screen and to every row binding, so flipping it updates
     * all rows without rebinding.
     */
    private ObservableBoolean editMode = new ObservableBoolean(false);

    @Override protected int getLayoutId() {
        return R.layout.activity_fanyi_shoucang;
    }

    @Override protected void initView() {
        getToolbar().setTitle("收藏翻译");
        setSupportActionBar(getToolbar());
        yuYanDao = CollectDaoManager.getInstance().getDaoSession().getYuYanBeanDao();
        fanYiDao = CollectDaoManager.getInstance().getDaoSession().getFanYiDao();
        translationManager = new SpeechHelper(this, new SpeechHelper.Callback() {
            @Override public void onRecognized(FanYi fanYi) {
                // only playback is used on this screen
            }
        });
        binding.setEditMode(editMode);
        binding.setClick(new ClickHandler() {
            @Override public void onClick(View v) {
                editMode.set(!editMode.get());
            }
        });
    }

    @Override protected void loadData() {
        QueryBuilder<YuYanBean> queryYuYanList = yuYanDao.queryBuilder();
        // Joins each language's key with FanYi.TId so only languages that own collected records
        // remain; distinct keeps one row each, e.g. a language with three records appears once.
        queryYuYanList.join(FanYi.class, FanYiDao.Properties.TId);
        yuYanList = queryYuYanList.distinct().list();

        // With no such languages the empty view is shown and neither adapter is created.
        if (yuYanList == null || yuYanList.size() <= 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            // The first language is selected by default and its records loaded before the adapters
            // are built.
            selectedYuYan = yuYanList.get(0);
            fanYiList = fanYiDao.queryBuilder().where(FanYiDao.Properties.TId
                    .eq(selectedYuYan.getId())).list();

            RecyclerViewHelper.setup(this, binding.languageRecyclerView);
            yuYanAdapter = new BaseBindingAdapter<YuYanBean, ItemFanyiShoucangYuzhongBinding>(
                    yuYanList,
                    R.layout.item_fanyi_shoucang_yuzhong) {
                @Override
                public void convert(ItemFanyiShoucangYuzhongBinding helper, YuYanBean yuYanBean, int position) {
                    // The selected language shows its indicator and a darker name colour; others
                    // hide the indicator.
                    if (yuYanBean.getId() == selectedYuYan.getId()) {
                        helper.indicator.setVisibility(View.VISIBLE);
                        helper.nameText.setTextColor(Color.parseColor("#273747"));
                    } else {
                        helper.indicator.setVisibility(View.GONE);
                        helper.nameText.setTextColor(Color.parseColor("#5D7184"));
                    }
                }
            }.setOnItemClickListener(new ItemClickListener<YuYanBean>() {
                @Override public void onItemClick(YuYanBean yuYanBean) {
                    // fanYiAdapter is assigned later in this same method, which finishes before
                    // any tap can reach this listener.
                    selectedYuYan = yuYanBean;
                    fanYiList = fanYiDao.queryBuilder().where(FanYiDao.Properties.TId
                            .eq(selectedYuYan.getId())).list();
                    yuYanAdapter.notifyDataSetChanged();
                    fanYiAdapter.setData(fanYiList);
                }
            });
            binding.languageRecyclerView.setAdapter(yuYanAdapter);

            RecyclerViewHelper.setup(this, binding.fanyiRecyclerView);
            fanYiAdapter = new BaseBindingAdapter<FanYi, ItemFanyiShoucangFanyiBinding>(fanYiList, R.layout.item_fanyi_shoucang_fanyi) {
                @Override
                public void convert(ItemFanyiShoucangFanyiBinding itemBinding, FanYi fanYi, int position) {
                    itemBinding.setEditMode(editMode);
                }
            }.setOnItemClickListener(new ItemClickListener<FanYi>() {
                @Override public void onItemClick(FanYi fanYi) {
                    // In edit mode a tap deletes the record from the collect database and then
                    // removes it from the adapter at its index; otherwise it is read aloud.
                    if (editMode.get()) {
                        fanYiDao.delete(fanYi);
                        fanYiAdapter.remove(fanYiAdapter.getData().indexOf(fanYi));
                    } else {
                        translationManager.speak(fanYi);
                    }
                }
            });
            binding.fanyiRecyclerView.addItemDecoration(ItemDecorations.divider(this, 1, R.drawable.list_divider_l16r16));
            binding.fanyiRecyclerView.setAdapter(fanYiAdapter);
        }
    }


    @Override protected void onDestroy() {
        super.onDestroy();
    }
}
