/*
 * Draws an animated, mirrored sine wave on a transparent surface, one frame per drawFrame call
 * from the render thread. The first frame lays out 65 sample points across the canvas. Each frame
 * then reads a volume from the VolumeSource and builds two mirrored wave outlines and a centre
 * line. It fills each lobe between successive quiet points with a vertical gradient clipped to the
 * wave shape. The colour setters take effect on the next frame.
 */
package com.yj.yanjintour.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * The Sine Wave View
 */
public class WaveView extends RenderView {

	// The WaveViews paint
	private final Paint paint = new Paint();
	// The Paths used for drawing the most top and most bottom wave
	private final Path topPath, bottomPath;
	// The path for the center line.
	private final Path centerPath;
	/**
	 * Up to nine (x, amplitude) pairs per frame, alternating quiet points of height 0 with lobe
	 * peaks. A lobe spans peaks[i-2] to peaks[i], with its height in peaks[i-1].
	 */
	private final float[][] peaks;
	// The amount of volume
	private double volume;
	// The X Coordinates
	private float[] xCoords;
	// The sine function input
	private float[] sineInputs;

	private int viewWidth, viewHeight, centerY;

	private final RectF bounds;
	// The Xfermode used for visualizing the volume
	private final Xfermode xfermode;
	// 1/8 of the width
	private int eighthWidth;
	// The colors
	private final int backgroundColor, centerLineColor;
	private int topColor;
	private int bottomColor;
	private VolumeSource volumeSource;

	public  interface VolumeSource{
		public double getVolume();
	}

	public WaveView(Context context) {
		this(context, null);
	}

	public WaveView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WaveView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint.setDither(true);
		paint.setAntiAlias(true);

		topPath = new Path();
		bottomPath = new Path();
		centerPath = new Path();
		peaks = new float[9][];
		for (int i = 0; i < 9; i++) {
			peaks[i] = new float[2];
		}

		bounds = new RectF();

		xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
		backgroundColor = Color.rgb(0x18, 0x21, 0x29);
		centerLineColor = Color.argb(64, 255, 255, 255);
		topColor =  Color.parseColor("#ffba43");
		
		bottomColor = Color.parseColor("#ff8c46");

		volume = 1.0;

