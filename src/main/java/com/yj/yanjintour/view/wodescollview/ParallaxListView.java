/*
 * Stretches a header ImageView when the list is pulled past its top, and animates it back when the
 * finger lifts. setImageViewToParallax stores the image and registers one overscroll handler and
 * one touch handler. overScrollBy and onTouchEvent pass each event to the registered handlers
 * before the ListView defaults, or instead of them. The handlers share originalHeight and
 * maxHeight. Both stay -1 until setViewsBounds, posted from init, measures the image; until then
 * the height guard in the handler fails and nothing stretches.
 */
package com.yj.yanjintour.view.wodescollview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.yj.yanjintour.R;

import java.util.ArrayList;

public class ParallaxListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Handlers run in registration order. Each setImageViewToParallax call appends another pair,
	 * so calling it twice makes every event reach both copies.
	 */
	private ArrayList<ListOverScrollListener> overScrollListeners = new ArrayList<ParallaxListView.ListOverScrollListener>();
	private ArrayList<ListTouchListener> touchListeners = new ArrayList<ParallaxListView.ListTouchListener>();

	private ImageView parallaxImage;
	/**
	 * Largest height the image may be stretched to, set by setViewsBounds; -1 means not yet
	 * measured.
	 */
	private int maxHeight = -1;
	/**
	 * Laid-out height of the image before any stretch. It is the floor when shrinking and the
	 * target of the release animation.
	 */
	private int originalHeight = -1;

	/**
	 * Multiplier on maxHeight, read from attribute index 0. setViewsBounds treats any value at or
	 * below 1 as 1.
	 */
	private double parallaxFactor = 1;


	// Stretch the parallax drawable
	private ListOverScrollListener stretchOverScroll = new ListOverScrollListener() {
		@Override
		public boolean onOverScroll(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
			if (parallaxImage.getHeight() <= maxHeight && isTouchEvent) {
				if (deltaY < 0) {
					// Over scroll top
					if (parallaxImage.getHeight() - (deltaY / 2) >= originalHeight) {
						parallaxImage.getLayoutParams().height = parallaxImage.getHeight() - (deltaY / 2) < maxHeight ? parallaxImage.getHeight() - (deltaY / 2) : maxHeight;
						parallaxImage.requestLayout();
					}
				} else {
					if (parallaxImage.getHeight() > originalHeight) {
						parallaxImage.getLayoutParams().height = parallaxImage.getHeight() - (deltaY) > originalHeight ? parallaxImage.getHeight() - (deltaY) : originalHeight;
						parallaxImage.requestLayout();
						return true;
					}
				}
			}
			return false;
		}
	};

	private ListOverScrollListener stretchOverScrollAlt = new ListOverScrollListener() {
		@Override
		public boolean onOverScroll(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
			// Reacts only to finger-driven overscroll, and only while the image is within
			// maxHeight. While maxHeight is still -1 the test fails for any laid-out height, so
			// nothing stretches before bounds are measured.
			if (parallaxImage.getHeight() <= maxHeight && isTouchEvent) {
				if (deltaY < 0) {
					// Over scroll top
					if (parallaxImage.getHeight() - (deltaY / 2) >= originalHeight) {
						// Negative deltaY is a pull downward past the top, and half of it is
						// added. With original 200, max 400 and a 200 px image, a 30 px pull gives
						// 200 + 15 = 215, capped at maxHeight.
						parallaxImage.getLayoutParams().height = parallaxImage.getHeight() - (deltaY / 2) < maxHeight ? parallaxImage.getHeight() - (deltaY / 2) : maxHeight;
						parallaxImage.requestLayout();
					}
				} else {
					// Dragging back up first shrinks a stretched image at full rate, never below
					// originalHeight. At 215 px a 30 px push gives 185, so 200 is used instead.
					if (parallaxImage.getHeight() > originalHeight) {
						parallaxImage.getLayoutParams().height = parallaxImage.getHeight() - (deltaY) > originalHeight ? parallaxImage.getHeight() - (deltaY) : originalHeight;
						parallaxImage.requestLayout();
						// Returning true consumes the delta, so the list does not scroll until the
						// image is back to its normal size.
						return true;
					}
				}
			}
			// False after a downward pull means the default ListView overscroll still runs as
			// well.
			return false;
		}
	};

	// Reset, so the parallax drawable goes back to its normal dimensions
	private ListTouchListener releaseTouch = new ListTouchListener() {

		@Override
		public void onTouch(MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if (originalHeight - 1 < parallaxImage.getHeight()) {
					HeightAnimation heightAnimation = new HeightAnimation(parallaxImage, originalHeight);
					heightAnimation.setDuration(300);
					parallaxImage.startAnimation(heightAnimation);
				}
			}
		}
	};

	// Reset using ViewHeightAnimation
	private ListTouchListener releaseTouchAnim = new ListTouchListener() {

		@Override
		public void onTouch(MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// The test is height >= originalHeight, so the reset also starts when the image is
				// already at its normal height.
				if (originalHeight - 1 < parallaxImage.getHeight()) {
					ViewHeightAnimation heightAnimation = new ViewHeightAnimation(parallaxImage, originalHeight, false);
					heightAnimation.setDuration(300);
					parallaxImage.startAnimation(heightAnimation);
				}
			}
		}
	};

	public ParallaxListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public ParallaxListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		if (attrs != null) {
			// Attributes come through the ParallaxScrollView styleable. recycle returns the
			// TypedArray, so ta must not be read after it.
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ParallaxScrollView, 0, 0);
			parallaxFactor = ta.getFloat(0, 1);
			ta.recycle();
		}
		// Deferred through the message queue so the image has been laid out before its size is
		// read. If no image has been set by then, setViewsBounds does nothing until it is called
		// again.
		this.post(new Runnable() {
			@Override
			public void run() {
				setViewsBounds(parallaxFactor);
			}
		});
	}

	private void addOverScrollListener(ListOverScrollListener listener) {
		overScrollListeners.add(listener);
	}

	private void addTouchListener(ListTouchListener listener) {
		touchListeners.add(listener);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch handler sees the event before the ListView does and cannot consume it; the
		// return value always comes from ListView.
		for (int i = 0; i < touchListeners.size(); i++) {
			touchListeners.get(i).onTouch(event);
		}

		return super.onTouchEvent(event);
	}

	@Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
		boolean result = false;

		for (int i = 0; i < overScrollListeners.size(); i++) {
			boolean handlerResult = overScrollListeners.get(i).onOverScroll(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
			// handlerResult is computed before the OR, so every handler runs even after one has
			// returned true.
			result = result || handlerResult;
		}

		// Skip the default overscroll when any handler consumed it
		if (result) {
			return true;
		}

		return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
	}

	/**
	 * Resizes a view's layout height frame by frame rather than transforming its drawing, so the
	 * list re-lays out around it. The start height is captured at construction, so the animation
	 * should be created just before it starts.
	 */
	public class HeightAnimation extends Animation {

		int startHeight;
		int targetHeight;
		int heightDelta;
		View view;

		protected HeightAnimation(View v, int targetHeight) {
			view = v;
			this.targetHeight = targetHeight;
			startHeight = v.getHeight();
			heightDelta = targetHeight - startHeight;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation transform) {
			// Linear blend from start to target. Going from 300 to 200, delta is -100; at
			// interpolatedTime 0.5 the height is 200 + 100 * 0.5 = 250, and at 1 it is exactly the
			// target.
			int height = (int) (targetHeight - heightDelta * (1 - interpolatedTime));
			view.getLayoutParams().height = height;
			view.requestLayout();
		}
	}

	/**
	 * CENTER_CROP makes the growing height reveal more of the drawable without distorting it. Then
	 * the stretch and reset handlers are registered.
	 */
	public void setImageViewToParallax(ImageView image) {
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		parallaxImage = image;
		this.addOverScrollListener(stretchOverScrollAlt);
		this.addTouchListener(releaseTouchAnim);
	}

	/**
	 * Only stores and crops the image; this method registers no handlers.
	 */
	public void setParallaxImageView(ImageView image) {
		parallaxImage = image;
		parallaxImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
	}

	/**
	 * Runs once: after originalHeight is set, later calls return at once. The image needs a
	 * drawable.
	 */
	public void setViewsBounds(double maxFactor) {
		if (originalHeight == -1 && parallaxImage != null) {
			originalHeight = parallaxImage.getHeight();
			// imageRatio is drawable width over view width, so the drawable height divided by it
			// is the height at which the drawable fills the view width. A 1080x720 drawable in a
			// 540 px view has ratio 2 and maxHeight 360, or 540 with factor 1.5.
			double imageRatio = ((double) parallaxImage.getDrawable().getIntrinsicWidth()) / (double) parallaxImage.getWidth();
			if (maxFactor > 1) {
				maxHeight = (int) (((double) parallaxImage.getDrawable().getIntrinsicHeight() / imageRatio) * maxFactor);
			} else {
				maxHeight = (int) ((double) parallaxImage.getDrawable().getIntrinsicHeight() / imageRatio);
			}
		}
	}

	/**
	 * Returning true consumes the overscroll, so ListView's own handling is skipped.
	 */
	private interface ListOverScrollListener {
		public boolean onOverScroll(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
	}

	/**
	 * Touch handlers only observe; they have no way to consume an event.
	 */
	private interface ListTouchListener {
		public void onTouch(MotionEvent event);
	}
}
