/*
 * Plays an animated image as an android.graphics.Movie, decoded from a raw resource or set
 * directly. onMeasure shrinks the movie to fit, onLayout centers it, and onDraw draws the frame at
 * mCurrentAnimationTime. While unpaused, each draw advances that time from the uptime clock and
 * posts another redraw, a loop that halts whenever visible is false. Resuming shifts the start
 * time so playback continues where it paused.
 */
package com.teldalia.kt.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import com.e1858.wuye.R;

/**
 * display Gif Animation
 */
public class GifMovieView extends View {

	private int movieResId;
	private Movie movie;

	/**
	 * Uptime that counts as frame zero. 0 means unset, and updateAnimationTime then starts from
	 * now.
	 */
	private long mMovieStart;
	private int mCurrentAnimationTime = 0;

	private volatile boolean paused = false;
	private float mScale;

	private int mMeasuredMovieWidth;

	private int mMeasuredMovieHeight;

	/**
	 * Gates invalidateView: while this is false the frame loop halts, until a visibility change
	 * sets it again.
	 */
	private boolean visible = true;

	private float mLeft;

	private float mTop;

	private PaintFlagsDrawFilter pfd;

	public GifMovieView(Context context) {
		this(context, null);
	}

	public GifMovieView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GifMovieView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		setViewAttributes(context, attrs, defStyle);
	}

	@SuppressLint("NewApi")
	private void setViewAttributes(Context context, AttributeSet attrs, int defStyle) {
		// Movie drawing goes through a software layer, which it needs on hardware-accelerated
		// windows.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GifMoviewView, defStyle,
				R.style.Widget_GifMoviewView);

		movieResId = array.getResourceId(0, -1);
		paused = array.getBoolean(1, false);

		array.recycle();

		if (movieResId != -1) {
			movie = decodeMovie(movieResId);
		}
	}

	public Movie getMovie() {
		return movie;
	}

	public void setMovie(Movie movie) {
		this.movie = movie;
		requestLayout();
	}

	public void setMovieResource(int movieResId) {
		this.movieResId = movieResId;
		movie = decodeMovie(this.movieResId);
		requestLayout();
	}

	private Movie decodeMovie(int resId) {
		InputStream is = getResources().openRawResource(resId);
		try {
			return Movie.decodeStream(is);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				// nothing more to release
			}
		}
	}

	public void setMovieTime(int time) {
		mCurrentAnimationTime = time;
		invalidate();
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
		// Resuming back-dates the start by the current position. Paused at 400 ms and resumed at
		// uptime 10000, mMovieStart becomes 9600, and the next frame is at 400 ms again.
		if (!paused) {
			mMovieStart = android.os.SystemClock.uptimeMillis() - mCurrentAnimationTime;
		}
		invalidate();
	}

	@Override
	@SuppressLint("DrawAllocation")
	protected void onDraw(Canvas canvas) {
		pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		if (movie != null) {
			// While unpaused, each draw posts the next one through invalidateView, which forms the
			// playback loop. While paused, the stored frame, such as one set by setMovieTime, is
			// drawn once.
			if (!paused) {
				updateAnimationTime();
				drawMovieFrame(canvas);
				invalidateView();
			} else {
				drawMovieFrame(canvas);
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Centers the movie: a 300 px wide view holding a 200 px wide movie gives mLeft 50.
		mLeft = (getWidth() - mMeasuredMovieWidth) / 2f;
		mTop = (getHeight() - mMeasuredMovieHeight) / 2f;

		visible = getVisibility() == View.VISIBLE;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (movie != null) {
			int movieWidth = movie.width();
			int movieHeight = movie.height();

			float horizontalScale = 1f;
			float verticalScale = 1f;

			// Only modes other than UNSPECIFIED limit the size, and the movie is only shrunk,
			// never enlarged.
			if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
				int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);
				if (movieWidth > maximumWidth) {
					horizontalScale = (float) movieWidth / (float) maximumWidth;
				}
			}

			if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
				int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);
				if (movieHeight > maximumHeight) {
					verticalScale = (float) movieHeight / (float) maximumHeight;
				}
			}

			// The tighter limit wins. A 400x200 movie in a 200x200 spec gives scales 2 and 1, so
			// mScale is 0.5 and the view is 200x100.
			mScale = 1f / Math.max(horizontalScale, verticalScale);
			mMeasuredMovieWidth = (int) (movieWidth * mScale);
			mMeasuredMovieHeight = (int) (movieHeight * mScale);
			setMeasuredDimension(mMeasuredMovieWidth, mMeasuredMovieHeight);
		} else {
			setMeasuredDimension(getSuggestedMinimumWidth(), getSuggestedMinimumHeight());
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void onScreenStateChanged(int screenState) {
		super.onScreenStateChanged(screenState);
		visible = screenState == SCREEN_STATE_ON;
		invalidateView();
	}

	@Override
	@SuppressLint("NewApi")
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		visible = visibility == View.VISIBLE;
		invalidateView();
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		visible = visibility == View.VISIBLE;
		invalidateView();
	}

	@SuppressLint("NewApi")
	private void invalidateView() {
		if (visible) {
			if (Build.VERSION.SDK_INT >= 16) {
				postInvalidateOnAnimation();
			} else {
				invalidate();
			}
		}
	}

	private void updateAnimationTime() {
		long now = android.os.SystemClock.uptimeMillis();

		if (mMovieStart == 0) {
			mMovieStart = now;
		}

		int dur = movie.duration();

		// A zero duration would make the modulo below divide by zero, so such movies loop over
		// 1000 ms.
		if (dur == 0) {
			dur = 1000;
		}

		// Wraps the elapsed time into the loop: 3200 ms elapsed with a 1500 ms duration gives
		// frame time 200.
		mCurrentAnimationTime = (int) ((now - mMovieStart) % dur);
	}

	private void drawMovieFrame(Canvas canvas) {
		movie.setTime(mCurrentAnimationTime);

		canvas.setDrawFilter(pfd);
		canvas.save(Canvas.MATRIX_SAVE_FLAG);
		// Dividing the offsets by mScale cancels the canvas scale: mLeft 50 at mScale 0.5 is drawn
		// at 100 scaled units and lands at 50 px. restore drops the scale afterwards.
		canvas.scale(mScale, mScale);

		movie.draw(canvas, mLeft / (mScale), mTop / mScale);
		canvas.restore();
	}
}
