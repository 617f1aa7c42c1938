/*
 * Fills the seven UserInfoRegisterActivity fields from the window. Clicks on info_man, info_woman,
 * add_submit and header_left are all sent to onViewClicked(View), with the clicked view passed
 * along so the activity can switch on its id. The binder keeps references to those four views so
 * unbind can detach their listeners after clearing the fields. A second unbind throws.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

/**
 * Binds the UserInfoRegisterActivity views and routes its clicks. unbind reverses both steps.
 */
public class UserInfoRegisterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind so repeated calls can be detected.
     */
    private UserInfoRegisterActivity target;

    /**
     * The binder keeps these four view references only so unbind can remove their click listeners.
     */
    private View viewInfoMan;

    private View viewInfoWoman;

    private View viewAddSubmit;

    /**
     * header_left is the one clickable view with no activity field, so this is the only handle on
     * it.
     */
    private View viewHeaderLeft;

    public UserInfoRegisterActivity_ViewBinding(UserInfoRegisterActivity target) {
        // The decor view is the lookup root; the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public UserInfoRegisterActivity_ViewBinding(final UserInfoRegisterActivity target, View source) {
        this.target = target;

        View view;
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
        // The EditTexts get no click listener. The activity watches them itself as a TextWatcher.
        target.mInfoNickname = Utils.findRequiredViewAsType(source, R.id.info_nickname, "field 'mInfoNickname'", EditText.class);
        // The view is looked up once, then cast into the field, so the field and the click source
        // are the same object.
        view = Utils.findRequiredView(source, R.id.info_man, "field 'mInfoMan' and method 'onViewClicked'");
        target.mInfoMan = Utils.castView(view, R.id.info_man, "field 'mInfoMan'", TextView.class);
        viewInfoMan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view is passed through, so a single method can serve all four click sources
                // by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.info_woman, "field 'mInfoWoman' and method 'onViewClicked'");
        target.mInfoWoman = Utils.castView(view, R.id.info_woman, "field 'mInfoWoman'", TextView.class);
        viewInfoWoman = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mInfoLiveArea = Utils.findRequiredViewAsType(source, R.id.info_live_area, "field 'mInfoLiveArea'", EditText.class);
        target.mInfoProfile = Utils.findRequiredViewAsType(source, R.id.info_profile, "field 'mInfoProfile'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_submit, "field 'mAddSubmit' and method 'onViewClicked'");
        // Cast to Button, so a different view class at add_submit fails here and names the field.
        target.mAddSubmit = Utils.castView(view, R.id.add_submit, "field 'mAddSubmit'", Button.class);
        viewAddSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Found only to attach the listener; no field is written.
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        viewHeaderLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserInfoRegisterActivity target = this.target;
        // target is cleared before anything else, so a second call throws at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared first; the binder's own view references are still needed below.
        target.mContentText = null;
        target.mInfoNickname = null;
        target.mInfoMan = null;
        target.mInfoWoman = null;
        target.mInfoLiveArea = null;
        target.mInfoProfile = null;
        target.mAddSubmit = null;

        // Each listener holds the activity through target, so all four are detached before their
        // views are released.
        viewInfoMan.setOnClickListener(null);
        viewInfoMan = null;
        viewInfoWoman.setOnClickListener(null);
        viewInfoWoman = null;
        viewAddSubmit.setOnClickListener(null);
        viewAddSubmit = null;
        viewHeaderLeft.setOnClickListener(null);
        viewHeaderLeft = null;
    }
}
