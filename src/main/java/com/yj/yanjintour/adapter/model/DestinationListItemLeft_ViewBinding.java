/*
 * Attaches a DestinationListItemLeft's text field to the TextView with id text inside a source
 * view, and clears that field again on unbind().
 */
package com.yj.yanjintour.adapter.model;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class DestinationListItemLeft_ViewBinding implements Unbinder {
    private DestinationListItemLeft target;

    public DestinationListItemLeft_ViewBinding(DestinationListItemLeft target) {
        this(target, target);
    }

    /**
     * The lookup is required, so a source without that id, or with a view of another type there,
     * throws at once instead of leaving text null.
     */
    public DestinationListItemLeft_ViewBinding(DestinationListItemLeft target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        DestinationListItemLeft target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
