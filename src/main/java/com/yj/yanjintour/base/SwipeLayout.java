package com.yj.yanjintour.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.yj.yanjintour.R;

import org.xutils.common.util.DensityUtil;

/**
 * 左滑退出活动布局
 * 
 * 
 */
public class SwipeLayout extends LinearLayout {

	/**
	 * To check if the swipe conditions are passed,this decide how fast the
	 * swipe need to be.
	 */
	public static int FLING_VELOCITY = 600;

	/**
	 * The content.
	 */
	private View contentView;

	/**
	 * The translate view top show during the transition.
	 */
	private View translateView;

	/**
	 * The scroller.
	 */
	private Scroller scroller;

	/**
	 * Used to track swipe velocity.
	 */
	private VelocityTracker velocityTracker = null;

	/**
	 * touch slop.
	 */
	private int touchSlop;

	/**
	 * the dragging state.
	 */
	private boolean dragging;

	/**
	 * Layout params filling the parent, shared by the translate and content views.
	 */
	ViewGroup.LayoutParams fillParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
			ViewGroup.LayoutParams.FILL_PARENT);

	/**
	 * max fling velocity.
	 */
	private int maxFlingVelocity;

	/**
	 * content width
	 */
	private int contentWidth;

	/**
	 * max scroll.
	 */
	private int maxScroll;

	/**
	 * the snap threshold.
	 */
	private int snapThreshold;

	/**
	 * the finish listener.
	 */
	private OnFinishListener finishListener;

	private Context context;

	/**
	 * @param context
	 *            the context
	 */
	public SwipeLayout(Context context) {
		this(context, null);
	}

	/**
	 * @param context
	 *            the context
	 * @param attr
	 *            the attribute set
	 */
	public SwipeLayout(Context context, AttributeSet attr) {
		super(context, attr);
		this.context = context;
		init();
	}

	/**
	 * 重置速度追踪器
	 */
	private void recycleVelocityTracker() {
		if (velocityTracker != null) {
			velocityTracker.clear();
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	/**
	 * 滚动到内容视图
	 */
	private void scrollToContent() {

		stopScroll();
		// Slides from the current scroll to maxScroll over 1000 ms, so the content enters from the
		// right.
		scroller.startScroll(getScrollX(), 0, maxScroll - getScrollX(), 0, 1000);
		invalidate();
	}

	/**
	 * 停止当前的滚动动画
	 */
	private void stopScroll() {

		if (scroller != null && !scroller.isFinished()) {
			scroller.abortAnimation();
		}
	}

	/**
	 * 这里获取速度追踪器
	 * 
	 * @return the velocity tracker
	 */
	private VelocityTracker getVelocityTracker() {

		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		return velocityTracker;
	}

	/** The last touch x. */
	private float lastTouchX;

	/**
	 * settle the scroll made by finger when we finish scrolling.
	 */
	private void settleScroll() {
		int scrolledX = getScrollX();
		// Scroll in (0, snapThreshold] slides out and finishes; above it returns to the content.
		// With threshold 720, the content must be dragged at least 360 px right. Scroll 0 needs
		// nothing here, since onScrollChanged has already fired.
		if (scrolledX > 0 && scrolledX <= snapThreshold) {
			scrollToX(0);
		} else if (scrolledX > snapThreshold) {
			scrollToX(maxScroll);
		}
	}

	/**
	 * 初始化所需参数
	 */
	void init() {

		scroller = new Scroller(context);
		maxFlingVelocity = ViewConfiguration.get(context)
				.getScaledMaximumFlingVelocity();
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// Two screen widths of content. With a 1080 px screen: contentWidth 2160, maxScroll 1080,
		// snapThreshold 1080 - 360 = 720.
		contentWidth = DensityUtil.getScreenWidth() * 2;
		maxScroll = contentWidth / 2;
		snapThreshold = maxScroll - maxScroll / 3;
		this.setOrientation(LinearLayout.HORIZONTAL);

		// Every child added with fillParams is exactly one screen wide.
		fillParams.width = DensityUtil.getScreenWidth();
		translateView = LayoutInflater.from(context).inflate(
				R.layout.view_translate, null);
		addView(translateView, fillParams);
	}

	/**
	 * 平滑滚动到指定位置
	 * 
	 * @param x
	 *            x坐标
	 * @param y
	 *            y坐标
	 */
	public void smoothScrollTo(int x, int y) {
		int dx = x - this.getScrollX();
		int dy = y - this.getScrollY();
		startSmoothScroll(dx, dy);
	}

	/**
	 * 立即滚动到x，限制在0到最大滚动距离之间
	 * 
	 * @param x
	 *            x坐标
	 * @return always true
	 */
	public boolean scrollToClamped(int x) {

		if (x < 0) {
			scrollTo(0, 0);
		} else if (x > maxScroll) {
			scrollTo(maxScroll, 0);
		} else {
			scrollTo(x, 0);
		}
		return true;

	}

	/**
	 * @see android.widget.LinearLayout#addView(android.view.View)
	 */
	@Override
	public void addView(View child) {
		addView(child, -1);
	}

	/**
	 * @see android.widget.LinearLayout#addView(android.view.View, int)
	 */
	@Override
	public void addView(View child, int index) {
		ViewGroup.LayoutParams params = child.getLayoutParams();
		// 建立计算的LayoutParams；
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
		if (linearParams == null) {
			linearParams = (LinearLayout.LayoutParams) generateDefaultLayoutParams();
			if (linearParams == null) {
				throw new IllegalArgumentException(
						"generateDefaultLayoutParams() cannot return null");
			}
		}

		addView(child, index, linearParams);
	}

	/**
	 * @see android.view.ViewGroup#addView(android.view.View, int, int)
	 */
	@Override
	public void addView(View child, int width, int height) {
		super.addView(child, width, height);
	}

	/**
	 * 重置位置到左边
	 */
	public void scrollToStart() {

		stopScroll();
		// Returns to scroll 0 over 1000 ms, which triggers the finish listener.
		scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 1000);
		invalidate();
	}

	/**
	 * scroll to the specific position.
	 * 
	 * @param x
	 *            the position need to scroll to.
	 */
	public void scrollToX(int x) {

		if (x < 0)
			smoothScrollTo(0, 0);
		else if (x > maxScroll) {
			smoothScrollTo(maxScroll, 0);
		} else {
			smoothScrollTo(x, 0);
		}
	}

	/**
	 * 开始滚动
	 * 
	 * @param dx
	 *            x坐标差值
	 * @param dy
	 *            y坐标差值
	 */
	public void startSmoothScroll(int dx, int dy) {

		// The duration scales with distance: a full maxScroll takes 1500 ms. With maxScroll 1080,
		// 540 px takes 750 ms.
		scroller.startScroll(getScrollX(), 0, dx, dy,
				Math.abs(dx * 1500 / maxScroll));
		invalidate();
	}

	/**
	 * 定位到最大
	 */
	public void scrollToEnd() {

		scrollToX(maxScroll);
	}

	/**
	 * @see android.view.View#computeScroll()
	 */
	@Override
	public void computeScroll() {
		// Advances the Scroller animation one frame at a time and requests another frame until it
		// ends.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
		super.computeScroll();
	}

	/**
	 * to the origin position.
	 */
	public void scrollToOrigin() {
		scrollToX(0);
	}

	/**
	 * 动画滚动监听接口
	 * 
	 */
	public interface OnFinishListener {
		void onFinish();
	}

	/**
	 * @see android.view.ViewGroup#onInterceptTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		int action = event.getAction();
		float x = event.getX();
		float y = event.getY();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			downX = x;
			downY = y;
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = x - downX;
			float adx = Math.abs(dx);
			float ady = Math.abs(y - downY);
			// Intercepts only rightward drags that pass the touch slop and are more horizontal
			// than vertical. Leftward or vertical moves stay with the children. Once dragging, the
			// rest of the gesture comes to onTouchEvent.
			if (dx >= 0 && adx > touchSlop && adx > ady) {
				dragging = true;
				lastTouchX = x;
			} else {
				return false;
			}
			break;

		default:
			break;
		}

		return dragging ? dragging : super.onInterceptTouchEvent(event);
	}

	/** The down x. */
	private float downX;

	/** The down y. */
	private float downY;

	/**
	 * @param l
	 *            the Left
	 * @param t
	 *            the Top
	 * @param oldl
	 *            the old Left
	 * @param oldt
	 *            the old Top
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Fires whenever scroll reaches 0, whether by drag, fling or animation. Dragging fully
		// right therefore finishes too.
		if (l == 0 && finishListener != null) {
			this.finishListener.onFinish();
		}
	}

	/**
	 * This will be called when the finger interact with the screen, for all the
	 * front event like down,up,move ect.
	 * 
	 * @param event
	 *            the motion event
	 * @return true to hold the event false to pass it on.
	 * 
	 * @see android.view.View#onTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		getVelocityTracker();

		velocityTracker.addMovement(event);

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			lastTouchX = event.getX();
			event.getPointerId(0);
			break;

		case MotionEvent.ACTION_MOVE:
			// A finger moving right lowers scrollX; the result is clamped to [0, maxScroll].
			int targetScrollX = (int) (lastTouchX - event.getX() + getScrollX());
			lastTouchX = event.getX();
			if (scrollToClamped(targetScrollX)) {

			}
			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
			float velocity = velocityTracker.getXVelocity(-1);
			// A fast rightward fling finishes, and a fast leftward one returns to the content.
			// Anything slower is decided by position.
			if (velocity > FLING_VELOCITY) {
				scrollToOrigin();
			} else if (velocity < -FLING_VELOCITY) {
				scrollToEnd();
			} else {
				settleScroll();
			}

			recycleVelocityTracker();

			break;

		default:
			break;
		}

		// Every touch is consumed, so a drag started here stays here until up or cancel.
		return true;
	}

	/**
	 * SwipeLayout use this to add your content.
	 * 
	 * @param v
	 *            the view.
	 */
	public void setContentView(View v) {
		if (this.contentView != null) {
			this.removeView(contentView);
		}
		this.contentView = v;
		// Content is added after translateView, so it starts one screen to the right. Any previous
		// content is removed first.
		addView(contentView, fillParams);

		// The slide-in starts 200 ms after the content is attached.
		postDelayed(new Runnable() {

			@Override
			public void run() {
				scrollToContent();
			}
		}, 200);
	}

	/**
	 * to listener the finish.
	 * 
	 * @param finisher
	 *            the listener, what to do when finish.
	 */
	public void setOnFinishListener(OnFinishListener finisher) {
		this.finishListener = finisher;
	}

}
