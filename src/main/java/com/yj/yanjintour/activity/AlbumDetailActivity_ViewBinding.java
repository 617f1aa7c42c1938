/*
 * Looks up the album detail views from a root view and stores 28 of them in the activity's fields.
 * It attaches a debounced click listener to 25 views, each forwarding the clicked view to the
 * activity's single onClick. This object keeps its own reference to each of those 25 views,
 * including bottom, which has no activity field, so unbind can later detach every listener. All
 * binding happens once in the constructor, and unbind undoes it and may run only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

/**
 * Binds the AlbumDetailActivity views and routes the clicks that its @OnClick lists to onClick.
 * The numeric ids there are the ones named below (R.id values are assigned in name order, and the
 * ids pinned by the checked-in bindings, e.g. 2131296779 = header_left, fix where each falls).
 * unbind reverses both steps.
 */
public class AlbumDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value tells unbind that the bindings
     * are already gone.
     */
    private AlbumDetailActivity target;

    /**
     * Each view field below holds one clickable view found in the constructor and is kept only so
     * that unbind can remove its listener and then drop the reference.
     */
    private View view2131297642;

    private View view2131297856;

    private View view2131296421;

    private View view2131296420;

    private View view2131297724;

    private View view2131297318;

    private View view2131297723;

    private View view2131297169;

    private View view2131297851;

    private View view2131296778;

    private View view2131296878;

    private View view2131297725;

    private View view2131297173;

    private View view2131297762;

    private View view2131296779;

    private View view2131297172;

    private View view2131297247;

    private View view2131298419;

    private View view2131297378;

    private View view2131296830;

    private View view2131296980;

    private View view2131296993;

    private View view2131296583;

    private View view2131296781;

    /**
     * This last clickable view belongs to the bottom id, which is bound for clicks only and has no
     * activity field.
     */
    private View view2131296460;

    /**
     * Convenience form for an activity: the window's decor view becomes the search root, so the
     * activity's layout must already be attached, or the first required lookup throws.
     */
    public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it; each view therefore
     * reaches the activity through its listener until unbind removes it.
     */
    public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
        this.target = target;

        // A single scratch variable carries each found view from the lookup through the cast, into
        // the kept field and onto the listener.
        View view;
        // findRequiredView throws IllegalStateException with this description when no view has the
        // id, so a layout missing any of these ids fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView' and method 'onClick'");
        // Despite the id name, the view is cast to LinearLayout; castView throws if the inflated
        // view is of another type, so the layout, this cast and the activity field type must
        // agree.
        target.mRecyclerView = Utils.castView(view, R.id.recyclerView, "field 'mRecyclerView'", LinearLayout.class);
        view2131297642 = view;
        // DebouncingOnClickListener drops any click that arrives before the re-enable posted by
        // the previous debounced click has run, and only then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All 25 listeners call the same method, and the clicked view p0 is the only
                // argument that tells which one fired.
                target.onClick(p0);
            }
        });
        // Field-only binding: findRequiredViewAsType does the lookup and cast in one step and
        // attaches no listener; buttonLayout, mLine and mLine2 are bound the same way.
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.shiting, "field 'mShiting' and method 'onClick'");
        target.mShiting = Utils.castView(view, R.id.shiting, "field 'mShiting'", LinearLayout.class);
        view2131297856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.audition_start_layout, "field 'mAuditionStartLayout' and method 'onClick'");
        target.mAuditionStartLayout = Utils.castView(view, R.id.audition_start_layout, "field 'mAuditionStartLayout'", LinearLayout.class);
        view2131296421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.audition_end_text, "field 'mAuditionEndText' and method 'onClick'");
        target.mAuditionEndText = Utils.castView(view, R.id.audition_end_text, "field 'mAuditionEndText'", TextView.class);
        view2131296420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.reward_number_text, "field 'mRewardNumberText' and method 'onClick'");
        target.mRewardNumberText = Utils.castView(view, R.id.reward_number_text, "field 'mRewardNumberText'", TextView.class);
        view2131297724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.point_text, "field 'mPointText' and method 'onClick'");
        target.mPointText = Utils.castView(view, R.id.point_text, "field 'mPointText'", TextView.class);
        view2131297318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reward_layout, "field 'mRewardLayout' and method 'onClick'");
        target.mRewardLayout = Utils.castView(view, R.id.reward_layout, "field 'mRewardLayout'", LinearLayout.class);
        view2131297723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // name, nameimage and name_layout are three separate clickable views, each with its own
        // listener and kept field, all routed to the same onClick.
        view = Utils.findRequiredView(source, R.id.name, "field 'mName' and method 'onClick'");
        target.mName = Utils.castView(view, R.id.name, "field 'mName'", TextView.class);
        view2131297169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_share, "field 'mShareShare' and method 'onClick'");
        target.mShareShare = Utils.castView(view, R.id.share_share, "field 'mShareShare'", ImageView.class);
        view2131297851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_image, "field 'mHeaderImage' and method 'onClick'");
        target.mHeaderImage = Utils.castView(view, R.id.header_image, "field 'mHeaderImage'", ImageView.class);
        view2131296778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.info, "field 'mInfo' and method 'onClick'");
        target.mInfo = Utils.castView(view, R.id.info, "field 'mInfo'", TextView.class);
        view2131296878 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rezheng_text, "field 'mRezhengText' and method 'onClick'");
        target.mRezhengText = Utils.castView(view, R.id.rezheng_text, "field 'mRezhengText'", TextView.class);
        view2131297725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nameimage, "field 'mNameimage' and method 'onClick'");
        target.mNameimage = Utils.castView(view, R.id.nameimage, "field 'mNameimage'", ImageView.class);
        view2131297173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scene_nunber, "field 'mSceneNunber' and method 'onClick'");
        target.mSceneNunber = Utils.castView(view, R.id.scene_nunber, "field 'mSceneNunber'", TextView.class);
        view2131297762 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
        target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
        view2131296779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.name_layout, "field 'mNameLayout' and method 'onClick'");
        target.mNameLayout = Utils.castView(view, R.id.name_layout, "field 'mNameLayout'", LinearLayout.class);
        view2131297172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mLine and mLine2 are typed as plain View, so any view type found under these ids is
        // accepted.
        target.mLine = Utils.findRequiredViewAsType(source, R.id.line, "field 'mLine'", View.class);
        target.mLine2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mLine2'", View.class);
        // order_titlebar_layout is cast to RelativeLayout; changing its container type in the
        // layout requires matching changes here and in the activity field.
        view = Utils.findRequiredView(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout' and method 'onClick'");
        target.mOrderTitlebarLayout = Utils.castView(view, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
        view2131297247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.userinfo_layout, "field 'mUserinfoLayout' and method 'onClick'");
        target.mUserinfoLayout = Utils.castView(view, R.id.userinfo_layout, "field 'mUserinfoLayout'", RelativeLayout.class);
        view2131298419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qianbao_image, "field 'mQianbaoImage' and method 'onClick'");
        target.mQianbaoImage = Utils.castView(view, R.id.qianbao_image, "field 'mQianbaoImage'", ImageView.class);
        view2131297378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageGift, "field 'mImageGift' and method 'onClick'");
        target.mImageGift = Utils.castView(view, R.id.imageGift, "field 'mImageGift'", ImageView.class);
        view2131296830 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // jiage and jinpai are used exactly as named, without the m prefix, and unbind clears them
        // under the same names.
        view = Utils.findRequiredView(source, R.id.jiage, "field 'jiage' and method 'onClick'");
        target.jiage = Utils.castView(view, R.id.jiage, "field 'jiage'", TextView.class);
        view2131296980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jinpai, "field 'jinpai' and method 'onClick'");
        target.jinpai = Utils.castView(view, R.id.jinpai, "field 'jinpai'", ImageView.class);
        view2131296993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.content_text, "field 'contentText' and method 'onClick'");
        target.contentText = Utils.castView(view, R.id.content_text, "field 'contentText'", TextView.class);
        view2131296583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // header_recycler is also a RelativeLayout despite its name, and castView enforces that
        // type.
        view = Utils.findRequiredView(source, R.id.header_recycler, "field 'mHeaderRecycler' and method 'onClick'");
        target.mHeaderRecycler = Utils.castView(view, R.id.header_recycler, "field 'mHeaderRecycler'", RelativeLayout.class);
        view2131296781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // bottom is looked up only for its click, so view2131296460 is the only reference this
        // binding keeps to it and the only way unbind can reach it.
        view = Utils.findRequiredView(source, R.id.bottom, "method 'onClick'");
        view2131296460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the activity's fields can still be
        // nulled below.
        AlbumDetailActivity target = this.target;
        // A second call throws here, which also keeps the view fields below, already nulled by the
        // first call, from being dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its bound views; after unbind, these activity fields
        // read as null.
        target.mRecyclerView = null;
        target.mRecyclerView2 = null;
        target.mShiting = null;
        target.mAuditionStartLayout = null;
        target.mAuditionEndText = null;
        target.buttonLayout = null;
        target.mRewardNumberText = null;
        target.mPointText = null;
        target.mRewardLayout = null;
        target.mName = null;
        target.mShareShare = null;
        target.mHeaderImage = null;
        target.mInfo = null;
        target.mRezhengText = null;
        target.mNameimage = null;
        target.mSceneNunber = null;
        target.mHeaderLeft = null;
        target.mNameLayout = null;
        target.mLine = null;
        target.mLine2 = null;
        target.mOrderTitlebarLayout = null;
        target.mUserinfoLayout = null;
        target.mQianbaoImage = null;
        target.mImageGift = null;
        target.jiage = null;
        target.jinpai = null;
        target.contentText = null;
        target.mHeaderRecycler = null;

        // Removing each listener breaks the chain from view to listener to activity, and nulling
        // the kept field means this binding holds no views either.
        view2131297642.setOnClickListener(null);
        view2131297642 = null;
        view2131297856.setOnClickListener(null);
        view2131297856 = null;
        view2131296421.setOnClickListener(null);
        view2131296421 = null;
        view2131296420.setOnClickListener(null);
        view2131296420 = null;
        view2131297724.setOnClickListener(null);
        view2131297724 = null;
        view2131297318.setOnClickListener(null);
        view2131297318 = null;
        view2131297723.setOnClickListener(null);
        view2131297723 = null;
        view2131297169.setOnClickListener(null);
        view2131297169 = null;
        view2131297851.setOnClickListener(null);
        view2131297851 = null;
        view2131296778.setOnClickListener(null);
        view2131296778 = null;
        view2131296878.setOnClickListener(null);
        view2131296878 = null;
        view2131297725.setOnClickListener(null);
        view2131297725 = null;
        view2131297173.setOnClickListener(null);
        view2131297173 = null;
        view2131297762.setOnClickListener(null);
        view2131297762 = null;
        view2131296779.setOnClickListener(null);
        view2131296779 = null;
        view2131297172.setOnClickListener(null);
        view2131297172 = null;
        view2131297247.setOnClickListener(null);
        view2131297247 = null;
        view2131298419.setOnClickListener(null);
        view2131298419 = null;
        view2131297378.setOnClickListener(null);
        view2131297378 = null;
        view2131296830.setOnClickListener(null);
        view2131296830 = null;
        view2131296980.setOnClickListener(null);
        view2131296980 = null;
        view2131296993.setOnClickListener(null);
        view2131296993 = null;
        view2131296583.setOnClickListener(null);
        view2131296583 = null;
        view2131296781.setOnClickListener(null);
        view2131296781 = null;
        // bottom is released here like the others, even though the activity never had a field for
        // it.
        view2131296460.setOnClickListener(null);
        view2131296460 = null;
    }
}
