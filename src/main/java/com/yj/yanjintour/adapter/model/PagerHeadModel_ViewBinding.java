/*
 * Connects a PagerHeadModel to the views of one inflated layout. The constructor looks up each
 * required view by resource id in source, casts it to the field's type and stores it on the
 * target. For the clickable views it also installs a debounced listener that forwards to
 * target.onClick(View). It keeps its own reference to every clickable view so that unbind can
 * later detach each listener and null every target field. Each binding may be unbound only once.
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PagerHeadModel_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null here means the bindings are already
     * gone, which is what the guard in unbind checks.
     */
    private PagerHeadModel target;

    /**
     * Each clickable view is held here because two of them, ser and clear_item, have no field on
     * the target, and unbind still needs every one of them to remove its listener.
     */
    private View noYinpinClickView, luyinLayoutClickView, chongluClickView, tvNicknamePagerClickView, imageInfoAllClickView, jieshaoJinpaiClickView,
            imageAddClickView, line1pareImagesClickView, xiangceshanghcuanClickView, zhuanjishanghcuanClickView, serClickView, clearItemClickView;

    /**
     * target is final because each anonymous listener below captures it. source is the root
     * searched for every id, and a missing id or a view of the wrong class throws
     * IllegalStateException and stops the whole binding.
     */
    public PagerHeadModel_ViewBinding(final PagerHeadModel target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener, so the
        // same instance gets cast, stored and wired.
        View view;
        // The description string only goes into the exception message when R.id.no_yinpin is not
        // found, naming the field and the method that needed the view.
        view = Utils.findRequiredView(source, R.id.no_yinpin, "field 'mNoYinpin' and method 'onClick'");
        // castView checks the found view against TextView.class, so a layout change that swaps the
        // widget type breaks here at bind time rather than later at use.
        target.mNoYinpin = Utils.castView(view, R.id.no_yinpin, "field 'mNoYinpin'", TextView.class);
        noYinpinClickView = view;
        // DebouncingOnClickListener drops a repeat click that lands before the previous one has
        // been let through, and otherwise calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same target.onClick, so the handler
                // receives v and must tell the clicked views apart itself.
                target.onClick(v);
            }
        });
        // Views that are only displayed and never clicked are found and cast in one step, with no
        // listener and no kept reference.
        target.mTextMiaoshu = Utils.findRequiredViewAsType(source, R.id.text_Miaoshu, "field 'mTextMiaoshu'", TextView.class);
        target.mTextDianZan = Utils.findRequiredViewAsType(source, R.id.text_DianZan, "field 'mTextDianZan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.luyinLayout, "field 'mLuyinLayout' and method 'onClick'");
        target.mLuyinLayout = Utils.castView(view, R.id.luyinLayout, "field 'mLuyinLayout'", LinearLayout.class);
        luyinLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTextWanshan = Utils.findRequiredViewAsType(source, R.id.text_wanshan, "field 'mTextWanshan'", TextView.class);
        // findRequiredView without a type leaves this view as a plain View, so any widget class at
        // R.id.textinfo_view is accepted.
        target.mTextinfoView = Utils.findRequiredView(source, R.id.textinfo_view, "field 'mTextinfoView'");
        target.mTextinfoNo = Utils.findRequiredViewAsType(source, R.id.textinfo_no, "field 'mTextinfoNo'", TextView.class);
        target.mDianping = Utils.findRequiredViewAsType(source, R.id.dianping, "field 'mDianping'", ImageView.class);
        target.mLinearTab = Utils.findRequiredViewAsType(source, R.id.linear_tab, "field 'mLinearTab'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.chonglu, "field 'mChonglu' and method 'onClick'");
        target.mChonglu = Utils.castView(view, R.id.chonglu, "field 'mChonglu'", RelativeLayout.class);
        chongluClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nickname_pager, "field 'mTvNicknamePager' and method 'onClick'");
        target.mTvNicknamePager = Utils.castView(view, R.id.tv_nickname_pager, "field 'mTvNicknamePager'", ImageView.class);
        tvNicknamePagerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvNameImagePager = Utils.findRequiredViewAsType(source, R.id.tv_name_image_pager, "field 'mTvNameImagePager'", ImageView.class);
        target.mTvNameImageSex = Utils.findRequiredViewAsType(source, R.id.tv_name_image_sex, "field 'mTvNameImageSex'", ImageView.class);
        target.mHeadViewTextPager = Utils.findRequiredViewAsType(source, R.id.head_view_text_pager, "field 'mHeadViewTextPager'", TextView.class);
        target.mPagerLocation = Utils.findRequiredViewAsType(source, R.id.pager_location, "field 'mPagerLocation'", TextView.class);
        target.mPagerAge = Utils.findRequiredViewAsType(source, R.id.pager_age, "field 'mPagerAge'", TextView.class);
        target.linear_tab_nianji = Utils.findRequiredViewAsType(source, R.id.linear_tab_nianji, "field 'linear_tab_nianji'", LinearLayout.class);
        target.mPagerUserInductor = Utils.findRequiredViewAsType(source, R.id.pager_user_inductor, "field 'mPagerUserInductor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_info_all, "field 'mImageInfoAll' and method 'onClick'");
        target.mImageInfoAll = Utils.castView(view, R.id.image_info_all, "field 'mImageInfoAll'", ImageView.class);
        imageInfoAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mMyHeaderPager = Utils.findRequiredViewAsType(source, R.id.my_header_pager, "field 'mMyHeaderPager'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.jieshao_jinpai, "field 'mJieshaoJinpai' and method 'onClick'");
        target.mJieshaoJinpai = Utils.castView(view, R.id.jieshao_jinpai, "field 'mJieshaoJinpai'", RelativeLayout.class);
        jieshaoJinpaiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mPagerImages = Utils.findRequiredViewAsType(source, R.id.pager_images, "field 'mPagerImages'", TextView.class);
        // R.id.line1pare_imagess here and R.id.line1pare_images below are two different ids; only
        // the second gets a click listener.
        target.mLine1pareImagess = Utils.findRequiredViewAsType(source, R.id.line1pare_imagess, "field 'mLine1pareImagess'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.image_add, "field 'mImageAdd' and method 'onClick'");
        target.mImageAdd = Utils.castView(view, R.id.image_add, "field 'mImageAdd'", ImageView.class);
        imageAddClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.line1pare_images, "field 'mLine1pareImages' and method 'onClick'");
        target.mLine1pareImages = Utils.castView(view, R.id.line1pare_images, "field 'mLine1pareImages'", LinearLayout.class);
        line1pareImagesClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiangceshanghcuan, "field 'mXiangceshanghcuan' and method 'onClick'");
        target.mXiangceshanghcuan = Utils.castView(view, R.id.xiangceshanghcuan, "field 'mXiangceshanghcuan'", TextView.class);
        xiangceshanghcuanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRelativeLayoutImages = Utils.findRequiredViewAsType(source, R.id.relativeLayout_images, "field 'mRelativeLayoutImages'", LinearLayout.class);
        target.mXiangceId = Utils.findRequiredViewAsType(source, R.id.xiangce_id, "field 'mXiangceId'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.zhuanjishanghcuan, "field 'mZhuanjishanghcuan' and method 'onClick'");
        target.mZhuanjishanghcuan = Utils.castView(view, R.id.zhuanjishanghcuan, "field 'mZhuanjishanghcuan'", TextView.class);
        zhuanjishanghcuanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mZhuanjiId = Utils.findRequiredViewAsType(source, R.id.zhuanji_id, "field 'mZhuanjiId'", RelativeLayout.class);
        // ser has no target field: the view is found only so that its clicks reach onClick, and
        // serClickView is the only reference unbind can use.
        view = Utils.findRequiredView(source, R.id.ser, "method 'onClick'");
        serClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_item, "method 'onClick'");
        clearItemClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied into a local first so it can be nulled before the target's fields
        // are cleared.
        PagerHeadModel target = this.target;
        // A second unbind finds target already null and throws instead of touching the views
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the target's fields lets the view tree be released even while the
        // PagerHeadModel itself is still held.
        target.mNoYinpin = null;
        target.mTextMiaoshu = null;
        target.mTextDianZan = null;
        target.mLuyinLayout = null;
        target.mTextWanshan = null;
        target.mTextinfoView = null;
        target.mTextinfoNo = null;
        target.mDianping = null;
        target.mLinearTab = null;
        target.mChonglu = null;
        target.mTvNicknamePager = null;
        target.mTvNameImagePager = null;
        target.mTvNameImageSex = null;
        target.mHeadViewTextPager = null;
        target.mPagerLocation = null;
        target.mPagerAge = null;
        target.linear_tab_nianji = null;
        target.mPagerUserInductor = null;
        target.mImageInfoAll = null;
        target.mMyHeaderPager = null;
        target.mJieshaoJinpai = null;
        target.mPagerImages = null;
        target.mLine1pareImagess = null;
        target.mImageAdd = null;
        target.mLine1pareImages = null;
        target.mXiangceshanghcuan = null;
        target.mRelativeLayoutImages = null;
        target.mXiangceId = null;
        target.mZhuanjishanghcuan = null;
        target.mZhuanjiId = null;

        // Each listener captured target, so a view that kept its listener would keep the target
        // reachable and would keep routing clicks to an unbound model.
        noYinpinClickView.setOnClickListener(null);
        noYinpinClickView = null;
        luyinLayoutClickView.setOnClickListener(null);
        luyinLayoutClickView = null;
        chongluClickView.setOnClickListener(null);
        chongluClickView = null;
        tvNicknamePagerClickView.setOnClickListener(null);
        tvNicknamePagerClickView = null;
        imageInfoAllClickView.setOnClickListener(null);
        imageInfoAllClickView = null;
        jieshaoJinpaiClickView.setOnClickListener(null);
        jieshaoJinpaiClickView = null;
        imageAddClickView.setOnClickListener(null);
        imageAddClickView = null;
        line1pareImagesClickView.setOnClickListener(null);
        line1pareImagesClickView = null;
        xiangceshanghcuanClickView.setOnClickListener(null);
        xiangceshanghcuanClickView = null;
        zhuanjishanghcuanClickView.setOnClickListener(null);
        zhuanjishanghcuanClickView = null;
        serClickView.setOnClickListener(null);
        serClickView = null;
        clearItemClickView.setOnClickListener(null);
        clearItemClickView = null;
    }
}
