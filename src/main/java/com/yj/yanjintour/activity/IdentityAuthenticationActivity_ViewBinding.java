/*
 * Connects IdentityAuthenticationActivity's annotated fields and click handler to its layout. The
 * constructor finds each required view under the source root, casts it, and assigns it to the
 * activity's field. The four clickable views get debounced listeners that forward to the
 * activity's onClick. unbind reverses this by clearing the fields and listeners, and may run only
 * once.
 */
package com.yj.yanjintour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yj.yanjintour.R;

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
	/**
	 * Kept so unbind can clear its fields; null afterwards marks the binding as released.
	 */
	private IdentityAuthenticationActivity target;

	/**
	 * The four views that received click listeners, kept so unbind can detach them.
	 */
	private View view7f09020b;
	private View view7f09022f;
	private View view7f0900ae;
	private View view7f0900d2;

	public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
		// The decor view is the default root, so the whole window layout is searched.
		this(target, target.getWindow().getDecorView());
	}

	public IdentityAuthenticationActivity_ViewBinding(final IdentityAuthenticationActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with this description naming the field and method if the id is
		// absent, so a layout change surfaces at binding time.
		view = Utils.findRequiredView(source, R.id.header_left, "field 'mHeaderLeft' and method 'onClick'");
		target.mHeaderLeft = Utils.castView(view, R.id.header_left, "field 'mHeaderLeft'", ImageView.class);
		view7f09020b = view;
		// Each tap is forwarded with the tapped view, so onClick's switch on its id picks the
		// action; the debouncing listener filters rapid repeated taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Views without handlers are looked up and cast in one step.
		target.mContentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'mContentText'", TextView.class);
		view = Utils.findRequiredView(source, R.id.id_card_front, "field 'mIdCardFront' and method 'onClick'");
		target.mIdCardFront = Utils.castView(view, R.id.id_card_front, "field 'mIdCardFront'", CardView.class);
		view7f09022f = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.back_of_id_card, "field 'mBackOfIdCard' and method 'onClick'");
		target.mBackOfIdCard = Utils.castView(view, R.id.back_of_id_card, "field 'mBackOfIdCard'", CardView.class);
		view7f0900ae = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_submit_click, "field 'mBtnSubmitClick' and method 'onClick'");
		target.mBtnSubmitClick = Utils.castView(view, R.id.btn_submit_click, "field 'mBtnSubmitClick'", Button.class);
		view7f0900d2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", EditText.class);
		target.mIdCardCode = Utils.findRequiredViewAsType(source, R.id.id_card_code, "field 'mIdCardCode'", EditText.class);
		target.imageViewOne = Utils.findRequiredViewAsType(source, R.id.image_view_one, "field 'imageViewOne'", ImageView.class);
		target.imageViewTwo = Utils.findRequiredViewAsType(source, R.id.image_view_two, "field 'imageViewTwo'", ImageView.class);
		target.mBohui = Utils.findRequiredViewAsType(source, R.id.bohui, "field 'mBohui'", TextView.class);
		target.textViewone = Utils.findRequiredViewAsType(source, R.id.textViewone, "field 'textViewone'", TextView.class);
		target.textViewtwo = Utils.findRequiredViewAsType(source, R.id.textViewtwo, "field 'textViewtwo'", TextView.class);
		target.textButton = Utils.findRequiredViewAsType(source, R.id.textButton, "field 'textButton'", TextView.class);
		target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.RelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		IdentityAuthenticationActivity target = this.target;
		// A second call throws, because the first call nulls the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mHeaderLeft = null;
		target.mContentText = null;
		target.mIdCardFront = null;
		target.mBackOfIdCard = null;
		target.mBtnSubmitClick = null;
		target.mRealName = null;
		target.mIdCardCode = null;
		target.imageViewOne = null;
		target.imageViewTwo = null;
		target.mBohui = null;
		target.textViewone = null;
		target.textViewtwo = null;
		target.textButton = null;
		target.mRelativeLayout = null;

		// Removing the listeners stops the views from keeping a reference to the activity through
		// target.
		view7f09020b.setOnClickListener(null);
		view7f09020b = null;
		view7f09022f.setOnClickListener(null);
		view7f09022f = null;
		view7f0900ae.setOnClickListener(null);
		view7f0900ae = null;
		view7f0900d2.setOnClickListener(null);
		view7f0900d2 = null;
	}
}
