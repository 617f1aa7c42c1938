/*
 * Main host screen. During initView it binds the player service, starts the message service, loads
 * the root fragment and routes any "url" extra. It also opens the welcome page once per new
 * version name and starts watching the clipboard. initData then asks for location permission,
 * refreshes the signed-in user and syncs the preference and area tables into the local database.
 * It also seeds the language table when it is empty and checks for an app update. The clipboard
 * watcher opens KouLingDiaLogActivity when copied text holds a six-digit code between '#' signs.
 * onDestroy tears down the player binding, the PlayerManager state and the clipboard listener set
 * up here.
 */
package com.yj.yanjintour.ui;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.ljly.commons.LogUtils;
import com.ljly.commons.ToastUtils;
import com.yj.yanjintour.IPlayerService;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.CityBean;
import com.yj.yanjintour.bean.PianHaoBean;
import com.yj.yanjintour.bean.PostBean;
import com.yj.yanjintour.bean.Updated;
import com.yj.yanjintour.bean.UserBean;
import com.yj.yanjintour.bean.YuYanBean;
import com.yj.yanjintour.bean.greendao.CityBeanDao;
import com.yj.yanjintour.bean.greendao.PianHaoBeanDao;
import com.yj.yanjintour.bean.greendao.YuYanBeanDao;
import com.yj.yanjintour.services.MessageService;
import com.yj.yanjintour.services.PlayerService;
import com.yj.yanjintour.ui.base.support.BaseSupportActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import velvalia.obfuscated.AppInfoUtils;
import velvalia.obfuscated.BaseObserver;
import velvalia.obfuscated.DbManager;
import velvalia.obfuscated.DialogUpdateBinding;
import velvalia.obfuscated.GenericTypeHolder;
import velvalia.obfuscated.LocationHelper;
import velvalia.obfuscated.MainFragment;
import velvalia.obfuscated.PackageInitializer;
import velvalia.obfuscated.PageNavigator;
import velvalia.obfuscated.ParamsBuilder;
import velvalia.obfuscated.PrefsUtils;
import velvalia.obfuscated.ResultConsumer;
import velvalia.obfuscated.SecondDbManager;
import velvalia.obfuscated.UserManager;
import velvalia.obfuscated.ViewClickListener;

