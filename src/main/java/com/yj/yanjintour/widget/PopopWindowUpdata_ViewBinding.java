/*
 * Connects a PopopWindowUpdata to its inflated layout. The constructor fills textV,
 * personInfoNickContent and buttonClear, and attaches debouncing listeners on button_clear and
 * button_ok that forward the tapped view to onViewClicked. unbind runs once, nulling the three
 * fields and detaching both listeners; calling it again throws IllegalStateException.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class PopopWindowUpdata_ViewBinding implements Unbinder {
    private PopopWindowUpdata target;

    private View view2131296471;
    private View view2131296473;

    public PopopWindowUpdata_ViewBinding(final PopopWindowUpdata target, View source) {
        this.target = target;

        View view;
        target.textV = Utils.findRequiredViewAsType(source, R.id.text_v, "field 'textV'", TextView.class);
        target.personInfoNickContent = Utils.findRequiredViewAsType(source, R.id.person_info_nick_content, "field 'personInfoNickContent'", TextView.class);
        // button_clear is looked up only once; the same view becomes the buttonClear field, after
        // castView checks that it is an ImageView, and also serves as the click source.
        view = Utils.findRequiredView(source, R.id.button_clear, "field 'buttonClear' and method 'onViewClicked'");
        target.buttonClear = Utils.castView(view, R.id.button_clear, "field 'buttonClear'", ImageView.class);
        view2131296471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // button_ok has no field on the target, only a listener, so it is kept here solely so that
        // unbind can detach it.
        view = Utils.findRequiredView(source, R.id.button_ok, "method 'onViewClicked'");
        view2131296473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Kept locally so the target's fields can still be cleared after this.target is set to
        // null.
        PopopWindowUpdata target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textV = null;
        target.personInfoNickContent = null;
        target.buttonClear = null;

        view2131296471.setOnClickListener(null);
        view2131296471 = null;
        view2131296473.setOnClickListener(null);
        view2131296473 = null;
    }
}
