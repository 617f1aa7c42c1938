/*
 * Connects an FgMySpaceTwo fragment to the views under a root view. The constructor looks up each
 * view by its id, stores most of them in the fragment's fields, and attaches click listeners that
 * forward to the fragment's onViewClicked, or to onClick for one view. Views that get a listener
 * are also kept in this object's own fields, so unbind can detach them later. unbind may run once
 * after the constructor; it nulls the fragment's view fields and removes every listener, and a
 * second call throws.
 */
package com.yj.yanjintour.fragment;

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
 * Implements Unbinder so that whoever created the binding can release all view references and
 * listeners with a single unbind call.
 */
public class FgMySpaceTwo_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, and that null is how unbind
   * detects a repeated call.
   */
  private FgMySpaceTwo target;

  /**
   * Each of the thirty view7f… fields holds one view that got a click listener, and is kept only
   * so unbind can remove that listener. Views that are only stored on the fragment have no field
   * here.
   */
  private View view7f090842;

  private View view7f090207;

  private View view7f090209;

  private View view7f090206;

  private View view7f090108;

  private View view7f09010c;

  private View view7f09046c;

  private View view7f090228;

  private View view7f09036f;

  private View view7f090642;

  private View view7f090469;

  private View view7f0908d8;

  private View view7f090101;

  private View view7f090374;

  private View view7f0902da;

  private View view7f0902db;

  private View view7f09038c;

  private View view7f090372;

  private View view7f090375;

  private View view7f0902dd;

  private View view7f090564;

  private View view7f09036a;

  private View view7f0901ff;

  private View view7f090373;

  private View view7f0902de;

  private View view7f090376;

  private View view7f0901ce;

  private View view7f0901fb;

  private View view7f090155;

  private View view7f09064c;

  /**
   * source is the root that is searched, and every lookup is required, so the layout under it must
   * contain each id used below. If a lookup or cast throws, fields already assigned on target stay
   * set and the constructor never finishes.
   */
  public FgMySpaceTwo_ViewBinding(final FgMySpaceTwo target, View source) {
    this.target = target;

    // Scratch variable reused by each block: a view is found once, then used for the cast, the
    // stored field and the listener.
    View view;
    // The description string is used only in the exception message when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.tv_name_image, "field 'tvNameImage' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView, so a layout that uses another widget
    // type for this id fails here rather than at first use.
    target.tvNameImage = Utils.castView(view, R.id.tv_name_image, "field 'tvNameImage'", ImageView.class);
    view7f090842 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks and then calls doClick. One
    // handler on the fragment serves every one of these views, so it has to branch on which view
    // arrives as v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the captured final constructor parameter, not the field, so each listener
        // keeps the fragment reachable until unbind removes it.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_view_text, "field 'headViewText' and method 'onViewClicked'");
    target.headViewText = Utils.castView(view, R.id.head_view_text, "field 'headViewText'", TextView.class);
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookup uses id head_view_textw for the field headViewTextws; the description string
    // repeats the field name so an error names the right field.
    view = Utils.findRequiredView(source, R.id.head_view_textw, "field 'headViewTextws' and method 'onViewClicked'");
    target.headViewTextws = Utils.castView(view, R.id.head_view_textw, "field 'headViewTextws'", TextView.class);
    view7f090209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_view_image, "field 'headViewImageView' and method 'onViewClicked'");
    target.headViewImageView = Utils.castView(view, R.id.head_view_image, "field 'headViewImageView'", ImageView.class);
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call.
    // No reference is kept here, because unbind has no listener to remove from them.
    target.mAuthenLayout = Utils.findRequiredViewAsType(source, R.id.authenLayout, "field 'mAuthenLayout'", LinearLayout.class);
    target.mJiangjieName = Utils.findRequiredViewAsType(source, R.id.jiangjieName, "field 'mJiangjieName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chaungzuo, "field 'mChaungzuo' and method 'onViewClicked'");
    target.mChaungzuo = Utils.castView(view, R.id.chaungzuo, "field 'mChaungzuo'", TextView.class);
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The success, fail-text and fail-info views are only stored. This class sets no visibility or
    // text on them.
    target.mAuthenSuccessLayout = Utils.findRequiredViewAsType(source, R.id.authenSuccessLayout, "field 'mAuthenSuccessLayout'", RelativeLayout.class);
    target.mAuthFailTextView = Utils.findRequiredViewAsType(source, R.id.authFailTextView, "field 'mAuthFailTextView'", TextView.class);
    target.mTextFailInfo = Utils.findRequiredViewAsType(source, R.id.textFailInfo, "field 'mTextFailInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chongxin, "field 'mChongxin' and method 'onViewClicked'");
    target.mChongxin = Utils.castView(view, R.id.chongxin, "field 'mChongxin'", TextView.class);
    view7f09010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike every other clickable view here, quxiao forwards to the fragment's onClick, not
    // onViewClicked, so a change to onViewClicked does not affect this view.
    view = Utils.findRequiredView(source, R.id.quxiao, "field 'mQuxiao' and method 'onClick'");
    target.mQuxiao = Utils.castView(view, R.id.quxiao, "field 'mQuxiao'", TextView.class);
    view7f09046c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Stored only. It sits between the quxiao and iWantRecordLayout blocks, but it has no
    // listener.
    target.mAuthenFailLayout = Utils.findRequiredViewAsType(source, R.id.authenFailLayout, "field 'mAuthenFailLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iWantRecordLayout, "field 'mIWantRecordLayout' and method 'onViewClicked'");
    target.mIWantRecordLayout = Utils.castView(view, R.id.iWantRecordLayout, "field 'mIWantRecordLayout'", LinearLayout.class);
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWorkLayout, "field 'mMyWorkLayout' and method 'onViewClicked'");
    target.mMyWorkLayout = Utils.castView(view, R.id.myWorkLayout, "field 'mMyWorkLayout'", LinearLayout.class);
    view7f09036f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as the layouts above: the LinearLayout cast must succeed before the listener is
    // attached, so a type mismatch leaves this view with no handler.
    view = Utils.findRequiredView(source, R.id.shitingLayout, "field 'shitingLayout' and method 'onViewClicked'");
    target.shitingLayout = Utils.castView(view, R.id.shitingLayout, "field 'shitingLayout'", LinearLayout.class);
    view7f090642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four are display-only. dianping is cast to ImageView while its neighbours are
    // TextViews, so the layout must match those types.
    target.qianming = Utils.findRequiredViewAsType(source, R.id.qianming, "field 'qianming'", TextView.class);
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", TextView.class);
    target.dianping = Utils.findRequiredViewAsType(source, R.id.dianping, "field 'dianping'", ImageView.class);
    target.qianmingText = Utils.findRequiredViewAsType(source, R.id.qianmingText, "field 'qianmingText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quanyiLayout, "field 'quanyiLayout' and method 'onViewClicked'");
    target.quanyiLayout = Utils.castView(view, R.id.quanyiLayout, "field 'quanyiLayout'", RelativeLayout.class);
    view7f090469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // quanyiLayout2 is stored without a listener, although quanyiLayout just above has one.
    target.quanyiLayout2 = Utils.findRequiredViewAsType(source, R.id.quanyiLayout2, "field 'quanyiLayout2'", RelativeLayout.class);
    target.qianming2 = Utils.findRequiredViewAsType(source, R.id.quanyi2, "field 'qianming2'", TextView.class);
    // zhankai is both stored and clickable. Its clicks reach onViewClicked like the rest.
    view = Utils.findRequiredView(source, R.id.zhankai, "field 'zhankai' and method 'onViewClicked'");
    target.zhankai = Utils.castView(view, R.id.zhankai, "field 'zhankai'", TextView.class);
    view7f0908d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // line1pare is stored as a field. The line1pare2, 3, 8 and 9 views further down are
    // click-only, with no field.
    target.line1pare = Utils.findRequiredViewAsType(source, R.id.line1pare, "field 'line1pare'", LinearLayout.class);
    target.texts1 = Utils.findRequiredViewAsType(source, R.id.texts1, "field 'texts1'", TextView.class);
    target.texts2 = Utils.findRequiredViewAsType(source, R.id.texts2, "field 'texts2'", TextView.class);
    target.texts3 = Utils.findRequiredViewAsType(source, R.id.texts3, "field 'texts3'", TextView.class);
    target.texts4 = Utils.findRequiredViewAsType(source, R.id.texts4, "field 'texts4'", TextView.class);
    // From here to the end, views are bound for clicks only: no fragment field receives them, so
    // the fragment cannot reach them through this binding, and the view7f… field is the only
    // reference held.
    view = Utils.findRequiredView(source, R.id.centre_card, "method 'onViewClicked'");
    view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each click-only block repeats the same three steps (find, remember for unbind, attach
    // listener). A new one needs a matching view7f… field and a matching cleanup pair in unbind.
    view = Utils.findRequiredView(source, R.id.my_collection, "method 'onViewClicked'");
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1pare2, "method 'onViewClicked'");
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1pare3, "method 'onViewClicked'");
    view7f0902db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_setting, "method 'onViewClicked'");
    view7f09038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account, "method 'onViewClicked'");
    view7f090372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_comment, "method 'onViewClicked'");
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1pare8, "method 'onViewClicked'");
    view7f0902dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookup still throws if recordVoiceLayout is missing, even though no field depends on it,
    // because findRequiredView is used for click-only views too.
    view = Utils.findRequiredView(source, R.id.recordVoiceLayout, "method 'onViewClicked'");
    view7f090564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myShouYiLayout, "method 'onViewClicked'");
    view7f09036a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.headLineLayout, "method 'onViewClicked'");
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_album, "method 'onViewClicked'");
    view7f090373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line1pare9, "method 'onViewClicked'");
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_dynamic, "method 'onViewClicked'");
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fensilist, gunazhu, dainzanlist and shoucanglisT are matched as spelled. Case matters for
    // the R.id name shoucanglisT.
    view = Utils.findRequiredView(source, R.id.fensilist, "method 'onViewClicked'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gunazhu, "method 'onViewClicked'");
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dainzanlist, "method 'onViewClicked'");
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. Reaching the end of the constructor means all thirty listeners and twenty-nine
    // fragment fields are in place.
    view = Utils.findRequiredView(source, R.id.shoucanglisT, "method 'onViewClicked'");
    view7f09064c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases in two passes: first the fragment's fields, then the listeners and this object's own
   * view references.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still null the
    // fragment's fields.
    FgMySpaceTwo target = this.target;
    // A null target means unbind already ran. A second call throws instead of doing nothing, and
    // the view7f… fields would already be null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer references the fragment even if a later step fails.
    this.target = null;

    // Nulling each of the twenty-nine fields drops the fragment's references to the views.
    // Fragment code that reads one of them after unbind sees null.
    target.tvNameImage = null;
    target.headViewText = null;
    target.headViewTextws = null;
    target.headViewImageView = null;
    target.mAuthenLayout = null;
    target.mJiangjieName = null;
    target.mChaungzuo = null;
    target.mAuthenSuccessLayout = null;
    target.mAuthFailTextView = null;
    target.mTextFailInfo = null;
    target.mChongxin = null;
    target.mQuxiao = null;
    target.mAuthenFailLayout = null;
    target.mIWantRecordLayout = null;
    target.mMyWorkLayout = null;
    target.shitingLayout = null;
    target.qianming = null;
    target.dianzan = null;
    target.dianping = null;
    target.qianmingText = null;
    target.quanyiLayout = null;
    target.quanyiLayout2 = null;
    target.qianming2 = null;
    target.zhankai = null;
    target.line1pare = null;
    target.texts1 = null;
    target.texts2 = null;
    target.texts3 = null;
    target.texts4 = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // captured target. The field is then nulled, so this object holds no views afterwards.
    view7f090842.setOnClickListener(null);
    view7f090842 = null;
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f090209.setOnClickListener(null);
    view7f090209 = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f09046c.setOnClickListener(null);
    view7f09046c = null;
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f09036f.setOnClickListener(null);
    view7f09036f = null;
    view7f090642.setOnClickListener(null);
    view7f090642 = null;
    view7f090469.setOnClickListener(null);
    view7f090469 = null;
    // Cleanup follows the same order as the binds in the constructor, which makes it easy to check
    // that each view7f… field gets exactly one detach and one null.
    view7f0908d8.setOnClickListener(null);
    view7f0908d8 = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f0902db.setOnClickListener(null);
    view7f0902db = null;
    view7f09038c.setOnClickListener(null);
    view7f09038c = null;
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
    view7f090564.setOnClickListener(null);
    view7f090564 = null;
    view7f09036a.setOnClickListener(null);
    view7f09036a = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    // Last of the thirty listener views. For the eighteen click-only views, this pass is the only
    // cleanup, since the fragment never held them.
    view7f09064c.setOnClickListener(null);
    view7f09064c = null;
  }
}
