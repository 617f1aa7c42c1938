/*
 * Binder for the map picker. It assigns the title, MapView, search box and both RecyclerViews to
 * the activity's fields, and sends header_left clicks to onViewClicked. unbind sets those fields
 * to null and removes the listener. The binding can be released only once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.MapView;

import com.yj.yanjintour.R;

/**
 * Binds the LocationMapActivity views and routes its clicks. unbind reverses both steps.
 */
public class LocationMapActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses it as the check against a second call.
     */
    private LocationMapActivity target;

    /**
     * Held only so that unbind can remove the click listener; the activity has no field for
     * header_left.
     */
    private View viewHeaderLeft;

    public LocationMapActivity_ViewBinding(LocationMapActivity target) {
        // The ids are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public LocationMapActivity_ViewBinding(final LocationMapActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the layout lacks the id or the view
        // has another type.
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerViewSearch'", RecyclerView.class);
        // Only the click is bound; onViewClicked closes the screen.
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
        LocationMapActivity target = this.target;
        // A second unbind throws here, before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentText = null;
        target.map = null;
        target.searchEdit = null;
        target.recyclerView = null;
        target.recyclerViewSearch = null;

        // The listener is removed before the reference is dropped; afterwards the map view no
        // longer reaches the activity through this binder.
        viewHeaderLeft.setOnClickListener(null);
        viewHeaderLeft = null;
    }
}
