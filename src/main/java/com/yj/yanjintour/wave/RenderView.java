package com.yj.yanjintour.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

/**
 * An abstract view that makes it easy to render using your own renderer
 *
 */
public abstract class RenderView extends SurfaceView implements SurfaceHolder.Callback {
	private SurfaceHolder surfaceHolder;

	private List<FrameRenderer> frameRenderers;

	/**
	 * Constructor for the RenderView
	 * 
	 * @see SurfaceView#SurfaceView(Context)
	 */
	public RenderView(Context context) {
		this(context, null);
	}

	/**
	 * Constructor for the RenderView
	 * 
	 * @see SurfaceView#SurfaceView(Context, AttributeSet)
	 */
	public RenderView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Constructor for the RenderView.
	 * 
	 * @see SurfaceView#SurfaceView(Context, AttributeSet, int)
	 */
	public RenderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Surface callbacks supply the holder that the render thread draws on.
		getHolder().addCallback(this);
	}

	/**
	 * Renders a single frame
	 * 
	 * @param canvas
	 *            the {@link Canvas} to render to
	 * @param elapsed
	 *            the elapsed time since rendering was started
	 */
	private void renderFrame(Canvas canvas, long elapsed) {
		// A non-null renderer list takes priority; drawFrame is used only when the list is null.
		if (frameRenderers != null) {
			for (int i = 0, z = frameRenderers.size(); i < z; i++) {
				FrameRenderer renderer = frameRenderers.get(i);
				renderer.draw(canvas, elapsed);
			}
		} else {
			drawFrame(canvas, elapsed);
		}
	}

	/**
	 * This method is called from the {@link RenderThread} in order to allow the
	 * implementation to render a single frame on the {@link Canvas}
	 * 
	 * @param canvas
	 *            the {@link Canvas} to render on
	 * @param elapsed
	 *            the elapsed time since the rendering was started
	 * @see #getFrameRenderers()
	 */
	protected void drawFrame(Canvas canvas, long elapsed) {
		// Do nothing
	}

	/**
	 * Return a list of {@link FrameRenderer} objects used to render frames, or
	 * null to render with {@link #drawFrame(Canvas, long)}. An empty list is
	 * not allowed.
	 */
	protected List<FrameRenderer> getFrameRenderers() {
		return null;
	}

	/**
	 * Start rendering
	 */
	public void startRendering() {
		// Create the RenderThread and start it
		renderThread = new RenderThread(surfaceHolder);
		// Call only after surfaceCreated, since the holder is set there. Each call starts a new
		// thread, and stopRendering reaches only the latest one.
		renderThread.start();
	}
	
	public void stopRendering(){
		// Taking the shared lock means the flag changes between frames, never while one is being
		// drawn.
		synchronized (lock) {
			if(renderThread!=null){
				renderThread.setRunning(false);
			}
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		frameRenderers = getFrameRenderers();
		// An empty list would draw nothing and also bypass drawFrame, so it is rejected.
		if (frameRenderers != null && frameRenderers.isEmpty()) {
			throw new IllegalStateException();
		}

		surfaceHolder = holder;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

	/**
	 * The thread that handles rendering
	 */
	private class RenderThread extends Thread {

		private boolean running = true;
		private SurfaceHolder holder;

		/**
		 * Constructor for the {@link RenderThread}
		 */
		public RenderThread(SurfaceHolder holder) {
			super("RenderThread");
			this.holder = holder;
		}
		
		public void setRunning(boolean b){
			this.running=b;
		}

		@Override
		public void run() {
			long start = System.currentTimeMillis();
			while (true) {

				// A whole frame is drawn under the lock, so stopRendering waits for the current
				// frame to finish.
				synchronized (lock) {
					
					System.out.println("running="+running);
					// End rendering if running is false
					if (!running) {
						return;
					}

					// Render a single frame
					Canvas canvas = holder.lockCanvas();
					// lockCanvas can return null when the surface is not available; that frame is
					// skipped and the loop keeps going.
					if (canvas != null) {
						renderFrame(canvas, System.currentTimeMillis() - start);

						// Free the canvas so others can use it
						holder.unlockCanvasAndPost(canvas);
					}
					
					System.out.println("canvas="+canvas);
				}

				// Sleep for a bit
				try {
					// Sleeping outside the lock lets stopRendering get in. 16 ms caps the loop at
					// roughly 60 frames per second.
					sleep(16);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			}
		}
	}
	
	private final Object lock = new Object();
	private RenderThread renderThread;

	/**
	 * A frame renderer used for rendering
	 */
	public interface FrameRenderer {
		public void draw(Canvas canvas, long elapsed);
	}
}
