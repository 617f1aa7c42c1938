/*
 * Shows one post loaded by the id passed in the starting intent: author, time, follow state,
 * title, text, place, tag, like and collection counts, an image pager, a short comment preview and
 * a list of related posts. initViews reads the id, adds the related-posts view and calls
 * getDynamicDetails. On success that stores the result in bean, which then drives initPingLun,
 * initData, the pager and every click handler; handlers return early while bean is null. New
 * comments from the input field or the popup go through searchTopic, which reloads the preview.
 * Like, collect and follow flip the local bean state only after the server call succeeds.
 */
package com.yj.yanjintour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.PingLuns;
import com.yj.yanjintour.bean.event.EventAction;
import com.yj.yanjintour.bean.event.EventType;
import com.yj.yanjintour.fragment.BaseFragment;
import com.yj.yanjintour.fragment.FgImageView;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.CommonUtils;
import com.yj.yanjintour.utils.DataUtlis;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.PopopWindowAppralseList;
import com.yj.yanjintour.widget.RecommendView;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.ScenicInfoCommentsItemView2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserDetailActivity extends BaseActivity {

    /**
     * ButterKnife-bound views from activity_user_detail; line1 holds the comment preview rows,
     * text2 is the "view all comments" link and eEditText is the comment input.
     */
    @BindView(R.id.line1)
    LinearLayout line1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.textpinglun)
    TextView textpinglun;
    @BindView(R.id.eEditText)
    EditText eEditText;
    @BindView(R.id.recommend_layout)
    LinearLayout recommend_layout;
    /**
     * Holds one FgImageView page per image URL; it is hidden when the post's enclosure category is
     * 1.
     */
    @BindView(R.id.imageViewPager)
    ViewPager viewPager;
    @BindView(R.id.headImageView)
    ImageView headImageView;
    @BindView(R.id.nickTextView)
    TextView nickTextView;
    @BindView(R.id.timeTextView)
    TextView timeTextView;
    @BindView(R.id.followTextView)
    TextView followTextView;
    @BindView(R.id.dizhis)
    LinearLayout dizhis;
    @BindView(R.id.commentNumberTextView)
    TextView commentNumberTextView;
    @BindView(R.id.likeImageView)
    ImageView likeImageView;
    @BindView(R.id.likeNumberTextView)
    TextView likeNumberTextView;
    @BindView(R.id.likeLinearLayout)
    LinearLayout likeLinearLayout;

    /**
     * Collection views; the image is shown selected when the collection status is 0, the opposite
     * of the like image, which is selected when state is 1.
     */
    @BindView(R.id.shoucangImageView)
    ImageView shoucangImageViewl;
    @BindView(R.id.shoucangNumberTextView)
    TextView shoucangNumberTextView;
    @BindView(R.id.shoucangLinearLayout)
    LinearLayout shoucangLinearLayout;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.contentTextView)
    TextView contentTextView;
    @BindView(R.id.placeTextView)
    TextView placeTextView;
    @BindView(R.id.biaoqian)
    TextView biaoqian;

    /**
     * Full comment list popup, kept in a field so a PINGLUNW event can dismiss it; null until
     * text2 or pinglusn is clicked.
     */
    PopopWindowAppralseList mPopopWindowAppralseList;
    /**
     * Related-posts list, created in initViews and filled by initData.
     */
    private RecommendView view;


    /**
     * Post id from the "id" extra; stays null if the extra is absent.
     */
    private String id;
    /**
     * Loaded post detail; null until getDynamicDetails succeeds, and mutated in place by the like,
     * collect and follow callbacks.
     */
    RecommendBean bean;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // getIntent normally returns the launching intent; the check keeps id null rather than
        // failing if it does not.
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        // Added to the layout before any request, so initData only has to call setData once the
        // detail arrives.
        view = new RecommendView(this, false);
        recommend_layout.addView(view);
        getDynamicDetails();
    }

    /**
     * Fetches posts related to this one by topic id and post id, passing 0 and 10, and shows the
     * list in the RecommendView. It reads bean, so it is only called from the detail success
     * callback; errors are ignored and the list stays empty.
     */
    private void initData() {
        RetrofitHelper.getRelatedTopicDynamic(bean.getTopicId(), bean.getId(), 0, 10).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<List<RecommendBean>>>(getContext(), false) {
            @Override
            public void onSucceed(DataBean<List<RecommendBean>> bean) {
                view.setData(bean.getData());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

            }
        });
    }

    /**
     * Loads the post detail, fills every header, counter and pager view from it, and registers the
     * comment input listener. Errors are ignored, leaving bean null so clicks and editor actions
     * do nothing.
     */
    private void getDynamicDetails() {
        RetrofitHelper.getDynamicDetails(id).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<RecommendBean>>(getContext(), false) {
            @Override
            public void onSucceed(DataBean<RecommendBean> bean) {
                // Must be stored before initPingLun and initData, which both read the bean field
                // for ids.
                UserDetailActivity.this.bean = bean.getData();
                initPingLun();
                initData();
                Tools.roundnessImgUrl(UserDetailActivity.this, UserDetailActivity.this.bean.getHeadImg(), headImageView);
                // Only hides the pager; it still receives an adapter below.
                if (UserDetailActivity.this.bean.getEnclosureCategory() == 1) {
                    viewPager.setVisibility(View.GONE);
                }
                nickTextView.setText(UserDetailActivity.this.bean.getNickName());
                try {
                    // If the upload time cannot be parsed, the stack trace is printed and the time
                    // view is left as it is.
                    timeTextView.setText(DataUtlis.getDateFromStr(UserDetailActivity.this.bean.getUploadTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The follow button is hidden on the viewer's own post and shown otherwise.
                if (UserDetailActivity.this.bean.getUserId().equals(UserEntityUtils.getSharedPre().getUserId(UserDetailActivity.this))) {
                    followTextView.setVisibility(View.GONE);
                } else {
                    followTextView.setVisibility(View.VISIBLE);
                    // "0" means not followed; any other value, including the user id that follow()
                    // stores, shows the followed state.
                    if (TextUtils.equals(UserDetailActivity.this.bean.getIsAttention(), "0")) {
                        followTextView.setText("+ 关注");
                        followTextView.setSelected(false);
                    } else {
                        followTextView.setText("已关注");
                        followTextView.setSelected(true);
                    }

                }
                if (TextUtils.isEmpty(UserDetailActivity.this.bean.getPosition())) {
                    dizhis.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(UserDetailActivity.this.bean.getName())) {
                    biaoqian.setVisibility(View.GONE);
                }
                // initPingLun also writes this view with the count from the comment list reply.
                commentNumberTextView.setText(UserDetailActivity.this.bean.getCommentNumber());
                // Like state 1 means liked; giveLike flips it between 0 and 1.
                likeImageView.setSelected(UserDetailActivity.this.bean.getState() == 1);
                likeNumberTextView.setText(UserDetailActivity.this.bean.getLikes());
                shoucangNumberTextView.setText(UserDetailActivity.this.bean.getCollectionNumber());
                shoucangImageViewl.setSelected(UserDetailActivity.this.bean.getCollectiontatus() == 0);
                titleTextView.setText(UserDetailActivity.this.bean.getTitle());
                contentTextView.setText(UserDetailActivity.this.bean.getContent());
                placeTextView.setText(UserDetailActivity.this.bean.getPosition());
                biaoqian.setText("#" + UserDetailActivity.this.bean.getName());
                // Address is a comma-separated URL list. For example, "a.jpg,b.jpg" gives two
                // fragments at positions 0 and 1, each also getting the full string as allUrl.
                // Fragments are appended to arrayList, so a second successful load would add pages
                // after the existing ones.
                String[] list = UserDetailActivity.this.bean.getAddress().split(",");
                for (int i = 0; i < list.length; i++) {
                    FgImageView view = new FgImageView();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", list[i]);
                    bundle.putString("allUrl", UserDetailActivity.this.bean.getAddress());
                    bundle.putInt("position", i);
                    view.setArguments(bundle);
                    arrayList.add(view);
                }

                /**
                 * Fragment导航适配器
                 */
              HomeMainTabPagerAdapter  adapter = new HomeMainTabPagerAdapter(getSupportFragmentManager());
                // Set only after arrayList is complete, since the adapter reads its size for the
                // page count; the offscreen limit keeps up to three pages on each side alive.
                viewPager.setAdapter(adapter);
                viewPager.setOffscreenPageLimit(3);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

            }
        });

        // Runs for any editor action, not only search. Once the detail has loaded, it hides the
        // keyboard, clears the field and posts the text as a comment. Returning false lets the
        // default action handling go on.
        eEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Comments need the post id, so nothing is sent before the detail has loaded.
            if (bean == null) {
                return false;
            }
            // For the search action the keyboard is first hidden via the window's decor view
            // token; the block below then hides it via the field's token for every action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && eEditText != null) {
                imm.hideSoftInputFromWindow(eEditText.getWindowToken(), 0);
            }
            // The field is cleared before sending; searchTopic puts the text back if the post
            // fails and the field is still empty.
            String search = eEditText.getText().toString();
            eEditText.setText("");
            searchTopic(search);
            return false;
        });
    }

    /**
     * Fetches the first comments for the post and author, passing 0 and 3, then rebuilds the
     * preview: line1 is emptied and refilled, so repeated calls do not pile up rows. Called after
     * the detail loads, after a successful comment and on a PINGLUNW event.
     */
    private void initPingLun() {
        RetrofitHelper.getCommentList(bean.getId(), bean.getUserId(), 0, 3).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<PingLuns>>(getContext(), false) {
            @Override
            public void onSucceed(DataBean<PingLuns> bean) {
                // Bound views are checked for null before use.
                if (line1 != null) {
                    line1.removeAllViews();
                }
                if (textpinglun != null) {
                    // The same count fills the summary text and the comment counter in the header,
                    // replacing the value set from the detail.
                    textpinglun.setText("共 " + bean.getData().getCommentNumber() + " 条评论");
                    commentNumberTextView.setText(String.valueOf(bean.getData().getCommentNumber()));
                }
                if (text2 != null) {
                    text2.setText("查看全部 " + bean.getData().getCommentNumber() + " 条评论");

                }
                if (line1 != null) {
                    // Each row gets the post id as well as its comment.
                    for (int i = 0; i < bean.getData().getCommentList().size(); i++) {
                        ScenicInfoCommentsItemView2 view = new ScenicInfoCommentsItemView2(UserDetailActivity.this);
                        view.update(bean.getData().getCommentList().get(i));
                        view.setid(UserDetailActivity.this.bean.getId());
                        line1.addView(view);
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

            }
        });
    }

    /**
     * Posts text as a comment on the post, with the two trailing arguments empty; empty text is
     * dropped without a request. On success it clears the input, shows a toast and reloads the
     * preview.
     */
    private void searchTopic(String search) {
        if (TextUtils.isEmpty(search)) {
            return;
        }
        RetrofitHelper.commentReplyDynamic(bean.getId(), search, "", "").subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
            @Override
            public void onSucceed(DataBean<Object> bean) {
                eEditText.setText("");
                CommonUtils.showToast("评论成功");
                initPingLun();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                // Restores the failed text only if the user has not typed something new meanwhile.
                if (eEditText != null && TextUtils.isEmpty(eEditText.getText())) {
                    eEditText.setText(search);
                }
                CommonUtils.showToast("评论失败");
            }
        });
    }

    /**
     * Routes clicks on the header, counters, tag and comment links. Nothing happens until the
     * detail has loaded. The tag, follow, author, like and collect actions first pass
     * isLoginAndPickup and run only when it returns true; the two comment links open the popup
     * without that check.
     */
    @OnClick({R.id.text2, R.id.pinglusn, R.id.biaoqian, R.id.headImageView, R.id.nickTextView,
            R.id.followTextView, R.id.likeLinearLayout, R.id.shoucangLinearLayout

    })
    public void OnClick(View v) {
        if (bean == null) {
            return;
        }
        if (v.getId() == R.id.biaoqian) {
            // Opens the tag's detail screen with the tag id from the post.
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                Intent intent = new Intent(UserDetailActivity.this, HuaTiDetailActivity.class);
                intent.putExtra("id", bean.getNameId());
                startActivity(intent);
            }
        } else if (v.getId() == R.id.followTextView) {
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                follow(bean.getUserId());
            }
        } else if (v.getId() == R.id.headImageView || v.getId() == R.id.nickTextView) {
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                // Both the avatar and the nickname open the author's page.
                YongHuActivity.stActivity(this, bean.getUserId());
            }
        } else if (v.getId() == R.id.text2) {
            // The popup loads the comment list for this post; a comment typed there is sent
            // through searchTopic like one typed in the input field.
            mPopopWindowAppralseList = new PopopWindowAppralseList(UserDetailActivity.this, bean.getId(), bean.getUserId(), new PopopWindowAppralseList.onString() {
                @Override
                public void getString(String str) {
                    searchTopic(str);
                }
            });
        } else if (v.getId() == R.id.likeLinearLayout) {
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                // Status "1" is the only value whose success updates the like views.
                giveLike(bean.getId() + "", bean.getUserId(), "1");
            }
        } else if (v.getId() == R.id.shoucangLinearLayout) {
            if (UserEntityUtils.getSharedPre().isLoginAndPickup(getContext())) {
                dynamicCollection(bean.getId() + "", bean.getUserId() + "");
            }
        } else if (v.getId() == R.id.pinglusn) {
            mPopopWindowAppralseList = new PopopWindowAppralseList(UserDetailActivity.this, bean.getId(), bean.getUserId(), new PopopWindowAppralseList.onString() {
                @Override
                public void getString(String str) {
                    searchTopic(str);
                }
            });

        }
    }

    /**
     * Sends a like toggle, then updates bean and the views locally instead of reloading. Example:
     * state 1 with likes "5" becomes likes "4" and state 0; state 0 with "5" becomes "6" and state
     * 1. Likes must be a decimal integer string, or Integer.parseInt throws inside the callback.
     * Errors are ignored and leave the counter unchanged.
     */
    private void giveLike(String typeId, String beAttentionId, final String status) {
        RetrofitHelper.giveLike(typeId, beAttentionId, status).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
            @Override
            public void onSucceed(DataBean<Object> bean) {
                if (TextUtils.equals(status, "1")) {
                    if (UserDetailActivity.this.bean.getState() == 1) {
                        UserDetailActivity.this.bean.setLikes((Integer.parseInt(UserDetailActivity.this.bean.getLikes()) - 1) + "");
                    } else {
                        UserDetailActivity.this.bean.setLikes((Integer.parseInt(UserDetailActivity.this.bean.getLikes()) + 1) + "");
                    }
                    UserDetailActivity.this.bean.setState(UserDetailActivity.this.bean.getState() == 0 ? 1 : 0);
                    likeImageView.setSelected(UserDetailActivity.this.bean.getState() == 1);
                    likeNumberTextView.setText(UserDetailActivity.this.bean.getLikes());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

            }
        });
    }

    /**
     * Toggles collection, then adjusts the count from the status held before the toggle. Example:
     * status 1 with count "3" becomes "4", status 0 and a selected image; status 0 with "3"
     * becomes "2" and status 1. The count must parse as an integer.
     */
    private void dynamicCollection(String typeId, String beAttentionId) {
        RetrofitHelper.dynamicCollection(typeId, beAttentionId).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
            @Override
            public void onSucceed(DataBean<Object> t) {
                if (UserDetailActivity.this.bean.getCollectiontatus() == 1) {
                    UserDetailActivity.this.bean.setCollectionNumber((Integer.parseInt(UserDetailActivity.this.bean.getCollectionNumber()) + 1) + "");
                } else {
                    UserDetailActivity.this.bean.setCollectionNumber((Integer.parseInt(UserDetailActivity.this.bean.getCollectionNumber()) - 1) + "");
                }
                UserDetailActivity.this.bean.setCollectiontatus(UserDetailActivity.this.bean.getCollectiontatus() == 0 ? 1 : 0);
                shoucangNumberTextView.setText(UserDetailActivity.this.bean.getCollectionNumber());
                shoucangImageViewl.setSelected(UserDetailActivity.this.bean.getCollectiontatus() == 0);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

            }
        });
    }

    /**
     * Toggles following the author and updates the button from the state held before the call; the
     * server result is not read.
     */
    private void follow(String beAttentionId) {
        RetrofitHelper.follow(beAttentionId).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxSubscriber<DataBean<Object>>(getContext(), false) {
            @Override
            public void onSucceed(DataBean<Object> bean) {
                if (TextUtils.equals(UserDetailActivity.this.bean.getIsAttention(), "0")) {
                    followTextView.setText("已关注");
                    followTextView.setSelected(true);
                    // The author's id is stored as the followed marker, which the "0" check treats
                    // as followed.
                    UserDetailActivity.this.bean.setIsAttention(UserDetailActivity.this.bean.getUserId());
                } else {
                    followTextView.setText("+ 关注");
                    followTextView.setSelected(false);
                    UserDetailActivity.this.bean.setIsAttention("0");

                }
                // Posted on the default EventBus after either direction, carrying the author's id.
                EventBus.getDefault().post(new EventAction(EventType.GUANZHUS, UserDetailActivity.this.bean.getUserId()));
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {

            }
        });
    }

    /**
     * Image page fragments built by getDynamicDetails and read by the adapter; the pager order
     * follows the URL order in the address string.
     */
    ArrayList<BaseFragment> arrayList = new ArrayList<>();

    /**
     * Pager adapter over arrayList; page count and pages come directly from that list.
     */
    public class HomeMainTabPagerAdapter extends FragmentPagerAdapter {
        /**
         * 构造函数
         *
         * @param fragmentManager FragmentManager 对象
         */
        public HomeMainTabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * 得到每个页面
         */
        @Override
        public Fragment getItem(int position) {
            return arrayList.get(position);
        }

        /**
         * 每个页面的title
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // Only the first page has a title; every other position returns null.
            switch (position) {
                case 0:
                    return "景区讲解";
                default:
                    return null;
            }
        }

        /**
         * 页面的总个数
         */
        @Override
        public int getCount() {
            return arrayList.size();
        }
    }

    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        switch (eventAction.getType()) {

            case PINGLUNW:
                initPingLun();
                if (mPopopWindowAppralseList != null) {
                    mPopopWindowAppralseList.dismiss();
                }

                break;
        }
    }

    @Override
    public int getContentViewId() {
        // Layout whose views the BindView fields refer to.
        return R.layout.activity_user_detail;
    }
}