		// Set transparent background
		setZOrderOnTop(true);
		// Together with setZOrderOnTop, a translucent surface lets whatever lies beneath show
		// through the cleared areas.
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
	}

	/**
	 * Get amplitude for sine wave.
	 * 
	 * @param x
	 *            the x value
	 * @param phase
	 *            the phase
	 * @return the amplitude
	 */
	private double waveAmplitude(float x, float phase) {
		// The sine advances 0.75π per unit of x and shifts by π per unit of phase, repeating every
		// 2 phase units. The envelope (4/(x^4+4))^2.5 is 1 at x = 0 and about 0.018 at x = ±2, so
		// the wave tapers toward both edges and never exceeds magnitude 1.
		return Math.sin((Math.PI * 0.75) * x - (phase % 2) * Math.PI) * Math.pow(4 / (Math.pow(x, 4) + 4), 2.5);
	}

	@Override
	protected void drawFrame(Canvas canvas, long elapsed) {
		// The sample layout is built once, on the first frame, from the canvas size.
		if (xCoords == null) {
			viewWidth = canvas.getWidth();
			viewHeight = canvas.getHeight();
			centerY = viewHeight >> 1;
			eighthWidth = viewWidth >> 3;

			final int arraySize = 65;
			xCoords = new float[arraySize];
			sineInputs = new float[arraySize];

			// Spacing for 64 intervals: a 640 px canvas gives 10 px steps. sineInputs maps
			// 0..width onto -2..2, so x = 320 becomes 0, the centre of the envelope.
			float halfSpace = viewWidth / (float) (arraySize - 1);
			for (int i = 0; i < arraySize; i++) {
				float x = i * halfSpace;
				xCoords[i] = x;
				sineInputs[i] = 4 * (x / (float) viewWidth) - 2;
			}
		}

		// Read on every frame on the render thread, with no null check, so the source must be set
		// before rendering starts. Amplitudes are at most 1, so volume is the wave's peak offset
		// in pixels.
		volume = this.volumeSource.getVolume();

		// CLEAR wipes the previous frame to transparent rather than painting a background.
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		topPath.rewind();
		bottomPath.rewind();
		centerPath.rewind();
		topPath.moveTo(0, centerY);
		bottomPath.moveTo(0, centerY);
		centerPath.moveTo(0, centerY);

		// Elapsed milliseconds over 500 advance the phase by 2, one full wave period, every
		// second.
		float phase = (float) elapsed / 500;
		float amp = (float) (volume * waveAmplitude(sineInputs[0], phase));
		boolean peak = false;
		int peakIndex = 0;
		float pY = 0;
		// amp holds the amplitude at sample i, y at sample i+1 and pY at sample i-1; the last
		// sample uses 0 as its successor.
		for (int i = 0; i <= 64; ++i) {
			float x = xCoords[i];
			float y = i < 64 ? (float) (volume * waveAmplitude(sineInputs[i + 1], phase)) : 0;
			// The two outlines mirror each other about centerY. The centre line follows the wave
			// at one fifth of its height.
			topPath.lineTo(x, centerY + amp);
			bottomPath.lineTo(x, centerY - amp);
			centerPath.lineTo(x, centerY + amp / 5);

			float pa = Math.abs(pY),
					a = Math.abs(amp),
					na = Math.abs(y);

			// Endpoints, and local minima of |amp| after a peak, are recorded as quiet points of
			// height 0. A local maximum after a quiet point is recorded as a peak with its signed
			// amplitude.
			if (i == 0 || i == 64 || peak && a < pa && a < na) {
				peaks[peakIndex][0] = x;
				peaks[peakIndex++][1] = 0;
				peak = false;
			} else if (!peak && a > pa && a > na) {
				peaks[peakIndex][0] = x;
				peaks[peakIndex++][1] = amp;
				peak = true;
			}

			pY = amp;
			amp = y;
		}
		topPath.lineTo(viewWidth, centerY);
		bottomPath.lineTo(viewWidth, centerY);
		centerPath.lineTo(viewWidth, centerY);

		// Drawing into an offscreen layer lets the SRC_IN mode below keep only the pixels where
		// the white wave fill was painted.
		int layerId = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG | Canvas.FULL_COLOR_LAYER_SAVE_FLAG | Canvas.CLIP_TO_LAYER_SAVE_FLAG);

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(1);
		// The white fill is only a mask; the gradient replaces it before the layer is composited.
		canvas.drawPath(topPath, paint);
		canvas.drawPath(bottomPath, paint);

		paint.setColor(Color.BLUE);
		paint.setStyle(Paint.Style.FILL);
		paint.setXfermode(xfermode);
		// Steps of two pair the quiet points on either side with the peak between them.
		for (int i = 2; i < peakIndex; i += 2) {
			float px1 = peaks[i - 2][0],
					py = peaks[i - 1][1],
					px2 = peaks[i][0];

			// The gradient runs from bottomColor at centerY + py to topColor at centerY - py, so
			// the colours swap sides when py is negative.
			paint.setShader(new LinearGradient(0, centerY + py, 0, centerY - py, bottomColor, topColor, Shader.TileMode.CLAMP));

			bounds.set(px1, centerY + py, px2, centerY - py);
			canvas.drawRect(bounds, paint);
		}

		// Shader and Xfermode are cleared before the restore so the outline strokes draw normally.
		paint.setShader(null);
		paint.setXfermode(null);
		canvas.restoreToCount(layerId);

		// Draw the outlines

		paint.setStrokeWidth(3);
		// Outlines are stroked after the layer is restored, on top of the gradient fill.
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(topColor);
		canvas.drawPath(topPath, paint);
		paint.setColor(bottomColor);
		canvas.drawPath(bottomPath, paint);

		// Draw the center line
		paint.setColor(centerLineColor);
		canvas.drawPath(centerPath, paint);
	}

	private ArrayList<Short> shorts = new ArrayList<Short>();

	public ArrayList<Short> getShorts() {
		return shorts;
	}

	
	public void setOnGetVolumeListener(VolumeSource volumeSource2) {
		this.volumeSource=volumeSource2;
	}

	/**
	 * Sets the colour of the topPath outline and of the gradient's centerY - py end.
	 */
	public void setShangColor(int shangcolo) {
		this.topColor = shangcolo;
	}

	/**
	 * Sets the colour of the bottomPath outline and of the gradient's centerY + py end.
	 */
	public void setXiaColor(int xiacolor) {
		this.bottomColor = xiacolor;
	}
}
