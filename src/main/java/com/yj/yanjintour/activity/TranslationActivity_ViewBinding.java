/*
 * Wires TranslationActivity's twelve view fields and seven click targets to its layout, and clears
 * them in unbind. Every click target forwards to the single onViewClicked, which switches on the
 * view id. text_one, text_two, button_yuyin and button are both fields and click targets. Each
 * click view is kept in its own field only so unbind can remove its listener.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;
import com.yj.yanjintour.widget.VisualizerView;

public class TranslationActivity_ViewBinding implements Unbinder {
    private TranslationActivity target;

    private View view2131298035;
    private View view2131298047;
    private View view2131296844;
    private View view2131296467;
    private View view2131296659;
    private View view2131296779;
    private View view2131296476;

    public TranslationActivity_ViewBinding(TranslationActivity target) {
        // Uses the window's decor view as the root for every lookup, so the content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TranslationActivity_ViewBinding(final TranslationActivity target, View source) {
        this.target = target;

        View view;
        target.visualizer3 = Utils.findRequiredViewAsType(source, R.id.visualizer3, "field 'visualizer3'", VisualizerView.class);
        // findRequiredView finds the view once, castView checks it against the field's type, and
        // the same view then gets the click listener. Either step throws if the id is missing or
        // the type differs, so the layout and field types must stay in step.
        view = Utils.findRequiredView(source, R.id.text_one, "field 'textOne' and method 'onViewClicked'");
        target.textOne = Utils.castView(view, R.id.text_one, "field 'textOne'", TextView.class);
        view2131298035 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap does not open the language list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_two, "field 'textTwo' and method 'onViewClicked'");
        target.textTwo = Utils.castView(view, R.id.text_two, "field 'textTwo'", TextView.class);
        view2131298047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
        target.buttonText = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'buttonText'", LinearLayout.class);
        target.yuyintishi = Utils.findRequiredViewAsType(source, R.id.yuyintishi, "field 'yuyintishi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_yuyin, "field 'buttonYuyin' and method 'onViewClicked'");
        target.buttonYuyin = Utils.castView(view, R.id.button_yuyin, "field 'buttonYuyin'", LinearLayout.class);
        view2131296844 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The record button keeps this click binding alongside the touch listener the activity
        // attaches in initViews; onViewClicked does nothing for its clicks.
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        view2131296467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.yuyinTishiText = Utils.findRequiredViewAsType(source, R.id.yuyin_tishi_text, "field 'yuyinTishiText'", TextView.class);
        target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", XRecyclerView.class);
        target.relativeLayoutPareLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout_pare, "field 'relativeLayoutPareLayout'", RelativeLayout.class);
        // header_left, image_content and editText_button are click targets only and have no field
        // in the activity.
        view = Utils.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        view2131296779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_content, "method 'onViewClicked'");
        view2131296659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.editText_button, "method 'onViewClicked'");
        view2131296476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TranslationActivity target = this.target;
        // unbind works once: a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.visualizer3 = null;
        target.textOne = null;
        target.textTwo = null;
        target.contentText = null;
        target.buttonText = null;
        target.yuyintishi = null;
        target.buttonYuyin = null;
        target.button = null;
        target.editText = null;
        target.yuyinTishiText = null;
        target.recyView = null;
        target.relativeLayoutPareLayout = null;

        // Each listener is removed from its stored view as well, so the views stop holding the
        // activity through a captured reference.
        view2131298035.setOnClickListener(null);
        view2131298035 = null;
        view2131298047.setOnClickListener(null);
        view2131298047 = null;
        view2131296844.setOnClickListener(null);
        view2131296844 = null;
        view2131296467.setOnClickListener(null);
        view2131296467 = null;
        view2131296659.setOnClickListener(null);
        view2131296659 = null;
        view2131296779.setOnClickListener(null);
        view2131296779 = null;
        view2131296476.setOnClickListener(null);
        view2131296476 = null;

    }
}
