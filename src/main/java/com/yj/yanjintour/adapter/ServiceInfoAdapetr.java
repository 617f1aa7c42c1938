/*
 * Bare view holder that only wraps the given item view, with no bound children and no state.
 */
package com.yj.yanjintour.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ServiceInfoAdapetr extends RecyclerView.ViewHolder {

    public ServiceInfoAdapetr(View view) {
        super(view);
    }
}
