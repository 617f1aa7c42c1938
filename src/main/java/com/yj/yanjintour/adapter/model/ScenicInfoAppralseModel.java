/*
 * Fills a scenic-spot detail section with a capped list of comment rows, a row of photo thumbnails
 * that open a full-screen preview, and four slots of nearby spots loaded over the network. bind
 * attaches the annotated fields and runs initView. initView builds the comments and photos at once
 * and fills the nearby slots later, when the request returns on the main thread. Taps on the
 * comment button or image open the comment editor after a login check, and the more link opens the
 * full comment list with the whole bean.
 */
package com.yj.yanjintour.adapter.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.yj.yanjintour.R;
import com.yj.yanjintour.activity.CommentActivity;
import com.yj.yanjintour.activity.CommentListActivity;
import com.yj.yanjintour.bean.database.DataBean;
import com.yj.yanjintour.bean.database.ScenicInfoBean;
import com.yj.yanjintour.network.RetrofitHelper;
import com.yj.yanjintour.utils.Tools;
import com.yj.yanjintour.utils.UserEntityUtils;
import com.yj.yanjintour.widget.ItemScenicBenFuJinLayout;
import com.yj.yanjintour.widget.RxSubscriber;
import com.yj.yanjintour.widget.ScenicInfoCommentsItemView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

/**
 * An Epoxy row with up to five comments, up to three photos and up to four nearby spots. All of it
 * is built on the first bind to each view.
 */
public class ScenicInfoAppralseModel extends EpoxyModel<LinearLayout> {

    /**
     * Expected to hold FrameLayout children, each wrapping an ImageView at index 0; initView casts
     * them that way.
     */
    @BindView(R.id.linear)
    LinearLayout linears;
    @BindView(R.id.nolist)
    TextView nolist;
    @BindView(R.id.appraise_list)
    LinearLayout appraiseList;
    @BindView(R.id.RelativeLayout1)
    RelativeLayout RelativeLayout1;
    @BindView(R.id.RelativeLayout2)
    RelativeLayout RelativeLayout2;
    @BindView(R.id.RelativeLayout3)
    RelativeLayout RelativeLayout3;
    @BindView(R.id.RelativeLayout4)
    RelativeLayout RelativeLayout4;
    /**
     * Source for every view. getSceniccomment(), getEyespic() and getScenic() are dereferenced
     * without null checks, so all three must be present.
     */
    private ScenicInfoBean scenicInfoBean;
    /**
     * Set on the first bind. Later binds to the same view build nothing, because building again
     * would add more comment rows and nearby layouts to the same containers.
     */
    private Boolean initialized = false;
    private Activity activity;
    /**
     * Holds the last view bound. bind compares it by identity to tell a new or recycled view from
     * a rebind of the same one.
     */
    private LinearLayout view;

    public ScenicInfoAppralseModel(ScenicInfoBean scenicInfoBean, Activity activity) {
        this.activity = activity;
        this.scenicInfoBean = scenicInfoBean;
    }

