/*
 * Shows one topic's detail page: its name, participation and view counts, up to two related scenic
 * spots and a list of related posts. initViews reads the topic id from the intent, adds a
 * RecommendView to recommend_layout, then starts two independent requests with that id. Each
 * request runs on the io scheduler and delivers its result on the main thread. The scenic request
 * stores its result in bean, which OnClick later reads to pass the topic name or scenic ids
 * onward. Every branch of OnClick finishes this activity, and all but header_left first start
 * another one.
 */
package com.yj.yanjintour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yj.yanjintour.R;
import com.yj.yanjintour.bean.HotTopicDetailBean;
import com.yj.yanjintour.bean.RecommendBean;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.widget.RecommendView;
import com.yj.yanjintour.widget.RxSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HuaTiDetailActivity extends BaseActivity {

    @BindView(R.id.huatiNameTextView)
    TextView huatiNameTextView;
    @BindView(R.id.huatiNumberTextView)
    TextView huatiNumberTextView;
    @BindView(R.id.recommend_layout)
    LinearLayout recommend_layout;
    /**
     * Created in initViews and filled by getOtherDynamic; OnClick also borrows its context to
     * start ScenicInfoActivity.
     */
    private RecommendView view;
    /**
     * Null until getRecommendScenic succeeds. OnClick's lijiecanyu branch chooses which extras to
     * send depending on whether it is set.
     */
    HotTopicDetailBean bean;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.scenic1)
    RelativeLayout scenic1;
    @BindView(R.id.scenic2)
    RelativeLayout scenic2;
    /**
     * id comes from the "id" intent extra and is forwarded to both requests and to
     * ReleaseActivity.
     */
    private String id, name, ParticipateNumber;


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Without an intent, id stays null and is still passed to both requests.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        // The view is added before either request starts, so getOtherDynamic's success callback
        // always has a view to fill.
        view = new RecommendView(this, false);
        recommend_layout.addView(view);
        getOtherDynamic(id);
        getRecommendScenic(id);
    }

    /**
     * 获取话题相关动态
     */
    private void getOtherDynamic(String id) {
        // The arguments are fixed (an empty string, 0 and 10), and this class never asks for
        // another batch.
        RetrofitHelper.getRelatedTopicDynamic(id, "", 0, 10)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<RecommendBean>>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<List<RecommendBean>> bean) {
                        view.setData(bean.getData());
                    }

                    @Override
                    public void onComplete() {
                    }

                    // onError does nothing, so after a failure the RecommendView keeps whatever it
                    // showed before.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }
                });
    }

    private void getRecommendScenic(String id) {
        RetrofitHelper.getRecommendScenic(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<HotTopicDetailBean>>(getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<HotTopicDetailBean> bean) {
                        // Kept in the field so OnClick can later read the topic name and scenic
                        // ids.
                        HuaTiDetailActivity.this.bean = bean.getData();
                        huatiNameTextView.setText(HuaTiDetailActivity.this.bean.getName());
                        // For example, 12 participants and 340 page views render as "12人参与
                        // 340人浏览", meaning 12 joined and 340 viewed.
                        huatiNumberTextView.setText(String.format("%s人参与 %s人浏览", HuaTiDetailActivity.this.bean.getParticipateNumber(), HuaTiDetailActivity.this.bean.getPageviews()));
                        // A size of 2 shows both cards, and a size of 1 shows scenic1 and hides
                        // scenic2. Any other size, whether 0 or more than 2, hides both.
                        if (HuaTiDetailActivity.this.bean.getScenic().size() == 2) {
                            scenic1.setVisibility(View.VISIBLE);
                            scenic2.setVisibility(View.VISIBLE);
                            textView1.setText(HuaTiDetailActivity.this.bean.getScenic().get(0).getSName());
                            Glide.with(HuaTiDetailActivity.this).load(HuaTiDetailActivity.this.bean.getScenic().get(0).getSquarePicUrl()).into(imageView1);
                            textView2.setText(HuaTiDetailActivity.this.bean.getScenic().get(1).getSName());
                            Glide.with(HuaTiDetailActivity.this).load(HuaTiDetailActivity.this.bean.getScenic().get(1).getSquarePicUrl()).into(imageView2);
                        } else if (HuaTiDetailActivity.this.bean.getScenic().size() == 1) {
                            scenic1.setVisibility(View.VISIBLE);
                            scenic2.setVisibility(View.GONE);
                            textView1.setText(HuaTiDetailActivity.this.bean.getScenic().get(0).getSName());
                            Glide.with(HuaTiDetailActivity.this).load(HuaTiDetailActivity.this.bean.getScenic().get(0).getSquarePicUrl()).into(imageView1);
                        } else {
                            scenic1.setVisibility(View.GONE);
                            scenic2.setVisibility(View.GONE);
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
     * One handler serves all five clickable views and dispatches on the view id.
     */
    @OnClick({R.id.header_left, R.id.lijiecanyu, R.id.scenic1, R.id.scenic2, R.id.zhongxin})
    public void OnClick(View view) {
        if (view.getId() == R.id.zhongxin) {
            startActivity(new Intent(this, HuaTiCenterActivity.class));
            finish();
        } else if (view.getId() == R.id.header_left) {
            finish();
        } else if (view.getId() == R.id.lijiecanyu) {
            // Once the detail has loaded, ReleaseActivity receives the topic id and name as
            // extras; before that, it opens with no extras.
            if (bean != null) {
                Intent intent = new Intent(this, ReleaseActivity.class);
                intent.putExtra("extra_data_string", id);
                intent.putExtra("extra_data_string2", bean.getName());
                startActivity(intent);
                finish();
            } else {
                startActivity(new Intent(this, ReleaseActivity.class));
                finish();
            }
        } else if (view.getId() == R.id.scenic1) {
            // this.view is the RecommendView field, not the clicked view parameter that shadows
            // the field's name; its context is used to start the activity.
            Intent intent = new Intent(this.view.getContext(), ScenicInfoActivity.class);
            // The first scenic's id comes from bean; the scenic1 card is made visible only when
            // bean holds one or two scenic entries.
            intent.putExtra("extra_data_string", bean.getScenic().get(0).getScenicId());
            this.view.getContext().startActivity(intent);
            finish();
        } else if (view.getId() == R.id.scenic2) {
            Intent intent = new Intent(this.view.getContext(), ScenicInfoActivity.class);
            // Same as scenic1 but with the second entry, which is shown only when bean has exactly
            // two.
            intent.putExtra("extra_data_string", bean.getScenic().get(1).getScenicId());
            this.view.getContext().startActivity(intent);
            finish();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_huati_detail;
    }

}
