/*
 * Runs a two-sided conversation screen where two lists show the same in-memory records, each
 * adapter marking rows relative to its own language so each speaker reads one side. The language
 * pair comes from the intent extras "from" and "to". Speech recognized by SpeechHelper is added
 * and both lists scrolled to the end, then the "Translation" request fills in and reads out the
 * translation. Nothing in this screen writes records to a database, so they last only while it is
 * open.
 */
package com.yj.yanjintour.ui;

import android.Manifest;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.FanYi;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.YuYanBean;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

import velvalia.obfuscated.ActivityFanyiDuihuaBinding;
import velvalia.obfuscated.BaseBindingAdapter;
import velvalia.obfuscated.BaseObserver;
import velvalia.obfuscated.ClickHandler;
import velvalia.obfuscated.DaoManager;
import velvalia.obfuscated.ItemClickListener;
import velvalia.obfuscated.ItemDecorations;
import velvalia.obfuscated.ItemFanyiDuihuaBinding;
import velvalia.obfuscated.ParamBuilder;
import velvalia.obfuscated.RecyclerViewHelper;
import velvalia.obfuscated.SimpleConsumer;
import velvalia.obfuscated.SpeechHelper;

public class FanYiDuiHuaActivity extends SwipeBackActivity<ActivityFanyiDuihuaBinding> {

    private SpeechHelper translator;
    private BaseBindingAdapter<FanYi, ItemFanyiDuihuaBinding> fromAdapter;
    private BaseBindingAdapter<FanYi, ItemFanyiDuihuaBinding> toAdapter;
    /**
     * Single list backing both adapters, so a record added through one adapter must be announced
     * to the other.
     */
    private List<FanYi> records;
    private YuYanBean fromLang;
    private YuYanBean toLang;

    @Override protected int getLayoutId() {
        return R.layout.activity_fanyi_duihua;
    }

    @Override protected void initView() {
        fromLang = getIntent().getParcelableExtra("from");
        toLang = getIntent().getParcelableExtra("to");

        records = new ArrayList<>();
        fromAdapter = new BaseBindingAdapter<FanYi, ItemFanyiDuihuaBinding>(records, R.layout.item_fanyi_duihua) {
            @Override
            public void convert(ItemFanyiDuihuaBinding helper, FanYi fanYi, int position) {
                // Languages are matched by name; here isOwn and isFrom are both true exactly when
                // the record's source is fromLang.
                helper.setIsOwn(fanYi.getFrom().getName().equals(fromLang.getName()));
                helper.setIsFrom(fanYi.getFrom().getName().equals(fromLang.getName()));
            }
        };
        toAdapter = new BaseBindingAdapter<FanYi, ItemFanyiDuihuaBinding>(records, R.layout.item_fanyi_duihua) {
            @Override
            public void convert(ItemFanyiDuihuaBinding helper, FanYi yuYanBean, int position) {
                // isOwn is judged against toLang while isFrom still uses fromLang; e.g. a record
                // spoken in toLang is own and not from in this list, and neither own nor from in
                // the other list.
                helper.setIsOwn(yuYanBean.getFrom().getName().equals(toLang.getName()));
                helper.setIsFrom(yuYanBean.getFrom().getName().equals(fromLang.getName()));
            }
        };

        fromAdapter.setOnItemClickListener(new ItemClickListener<FanYi>() {
            @Override public void onItemClick(FanYi fanyi) {
                // The flag passed to speak is whether the record's source matches this list's own
                // language, fromLang here and toLang below.
                translator.speak(fanyi, fanyi.getFrom().getName().equals(fromLang.getName()));
            }
        });
        toAdapter.setOnItemClickListener(new ItemClickListener<FanYi>() {
            @Override public void onItemClick(FanYi fanyi) {
                translator.speak(fanyi, fanyi.getFrom().getName().equals(toLang.getName()));
            }
        });

        translator = new SpeechHelper(this, new SpeechHelper.Callback() {
            @Override public void onRecognized(final FanYi fanyi) {
                // The record is added through fromAdapter and toAdapter is told of the change,
                // while both lists are scrolled to their last item.
                fromAdapter.addData(fanyi);
                toAdapter.notifyDataSetChanged();
                binding.fromRecyclerView.scrollToPosition(fromAdapter.getItemCount() - 1);
                binding.toRecyclerView.scrollToPosition(toAdapter.getItemCount() - 1);
                // Only the translation and its playback follow; the record is not stored.
                final ParamBuilder param = ParamBuilder.create()
                        .put("txt", fanyi.getFromContent())
                        .put("from", fanyi.getFrom().getBd_shortName())
                        .put("to", fanyi.getTo().getBd_shortName());
                new PostBean<>("Translation", param.build())
                        .exec(String.class)
                        .subscribe(new BaseObserver<String>(FanYiDuiHuaActivity.this) {
                            @Override public void onSuccess(String result) {
                                fanyi.setToContent(result);
                                translator.speak(fanyi);
                            }
                        });
            }
        });

        binding.setFrom(fromLang);
        binding.setTo(toLang);
        binding.setClick(new FanYiDuiHuaClickListener());

        // Both lists get the same setup and spacing so their rows line up.
        RecyclerViewHelper.setup(this, binding.fromRecyclerView);
        binding.fromRecyclerView.addItemDecoration(ItemDecorations.space(this, 5));
        binding.fromRecyclerView.setAdapter(fromAdapter);
        RecyclerViewHelper.setup(this, binding.toRecyclerView);
        binding.toRecyclerView.addItemDecoration(ItemDecorations.space(this, 5));
        binding.toRecyclerView.setAdapter(toAdapter);
    }

    @Override protected void loadData() {
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    class FanYiDuiHuaClickListener implements ClickHandler {
        @Override public void onClick(View view) {
            switch (view.getId()) {
                case R.id.top_tv:
                    // Both buttons need RECORD_AUDIO and do nothing if it is refused; top_tv
                    // listens for toLang speech and uses the two-argument startListening with
                    // false, xia_tv listens for fromLang through the one-argument form.
                    new RxPermissions(FanYiDuiHuaActivity.this)
                            .request(Manifest.permission.RECORD_AUDIO)
                            .subscribe(new SimpleConsumer<Boolean>() {
                                @Override public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        translator.startListening(new FanYi(toLang, fromLang, false, 2, DaoManager.getInstance().getDaoSession()), false);
                                    }
                                }
                            });
                    break;
                case R.id.xia_tv:
                    new RxPermissions(FanYiDuiHuaActivity.this)
                            .request(Manifest.permission.RECORD_AUDIO)
                            .subscribe(new SimpleConsumer<Boolean>() {
                                @Override public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        translator.startListening(new FanYi(fromLang, toLang, false, 2, DaoManager.getInstance().getDaoSession()));
                                    }
                                }
                            });
                    break;
                default:
                    // Any other view bound to this handler closes the screen.
                    finish();
                    break;
            }
        }
    }

}
