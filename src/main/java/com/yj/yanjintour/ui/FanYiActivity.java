/*
 * Runs a translation screen where text is spoken or typed in one of two chosen languages, sent as
 * a "Translation" request, shown in a list and read aloud, with each finished record kept in
 * FanYiDao. Voice input goes through SpeechHelper, whose onRecognized callback adds the record and
 * then posts it; typed input from send_tv takes the same post path. fromLang and toLang are shared
 * by each new FanYi, the menu's dialogue screen and the language picker round trip on request code
 * 10010. loadData relies on translationAdapter built in initView, and translationManager is
 * released in onDestroy.
 */
package com.yj.yanjintour.ui;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ljly.commons.StringUtils;
import com.ljly.commons.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.FanYi;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.YuYanBean;
import com.yj.yanjintour.bean.greendao.FanYiDao;
import com.yj.yanjintour.ui.base.SwipeBackActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import velvalia.obfuscated.ActivityFanyiBinding;
import velvalia.obfuscated.BaseObserver;
import velvalia.obfuscated.ClickHandler;
import velvalia.obfuscated.CollectDaoManager;
import velvalia.obfuscated.DaoManager;
import velvalia.obfuscated.FanYiAdapter;
import velvalia.obfuscated.HelpDialog;
import velvalia.obfuscated.ItemDecorations;
import velvalia.obfuscated.OnChildClickListener;
import velvalia.obfuscated.ParamBuilder;
import velvalia.obfuscated.RecyclerViewHelper;
import velvalia.obfuscated.ShareHelper;
import velvalia.obfuscated.SimpleConsumer;
import velvalia.obfuscated.SpeechHelper;
import velvalia.obfuscated.ViewPinglunBinding;

/**
 * Two language fields drive every new record: the left side translates fromLang into toLang and
 * the right side the reverse.
 */
public class FanYiActivity extends SwipeBackActivity<ActivityFanyiBinding> {

    private YuYanBean fromLang;
    private YuYanBean toLang;

    /**
     * Filled in loadData and handed to the language picker, so a picker opened before loadData
     * would get null.
     */
    private ArrayList<YuYanBean> languageList;
    private FanYiDao fanYiDao;
    /**
     * History loaded from the database and given to the adapter; single deletions look up
     * positions in it.
     */
    private List<FanYi> fanYiList;
    private FanYiAdapter translationAdapter;
    private SpeechHelper translationManager;

    /**
     * Bound to the layout as showInput, so setting it shows or hides the typing panel without
     * touching views directly.
     */
    private ObservableBoolean inputActive = new ObservableBoolean(false);
    /**
     * True when typed text should be treated as fromLang source text and false for toLang; read
     * only when send_tv is pressed.
     */
    private ObservableBoolean inputFromLeft = new ObservableBoolean(false);

    @Override protected int getLayoutId() {
        return R.layout.activity_fanyi;
    }

