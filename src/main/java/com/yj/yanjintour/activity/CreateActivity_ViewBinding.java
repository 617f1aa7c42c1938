/*
 * Connects CreateActivity to its layout. The constructor finds each required view in the source
 * hierarchy, casts it, stores it in the activity's field and gives it a click listener that
 * forwards to CreateActivity.onClick. Each view that gets a listener is also kept in a field of
 * this class so that unbind can detach the listener and drop the view. unbind may be called only
 * once; afterwards the activity's view fields are null and no view's listener refers back to the
 * activity.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

/**
 * Implements Unbinder so all of these bindings can be released through one unbind call.
 */
public class CreateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it and uses the null to reject a second call.
   */
  private CreateActivity target;

  /**
   * Each of these fields holds one view that received a listener; nothing but unbind reads them,
   * and it needs them to remove the listeners later.
   */
  private View view2131296779;

  private View view2131297247;

  private View view2131296583;

  private View view2131296456;

  private View view2131298079;

  private View view2131296503;

  private View view2131296455;

  private View view2131296502;

  private View view2131296457;

  private View view2131296501;

  private View view2131298523;

  private View view2131296500;

  private View view2131297767;

  private View view2131296499;

  private View view2131297774;

  private View view2131296498;

  private View view2131296497;

  private View view2131296601;

  private View view2131296505;

  private View view2131296504;

  private View view2131296753;

  private View view2131296754;

  public CreateActivity_ViewBinding(CreateActivity target) {
    // With no explicit root, the search starts at the window's decor view, so the activity's
    // content view must already be set when this runs or the ids will not be found.
    this(target, target.getWindow().getDecorView());
  }

  public CreateActivity_ViewBinding(final CreateActivity target, View source) {
    this.target = target;

    // One local variable is reused for every lookup, and each view is copied into its own field
    // right after it is found.
    View view;
    // findRequiredView throws when the id is missing, with this text in the message, so every id
    // looked up here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
    // castView checks the type: if header_left were changed to something other than an ImageView,
    // binding would fail here.
    target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
    view2131296779 = view;
    // Each listener is a DebouncingOnClickListener, which filters rapid repeat clicks before
    // calling doClick. doClick passes the clicked view so onClick can switch on its id; for
    // header_left that case finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_text, "field 'mContentText' and method 'onClick'");
    target.mContentText = Utils.castView(view, R.id.content_text, "field 'mContentText'", TextView.class);
    view2131296583 = view;
    // content_text has no case in onClick, so clicks here end without effect. The same holds below
    // for order_titlebar_layout, time, bofang, bofang2, cardView1, gomai, gomai2, cardView2,
    // scenicImageView, cardView, scenicneme, bofang3, cardView3, dashang and cardView7.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout' and method 'onClick'");
    // The class passed to castView must match the declared type of the activity's field, here
    // RelativeLayout.
    target.mOrderTitlebarLayout = Utils.castView(view, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'mTime' and method 'onClick'");
    target.mTime = Utils.castView(view, R.id.time, "field 'mTime'", TextView.class);
    view2131298079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bofang, "field 'mBofang' and method 'onClick'");
    target.mBofang = Utils.castView(view, R.id.bofang, "field 'mBofang'", TextView.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bofang2, "field 'mBofang2' and method 'onClick'");
    target.mBofang2 = Utils.castView(view, R.id.bofang2, "field 'mBofang2'", TextView.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView1, "field 'mCardView1' and method 'onClick'");
    // cardView1, cardView2, cardView3 and cardView7 are cast to RelativeLayout, while cardView,
    // cardView4, cardView5 and cardView6 are cast to CardView, matching the fields.
    target.mCardView1 = Utils.castView(view, R.id.cardView1, "field 'mCardView1'", RelativeLayout.class);
    view2131296498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gomai, "field 'mGomai' and method 'onClick'");
    target.mGomai = Utils.castView(view, R.id.gomai, "field 'mGomai'", TextView.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gomai2, "field 'mGomai2' and method 'onClick'");
    target.mGomai2 = Utils.castView(view, R.id.gomai2, "field 'mGomai2'", TextView.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView2, "field 'mCardView2' and method 'onClick'");
    target.mCardView2 = Utils.castView(view, R.id.cardView2, "field 'mCardView2'", RelativeLayout.class);
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenicImageView, "field 'mScenicImageView' and method 'onClick'");
    target.mScenicImageView = Utils.castView(view, R.id.scenicImageView, "field 'mScenicImageView'", ImageView.class);
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView, "field 'mCardView' and method 'onClick'");
    target.mCardView = Utils.castView(view, R.id.cardView, "field 'mCardView'", CardView.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scenicneme, "field 'mScenicneme' and method 'onClick'");
    target.mScenicneme = Utils.castView(view, R.id.scenicneme, "field 'mScenicneme'", TextView.class);
    view2131297774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bofang3, "field 'mBofang3' and method 'onClick'");
    target.mBofang3 = Utils.castView(view, R.id.bofang3, "field 'mBofang3'", TextView.class);
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView3, "field 'mCardView3' and method 'onClick'");
    target.mCardView3 = Utils.castView(view, R.id.cardView3, "field 'mCardView3'", RelativeLayout.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashang, "field 'mDashang' and method 'onClick'");
    target.mDashang = Utils.castView(view, R.id.dashang, "field 'mDashang'", TextView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click here reaches the case that opens the first of the two WebActivity pages.
    view = Utils.findRequiredView(source, R.id.cardView4, "field 'mCardView4' and method 'onClick'");
    target.mCardView4 = Utils.castView(view, R.id.cardView4, "field 'mCardView4'", CardView.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView5, "field 'mCardView5' and method 'onClick'");
    target.mCardView5 = Utils.castView(view, R.id.cardView5, "field 'mCardView5'", CardView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click here reaches the state check that picks MyAuthAllActivity or MyAuthActivity.
    view = Utils.findRequiredView(source, R.id.cardView6, "field 'mCardView6' and method 'onClick'");
    target.mCardView6 = Utils.castView(view, R.id.cardView6, "field 'mCardView6'", CardView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView7, "field 'mCardView7' and method 'onClick'");
    target.mCardView7 = Utils.castView(view, R.id.cardView7, "field 'mCardView7'", RelativeLayout.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mCardView8 is a RelativeLayout, and its click leads to FeedbackActivity or RegisterActivity
    // depending on login.
    view = Utils.findRequiredView(source, R.id.cardView8, "field 'mCardView8' and method 'onClick'");
    target.mCardView8 = Utils.castView(view, R.id.cardView8, "field 'mCardView8'", RelativeLayout.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zhuanjipingjia is looked up only for its click, which opens ZhuanJiCommentListActivity, so
    // the message names just the method and no activity field is set.
    view = Utils.findRequiredView(source, R.id.zhuanjipingjia, "method 'onClick'");
    view2131298523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateActivity target = this.target;
    // A second call finds target already null and throws, so the clearing below can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so any later call is rejected by the check above.
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object
    // still exists; any activity code that reads a view field after this sees null.
    target.mHeaderLeft = null;
    target.mContentText = null;
    target.mOrderTitlebarLayout = null;
    target.mTime = null;
    target.mBofang = null;
    target.mBofang2 = null;
    target.mCardView1 = null;
    target.mGomai = null;
    target.mGomai2 = null;
    target.mCardView2 = null;
    target.mScenicImageView = null;
    target.mCardView = null;
    target.mScenicneme = null;
    target.mBofang3 = null;
    target.mCardView3 = null;
    target.mDashang = null;
    target.mCardView4 = null;
    target.mCardView5 = null;
    target.mCardView6 = null;
    target.mCardView7 = null;
    target.mCardView8 = null;

    // Each listener must be removed because its anonymous class captured target, and a view left
    // with it would keep the activity reachable; the field is then nulled so this object no longer
    // holds the view.
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
    view2131298079.setOnClickListener(null);
    view2131298079 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131297774.setOnClickListener(null);
    view2131297774 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    // zhuanjipingjia is the one view with a listener but no activity field, so this is the only
    // place its binding is cleared.
    view2131298523.setOnClickListener(null);
    view2131298523 = null;
  }
}
