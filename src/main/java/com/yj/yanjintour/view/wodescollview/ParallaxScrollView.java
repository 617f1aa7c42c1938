/*
 * ScrollView counterpart of ParallaxListView. A header ImageView passed to setImageViewToParallax
 * grows by half of each downward pull past the top, up to maxHeight, and is animated back to its
 * laid-out height when the finger lifts. overScrollBy and onTouchEvent pass each event to the
 * registered handlers first. The handlers share originalHeight and maxHeight, which a posted call
 * to setViewsBounds fills in once after layout.
 */
package com.yj.yanjintour.view.wodescollview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.yj.yanjintour.R;

import java.util.ArrayList;

/**
 * The vertical scroll view with parallax effect.
 */
public class ParallaxScrollView extends ScrollView {

	private ArrayList<OverScrollListener> overScrollListeners = new ArrayList<ParallaxScrollView.OverScrollListener>();
	private ArrayList<TouchListener> touchListeners = new ArrayList<ParallaxScrollView.TouchListener>();

	private ImageView parallaxImage;
	private int maxHeight = -1;
	private int originalHeight = -1;

	/**
	 * Scales maxHeight in setViewsBounds; taken from attribute index 0 with a default of 1.
	 */
	private double parallaxFactor = 1;


	// Stretch the parallax drawable
	private OverScrollListener stretchOverScroll = new OverScrollListener() {
		@Override
		public boolean onOverScroll(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
			// Does nothing for fling-driven overscroll, or before bounds exist, since maxHeight is
			// -1 until measured.
			if (parallaxImage.getHeight() <= maxHeight && isTouchEvent) {
				if (deltaY < 0) {
					// Over scroll top
					if (parallaxImage.getHeight() - (deltaY / 2) >= originalHeight) {
						// Growth is half the pull, capped at maxHeight: deltaY -40 on a 300 px
						// image gives 320.
						parallaxImage.getLayoutParams().height = parallaxImage.getHeight() - (deltaY / 2) < maxHeight ?
								parallaxImage.getHeight() - (deltaY / 2) : maxHeight;
						parallaxImage.requestLayout();
					}
				} else {
					if (parallaxImage.getHeight() > originalHeight) {
						// Pushing up shrinks the image first, floored at originalHeight. Returning
						// true keeps the ScrollView from also scrolling by this delta.
						parallaxImage.getLayoutParams().height = parallaxImage.getHeight() - (deltaY) > originalHeight
								? parallaxImage.getHeight() - (deltaY) : originalHeight;
						parallaxImage.requestLayout();
						return true;
					}
				}
			}
			return false;
		}
	};

	// Reset, so the parallax drawable goes back to its normal dimensions
	private TouchListener releaseTouch = new TouchListener() {

		@Override
		public void onTouch(MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// True for any height of at least originalHeight, so every release after a stretch
				// starts a 300 ms ViewHeightAnimation toward originalHeight.
				if (originalHeight - 1 < parallaxImage.getHeight()) {
					ViewHeightAnimation heightAnimation = new ViewHeightAnimation(parallaxImage, originalHeight, false);
					heightAnimation.setDuration(300);
					parallaxImage.startAnimation(heightAnimation);
				}
			}
		}
	};

	public ParallaxScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public ParallaxScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		if (attrs != null) {
			// Index 0 is read as the factor, defaulting to 1; the TypedArray is unusable after
			// recycle.
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ParallaxScrollView, 0, 0);
			parallaxFactor = ta.getFloat(0, 1);
			ta.recycle();
		}
		// Posted so the image has been laid out before its height and width are read.
		this.post(new Runnable() {
			@Override
			public void run() {
				setViewsBounds(parallaxFactor);
			}
		});
	}

	private void addOverScrollListener(OverScrollListener listener) {
		overScrollListeners.add(listener);
	}

	private void addTouchListener(TouchListener listener) {
		touchListeners.add(listener);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Handlers only observe the event; ScrollView still decides the return value.
		for (int i = 0; i < touchListeners.size(); i++)
			touchListeners.get(i).onTouch(event);
		return super.onTouchEvent(event);
	}

	@Override
	protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
		boolean result = false;

		for (int i = 0; i < overScrollListeners.size(); i++) {
			boolean handlerResult = overScrollListeners.get(i).onOverScroll(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
			// Every handler runs; result is true if any of them consumed the delta.
			result = result || handlerResult;
		}

		// Skip the default overscroll when any handler consumed it
		if (result) {
			return true;
		}

		return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
	}

	/**
	 * Each call appends another pair of handlers. CENTER_CROP keeps the drawable's proportions
	 * while the height changes.
	 */
	public void setImageViewToParallax(ImageView image) {
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		parallaxImage = image;
		this.addOverScrollListener(stretchOverScroll);
		this.addTouchListener(releaseTouch);
	}

	public void setViewsBounds(double maxFactor) {
		if (originalHeight == -1 && parallaxImage != null) {
			originalHeight = parallaxImage.getHeight();
			// Ratio of drawable width to view width. maxHeight is the drawable height scaled to
			// fill the view width, multiplied by maxFactor only when it exceeds 1.
			double imageRatio = ((double) parallaxImage.getDrawable().getIntrinsicWidth()) / (double) parallaxImage.getWidth();
			if (maxFactor > 1) {
				maxHeight = (int) (((double) parallaxImage.getDrawable().getIntrinsicHeight() / imageRatio) * maxFactor);
			} else {
				maxHeight = (int) ((double) parallaxImage.getDrawable().getIntrinsicHeight() / imageRatio);
			}
		}
	}

	private interface TouchListener {
		public void onTouch(MotionEvent event);
	}

	private interface OverScrollListener {
		public boolean onOverScroll(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
	}

}