    @Override protected void initView() {
        getToolbar().setTitle("");
        setSupportActionBar(getToolbar());

        fanYiDao = DaoManager.getInstance().getDaoSession().getFanYiDao();
        // The whole stored history is loaded once here; later changes are made to both the DAO and
        // the adapter by hand.
        fanYiList = fanYiDao.loadAll();
        translationAdapter = new FanYiAdapter(fanYiList);
        translationAdapter.setOnChildClickListener(new OnChildClickListener<FanYi>() {
            // One listener serves every clickable child of a row, and the clicked view's id
            // chooses the action.
            @Override public void onChildClick(View view, final FanYi fanYi) {
                switch (view.getId()) {
                    case R.id.item_ll:
                        translationManager.speak(fanYi);
                        break;
                    case R.id.quxiao_iv:
                        fanYiDao.delete(fanYi);
                        // The row is removed from the database first, then from the adapter at the
                        // record's index in fanYiList.
                        translationAdapter.remove(fanYiList.indexOf(fanYi));
                        break;
                    case R.id.bianji_iv:
                        // Edit dialog limited to 200 characters and prefilled with the current
                        // source text.
                        final ViewPinglunBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(FanYiActivity.this), R.layout.view_pinglun, null, false);
                        dialogBinding.setMaxLength(200);
                        dialogBinding.contentEdit.setText(fanYi.getFromContent());
                        new AlertDialog.Builder(FanYiActivity.this).setView(dialogBinding.getRoot())
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The new source text replaces the old one and the old
                                        // translation is blanked before the request, so a failed
                                        // request leaves an empty translation rather than a stale
                                        // one.
                                        fanYi.setFromContent(dialogBinding.contentEdit.getText().toString());
                                        fanYi.setToContent("");
                                        final ParamBuilder param = ParamBuilder.create()
                                                .put("txt", fanYi.getFromContent())
                                                .put("from", fanYi.getFrom().getBd_shortName())
                                                .put("to", fanYi.getTo().getBd_shortName());
                                        new PostBean<>("Translation", param.build())
                                                .exec(String.class)
                                                .subscribe(new BaseObserver<String>(FanYiActivity.this) {
                                                    @Override public void onSuccess(String result) {
                                                        fanYi.setToContent(result);
                                                        translationManager.speak(fanYi);
                                                        // update writes back to the row the record already
                                                        // has, unlike the new-record paths, which insert.
                                                        fanYiDao.update(fanYi);
                                                    }
                                                });
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                        break;
                    case R.id.fenxiang_iv:
                        // Shares the translated text under the app name with a fixed download link
                        // and icon.
                        new ShareHelper(FanYiActivity.this).share(fanYi.getToContent(), getString(R.string.app_name),
                                "http://a.app.qq.com/o/simple.jsp?pkgname=com.yj.yanjintour",
                                "https://assets.example/logo30.png?x-oss-process=image/resize,m_fixed,h_100,w_100");
                        break;
                    case R.id.shoucang_iv:
                        // Stored in the collect database, a separate session from the history;
                        // insertOrReplace means collecting the same record twice replaces it
                        // instead of adding a copy.
                        CollectDaoManager.getInstance().getDaoSession().getFanYiDao().insertOrReplace(fanYi);
                        ToastUtils.show(FanYiActivity.this, "收藏成功!");
                        break;
                    case R.id.wenluka_iv:
                        Intent intent = new Intent(FanYiActivity.this, QuanPingActivity.class);
                        intent.putExtra("myContent", fanYi.getFromContent());
                        intent.putExtra("fanyiContent", fanYi.getToContent());
                        startActivity(intent);
                        break;
                    case R.id.shanchu_iv:
                        // Asks for confirmation, then clears the table, the in-memory list and the
                        // adapter display together so they stay in step.
                        new AlertDialog.Builder(FanYiActivity.this).setTitle("提示").setMessage("你确定要删除全部翻译记录?")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        fanYiDao.deleteAll();
                                        fanYiList.clear();
                                        translationAdapter.notifyDataSetChanged();
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                        break;
                }
            }
        });
        // Speech results arrive here already holding source text and languages; the record is
        // shown at once and stored only after translation succeeds, so a failed request leaves it
        // on screen but not in the database.
        translationManager = new SpeechHelper(this, new SpeechHelper.Callback() {
            @Override public void onRecognized(final FanYi fanYi) {
                translationAdapter.addData(fanYi);
                // Scrolls to the newest item, e.g. with 5 items to position 4.
                binding.recyclerView.scrollToPosition(translationAdapter.getItemCount() - 1);
                final ParamBuilder param = ParamBuilder.create()
                        .put("txt", fanYi.getFromContent())
                        .put("from", fanYi.getFrom().getBd_shortName())
                        .put("to", fanYi.getTo().getBd_shortName());
                new PostBean<>("Translation", param.build())
                        .exec(String.class)
                        .subscribe(new BaseObserver<String>(FanYiActivity.this) {
                            @Override public void onSuccess(String result) {
                                fanYi.setToContent(result);
                                translationManager.speak(fanYi);
                                // insert returns the new row id, which is set on the record so
                                // later delete and update calls target that row.
                                fanYi.setId(fanYiDao.insert(fanYi));
                            }
                        });
            }
        });

