/*
 * Draws one selector tile by hand: a background stretched over the whole view, the icon fitted and
 * centered inside the padding, faded when dimmed, and a badge in the bottom-right corner when
 * selected. Click handling sets the public flags and then calls invalidate.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.e1858.wuye.R;

public class IconSelectorItemView extends ImageView

{
	final IconSelectorView selector;
	
	/**
	 * Set only by setImageResource; onDraw loads the icon from it, so setImageResource must be
	 * called before the tile is drawn.
	 */
	private int resId;
	public int index;
	private final float ratio = 0.2F;
	private final int padding = 5;
	public boolean dimmed;
	public boolean selected;


	public IconSelectorItemView(IconSelectorView s,Context context)
	{
		super(context);
		this.selector=s;
		this.index = 0;
		this.dimmed=false;
		this.selected=false;
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		int w = getWidth();
		int h = getHeight();
		int p = selector.dpToPx(padding);
		
		Drawable ibg = getResources().getDrawable(R.drawable.icon_selector_bg);
		int bw = ibg.getIntrinsicWidth();
		int bh = ibg.getIntrinsicHeight();
		ibg.setBounds(0, 0, w, h);
		ibg.draw(canvas);
		
		Drawable d=getResources().getDrawable(resId);
		if (dimmed) {
			// A ratio of 0.2 gives 255*51/255 = 51, about a fifth of full opacity.
			d.setAlpha(255*(int)(ratio*255)/255);
		}else {
			d.setAlpha(255);
		}
		int iw = d.getIntrinsicWidth();
		int ih = d.getIntrinsicHeight();
		int fw;
		int fh;
		
		int fiw = w - p * 2;
		int fih = h - p * 2;
		int l;
		int t;
		// fit the icon inside the padded area, keeping its aspect ratio
		if ((float) iw / ih > (float) fiw / fih) {
			fh = ih * fiw / iw;
			fw = fiw;
		} else {
			fw = iw * fih / ih;
			fh = fih;
		}
		// Example: an 80x80 padded area with p = 10 and a 40x20 icon gives 2 > 1, so the icon
		// becomes 80x40 at left 10 and top 30.
		l = (fiw - fw) / 2 + p;
		t = (fih - fh) / 2 + p;
		d.setBounds(l, t, l + fw, t + fh);
		d.draw(canvas);
		
		final int width = getWidth();
		final int height = getHeight();
		if (selected) {
			Drawable sic = getResources().getDrawable(R.drawable.location_icon_select);
			int siw = sic.getIntrinsicWidth();
			int sih = sic.getIntrinsicHeight();
			// The badge sits at the bottom-right; a badge larger than the tile is pinned to the
			// top or left edge instead.
			int sx = Math.max(width - siw, 0);
			int sy = Math.max(height - sih, 0);
			sic.setBounds(sx, sy, sx + siw, sy + sih);
			sic.draw(canvas);
		}
	}
		
	@Override
	public void setImageResource(int id)
	{
		super.setImageResource(id);
		resId=id;
	}
}
