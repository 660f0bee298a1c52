package com.teldalia.kt.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class CustomTextView extends TextView{
	
	private Paint paint; 
	private float textSize;

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/* Re size the font so the specified text fits in the text box
	 * assuming the text box is the specified width.
	 */
	private void fitTextToWidth(String text, int boxWidth) {
		// A zero width before the first layout skips resizing. The size only shrinks, 1px per
		// step, and is applied in pixels. The first check uses ink bounds; later ones round the
		// advance sum, e.g. 20.4 + 20.4 = 40.8 → 41.
		if(boxWidth > 0){
			paint = new Paint();
			paint.set(this.getPaint());
			
			int targetWidth = boxWidth - this.getPaddingLeft() - this.getPaddingRight();
			float widths[] = new float[text.length()];
			Rect bounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), bounds);

			
			int textWidth = bounds.width();
			textSize = this.getTextSize();
			while (textWidth > targetWidth) {
				textSize -= 1;
				paint.setTextSize(textSize);
				// the rendered width is the sum of the per-character advances
				paint.getTextWidths(text, widths);
				float total = 0;
				for (float w : widths) {
					total += w;
				}
				textWidth = (int) (total + 0.5f);
			}

			this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Text is drawn at the current size first; a smaller size takes effect on the next draw.
		super.onDraw(canvas);
		String text = this.getText().toString();
		int width = this.getWidth();
		fitTextToWidth(text, width);
	}
}
