/*
 * Fills an AuthLabelParentView's label text, toggle and delete fields from its inflated layout. It
 * routes debounced toggle clicks to the view's onClick, passing the clicked view. unbind clears
 * those fields and the toggle's listener.
 */
package com.yj.yanjintour.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class AuthLabelParentView_ViewBinding implements Unbinder {
    private AuthLabelParentView target;
    private View chooseImageView;

    public AuthLabelParentView_ViewBinding(AuthLabelParentView target) {
        this(target, target);
    }

    public AuthLabelParentView_ViewBinding(final AuthLabelParentView target, View source) {
        this.target = target;

        View view;
        // Only the toggle gets a listener here. The delete icon's listener comes from
        // setDeleteListener, so unbind leaves it in place.
        view = Utils.findRequiredView(source, R.id.chooseImageView, "field 'chooseImageView' and method 'onClick'");
        target.chooseImageView = Utils.castView(view, R.id.chooseImageView, "field 'chooseImageView'", ImageView.class);
        chooseImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.labelTextView = Utils.findRequiredViewAsType(source, R.id.labelTextView, "field 'labelTextView'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    }

    @Override
    public void unbind() {
        AuthLabelParentView target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.chooseImageView = null;
        target.labelTextView = null;
        target.delete = null;
        // The toggle view is held separately so its listener can be removed after the target's
        // field has been set to null.
        chooseImageView.setOnClickListener(null);
        chooseImageView = null;

    }
}