public class MainActivity extends BaseSupportActivity {
    /**
     * A single connection object is kept so that onDestroy unbinds the very instance that was
     * passed to bindService.
     */
    private ServiceConnection playerConnection = new PlayerConnection();
    /**
     * Starts at 0, so the first back press is always more than 2000 ms past it and only shows the
     * exit hint.
     */
    private long lastBackPressTime = 0;
    private com.tbruyelle.rxpermissions2.RxPermissions permissionHelper;
    private ClipboardManager clipboardManager;
    private ClipboardManager.OnPrimaryClipChangedListener clipListener;
    /**
     * Holds the last text read from the clipboard; every checkClipboard call that finds text
     * overwrites it.
     */
    private String clipText;
    /**
     * Created along with the activity, so runnables posted from the clipboard callback run on the
     * looper of the thread that built it.
     */
    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        PackageInitializer.init(this, getPackageName());
        // BIND_AUTO_CREATE creates the service if it is not running; PlayerConnection hands the
        // binder to PlayerManager once it connects.
        bindService(new Intent(this, PlayerService.class), playerConnection, Context.BIND_AUTO_CREATE);
        startService(new Intent(this, MessageService.class));
        loadRootFragment(R.id.content, new MainFragment());
        handleIntent(getIntent());
        // Compares the stored version name with the installed one. On a mismatch it stores the new
        // name before navigating, so the welcome page opens just once per version.
        if (!PrefsUtils.Settings.getLastVersion(this).equals(AppInfoUtils.getVersionName(this))) {
            PrefsUtils.Settings.setLastVersion(this, AppInfoUtils.getVersionName(this));
            new PageNavigator(this, HuanYingActivity.class).navigate();
        }
        permissionHelper = new com.tbruyelle.rxpermissions2.RxPermissions(this);
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The callback does not read the clipboard inline; it posts the check through the handler,
        // so the read happens afterwards on the handler's thread.
        clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {

            @Override
            public void onPrimaryClipChanged() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        checkClipboard();
                    }
                });
            }
        };
        clipboardManager.addPrimaryClipChangedListener(clipListener);
        // The listener only reports later changes, so this first call catches text that was copied
        // before the activity started.
        checkClipboard();
    }

    @Override
    protected void initData() {
        // The consumer receives a Boolean and starts LocationHelper only when it is true; a
        // refusal leaves location off and nothing here asks again.
        permissionHelper.b(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .d(new ResultConsumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        handlePermission((Boolean) o);
                    }

                    public void handlePermission(Boolean b) throws Exception {
                        if (b)
                            LocationHelper.getInstance().init(MainActivity.this).start();
                    }
                });
        // User info is fetched only for a signed-in user. On success the user is saved first, then
        // UserManager announces the update, so anyone reacting reads the new data.
        if (UserManager.isLoggedIn())
            new PostBean<>("UserInfo", ParamsBuilder.create().withUser().build()).exec(UserBean.class).a(new BaseObserver<UserBean>(this) {
                @Override
                public void onSuccess(UserBean userBean) {
                    handleUserInfo(userBean);
                }

                public void handleUserInfo(UserBean userBean) {
                    UserManager.saveUser(userBean);
                    UserManager.notifyUserUpdated();
                }
            });
        PianHaoBeanDao pianHaoBeanDao = DbManager.getInstance().getDaoSession().getPianHaoBeanDao();
        // Sends the local preference row count as ExistData. The returned rows are merged with
        // insertOrReplaceInTx, so a row with an existing key overwrites it instead of adding a
        // duplicate.
        new PostBean<>("System", "SysPreference", ParamsBuilder.create().put("ExistData", pianHaoBeanDao.queryBuilder().count()).build()).exec(new GenericTypeHolder<List<PianHaoBean>>() {
        }.getType()).a(new BaseObserver<List<PianHaoBean>>(this) {
            @Override
            public void onSuccess(List<PianHaoBean> pianHaoBeen) {
                handlePianHaoList(pianHaoBeen);
            }

            public void handlePianHaoList(List<PianHaoBean> pianHaoBeen) {
                pianHaoBeanDao.insertOrReplaceInTx(pianHaoBeen);
            }
        });
        CityBeanDao cityBeanDao = DbManager.getInstance().getDaoSession().getCityBeanDao();
        // V stays 0 when no cities are stored. Otherwise it is the VersionNo of the first row in
        // descending order, which is the highest; for example, stored versions 3 and 7 send V=7.
        int v = 0;
        if (cityBeanDao.queryBuilder().count() > 0) {
            CityBean cityBean = cityBeanDao.queryBuilder().limit(1).orderDesc(CityBeanDao.Properties.VersionNo).unique();
            v = cityBean.getVersionNo();
        }
        new PostBean<>("System", "SysArea", ParamsBuilder.create().put("V", v).build()).exec(new GenericTypeHolder<List<CityBean>>() {
        }.getType()).a(new BaseObserver<List<CityBean>>(this) {
            @Override
            public void onSuccess(List<CityBean> list) {
                handleCityList(list);
            }

            public void handleCityList(List<CityBean> list) {
                // Insert-or-replace runs in one transaction, so a partial list updates matching
                // cities in place and leaves the others untouched.
                cityBeanDao.insertOrReplaceInTx(list);
            }
        });
        initLanguages();
        checkUpdate();
    }

    /**
     * Seeds the built-in language list only when the main database has no language rows, so user
     * edits or earlier seeds are never re-inserted on top. Each entry holds a display name, a
     * code, two identifier strings, six interface texts and two integers.
     */
    private void initLanguages() {
        YuYanBeanDao dao = DbManager.getInstance().getDaoSession().getYuYanBeanDao();
        long count = dao.queryBuilder().count();
        if (count == 0) {
            List<YuYanBean> list = new ArrayList<>();
            list.add(new YuYanBean("汉语", "zh", "asr.cloud.freetalk", "tts.cloud.wangjing", "点击说话", "请放慢语速说话", "说完了", "取消", "倾听中"
                    , "请输入文字", 3, 3));
            list.add(new YuYanBean("粤语", "yue", "asr.cloud.freetalk.cantonese", "tts.cloud.xiaojie", "点击讲嘢呀", "唔该放慢语速讲嘢呀！", "讲完喇", "取消", "倾听中"
                    , "请输入文字", 3, 3));
            list.add(new YuYanBean("英语", "en", "eng-USA", "tts.cloud.serena", "Click to talk", "Please speak slowly", "Finished", "Cancel",
                    "Listen to", "Please input text", 3, 2));
            list.add(new YuYanBean("法语", "fra", "fra-FRA", "tts.cloud.thomas", "Saisie de texte", "Veuillez parler plus lentement",
                    "Fini", "Annuler", "écoutant", "Saisissez le texte", 3, 2));
            list.add(new YuYanBean("德语", "de", "deu-DEU", "tts.cloud.anna", "Text bitte", "Bitte langsamer Sprechen.", "Fertig",
                    "Annulliert", "Zuhören", "Bitte geben sie einen Text", 3, 2));
            list.add(new YuYanBean("韩语", "kor", "kor-KOR", "tts.cloud.narae", "텍스트 입력", "천천히 이야기를 말하십시오", "다",
                    "취소", "듣기", "텍스트를 입력하십시오.", 3, 2));
            list.add(new YuYanBean("日语", "jp", "jpn-JPN", "tts.cloud.kyoko", "文字には", "話をゆっくり話してください。", "终わっ", "キャンセル",
                    "耳を傾ける", "文字を入力してください", 3, 2));
            list.add(new YuYanBean("西班牙语", "spa", "spa-ESP", "tts.cloud.diego", "Texto por favor", "Por favor, hable despacio",
                    "Terminado", "Cancelar", "Escucha", "Introduzca el texto", 3, 2));
            list.add(new YuYanBean("葡萄牙语", "pt", "por-PRT", "tts.cloud.vera", "Digite o texto", "Por favor, fale devagar.",
                    "Terminado", "Cancelar", "Ouvir", "Por favor, Digite o texto", 3, 2));
            list.add(new YuYanBean("意大利语", "it", "ita-ITA", "tts.cloud.alice-ml", "Per favore digitando", "Si prega di parlare lentamente parlare",
                    "Finito", "Annullato", "Ascolta in", "Inserisci Testo", 3, 2));
            list.add(new YuYanBean("阿拉伯语", "ara", "ara-XWW", "tts.cloud.maged",
                    "\u0627\u0646\u0642\u0631 \u0639\u0644\u0649",
                    "\u00a0\u0627\u0644\u0631\u062c\u0627\u0621\u00a0\u00a0\u062a\u0628\u0637\u0626\u00a0\u00a0\u0627\u0644\u0643\u0644\u0627\u0645\u00a0",
                    "\u0627\u0644\u0627\u0646\u062a\u0647\u0627\u0621 \u0645\u0646", "\u0625\u0644\u063a\u0627\u0621",
                    "\u00a0\u0641\u064a\u00a0\u00a0\u0627\u0644\u0627\u0633\u062a\u0645\u0627\u0639\u00a0",
                    "\u00a0\u064a\u0631\u062c\u0649\u00a0\u00a0\u0625\u062f\u062e\u0627\u0644 \u0627\u0644\u0646\u0635", 3, 2));
            list.add(new YuYanBean("俄罗斯语", "ru", "rus-RUS", "tts.cloud.milena",
                    "B\u0432\u043e\u0434 \u0442\u0435\u043a\u0441\u0442\u0430",
                    "\u00a0\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430,\u00a0\u00a0\u0433\u043e\u0432\u043e\u0440\u0438 \u043c\u0435\u0434\u043b\u0435\u043d\u043d\u043e\u00a0\u00a0\u0433\u043e\u0432\u043e\u0440\u0438\u0442\u044c\u00a0"
                    , "\u0413\u043e\u0442\u043e\u0432\u044b\u0435", "O\u0442\u043c\u0435\u043d\u0435\u043d",
                    "\u00a0\u0441\u043b\u0443\u0448\u0430\u0442\u044c\u00a0\u00a0\u0432\u00a0",
                    "\u00a0\u041f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430,\u00a0\u00a0\u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u0442\u0435\u043a\u0441\u0442\u00a0", 3, 2));
            list.add(new YuYanBean("泰语", "th", "tha-THA", "tts.cloud.narisa", "คลิกที่พูด", "โปรดพูดช้าๆ", "เสร็จสมบูรณ์", "การยกเลิก",
                    "ฟัง", "กรุณาป้อนข้อความ", 3, 2));
            list.add(new YuYanBean("捷克语", "cs", "ces-CZE", "ces-CZE", "Mluvit.", "Prosím mluvte pomalu", "Neskončil", "Zrušení", "K poslechu",
                    "prosím, vložte text", 2, 2));
            list.add(new YuYanBean("丹麦语", "dan", "dan-DNK", "dan-DNK", "Klik på tale", "Venligst tale langsomt", "Afsluttet", "At annullere",
                    "At lytte", "indtast teksten", 2, 2));
            list.add(new YuYanBean("荷兰语", "nl", "nld-NLD", "tts.cloud.claire", "In de tekst", "Gelieve te spreken langzaam", "Klaar",
                    "Geannuleerd", "Om te luisteren", "Voer de tekst", 3, 2));
            list.add(new YuYanBean("芬兰语", "fin", "fin-FIN", "fin-FIN", "Klikkaa.", "Keskustele hitaasti puhua", "Päätökseen", "Peruuta",
                    "Kuunnella", "Anna teksti", 2, 2));
            list.add(new YuYanBean("希腊语", "el", "ell-GRC", "tts.cloud.melina", "K\u03bb\u03b9\u03ba.",
                    "\u039c\u03af\u03bb\u03b1 \u03c3\u03b9\u03b3\u03ac-\u03c3\u03b9\u03b3\u03ac",
                    "O\u03bb\u03bf\u03ba\u03bb\u03ae\u03c1\u03c9\u03c3\u03b7",
                    "\u0391\u03ba\u03cd\u03c1\u03c9\u03c3\u03b7",
                    "\u0393\u03b9\u03b1 \u03bd\u03b1 \u03b1\u03ba\u03bf\u03cd\u03c3\u03b5\u03c4\u03b5",
                    "\u03a0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03b5\u03b9\u03c3\u03ac\u03b3\u03b5\u03c4\u03b5 \u03c4\u03bf \u03ba\u03b5\u03af\u03bc\u03b5\u03bd\u03bf", 3, 2));
            list.add(new YuYanBean("匈牙利语", "hu", "hun-HUN", "hun-HUN", "Klikk.", "Kérem, beszéljen lassan", "Kész", "Törölve",
                    "Hallgatni", "Kérjük, írja be a szöveget", 2, 2));
            list.add(new YuYanBean("波兰语", "pl", "pol-POL", "pol-POL", "Kliknij", "Proszę mówić powoli", "Zakończone", "Odwołać",
                    "Słuchać", "Proszę wprowadzić tekst", 2, 2));
            list.add(new YuYanBean("瑞典语", "swe", "swe-SWE", "swe-SWE", "Klicka", "Vänligen tala långsamt", "Fullständig", "Avbruten",
                    "Att lyssna", "Skriv in texten", 2, 2));
            // All entries go in one transaction. The second database gets the same list only if
            // its own table is empty, and that check runs only on a run where the main table was
            // empty.
            dao.insertInTx(list);
            if (SecondDbManager.getInstance().getDaoSession().getYuYanBeanDao().queryBuilder().count() == 0)
                SecondDbManager.getInstance().getDaoSession().getYuYanBeanDao().insertInTx(list);
        }
    }

    /**
     * Stores the bound player's interface in the static PlayerManager.service field, so the field
     * stays null until the binding completes.
     */
    class PlayerConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            com.yj.yanjintour.services.PlayerManager.service = IPlayerService.Stub.asInterface(service);
            LogUtils.d("onServiceConnected=" + isFinishing());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            LogUtils.d("isFinishing()=" + isFinishing());
            // On an unexpected disconnect while the activity stays open, the old reference is
            // kept; it is cleared only when the activity is finishing.
            if (isFinishing())
                com.yj.yanjintour.services.PlayerManager.service = null;
        }
    }

    private void checkUpdate() {
        // Sends the installed version code as V. The reply's getUpdated value picks the case: 1
        // shows a dialog the user may dismiss, 2 shows one that cannot be cancelled, and any other
        // value shows nothing.
        new PostBean<>("AndroidUpdated", ParamsBuilder.create().put("V", AppInfoUtils.getVersionCode(this)).build())
                .exec(Updated.class).a(new BaseObserver<Updated>(this) {
            @Override
            public void onSuccess(Updated u) {
                handleUpdate(u);
            }

            public void handleUpdate(Updated u) {
                if (u.getUpdated() == 1 || u.getUpdated() == 2) {
                    Dialog dialog = new Dialog(MainActivity.this, R.style.Theme_updateDialog);
                    // Only mode 1 may be closed with back or an outside touch; mode 2 must be
                    // answered through its buttons.
                    dialog.setCancelable(u.getUpdated() == 1);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The dialog layout is bound to the reply object, and the listener receives
                    // that same object, so the buttons act on the values the dialog shows.
                    DialogUpdateBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(MainActivity.this), R.layout.dialog_update, null, false);
                    dialog.setContentView(mBinding.getRoot());
                    mBinding.setUpdated(u);
                    mBinding.setListener(new ViewClickListener<Updated>() {
                        @Override
                        public void onViewClick(View view, Updated updated) {
                            switch (view.getId()) {
                                case R.id.canel_ll:
                                    // In mode 1, cancel just closes the dialog. In mode 2 it also
                                    // finishes this activity, leaving the main screen.
                                    if (updated.getUpdated() == 1)
                                        dialog.dismiss();
                                    else {
                                        dialog.dismiss();
                                        finish();
                                    }
                                    break;
                                case R.id.down_ll:
                                    // Storage permission is requested each time the download
                                    // button is tapped. A refusal starts nothing and leaves the
                                    // dialog as it was.
                                    new com.tbruyelle.rxpermissions2.RxPermissions(MainActivity.this)
                                            .b(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .d(new ResultConsumer() {
                                                @Override
                                                public void accept(Object o) throws Exception {
                                                    handlePermission((Boolean) o);
                                                }

                                                public void handlePermission(Boolean b)
                                                        throws Exception {
                                                    if (b) {
                                                        // Mode 1 closes the dialog once the download starts;
                                                        // mode 2 keeps it on screen while the download runs.
                                                        if (updated.getUpdated() == 1)
                                                            dialog.dismiss();
                                                        Uri uri = Uri
                                                                .parse(updated.getDownLoadUrl());
                                                        DownloadManager manager = (DownloadManager) MainActivity.this
                                                                .getSystemService(Context.DOWNLOAD_SERVICE);
                                                        DownloadManager.Request down = new DownloadManager.Request(
                                                                uri);
                                                        // 设置允许使用的网络类型，这里是移动网络和wifi都可以
                                                        down.setAllowedNetworkTypes(
                                                                DownloadManager.Request.NETWORK_MOBILE
                                                                        | DownloadManager.Request.NETWORK_WIFI);
                                                        MimeTypeMap mimeTypeMap = MimeTypeMap
                                                                .getSingleton();
                                                        String mimeString = mimeTypeMap
                                                                .getMimeTypeFromExtension(
                                                                        MimeTypeMap
                                                                                .getFileExtensionFromUrl(
                                                                                        updated.getDownLoadUrl()));
                                                        // The APK type is set directly, whatever extension
                                                        // the download URL carries.
                                                        down.setMimeType(
                                                                "application/vnd.android.package-archive");
                                                        // 下载显示通知栏
                                                        down.setNotificationVisibility(
                                                                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                                                        // The notification title is the app name followed by
                                                        // the version from the reply, with no separator.
                                                        down.setTitle(
                                                                getString(R.string.app_name)
                                                                        + updated.getVersion());
                                                        // The file goes into the public Downloads folder as
                                                        // the app name plus the version plus ".apk", so each
                                                        // version gets its own file name.
                                                        down.setDestinationInExternalPublicDir(
                                                                Environment.DIRECTORY_DOWNLOADS,
                                                                getString(R.string.app_name)
                                                                        + updated.getVersion() + ".apk");

                                                        down.setVisibleInDownloadsUi(true);
                                                        // enqueue hands the request to the system
                                                        // DownloadManager, and the id it returns is stored
                                                        // in settings through PrefsUtils.
                                                        long refernece = manager.enqueue(down);
                                                        PrefsUtils.Settings.setDownloadId(MainActivity.this, refernece);
                                                        ToastUtils.show(MainActivity.this, "开始下载...");
                                                    }
                                                }
                                            });
                                    break;
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Reads only the first item of the primary clip. It runs once at startup and again after each
     * clipboard change.
     */
    private void checkClipboard() {
        ClipData clipData = clipboardManager
                .getPrimaryClip();
        if (clipData != null && clipData
                .getItemCount() > 0) {
            CharSequence text = clipData
                    .getItemAt(0).getText();
            // non-text clips (e.g. images or URIs) carry no text
            if (text == null)
                return;
            clipText = text.toString();
            // Only text containing the R.string.ljkl string is searched for a code; any other
            // copied text is ignored.
            if (clipText.contains(getString(R.string.ljkl))) {
                // Matches '#', a digit from 1 to 9, five more digits and '#'. For example, "see
                // #305218# now" yields "#305218#", and stripping the '#' signs leaves "305218",
                // which is sent as "data". "#012345#" fails on its leading zero. With no match
                // nothing is appended, so the length test skips the launch.
                String pattern = "#[1-9]\\d{5}(?!\\d)#";
                Pattern r = Pattern.compile(pattern);
                Matcher m = r.matcher(clipText);
                StringBuffer sb = new StringBuffer();
                // Only the first match is used; later codes in the same text are ignored.
                if (m.find()) {
                    MatchResult mResult = m.toMatchResult();
                    sb.append(mResult.group());
                }
                String s = sb.toString().replaceAll("#", "");
                if (s.length() == 6) {
                    Intent intent = new Intent(this, KouLingDiaLogActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("data", s);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Opens the page named by a "url" extra; a null intent, or one without the extra, does
     * nothing.
     */
    private void handleIntent(Intent intent) {
        if (intent != null)
            if (intent.hasExtra("url"))
                new PageNavigator(this, intent.getStringExtra("url")).navigate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Routes a url delivered to an instance that is already running, which the getIntent call
        // in initView would not see.
        handleIntent(intent);
    }

    @Override
    public void onBackPressedSupport() {
        // Exit needs two presses within 2000 ms. A press at 10000 ms shows the hint and sets the
        // mark; one at 11500 ms finishes, while one at 12500 ms would show the hint again and move
        // the mark.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, "再按一次退出云途导览", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player, unbinds the same connection and removes the clipboard listener, so
        // clipboard changes no longer reach this destroyed activity.
        com.yj.yanjintour.services.PlayerManager.release();
        unbindService(playerConnection);
        clipboardManager.removePrimaryClipChangedListener(clipListener);
    }
}
