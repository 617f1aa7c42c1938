/*
 * Runs a translation screen that takes typed text or a press-and-hold voice gesture, and keeps a
 * history list stored with LitePal. Typed text goes to sendTranslation when the keyboard's send
 * key is pressed; a success saves a history row and reloads the list through initDBList. Holding
 * the record button for 300 ms starts a RecordingSampler that drives the visualizer, and releasing
 * or cancelling the touch stops it in clearYuYin. The source and target languages live in
 * fromYuYanBean and toYuYanBean. They change by swapping, or by a FANYI_YUYAN event, with
 * isSelectingFrom telling which side that event replaces.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lj.yanjintour.ljframe.MLog;
import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.model.TranslationItem;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.TranslationHistoryBean;
import com.yj.yanjintour.bean.database.YuYanBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.FanYiUtil;
import com.yj.yanjintour.utils.SoftKeyBoardListener;
import com.yj.yanjintour.utils.UIUtils;
import com.yj.yanjintour.widget.RecordingSampler;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.VisualizerView;
import com.yj.yanjintour.widget.WrapContentLinearLayoutManager;
import com.yj.yanjintour.widget.ZQRecyclerSingleTypeAdpater;
import com.yj.yanjintour.widget.ZQRecyclerTypeBaseAdpater;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.FindMultiCallback;

/**
 * 翻译页面：文字输入、按住录音及翻译历史列表
 */
public class TranslationActivity extends BaseActivity implements RecordingSampler.CalculateVolumeListener, View.OnTouchListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener, ZQRecyclerTypeBaseAdpater.OnItemClickListener, TextWatcher {


