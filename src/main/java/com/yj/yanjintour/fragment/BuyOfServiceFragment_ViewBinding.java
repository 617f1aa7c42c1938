/*
 * Fills BuyOfServiceFragment's list and container fields from the fragment's view and nulls them
 * in unbind; no click listeners are involved. The lookups throw if either id is missing or has the
 * wrong type.
 */
package com.yj.yanjintour.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yj.yanjintour.R;

public class BuyOfServiceFragment_ViewBinding implements Unbinder {
    private BuyOfServiceFragment target;

    public BuyOfServiceFragment_ViewBinding(BuyOfServiceFragment target, View source) {
        this.target = target;

        target.mBuyServiceRecycleview = Utils.findRequiredViewAsType(source, R.id.buy_service_recycleview, "field 'mBuyServiceRecycleview'", XRecyclerView.class);
        target.mBuyOfFragment = Utils.findRequiredViewAsType(source, R.id.buy_of_fragment, "field 'mBuyOfFragment'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BuyOfServiceFragment target = this.target;
        // Throws on a second unbind because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBuyServiceRecycleview = null;
        target.mBuyOfFragment = null;
    }
}
