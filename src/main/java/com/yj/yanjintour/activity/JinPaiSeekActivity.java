/*
 * Search screen. On each text change, an empty query restores the initial adapter. Any other query
 * is sent, with spaces removed, to RetrofitHelper.searchCommentators on an IO thread, and the
 * result is handled on the main thread. A non-empty result replaces the list adapter with a
 * JinPaiSouSuoAdapter. Its item clicks either open a user's home page after a login check, or
 * toggle playback of the item's voice introduction through the shared MediaPlayerUtils instance.
 * The finish button clears a non-empty query or, when the query is empty, closes the screen, and
 * onDestroy detaches the player listener and stops playback.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.adapter.JieShuoInfoAdapter;
import com.yj.yanjintour.adapter.JinPaiSouSuoAdapter;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.StageBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.MediaPlayerUtils;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.utils.adapter.DefaultAdapter;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class JinPaiSeekActivity extends BaseActivity implements TextWatcher, View.OnClickListener, MediaPlayerUtils.interfaceMediaPlayer {
    @BindView(R.id.image_clear)
    ImageView imageClear;
    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.noneLayout)
    LinearLayout noneLayout;
    /**
     * The initial adapter is created once in initViews and put back by initSeek whenever the query
     * becomes empty, replacing any search adapter.
     */
    JieShuoInfoAdapter mJieShuoInfoAdapter;
    @BindView(R.id.edit_query)
    EditText editQuery;
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registering the activity as a watcher means every keystroke reaches onTextChanged.
        editQuery.addTextChangedListener(this);
        mJieShuoInfoAdapter = new JieShuoInfoAdapter(this);
        initSeek();
    }

    /**
     * Attaches a fresh LinearLayoutManager and the initial adapter. It runs at start and on each
     * reset, so it also discards any search result adapter.
     */
    private void initSeek() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mJieShuoInfoAdapter);
    }

    @OnClick(R.id.finsh)
    public void onViewClicked(View view) {
        // Acts as a two-step back. With text present, it shows the list, clears the query (which
        // fires onTextChanged and its own reset as well) and resets. With no text, it closes the
        // activity.
        if (view.getId() == R.id.finsh) {
            if (TextUtils.isEmpty(editQuery.getText().toString())) {
                finish();
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                noneLayout.setVisibility(View.GONE);
                editQuery.setText("");
                initSeek();
            }
        }
    }

    /**
     * Holds the adapter of the latest non-empty search response; each such response replaces it.
     */
    JinPaiSouSuoAdapter aJinPaiSouSuoAdapter;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon shows only while there is text. INVISIBLE rather than GONE keeps its
        // space in the layout.
        imageClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
        // An empty query sends no request; it restores the initial list instead.
        if (TextUtils.isEmpty(editQuery.getText().toString())) {
            mRecyclerView.setVisibility(View.VISIBLE);
            noneLayout.setVisibility(View.GONE);
            initSeek();
            return;
        }
        // Spaces are stripped before sending, so "ab c" and "abc" send the same query.
        final String query = editQuery.getText().toString().replace(" ", "");
        // The request runs on IO threads and the result is delivered on the main thread, where the
        // views below may be touched.
        RetrofitHelper.searchCommentators(query)
                .compose(this.<DataBean<List<StageBean>>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<StageBean>>>(getBaseContext()) {
                    @Override
                    public void onSucceed(DataBean<List<StageBean>> entity) {
                        // Responses can arrive out of order, so one is used only if its query
                        // still matches the box after removing spaces. For example, typing "ab"
                        // then "abc" sends two requests, and the "ab" answer is ignored.
                        if (!query.equals(editQuery.getText().toString().replace(" ", ""))) {
                            return;
                        }
                        // An empty list shows the none layout and hides the list. The previous
                        // adapter stays attached but out of sight.
                        if (entity.getData().size() == 0) {
                            noneLayout.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            // Each response builds a new adapter and click listener rather than
                            // updating the old one.
                            aJinPaiSouSuoAdapter = new JinPaiSouSuoAdapter(entity.getData());
                            mRecyclerView.setAdapter(aJinPaiSouSuoAdapter);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            noneLayout.setVisibility(View.GONE);
                            aJinPaiSouSuoAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<StageBean>() {
                                @Override
                                public void onItemClick(View view, int viewType, StageBean data, int position) {
                                    if (view.getId() == R.id.parentPanel_Layout) {//点击父容器，
                                        // When isLoginAndPickup returns false, this click opens
                                        // nothing.
                                        if (!UserEntityUtils.getSharedPre().isLoginAndPickup(JinPaiSeekActivity.this.getContext())) {
                                            return;
                                        } else {
                                            Intent intent = new Intent(JinPaiSeekActivity.this, UserHomeActivity.class);
                                            // The user id travels under the key extra_data_string,
                                            // so the receiving screen has to read that same key.
                                            intent.putExtra("extra_data_string", data.getUserInfoId());
                                            startActivity(intent);
                                        }
                                    } else if (view.getId() == R.id.relativeLayout) {
                                        // Tapping the item that is playing (isaBoolean true and
                                        // the same URL) stops it. Tapping any other item starts
                                        // that item's voice URL.
                                        if (MediaPlayerUtils.instantiation(JinPaiSeekActivity.this).isaBoolean() && TextUtils.equals(MediaPlayerUtils.instantiation(JinPaiSeekActivity.this).getUrl(), data.getVoiceIntroductionUrl())) {
                                            MediaPlayerUtils.instantiation(JinPaiSeekActivity.this).mMediaPlayerStop();
                                        } else {
                                            MediaPlayerUtils.instantiation(JinPaiSeekActivity.this).initMediaPlayer(data.getVoiceIntroductionUrl());
                                        }
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }
                });

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_jieshuo_seek;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void mMediaPlayerStart() {

    }

    @Override
    public void mMediaPlayerStop() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity as a player listener and stops playback, so audio started here
        // ends with the screen.
        MediaPlayerUtils.instantiation(JinPaiSeekActivity.this).removePlayerListener(this);
        MediaPlayerUtils.instantiation(JinPaiSeekActivity.this).mMediaPlayerStop();
    }

}