    @BindView(R.id.visualizer3)
    VisualizerView visualizer3;
    @BindView(R.id.text_one)
    TextView textOne;
    @BindView(R.id.text_two)
    TextView textTwo;
    @BindView(R.id.content_text)
    TextView contentText;
    @BindView(R.id.button_text)
    LinearLayout buttonText;
    @BindView(R.id.yuyintishi)
    TextView yuyintishi;
    @BindView(R.id.button_yuyin)
    LinearLayout buttonYuyin;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.yuyin_tishi_text)
    TextView yuyinTishiText;
    @BindView(R.id.recyView)
    XRecyclerView recyView;
    @BindView(R.id.relativeLayout_pare)
    RelativeLayout relativeLayoutPareLayout;
    /**
     * The upward drag distance, in pixels above the top of the record button, beyond which
     * releasing counts as cancel; onTouch and clearYuYin both compare against it.
     */
    public static final float MIN_OFFSET_Y = 300;
    private static final String TAG = "翻译语音录入";
    /**
     * Holds the delayed long-press checks; onDestroy clears them.
     */
    private Handler handler = new Handler();
    /**
     * isTouchHeld is true from ACTION_DOWN until up, cancel, or the long-press check consumes it.
     * isRecording is true only while mRecordingSampler runs, and it decides what clearYuYin and
     * onDestroy clean up.
     */
    private Boolean isTouchHeld = false, isRecording = false;
    private FanYiUtil FanYiUtil;
    private YuYanBean fromYuYanBean;
    private YuYanBean toYuYanBean;
    /**
     * Set by tapping textOne (true) or textTwo (false), so onEvent knows which language the next
     * FANYI_YUYAN choice replaces.
     */
    private boolean isSelectingFrom = true;
    //本地数据库
    private List<TranslationHistoryBean> translationHistoryBeans;
    /**
     * Both counters are set only from the first non-empty history load: the id of the last row and
     * the number of rows.
     */
    private int lastHistoryId = 0; //最后一条
    private int historyCount = 0; //历史记录总条数
    protected ZQRecyclerSingleTypeAdpater<TranslationHistoryBean> translationAdpter;
    //录音
    private RecordingSampler mRecordingSampler;

    @Override
    public void initViews(Bundle savedInstanceState) {
        //修改为不遮盖布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        editText.setFocusable(true);
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        // The record button gets this touch listener for the press-and-hold gesture, while its
        // click binding still goes to onViewClicked.
        button.setOnTouchListener(this);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // The listener sits on the source-language label textOne, not on the input box.
        textOne.addTextChangedListener(this);
        //初始化语言翻译
        fromYuYanBean = CommonUtils.yuYanList.get(0);
        toYuYanBean = CommonUtils.yuYanList.get(2);

        // keyBoardShow and keyBoardHide receive keyboard changes through this registration.
        SoftKeyBoardListener.setListener(this, this);

        // The send action translates the typed text and is consumed, so the keyboard's default
        // handling does not run. Any other action falls through.
        editText.setOnEditorActionListener((v, actionId, event) -> actionId == EditorInfo.IME_ACTION_SEND && sendTranslation(editText.getText().toString()));
        //当布局完成后设置默认值
        relativeLayoutPareLayout.post(new InitRunnable());
        // Loads saved history as soon as the screen opens; the query is asynchronous, so the list
        // appears after initViews has returned.
        initDBList();
    }

    /**
     * 初始化 数据库存储列表
     */
    private void initDBList() {
        // findAllAsync reads every saved TranslationHistoryBean row and hands the list to
        // onFinish. A null or empty result changes nothing.
        LitePal.findAllAsync(TranslationHistoryBean.class).listen(new FindMultiCallback() {
            @Override
            public <T> void onFinish(List<T> list) {
                if (list == null || list.size() <= 0) {
                    return;
                }
                // The layout manager, adapter and counters are set up only on the first non-empty
                // result. Later calls show the rows found again in the existing adapter.
                if (translationAdpter == null) {
                    recyView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                    translationAdpter = new ZQRecyclerSingleTypeAdpater<>(getContext(), TranslationItem.class);
                    translationAdpter.setOnItemClickListener(TranslationActivity.this);
                    recyView.setAdapter(translationAdpter);
                    recyView.setLoadingMoreEnabled(false);
                    recyView.setPullRefreshEnabled(false);
                    translationHistoryBeans = (List<TranslationHistoryBean>) list;
                    // Example: for rows with ids 3, 5 and 9, lastHistoryId becomes 9 and
                    // historyCount becomes 3.
                    lastHistoryId = translationHistoryBeans.get(translationHistoryBeans.size() - 1).getId();
                    historyCount = translationHistoryBeans.size();
                }
                translationAdpter.addData((List<TranslationHistoryBean>) list, false);
                recyViewScrollBottomItem();
            }
        });
    }


    /**
     * 录音大小
     *
     * @param decibel
     */
    @Override
    public void onCalculateVolume(int decibel) {
        // Called by the sampler with a measured level; the value is only logged.
        MLog.d("TranslationActivity.class = " + decibel);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending callbacks keeps a queued long-press check from starting a recording
        // after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (isRecording && mRecordingSampler != null) {
            isRecording = false;
            mRecordingSampler.stopRecording();
        }

    }


    class InitRunnable implements Runnable {
        @Override
        public void run() {

        }
    }


    @OnClick({R.id.header_left, R.id.text_one, R.id.button_yuyin, R.id.text_two, R.id.image_content, R.id.editText_button, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.text_one:
                // Records which side is being chosen before opening the list; both current names
                // go along as extras.
                isSelectingFrom = true;
                Intent intent0 = new Intent(this, TranslationListActivity.class);
                intent0.putExtra("extra_data_string", fromYuYanBean.getName());//当前从x语言翻译成xx语言
                intent0.putExtra("extra_data_string2", toYuYanBean.getName());//选中的语言
                startActivity(intent0);
                break;
            case R.id.text_two:
                isSelectingFrom = false;
                Intent intent2 = new Intent(this, TranslationListActivity.class);
                intent2.putExtra("extra_data_string", fromYuYanBean.getName());//当前从x语言翻译成xx语言
                intent2.putExtra("extra_data_string2", toYuYanBean.getName());//选中的语言
                startActivity(intent2);
                break;
            case R.id.button_yuyin:
                MLog.e("MotionEvent点击事件");
                break;
            case R.id.button:
                break;
            case R.id.editText_button:
                editText.setText("");
                break;
            case R.id.image_content:
                // Swaps source and target, then shows both new names on the labels.
                YuYanBean yuYanBeanTmp = toYuYanBean;
                toYuYanBean = fromYuYanBean;
                fromYuYanBean = yuYanBeanTmp;
                textOne.setText(fromYuYanBean.getNamerocess());
                textTwo.setText(toYuYanBean.getNamerocess());
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A fresh runnable is built for every touch event, but only the one posted on ACTION_DOWN
        // is ever used.
        ButtonOnTochRunnable buttonOnTochRunnable = new ButtonOnTochRunnable();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                MLog.e("MotionEvent手指按下");
                float startY = event.getY();
                // After 300 ms the runnable checks isTouchHeld. An ACTION_UP before then clears
                // the flag, so a short tap never starts recording.
                handler.postDelayed(buttonOnTochRunnable, 300);
                isTouchHeld = true;
                break;
            case MotionEvent.ACTION_MOVE:
                MLog.e("MotionEvent手指移动");
                // getY is relative to the button, so a finger above it has a negative Y, and
                // negating it makes upward travel positive. Example: at Y = -350 the value is 350,
                // which is above 300, so the hint switches to the release-to-cancel text; at Y =
                // -120 it stays on the slide-up hint.
                startY = 0 - event.getY();
                if (startY > MIN_OFFSET_Y) {
                    yuyintishi.setText("松手取消");
                } else {
                    yuyintishi.setText("上滑取消发送");
                }
                break;
            case MotionEvent.ACTION_UP:
                MLog.e("MotionEvent手指抬起");
                isTouchHeld = false;
                // Passing 0 makes clearYuYin measure the upward distance from the button's top
                // edge, the same way ACTION_MOVE does.
                clearYuYin(0, event);
                break;
            case MotionEvent.ACTION_OUTSIDE:
                MLog.e("MotionEvent超出区域");
                CommonUtils.showToast("超出区域");
                break;
            case MotionEvent.ACTION_CANCEL:
                MLog.e("MotionEvent事件被拦截");
                isTouchHeld = false;
                // A cancelled touch needs cleanup only if recording had started; otherwise
                // clearYuYin would open the keyboard.
                if (isRecording) {
                    clearYuYin(0, event);
                }
                break;
            default:
                break;
        }
        // Returning false lets the button process the events itself as well, so its click binding
        // still fires.
        return false;
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            case FANYI_YUYAN:
                if (isSelectingFrom) {
                    //选择的是从xx语言翻译成?语言
                    YuYanBean yuYanBean = (YuYanBean) event.getData();
                    // A choice equal to the opposite side's language, compared by name, is refused
                    // with a toast, and the current pair stays as it was.
                    if (yuYanBean.getName().equals(toYuYanBean.getName())) {
                        CommonUtils.showToast("不能翻译同一语种");
                        return;
                    }
                    fromYuYanBean = yuYanBean;
                    textOne.setText(yuYanBean.getNamerocess());
                } else {
                    //选择的是从?语言翻译成xx语言
                    YuYanBean yuYanBean = (YuYanBean) event.getData();
                    if (yuYanBean.getName().equals(fromYuYanBean.getName())) {
                        CommonUtils.showToast("不能翻译同一语种");
                        return;
                    }
                    toYuYanBean = yuYanBean;
                    textTwo.setText(yuYanBean.getNamerocess());
                }
                break;

        }
    }


    /**
     * Posted only from ACTION_DOWN with a 300 ms delay; it acts only if the finger is still down.
     */
    class ButtonOnTochRunnable implements Runnable {
        @Override
        public void run() {
            //当点击时间大于 300毫秒 判定长按

            if (isTouchHeld) {
                //按钮掩藏
                pareLayoutParas(false);
                // Clearing isTouchHeld marks the long press as used; from here on, isRecording
                // decides the cleanup on release.
                isTouchHeld = false;
                isRecording = true;
                button.setVisibility(View.INVISIBLE);
                buttonYuyin.setVisibility(View.VISIBLE);
                //开始录音和初始化
                visualizer3.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        // Runs after the next layout so the visualizer has its real height, and
                        // puts the baseline at one fifth of it; for example, a 250-pixel view gets
                        // a baseline of 50.
                        visualizer3.setBaseY(visualizer3.getHeight() / 5);
                        // The listener removes itself so the baseline is set once.
                        // removeOnGlobalLayoutListener exists from API 16; older versions use the
                        // older method name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            visualizer3.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            visualizer3.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                });
                // A new sampler is made for each recording. It reports levels to
                // onCalculateVolume, with a sampling interval of 100, and is linked to visualizer3
                // before it starts.
                mRecordingSampler = new RecordingSampler();
                mRecordingSampler.setVolumeListener(TranslationActivity.this);
                mRecordingSampler.setSamplingInterval(100);
                mRecordingSampler.link(visualizer3);
                mRecordingSampler.startRecording();
                contentText.setText("正在识别···");
            }
        }
    }

    /**
     * Ends a press on the record button. If recording, it restores the button, stops the sampler,
     * resets the list layout, and resets the status text when the release point is more than
     * MIN_OFFSET_Y above the button. Otherwise, as for a tap released before 300 ms, it focuses
     * the input box and shows the keyboard. Example: a release at Y = -400 with startY 0 gives
     * 400, which is more than 300.
     */
    private void clearYuYin(float startY, MotionEvent event) {
        CommonUtils.showToast("Please integrate the latest SDK");
        if (isRecording) {
            isRecording = false;
            button.setVisibility(View.VISIBLE);
            buttonYuyin.setVisibility(View.INVISIBLE);
            mRecordingSampler.stopRecording();
            pareLayoutParas(true);
            startY = startY - event.getY();
            if (startY > MIN_OFFSET_Y) {
                contentText.setText("Hi～我是您的翻译官");
            }
        } else {
            recyView.setFocusable(false);
            editText.setFocusable(true);
            editText.requestFocus();
            editText.setFocusableInTouchMode(true);
            CommonUtils.showSoftInputMethod(this, editText);
        }
    }


    /**
     * ================================以下是键盘 监听显示和关闭
     */
    @Override
    public void keyBoardShow(int height) {
        // A height of 0 or less is ignored, so the text panel moves only for a visible keyboard.
        if (height > 0) {
            RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams) buttonText.getLayoutParams();
            localLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // A bottom margin equal to the keyboard height raises the panel from the bottom of its
            // parent by that amount, for example 800 pixels for an 800-pixel keyboard.
            localLayoutParams.setMargins(0, 0, 0, height);
            buttonText.setLayoutParams(localLayoutParams);
            buttonText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void keyBoardHide(int height) {
        // Hiding the keyboard throws away any unsent text and hides the panel.
        editText.setText("");
        buttonText.setVisibility(View.GONE);
    }


    /**
     * 点击历史记录条目
     *
     * @param view
     * @param pos
     * @param data
     */
    @Override
    public void onItemClick(View view, int pos, Object data) {
        ArrayList<TranslationHistoryBean> TranslationHistoryBeans = translationAdpter.getDatas();
        new YuYanBean(TranslationHistoryBeans.get(pos));
    }

    /**
     * 文字翻译：服务器译出后存进历史记录并刷新列表；服务器拒绝时（如内容为空）提示它的说明
     */
    private boolean sendTranslation(String text) {
        // The request carries the text and the Bd_shortName values of both current languages.
        activityObserve(RetrofitHelper.sendTranslationApi(text, fromYuYanBean.getBd_shortName(), toYuYanBean.getBd_shortName()))
                .subscribe(new RxSubscriber<DataBean<String>>(this) {
                    @Override
                    public void onSucceed(DataBean<String> data) {
                        TranslationHistoryBean history = new TranslationHistoryBean();
                        history.setAsr_text(text);
                        history.setTts_text(data.getData());
                        history.setTts_name(toYuYanBean.getTTS_name());
                        // Stores the target language's position in CommonUtils.yuYanList; indexOf
                        // gives -1 if the bean is not in that list.
                        history.setTts_namenumber(CommonUtils.yuYanList.indexOf(toYuYanBean));
                        // save writes the row through LitePal, so the reload in initContentText
                        // finds it along with the older rows.
                        history.save();
                        editText.setText("");
                        initContentText(fromYuYanBean.getBd_shortName(), toYuYanBean.getBd_shortName(), history);
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                        CommonUtils.showToast(e.getMessage());
                    }
                });
        // The request completes later, so this returns true at once, before any response arrives.
        return true;
    }

    /**
     * Resets the status text, reloads history from the database and scrolls to the end; the two
     * language codes and the saved row are not used here.
     */
    private void initContentText(String leixingSouside, String leixingMub, TranslationHistoryBean translationHistoryBean) {
        contentText.setText("Hi～我是您的翻译官");
        initDBList();
        recyViewScrollBottomItem();
    }

    /**
     * 设置语音输入后的布局调整
     *
     * @param isHideBtn
     */
    private void pareLayoutParas(boolean isHideBtn) {
        // Fresh params are built on each call, so only the rules added below apply: the list sits
        // between content_text and relativeLayout_pare. Starting a recording passes false (margin
        // 0); stopping passes true, which gives a bottom margin of minus 140 dp in pixels.
        RelativeLayout.LayoutParams pareLayoutParas;
        if (isHideBtn) {
            pareLayoutParas = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            pareLayoutParas.bottomMargin = -UIUtils.dip2px(140);
        } else {
            pareLayoutParas = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            pareLayoutParas.bottomMargin = 0;

        }
        pareLayoutParas.addRule(RelativeLayout.BELOW, R.id.content_text);
        pareLayoutParas.addRule(RelativeLayout.ABOVE, R.id.relativeLayout_pare);
        recyView.setLayoutParams(pareLayoutParas);
        recyViewScrollBottomItem();
    }

    private void recyViewScrollBottomItem() {
        // Does nothing before the first history load, when no adapter exists yet.
        if (translationAdpter != null)
            recyView.scrollToPosition(translationAdpter.getItemCount());
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_translation;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fromYuYanBean.getWhichS();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
