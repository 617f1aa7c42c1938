/*
 * Search screen: on start it loads a list of scenic entries from the network, draws them as
 * tappable tags and then shows stored search history. Each change to the query box sends a search
 * request, and the reply is drawn into a scroll list with a city section and a scenic-area
 * section; each section is capped at five rows until its expand control is tapped. cityExpanded,
 * scenicExpanded and mSeekCityListBean hold the current result and must be set before the two
 * section builders run. Tapping a city posts an event and closes the screen, while tapping a
 * scenic area opens its detail screen and records its name in history.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.SeekBean;
import com.yj.yanjintour.bean.database.SeekCityListBean;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.UIUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.EmptyView;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeekActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    @BindView(R.id.seek_View)
    RelativeLayout seekView;
    @BindView(R.id.edit_query)
    EditText editQuery;
    @BindView(R.id.image_clear)
    ImageView imageClear;
    @BindView(R.id.line1pare)
    RelativeLayout linear_seek;
    @BindView(R.id.line2)
    LinearLayout line2;
    @BindView(R.id.scrollView_linear)
    LinearLayout scrollViewLinear;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.textclear)
    ImageView textclear;
    @BindView(R.id.textlishi)
    TextView textlishi;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    /**
     * Whether the city section shows all rows (true) or at most five. It is reset to false for
     * each new result and flipped by any expand control tagged 1.
     */
    private boolean cityExpanded = false;
    /**
     * Same switch for the scenic section, flipped by expand controls tagged 2.
     */
    private boolean scenicExpanded = false;
    /**
     * Latest search result. The expand handler rebuilds both sections from it without sending a
     * new request.
     */
    private SeekCityListBean mSeekCityListBean;

    @Override
    public int getContentViewId() {
        return R.layout.activity_seek;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        editQuery.addTextChangedListener(this);
        // The request runs on an io thread and the reply comes back on the main thread, because
        // onSucceed touches views. bindToLifecycle drops the subscription when the activity's
        // lifecycle ends.
        RetrofitHelper.getSeekHotListAPI().
                compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<SeekBean>>>(getBaseContext()) {
                    @Override
                    public void onSucceed(final DataBean<List<SeekBean>> bean) {
                        // The click handler reads the clicked view's Integer tag and uses it as an
                        // index into bean.getData() to fetch the id passed to the detail screen.
                        // getFlowData keeps list order, so the tag index and the data index line
                        // up.
                        UIUtils._draw(seekView, getFlowData(bean.getData()), SeekActivity.this, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Integer i = (Integer) v.getTag();
                                Intent intent = new Intent(SeekActivity.this, ScenicInfoActivity.class);
                                intent.putExtra("extra_data_string", bean.getData().get(i).getId());
                                startActivity(intent);
                            }
                        });
                        // History is drawn only after this reply arrives, so a failed request
                        // (onError does nothing) leaves history undrawn.
                        initSeekHistor();
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t) {

                    }
                });
        
    }

    /**
     * Maps each entry to its display name in order, so index i of the result matches index i of
     * the input; an empty input gives an empty list.
     */
    public List<String> getFlowData(List<SeekBean> hotListBeans) {
        List<String> strings = new ArrayList<String>();
        for (int i = 0; i < hotListBeans.size(); i++) {
            strings.add(hotListBeans.get(i).getSname());
        }
        return strings;
    }

    /**
     * Also reached from code, through imageClear.performClick, when the query box becomes empty.
     */
    @OnClick({R.id.finsh, R.id.image_clear, R.id.textclear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finsh:
                finish();
                break;
            case R.id.image_clear:
                // Setting the text to empty fires onTextChanged again. The screen then goes back
                // to the default panel (line2) in place of the result list.
                editQuery.setText("");
                line2.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                break;
            case R.id.textclear:
                // Clears history: hides its header and clear button, removes the drawn chips,
                // wipes the stored list and hides any result list.
                textlishi.setVisibility(View.GONE);
                textclear.setVisibility(View.GONE);
                linear_seek.removeAllViews();
                UserEntityUtils.getSharedPre().clearArportsHistor(this);
                scrollView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // INVISIBLE rather than GONE, so the icon keeps its layout space while hidden.
        imageClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
        if (TextUtils.isEmpty(editQuery.getText().toString())) {
            imageClear.performClick();
        } else {
            // Spaces are stripped, e.g. "a b" becomes "ab". onSucceed applies the same
            // normalisation so the two values can be compared.
            final String query = editQuery.getText().toString().replace(" ", "");
            // One request is sent per text change, so several can be in flight at once and their
            // replies may arrive in any order.
            RetrofitHelper.getHomeSeekListAPI(query)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscriber<DataBean<SeekCityListBean>>(getBaseContext()) {
                        @Override
                        public void onSucceed(DataBean<SeekCityListBean> bean) {
                            // Drops stale replies. If the user types "ab" then "abc", the reply
                            // for "ab" arrives while the box holds "abc", so it is ignored; only
                            // the reply whose query matches the current text is drawn.
                            if (!query.equals(editQuery.getText().toString().replace(" ", ""))) {
                                return;
                            }
                            initSeekList(bean.getData());
                        }

                        @Override
                        public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable t) {

                        }
                    });
        }

    }

    /**
     * Rebuilds the whole result list from scratch for a new reply.
     */
    private void initSeekList(SeekCityListBean mSeekCityListBean) {
        // If the box is empty, the default panel is restored instead of showing results.
        if (TextUtils.isEmpty(editQuery.getText().toString())) {
            imageClear.performClick();
        } else {
            this.mSeekCityListBean = mSeekCityListBean;
            // Every new result starts with both sections collapsed.
            cityExpanded = false;
            scenicExpanded = false;
            scrollView.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            scrollViewLinear.removeAllViews();
            // A null result, or one where both lists are empty, shows only an EmptyView. The
            // return skips the section builders, which read both lists from the bean.
            if (mSeekCityListBean == null||(mSeekCityListBean.getSlist().size() <= 0 && mSeekCityListBean.getAlist().size() <=0)) {
               EmptyView emptyView=new EmptyView(getBaseContext());
               emptyView.initViewImage(4);
                scrollViewLinear.addView(emptyView);
                return;
            }
            // City rows are appended before scenic rows, so this call order sets their order on
            // screen.
            initScrollViewLinearChengShi();
            initScrollViewLinearJingQu();
        }
    }

    /**
     * Appends city rows to scrollViewLinear: all of them when cityExpanded is true, otherwise the
     * first min(size, 5). For example, 8 cities collapsed gives rows 0 to 4.
     */
    private void initScrollViewLinearChengShi() {
        int i = 0;
        View item;
        TextView textView;
        TextView expand;
        if (cityExpanded) {
            for (; i < mSeekCityListBean.getAlist().size(); i++) {
                item = LayoutInflater.from(this).inflate(R.layout.item_seek, null);
                textView = $(item, R.id.text_View);
                expand = $(item, R.id.zhankai);

                // Only row 0 shows the section header, so the section gets exactly one header
                // however many rows follow.
                $(item, R.id.linear).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                ((TextView) $(item, R.id.text)).setText("城市");
                ((ImageView) $(item, R.id.imagessss)).setImageResource(R.mipmap.icon_dingwei_mddss);

                textView.setText(mSeekCityListBean.getAlist().get(i).getAreaName());
                // The tag packs type 1, the id and the name, joined by ':'; onClick splits it back
                // apart.
                textView.setTag("1" + ":" + mSeekCityListBean.getAlist().get(i).getId()+":"+mSeekCityListBean.getAlist().get(i).getAreaName());
                scrollViewLinear.addView(item);
                textView.setOnClickListener(this);

                // Every row has its own expand control, all tagged 1, so tapping any of them
                // toggles the city section. Its label differs from the collapsed branch to show
                // the current state.
                expand.setText("收起");
                expand.setTag(1);
                expand.setOnClickListener(this);
            }
            return;
        }
        // Collapsed case: the "i < 5" bound caps the section at five rows.
        for (; i < mSeekCityListBean.getAlist().size() && i < 5; i++) {
            item = LayoutInflater.from(this).inflate(R.layout.item_seek, null);


            textView = $(item, R.id.text_View);
            expand = $(item, R.id.zhankai);
            $(item, R.id.linear).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            ((TextView) $(item, R.id.text)).setText("城市");
            ((ImageView) $(item, R.id.imagessss)).setImageResource(R.mipmap.icon_dingwei_mddss);

            textView.setText(mSeekCityListBean.getAlist().get(i).getAreaName());
            textView.setTag("1" + ":" + mSeekCityListBean.getAlist().get(i).getId()+":"+mSeekCityListBean.getAlist().get(i).getAreaName());
            scrollViewLinear.addView(item);
            textView.setOnClickListener(this);

            expand.setText("展开");
            expand.setTag(1);
            expand.setOnClickListener(this);
        }
    }

    /**
     * Works like the city builder but over getSlist, uses type 2 in the row and expand tags, and
     * switches on scenicExpanded.
     */
    private void initScrollViewLinearJingQu() {
        int i = 0;
        View item;
        TextView textView;
        TextView expand;
        if (scenicExpanded) {
            for (; i < mSeekCityListBean.getSlist().size(); i++) {
                item = LayoutInflater.from(this).inflate(R.layout.item_seek, null);
                textView = $(item, R.id.text_View);
                expand = $(item, R.id.zhankai);
                ((ImageView) $(item, R.id.imagessss)).setImageResource(R.mipmap.icon_jingqu_mdsss);
                textView.setText(mSeekCityListBean.getSlist().get(i).getSName());
                $(item, R.id.linear).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
                ((TextView) $(item, R.id.text)).setText("景区");
                textView.setTag("2" + ":" + mSeekCityListBean.getSlist().get(i).getId()+":"+mSeekCityListBean.getSlist().get(i).getSName());
                scrollViewLinear.addView(item);
                textView.setOnClickListener(this);

                expand.setText("收起");
                expand.setTag(2);
                expand.setOnClickListener(this);
            }
            return;
        }
        for (; i < mSeekCityListBean.getSlist().size() && i < 5; i++) {
            item = LayoutInflater.from(this).inflate(R.layout.item_seek, null);

            textView = $(item, R.id.text_View);
            expand = $(item, R.id.zhankai);
            ((ImageView) $(item, R.id.imagessss)).setImageResource(R.mipmap.icon_jingqu_mdsss);
            textView.setText(mSeekCityListBean.getSlist().get(i).getSName());
            $(item, R.id.linear).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            ((TextView) $(item, R.id.text)).setText("景区");
            textView.setTag("2" + ":" + mSeekCityListBean.getSlist().get(i).getId()+":"+mSeekCityListBean.getSlist().get(i).getSName());
            scrollViewLinear.addView(item);
            textView.setOnClickListener(this);

            expand.setText("展开");
            expand.setTag(2);
            expand.setOnClickListener(this);
        }
    }

    /**
     * relativeLayout1 is hidden first, so it shows only when isArports_User is true and the stored
     * list is non-empty; a history that has become empty does not stay visible.
     */
    private void initSeekHistor() {
        relativeLayout1.setVisibility(View.GONE);
        if (UserEntityUtils.getSharedPre().isArports_User(this)) {
            // Old chips are removed before redrawing, so repeated calls (one after each scenic
            // tap) do not duplicate them.
            linear_seek.removeAllViews();
            textlishi.setVisibility(View.VISIBLE);
            textclear.setVisibility(View.VISIBLE);
            final List<String> list = UserEntityUtils.getSharedPre().getArportsHistor(this);
            if (list != null && list.size() != 0) {
                relativeLayout1.setVisibility(View.VISIBLE);
            }
            UIUtils._drawTwo(linear_seek, list, SeekActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a history chip puts its text in the box, which fires onTextChanged
                    // and starts a new search. The cursor is then moved to the end.
                    editQuery.setText(((TextView) v).getText());
                    editQuery.setSelection(editQuery.getText().length());
                }
            });
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
        // Handles the row and expand views created at runtime; Butter Knife routes the fixed views
        // to onViewClicked.
        switch (v.getId()) {
            case R.id.zhankai:
                scrollView.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
                // The list is rebuilt with only the tapped section's flag flipped. The other
                // section keeps its own flag, so expanding cities leaves the scenic rows as they
                // were.
                scrollViewLinear.removeAllViews();
                if (mSeekCityListBean == null||(mSeekCityListBean.getSlist().size() <= 0 && mSeekCityListBean.getAlist().size() <=0)) {
                    EmptyView emptyView=new EmptyView(getBaseContext());
                    emptyView.initViewImage(4);
                    scrollViewLinear.addView(emptyView);
                }
                // Tag 1 flips the city flag, and any other tag flips the scenic flag.
                if ((int)v.getTag() == 1) {
                    cityExpanded = !cityExpanded;
                } else {
                    scenicExpanded = !scenicExpanded;
                }
                initScrollViewLinearChengShi();
                initScrollViewLinearJingQu();
                break;
            case R.id.text_View:
                // Tag is "type:id:name", type 1 = city, 2 = scenic area
                String[] arg = String.valueOf(v.getTag()).split(":");
                // Example: the tag "1:42:Name" splits to arg[0]="1" and arg[1]="42". A city posts
                // a CITY_XUANZE event carrying that id and closes the screen.
                if("1".equals(arg[0])){
                    EventBus.getDefault().post(new EventAction(EventType.CITY_XUANZE,arg[1]));
                    finish();
                }else{
                    Intent intent = new Intent(this, ScenicInfoActivity.class);
                    intent.putExtra("extra_data_string", arg[1]);
                    startActivity(intent);
                    // Only scenic picks are saved to history, by name (arg[2]). initSeekHistor
                    // then redraws the chips so the new entry appears.
                    UserEntityUtils.getSharedPre().setArportsHistor(this,arg[2]);
                    initSeekHistor();
                }
                break;
        }
    }
}
