/*
 * Draws a ring progress indicator: a full background ring, an optional centered percentage label,
 * and a progress arc or filled wedge sized by progress/max. Styling comes from XML attributes,
 * which the three-argument constructor reads once; the other two constructors delegate to it.
 * setProgress and setMax are synchronized, and setProgress posts a redraw with postInvalidate so
 * it can be called from a worker thread, while the other setters only change fields for the next
 * draw. onDraw reuses one Paint and resets its color, style and stroke width before each shape, so
 * the order of those calls matters.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.e1858.wuye.R;

/**
 * 自定义圆形进度条控件
 * 
 */
public class RoundProgressBar extends View {

	/**
	 * Shared by every shape drawn in onDraw; its settings carry over between draws, so each step
	 * sets what it needs.
	 */
	private Paint paint; // 画笔
	private int cricleColor; // 圆环背景色
	private int cricleProgressColor; // 圆环进度条前景色
	private int textColor; // 中间进度百分比的字符串的颜色
	private float textSize; // 中间进度百分比的字符串的字体大小
	private float roundWidth; // 圆形的宽度
	private int max; // 最大进度
	private int progress; // 当前进度
	private boolean textIsDisplayable; // 是否显示中间的进度百分比
	private int style; // 进度条风格

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		Log.i("log","RoundProgressBar(Context context, AttributeSet attrs)");
	}

	/**
	 * 布局解析时，系统自动调用该方法去获取自定义参数
	 */
	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Log.i("log","RoundProgressBar(Context context, AttributeSet attrs, int defStyle)");
		paint = new Paint();

		// Attributes are read by position in the styleable array, so the indices below must follow
		// the declared attribute order; each default applies when the attribute is absent or attrs
		// is null.
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

		//获取自定义属性和默认值
		// 圆环背景色
		cricleColor = mTypedArray.getColor(0, Color.RED);
		// 圆环进度条前景色
		cricleProgressColor = mTypedArray.getColor(1, Color.GREEN);
		// 中间字体颜色
		textColor = mTypedArray.getColor(3, Color.GREEN);
		// 中间字体大小
		textSize = mTypedArray.getDimension(4, 15);
		// 圆环的宽度
		roundWidth = mTypedArray.getDimension(2, 5);
		Log.i("log","init roundWidth== "+roundWidth);
		// 最大进度
		max = mTypedArray.getInteger(5, 100);
		// 是否显示中间的进度
		textIsDisplayable = mTypedArray.getBoolean(6, false);

		//进度条风格：0代表画线，1代表画实心圆
		style = mTypedArray.getInt(7, 0);
		Log.i("log","style=="+style+" textIsDisplayable=="+textIsDisplayable);
		//回收属性数组
		mTypedArray.recycle();
	}

	public int getCricleColor() {
		return cricleColor;
	}

	public int getCricleProgressColor() {
		return cricleProgressColor;
	}

	public synchronized int getMax() {
		return max;
	}

	/**
	 * 获取进度.需要同步
	 */
	public synchronized int getProgress() {
		return progress;
	}

	public float getRoundWidth() {
		return roundWidth;
	}

	public int getTextColor() {
		return textColor;
	}

	public float getTextSize() {
		return textSize;
	}

	/**
	 * 绘制圆环和进度+进度百分比
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 画最外层的大圆环
		int centre = getWidth() / 2; // 获取圆心的x坐标
		// The radius is cut by half the stroke so the whole stroke stays inside the view: width
		// 200 and roundWidth 10 give centre 100 and radius 95, so the stroke runs from 90 to 100
		// px out. The y centre also comes from the width, so the ring assumes a square view.
		int radius = (int) (centre - roundWidth / 2); // 圆环的半径
		paint.setColor(cricleColor); //设置圆环的颜色
		paint.setStyle(Paint.Style.STROKE); // 设置空心
		paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
		Log.i("log","roundWidth=="+roundWidth);
		paint.setAntiAlias(true); // 消除锯齿
		canvas.drawCircle(centre, centre, radius, paint); // 画出圆环
		Log.i("log","centre== "+centre+"  radius=="+radius);
		//画中间的百分比的字符串
		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体
		// Truncates toward zero: progress 1 of max 3 gives 33. With max 0, setProgress keeps
		// progress at 0, the float division gives NaN, and the cast turns it into 0.
		int percent = (int) (((float) progress / (float) max) * 100); // 中间的进度百分比
		float textWidth = paint.measureText(percent + "%"); // 测量字体宽度，我们需要根据字体的宽度设置在圆环中间
		// The text is drawn only when displayable, for a nonzero percentage and only in the line style.
		if (textIsDisplayable && percent != 0 && style == 0) {
			// The baseline is dropped by half the text size to roughly center the digits
			// vertically around the ring's center.
			canvas.drawText(percent + "%", centre - textWidth / 2, centre + textSize / 2, paint); // 画出进度百分比
			Log.i("log","画进度百分比");
		}

		paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
		paint.setColor(cricleProgressColor);  // 设置进度的颜色

		//左上角和右下角的点
		RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);  // 用于定义的圆弧的形状和大小的界限

		switch (style) {
		case 0:
			paint.setStyle(Paint.Style.STROKE);  //画线
			// Integer sweep starting at the 3 o'clock position and going clockwise: progress 25 of
			// max 100 gives 90 degrees; max 0 gives no arc instead of a division by zero.
			canvas.drawArc(oval, 0, max == 0 ? 0 : 360 * progress / max, false, paint);  //根据进度画圆弧
			break;
		case 1:
			paint.setStyle(Paint.Style.FILL_AND_STROKE);//画实心圆
			// useCenter true turns the arc into a pie wedge; nothing is drawn when progress or max
			// is zero.
			if (progress != 0 && max != 0)
				canvas.drawArc(oval, 0, 360 * progress / max, true, paint);  //根据进度画圆弧
			break;
		}

		Log.i("log",percent+"==percent");

	}

	public void setCricleColor(int cricleColor) {
		this.cricleColor = cricleColor;
	}

	public void setCricleProgressColor(int cricleProgressColor) {
		this.cricleProgressColor = cricleProgressColor;
	}

	/**
	 * 设置进度的最大值
	 * 
	 * @param max
	 */
	public synchronized void setMax(int max) {
		// Does not clamp the stored progress or request a redraw.
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	/**
	 * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
	 * 
	 * @param progress
	 */
	public synchronized void setProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		// Values above max are clamped rather than rejected: max 100 and progress 150 store 100.
		// After clamping the next check holds, so every non-negative value is stored and a redraw
		// is posted.
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			this.progress = progress;
			postInvalidate();
		}

	}

	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

}
