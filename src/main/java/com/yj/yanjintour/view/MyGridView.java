/*
 * Grid view that takes the full height of all its rows instead of scrolling, for use inside a
 * scrolling parent. Move events are swallowed in dispatchTouchEvent, so drags never scroll it
 * while taps still arrive. When a listener is set, a touch released over no item is reported to
 * that listener.
 */
package com.yj.yanjintour.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 重写GridView，高度展开以显示全部内容
 */
public class MyGridView extends GridView {
	private OnTouchInvalidPositionListener touchInvalidPositionListener;

	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Returning true without passing ACTION_MOVE on keeps drags away from the children and
		// from the grid's own scrolling. Down and up events still go through.
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An AT_MOST spec with a huge size lets the grid be as tall as its rows need. The shift
		// keeps the size inside the bits a MeasureSpec leaves free beside its mode.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);

	}

	public void setHaveScrollbar(boolean haveScrollbar) {
	}

	public void setOnTouchInvalidPositionListener(
			OnTouchInvalidPositionListener listener) {
		touchInvalidPositionListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean flag = true;

		if (touchInvalidPositionListener != null) {
			if (!isEnabled()) {
				// A disabled view that is clickable still consumes the touch
				// events, it just doesn't respond to them.
				return isClickable() || isLongClickable();
			}

			int motionPosition = pointToPosition((int) ev.getX(),
					(int) ev.getY());
			if (ev.getAction() == MotionEvent.ACTION_UP) {
				// On release over empty space, the base class still sees the up event, so press
				// state is cleared. The listener's result then decides whether the event counts as
				// consumed.
				if (motionPosition == INVALID_POSITION) {
					super.onTouchEvent(ev);
					return touchInvalidPositionListener
							.onTouchInvalidPosition(motionPosition);
				}
			}
		}
		flag = super.onTouchEvent(ev);
		return flag;
	}

	public interface OnTouchInvalidPositionListener {
		/**
		 * Called when a touch is released outside of any item.
		 *
		 * @return whether the touch event was consumed
		 */
		boolean onTouchInvalidPosition(int motionEvent);
	}

}
