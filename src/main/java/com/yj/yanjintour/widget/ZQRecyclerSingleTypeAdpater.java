/*
 * Builds each row view by reflection from the given class, invoking its constructor that takes one
 * Context; any exception is printed and null is returned. All positions report one view type.
 */
package com.yj.yanjintour.widget;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Constructor;

public class ZQRecyclerSingleTypeAdpater<T> extends ZQRecyclerTypeBaseAdpater<T> {

    private Class itemViewClass;
    private Context context;

    public ZQRecyclerSingleTypeAdpater(final Context context, final Class itemViewClass) {
        super(context);
        this.context = context;
        this.itemViewClass = itemViewClass;
    }

    private static final int TYPE_ITEM = 3;

    @Override
    protected View getItemView(int position) {
        View itemView = null;
        try {
            Class<?> clz = Class.forName(itemViewClass.getName());
            // The class must declare a constructor taking exactly one Context; setAccessible
            // allows a non-public one to be used.
            Constructor<?> con = clz.getDeclaredConstructor(Context.class);
            con.setAccessible(true);
            itemView = (View) con.newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemView;
    }

    @Override
    protected int getChildItemViewType(final int position) {
        return TYPE_ITEM;
    }

}