    @Override
    public void bind(LinearLayout view) {
        super.bind(view);
        // A view that differs from the last one gets a fresh build even after initialization,
        // because this model has not filled its containers yet.
        boolean newView = this.view != view;
        this.view = view;
        if (!initialized || newView) {
            ButterKnife.bind(this, view);
            initialized = true;
            initView();
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_scenic_info_appraise;
    }


    private void initView() {
        // Clears earlier comment rows so that a rebuild does not stack a second set under the
        // first.
        appraiseList.removeAllViews();

        /* 景点信息（评论）*/
        if (scenicInfoBean.getSceniccomment().getComments() != null && scenicInfoBean.getSceniccomment().getComments().size() != 0) {
            nolist.setVisibility(View.GONE);
        } else {
            // The empty notice shows for both a null and an empty comment list.
            nolist.setVisibility(View.VISIBLE);
        }

        // The condition caps rows at five and stops at once on a null list. For example, 8
        // comments give rows 0 to 4, and 3 comments give rows 0 to 2.
        for (int i = 0; scenicInfoBean.getSceniccomment().getComments() != null
                && (scenicInfoBean.getSceniccomment().getComments().size() >= 5 ? i < 5 : i < scenicInfoBean.getSceniccomment().getComments().size()); i++) {
            ScenicInfoCommentsItemView itemView = new ScenicInfoCommentsItemView(view.getContext());
            itemView.update(scenicInfoBean.getSceniccomment().getComments().get(i));
            appraiseList.addView(itemView);
        }
        /*图片展示*/
        for (int i = 0; (i < scenicInfoBean.getEyespic().size()) && i < 3; i++) {
            // At most three thumbnails are shown. With 2 photos only children 0 and 1 are made
            // visible, and children past the photo count keep their layout visibility.
            linears.getChildAt(i).setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) ((FrameLayout) linears.getChildAt(i)).getChildAt(0);
            Tools.showImageCornersAddOSS(view.getContext(), imageView, scenicInfoBean.getEyespic().get(i));
            // The loop index is copied into a final local so the click listener can capture it as
            // the preview's start position.
            final int finalI = i;
            linears.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> photos = new ArrayList<>();
                    // The preview list takes the first four URLs, or fewer, so tapping thumbnail 1
                    // opens it at index 1.
                    for (int i1 = 0; (i1 < scenicInfoBean.getEyespic().size()) && i1 < 4; i1++) {
                        photos.add(scenicInfoBean.getEyespic().get(i1));
                    }
                    PhotoPreview
                            .builder()
                            .setPhotos(photos)
                            .setCurrentItem(finalI)
                            .setShowDeleteButton(false)
                            .start(activity);
                }
            });
        }
        /*景点本附近景点*/
        RetrofitHelper.getNearbyScenic(scenicInfoBean.getScenic().getId())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<DataBean<List<ScenicInfoBean.ScenicBean>>>(view.getContext(), false) {
                    @Override
                    public void onSucceed(DataBean<List<ScenicInfoBean.ScenicBean>> listDatas) {
                        // The request runs on the io scheduler and delivers here on the main
                        // thread, where the views may be changed.
                        List<ScenicInfoBean.ScenicBean> datas = listDatas.getData();
                        // Up to four results fill RelativeLayout1 to RelativeLayout4 in order.
                        // With 2 results, slots 3 and 4 keep their previous content.
                        for (int i = 0; i < datas.size() && i < 4; i++) {
                            RelativeLayout mrl = RelativeLayout1;
                            if (i == 0) mrl = RelativeLayout1;
                            if (i == 1) mrl = RelativeLayout2;
                            if (i == 2) mrl = RelativeLayout3;
                            if (i == 3) mrl = RelativeLayout4;
                            ItemScenicBenFuJinLayout layout = new ItemScenicBenFuJinLayout(mrl.getContext());
                            layout.setData(datas.get(i));
                            // Each slot is emptied before its new layout is added, so a repeated
                            // response replaces the old one and does not append to it.
                            mrl.removeAllViews();
                            mrl.addView(layout);
                        }
                    }

                    // Failures are dropped: the nearby slots stay as they were and the user is
                    // shown nothing.
                    @Override
                    public void onError(com.lj.yanjintour.ljframe.rxhttp.throwable.Throwable e) {
                    }
                });
    }

    @OnClick({R.id.button, R.id.city_ImageView4, R.id.gengduo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The image and the button share one path. The editor opens only when the login check
            // passes, with the spot's id, name and square picture URL as extras.
            case R.id.city_ImageView4:
            case R.id.button:
                if (UserEntityUtils.getSharedPre().isLoginAndPickup(view.getContext())) {
                    Intent i = new Intent(view.getContext(), CommentActivity.class);
                    i.putExtra("extra_data_string", scenicInfoBean.getScenic().getId());
                    i.putExtra("extra_data_string2", scenicInfoBean.getScenic().getSName());
                    i.putExtra("extra_data_string3", scenicInfoBean.getScenic().getSquarePicUrl());
                    view.getContext().startActivity(i);
                }
                break;
            // This path has no login check. The whole bean goes in a Bundle under "Bundle",
            // alongside the id and name.
            case R.id.gengduo:
                Intent i = new Intent(view.getContext(), CommentListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra_data_Serializable", scenicInfoBean);
                i.putExtra("Bundle", bundle);
                i.putExtra("extra_data_string", scenicInfoBean.getScenic().getId());
                i.putExtra("extra_data_string2", scenicInfoBean.getScenic().getSName());
                view.getContext().startActivity(i);
                break;
        }
    }
}