        binding.setClick(new FanYiActivityClickListener());
        binding.setShowInput(inputActive);
        binding.setFromLeft(inputFromLeft);
        RecyclerViewHelper.setup(this, binding.recyclerView);
        binding.recyclerView.addItemDecoration(ItemDecorations.space(this, 5));
        binding.recyclerView.setAdapter(translationAdapter);
    }


    @Override protected void loadData() {
        // Opens at the end of the stored history, e.g. 12 records scroll to position 11.
        binding.recyclerView.scrollToPosition(translationAdapter.getItemCount() - 1);

        // The cast to ArrayList is needed because the list is later passed through
        // putParcelableArrayListExtra.
        languageList = (ArrayList<YuYanBean>) DaoManager.getInstance().getDaoSession().getYuYanBeanDao().loadAll();
        // Default pair is entries 0 and 2 in table order; the language table must hold at least
        // three rows or get(2) throws IndexOutOfBoundsException.
        fromLang = languageList.get(0);
        toLang = languageList.get(2);
        binding.setFrom(fromLang);
        binding.setTo(toLang);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        setMenuIconsVisible(menu, true);
        // Icon visibility is switched on the menu before inflating it.
        getMenuInflater().inflate(R.menu.fanyi, menu);
        return true;
    }

    /**
     * Returns true for the three handled items and otherwise whatever the superclass returns.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean rst = true;
        switch (item.getItemId()) {
            case R.id.duihua:
                Intent intent = new Intent(this, FanYiDuiHuaActivity.class);
                // The dialogue screen receives the current pair as its own from and to languages.
                intent.putExtra("from", fromLang);
                intent.putExtra("to", toLang);
                startActivity(intent);
                break;
            case R.id.shoucang:
                startActivity(new Intent(this, FanYiShouCangActivity.class));
                break;
            case R.id.bangzhu:
                new HelpDialog(this).show(HelpDialog.TYPE_FANYI);
                break;
            default:
                rst = super.onOptionsItemSelected(item);
                break;
        }
        return rst;
    }


    /**
     * Calls the menu's hidden setOptionalIconsVisible through reflection; getDeclaredMethod looks
     * only at the menu's own runtime class, so when that class lacks the method the exception is
     * caught and printed and icons keep their default behaviour.
     */
    private void setMenuIconsVisible(Menu menu, boolean hasVisible) {
        if (menu != null) {
            try {
                Method method = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                method.setAccessible(true);
                method.invoke(menu, hasVisible);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker launches use request code 10010, so any accepted result replaces both
        // languages at once from the returned extras.
        if (resultCode == RESULT_OK && requestCode == 10010) {
            fromLang = data.getParcelableExtra("from");
            toLang = data.getParcelableExtra("to");
            binding.setFrom(fromLang);
            binding.setTo(toLang);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        translationManager.release();
    }


    class FanYiActivityClickListener implements ClickHandler {
        @Override public void onClick(View view) {
            switch (view.getId()) {
                // Swaps the pair through a temporary and rebinds both so the labels follow.
                case R.id.huan_iv:
                    YuYanBean temp = toLang;
                    toLang = fromLang;
                    fromLang = temp;
                    binding.setFrom(fromLang);
                    binding.setTo(toLang);
                    break;
                case R.id.from_tv:
                    // Both language labels open the same picker with the current pair and full
                    // list; to_tv additionally sends b=false.
                    Intent intent = new Intent(FanYiActivity.this, YuZhongActivity.class);
                    intent.putExtra("from", fromLang);
                    intent.putExtra("to", toLang);
                    intent.putParcelableArrayListExtra("list", languageList);
                    startActivityForResult(intent, 10010);
                    break;
                case R.id.to_tv:
                    Intent intent1 = new Intent(FanYiActivity.this, YuZhongActivity.class);
                    intent1.putExtra("from", fromLang);
                    intent1.putExtra("to", toLang);
                    intent1.putExtra("b", false);
                    intent1.putParcelableArrayListExtra("list", languageList);
                    startActivityForResult(intent1, 10010);
                    break;
                case R.id.zuo_ll:
                    // Listening starts only if RECORD_AUDIO is granted; a refusal does nothing.
                    // The left side builds a fromLang to toLang record with true, the right side
                    // below builds the reverse with false.
                    new RxPermissions(FanYiActivity.this)
                            .request(Manifest.permission.RECORD_AUDIO)
                            .subscribe(new SimpleConsumer<Boolean>() {
                                @Override public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        translationManager.startListening(new FanYi(fromLang, toLang, true, 1, DaoManager.getInstance().getDaoSession()));
                                    }
                                }
                            });
                    break;
                case R.id.you_ll:
                    new RxPermissions(FanYiActivity.this)
                            .request(Manifest.permission.RECORD_AUDIO)
                            .subscribe(new SimpleConsumer<Boolean>() {
                                @Override public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        translationManager.startListening(new FanYi(toLang, fromLang, false, 1, DaoManager.getInstance().getDaoSession()));
                                    }
                                }
                            });
                    break;
                case R.id.yuyan1_jianpan_iv:
                    // Each keyboard icon opens the typing panel and records which side's language
                    // the text belongs to.
                    inputActive.set(true);
                    inputFromLeft.set(true);
                    break;
                case R.id.yuyan2_jianpan_iv:
                    inputActive.set(true);
                    inputFromLeft.set(false);
                    break;
                case R.id.input_iv:
                    // Closes the typing panel and ends with the soft keyboard hidden for this
                    // window.
                    inputActive.set(false);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    break;
                case R.id.send_tv:
                    String content = binding.inputEdit.getText().toString();
                    // Empty input shows a prompt and returns before the field is cleared, so
                    // nothing is added or sent.
                    if (StringUtils.isEmpty(content)) {
                        ToastUtils.show(FanYiActivity.this, "请输入你要翻译的文字");
                        return;
                    }
                    binding.inputEdit.setText("");
                    final FanYi fanYi;
                    // The side chosen by the keyboard icon decides the direction, mirroring the
                    // voice buttons: left gives fromLang to toLang with true, right the reverse
                    // with false.
                    if (inputFromLeft.get()) {
                        fanYi = new FanYi(fromLang, toLang, true, 1, DaoManager.getInstance().getDaoSession());
                    } else {
                        fanYi = new FanYi(toLang, fromLang, false, 1, DaoManager.getInstance().getDaoSession());
                    }
                    fanYi.setFromContent(content);
                    translationAdapter.addData(fanYi);
                    binding.recyclerView.scrollToPosition(translationAdapter.getItemCount() - 1);
                    final ParamBuilder param = ParamBuilder.create()
                            .put("txt", fanYi.getFromContent())
                            .put("from", fanYi.getFrom().getBd_shortName())
                            .put("to", fanYi.getTo().getBd_shortName());
                    new PostBean<>("Translation", param.build())
                            .exec(String.class)
                            .subscribe(new BaseObserver<String>(FanYiActivity.this) {
                                @Override public void onSuccess(String result) {
                                    fanYi.setToContent(result);
                                    translationManager.speak(fanYi);
                                    fanYi.setId(fanYiDao.insert(fanYi));
                                }
                            });
                    break;
            }
        }
    }
}
