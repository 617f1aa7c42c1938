/*
 * Connects IWantToWrongActivity's annotated fields to views found in a source view and sends
 * clicks on fifteen views to the activity's single onClick. Each clickable view is kept in its own
 * field so that unbind can later detach its listener. content_text, name and RelativeLayout are
 * bound without a listener, while text1 to text3 get a listener but no activity field. unbind
 * reverses all of this once and throws on a second call.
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
import com.yj.yanjintour.widget.ContainsEmojiEditText;

public class IWantToWrongActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private IWantToWrongActivity target;

    /**
     * One field per clickable view, holding it so unbind can remove the listener set here; each is
     * written once in the constructor and nulled in unbind.
     */
    private View view2131296394;
    private View view2131296655;
    private View view2131296864;
    private View view2131296779;
    private View view2131296824;
    private View view2131296826;
    private View view2131296827;
    private View view2131296836;
    private View view2131296991;
    private View view2131297247;
    private View view2131297975;
    private View view2131297978;
    private View view2131297979;
    private View view2131297984;
    private View view2131298067;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public IWantToWrongActivity_ViewBinding(IWantToWrongActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils lookup throws when its id is missing from source, naming the field or method in
     * the message, so a layout lacking any id stops binding at that point with earlier fields
     * already assigned.
     */
    public IWantToWrongActivity_ViewBinding(final IWantToWrongActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView both finds the view and checks that it is an
        // ImageView, because this view needs a field as well as a listener.
        view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
        target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
        view2131296779 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, damping double taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only view, so a typed lookup with no listener is enough.
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
        // The submit button's clicks reach sendReqst through onClick, guarded by the same
        // debouncing.
        view = Utils.findRequiredView(source, R.id.add_submit, "field 'mAddSubmit' and method 'onClick'");
        target.mAddSubmit = Utils.castView(view, R.id.add_submit, "field 'mAddSubmit'", Button.class);
        view2131296394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title bar also gets a listener, though onClick has no case for its id.
        view = Utils.findRequiredView(source, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout' and method 'onClick'");
        target.mOrderTitlebarLayout = Utils.castView(view, R.id.order_titlebar_layout, "field 'mOrderTitlebarLayout'", RelativeLayout.class);
        view2131297247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // image1 to image3 map to option indexes 0 to 2 in onClick.
        view = Utils.findRequiredView(source, R.id.image1, "field 'mImage1' and method 'onClick'");
        target.mImage1 = Utils.castView(view, R.id.image1, "field 'mImage1'", ImageView.class);
        view2131296824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image2, "field 'mImage2' and method 'onClick'");
        target.mImage2 = Utils.castView(view, R.id.image2, "field 'mImage2'", ImageView.class);
        view2131296826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image3, "field 'mImage3' and method 'onClick'");
        target.mImage3 = Utils.castView(view, R.id.image3, "field 'mImage3'", ImageView.class);
        view2131296827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The edit text gets a click listener as well, yet onClick ignores it; text input is
        // handled by the TextWatcher instead.
        view = Utils.findRequiredView(source, R.id.editText, "field 'mEditText' and method 'onClick'");
        target.mEditText = Utils.castView(view, R.id.editText, "field 'mEditText'", ContainsEmojiEditText.class);
        view2131296655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textBottom, "field 'mTextBottom' and method 'onClick'");
        target.mTextBottom = Utils.castView(view, R.id.textBottom, "field 'mTextBottom'", TextView.class);
        view2131297984 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The photo container is clickable too; the photo views added into it at runtime are not
        // bound here.
        view = Utils.findRequiredView(source, R.id.line1pare_images, "field 'mLine1pareImages' and method 'onClick'");
        target.mLine1pareImages = Utils.castView(view, R.id.line1pare_images, "field 'mLine1pareImages'", LinearLayout.class);
        view2131296991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The add-photo button, whose click opens the picker with the remaining slot count.
        view = Utils.findRequiredView(source, R.id.image_add, "field 'mImageAdd' and method 'onClick'");
        target.mImageAdd = Utils.castView(view, R.id.image_add, "field 'mImageAdd'", ImageView.class);
        view2131296836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.texts, "field 'mTexts' and method 'onClick'");
        target.mTexts = Utils.castView(view, R.id.texts, "field 'mTexts'", TextView.class);
        view2131298067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.images, "field 'mImages' and method 'onClick'");
        target.mImages = Utils.castView(view, R.id.images, "field 'mImages'", LinearLayout.class);
        view2131296864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // name and RelativeLayout are only shown by initViews when extra_data_int is 1, so they
        // need no listener.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.RelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'RelativeLayout'", android.widget.RelativeLayout.class);
        // text1 to text3 exist only for clicks: onClick maps them to the same options as image1 to
        // image3, so no activity field is stored.
        view = Utils.findRequiredView(source, R.id.text1, "method 'onClick'");
        view2131297975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text2, "method 'onClick'");
        view2131297978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text3, "method 'onClick'");
        view2131297979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The target is captured and cleared first, so a second call finds null and throws instead of
     * touching the views again.
     */
    @Override
    public void unbind() {
        IWantToWrongActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the activity drop its references to the view tree.
        target.mHeaderLeft = null;
        target.mContentText = null;
        target.mAddSubmit = null;
        target.mOrderTitlebarLayout = null;
        target.mImage1 = null;
        target.mImage2 = null;
        target.mImage3 = null;
        target.mEditText = null;
        target.mTextBottom = null;
        target.mLine1pareImages = null;
        target.mImageAdd = null;
        target.mTexts = null;
        target.mImages = null;
        target.name = null;
        target.RelativeLayout = null;

        // Each listener is removed and its holding field nulled, breaking the link from the views
        // back to the target captured inside the listeners.
        view2131296779.setOnClickListener(null);
        view2131296779 = null;
        view2131296394.setOnClickListener(null);
        view2131296394 = null;
        view2131297247.setOnClickListener(null);
        view2131297247 = null;
        view2131296824.setOnClickListener(null);
        view2131296824 = null;
        view2131296826.setOnClickListener(null);
        view2131296826 = null;
        view2131296827.setOnClickListener(null);
        view2131296827 = null;
        view2131296655.setOnClickListener(null);
        view2131296655 = null;
        view2131297984.setOnClickListener(null);
        view2131297984 = null;
        view2131296991.setOnClickListener(null);
        view2131296991 = null;
        view2131296836.setOnClickListener(null);
        view2131296836 = null;
        view2131298067.setOnClickListener(null);
        view2131298067 = null;
        view2131296864.setOnClickListener(null);
        view2131296864 = null;
        // The three text labels are released the same way even though they never had activity
        // fields.
        view2131297975.setOnClickListener(null);
        view2131297975 = null;
        view2131297978.setOnClickListener(null);
        view2131297978 = null;
        view2131297979.setOnClickListener(null);
        view2131297979 = null;
    }
}
