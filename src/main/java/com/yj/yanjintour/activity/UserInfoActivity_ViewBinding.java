/*
 * Connects a UserInfoActivity to the views in its layout and forwards clicks on many of those
 * views to the activity's single onViewClicked method. The main constructor looks up every
 * required view by id. Some views are stored in the activity's fields, and some only get a click
 * listener. Views that receive a listener are also kept in this binder's own fields. unbind later
 * uses them to detach the listeners, and it also clears the activity's view fields. The binder is
 * meant to be built once and unbound once, while the layout is inflated.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;
  /**
   * Each of these holds a view that was given a click listener, so that unbind can remove it
   * again. For the menu layouts, header_left, share_share and dianjitouxiang, this is the only
   * reference kept, because the activity has no field for them.
   */
  private View infoImageView;
  private View buttonView;
  private View imageAddView;
  private View imageNullView;
  private View luyinView;
  private View relativeLayoutyinpinView;
  private View myInfoMenuLayout0View;
  private View headerLeftView;
  private View myInfoMenuLayout1View;
  private View myInfoMenuLayout2View;
  private View myInfoMenuLayout3View;
  private View myInfoMenuLayout4View;
  private View myInfoMenuLayout5View;
  private View myInfoMenuLayout10View;
  private View myInfoMenuLayout12View;
  private View myInfoMenuLayout11View;
  private View shareShareView;
  private View dianjitouxiangView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs, or the lookups below find nothing.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws IllegalStateException if the id is missing from the tree or the view
   * has the wrong class. The description string, such as "field 'contentText'", names the member
   * in that error, so the layout must contain every id used here.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    View view;
    // Views with a field and a click handler follow one pattern: look the view up once, cast it
    // into the activity field, keep the raw view here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.info_image, "field 'infoImage' and method 'onViewClicked'");
    target.infoImage = Utils.castView(view, R.id.info_image, "field 'infoImage'", ImageView.class);
    infoImageView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick. Every
    // listener in this class calls the same target.onViewClicked, so the activity has to tell
    // sources apart by p0.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myInfoNickname = Utils.findRequiredViewAsType(source, R.id.my_info_nickname, "field 'myInfoNickname'", TextView.class);
    target.xingbie = Utils.findRequiredViewAsType(source, R.id.xingbie, "field 'xingbie'", TextView.class);
    target.nian = Utils.findRequiredViewAsType(source, R.id.nian, "field 'nian'", TextView.class);
    target.weizhi = Utils.findRequiredViewAsType(source, R.id.weizhi, "field 'weizhi'", TextView.class);
    target.resumeInfo = Utils.findRequiredViewAsType(source, R.id.my_info_info, "field 'resumeInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onViewClicked'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    imageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", LinearLayout.class);
    // The id R.id.imageunll is paired with the field imageNull; both names must be kept in step if
    // either side is renamed.
    view = Utils.findRequiredView(source, R.id.imageunll, "field 'imageNull' and method 'onViewClicked'");
    target.imageNull = Utils.castView(view, R.id.imageunll, "field 'imageNull'", ImageView.class);
    imageNullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line1pareImages = Utils.findRequiredViewAsType(source, R.id.line1pare_images, "field 'line1pareImages'", LinearLayout.class);
    target.info_image_hint = Utils.findRequiredViewAsType(source, R.id.info_image_hint, "field 'info_image_hint'", TextView.class);
    target.my_info_nickname_hint = Utils.findRequiredViewAsType(source, R.id.my_info_nickname_hint, "field 'my_info_nickname_hint'", TextView.class);
    target.my_info_nian_hint = Utils.findRequiredViewAsType(source, R.id.my_info_nian_hint, "field 'my_info_nian_hint'", TextView.class);
    target.my_info_weizhi_hint = Utils.findRequiredViewAsType(source, R.id.my_info_weizhi_hint, "field 'my_info_weizhi_hint'", TextView.class);
    target.my_info_info_hint = Utils.findRequiredViewAsType(source, R.id.my_info_info_hint, "field 'my_info_info_hint'", TextView.class);
    target.yinpinhit = Utils.findRequiredViewAsType(source, R.id.yinpinhit, "field 'yinpinhit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.luyin, "field 'luyin' and method 'onViewClicked'");
    target.luyin = Utils.castView(view, R.id.luyin, "field 'luyin'", TextView.class);
    luyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textLong = Utils.findRequiredViewAsType(source, R.id.textlong, "field 'textLong'", TextView.class);
    target.clear_image_luyin = Utils.findRequiredViewAsType(source, R.id.clear_image_luyin, "field 'clear_image_luyin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relativeLayoutyinpin, "field 'relativeLayoutyinpin' and method 'onViewClicked'");
    target.relativeLayoutyinpin = Utils.castView(view, R.id.relativeLayoutyinpin, "field 'relativeLayoutyinpin'", RelativeLayout.class);
    relativeLayoutyinpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relativeLayoutyinpin1 = Utils.findRequiredViewAsType(source, R.id.relativeLayoutyinpin1, "field 'relativeLayoutyinpin1'", RelativeLayout.class);
    target.my_jieshuo_info = Utils.findRequiredViewAsType(source, R.id.my_jieshuo_info, "field 'my_jieshuo_info'", TextView.class);
    target.my_weixin_info = Utils.findRequiredViewAsType(source, R.id.my_weixin_info, "field 'my_weixin_info'", TextView.class);
    target.my_shenfen_info = Utils.findRequiredViewAsType(source, R.id.my_shenfen_info, "field 'my_shenfen_info'", TextView.class);
    // The field renzheng1 is filled from the id R.id.renzheng1s, not from an id of the same name.
    target.renzheng1 = Utils.findRequiredViewAsType(source, R.id.renzheng1s, "field 'renzheng1'", ImageView.class);
    // From here on, views are bound for clicks only. Their descriptions mention only the method,
    // and nothing is written into the activity.
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout0, "method 'onViewClicked'");
    myInfoMenuLayout0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    headerLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout1, "method 'onViewClicked'");
    myInfoMenuLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout2, "method 'onViewClicked'");
    myInfoMenuLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout3, "method 'onViewClicked'");
    myInfoMenuLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout4, "method 'onViewClicked'");
    myInfoMenuLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout5, "method 'onViewClicked'");
    myInfoMenuLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout10, "method 'onViewClicked'");
    myInfoMenuLayout10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout12, "method 'onViewClicked'");
    myInfoMenuLayout12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_menu_layout11, "method 'onViewClicked'");
    myInfoMenuLayout11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_share, "method 'onViewClicked'");
    shareShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianjitouxiang, "method 'onViewClicked'");
    dianjitouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can be called only once. The target is read into a local and the field is nulled first, so a
   * second call fails fast with IllegalStateException instead of touching views again.
   */
  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity is null, so activity code that runs after
    // unbind must not use them.
    target.contentText = null;
    target.infoImage = null;
    target.myInfoNickname = null;
    target.xingbie = null;
    target.nian = null;
    target.weizhi = null;
    target.resumeInfo = null;
    target.button = null;
    target.imageAdd = null;
    target.images = null;
    target.imageNull = null;
    target.line1pareImages = null;
    target.info_image_hint = null;
    target.my_info_nickname_hint = null;
    target.my_info_nian_hint = null;
    target.my_info_weizhi_hint = null;
    target.my_info_info_hint = null;
    target.yinpinhit = null;
    target.luyin = null;
    target.textLong = null;
    target.clear_image_luyin = null;
    target.relativeLayoutyinpin = null;
    target.relativeLayoutyinpin1 = null;
    target.my_jieshuo_info = null;
    target.my_weixin_info = null;
    target.my_shenfen_info = null;
    target.renzheng1 = null;

    // Each anonymous listener captured the final target, so removing the listeners drops the
    // views' references back to the activity. Nulling the stored views then releases the binder's
    // own hold on the layout.
    infoImageView.setOnClickListener(null);
    infoImageView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    imageAddView.setOnClickListener(null);
    imageAddView = null;
    imageNullView.setOnClickListener(null);
    imageNullView = null;
    luyinView.setOnClickListener(null);
    luyinView = null;
    relativeLayoutyinpinView.setOnClickListener(null);
    relativeLayoutyinpinView = null;
    myInfoMenuLayout0View.setOnClickListener(null);
    myInfoMenuLayout0View = null;
    headerLeftView.setOnClickListener(null);
    headerLeftView = null;
    myInfoMenuLayout1View.setOnClickListener(null);
    myInfoMenuLayout1View = null;
    myInfoMenuLayout2View.setOnClickListener(null);
    myInfoMenuLayout2View = null;
    myInfoMenuLayout3View.setOnClickListener(null);
    myInfoMenuLayout3View = null;
    myInfoMenuLayout4View.setOnClickListener(null);
    myInfoMenuLayout4View = null;
    myInfoMenuLayout5View.setOnClickListener(null);
    myInfoMenuLayout5View = null;
    myInfoMenuLayout10View.setOnClickListener(null);
    myInfoMenuLayout10View = null;
    myInfoMenuLayout12View.setOnClickListener(null);
    myInfoMenuLayout12View = null;
    myInfoMenuLayout11View.setOnClickListener(null);
    myInfoMenuLayout11View = null;
    shareShareView.setOnClickListener(null);
    shareShareView = null;
    dianjitouxiangView.setOnClickListener(null);
    dianjitouxiangView = null;
  }
}
